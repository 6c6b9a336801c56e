/*
 * Binds a file or directory TransItem to a list row and wires it for one of two modes, chosen by
 * isEnableCheck on each configure. In picking mode, taps toggle the row's selection and record it
 * in PickDataCenter, while a tap on an unselected directory opens it through the listener. In
 * browsing mode, taps open directories, images, transfers or files, long-press hands the item to
 * the long-click listener, and contact files get an import flow. When the host is a
 * ReceivedActivity, a "new" mark is read from ResultCenter at bind time and cleared on tap.
 * getRootView must run before configure because it assigns every view field that configure uses.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.GalleryActivity;
import com.xiaomi.midroq.OpenDirectoryActivity;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.send.contacts.ContactHelper;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.HiddenFilenameFilter;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.TransItemsTransfer;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class DirectoryItemCard extends BaseItemCard {

    public ImageView mImgThumb;
    public TextView mTvTitle;
    public TextView mTvDesc;
    public View mMark;
    public TextView mImportBtn;
    public TextView mContactImportedStateTv;
    /**
     * Kept in a field so the import callback, which fires after the click, checks the card's mode
     * at that moment instead of the mode captured at bind.
     */
    public boolean mIsEnableCheck;
    /**
     * When false, the select tag is hidden for directories only. It is read only in configure, so
     * a change applies from the next bind.
     */
    public boolean mDirEnableCheck = true;

    public DirectoryItemCard(Context context) {
        super(context);
    }

    /**
     * Checks the filesystem on every call. A path that does not exist or cannot be read counts as
     * a file, not a directory.
     */
    private boolean isDirectory(TransItem data) {
        return new File(data.filePath).isDirectory();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void configure(TransItem data, boolean isSelected, boolean isEnableCheck) {
        // Captured once and closed over by every click handler of this bind.
        final boolean isDir = isDirectory(data);
        mIsSelected = isSelected;
        mIsEnableCheck = isEnableCheck;
        if (isSelected) {
            mTagView.setSelected(true);
        } else {
            mTagView.setSelected(false);
        }
        mTvTitle.setText(data.fileName);
        mTvDesc.setText(getDesc(data));
        // Both import views start out hidden on every bind, so a reused card never shows the
        // import state of its previous item.
        mImportBtn.setVisibility(View.GONE);
        mContactImportedStateTv.setVisibility(View.GONE);
        final boolean isContactFileType = FileConstant.isContactFileType(data.filePath);
        if (isContactFileType) {

            // Replaces the title and description set just above with the values passed to the
            // callback, whatever the success flag says.
            ContactHelper.getContactFileInfo(data.filePath, new ContactHelper.ContactFileInfoCallback() {
                @Override
                public void onFinished(boolean success, String title, String desc) {
                    mTvTitle.setText(title);
                    mTvDesc.setText(desc);
                }
            });

            // The import state only shows in browsing mode. It is an "imported" label, an
            // "importing" label, or an import button if neither applies.
            if (!mIsEnableCheck) {
                if (ContactHelper.isContactImported(data.filePath)) {
                    mContactImportedStateTv.setVisibility(View.VISIBLE);
                    mContactImportedStateTv.setText(R.string.imported);
                } else {
                    if (ContactHelper.isContactImporting(data.filePath)) {
                        mContactImportedStateTv.setVisibility(View.VISIBLE);
                        mContactImportedStateTv.setText(R.string.importing);
                    } else {
                        mImportBtn.setVisibility(View.VISIBLE);
                        mImportBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Switches to the "importing" label before the import starts.
                                mImportBtn.setVisibility(View.GONE);
                                mContactImportedStateTv.setVisibility(View.VISIBLE);
                                mContactImportedStateTv.setText(R.string.importing);
                                if (mContext instanceof BaseLanguageMiuiActivity) {
                                    ((BaseLanguageMiuiActivity) mContext).importContacts(data.filePath, new ContactHelper.ImportContactsCallback() {
                                        @Override
                                        public void onFinished(boolean success) {
                                            if (success) {
                                                mContactImportedStateTv.setText(R.string.imported);
                                            } else {
                                                // On failure the button comes back only if the card
                                                // is still in browsing mode, because a later
                                                // configure may have changed mIsEnableCheck.
                                                if (!mIsEnableCheck) {
                                                    mContactImportedStateTv.setVisibility(View.GONE);
                                                    mImportBtn.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                    }
                }
            }
        }
        displayThumbnail(data);
        if (isEnableCheck) {
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unselected directory opens through the listener and does not toggle. A
                    // selected directory, a file, or any item with no listener toggles instead.
                    // For example, tapping a selected directory deselects it rather than opening
                    // it.
                    if (isDir && mListener != null && !mIsSelected) {
                        mListener.onItemClicked(data);
                    } else {
                        mIsSelected = !mIsSelected;
                        mTagView.setSelected(mIsSelected);
                        // The Handler is bound to the UI thread's looper, so the PickDataCenter
                        // update and animation run after the click returns. run reads mIsSelected
                        // when it executes, not when the tap happened.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (mIsSelected) {
                                    animate(mImgThumb);
                                    PickDataCenter.getInstance().add(data);
                                    if (mContext instanceof FilePickNewActivity) {
                                        ((FilePickNewActivity)mContext).setPoxySelected();
                                    }
                                } else {
                                    PickDataCenter.getInstance().remove(data);
                                }
                            }
                        });
                    }
                }
            });
            // The tag is shown for files always, and for directories only while mDirEnableCheck is
            // true.
            boolean isShow = true;
            if (isDir) {
                if (!mDirEnableCheck) {
                    isShow = false;
                }
            }
            mTagView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                mTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIsSelected = !mIsSelected;
                        mTagView.setSelected(mIsSelected);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (mIsSelected) {
                                    // Selecting a directory through its tag calls
                                    // removeDirSubItems before adding the directory. A row tap at
                                    // the same point adds without this step.
                                    if (isDir) {
                                        PickDataCenter.getInstance().removeDirSubItems(data);
                                    }
                                    animate(mImgThumb);
                                    PickDataCenter.getInstance().add(data);
                                    if (mContext instanceof FilePickNewActivity) {
                                        ((FilePickNewActivity)mContext).setPoxySelected();
                                    }
                                } else {
                                    PickDataCenter.getInstance().remove(data);
                                }
                            }
                        });
                    }
                });
            }
            // Clears any long-click handler left by an earlier browsing-mode bind of this reused
            // card.
            mRootView.setOnLongClickListener(null);
        } else {
            mTagView.setVisibility(View.GONE);
            if (isContactFileType) {
                // Contact files get no row tap, so the import button is their only action.
                mRootView.setOnClickListener(null);
            } else {
                mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the record under type 7, keyed by fileName for directories and by
                        // filePath for files. This matches the keys used when the mark is read at
                        // the end of configure.
                        if (mContext instanceof ReceivedActivity) {
                            mMark.setVisibility(View.GONE);
                            if (new File(data.filePath).isDirectory()) {
                                ResultCenter.getInstance().clearTransferDataByTypeAndPath(7, data.fileName);
                            } else {
                                ResultCenter.getInstance().clearTransferDataByTypeAndPath(7, data.filePath);
                            }
                        }
                        // Without a listener, a directory falls through to the file branch.
                        if (isDir && mListener != null) {
                            mListener.onItemClicked(data);
                        } else {
                            String ext = FileUtils.getFileExt(data.fileName);
                            if (FileConstant.FILE_CATEGORY_IMAGE.contains(ext)) {
                                // An unchecked cast: the extra data has to be a List of TransItem,
                                // or a ClassCastException follows. When it is null, the gallery
                                // still opens with just this item passed in.
                                List<TransItem> items = (List<TransItem>) getExtraData();
                                if (items != null) {
                                    TransItemsTransfer.getInstancce().addData(items);
                                }
                                GalleryActivity.launch(mContext, data, "gallery.view");
                            } else {
                                // The host decides: an OpenDirectoryActivity starts a transfer,
                                // and any other context opens the file.
                                if (mContext instanceof OpenDirectoryActivity) {
                                    ((OpenDirectoryActivity)mContext).startTransfer(data);
                                } else {
                                    FileUtils.openFile(mContext, data.filePath);
                                }
                            }
                        }
                    }
                });
            }
            mRootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The item is added to PickDataCenter only when a long-click listener is set.
                    // Returning true consumes the press either way, so no click follows.
                    if (mLongListener != null) {
                        PickDataCenter.getInstance().add(data);
                        mLongListener.onItemLongClicked(data);
                    }
                    return true;
                }
            });
        }

        // The mark's visibility is only touched inside a ReceivedActivity. Elsewhere it keeps
        // whatever the layout or an earlier bind set.
        if (mContext instanceof ReceivedActivity) {
            boolean isNew;
            if (new File(data.filePath).isDirectory()) {
                isNew = ResultCenter.getInstance().isNewTransferData(mContext, 7, data.fileName);
            } else {
                isNew = ResultCenter.getInstance().isNewTransferData(mContext, 7, data.filePath);
            }
            mMark.setVisibility(isNew ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds "count | date" for directories and "size | date" for files. The count covers entries
     * accepted by HiddenFilenameFilter, and it falls back to 0 when list returns null for an
     * unreadable directory. modifiedDate is in seconds and the long literal keeps the multiply in
     * long arithmetic, so 90 becomes 90000 ms.
     */
    private String getDesc(TransItem data) {
        if (isDirectory(data)) {
            String[] files = new File(data.filePath).list(new HiddenFilenameFilter());
            int count = files == null ? 0 : files.length;
            String fileCount = mContext.getString(R.string.file_count, count);
            String date = FileUtils.formatDate(data.modifiedDate * 1000L);
            return String.format(Locale.getDefault(), "%s | %s", fileCount, date);
        } else {
            String size = FileUtils.formatFileSize(data.fileSize);
            String date = FileUtils.formatDate(data.modifiedDate * 1000L);
            return String.format(Locale.getDefault(), "%s | %s", size, date);
        }
    }

    private void displayThumbnail(TransItem data) {
        // A non-empty rootDirName also gets the folder icon, even when the path is a file.
        if (isDirectory(data) || !TextUtils.isEmpty(data.rootDirName)) {
            mImgThumb.setImageResource(R.drawable.file_icon_folder);
        } else {
            // The extension here comes from filePath, while the row-tap handler takes it from
            // fileName. Images load by fileUri and videos by filePath.
            String extra = FileUtils.getFileExt(data.filePath);
            if (FileConstant.FILE_CATEGORY_IMAGE.contains(extra)) {
                FileIconUtils.showLocalImage(mContext, mImgThumb, data.fileUri);
            } else if (FileConstant.FILE_CATEGORY_VIDEO.contains(extra)) {
                FileIconUtils.showLocalImage(mContext, mImgThumb, data.filePath);
            } else {
                FileIconUtils.showGeneralIcon(mContext, mImgThumb, data.filePath);
            }
        }
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Passes attachToRoot false, so the parent adds the view itself. Every view field that
        // configure uses is assigned here, and the title id comes from a different resource class.
        mRootView = getLayoutInflater().inflate(R.layout.dir_item_card, parent, false);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvDesc = (TextView) mRootView.findViewById(R.id.desc);
        mImportBtn = (TextView) mRootView.findViewById(R.id.importBtn);
        mContactImportedStateTv = (TextView) mRootView.findViewById(R.id.contacts_import_state);
        mMark = mRootView.findViewById(R.id.mark);
        return mRootView;
    }

    public void setDirEnableCheck(boolean enableCheck) {
        mDirEnableCheck = enableCheck;
    }
}
