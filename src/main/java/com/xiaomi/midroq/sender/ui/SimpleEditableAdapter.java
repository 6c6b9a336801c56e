/*
 * Base adapter for card lists that can enter an edit mode; it holds the list, card type, click
 * listener and check-enabled flag for subclasses to use when binding. Edit-mode actions go to the
 * hosting context only when it is a ReceivedActivity; with any other context they do nothing and
 * isInEditMode reports false.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;

import java.util.List;

/**
 * simple editable adapter for editable data cards
 */
public abstract class SimpleEditableAdapter extends RecyclerView.Adapter {
    public List<TransItem> mData;
    public int mCardType;
    public BaseItemCard.TransItemClickedListener mListener;
    public Context mContext;
    public boolean mEnableCheck;

    public SimpleEditableAdapter(Context context, List<TransItem> data, int cardType, boolean enableCheck) {
        this.mContext = context;
        this.mData = data;
        this.mCardType = cardType;
        this.mEnableCheck = enableCheck;
    }

    public void enterEditModeAction() {
        if (mContext instanceof ReceivedActivity) {
            ((ReceivedActivity) mContext).enterEditMode();
        }
    }

    public boolean isInEditMode() {
        if (mContext instanceof ReceivedActivity) {
            ReceivedActivity context = (ReceivedActivity) mContext;
            return context.inEditMode();
        }
        return false;
    }

    public void setEnableCheck(boolean enableCheck) {
        this.mEnableCheck = enableCheck;
        // Every row is rebound so the cards pick up the new check-enabled flag.
        notifyDataSetChanged();
    }

    public void setItemClickedListener(BaseItemCard.TransItemClickedListener listener) {
        this.mListener = listener;
    }

    /**
     * Asks a ReceivedActivity host to refresh its more-actions state; with any other context this
     * does nothing.
     */
    public void toggleState() {
        if (mContext instanceof ReceivedActivity) {
            ReceivedActivity context = (ReceivedActivity) mContext;
            context.updateMoreActions();
        }
    }

}
