/*
 * Adapts a dialog's click callback to SenderPresenter by holding one presenter.
 */
package com.xiaomi.midroq.sender.cache;

import android.content.DialogInterface;

public final class SenderClickListener implements DialogInterface.OnClickListener {
    public final SenderPresenter presenter;

    public SenderClickListener(SenderPresenter senderPresenter) {
        this.presenter = senderPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the button or item value that Android reports for the click, forwarded unchanged
        // with the dialog and presenter.
        SenderPresenter.lambdaOnClick(this.presenter, dialogInterface, i);
    }
}
