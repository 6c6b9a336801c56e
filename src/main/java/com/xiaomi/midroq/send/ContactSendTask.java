/*
 * Phase step that, when a listener is attached, runs ActionActivity.runPermissionCheck on its
 * activity and routes the listener: onExit when the check returns true, onEnter when it returns
 * false.
 */
package com.xiaomi.midroq.send;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material._u6dfu6dfu6e0u6e4u6e2;
import com.xiaomi.midroq.util.callback.Phase;
import com.xiaomi.midroq.util.callback.PhaseListener;

public final class ContactSendTask extends Phase {
    final ActionActivity activity;

    private static final short[] encodedPayload = {856, 858, 855, 855, 857, 858, 856, 848};

    ContactSendTask(ActionActivity activity) {
        // The phase value handed to Phase is an XOR of two constants.
        super(3517475 ^ 0x35ac27);
        this.activity = activity;
    }

    @Override
    public void attach(PhaseListener listener) {
        // Rejects a null listener; the parameter name used in the error is built at run time from
        // encodedPayload.
        Intrinsics.checkNotNullParameter(listener, _u6dfu6dfu6e0u6e4u6e2.ۦۦۢۨ(encodedPayload, 0, 1269629 ^ 0x135f75, 0x57af81 ^ 5745850));
        ActionActivity target = this.activity;
        // The same activity is passed as both arguments.
        if (ActionActivity.runPermissionCheck(target, target)) {
            listener.onExit();
        } else {
            listener.onEnter();
        }
    }
}
