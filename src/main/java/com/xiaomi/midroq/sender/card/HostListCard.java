package com.xiaomi.midroq.sender.card;

import android.content.Context;

import com.xiaomi.midroq.send.base.TransItemAdapter;

/** CardFactory's card type 19, a history list's file row, the FileItemHolder the history adapters look for, kept with the adapter that hosts it. */
public class HostListCard extends FileItemHolder {
    protected final TransItemAdapter host;

    public HostListCard(Context context, TransItemAdapter host) {
        super(context);
        this.host = host;
    }
}
