/*
 * Base RecyclerView adapter that keeps the state shared by transfer-item lists (context, item
 * list, mode, enabled flag and click callback) in protected fields for subclasses to use. Changing
 * the enabled flag redraws every row, and notifyReceivedActivity puts the hosting screen into edit
 * mode only when the context is a ReceivedActivity.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.sender.card.BaseCard;

import java.util.List;

public abstract class AbstractTransAdapter extends RecyclerView.Adapter{

    protected Context context;
    protected int mode;
    protected boolean enabled;
    protected List<TransItem> items;
    protected BaseCard.OnItemClickListener callback;

    public AbstractTransAdapter(Context context,List<TransItem> items,int mode,boolean enabled){
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.enabled = enabled;
    }

    public void setCallback(BaseCard.OnItemClickListener callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
        // Rows already on screen are rebound so they pick up the new enabled flag; setting the
        // field alone would leave them stale.
        notifyDataSetChanged();
    }

    public void notifyReceivedActivity(){
        // With any other context this call does nothing.
        if(context instanceof ReceivedActivity){
            ((ReceivedActivity) context).enterEditMode();
        }
    }
}
