/*
 * Shows a card holding a grid of at most eight child items taken from a TransItemWithList.
 * createView must run before bind, because bind refreshes the adapter it creates. bind refills the
 * items list, which the inner adapter and the thumbnail click listener also read. When there are
 * more than eight children, the eighth cell becomes a thumbnail showing how many more there are
 * and opens the full list when tapped. Every other cell is a GridItemCard, bound with its picked
 * state from PickDataCenter.
 */
package com.xiaomi.midroq.send.card;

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
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.GridItemCard;

import java.util.ArrayList;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class ImageGridCard extends BaseCard {

    // Encoded argument passed to the history image list screen
    private static final short[] ENCODED_OPEN_ARG = {788, 781, 775, 783, 827, 780, 781, 791, 784, 779, 790, 797};

    /**
     * Created in the constructor, so it is never null. It is cleared and refilled on each bind.
     */
    private List<TransItem> items;

    private RecyclerView recyclerView;

    private GridAdapter adapter;

    public ImageGridCard(Context context) {
        super(context);
        items = new ArrayList<>();
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(R.layout.card_image_grid, parent, false);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        adapter = new GridAdapter(context);
        recyclerView.setAdapter(adapter);
        // The column count is whatever AppUtil.getOrientationType returns for this context.
        recyclerView.setLayoutManager(new GridLayoutManager(context, AppUtil.getOrientationType(context)));
        return itemView;
    }

    @Override
    public void bind(TransItem data, boolean isCached, boolean refresh) {
        // Clearing first keeps children of a previously bound item from lingering when the card is
        // reused. A null or empty child list leaves the grid empty.
        items.clear();
        // Throws ClassCastException if data is not a TransItemWithList.
        TransItemWithList transItem = (TransItemWithList) data;
        List<TransItem> sonItems = transItem.getSonItems();
        if (sonItems != null && !sonItems.isEmpty()) {
            items.addAll(sonItems);
        }
        adapter.notifyDataSetChanged();
    }

    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        LayoutInflater inflater;

        public GridAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Caps the grid at eight cells: 5 items give 5 cells, 12 items give 8.
            return items != null ? items.size() >= 8 ? 8 : items.size() : 0;
        }

        // With more than 8 items the last visible cell shows the remaining count
        @Override
        public int getItemViewType(int position) {
            // With 12 items, positions 0 to 6 get 102 and position 7 gets 101. With exactly 8
            // items, every cell is 102, so nothing is hidden.
            return items.size() > 8 ? (position == 7 ? 101 : 102) : 102;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 101) {
                return new ThumbnailHolder(inflater.inflate(R.layout.item_card_thumb, parent, false));
            } else {
                return new CardHolder(new GridItemCard(context), parent);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ThumbnailHolder) {
                ThumbnailHolder holderT = (ThumbnailHolder) holder;
                // The overlay cell still belongs to the item at position 7, and that item's image
                // is its background.
                TransItem transItem = items.get(position);
                Integer items_more_picture = 0x7f1100a8;
                // The count is size minus 7, so 12 items show 5: the four hidden items plus the
                // one under the overlay.
                holderT.titleView.setText(LocaleManager.getInstance().getFormattedString(items_more_picture,
                        new Object[]{items.size() - 8 + 1}));
                ImageLoader.loadUrlImage(context, holderT.thumbnailView, transItem.fileUri);
            } else if (holder instanceof CardHolder) {
                CardHolder holderT = (CardHolder) holder;
                TransItem transItem = items.get(position);
                // Each child card gets the whole sibling list as its tag, not only its own item.
                holderT.card.setTag(items);
                holderT.card.bind(transItem, PickDataCenter.getInstance().contains(transItem), true);
            }
        }
    }

    class CardHolder extends RecyclerView.ViewHolder {
        BaseCard card;

        public CardHolder(BaseCard card, ViewGroup parent) {
            // The card builds its view here, before the holder stores the card.
            super(card.createView(parent));
            this.card = card;
        }
    }

    class ThumbnailHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView thumbnailView;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            thumbnailView = itemView.findViewById(R.id.thumbnail_view);
            thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = itemView.getContext();
                    // Passes the full list, including items past the eighth, plus the argument
                    // ClassLookup.decodeShorts builds from ENCODED_OPEN_ARG.
                    FilePickHistoryImageListActivity.Companion.open(context, items,
                            ClassLookup.decodeShorts(ENCODED_OPEN_ARG, 0, 12, 868));
                }
            });
        }

    }

}
