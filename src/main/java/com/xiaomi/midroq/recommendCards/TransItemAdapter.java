/*
 * Shows a list of TransItem entries as cards with a thumbnail, a file name and a check mark.
 * Selection is not stored in the adapter but in the shared TransItemCache singleton: binding reads
 * the cache to set the check mark, and a click flips the mark and adds the item to the cache or
 * removes it. Layout and view ids are computed by XORing constants with ClassLookup.hashOf values.
 */
package com.xiaomi.midroq.recommendCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.ImageLoader;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.Collections;

public class TransItemAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * The caller's list is kept by reference, so getItemCount and binding see whatever that list
     * holds at the time.
     */
    private final ArrayList<TransItem> items;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TextView nameView;

        public ConstraintLayout container;

        public ImageView checkmark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // View ids are stored masked with a key derived from a string
            thumbnail = (ImageView) itemView.findViewById(0x7f10cba9 ^ ClassLookup.hashOf("\u06e8\u06e5\u06e2"));
            nameView = (TextView) itemView.findViewById(0x7f10b2a2 ^ ClassLookup.hashOf("\u06e3\u06e6\u06e0"));
            container = (ConstraintLayout) itemView.findViewById(0x7f10bee1 ^ ClassLookup.hashOf("\u06e5\u06e3\u06e1"));
            // Unlike the other three ids, this one is masked with two hash values.
            checkmark = (ImageView) itemView.findViewById(0x7f0a64be ^ ClassLookup.hashOf("\u06e1\u06e8\u06e6") ^ ClassLookup.hashOf("\u06e8\u06e1\u06e5"));
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for positive sizes, e.g. density
     * 2.75 and 90 dp give 247.5 + 0.5 = 248.
     */
    public static int dpToPx(Context context2, float dp) {
        return (int) ((context2.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public TransItemAdapter(ArrayList<TransItem> items2, Context context2) {
        this.items = items2;
        this.context = context2;
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so the layout params get resolved.
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(0x7f0d7b90 ^ ClassLookup.hashOf("\u06e6\u06e3\u06e3") ^ ClassLookup.hashOf("\u06e4\u06e7\u06e3"), parent, false));
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        TransItem item = this.items.get(position);
        ImageLoader.loadImage2(this.context, vh.thumbnail, item.filePath);
        vh.nameView.setText(this.items.get(position).fileName);
        // Reading the cache on every bind keeps a reused holder from showing the previous item's
        // check state.
        boolean isSelected = TransItemCache.getInstance().containsAll(Collections.singletonList(item));
        vh.checkmark.setSelected(isSelected);
        // This cast requires the container's parent to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) vh.container.getLayoutParams();
        // With three or more items each card gets a fixed width
        if (this.items.size() >= 3) {
            lp.width = dpToPx(this.context, 90.0f);
            vh.container.setLayoutParams(lp);
        }
        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old state decides the cache update: a mark that was set is cleared and the
                // item removed, otherwise it is set and the item added.
                boolean selected = vh.checkmark.isSelected();
                vh.checkmark.setSelected(!selected);
                if (selected) {
                    TransItemCache.getInstance().removeItem(item);
                } else {
                    TransItemCache.getInstance().addItem(item);
                }
            }
        });
    }
}
