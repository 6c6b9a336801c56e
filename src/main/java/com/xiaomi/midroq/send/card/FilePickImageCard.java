package com.xiaomi.midroq.send.card;

import android.content.Context;

import com.xiaomi.midroq.sender.card.ImageItemCard;

/** An image of the pick screen's image pages: the square image card. */
public class FilePickImageCard extends ImageItemCard {

    public FilePickImageCard(Context context) {
        super(context);
    }
}
