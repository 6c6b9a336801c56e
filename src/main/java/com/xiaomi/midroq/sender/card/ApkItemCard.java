/*
 * Builds and binds the list row for one received APK file. getRootView inflates the layout and
 * caches its child views, and configure writes into those cached views, so configure must follow
 * getRootView on the same instance. configure fills in the icon, title, version and size, then
 * wires clicks in one of two modes: with checks shown, a row tap toggles the item in
 * PickDataCenter; otherwise a row tap opens the file and a long press passes the item to the
 * long-click listener. Opening through the row or the run button clears the item's new-transfer
 * mark in ResultCenter under type 1, and each bind reads the mark's visibility back from
 * ResultCenter. LoadApkName resolves the title off the main thread and writes it only if the row
 * still shows the same path.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.ApkVersionCodeCompareHelper;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

import d.o.a.a_2;

public class ApkItemCard extends BaseItemCard {

    public TextView mTvTitle;

    public ImageView mImgThumb;

    public TextView mDescView;

    public TextView mVersionView;

    public View mDivider;

    public TextView mRunBtn;

    public View mMark;

    /**
     * This is a substring match, not an exact name, so any file name containing it, such as
     * base.apk or database.apk, takes the background title lookup.
     */
    public final String COMMON_APK_FILE_NAME = "base";

    public FilePickAdapter filePickAdapter;

    public ApkItemCard(Context context,FilePickAdapter adapter) {
        super(context);
        filePickAdapter = adapter;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.received_apk_card_layout, parent, false);

        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mDescView = (TextView) mRootView.findViewById(R.id.desc);
        mVersionView = (TextView) mRootView.findViewById(R.id.versionName);
        mRunBtn = (TextView) mRootView.findViewById(R.id.installBtn);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mDivider = mRootView.findViewById(R.id.divider);
        mMark = mRootView.findViewById(R.id.mark);
        return mRootView;
    }

    @Override
    public void configure(final TransItem data, boolean isSelectAll, boolean isShowCheck) {

        this.mIsSelected = isSelectAll;
        mTagView.setSelected(mIsSelected);

        // The default icon is set before the thumbnail call, so a reused row starts from the
        // default instead of the previous item's image.
        mImgThumb.setImageResource(R.drawable.icon_installed_app);
        FileIconUtils.displayApkThumb(mContext, mImgThumb, data.filePath, R.drawable.icon_installed_app);
        // LoadApkName compares this path tag when it finishes. A row rebound to another file gets
        // a new tag, so a late result for the old file is dropped.
        mTvTitle.setTag(data.filePath);
        if (data.fileName.contains(COMMON_APK_FILE_NAME)) {
            new LoadApkName(mTvTitle).execute(data);
        } else {
            mTvTitle.setText(data.fileName);
        }

        mRunBtn.setTag(data);

        mDivider.setVisibility(View.VISIBLE);
        // For APK items data.artist carries the version text. When it is null or empty, the
        // divider is hidden and the version line is cleared.
        if (!TextUtils.isEmpty(data.artist)) {
            mDivider.setVisibility(View.VISIBLE);
            mVersionView.setText(String.format(mContext.getResources().getString(R.string.apk_version), data.artist));
        } else {
            mDivider.setVisibility(View.GONE);
            mVersionView.setText("");
        }
        mDescView.setText(FileUtils.formatFileSize(data.fileSize));
        ApkVersionCodeCompareHelper.setRunBtn(mContext, mRunBtn, data.apkType);
        mRunBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An apkType of 0 with a package name launches the installed app. Any other
                // apkType, or an empty package name, opens the file itself.
                if (data.apkType == 0 && !TextUtils.isEmpty(data.packageName)) {
                    Intent i = mContext.getPackageManager().getLaunchIntentForPackage(data.packageName);
                    // A package with no launchable activity yields null here, and then nothing is
                    // started.
                    if (i != null) {
                        mContext.startActivity(i);
                    } else {
                        a_2.d(TAG, "intent is null");
                    }
                } else {
                    FileUtils.openFile(mContext, data);
                    filePickAdapter.notifyDataSetChanged();
                }
                // Both branches count as viewing the item. The mark is hidden at once and its
                // record is cleared under type 1, the same type the bind reads at its end.
                mMark.setVisibility(View.GONE);
                ResultCenter.getInstance().clearTransferDataByTypeAndPath(1,
                        data.filePath);
            }
        });
        // In check mode a row tap only toggles selection and keeps PickDataCenter in step. The
        // long press is removed and the run button is hidden.
        if (isShowCheck) {
            mTagView.setVisibility(View.VISIBLE);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);
                    if (mIsSelected) {
                        animate(mImgThumb);
                        PickDataCenter.getInstance().add(data);
                    } else {
                        PickDataCenter.getInstance().remove(data);
                    }
                }
            });
            mRootView.setOnLongClickListener(null);
            mRunBtn.setVisibility(View.GONE);
        } else {
            mTagView.setVisibility(View.GONE);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.openFile(mContext, data);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_RECEIVE_APK_PREVIEW).commit();
                    mMark.setVisibility(View.GONE);
                    ResultCenter.getInstance().clearTransferDataByTypeAndPath(1,
                            data.filePath);
                    filePickAdapter.notifyDataSetChanged();
                }
            });

            mRootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // With no listener set, the press is still consumed because it returns true,
                    // but nothing is added to the pick set.
                    if (mLongListener != null) {
                        PickDataCenter.getInstance().add(data);
                        mLongListener.onItemLongClicked(data);
                    }

                    return true;
                }
            });

            mRunBtn.setVisibility(View.VISIBLE);
        }

        // The mark is re-read on every bind, so a reused row shows the mark for its own path.
        boolean showMark = ResultCenter.getInstance().isNewTransferData(mContext,
                1,
                data.filePath);
        mMark.setVisibility(showMark ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads a title from the APK at the item's path on a background thread. It holds the
     * application context taken from the view, not the card's context.
     */
    public class LoadApkName extends AsyncTask<TransItem, Void, String> {
        public Context context;
        public TextView tvTitle;
        public TransItem item;

        public LoadApkName(TextView textView) {
            this.tvTitle = textView;
            this.context = textView.getContext().getApplicationContext();
        }

        @Override
        public String doInBackground(TransItem... params) {
            item = params[0];
            return FileUtils.getPackageNameFromApk(context, item.filePath);
        }

        @Override
        public void onPostExecute(String name) {
            // The write is skipped unless the view's tag still equals this item's path. A null or
            // empty result falls back to the file name.
            if (tvTitle.getTag() != null && tvTitle.getTag().equals(item.filePath)) {
                if (TextUtils.isEmpty(name)) {
                    tvTitle.setText(item.fileName);
                } else {
                    tvTitle.setText(name);
                }
            }
        }
    }

}
