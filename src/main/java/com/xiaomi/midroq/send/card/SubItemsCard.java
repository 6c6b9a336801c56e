/*
 * Shows a transfer entry's child items as a grid of at most eight cells inside one card. bind
 * copies the child list from a TransItemWithList into the shared items list, and the nested
 * ItemAdapter renders each child through a CardHolder. When there are more than eight children,
 * the eighth cell becomes a thumbnail tile showing how many remain. Tapping that tile opens
 * FilePickHistoryImageListActivity with the whole list and records a ShareTask event. createView
 * has to run before bind, since bind notifies the adapter created there.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardHolder;
import com.xiaomi.midroq.send.history.FilePickHistoryImageListActivity;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.Locale.LocaleManager;

import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;

import java.util.ArrayList;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SubItemsCard extends BaseCard{
    private ItemAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Shared by the card and its adapter; bind refills it in place, so the adapter reads the
     * current children without being handed a new list.
     */
    private List<TransItem> items;

    public SubItemsCard(Context context) {
        super(context);
        items = new ArrayList<>();
    }

    @Override
    public View createView(ViewGroup parentView) {
        this.itemView = getInflater().inflate(R.layout.item_transfer_card_sub_items, parentView, false);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        adapter = new ItemAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Column count comes from AppUtil.getOrientationType for the current context; nested
        // scrolling is off so scroll gestures are left to the enclosing list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, AppUtil.getOrientationType(context)));
        return itemView;
    }

    @Override
    public void bind(TransItem data, boolean showTime, boolean showIcon) {
        items.clear();
        List<TransItem> sonItems = ((TransItemWithList)data).getSonItems();
        if(sonItems != null && !sonItems.isEmpty()) {
            items.addAll(sonItems);
        }
        adapter.notifyDataSetChanged();
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private static final int VIEW_TYPE_SON_ITEM = 101;
        private static final int VIEW_TYPE_MORE_ITEM = 102;
        private Context context;
        private LayoutInflater inflater;

        public ItemAdapter(Context context){
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The overflow tile appears only when there are more than eight children, and only at
            // index 7; with exactly eight children, all eight cells are ordinary cards.
            if(items.size() > 8 && position == 7){
                return VIEW_TYPE_MORE_ITEM;
            }
            return VIEW_TYPE_SON_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == VIEW_TYPE_SON_ITEM) {
                // Each ordinary cell gets its own CardHolder, whose view is created in the
                // CardViewHolder constructor.
                return new CardViewHolder(new CardHolder(context), parent);
            }else{
                return new ItemViewHolder(inflater.inflate(R.layout.item_transfer_sub_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof CardViewHolder){
                CardViewHolder cardViewHolder = (CardViewHolder)holder;

                TransItem data = items.get(position);
                // The holder card receives the full list as well as its own item; the second bind
                // argument is whether PickDataCenter currently holds this item.
                cardViewHolder.card.setItems(items);
                cardViewHolder.card.bind(data, PickDataCenter.getInstance().contains(data), false);

            }else if(holder instanceof ItemViewHolder){
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                TransItem data = items.get(position);
                // The tile shows the eighth child's thumbnail and a count of the rest: for 12
                // children, 12 - 8 + 1 = 5, the children at indices 7 through 11 that are not
                // shown as cards.
                ImageLoader.loadUrlImage(context,itemViewHolder.thumbnail, data.fileUri);
                itemViewHolder.countText.setText(LocaleManager.getInstance().getFormattedString(R.string.sub_items_count_text, (items.size() - 8 + 1)));

            }
        }

        @Override
        public int getItemCount() {
            if(items == null)
                return 0;
            // Caps the grid at eight cells; with nine or more children, the last of these cells is
            // the overflow tile.
            if(items.size() >= 8){
                return 8;
            }

            return items.size();
        }
    }

    class CardViewHolder extends RecyclerView.ViewHolder{
        BaseCard card;

        public CardViewHolder(BaseCard card, ViewGroup parentView){
            super(card.createView(parentView));
            this.card = card;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        TextView countText;


        public ItemViewHolder(View rootView){
            super(rootView);
            countText = rootView.findViewById(R.id.count_text);
            thumbnail = rootView.findViewById(R.id.image_view);
            // Tapping the tile opens the list screen with every child, not just the ones hidden
            // from the grid.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                // Source for the strings used on click; each is read through
                // ClassLookup.decodeShorts or the stats helper with an offset, a length and a key.
                private static final short[] encodedShorts = {1357, 1364, 1374, 1353, 1352, 1359, 1368, 451, 460, 457, 448, 506, 465, 476, 469, 448, 2181, 2186, 2191, 2182, 2236, 2190, 2178, 2189, 2178, 2180, 2182, 2193, 2472, 2471, 2466, 2475, 2449, 2467, 2479, 2464, 2479, 2473, 2475, 2492, 2449, 2488, 2471, 2475, 2489, 1400, 1396, 1404, 1403, 1354, 1405, 1404, 1382, 1377, 1402, 1383, 1388, 1295, 1296, 1305, 1292, 1291, 1305, 1288, 1288, 1319, 1310, 1297, 1300, 1309, 1319, 1294, 1297, 1309, 1295, 2341, 2344, 2337, 2356, 2844, 2840, 2836, 2834, 2832, 2858, 2838, 2842, 2816, 2843, 2817};

                @Override
                public void onClick(View v) {
                    if(items != null) {
                        if(items.size() > 0){
                            TransItem first = items.get(0);
                            // The same key and value pair goes into the event for both the ALL and
                            // the Download branch.
                            String statValue = ClassLookup.decodeShorts(encodedShorts, 0, 7, 1341);
                            String statKey = ClassLookup.decodeShorts(encodedShorts, 7, 9, 421);
                            // The first child's msgType picks the branch. ALL uses its own source
                            // string and event name, Download uses the shared from string with a
                            // separate event name, and anything else uses from with
                            // StringConstants.Event.SUB_ITEMS_CLICK.
                            if(first != null && first.msgType == TransItem.MessageType.ALL){
                                FilePickHistoryImageListActivity.Companion.open(rootView.getContext(), items, _u6dfu6dfu6e1u6e7u6e1u6e8._ۣۦۨۢ(encodedShorts, 16, 12, 2275));
                                ShareTask.createBuilderByName(ClassLookup.decodeShorts(encodedShorts, 28, 17, 2510)).put(statKey, statValue).commit();
                                // Each early return keeps the fall-through branch from opening the
                                // screen and logging a second time.
                                return;
                            }
                            String from = ClassLookup.decodeShorts(encodedShorts, 45, 12, 1301);
                            if(first != null && first.msgType == TransItem.MessageType.Download){
                                FilePickHistoryImageListActivity.Companion.open(rootView.getContext(), items, from);
                                ShareTask.createBuilderByName(ClassLookup.decodeShorts(encodedShorts, 57, 18, 1400)).put(statKey, statValue).commit();
                                return;
                            }
                            FilePickHistoryImageListActivity.Companion.open(rootView.getContext(), items, from);
                            ShareTask.createBuilderByName(StringConstants.Event.SUB_ITEMS_CLICK).put(ClassLookup.decodeShorts(encodedShorts, 75, 4, 2385), ClassLookup.decodeShorts(encodedShorts, 79, 11, 2933)).commit();
                        }
                    }
                }
            });
        }
    }
}
