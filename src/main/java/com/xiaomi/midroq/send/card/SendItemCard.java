/*
 * Renders one grouped row in a send-file picker. createView inflates the layout and caches its
 * child views, and bind then fills those views from a TransItemWithList and wires two click
 * handlers, so createView must run first. The select control adds or removes the group's same-day
 * items in the shared PickDataCenter singleton, while a row click toggles the group's collapse
 * flag and swaps the indicator icon.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.Collection;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SendItemCard extends BaseCard {

    private ImageView thumbnail;

    private ImageView checkIcon;

    private TextView countText;

    private TextView nameText;

    public SendItemCard(Context context) {
        super(context);
    }

    // Resource ids are stored masked and unmasked at runtime.
    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(0x7f17143f ^ ClassLookup.hashOf("\u06e8\u06e0\u06df")
                ^ ClassLookup.hashOf("\u06e0\u06e2"), parent, false);
        thumbnail = (ImageView) itemView.findViewById(0x7f0a1317 ^ ClassLookup.hashOf("\u06df\u06e4\u06e3")
                ^ ClassLookup.hashOf("\u06e3\u06e3\u06e1"));
        nameText = (TextView) itemView.findViewById(0x7f10c66e ^ ClassLookup.hashOf("\u06e6\u06e7\u06e0"));
        countText = (TextView) itemView.findViewById(0x7f10c8de ^ ClassLookup.hashOf("\u06e8\u06e7\u06e8"));
        checkIcon = (ImageView) itemView.findViewById(0x7f10c507 ^ ClassLookup.hashOf("\u06e7\u06e3\u06e4"));
        selectView = itemView.findViewById(0x7f0a02e2 ^ ClassLookup.hashOf("\u06e1\u06e7\u06e6")
                ^ ClassLookup.hashOf("\u06e1\u06e0\u06e4"));
        return itemView;
    }

    @Override
    public void bind(final TransItem item, boolean top, boolean bottom) {
        // bind expects every item to be a TransItemWithList; any other TransItem throws
        // ClassCastException here.
        final TransItemWithList list = (TransItemWithList)item;
        nameText.setText(FileUtils.getParentPath(item.filePath));
        // The number shown is the group key parsed as an integer, so a non-numeric key throws
        // NumberFormatException.
        countText.setText(context.getString(0x7f11115e ^ ClassLookup.hashOf("\u06e0\u06e5\u06e6")
                ^ ClassLookup.hashOf("\u06e4\u06e5\u06e2"), new Object[]{
            Integer.parseInt(list.getKey())
        }));
        // Selection is recomputed from PickDataCenter on every bind instead of being kept from a
        // previous binding, so a reused card reflects the item it now shows.
        selected = PickDataCenter.getInstance().containsAll(list.getSameDayItems());
        ImageLoader.loadUrlImage(context, thumbnail, item.fileUri);
        thumbnail.setBackground(context.getResources().getDrawable(0x7f0876e4 ^ ClassLookup.hashOf("\u06e6\u06e8\u06e6")
                ^ ClassLookup.hashOf("\u06e3\u06e0\u06e5")));
        // setPadding takes pixels, so this is a one-pixel inset on each side around the thumbnail
        // background.
        int padding = 1;
        thumbnail.setPadding(padding, padding, padding, padding);
        selectView.setSelected(selected);
        boolean collapse = list.isCollapse();
        int icon;
        // The icon follows the group's stored collapse flag, keeping it consistent with the toggle
        // in the row click handler.
        if (collapse) {
            icon = 2131231178;
        } else {
            icon = 2131231177;
        }
        checkIcon.setImageResource(icon);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and view flip at once; the data-center update is deferred to a later
                // message posted on the current thread's looper.
                SendItemCard.this.selected = !SendItemCard.this.selected;
                SendItemCard.this.selectView.setSelected(SendItemCard.this.selected);
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (SendItemCard.this.selected) {
                            SendItemCard.this.animateView(SendItemCard.this.thumbnail);
                            PickDataCenter.getInstance().add((Collection) list.getSameDayItems());
                            // Only the add path notifies the host, and only when the context is a
                            // PickFileToSendActivity.
                            if (SendItemCard.this.context instanceof PickFileToSendActivity) {
                                ((PickFileToSendActivity) SendItemCard.this.context).updateSelection();
                            }
                        } else {
                            PickDataCenter.getInstance().remove(list.getSameDayItems());
                        }
                    }
                });
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a click listener a row click does nothing, not even toggling collapse.
                if (SendItemCard.this.clickListener != null) {
                    SendItemCard.this.clickListener.onItemClicked(list);
                    // The old flag picks the new icon: if collapse2 is true, the flag becomes
                    // false and icon2 becomes 2131231177, the same id bind uses for a
                    // non-collapsed group.
                    boolean collapse2 = list.isCollapse();
                    list.setCollapse(!collapse2);
                    int icon2 = 2131231178;
                    if (collapse2) {
                        icon2 = 2131231177;
                    }
                    SendItemCard.this.checkIcon.setImageResource(icon2);
                }
            }
        });
    }
}
