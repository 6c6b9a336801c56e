package com.xiaomi.midroq.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.received.ReceivedActivity;

/**
 * Adapter for a list with five row kinds. It also implements the click listener that sends row
 * button ids to ReceivedActivity.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view type 0 and unknown view types share the same item layout
        int layout = R.layout.item_received;
        // Each view type here must build the holder class that onBindViewHolder casts to for the
        // same type. Changing one mapping without the other throws a ClassCastException at bind
        // time.
        switch (viewType) {
            case 0:
                holder = new DetailViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
                break;
            case 1:
                holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_device_count_header, parent, false));
                break;
            case 2:
                holder = new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_device_card, parent, false));
                break;
            case 3:
                holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_result_header, parent, false));
                break;
            case 4:
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_footer, parent, false));
                break;
            default:
                holder = new DetailViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is looked up again from the position, so it must still match the type this
        // holder was created for.
        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHolder((DetailViewHolder) holder);
            return;
        }
        if (viewType == 1) {
            bindCounts((HeaderHolder) holder);
            return;
        }
        if (viewType == 2) {
            bindCard((CardHolder) holder);
            return;
        }
        if (viewType == 3) {
            bindSummary((HeaderViewHolder) holder);
            return;
        }
        // unknown view types are left unbound
        if (viewType == 4) {
            bindEmptyState((FooterHolder) holder);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button id opens ReceivedActivity with its own fixed tab argument. Clicks from any
        // other view id do nothing.
        if (v.getId() == R.id.open_file) {
            openReceivedActivity(ReceivedActivity.getTabPosition(1));
        } else if (v.getId() == R.id.result_copy_link) {
            openReceivedActivity(ReceivedActivity.getTabPosition(3));
        } else if (v.getId() == R.id.result_qr_code) {
            openReceivedActivity(ReceivedActivity.getTabPosition(7));
        } else if (v.getId() == R.id.result_remove) {
            openReceivedActivity(ReceivedActivity.getTabPosition(2));
        } else if (v.getId() == R.id.result_share) {
            openReceivedActivity(ReceivedActivity.getTabPosition(4));
        }
    }
}
