/*
 * Shows the child items of a grouped transfer entry as a grid of at most eight cells inside a list
 * card. bind copies the children of a TransItemWithList into the shared items list, which the
 * inner adapter reads directly; createView must run before bind, because bind uses the adapter
 * that createView builds. Up to eight cells are SendCardView cards, but when more than eight items
 * exist the eighth cell becomes a thumbnail tile labelled with the number of items left over.
 * Tapping that tile opens FilePickHistoryImageListActivity with the whole list and logs analytics,
 * and long-pressing it may post a QuickSharingEvent.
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

import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.miui.miapm.model.callback.LoopXorDecoder;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.network.builder.ChunkDecoder;
import com.xiaomi.midroq.send.history.FilePickHistoryImageListActivity;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.SendCardView;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.StatsKeys;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.view.StringCipher;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SharedFilesCard extends BaseCard {

    /**
     * Adapter over the enclosing card's items list; it keeps no copy, so every count and bind
     * reflects whatever bind last copied in.
     */
    class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        Context context;
        /**
         * Passed as the third argument to every child card's bind; bind sets it from its highlight
         * argument, and it is read when each cell is bound.
         */
        boolean visible;

        public CardAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            visible = false;
        }

        @Override
        public int getItemCount() {
            // Caps the grid at eight cells, so 3 items give 3 cells and 20 items give 8.
            if (items != null) {
                if (items.size() >= 8) {
                    return 8;
                } else {
                    return items.size();
                }
            }
            return 0;
        }
        @Override
        public int getItemViewType(int position) {
            // Position 7 is the eighth cell; it turns into the show-more tile only when items are
            // hidden, so exactly 8 items still show eight cards.
            if (position == 7 && items.size() > 8) {
                return 102;
            }
            return 101;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 102) {
                return new ItemViewHolder(inflater.inflate(R.layout.shared_card_file_item, parent, false));
            }
            // Type 101 wraps a new SendCardView whose view is created against this parent.
            return new CardViewHolder(new SendCardView(context), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = null;
            CardViewHolder cardViewHolder = null;
            TransItem transItem = items.get(position);

            if (holder instanceof CardViewHolder) {
                cardViewHolder = (CardViewHolder) holder;
                // Each child card receives the full sibling list as its tag, not only its own
                // item.
                cardViewHolder.card.setTag(items);
                // The second argument tells the card whether this item is currently picked, looked
                // up in the PickDataCenter singleton.
                cardViewHolder.card.bind(transItem, PickDataCenter.getInstance().contains(transItem), visible);
            } else if (holder instanceof ItemViewHolder) {
                // Seven cards precede this tile, so the label counts everything from the tile
                // onward: with 12 items it reads 5.
                itemViewHolder = (ItemViewHolder) holder;
                // Count of items beyond the first eight shown
                itemViewHolder.title.setText(com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getFormattedString(R.string.history_detail_card_show_more, new Object[]{items.size() - 8 + 1}));
                // The tile's image is the eighth item's own fileUri, so it previews the first
                // hidden item.
                com.xiaomi.midroq.util.ImageLoader.loadUrlImage(context, itemViewHolder.thumbnail, transItem.fileUri);
            }
        }
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        BaseCard card;
        /**
         * The card's view is created first because the ViewHolder constructor needs it; the card
         * itself is kept so onBindViewHolder can call bind.
         */
        public CardViewHolder(BaseCard card, ViewGroup parent) {
            super(card.createView(parent));
            this.card = card;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Both listeners below read the enclosing card's items and expanded fields when they
            // fire, not when the holder is created.
            thumbnail = itemView.findViewById(R.id.shared_files_card_item);
            title = itemView.findViewById(R.id.title);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                // Encoded strings, decoded where they are used
                private static final short[] ENCODED = {2930, 2923, 2913, 2934, 2935, 2928, 2919, 2026,
                        2021, 2016, 2025, 2003, 2040, 2037, 2044, 2025, 1634, 1645, 1640, 1633, 1627,
                        1641, 1637, 1642, 1637, 1635, 1633, 1654, 1208, 1185, 1195, 1187, 2620, 2611,
                        2614, 2623, 2565, 2615, 2619, 2612, 2619, 2621, 2623, 2600, 2565, 2604, 2611,
                        2623, 2605, 536, 532, 540, 539, 554, 541, 540, 518, 513, 538, 519, 524, 886,
                        873, 864, 885, 882, 864, 881, 881, 862, 871, 872, 877, 868, 862, 887, 872, 868,
                        886, 3027, 3038, 3031, 3010, 2298, 2302, 2290, 2292, 2294, 2252, 2288, 2300,
                        2278, 2301, 2279};

                @Override
                public void onClick(View view) {
                    TransItem transItem = null;
                    // An empty or null list leaves nothing to open, so the tap is ignored.
                    if (items == null || items.size() <= 0) {
                        return;
                    }
                    // Only the first item's message type decides which screen variant opens and
                    // which event is logged.
                    transItem = items.get(0);

                    String paramValue = ClassLookup.decodeShorts(ENCODED, 0, 7, 2818);
                    String paramKey = ClassLookup.decodeShorts(ENCODED, 7, 9, 1932);

                    // For ALL entries, the expanded field (set from bind's highlight) chooses
                    // between opening by type and the plain open, which is the only one of the two
                    // that also logs an event.
                    if (transItem != null && transItem.msgType == TransItem.MessageType.ALL) {
                        boolean expand = expanded;
                        String source = ClassLookup.decodeShorts(ENCODED, 16, 12, 1540);
                        if (expand) {
                            FilePickHistoryImageListActivity.Companion.openByType(itemView.getContext(), items, source,
                                    ClassLookup.decodeShorts(ENCODED, 28, 4, 1224));
                        } else {
                            FilePickHistoryImageListActivity.Companion.open(itemView.getContext(), items, source);
                            Analytics.newEvent(ClassLookup.decodeShorts(ENCODED, 32, 17, 2650)).put(paramKey, paramValue).commit();
                        }
                        return;
                    }

                    // Every other message type opens the plain list with a different source string
                    // before logging.
                    String source = ClassLookup.decodeShorts(ENCODED, 49, 12, 629);
                    FilePickHistoryImageListActivity.Companion.open(itemView.getContext(), items, source);
                    // Download entries log their own event with the shared key and value; all
                    // others log HISTORY_CARD_CLICK with a fixed parameter.
                    if (transItem != null && transItem.msgType == TransItem.MessageType.Download) {
                        Analytics.newEvent(ClassLookup.decodeShorts(ENCODED, 61, 18, 769)).put(paramKey, paramValue).commit();
                    } else {
                        Analytics.newEvent(StatsKeys.Event.HISTORY_CARD_CLICK)
                                .put(ClassLookup.decodeShorts(ENCODED, 79, 4, 2983),
                                        ClassLookup.decodeShorts(ENCODED, 83, 11, 2195))
                                .commit();
                    }
                }
            });

            thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                // Encoded strings, decoded where they are used
                private static final short[] ENCODED = {2323, 2332, 2329, 2320, 2346, 2328, 2324, 2331,
                        2324, 2322, 2320, 2311, 2774, 2760, 2810, 2755, 2764, 2761, 2752, 2810, 2760,
                        2756, 2763, 2756, 2754, 2752, 2775, 2810, 2761, 2762, 2763, 2754, 2810, 2773,
                        2775, 2752, 2774, 2774, 1242, 1237, 1232, 1241, 1251, 1224, 1221, 1228, 1241,
                        3014, 3039, 3029, 3010, 3011, 3012, 3027};

                @Override
                public boolean onLongClick(View v) {
                    // Like the tap, the long press looks only at the first item in the list.
                    TransItem transItem = items.get(0);

                    // Only items whose showIn field matches the decoded value post
                    // QuickSharingEvent(true) and log the event.
                    if (transItem != null && ClassLookup.decodeShorts(ENCODED, 0, 12, 2421).equals(transItem.showIn)) {
                        EventBus.getDefault().post(new QuickSharingEvent(true));
                        Analytics.newEvent(ClassLookup.decodeShorts(ENCODED, 12, 26, 2725))
                                .put(ClassLookup.decodeShorts(ENCODED, 38, 9, 1212),
                                        _u6dfu6e5u6e3u6e4u6e7.ۥۥ۟۟(ENCODED, 47, 7, 2998))
                                .commit();
                    }
                    // Returning true consumes the long press whether or not an event was posted,
                    // so no click follows it.
                    return true;
                }
            });

        }
    }

    private RecyclerView recyclerView;
    private CardAdapter adapter;
    /**
     * Created once in the constructor and refilled in place by bind, so the adapter's reference to
     * it stays valid.
     */
    private List<TransItem> items;
    /**
     * Set in bind from its highlight argument and read by the tile's click listener.
     */
    private boolean expanded;

    public SharedFilesCard(Context context) {
        super(context);
        items = new ArrayList<>();
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(R.layout.shared_files_card, parent, false);

        RecyclerView recyclerView = itemView.findViewById(R.id.shared_card_recyclerView);
        CardAdapter adapter = new CardAdapter(context);

        // The grid's span count is whatever AppUtil.getOrientationType returns for the current
        // context.
        recyclerView.setLayoutManager(new GridLayoutManager(context, AppUtil.getOrientationType(context)));
        // With nested scrolling off, the grid scrolls along with the list that contains this card.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        this.recyclerView = recyclerView;
        this.adapter = adapter;

        return itemView;
    }

    @Override
    public void bind(TransItem item, boolean expanded, boolean highlight) {
        List<TransItem> list = ((TransItemWithList)item).getSonItems();
        // A null or empty child list returns early, so the previously bound items and flags stay
        // unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // Both flags come from highlight; the expanded parameter is not used.
        this.expanded = highlight;
        adapter.visible = highlight;
    }
}
