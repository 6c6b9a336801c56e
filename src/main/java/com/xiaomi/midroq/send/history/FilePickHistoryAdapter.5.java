package com.xiaomi.midroq.send.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.DayGroupCard;
import com.xiaomi.midroq.send.card.ImageGridCard;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import java.util.List;

/**
 * Adapter for the file pick history list, built from {@link TransItemsHistoryEntity} items.
 */
public final class FilePickHistoryAdapter extends TransItemAdapter {

    private static final short[] stringTable;

    private Context context;

    @Override
    public StickAdapter.ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        // View types 101 and 102 use their own cards; all other types come from the factory.
        switch (viewType) {
            case 101: {
                return new CardViewHolder(new DayGroupCard(context), parent);
            }
            case 102: {
                return new CardViewHolder(new ImageGridCard(context), parent);
            }
        }
        BaseCard card = CardFactory.createCard(viewType, context, inflater);
        return new CardViewHolder(card, parent);
    }


    private List<TransItemsHistoryEntity> entities;
    private int selectedPosition;


    /**
     * Replaces the adapter's items with the given list.
     *
     * @param list history items to display
     */
    public final void replaceEntities(List<TransItemsHistoryEntity> list) {
        // Contents are copied into the held list rather than replacing the reference; a null
        // argument fails in addAll after the old items are already cleared.
        entities.clear();
        entities.addAll(list);
        // Runs only after the new items are in place.
        this.reset();
    }

    @Override
    public int getItemCount2() {
        return entities.size();
    }

    @Override
    public StickAdapter.HeaderHolder onCreateViewHolder3(ViewGroup parent, int viewType) {
        // The layout id is computed at call time. Passing the parent with attachToRoot false
        // applies its layout params without adding the view, since the list attaches the holder
        // itself.
        View view = inflater.inflate(0x7f17b202 ^ _u6dfu6e3u6e6u6e7._۟۠ۤۤ_3("\u06e2\u06e3\u06e7"), parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public boolean isSectionHeader(int position) {
        // Every position counts as a section header.
        return true;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }
}
