/*
 * Shows the child items of a grouped TransItem as a grid of at most eight cells inside a card.
 * createView builds the RecyclerView and its GridAdapter, and must run before bind, which uses
 * that adapter. bind copies the group's children into the shared items list that the adapter and
 * click listeners read. Most cells wrap a TransferCardView2 delegate card; when there are more
 * than eight children, position 7 becomes an overflow cell showing a plus count. Tapping that cell
 * opens a history list activity, and a long press can start a quick-share task.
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
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.send.history.FilePickHistoryVideoListActivity;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.TransferCardView2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.zeus.gmc.sdk.mobileads.columbus.ByteStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashStringCodec;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rensafen.service.transmitter.fileserver.FileServerXorCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class TransItemGridCard extends BaseCard {

    private RecyclerView recyclerView;
    private GridAdapter adapter;
    private List<TransItem> items;
    /**
     * Select mode from the latest bind call; the overflow cell's tap listener reads it to choose
     * between the two activity launch calls.
     */
    private boolean selectMode;

    public TransItemGridCard(Context context) {
        super(context);
        items = new ArrayList<>();
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(R.layout.card_send_grid, parent, false);
        RecyclerView recyclerView = itemView.findViewById( R.id.recyclerView);
        // The span count comes from AppUtil.getOrientationType, so the number of columns follows
        // whatever that helper returns for the current context.
        recyclerView.setLayoutManager(new GridLayoutManager(context, AppUtil.getOrientationType(context)));
        // Nested scrolling is turned off so the grid lays out at full height and scrolls with the
        // enclosing list instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        GridAdapter adapter = new GridAdapter(context);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        return itemView;
    }


    @Override
    public void bind(TransItem transItem, boolean isLastRow, boolean selectMode) {
        List<TransItem> sons = ((TransItemWithList) transItem).getSonItems();
        // Null or empty children leave the previous contents and the adapter's selectable flag
        // unchanged; only this.selectMode is updated below.
        if (sons != null && !sons.isEmpty()) {
            items.clear();
            items.addAll(sons);
            adapter.notifyDataSetChanged();
            adapter.selectable = selectMode;
        }
        this.selectMode = selectMode;
    }


    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        LayoutInflater inflater;
        Context context;
        boolean selectable;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.selectable = false;
        }

        @Override
        public int getItemCount() {
            // The count is capped at eight cells. For example, 5 items give 5, 8 items give 8, and
            // 9 or more items give 8.
            int reallyNum = items != null ? items.size() : 0;
            return reallyNum < 9 ? reallyNum : 8;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 102 marks the overflow cell. It is used only at position 7 and only when more
            // than eight items exist, so exactly eight items still get eight normal cells.
            return position == 7 && items.size() > 8 ? 102 : 101;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 101 gets a new TransferCardView2 delegate for each holder created; type 102
            // inflates the plain overflow layout.
            if (viewType == 101) {
                return new DelegateViewHolder(new TransferCardView2(context), parent);
            } else {
                return new ItemViewHolder(inflater.inflate(R.layout.card_item_grid, parent, false));
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                TransItem item = items.get(position);
                // The plus count is the hidden items plus the one this cell replaces. For example,
                // 12 items give 12 - 8 + 1 = 5, covering positions 7 to 11.
                itemViewHolder.title.setText(LocaleManager.getInstance().getFormattedString(R.string.plus_string, new Object[]{items.size() - 8 + 1}));
                ImageLoader.loadUrlImage(context, itemViewHolder.icon, item.fileUri);
            } else if (holder instanceof DelegateViewHolder) {
                DelegateViewHolder delegateHolder = (DelegateViewHolder) holder;
                // The delegate card receives the whole list as its tag, not just its own item.
                delegateHolder.delegate.setTag(items);
                // The second argument tells the delegate whether PickDataCenter already holds this
                // item, so its picked state is rebuilt on every bind.
                delegateHolder.delegate.bind(items.get(position),  PickDataCenter.getInstance().contains(items.get(position)), selectable);
            }
        }


    }

    class DelegateViewHolder extends RecyclerView.ViewHolder{
        BaseCard delegate;
        public DelegateViewHolder(BaseCard  delegate,  ViewGroup grandParent) {
            // The delegate builds its own view against the grid's parent, and that view becomes
            // the holder's item view.
            super(delegate.createView(grandParent));
            this.delegate = delegate;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView title;
        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            icon.setOnClickListener(new View.OnClickListener() {
                private final short[] encoded = {474, 469, 464, 473, 483, 465, 477, 466, 477, 475,
                        473, 462, 3116, 3125, 3135, 3127};

                @Override
                public void onClick(View v) {
                    if (items != null && items.size() > 0) {
                        TransItem item = TransItemGridCard.this.items.get(0);
                        // Only groups whose first child has the ALL message type open the history
                        // list; other taps do nothing.
                        if (item != null && item.msgType == TransItem.MessageType.ALL) {
                            boolean isSelectMode = TransItemGridCard.this.selectMode;
                            String decoded = ClassLookup.decodeShorts(encoded, 0, 12, 444);
                            // In select mode the launch passes a second decoded argument through
                            // openByType; otherwise open is called with the list and the first
                            // decoded string only.
                            if (isSelectMode) {
                                FilePickHistoryVideoListActivity.Companion.openByType(itemView.getContext(), items, decoded,
                                        ClassLookup.decodeShorts(encoded, 12, 4, 3164));
                            } else {
                                FilePickHistoryVideoListActivity.Companion.open(itemView.getContext(), items, decoded);
                            }
                        }
                    }

                }
            });

            icon.setOnLongClickListener(new View.OnLongClickListener() {
                private final short[] encoded = {1491, 1500, 1497, 1488, 1514, 1496, 1492, 1499,
                        1492, 1490, 1488, 1479, 1496, 1478, 1524, 1485, 1474, 1479, 1486, 1524, 1478,
                        1482, 1477, 1482, 1484, 1486, 1497, 1524, 1479, 1476, 1477, 1484, 1524, 1499,
                        1497, 1486, 1496, 1496, 1242, 1237, 1232, 1241, 1251, 1224, 1221, 1228, 1241,
                        2742, 2729, 2724, 2725, 2735};

                @Override
                public boolean onLongClick(View v) {
                    TransItem item = items.get(0);
                    if (item == null) {
                        return true;
                    }
                    // The quick-share path runs only when the first item's showIn equals the
                    // decoded string. It posts a QuickSharingEvent, then builds a named ShareTask
                    // with one key/value pair and commits it.
                    if (ClassLookup.decodeShorts(encoded, 0, 12, 1461).equals(item.showIn)) {
                        // trigger quick sharing
                        EventBus.getDefault().post(new QuickSharingEvent(true));
                        ShareTask.createBuilderByName(ClassLookup.decodeShorts(encoded, 12, 26, 1451))
                                .put(ClassLookup.decodeShorts(encoded, 38, 9, 1212),
                                        ClassLookup.decodeShorts(encoded, 47, 5, 2752))
                                .commit();
                    }
                    // The long press is reported as handled in every case, so it is never passed
                    // on to other handlers.
                    return true;
                }
            });

        }
    }

}
