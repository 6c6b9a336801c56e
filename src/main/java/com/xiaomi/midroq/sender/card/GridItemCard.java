package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 6 and the cells of the image grid card: the item row. */
public class GridItemCard extends DefaultCard {

    public GridItemCard(Context context) {
        super(context);
    }
}
