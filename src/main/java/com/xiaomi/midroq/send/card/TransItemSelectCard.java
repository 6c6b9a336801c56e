/*
 * Shows one list card for a group of items sharing a key: the key, how many items the group holds,
 * and a select control that is on only when the shared PickDataCenter already holds every item in
 * the group. Tapping the select control flips the card's flag at once, then posts a Handler task
 * that adds or removes the whole group. Tapping elsewhere passes the group to the click listener,
 * if one is set. createView must run before bind.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.card.BaseCard;

import java.util.Collection;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class TransItemSelectCard extends BaseCard {

    private TextView titleView;
    private TextView countView;

    public TransItemSelectCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(0x7f0d00db, parent, false);
        selectView = itemView.findViewById(0x7f0a03c7);
        titleView = (TextView) itemView.findViewById(0x7f0a0451);
        countView = (TextView) itemView.findViewById(0x7f0a0117);
        return itemView;
    }

    @Override
    public void bind(TransItem data, boolean editable, boolean selectable) {
        // The cast throws ClassCastException if the card is bound to a plain TransItem.
        final TransItemWithList localTransItemWithList = (TransItemWithList) data;
        titleView.setText(localTransItemWithList.getKey());

        // A null item list gives a count of 0 and leaves the card unselected.
        int count = 0;
        if (localTransItemWithList.getSameDayItems() != null) {
            count = localTransItemWithList.getSameDayItems().size();
        }
        countView.setText(context.getString(0x7f11005e, Integer.valueOf(count)));

        selected = false;
        if (localTransItemWithList.getSameDayItems() != null) {
            // Example: three items with two already picked makes containsAll false, so the card
            // shows as unselected.
            selected = PickDataCenter.getInstance().containsAll(localTransItemWithList.getSameDayItems());
        }

        selectView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Listeners are rebuilt on each bind so a reused view acts on the group bound last.
        selectView.setOnClickListener(new TransItemSelectCardClickListener(this, localTransItemWithList));
        itemView.setOnClickListener(new NotifyItemClickedListener(this, localTransItemWithList));
        selectView.setSelected(selected);
    }

    static void onCardClickThunk(TransItemSelectCard card, TransItemWithList localTransItemWithList, View localView) {
        // The flag flips before the post, so the deferred task reads the new state.
        card.selected = !card.selected;
        card.selectView.setSelected(card.selected);
        // The selection store is updated after the click has been handled
        new Handler().post(new DeferredApplyRunnable(card, localTransItemWithList));
    }

    static void onDeferredApplyThunk(TransItemSelectCard card, TransItemWithList localTransItemWithList) {
        // Only the add path tells PickFileToSendActivity that the selection changed.
        if (card.selected) {
            card.animateView(card.selectView);
            PickDataCenter.getInstance().add((Collection) localTransItemWithList.getSameDayItems());
            if (card.context instanceof PickFileToSendActivity) {
                ((PickFileToSendActivity) card.context).onSelectionChanged();
            }
        } else {
            PickDataCenter.getInstance().remove(localTransItemWithList.getSameDayItems());
        }
    }

    static void notifyItemClicked(TransItemSelectCard card, TransItemWithList localTransItemWithList, View localView) {
        if (card.clickListener != null) {
            card.clickListener.onItemClicked(localTransItemWithList);
        }
    }
}
