package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** An image of the by-time grid (CARD_IMAGE_BY_TIME): the square image card. */
public class ImageItemByTimeCard extends ImageItemCard {

    public ImageItemByTimeCard(Context context) {
        super(context);
    }
}
