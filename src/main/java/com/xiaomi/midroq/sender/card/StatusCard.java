package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card types 2, 12 and 21: the item row. */
public class StatusCard extends DefaultCard {

    public StatusCard(Context context) {
        super(context);
    }
}
