/*
 * Adapts a dialog's cancel callback to SenderPresenter by holding one presenter.
 */
package com.xiaomi.midroq.sender.cache;

import android.content.DialogInterface;

public final class SenderCancelListener implements DialogInterface.OnCancelListener {
    public final SenderPresenter presenter;

    public SenderCancelListener(SenderPresenter senderPresenter) {
        this.presenter = senderPresenter;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancelled dialog is passed along with the stored presenter, so the static method can
        // tell which dialog was cancelled.
        SenderPresenter.lambdaOnCancel(this.presenter, dialogInterface);
    }
}
