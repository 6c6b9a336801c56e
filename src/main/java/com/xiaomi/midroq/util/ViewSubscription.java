package com.xiaomi.midroq.util;

import android.view.View;

public final class ViewSubscription implements io.a.a.b.g {

    public final View view;

    public ViewSubscription(final View view) {
        this.view = view;
    }

    @Override
    public final void subscribe(io.a.a.b.f emitter) {
        // Each subscriber's emitter is paired with this same stored view.
        ViewClickHelper.Companion.emitViewClicks(this.view, emitter);
    }
}
