package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 10: the item row. */
public class InfoCard extends DefaultCard {

    public InfoCard(Context context) {
        super(context);
    }
}
