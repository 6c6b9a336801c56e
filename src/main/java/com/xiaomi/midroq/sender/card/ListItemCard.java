package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 20, a history list's file row, the FileItemHolder the history adapters look for. */
public class ListItemCard extends FileItemHolder {

    public ListItemCard(Context context) {
        super(context);
    }
}
