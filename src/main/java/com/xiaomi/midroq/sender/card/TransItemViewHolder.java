package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 17, a history list's file row, the FileItemHolder the history adapters look for. */
public class TransItemViewHolder extends FileItemHolder {

    public TransItemViewHolder(Context context) {
        super(context);
    }
}
