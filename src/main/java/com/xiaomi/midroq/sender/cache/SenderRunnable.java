/*
 * Wraps one SenderPresenter as a Runnable so SenderPresenter.lambdaRun can be scheduled and
 * invoked later on that presenter.
 */
package com.xiaomi.midroq.sender.cache;

public final class SenderRunnable implements Runnable {
    public final SenderPresenter presenter;

    public SenderRunnable(SenderPresenter senderPresenter) {
        this.presenter = senderPresenter;
    }

    @Override
    public final void run() {
        SenderPresenter.lambdaRun(this.presenter);
    }
}
