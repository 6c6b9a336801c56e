/*
 * Shows a grid of at most eight images taken from a TransItemWithList's child items. getRootView
 * builds the RecyclerView, its GridLayoutManager and a MultiImageAdapter. configure then copies
 * the child items into mDatas and tells the adapter to refresh, so getRootView must run first or
 * mAdapter is still null. The adapter, its image holders and the "more" tile's click listener all
 * read the same mDatas list. When there are more than eight items, the eighth slot shows a
 * remaining count and opens the full list on tap.
 */
package com.xiaomi.midroq.send.card;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.history.FilePickHistoryImageListActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.ImageItemCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FilePickHistoryImageCard extends BaseItemCard {
    /**
     * These constants equal the literals 101, 102 and 8 that the adapter uses for view types and
     * the item cap.
     */
    public static final int ITEM_TYPE_IMAGE = 101;
    public static final int ITEM_TYPE_MORE = 102;
    public static final int SIZE_MAX = 8;
    public MultiImageAdapter mAdapter;
    /**
     * This list is refilled in place and never replaced, so the adapter and the click listener
     * keep reading the same instance.
     */
    public List<TransItem> mDatas = new ArrayList();
    public RecyclerView mRecyclerView;

    public class ImageMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView mCount;
        public ImageView mPicView;

        public ImageMoreViewHolder(final View view) {
            super(view);
            this.mCount = (TextView) view.findViewById(R.id.count);
            this.mPicView = (ImageView) view.findViewById(R.id.image);
            // mDatas is read at click time, so the activity receives every current item, not only
            // the eight shown.
            this.mPicView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view2) {
                    FilePickHistoryImageListActivity.Companion.open(view.getContext(), FilePickHistoryImageCard.this.mDatas);
                }
            });
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public BaseItemCard mItemCard;

        public ImageViewHolder(BaseItemCard baseItemCard, ViewGroup viewGroup) {
            // The card's own inflated root becomes the holder's item view, and the card is kept so
            // onBindViewHolder can configure it later.
            super(baseItemCard.getRootView(viewGroup));
            this.mItemCard = baseItemCard;
        }
    }

    public class MultiImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context mContext;
        public LayoutInflater mInflater;

        public MultiImageAdapter(Context context) {
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
        }

        public int getItemCount() {
            if (FilePickHistoryImageCard.this.mDatas != null) {
                // Example: 3 items give 3 cells; 20 items give 8.
                return FilePickHistoryImageCard.this.mDatas.size() >= 8 ? 8 : FilePickHistoryImageCard.this.mDatas.size();
            }
            return 0;
        }

        // The last visible slot becomes a "more" tile when there are further images
        public int getItemViewType(int position) {
            // Example: with exactly 8 items, position 7 is still a plain image (101); with 9, it
            // becomes the more tile (102).
            return (position != 7 || FilePickHistoryImageCard.this.mDatas.size() <= 8) ? 101 : 102;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The more tile also uses the item at its position, 7, as its background image.
            TransItem transItem = (TransItem) FilePickHistoryImageCard.this.mDatas.get(position);
            if (viewHolder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                // Every image card receives the whole list as extra data, not just its own item.
                imageViewHolder.mItemCard.setExtraData(FilePickHistoryImageCard.this.mDatas);
                // Whether the item is selected comes from the shared PickDataCenter, and checking
                // is always enabled.
                imageViewHolder.mItemCard.configure(transItem, PickDataCenter.getInstance().contains(transItem), true);
            } else if (viewHolder instanceof ImageMoreViewHolder) {
                ImageMoreViewHolder imageMoreViewHolder = (ImageMoreViewHolder) viewHolder;
                TextView textView = imageMoreViewHolder.mCount;
                LocaleManager ins = LocaleManager.getInstance();
                Object[] objArr = new Object[1];
                // Example: 20 items gives 20 - 8 + 1 = 13, which counts the image hidden under the
                // tile together with the 12 after it.
                objArr[0] = Integer.valueOf((FilePickHistoryImageCard.this.mDatas.size() - 8) + 1);
                textView.setText(ins.getFormattedString(R.string.count_more, objArr));
                FileIconUtils.showLocalImage(this.mContext, imageMoreViewHolder.mPicView, transItem.fileUri);
            }
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Any view type other than 101 produces a more tile.
            if (viewType == 101) {
                return new ImageViewHolder(new ImageItemCard(this.mContext), viewGroup);
            }
            return new ImageMoreViewHolder(this.mInflater.inflate(R.layout.item_file_pick_history_image_more, viewGroup, false));
        }
    }

    public FilePickHistoryImageCard(Context context) {
        super(context);
    }

    @Override // com.xiaomi.midroq.sender.card.BaseItemCard
    public void configure(TransItem transItem, boolean isSelect, boolean isEnableCheck) {
        // The cast assumes a TransItemWithList; a null item or another subtype throws here.
        List<TransItem> sonItems = ((TransItemWithList) transItem).getSonItems();
        // A null or empty child list keeps the previous contents instead of clearing the grid.
        if (sonItems != null && !sonItems.isEmpty()) {
            this.mDatas.clear();
            this.mDatas.addAll(sonItems);
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @Override // com.xiaomi.midroq.sender.card.BaseItemCard
    public View getRootView(ViewGroup viewGroup) {
        this.mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_multi_image_item, viewGroup, false);
        this.mRecyclerView = (RecyclerView) this.mRootView.findViewById(R.id.multi_image_list);
        // The column count comes from Utils, independent of the eight-item cap, so the grid can
        // have a partial last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, Utils.getImageByTimeColumnNumber(this.mContext));
        this.mRecyclerView.setLayoutManager(gridLayoutManager);
        this.mAdapter = new MultiImageAdapter(this.mContext);
        this.mRecyclerView.setAdapter(this.mAdapter);
        return this.mRootView;
    }
}
