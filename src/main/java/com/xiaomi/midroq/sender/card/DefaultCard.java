/*
 * createView inflates the row and keeps its thumbnail, name, size and select views in fields, and
 * bind then fills those same fields for one item, so bind must only run after createView. A tap
 * either toggles the pick in the shared PickDataCenter or is passed to clickListener, depending on
 * the selectable flag that bind stored.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;

/**
 * One transfer item as a row of CardFactory's lists: thumbnail, name and size. With the select
 * control shown, a tap picks or unpicks the item; otherwise it goes to the click listener, and a
 * long press to the long-click listener.
 */
public class DefaultCard extends BaseCard {
    protected ImageView thumbnailView;
    protected TextView nameView;
    protected TextView sizeView;

    public DefaultCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup container) {
        itemView = getInflater().inflate(R.layout.card_trans_item, container, false);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
        nameView = itemView.findViewById(R.id.name);
        sizeView = itemView.findViewById(R.id.size);
        selectView = itemView.findViewById(R.id.select);
        return itemView;
    }

    @Override
    public void bind(final TransItem item, boolean selected, boolean selectable) {
        // The listener below reads these fields, not the parameters, so each tap toggles from the
        // state left by the previous tap.
        this.selected = selected;
        this.selectable = selectable;
        // A non-null fileUri is shown in preference to filePath.
        FileIconUtils.showLocalImage(context, thumbnailView, item.fileUri != null ? item.fileUri : item.filePath);
        nameView.setText(item.fileName);
        sizeView.setText(FileUtils.formatFileSize(item.fileSize));
        selectView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        selectView.setSelected(selected);
        // A new listener is set on every bind and captures this item, so a reused row acts on the
        // item it was last bound to.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DefaultCard.this.selectable) {
                    DefaultCard.this.selected = !DefaultCard.this.selected;
                    updateView(selectView);
                    // Only a pick plays the thumbnail animation; an unpick just leaves
                    // PickDataCenter.
                    if (DefaultCard.this.selected) {
                        animateView(thumbnailView);
                        PickDataCenter.getInstance().add(item);
                    } else {
                        PickDataCenter.getInstance().remove(item);
                    }
                } else if (clickListener != null) {
                    clickListener.onItemClicked(item);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClicked(item);
                }
                // Without a long-click listener the press is reported as not handled.
                return longClickListener != null;
            }
        });
    }
}
