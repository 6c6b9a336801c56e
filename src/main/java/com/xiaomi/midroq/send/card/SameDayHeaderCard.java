/*
 * Shows the header row for a group of same-day items: its key as title, the group size, and a
 * select toggle that adds or removes the whole group in PickDataCenter in one step. createView
 * must run before bind, because bind uses the views it finds. On bind, the selected state is
 * rebuilt from PickDataCenter. A toggle tap flips that state, then posts the animation, the data
 * update and the activity callback to a Handler. Tapping the rest of the row passes the header to
 * clickListener instead.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.Collection;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SameDayHeaderCard extends BaseCard {

    /**
     * Set only in createView; bind assumes both are non-null.
     */
    private TextView titleView, countView;

    public SameDayHeaderCard(Context context) {
        super(context);
    }

    // Resource ids are stored masked and unmasked at runtime
    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(0x7f17baa6 ^ ClassLookup.hashOf("\u06e4\u06e3\u06e3"), parent, false);
        titleView = (TextView) itemView.findViewById(0x7f0a6fd5 ^ ClassLookup.hashOf("\u06e6\u06e0\u06e1")
                ^ ClassLookup.hashOf("\u06e0\u06e0\u06e3"));
        countView = (TextView) itemView.findViewById(0x7f10c8ff ^ ClassLookup.hashOf("\u06e8\u06e8\u06e8"));
        // itemView, selectView, selected, clickListener and context are inherited from BaseCard,
        // so this card shares that state with its base class.
        selectView = itemView.findViewById(0x7f0a0398 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e3")
                ^ ClassLookup.hashOf("\u06e2\u06e8\u06e7"));
        return itemView;
    }

    @Override
    public void bind(TransItem transItem, boolean self, boolean selectable) {
        // The cast assumes every item bound here is a TransItemWithList; any other type throws
        // ClassCastException.
        TransItemWithList header = (TransItemWithList) transItem;
        titleView.setText(header.getKey());
        // A null list counts as zero, so the count text still shows; a list of 3 items formats 3
        // into the string resource.
        int count = header.getSameDayItems() != null ? header.getSameDayItems().size() : 0;
        countView.setText(context.getString(0x7f116345 ^ ClassLookup.hashOf("\u06e7\u06e6\u06e3")
                ^ ClassLookup.hashOf("\u06df\u06df\u06df"), count));
        // With a null list, selected is not recomputed and keeps its earlier value.
        if (header.getSameDayItems() != null) {
            // True only when every item in the group is already picked; with 2 of 3 picked it is
            // false, so a tap adds the whole group.
            selected = PickDataCenter.getInstance().containsAll(header.getSameDayItems());
        }
        selectView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the view change at once, while the slower work runs later from the
                // posted Runnable.
                selected = !selected;
                selectView.setSelected(selected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        animateView(selectView);
                        if (selected) {
                            PickDataCenter.getInstance().add(header.getSameDayItems());
                        } else {
                            // The raw Collection cast selects the overload of remove that takes a
                            // collection.
                            PickDataCenter.getInstance().remove((Collection) header.getSameDayItems());
                        }
                        // The activity is notified after the add or remove call above.
                        if (context instanceof PickFileToSendActivity) {
                            ((PickFileToSendActivity) context).onSelectionChanged();
                        }
                    }
                });
            }
        });
        // This row tap is separate from the select toggle and never changes the selection.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(header);
                }
            }
        });
        selectView.setSelected(selected);
    }
}
