package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's a card type of CardFactory: the item row. */
public class ListItemCard extends DefaultCard {

    public ListItemCard(Context context) {
        super(context);
    }
}
