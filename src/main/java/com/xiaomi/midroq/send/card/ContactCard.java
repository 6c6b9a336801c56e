package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.ContactInfo;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;

/**
 * A contact's row on the contacts tab: its name and whether it is picked. A tap goes to the card's
 * item click listener; a long press hands the contact to its long-click listener after the press.
 */
public class ContactCard extends BaseCard {
    private TextView titleView;

    public ContactCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(R.layout.item_contact_pick, parent, false);
        titleView = itemView.findViewById(R.id.title);
        selectView = itemView.findViewById(R.id.select_tag);
        return itemView;
    }

    @Override
    public void bind(TransItem item, boolean selected, boolean selectable) {
        this.selected = selected;
        titleView.setText(ContactInfo.fromTransItem(item).getName());
        selectView.setSelected(selected);
        itemView.setOnClickListener(new ContactCardClickListener(this, item));
        itemView.setOnLongClickListener(new ContactCardLongClickListener(this, item));
    }

    static void onCardClick(ContactCard card, TransItem item, View view) {
        if (card.clickListener != null) {
            card.clickListener.onItemClicked(item);
        }
    }

    static boolean onCardLongClick(ContactCard card, TransItem item, View view) {
        view.post(new ContactCardSendRunnable(card, item));
        return true;
    }

    static void sendItem(ContactCard card, TransItem item) {
        if (card.longClickListener != null) {
            card.longClickListener.onItemLongClicked(item);
        }
    }
}
