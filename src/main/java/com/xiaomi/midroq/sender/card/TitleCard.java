package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 8: the item row. */
public class TitleCard extends DefaultCard {

    public TitleCard(Context context) {
        super(context);
    }
}
