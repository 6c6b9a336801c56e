/*
 * Binds a list of TransItem entries to cards built by ItemCardFactory for the adapter's card type,
 * with list state and listeners coming from SimpleEditableAdapter. Each bind reads the checked
 * state from the PickDataCenter singleton, forwards clicks to the listener, and turns a long press
 * into entering edit mode plus a call to MoreAction.statOpenEdit. Directory cards also get a
 * separate flag, mDirEnableCheck, and changing it rebinds every row.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.DirectoryItemCard;
import com.xiaomi.midroq.sender.card.ItemCardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.view.action.MoreAction;

import java.util.List;

public class DirectoryPickAdapter extends SimpleEditableAdapter {
    public LayoutInflater mInflater;
    public boolean mDirEnableCheck = true;

    /**
     * Defaults mDirEnableCheck to true, so directory cards follow the same rule as other cards
     * unless told otherwise.
     */
    public DirectoryPickAdapter(Context context, List<TransItem> data,
                                int cardType, boolean enableCheck) {
        this(context, data, cardType, enableCheck, true);
    }

    public DirectoryPickAdapter(Context context, List<TransItem> data,
                                int cardType, boolean enableCheck, boolean dirEnableCheck) {
        super(context, data, cardType, enableCheck);
        mDirEnableCheck = dirEnableCheck;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        final TransItem item = mData.get(position);
        // The selection is read at every bind, so a rebind shows the current picks in
        // PickDataCenter.
        boolean checked = PickDataCenter.getInstance().contains(item);
        vh.card.setItemClickedListener(new BaseItemCard.TransItemClickedListener() {
            @Override
            public void onItemClicked(TransItem item) {
                // Clicks are dropped when no listener is set.
                if(mListener != null){
                    mListener.onItemClicked(item);
                }
            }
        });
        vh.card.setItemLongClickedListener(new BaseItemCard.TransItemLongClickedListener() {
            @Override
            public void onItemLongClicked(TransItem item) {
                enterEditModeAction();
                MoreAction.statOpenEdit("long_click");
            }
        });
        vh.card.setExtraData(mData);
        // Only directory cards receive the flag; other card types ignore it.
        if (vh.card instanceof DirectoryItemCard) {
            ((DirectoryItemCard) vh.card).setDirEnableCheck(mDirEnableCheck);
        }
        // Configured last, after the listeners, extra data and directory flag are in place, with
        // both the item's checked state and the adapter-wide mEnableCheck.
        vh.card.configure(item, checked, mEnableCheck);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemCard itemCard = ItemCardFactory.create(mCardType, mContext, mInflater);
        ItemViewHolder vh = new ItemViewHolder(itemCard, parent);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemCard card;

        public ItemViewHolder(BaseItemCard card, ViewGroup parent) {
            // The card builds its own root view from the parent, and that view becomes this
            // holder's item view.
            super(card.getRootView(parent));
            this.card = card;
        }
    }

    /**
     * Only swaps the list; the caller must notify the adapter for the rows to update.
     */
    public void setData(List<TransItem> data){
        mData = data;
    }

    public void setDirEnableCheck(boolean enable) {
        mDirEnableCheck = enable;
        // Rebinds all rows so the new flag reaches every directory card now on screen.
        notifyDataSetChanged();
    }
}
