/*
 * Binds transfer records to RecyclerView rows for both the sending and the receiving side. Image
 * categories go into a nested grid whose size comes from the screen width and resource dimensions.
 * Other items get a single row whose icon, progress ring, size text and action button follow the
 * item's transfer state. onBindViewHolder picks the path by holder type, then shows or hides the
 * category header with a completed/total count. On the receiving side, finished APKs have their
 * package names stored in a comma-separated preference and, when remote custom logging is on,
 * reported through StatProxy. Opening files stays disabled until setStatus is called, and deleting
 * goes through the listener set by setOnDeleteItemListener.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.TransferGridViewActivity;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.remote.config.RemoteConfigManager;
import com.xiaomi.midroq.send.contacts.ContactHelper;
import com.xiaomi.midroq.transmission.OpenTransItemUtils;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.util.ApkVersionCodeCompareHelper;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.util.TransItemsTransfer;
import com.xiaomi.midroq.wrapper.ReceiveAdapterWrapper;

import rensafen.service.transmitter.split.FileSplitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ReceiveAdapter
{
    public static final int RECEIVER = 1;
    public static final int SENDER = 2;
    public static final int STATUS_CANCELED = 103;
    public static final int STATUS_FAILED = 102;
    public static final int STATUS_SUCCEED = 101;
    public static final int STATUS_TRANSFER = 100;
    public static final String TAG = "ReceiveAdapter";
    /**
     * Most grid cells a category shows inline, set to three rows of GRID_NUM_COLUMNS in the
     * constructor. It also bounds which updateIndex values trigger a single-cell refresh.
     */
    public int GRID_IMAGE_MAX_ITEMS;
    public int GRID_NUM_COLUMNS;
    public final int GRID_IMAGE_MARGIN;
    public final int GRID_IMAGE_ITEM_SPACE;
    /**
     * Unscaled pixel width of one grid cell. updateImageGridItemUI multiplies it by a
     * scaleForImage entry before use.
     */
    public final int GRID_IMAGE_ITEM_WIDTH;
    public final int ITEM_SIDE_MARGIN;
    public final int BUBBLE_MARGIN;
    public final int LISTVIEW_SIDE_MARGIN;
    /**
     * Pixel width left for a row's content after the list, item and bubble margins are taken off
     * the screen width.
     */
    public final int CONTENT_WIDTH;
    /**
     * Stored from the constructor; the row logic below reads each item's own msgType for direction
     * instead of this field.
     */
    public Mode mMode;
    public OnDeleteItemListener mDelItemListener;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    /**
     * Gates both grid-cell opening and the finished-row click handler; only setStatus turns it on.
     */
    public boolean mOpenFileEnable;
    public ApkVersionCodeCompareHelper mApkVersionCodeCompareHelper;
    /**
     * Package names already appended to the stored package list by this adapter instance, so
     * rebinding the same row doesn't rewrite the preference.
     */
    public Set<String> mRecordedPackages;
    /**
     * Package names already reported as received-package events by this adapter instance, kept
     * apart from mRecordedPackages because reporting depends on a remote switch.
     */
    public Set<String> mLoggedPackages;
    /**
     * Cell scale factor indexed by column count minus one: one column uses 1.55, two use 1.15, and
     * three or more use 1.0. The table has 13 entries, so the column count must be from 1 to 13.
     */
    public double[] scaleForImage;

    public interface OnDeleteItemListener
    {
        void onDeleteItem(Context context, ExtendTransItem extendTransItem);
    }

    public enum Mode
    {
        RECEIVER,
        SENDER
    }

    /**
     * Records each received package name once per adapter in the stored package list.
     * recordTransferedPackageIfAllowed keeps its own set (mLoggedPackages), so each of the two
     * acts once per name.
     */
    private void recordTransferedPackage(TransItem item) {
        // Split packages are unpacked here; if extraction throws, the item's paths stay as they
        // were and the archive lookup below uses the original path.
        try {
            File f = new File(item.filePath);
            ArrayList files = FileSplitter.extractFiles(f);

            // A split app is installed from its base.apk
            for (Iterator ite = files.iterator(); ite.hasNext(); ) {
                File file = (File) ite.next();
                if (file.getName().endsWith("base.apk")) {
                    item.filePath = file.getAbsolutePath();
                    item.localPath = file.getAbsolutePath();
                    item.isSplitApp = true;
                    item.splitDirs = files;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PackageManager pm = RensaFenApplication.getApplication().getPackageManager();
        // Reads the package name from the archive at the possibly rewritten path; a null result
        // means the file could not be parsed as a package, and nothing is recorded.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(item.filePath, 1);
        if (packageInfo == null) {
            return;
        }

        if (this.mRecordedPackages.contains(packageInfo.packageName)) {
            return;
        }

        // An empty package name is neither stored nor added to the set, so a later bind will try
        // it again.
        if (!TextUtils.isEmpty(packageInfo.packageName)) {
            setAdPackages(packageInfo.packageName);
            this.mRecordedPackages.add(packageInfo.packageName);
        }
    }

    private void recordTransferedPackageIfAllowed(TransItem item) {
        // Runs after recordTransferedPackage on the same item, so for a split app it reads the
        // base.apk path that method set.
        if ((item != null) && (RemoteConfigManager.isCustomLogEnabled())) {
            PackageManager pm = RensaFenApplication.getApplication().getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(item.filePath, 1);
            if (packageInfo == null) {
                return;
            }

            if (this.mLoggedPackages.contains(packageInfo.packageName)) {
                return;
            }

            // The name is added to mLoggedPackages before the event is sent, so each name is
            // reported at most once per adapter even if sending fails.
            if (!TextUtils.isEmpty(packageInfo.packageName)) {
                this.mLoggedPackages.add(packageInfo.packageName);

                StatProxy.create(StatProxy.EventType.EVENT_RECEIVED_PACKAGE).addParam(StatProxy.Param.PARAM_APK, packageInfo.packageName).commit();
                return;
            }
        } else {
            // Also reached when the item is null, in which case nothing else here is evaluated.
            d.o.a.a_2.d("StatProxy", "item is null OR custom log not enabled:" + RemoteConfigManager.isCustomLogEnabled());
        }
    }

    public ReceiveAdapter(Context context, Mode mode)
    {
        // Defaults only: both grid values are replaced below from resources, so the resource
        // column count always wins.
        this.GRID_IMAGE_MAX_ITEMS = 15;

        this.GRID_NUM_COLUMNS = 5;

        this.mRecordedPackages = new HashSet();
        this.mLoggedPackages = new HashSet();

        // Thirteen entries cover column counts 1 to 13; see updateImageGridItemUI for the lookup.
        this.scaleForImage = new double[] { 1.55D, 1.15D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D, 1.0D };

        this.mContext = context;
        this.mMode = mode;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);

        // Every size below is read as whole pixels from dimension resources, so the layout math
        // stays in integers.
        this.GRID_IMAGE_ITEM_SPACE = this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_grid_image_item_space);

        this.ITEM_SIDE_MARGIN = this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_list_item_margin);

        this.GRID_IMAGE_MARGIN = this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_grid_margin);

        this.BUBBLE_MARGIN = this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_bubble_margin);

        this.LISTVIEW_SIDE_MARGIN = this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_cardview_margin);
        this.GRID_NUM_COLUMNS = this.mContext.getResources().getInteger(R.integer.transfer_page_image_count);
        // Example: a resource column count of 5 gives 15 inline cells, which the grid shows as
        // three full rows.
        this.GRID_IMAGE_MAX_ITEMS = (this.GRID_NUM_COLUMNS * 3);
        // Example: a 1080 px screen with 16 px list margins, a 12 px item margin and a 20 px
        // bubble margin gives 1080 - 32 - 12 - 20 = 1016 px.
        this.CONTENT_WIDTH = (ScreenUtils.getScreenWidth(this.mContext) - this.LISTVIEW_SIDE_MARGIN * 2 - this.ITEM_SIDE_MARGIN - this.BUBBLE_MARGIN);

        // Integer division drops the remainder. Example: content 1016, grid margin 12, spacing 8,
        // 5 columns gives (1016 - 24 - 32) / 5 = 192 px per cell.
        this.GRID_IMAGE_ITEM_WIDTH = ((this.CONTENT_WIDTH - this.GRID_IMAGE_MARGIN * 2 - (this.GRID_NUM_COLUMNS - 1) * this.GRID_IMAGE_ITEM_SPACE) / this.GRID_NUM_COLUMNS);

        this.mApkVersionCodeCompareHelper = new ApkVersionCodeCompareHelper();
    }

    /**
     * Grid holders show the header when the caller asks or when the category fills at least one
     * row. Single rows show it only at position 0, so a category's header appears once above its
     * first item.
     */
    public void onBindViewHolder(AbsTransItemViewHolder holder, final ExtendTransItem item, int position, boolean isShowTitleText, boolean viewChanged) {
        boolean isShowTitle;
        if ((holder instanceof GridItemViewHolder)) {
            isShowTitle = (isShowTitleText) || (item.transItemList.size() >= this.GRID_NUM_COLUMNS);
            // item.updateIndex tells the grid which cell changed, so a progress tick can refresh a
            // single cell instead of the whole grid.
            updateImageGridItemUI(GridItemViewHolder.class.cast(holder), item, item.updateIndex, isShowTitle, viewChanged);
        } else {
            isShowTitle = (isShowTitleText) && (position == 0);
            // Here position indexes into item.transItemList, so it must be a valid index into that
            // category's list.
            updateSingleItemUI(ItemViewHolder.class.cast(holder), item, position);
        }

        if (isShowTitle) {
            holder.itemHeader.setVisibility(View.VISIBLE);
            holder.txtCategory.setText(item.categoryTitle);

            // Header text is built as "(done/total)", for example "(3/7)" when three of seven
            // transfers have finished.
            int compeletedCount = item.getCompletedCount();
            int totalCount = item.getTransferCount();

            holder.txtCategoryCount.setText("(" + compeletedCount + "/" + totalCount + ")");
        } else {
            holder.itemHeader.setVisibility(View.GONE);
        }
    }

    private void updateImageGridItemUI(GridItemViewHolder holder, final ExtendTransItem categoryExtendItem, final int updateIndex, boolean showTitle, boolean viewChanged)
    {
        // The nested adapter, layout manager and decoration live on the holder and are created
        // once. Creating the decoration only on first bind stops bottom spacing from stacking on
        // each rebind.
        TransItemAdapter adapter = holder.adapter;
        GridLayoutManager layoutManager = holder.layoutManager;

        if (adapter == null) {
            adapter = new TransItemAdapter(this.mContext);
            // Passes the inline item limit to the nested adapter; what TransItemAdapter does with
            // it is defined there.
            adapter.setSelectedPosition(this.GRID_IMAGE_MAX_ITEMS);
            holder.adapter = adapter;

            // The span count given here is temporary; setSpanCount below replaces it with the real
            // column count on each full bind.
            layoutManager = new GridLayoutManager(this.mContext, this.GRID_IMAGE_MAX_ITEMS);
            holder.layoutManager = layoutManager;

            holder.gridView.addItemDecoration(new GridItemDecoration(this.GRID_IMAGE_ITEM_SPACE));
        }

        // Replaced on every bind because it captures categoryExtendItem, whose item list is handed
        // to TransItemsTransfer before a finished file is opened.
        adapter.setItemClickListener(new TransItemAdapter.OnItemClickListener() {
            public void onItemClick(RecyclerView.Adapter parent, int position) {
                TransItemAdapter gradViewAdapter = (TransItemAdapter)parent;
                ExtendTransItem extendTransItem = gradViewAdapter.getExtendItem(position);

                // A cell in progress or still queued is routed to the delete listener. A finished
                // cell opens only when opening is enabled, and any other state ignores the tap.
                boolean canDelete = (extendTransItem.state == TransItem.STATE_TRANSING) || (extendTransItem.state == TransItem.STATE_WAIT_TRANS);

                if ((ReceiveAdapter.this.mDelItemListener != null) && (canDelete)) {
                    ReceiveAdapter.this.mDelItemListener.onDeleteItem(ReceiveAdapter.this.mContext, extendTransItem);
                } else if ((extendTransItem.state == TransItem.STATE_TRANSING_END) && (ReceiveAdapter.this.mOpenFileEnable)) {
                    TransItemsTransfer.getInstancce().addData(categoryExtendItem.transItemList);
                    FileUtils.openFile(ReceiveAdapter.this.mContext, extendTransItem);
                }
            }
        });
        // Same category object as the last full bind: skip relayout. viewChanged forces a full
        // refresh; otherwise only the changed cell is refreshed, and only if it falls inside the
        // inline range.
        if (holder.extendTransItem == categoryExtendItem) {
            if (viewChanged) {
                adapter.notifyDataSetChanged();
            } else if (updateIndex < this.GRID_IMAGE_MAX_ITEMS) {
                adapter.notifyItemChanged(updateIndex);
            }
            return;
        }

        RelativeLayout headerLayout = holder.itemHeader;
        if (showTitle) {
            headerLayout.setVisibility(View.VISIBLE);
            // The "more" link appears only when the category holds more items than the grid shows
            // inline; it opens the full list in TransferGridViewActivity.
            if (categoryExtendItem.transItemList.size() <= GRID_IMAGE_MAX_ITEMS) {
                holder.txtMore.setVisibility(View.GONE);
            } else {
                holder.txtMore.setVisibility(View.VISIBLE);
            }
            holder.txtMore.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v) {
                    TransferGridViewActivity.start(ReceiveAdapter.this.mContext, categoryExtendItem.transItemList);

                    StatProxy.create(StatProxy.EventType.EVENT_TRANS_VIEW_MORE_PICTURES).commit();
                }
            });
        } else {
            headerLayout.setVisibility(View.GONE);
        }

        adapter.setTransItems(categoryExtendItem.transItemList);

        int adapterCount = adapter.getItemCount();
        // Rows are rounded up, and at least one row is always reserved. Example with 5 columns: 7
        // items gives ceil(7/5) = 2 rows, while 2 items gives max(2,5)/5 = 1 row.
        int rowCount = (int)Math.ceil((double) Math.max(adapterCount, this.GRID_NUM_COLUMNS) / this.GRID_NUM_COLUMNS);
        // With a header the grid keeps full width. Without one it shrinks to the item count, so 2
        // items use 2 columns and the 1.15 scale. An empty category with no header gives 0
        // columns, which the scale lookup can't index.
        int columnCount = (showTitle) ? this.GRID_NUM_COLUMNS : Math.min(this.GRID_NUM_COLUMNS, adapterCount);
        double scaleRatio = this.scaleForImage[(columnCount - 1)];

        // Example: a 192 px base cell in a one-column grid becomes (int)(192 × 1.55) = 297 px.
        int realImageWidth = (int)(this.GRID_IMAGE_ITEM_WIDTH * scaleRatio);
        adapter.itemSize = realImageWidth;

        LinearLayout.LayoutParams paramsgridView = new LinearLayout.LayoutParams(holder.gridView.getLayoutParams());
        // Width is columns times cell-plus-gap minus the trailing gap. Height adds one gap per row
        // to match the bottom offset GridItemDecoration puts under each cell. Example: 5 columns
        // of 192 px with 8 px gaps gives 992 px wide.
        paramsgridView.width = (columnCount * (realImageWidth + this.GRID_IMAGE_ITEM_SPACE) - this.GRID_IMAGE_ITEM_SPACE);
        paramsgridView.height = (rowCount * (realImageWidth + this.GRID_IMAGE_ITEM_SPACE));
        holder.gridView.setLayoutParams(paramsgridView);
        layoutManager.setSpanCount(columnCount);
        holder.gridView.setAdapter(adapter);
        holder.gridView.setLayoutManager(layoutManager);

        // Recorded last, so the identity check above only short-circuits once a full bind has
        // finished.
        holder.extendTransItem = categoryExtendItem;
    }

    private void updateSingleItemUI(final ItemViewHolder vh, final ExtendTransItem item, int index) {
        // The row shows one child of the category, chosen by the bound position, not the category
        // item itself.
        final ExtendTransItem transItem = (ExtendTransItem)item.transItemList.get(index);

        // Scale type and video overlay are reset first because recycled holders keep whatever the
        // previous item set.
        vh.imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        vh.videoCover.setVisibility(View.GONE);

        if (transItem.isDir) {
            vh.imgThumbnail.setImageResource(R.drawable.file_icon_folder);
        } else if (!TextUtils.isEmpty(transItem.localPath)) {
            vh.imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FileIconUtils.displayThumb(this.mContext, vh.imgThumbnail, transItem.localPath);

            // The video overlay is keyed off the category's type, not the child's, and is only
            // shown when a local thumbnail exists.
            if (item.type == 2) {
                vh.videoCover.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a local file, audio gets a generic icon and other files an icon decoded from
            // the item, with an extension-based fallback.
            String fileExt = FileUtils.getFileExt(transItem.filePath);
            if (FileConstant.isAudioFileType(fileExt)) {
                FileIconUtils.showGeneralIcon(this.mContext, vh.imgThumbnail, transItem.filePath);
            } else {
                FileIconUtils.showIconFromBase64(this.mContext, vh.imgThumbnail, transItem.filePath, FileIconUtils.getFileIconCompat(transItem.filePath));
            }
        }

        vh.txtTitle.setText(transItem.fileName);
        // Set on every bind; the failed, finished and cancelled branches below clear it so only
        // in-progress and queued rows can be deleted from here.
        vh.imgStatus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean canDelete = (transItem.state == TransItem.STATE_TRANSING) || (transItem.state == TransItem.STATE_WAIT_TRANS);

                if ((ReceiveAdapter.this.mDelItemListener != null) && (canDelete))
                    ReceiveAdapter.this.mDelItemListener.onDeleteItem(ReceiveAdapter.this.mContext, transItem);
            }
        });

        boolean isSender = transItem.msgType == TransItem.MessageType.SENDED;
        vh.progressBar.setProgressColor(R.color.trans_progress_color);
        vh.progressBar.setRingOuterColor((isSender) ? R.color.trans_progress_sender_outer_color : R.color.trans_progress_receiver_outer_color);

        // The tag marks which item this recycled row currently shows; the async APK comparison
        // checks it before touching the row.
        vh.mRunBtn.setTag(transItem);
        vh.mContactTv.setVisibility(View.GONE);
        switch (transItem.state) {
            case TransItem.STATE_TRANSING:
                if ((transItem.state == TransItem.STATE_TRANSING_END) ||
                        (transItem.getTotalSize() == 0L)) {
                    break;
                }
                vh.mRunBtn.setVisibility(View.GONE);
                vh.imgStatus.setVisibility(View.VISIBLE);
                vh.errView.setVisibility(View.GONE);
                vh.loadingView.setVisibility(View.GONE);
                vh.imgStatus.setImageResource(R.drawable.ic_trans_delete);
                vh.txtSize.setVisibility(View.VISIBLE);
                vh.txtSize.setText(FileUtils.formatFileSize(transItem.getTransCompletedSize()) + "/" + FileUtils.formatFileSize(transItem.getTotalSize()));

                vh.itemContent.setOnClickListener(null);
                vh.itemContent.setAlpha(1.0F);
                vh.progressBar.setVisibility(View.VISIBLE);
                // Percent done in whole numbers. Example: 512 of 2048 bytes gives 512 × 100 / 2048
                // = 25.
                vh.progressBar.setProgress((int)(transItem.getTransCompletedSize() * 100L / transItem.getTotalSize()));
                break;
            case TransItem.STATE_TRANSING_FAILED:
                vh.mRunBtn.setVisibility(View.GONE);
                vh.imgStatus.setVisibility(View.VISIBLE);
                vh.imgStatus.setImageResource(R.drawable.ic_trans_error);
                vh.itemContent.setAlpha(1.0F);
                vh.imgStatus.setOnClickListener(null);
                vh.errView.setVisibility(View.GONE);
                vh.itemContent.setOnClickListener(null);

                vh.progressBar.setVisibility(View.VISIBLE);
                // The ring keeps the partial progress but switches to the error colour, so a
                // failed row shows how far it got.
                vh.progressBar.setProgressColor(R.color.trans_progress_error_color);
                vh.txtSize.setVisibility(View.VISIBLE);
                String strFileSize;
                // With some bytes moved the row shows "done/total"; with none it shows only the
                // total size and an empty ring.
                if (transItem.getTransCompletedSize() > 0L) {
                    vh.progressBar.setProgress(transItem.getTotalSize() == 0L ? 0 : (int) (transItem.getTransCompletedSize() * 100L / transItem.getTotalSize()));

                    strFileSize = FileUtils.formatFileSize(transItem.getTransCompletedSize()) + '/' + FileUtils.formatFileSize(transItem.getTotalSize());
                    vh.txtSize.setText(strFileSize);
                } else {
                    vh.progressBar.setProgress(0);
                    strFileSize = FileUtils.formatFileSize(transItem.getTotalSize());
                    vh.txtSize.setText(strFileSize);
                }
                // Error code 1 dims the row and replaces the status icon with the
                // cannot_transfer_dir_to_low_version message.
                if (transItem.error == 1) {
                    vh.errView.setVisibility(View.VISIBLE);
                    vh.itemContent.setAlpha(0.3F);
                    vh.errView.setText(this.mContext.getString(R.string.cannot_transfer_dir_to_low_version));
                    vh.imgStatus.setImageDrawable(null);
                }
                break;
            case TransItem.STATE_TRANSING_END:
                final String filePath = transItem.localPath;
                vh.imgStatus.setOnClickListener(null);
                vh.errView.setVisibility(View.GONE);
                vh.txtSize.setVisibility(View.VISIBLE);
                vh.txtSize.setText(FileUtils.formatFileSize(transItem.getTotalSize()));
                vh.itemContent.setAlpha(1.0F);
                vh.progressBar.setVisibility(View.GONE);
                // Shared click handler. The receiving side wires it to the run button and the
                // sending side to the whole row. It does nothing until opening is enabled, and a
                // sent item with apkType 0 ignores clicks.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!ReceiveAdapter.this.mOpenFileEnable) {
                            return;
                        }
                        if ((isSender) && (transItem.apkType == 0)) {
                            return;
                        }
                        if (FileConstant.isContactFileType(transItem.filePath))
                        {
                            // Contact files import only on the receiving side and only when the
                            // context is a BaseLanguageMiuiActivity. The callback shows "imported"
                            // on success or restores the run button on failure.
                            if (!isSender) {
                                vh.mRunBtn.setVisibility(View.GONE);
                                vh.mContactTv.setText(R.string.importing);
                                vh.mContactTv.setVisibility(View.VISIBLE);
                                if ((ReceiveAdapter.this.mContext instanceof BaseLanguageMiuiActivity))
                                    ((BaseLanguageMiuiActivity)ReceiveAdapter.this.mContext).importContacts(transItem.localPath, new ContactHelper.ImportContactsCallback()
                                    {
                                        public void onFinished(boolean result) {
                                            if (result)
                                                vh.mContactTv.setText(R.string.imported);
                                            else {
                                                vh.mContactTv.setVisibility(View.GONE);
                                                vh.mRunBtn.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                            }
                        }
                        else
                        {
                            // Other files are opened, then the whole wrapper list is refreshed so
                            // the row can reflect any change after opening.
                            OpenTransItemUtils.openFile(ReceiveAdapter.this.mContext, transItem, transItem.isDir);

                            vh.receiveAdapterWrapper.notifyDataSetChanged();
                        }

                        // The click event is logged for contacts and opened files alike, but not
                        // when an early return above skipped the click.
                        StatProxy.create(StatProxy.EventType.EVENT_TRANS_CLICK_SUCCESSFUL_ITEM).addParam(StatProxy.Param.PARAM_TRANS_CLICK_SUCCESSFUL_FILE_TYPE, FileUtils.getFileTypeForStat(filePath, transItem.isDir)).commit();
                    }
                };
                String fileExt = FileUtils.getFileExt(transItem.filePath);

                if (!isSender) {
                    vh.mRunBtn.setVisibility(View.VISIBLE);
                    vh.loadingView.setVisibility(View.GONE);

                    vh.imgStatus.setVisibility(View.GONE);
                    vh.mRunBtn.setOnClickListener(onClickListener);
                    // On the receiving side only the run button reacts; the row body is not
                    // clickable.
                    vh.itemContent.setOnClickListener(null);

                    if (FileConstant.isApkFileType(fileExt)) {
                        // A negative apkType means no comparison result yet. A spinner replaces
                        // the button until the async comparison returns, and the result is applied
                        // only if the row still shows the same item.
                        if (transItem.apkType < 0) {
                            vh.mRunBtn.setVisibility(View.GONE);
                            vh.loadingView.setVisibility(View.VISIBLE);
                            this.mApkVersionCodeCompareHelper.asyncCompareTask(transItem, new ApkVersionCodeCompareHelper.CallBack() {
                                public void callback(TransItem returnedItem) {
                                    if (returnedItem.equals(vh.mRunBtn.getTag())) {
                                        vh.mRunBtn.setVisibility(View.VISIBLE);
                                        vh.loadingView.setVisibility(View.GONE);

                                        ApkVersionCodeCompareHelper.setRunBtn(ReceiveAdapter.this.mContext, vh.mRunBtn, returnedItem.apkType);
                                    }
                                }
                            });
                        } else {
                            vh.loadingView.setVisibility(View.GONE);
                            ApkVersionCodeCompareHelper.setRunBtn(this.mContext, vh.mRunBtn, transItem.apkType);
                        }
                        // This call comes first because it may rewrite a split app's paths to its
                        // base.apk, which the logging call then reads.
                        recordTransferedPackage(transItem);
                        recordTransferedPackageIfAllowed(transItem);
                    } else if ((FileConstant.isVideoFileType(fileExt)) || (FileConstant.isAudioFileType(fileExt))) {
                        // Media, contact and other files each pass a fixed code to setRunBtn;
                        // contacts show a text state instead when already imported or still
                        // importing.
                        ApkVersionCodeCompareHelper.setRunBtn(this.mContext, vh.mRunBtn, 3);
                    } else if (FileConstant.isContactFileType(transItem.filePath)) {
                        if (ContactHelper.isContactImported(transItem.localPath)) {
                            vh.mRunBtn.setVisibility(View.GONE);
                            vh.mContactTv.setVisibility(View.VISIBLE);
                            vh.mContactTv.setText(R.string.imported);
                        } else if (ContactHelper.isContactImporting(transItem.localPath)) {
                            vh.mRunBtn.setVisibility(View.GONE);
                            vh.mContactTv.setVisibility(View.VISIBLE);
                            vh.mContactTv.setText(R.string.importing);
                        } else {
                            ApkVersionCodeCompareHelper.setRunBtn(this.mContext, vh.mRunBtn, 5);
                        }
                    } else {
                        ApkVersionCodeCompareHelper.setRunBtn(this.mContext, vh.mRunBtn, 4);
                    }
                } else {
                    vh.mRunBtn.setVisibility(View.GONE);
                    vh.loadingView.setVisibility(View.GONE);

                    vh.imgStatus.setVisibility(View.VISIBLE);
                    vh.imgStatus.setImageResource(R.drawable.ic_trans_done);
                    vh.itemContent.setOnClickListener(onClickListener);

                    if ((FileConstant.isApkFileType(fileExt)) &&
                            (transItem.apkType < 0)) {
                        // Sent APKs show no run button, so the comparison runs with no callback
                        // and nothing on screen waits for it.
                        this.mApkVersionCodeCompareHelper.asyncCompareTask(transItem, null);
                    }
                }
                break;
            case TransItem.STATE_WAIT_TRANS:
                d.o.a.a_2.a("updateSingleItemUI", "Size " + transItem.getTotalSize());
                // The state was switched on just above, so this check does not change which views
                // are shown for a queued item.
                if (transItem.state == TransItem.STATE_TRANSING_END) {
                    break;
                }
                vh.mRunBtn.setVisibility(View.GONE);
                vh.imgStatus.setVisibility(View.VISIBLE);
                vh.errView.setVisibility(View.GONE);

                vh.txtSize.setVisibility(View.VISIBLE);
                vh.txtSize.setText(FileUtils.formatFileSize(transItem.getTotalSize()));

                vh.imgStatus.setImageResource(R.drawable.ic_trans_delete);
                vh.itemContent.setOnClickListener(null);
                vh.itemContent.setAlpha(1.0F);
                vh.progressBar.setVisibility(View.VISIBLE);
                // A queued row shows its full size, a delete icon and an empty ring until bytes
                // start moving.
                vh.progressBar.setProgress(0);
                break;
            case TransItem.STATE_TRANSING_CANCELLED:
                vh.mRunBtn.setVisibility(View.GONE);
                // A cancelled row hides its size, status icon and ring and shows only the
                // cancelled message; tapping it does nothing.
                vh.imgStatus.setVisibility(View.GONE);
                vh.imgStatus.setImageDrawable(null);
                vh.imgStatus.setOnClickListener(null);
                vh.txtSize.setVisibility(View.GONE);
                vh.errView.setVisibility(View.VISIBLE);

                vh.itemContent.setOnClickListener(null);
                vh.errView.setText(this.mContext.getString(R.string.transfer_was_cancelled));
                vh.progressBar.setVisibility(View.GONE);
                break;
            // Any other state leaves the views as the previous bind set them, since this method
            // does not reset them first.
            default:
                break;
        }
        // For contact files the title and size are overwritten with the details returned by
        // ContactHelper; on failure the earlier text stays.
        if (FileConstant.isContactFileType(transItem.filePath))
            ContactHelper.getContactFileInfo(transItem.filePath, new ContactHelper.ContactFileInfoCallback() {
                public void onFinished(boolean result, String path, String size) {
                    if (result) {
                        vh.txtTitle.setText(path);
                        vh.txtSize.setText(size);
                    }
                }
            });
    }

    public boolean isCompletedTransfer()
    {
        return TransferDataCenter.getInstance().isCompletedTransfer();
    }

    /**
     * The preference holds a comma-separated list. Example: stored "a.b,c.d" plus "e.f" becomes
     * "a.b,c.d,e.f"; a name already in the list is not added again; an empty value stores the name
     * alone.
     */
    public void setAdPackages(String packageName) {
        String adPackage = PreferenceHelper.getKeyApkPackage();

        if (!TextUtils.isEmpty(adPackage)) {
            if (!Arrays.asList(adPackage.split(",")).contains(packageName)) {
                adPackage = adPackage + ',' + packageName;
                PreferenceHelper.setKyeApkPackage(adPackage);
            }
        } else {
            PreferenceHelper.setKyeApkPackage(packageName);
        }

        // Called after every check, including when the name was already listed and nothing was
        // written.
        ClassLookup.computeKey();
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener)
    {
        this.mDelItemListener = listener;
    }

    /**
     * The status argument is ignored; any call turns file opening on.
     */
    public void setStatus(int status) {
        this.mOpenFileEnable = true;
    }

    /**
     * Adds spacing only under each cell. updateImageGridItemUI counts one such gap per row when it
     * sets the grid height.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration
    {
        public int mSpace;

        public GridItemDecoration(int space)
        {
            this.mSpace = space;
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.bottom = this.mSpace;
        }
    }

    /**
     * Caches the nested adapter, layout manager and last bound category across binds; adapter and
     * layoutManager start null and are built on first bind.
     */
    public static class GridItemViewHolder extends ReceiveAdapter.AbsTransItemViewHolder
    {
        public RecyclerView gridView;
        public ExtendTransItem extendTransItem;
        public TransItemAdapter adapter;
        public GridLayoutManager layoutManager;
        public TextView txtMore;

        public GridItemViewHolder(View itemView)
        {
            super(itemView);

            this.txtMore = ((TextView)itemView.findViewById(R.id.txt_more));
            this.gridView = ((RecyclerView)itemView.findViewById(R.id.img_gridview));
        }
    }

    /**
     * Views for one transfer row. receiveAdapterWrapper is kept so the open handler can refresh
     * the outer list.
     */
    public static class ItemViewHolder extends ReceiveAdapter.AbsTransItemViewHolder {
        public ImageView imgThumbnail;
        public RelativeLayout videoCover;
        public TextView txtTitle;
        public TextView txtSize;
        public ImageView imgStatus;
        public TextView errView;
        public TextView mRunBtn;
        public TextView mContactTv;
        public ReceiveAdapterWrapper receiveAdapterWrapper;
        public CircleProgressBar progressBar;
        public ProgressBar loadingView;

        public ItemViewHolder(View itemView, ReceiveAdapterWrapper receiveAdapterWrapper)
        {
            super(itemView);

            this.imgThumbnail = ((ImageView)itemView.findViewById(R.id.img_thumbnail));
            this.videoCover = ((RelativeLayout)itemView.findViewById(R.id.video_cover));
            this.txtTitle = ((TextView)itemView.findViewById(R.id.txt_title));
            this.txtSize = ((TextView)itemView.findViewById(R.id.txt_size));
            this.imgStatus = ((ImageView)itemView.findViewById(R.id.img_status));
            this.errView = ((TextView)itemView.findViewById(R.id.txt_err_prompt));
            this.mRunBtn = ((TextView)itemView.findViewById(R.id.installBtn));
            this.mContactTv = ((TextView)itemView.findViewById(R.id.contacts_import_state));

            this.progressBar = ((CircleProgressBar)itemView.findViewById(R.id.progress));
            // Sets the default ring colour once; updateSingleItemUI sets it again on every bind
            // because failed rows switch it to the error colour.
            this.progressBar.setProgressColor(R.color.trans_progress_color);

            this.loadingView = ((ProgressBar)itemView.findViewById(R.id.loading));
            this.receiveAdapterWrapper = receiveAdapterWrapper;
        }
    }

    /**
     * Header and content views shared by both row kinds, so onBindViewHolder can set the category
     * title and count without knowing the holder type.
     */
    public abstract static class AbsTransItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemHeader;
        public TextView txtCategory;
        public TextView txtCategoryCount;
        public LinearLayout itemContent;
        public View itemDivider;

        public AbsTransItemViewHolder(View itemView) {
            super(itemView);

            this.itemHeader = ((RelativeLayout)itemView.findViewById(R.id.layout_header));
            this.txtCategory = ((TextView)itemView.findViewById(R.id.txt_category));
            this.txtCategoryCount = ((TextView)itemView.findViewById(R.id.txt_category_count));
            this.itemContent = ((LinearLayout)itemView.findViewById(R.id.item_content));
            this.itemDivider = itemView.findViewById(R.id.item_divider);
        }
    }
}
