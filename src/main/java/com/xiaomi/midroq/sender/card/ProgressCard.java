package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's a card type of CardFactory: the item row. */
public class ProgressCard extends DefaultCard {

    public ProgressCard(Context context) {
        super(context);
    }
}
