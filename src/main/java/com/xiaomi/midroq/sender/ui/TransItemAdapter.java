/*
 * Shows a list of transfer items as cards in a RecyclerView, with each card built by CardFactory
 * for the adapter's mode. On every bind, selection is looked up in the shared PickDataCenter
 * singleton. The card gets the select mode and enabled flag, clicks go to the callback, and long
 * clicks go to notifyReceivedActivity.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;

import java.util.List;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class TransItemAdapter extends AbstractTransAdapter {

    private boolean selectMode = true;
    private LayoutInflater inflater;

    public TransItemAdapter(Context context, List<TransItem> items, int mode, boolean enabled) {
        this(context, items, mode, enabled, true);
    }

    public TransItemAdapter(Context context, List<TransItem> items, int mode, boolean enabled, boolean selectMode) {
        super(context, items, mode, enabled);
        inflater = LayoutInflater.from(context);
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder gets the same kind of card for this adapter's mode.
        return new CardViewHolder(CardFactory.createCard(mode, context, inflater), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransItem item = items.get(position);
        // Selection is read again from the shared singleton on each bind, so changes made there
        // show only after a rebind.
        boolean selected = PickDataCenter.getInstance().contains(item);
        CardViewHolder transHolder = (CardViewHolder) holder;
        // The card takes the select mode, and it is set before bind so binding sees it.
        transHolder.cardView.setSelectable(selectMode);
        transHolder.cardView.bind(item, selected, enabled);
        transHolder.cardView.setTag(items);

        // Listeners are set again on every bind because holders are recycled across positions.
        transHolder.cardView.setOnItemClickListener(new BaseCard.OnItemClickListener() {
            @Override
            public void onItemClicked(TransItem item) {
                if (callback != null) {
                    callback.onItemClicked(item);
                }
            }
        });

        transHolder.cardView.setOnItemLongClickListener(new BaseCard.OnItemLongClickListener() {
            @Override
            public void onItemLongClicked(TransItem item) {
                notifyReceivedActivity();
            }
        });
    }

    public void setItems(List<TransItem> items) {
        // The list is swapped without a notify, so the caller must refresh the view.
        this.items = items;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Rebinds every row so visible cards pick up the new mode.
        notifyDataSetChanged();
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {

        private BaseCard cardView;

        public CardViewHolder(BaseCard card, ViewGroup container) {
            // The card inflates its own view into the container, and the holder keeps the card for
            // later binds.
            super(card.createView(container));
            this.cardView = card;
        }
    }

}
