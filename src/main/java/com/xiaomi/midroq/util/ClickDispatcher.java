/*
 * Adapts a Kotlin ObjectRef holder into a click listener, and each click forwards the holder and
 * clicked view to ViewClickHelper.Companion.handleClick.
 */
package com.xiaomi.midroq.util;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final kotlin.jvm.internal.Ref.ObjectRef target;

    public ClickDispatcher(final kotlin.jvm.internal.Ref.ObjectRef target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHelper.Companion.handleClick(this.target, view);
    }
}
