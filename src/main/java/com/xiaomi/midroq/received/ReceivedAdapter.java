/*
 * Binds received-file cards for the sectioned list. Type 1 adds tap forwarding, and every card
 * gets a long press that puts the host ReceivedActivity into edit mode. The checkbox state comes
 * from a flag that the owner sets.
 */
package com.xiaomi.midroq.received;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.view.stickadapter.SectioningAdapter;

public class ReceivedAdapter extends FilePickAdapter {

    public Context mContext;
    public boolean mEnableCheck = false;
    public BaseItemCard.TransItemClickedListener mListener;

    public ReceivedAdapter(Context context, int type) {
        super(type);
        mContext = context;
    }

    @Override
    public boolean isEnableCheck() {
        return mEnableCheck;
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder itemViewHolder, int sectionIndex, int itemIndex, int itemType) {
        super.onBindItemViewHolder(itemViewHolder, sectionIndex, itemIndex, itemType);

        FilePickAdapter.ItemHolder holder = (FilePickAdapter.ItemHolder) itemViewHolder;

        final int showType = mType;
        // Only type 1 forwards taps. mListener is read at tap time, so a listener set after
        // binding still receives them.
        if (showType == 1) {
            holder.mCard.setItemClickedListener(new BaseItemCard.TransItemClickedListener() {
                @Override
                public void onItemClicked(TransItem item) {
                    if (mListener != null) {
                        mListener.onItemClicked(item);
                    }
                }
            });
        }

        holder.mCard.setItemLongClickedListener(new BaseItemCard.TransItemLongClickedListener() {
            @Override
            public void onItemLongClicked(TransItem item) {
                // A long press enters edit mode only when the context is a ReceivedActivity; with
                // any other context it does nothing.
                if (mContext instanceof ReceivedActivity) {
                    ((ReceivedActivity) mContext).enterEditMode();
                }
            }
        });
    }

    public void setOnItemClickListener(BaseItemCard.TransItemClickedListener listener) {
        mListener = listener;
    }

    public void setEnableCheck(boolean enable) {
        mEnableCheck = enable;
        // Rebinding every item lets the bound cards pick up the new isEnableCheck value.
        notifyDataSetChanged();
    }
}
