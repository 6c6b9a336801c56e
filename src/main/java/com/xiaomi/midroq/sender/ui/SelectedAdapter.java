/*
 * Shows a list of TransItem entries in a RecyclerView, each row drawn by a card that
 * ItemCardFactory builds with type 4. On each bind the adapter asks the shared PickDataCenter
 * whether the item is picked, passes that to the card as its checked state and always enables
 * checking. setData can swap in a different list.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.ItemCardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import java.util.List;

public class SelectedAdapter extends RecyclerView.Adapter {
    public List<TransItem> mData;
    public Context mContext;
    public LayoutInflater mInflater;

    public SelectedAdapter(Context context, List<TransItem> data) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        TransItem item = mData.get(position);
        boolean isChecked = PickDataCenter.getInstance().contains(item);
        viewHolder.card.configure(item, isChecked, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemCard card = ItemCardFactory.create(4, mContext, mInflater);
        return new ItemViewHolder(card, parent);
    }

    /**
     * Only the reference is replaced; no rows are redrawn until a notify call is made on the
     * adapter.
     */
    public void setData(List<TransItem> data) {
        mData = data;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemCard card;

        public ItemViewHolder(BaseItemCard card, ViewGroup rootView) {
            // The row view is whatever the card returns for this parent, so the holder keeps the
            // card to reconfigure it on each bind.
            super(card.getRootView(rootView));
            this.card = card;
        }
    }

}
