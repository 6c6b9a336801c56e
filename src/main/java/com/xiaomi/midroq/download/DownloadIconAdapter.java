/*
 * Binds a caller-supplied list of DownloadIconBean entries to a RecyclerView. It inflates one cell
 * layout per row and fills its image and text views from each bean's drawable and title.
 */
package com.xiaomi.midroq.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.DownloadIconBean;

import java.util.List;

/**
 * The download screens' icon grid: one cell per DownloadIconBean, its drawable over its title.
 */
public class DownloadIconAdapter extends RecyclerView.Adapter<DownloadIconAdapter.IconHolder> {
    private final Context context;
    private final List<DownloadIconBean> items;

    public DownloadIconAdapter(Context context, List<DownloadIconBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new IconHolder(LayoutInflater.from(context).inflate(R.layout.item_download_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        DownloadIconBean item = items.get(position);
        holder.icon.setImageDrawable(item.drawable);
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // The count reads the list the caller passed in, which the adapter keeps as is.
        return items.size();
    }

    /**
     * Looks up the two views once when the holder is created, so binding a recycled row skips
     * findViewById.
     */
    static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        IconHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.download_icon);
            title = itemView.findViewById(R.id.download_icon_title);
        }
    }
}
