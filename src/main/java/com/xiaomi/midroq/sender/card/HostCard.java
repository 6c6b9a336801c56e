package com.xiaomi.midroq.sender.card;

import android.content.Context;

import com.xiaomi.midroq.send.base.TransItemAdapter;

/** CardFactory's card type 3: the item row, kept with the adapter that hosts it. */
public class HostCard extends DefaultCard {
    protected final TransItemAdapter host;

    public HostCard(Context context, TransItemAdapter host) {
        super(context);
        this.host = host;
    }
}
