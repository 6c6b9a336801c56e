/*
 * A list card for a group entry that holds child items shows a thumbnail, the group key as its
 * title, a child count and an arrow for the collapsed or expanded state. Tapping the select
 * control adds or removes all of the group's children in the shared pick set. Tapping the card
 * body flips the group's collapse flag and passes the group to the click listener. createView must
 * run before bind, because bind writes to the views that createView looks up.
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
import com.xiaomi.midroq.util.ImageLoader;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class CollapsibleItemCard extends BaseCard {

    /**
     * Holds two encoded tag strings end to end. bind decodes the first 18 entries and then the
     * next 16, and compares each result with the group's extra value to choose a thumbnail
     * placeholder.
     */
    private static final short[] encodedExtra = {686, 703, 684, 703, 691, 641, 682, 679, 686, 699, 641, 685, 695, 688, 697,
            699, 684, 685, 1634, 1651, 1632, 1651, 1663, 1613, 1638, 1643, 1634, 1655, 1613, 1651, 1662, 1648, 1639,
            1663};

    private ImageView thumbView;
    private TextView titleView;
    private TextView countView;
    private ImageView arrowView;

    public CollapsibleItemCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Inflates the card without attaching it to parent, so the list can attach it later. The
        // layout id and each view id are computed at run time by XOR with ClassLookup.hashOf
        // values.
        this.itemView = getInflater().inflate(0x7f17abc7 ^ ClassLookup.hashOf("\u06e0\u06e2\u06df"), parent, false);
        this.thumbView = (ImageView) this.itemView.findViewById(0x7f0a7510 ^ ClassLookup.hashOf("\u06e6\u06e1\u06e2")
                ^ ClassLookup.hashOf("\u06e3\u06e4\u06e0"));
        this.titleView = (TextView) this.itemView.findViewById(0x7f101146 ^ ClassLookup.hashOf("\u06e8\u06e8\u06e8")
                ^ ClassLookup.hashOf("\u06e8\u06e7"));
        this.countView = (TextView) this.itemView.findViewById(0x7f10c810 ^ ClassLookup.hashOf("\u06e8\u06e1\u06e0"));
        this.arrowView = (ImageView) this.itemView.findViewById(0x7f0a6a1e ^ ClassLookup.hashOf("\u06e7\u06e6\u06e7")
                ^ ClassLookup.hashOf("\u06e1\u06e7\u06df"));
        this.selectView = this.itemView.findViewById(0x7f0a6c2c ^ ClassLookup.hashOf("\u06e6\u06df\u06e7")
                ^ ClassLookup.hashOf("\u06e1\u06e0\u06e4"));
        return this.itemView;
    }

    @Override
    public void bind(final TransItem item, boolean isSelecting, boolean selected) {
        final TransItemWithList transItem = (TransItemWithList) item;
        // Selection comes from the shared pick set, not from the selected argument. The group
        // counts as selected only when all of its children are already picked.
        this.selected = PickDataCenter.getInstance().containsAll(transItem.getSonItems());

        // The placeholder for the thumbnail depends on the group's extra tag
        if (ClassLookup.decodeShorts(encodedExtra, 0, 18, 734).equals(transItem.getExtra())) {
            ImageLoader.loadImageWithPlaceholder(this.context, this.thumbView, item.thumbUri, 2131231285);
        } else if (ClassLookup.decodeShorts(encodedExtra, 18, 16, 1554).equals(transItem.getExtra())) {
            ImageLoader.loadImageWithPlaceholder(this.context, this.thumbView, item.thumbUri, 2131231284);
        } else {
            // Any other extra value gets a fixed image, and thumbUri is not loaded.
            this.thumbView.setImageResource(2131231134);
        }

        boolean collapseTag = transItem.isCollapse();
        // The same two icons are used in the body click handler, so the arrow looks the same after
        // a tap as it would after a fresh bind.
        this.arrowView.setImageResource(collapseTag ? 2131231178 : 2131231177);

        // If the child list is null, the count shows zero instead of throwing.
        int count = 0;
        if (transItem.getSonItems() != null) {
            count = transItem.getSonItems().size();
        }
        this.titleView.setText(transItem.getKey());
        this.countView.setText(this.context.getString(2131820638, Integer.valueOf(count)));

        this.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and the control's visual state change at once, while the pick-set
                // update is posted to run later.
                CollapsibleItemCard.this.selected = !CollapsibleItemCard.this.selected;
                selectView.setSelected(CollapsibleItemCard.this.selected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (CollapsibleItemCard.this.selected) {
                            animateView(thumbView);
                            PickDataCenter.getInstance().add(transItem.getSonItems());
                            // The activity is notified only when children are added and the
                            // context is a PickFileToSendActivity.
                            if (context instanceof PickFileToSendActivity) {
                                ((PickFileToSendActivity) context).onSelectionChanged();
                            }
                        } else {
                            PickDataCenter.getInstance().remove(((TransItemWithList) item).getSonItems());
                        }
                    }
                });
            }
        });

        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read from the item at click time, so repeated taps keep toggling
                // without a rebind. For example, true becomes false and the arrow switches to
                // 2131231177.
                boolean collapsed = transItem.isCollapse();
                transItem.setCollapse(!collapsed);
                arrowView.setImageResource(!collapsed ? 2131231178 : 2131231177);
                if (clickListener != null) {
                    clickListener.onItemClicked(transItem);
                }
            }
        });
        // The selection state is applied after both listeners are set, which matches the pick-set
        // check made at the top of bind.
        this.selectView.setSelected(this.selected);
    }
}
