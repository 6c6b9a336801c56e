/*
 * Binds a contact card and a TransItem so that ContactCard.sendItem can be posted to run later on
 * a handler or executor.
 */
package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.data.TransItem;

public final class ContactCardSendRunnable implements Runnable {
    public final TransItem item;
    public final ContactCard card;

    public ContactCardSendRunnable(ContactCard contactCard, TransItem transItem) {
        this.item = transItem;
        this.card = contactCard;
    }

    @Override
    public final void run() {
        ContactCard.sendItem(this.card, this.item);
    }
}
