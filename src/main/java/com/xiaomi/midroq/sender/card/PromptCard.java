package com.xiaomi.midroq.sender.card;

import android.content.Context;

/** CardFactory's card type 4: the transfer list's picked files: the item row. */
public class PromptCard extends DefaultCard {

    public PromptCard(Context context) {
        super(context);
    }
}
