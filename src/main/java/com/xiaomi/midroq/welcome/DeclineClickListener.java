/*
 * Forwards a click to WelcomeActivity.handleDeclineClick, passing the activity captured at
 * construction and the clicked view.
 */
package com.xiaomi.midroq.welcome;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {

    public final WelcomeActivity activity;
    public DeclineClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity.handleDeclineClick(activity, view);
    }
}
