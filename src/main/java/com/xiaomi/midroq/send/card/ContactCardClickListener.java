/*
 * Routes a click on a contact card's view to ContactCard.onCardClick, along with the card and the
 * TransItem bound when this listener was built.
 */
package com.xiaomi.midroq.send.card;

import android.view.View;

import com.xiaomi.midroq.data.TransItem;

public final class ContactCardClickListener implements View.OnClickListener {
    public final TransItem item;
    public final ContactCard card;

    public ContactCardClickListener(ContactCard contactCard, TransItem transItem) {
        this.item = transItem;
        this.card = contactCard;
    }

    @Override
    public final void onClick(View view) {
        ContactCard.onCardClick(this.card, this.item, view);
    }
}
