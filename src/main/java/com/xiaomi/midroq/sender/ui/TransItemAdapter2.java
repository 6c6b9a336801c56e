/*
 * Shows a list of transfer items where every row is built from the same card type through
 * CardFactory. At bind time each row is marked selected if PickDataCenter's shared selection
 * contains its item. The list is held by reference, so callers change it in place and then call
 * refresh to redraw.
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

public class TransItemAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TransItem> items;
    public TransItemAdapter2(Context context,List<TransItem> items) {
        this.context = context;
        this.inflater =  LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        if(items==null){
            return 0;
        }
        return items.size();
    }

    /** Redraws the list after its items changed in place. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card type is fixed and viewType is ignored, so every holder is interchangeable.
        Integer card = 4;
        return new TransItemHolder(CardFactory.createCard(card, context, inflater),parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransItemHolder itemHolder = (TransItemHolder) holder;
        TransItem item = items.get(position);
        // Selection is read only when a row binds, so after the shared selection changes, a row
        // shows the new state only once it is rebound, for example after refresh.
        boolean selected = PickDataCenter.getInstance().contains(item);
        itemHolder.card.bind(item,selected,true);
    }

    private class TransItemHolder extends RecyclerView.ViewHolder {

        private BaseCard card;

        public TransItemHolder(BaseCard card, ViewGroup parent) {
            // The card builds its own view against the parent, and the holder keeps the card so
            // onBindViewHolder can push item data into it.
            super(card.createView(parent));
            this.card = card;
        }
    }
}
