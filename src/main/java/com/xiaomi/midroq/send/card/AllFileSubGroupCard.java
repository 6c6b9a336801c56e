package com.xiaomi.midroq.send.card;

import android.content.Context;

/** A history entry's group of files (list type 0): the sub-items card, its files as a grid. */
public class AllFileSubGroupCard extends SubItemsCard {

    public AllFileSubGroupCard(Context context) {
        super(context);
    }
}
