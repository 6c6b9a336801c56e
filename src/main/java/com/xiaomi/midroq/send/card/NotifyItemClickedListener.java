/*
 * Click listener that forwards the bound TransItemSelectCard and TransItemWithList, plus the
 * clicked view, to TransItemSelectCard.notifyItemClicked.
 */
package com.xiaomi.midroq.send.card;

import android.view.View;

import com.xiaomi.midroq.data.TransItemWithList;

public final class NotifyItemClickedListener implements View.OnClickListener {
    public final TransItemWithList transItemWithList;
    public final TransItemSelectCard card;

    public NotifyItemClickedListener(TransItemSelectCard card, TransItemWithList transItemWithList) {
        this.transItemWithList = transItemWithList;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        TransItemSelectCard.notifyItemClicked(this.card, this.transItemWithList, view);
    }
}
