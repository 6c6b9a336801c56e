package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 5: the item row. */
public class MessageCard extends DefaultCard {

    public MessageCard(Context context) {
        super(context);
    }
}
