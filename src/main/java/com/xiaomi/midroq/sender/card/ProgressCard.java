package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 18, a history list's file row, the FileItemHolder the history adapters look for. */
public class ProgressCard extends FileItemHolder {

    public ProgressCard(Context context) {
        super(context);
    }
}
