/*
 * Shows search results as collapsible sections, one per TransItemWithList: its key is the header
 * text and its son items are the rows. Each row highlights mKeyword in the file name and picks an
 * icon and description by its type code. Tapping a row toggles it in the shared PickDataCenter; a
 * new selection also animates through the hosting SearchActivity and notifies the
 * ItemSelectListener. setDataAndNotify replaces every section at once, and mKeyword is read each
 * time a row is bound.
 */
package com.xiaomi.midroq.search;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.HiddenFilenameFilter;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.midroq.view.stickadapter.SectioningAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchSectionAdapter extends SectioningAdapter {

    /**
     * Must be a SearchActivity, because selecting a row casts it to one.
     */
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * setDataAndNotify copies the caller's entries into this list, so later changes to the
     * caller's list do not reach the adapter.
     */
    public List<TransItemWithList> mSection = new ArrayList<TransItemWithList>();
    public ItemSelectListener mItemSelectListener;
    public String mKeyword;

    public SearchSectionAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = mInflater.inflate(R.layout.search_item_common, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = mInflater.inflate(R.layout.search_item_title, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Every son item must be a TransItem, since onBindItemViewHolder casts each one.
        return mSection.get(sectionIndex).getSonItems().size();
    }

    @Override
    public int getNumberOfSections() {
        return mSection.size();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, final int sectionIndex, int headerType) {
        super.onBindHeaderViewHolder(viewHolder, sectionIndex, headerType);
        HeaderHolder holder = (HeaderHolder) viewHolder;
        TransItemWithList header = mSection.get(sectionIndex);

        holder.mTitle.setText(header.getKey());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sectionIndex is captured at bind time; this check keeps a tap that arrives after
                // the data was emptied from toggling a section that no longer exists.
                if (getNumberOfSections() == 0)
                    return;
                setSectionIsCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex));
            }
        });
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        super.onBindItemViewHolder(viewHolder, sectionIndex, itemIndex, itemType);
        final ItemHolder holder = (ItemHolder) viewHolder;
        final TransItem itemData = (TransItem) mSection.get(sectionIndex).getSonItems().get(itemIndex);

        // Holders are reused, so the background and the video cover are cleared first. Only the
        // cases below that need them turn them back on.
        holder.mImgBg.setBackgroundDrawable(null);

        Utils.textEmphasize(holder.mTitle, itemData.fileName, mKeyword,
                mContext.getResources().getColor(R.color.search_item_child_title_height_color));

        holder.mCover.setVisibility(View.GONE);
        // modifiedDate is in seconds and is turned into the milliseconds formatDate takes; the
        // long literal keeps the product in long arithmetic.
        String des = FileUtils.formatFileSize(itemData.fileSize) + " | " + FileUtils.formatDate(itemData.modifiedDate * 1000L);
        switch (itemData.type) {
        case 2: // 图片
            holder.mImgBg.setBackgroundDrawable(
                    mContext.getResources().getDrawable(
                            R.drawable.img_item_shape_bg));
            // Images load from fileUri, while videos below load from filePath.
            FileIconUtils.showLocalImage(mContext, holder.mImg, itemData.fileUri);
            break;

        case 4: // 视频
            holder.mImgBg.setBackgroundDrawable(
                    mContext.getResources().getDrawable(
                            R.drawable.img_item_shape_bg));
            FileIconUtils.showLocalImage(mContext, holder.mImg, itemData.filePath);
            // Videos show their duration and size instead of the default size and date.
            des = String.format(Locale.getDefault(), "%s   %s",
                    FileUtils.formatDuration(itemData.duration),
                    FileUtils.formatFileSize(itemData.fileSize));
            holder.mCover.setVisibility(View.VISIBLE);
            break;

        case 1: // apk
            holder.mImg.setImageResource(R.drawable.mime_apk_multi);
            FileIconUtils.displayApkThumb(mContext, holder.mImg, itemData.filePath, R.drawable.icon_installed_app);
            break;

        case 7: // 文件夹
            holder.mImg.setImageResource(R.drawable.file_icon_folder);
            // Counts the entries HiddenFilenameFilter lets through. File.list returns null when
            // the path is not a readable directory, and that counts as 0.
            String[] list = new File(itemData.filePath).list(new HiddenFilenameFilter());
            int count = list == null ? 0 : list.length;
            des = String.format(Locale.getDefault(), "%s | %s",
                    mContext.getString(R.string.file_count, count),
                    FileUtils.formatDate(itemData.modifiedDate * 1000L));
            break;

        default:
            String ext = FileUtils.getFileExt(itemData.filePath);
            if (FileConstant.FILE_CATEGORY_IMAGE.contains(ext)) {
                holder.mImgBg.setBackgroundDrawable(
                        mContext.getResources().getDrawable(
                                R.drawable.img_item_shape_bg));
                FileIconUtils.showLocalImage(mContext, holder.mImg, Uri.fromFile(new File(itemData.filePath)).toString());
            } else if (FileConstant.FILE_CATEGORY_VIDEO.contains(ext)) {
                holder.mImgBg.setBackgroundDrawable(
                        mContext.getResources().getDrawable(
                                R.drawable.img_item_shape_bg));
                FileIconUtils.showLocalImage(mContext, holder.mImg, Uri.fromFile(new File(itemData.filePath)).toString());
            } else {
                FileIconUtils.showGeneralIcon(mContext, holder.mImg, itemData.filePath);
            }
            break;
        }

        holder.mDes.setText(des);

        // The row's selected state starts from PickDataCenter, and the click handler flips it from
        // the view's own state.
        holder.mSelectedTag.setSelected(PickDataCenter.getInstance().contains(itemData));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = holder.mSelectedTag.isSelected();
                holder.mSelectedTag.setSelected(!isSelected);
                // Only a new selection animates and calls the listener; deselecting just removes
                // the item from PickDataCenter.
                if (!isSelected) {
                    ((SearchActivity)mContext).animate(holder.mImgBg);
                    PickDataCenter.getInstance().add(itemData);
                    if (mItemSelectListener != null) {
                        mItemSelectListener.itemSelect(itemData);
                    }
                } else {
                    PickDataCenter.getInstance().remove(itemData);
                }
            }
        });
    }

    public void setDataAndNotify(List<TransItemWithList> list) {
        // A null list is ignored, and the current results stay on screen.
        if (list == null)
            return;
        mSection.clear();
        mSection.addAll(list);

        notifyAllSectionsDataSetChanged();
    }

    public void setOnItemClick(ItemSelectListener itemClick) {
        mItemSelectListener = itemClick;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public interface ItemSelectListener {
        void itemSelect(TransItem data);
    }

    public class HeaderHolder extends HeaderViewHolder {
        public TextView mTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(com.xiaomi.miftp.R.id.title);
        }
    }

    public class ItemHolder extends ItemViewHolder {
        public ImageView mImg;
        public View mImgBg;
        public RelativeLayout mCover;
        public TextView mTitle;
        public TextView mDes;
        public View mSelectedTag;

        public ItemHolder(View itemView) {
            super(itemView);

            mTitle = (TextView) itemView.findViewById(com.xiaomi.miftp.R.id.title);
            mDes = (TextView) itemView.findViewById(R.id.desc);
            mCover = (RelativeLayout) itemView.findViewById(R.id.cover);
            mImg = (ImageView) itemView.findViewById(R.id.img);
            mSelectedTag = itemView.findViewById(R.id.select_tag);
            mImgBg = itemView.findViewById(R.id.img_bg);
        }
    }
}
