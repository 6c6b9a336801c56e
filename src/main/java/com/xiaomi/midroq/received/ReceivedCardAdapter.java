/*
 * Adapts the shared transfer-item card adapter for received items. Selection stays off until
 * setSelectable turns it on and sends a data-change notice, no position is reported as a section
 * header, and handle types 10 and 3 get cards built with type -1. On binding, handle type 1 gets a
 * long-click that puts a ReceivedActivity host into edit mode, while any other handle type
 * forwards item clicks to the listener given to setItemClickListener.
 */
package com.xiaomi.midroq.received;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

public class ReceivedCardAdapter extends TransItemAdapter {

    /**
     * Used only on long-click; if it is not a ReceivedActivity, the long-click does nothing.
     */
    private Context context;
    /**
     * Starts false in the constructor and is what isSelectable reports.
     */
    private boolean selectable;
    private BaseCard.OnItemClickListener itemClickListener;

    public ReceivedCardAdapter(Context context, int handleType) {
        super(handleType);
        this.selectable = false;
        this.context = context;
    }

    @Override
    protected boolean isSelectable() {
        return selectable;
    }

    @Override
    public BaseCard createCard(Context context, int type) {
        // Handle types 10 and 3 always get the default card
        if (handleType != 10) {
            if (handleType != 3) {
                return super.createCard(context, type);
            }
        }
        // Reached only when handleType is 10 or 3; type is then ignored and -1 is passed instead.
        return super.createCard(context, -1);
    }

    public void setItemClickListener(BaseCard.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindContentHolder(StickAdapter.ChildHolder childHolder, int columnIndex,
                                  int section, int itemCount) {
        super.bindContentHolder(childHolder, columnIndex, section, itemCount);
        // Assumes every holder bound here is a ChildViewHolder; any other holder type throws
        // ClassCastException.
        ChildViewHolder childViewHolder = (ChildViewHolder) childHolder;
        if (handleType != 1) {
            childViewHolder.card
                .setOnItemClickListener(
                    new BaseCard.OnItemClickListener() {
                        @Override
                        public void onItemClicked(TransItem item) {
                            // The field is read at click time, not bind time, so a listener set
                            // after binding still receives clicks; with none set, the click is
                            // dropped.
                            if (ReceivedCardAdapter.this.itemClickListener != null) {
                                ReceivedCardAdapter.this.itemClickListener.onItemClicked(item);
                            }
                        }
                    }
                );
        } else {
            // Handle type 1 gets only this long-click listener and no item-click forwarding.
            childViewHolder.card
                .setOnItemLongClickListener(
                    new BaseCard.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClicked(TransItem item) {
                            if (ReceivedCardAdapter.this.context instanceof ReceivedActivity) {
                                ((ReceivedActivity) ReceivedCardAdapter.this.context).enterEditMode();
                            }

                        }
                    }
                );
        }
    }

    @Override
    public boolean isSectionHeader(int position) {
        return false;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // The notice comes after the assignment, so any rebinding it triggers sees the new value.
        notifyDataChanged();
    }
}
