/*
 * Renders one grid row of APK entries. The row has five cells, or seven on a MiPad, or eleven on a
 * MiPad in landscape, and cell i is bound to son item i. Each cell shows the APK thumbnail, name
 * and formatted size. Tapping a cell toggles that single entry in PickDataCenter, and split apps
 * get a warning toast. LoadApkName is a separate AsyncTask: it reads a package name from an APK
 * file off the main thread and writes it to a TextView only if that view's tag still matches the
 * item's path.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FilePickApkItemCard extends BaseItemCard {
    /**
     * getRootView fills this list once, in on-screen order. configure then matches it to son items
     * by index.
     */
    public List<ChildView> mChildViewList = new ArrayList<>();

    public FilePickApkItemCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean showTag, boolean isSend) {
        final TransItemWithList imageItem = (TransItemWithList) data;

        // The loop walks the cells, not the data. With five cells and three son items, cells 0 to
        // 2 are bound and shown while cells 3 and 4 are made INVISIBLE, which keeps their space in
        // the row. Son items beyond the cell count are not shown by this row.
        for (int i = 0; i < mChildViewList.size(); i++) {
            ChildView c = mChildViewList.get(i);
            final View item = c.rootView;
            if (i < imageItem.getSonItems().size()) {
                // Each cell's selection is read from the shared store on every bind, so cells do
                // not carry state over between rows.
                boolean selected = PickDataCenter.getInstance().contains(imageItem.getSonItems().get(i));
                c.configure(imageItem.getSonItems().get(i), selected, imageItem.getSameDayItems());
                item.setVisibility(View.VISIBLE);
            } else {
                item.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_apk_item_row, parent, false);

        mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item1)));
        mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item2)));
        mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item3)));
        mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item4)));
        mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item5)));
        // The cell count is fixed when the row is inflated, from the device type and orientation
        // at that moment. The layout must provide every id used here, because ChildView looks up
        // child views on the returned view.
        if (Utils.isMiPad(mContext)) {
            mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item6)));
            mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item7)));
            if (Utils.getDeviceOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
                mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item8)));
                mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item9)));
                mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item10)));
                mChildViewList.add(new ChildView(mRootView.findViewById(R.id.item11)));
            }
        }

        return mRootView;
    }

    /**
     * Holds one cell's views and its own selected flag. Its click listener flips that flag without
     * touching the card's mIsSelected.
     */
    public class ChildView {
        public View rootView;
        public ImageView picView;
        public TextView size;
        public TextView title;
        public boolean selected;
        public View tagView;

        private ChildView(final View rootView) {
            this.rootView = rootView;
            tagView = rootView.findViewById(R.id.select_tag);
            picView = (ImageView) rootView.findViewById(R.id.img);
            title = (TextView) rootView.findViewById(com.xiaomi.miftp.R.id.title);
            size = (TextView) rootView.findViewById(R.id.size);
        }

        /**
         * Each rebind replaces the click listener, so a tap always acts on the entry most recently
         * bound to this cell.
         */
        private void configure(final TransItem data, boolean isSelected, List<TransItem> sameDayItems) {
            selected = isSelected;
            FileIconUtils.displayApkThumb(mContext, picView, data.filePath);
            title.setText(data.fileName);
            size.setText(FileUtils.formatFileSize(data.fileSize));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag and cell selection change at once. The thumbnail animation, the
                    // store update and the activity notice run later in a posted runnable.
                    selected = !selected;
                    tagView.setSelected(selected);
                    rootView.setSelected(selected);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (selected) {
                                animate(picView);
                                PickDataCenter.getInstance().add(data);
                                if (mContext instanceof FilePickNewActivity) {
                                    ((FilePickNewActivity) mContext).setPoxySelected();
                                }
                                // A split app is still added; it only gets a short warning toast
                                // after the add.
                                if (data.isSplitApp) {
                                    Toast.makeText(mContext, R.string.app_transfer_warning, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                PickDataCenter.getInstance().remove(data);
                            }
                        }
                    });

                }
            });
            tagView.setSelected(selected);
            rootView.setSelected(selected);
        }
    }

    /**
     * onPostExecute writes only when the view's tag equals the item's filePath. A view that was
     * rebound to another item while the lookup ran is left alone.
     */
    public static class LoadApkName extends AsyncTask<TransItem, Void, String> {
        public Context context;
        public TextView tvTitle;
        public TransItem item;

        public LoadApkName(TextView v) {
            tvTitle = v;
            // The package lookup uses the application context taken from the view, not the view's
            // own context.
            context = v.getContext().getApplicationContext();
        }

        @Override
        public String doInBackground(TransItem... params) {
            // Only the first parameter is used, so execute needs at least one item or this index
            // fails.
            item = params[0];
            return FileUtils.getPackageNameFromApk(context, item.filePath);
        }

        @Override
        public void onPostExecute(String s) {
            if (tvTitle.getTag() != null && tvTitle.getTag().equals(item.filePath)) {
                // A null or empty lookup result falls back to showing the file name.
                if (TextUtils.isEmpty(s)) {
                    tvTitle.setText(item.fileName);
                } else {
                    tvTitle.setText(s);
                }
            }
        }
    }
}
