/*
 * Click listener for a TransItemSelectCard. It passes the card, the bound TransItemWithList and
 * the clicked view to TransItemSelectCard.onCardClickThunk, and the constructor takes the card
 * first to match that call.
 */
package com.xiaomi.midroq.send.card;

import android.view.View;

import com.xiaomi.midroq.data.TransItemWithList;

public final class TransItemSelectCardClickListener implements View.OnClickListener {
    public final TransItemSelectCard card;
    public final TransItemWithList transItemWithList;

    public TransItemSelectCardClickListener(TransItemSelectCard card, TransItemWithList transItemWithList) {
        this.transItemWithList = transItemWithList;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        TransItemSelectCard.onCardClickThunk(this.card, this.transItemWithList, view);
    }
}
