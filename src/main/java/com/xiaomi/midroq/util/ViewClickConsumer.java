/*
 * RxJava Consumer that casts each received value to View and hands it, with the wrapped listener,
 * to ViewClickHelper.Companion.dispatchClick.
 */
package com.xiaomi.midroq.util;

import android.view.View;

public final class ViewClickConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final View.OnClickListener listener;

    public ViewClickConsumer(final View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        ViewClickHelper.Companion.dispatchClick(this.listener, (View) value);
    }
}
