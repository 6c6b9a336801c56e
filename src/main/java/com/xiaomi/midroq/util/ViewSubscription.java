/*
 * RxJava Observable source tied to one View, and each subscription passes that view and its
 * emitter to ViewClickHelper.Companion.emitViewClicks.
 */
package com.xiaomi.midroq.util;

import android.view.View;

public final class ViewSubscription implements io.reactivex.rxjava3.core.ObservableOnSubscribe {

    public final View view;

    public ViewSubscription(final View view) {
        this.view = view;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        ViewClickHelper.Companion.emitViewClicks(this.view, emitter);
    }
}
