package com.xiaomi.midroq.util;

import android.view.View;

/**
 * Forwards each click to ViewClickHelper along with the stored target.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final a.f.b.s.b_2 target;

    public ClickDispatcher(final a.f.b.s.b_2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHelper.Companion.handleClick(this.target, view);
    }
}
