/*
 * Phase step whose attach only calls ActionActivity.refreshPermissions on its activity.
 */
package com.xiaomi.midroq.send;

import com.xiaomi.midroq.util.callback.Phase;
import com.xiaomi.midroq.util.callback.PhaseListener;

public final class StopTask extends Phase {
    final ActionActivity activity;

    StopTask(ActionActivity activity) {
        super(2554637 ^ 0x26fb0c);
        this.activity = activity;
    }

    @Override
    public void attach(PhaseListener listener) {
        // The listener is not used, so this step calls neither onEnter nor onExit.
        ActionActivity.refreshPermissions(this.activity);
    }
}
