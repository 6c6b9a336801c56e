/*
 * Routes a long press to ContactCard.onCardLongClick with the bound card and item, and returns its
 * boolean so Android can tell whether the long click was consumed.
 */
package com.xiaomi.midroq.send.card;

import android.view.View;

import com.xiaomi.midroq.data.TransItem;

public final class ContactCardLongClickListener implements View.OnLongClickListener {
    public final ContactCard card;
    public final TransItem item;

    public ContactCardLongClickListener(ContactCard contactCard, TransItem transItem) {
        this.item = transItem;
        this.card = contactCard;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ContactCard.onCardLongClick(this.card, this.item, view);
    }
}
