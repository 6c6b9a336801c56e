package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 17: the item row. */
public class TransItemViewHolder extends DefaultCard {

    public TransItemViewHolder(Context context) {
        super(context);
    }
}
