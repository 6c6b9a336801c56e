/*
 * Phase step that, when a listener is attached, asks ActionActivity.checkReady about the held
 * activity. It calls onExit when that returns true and onEnter when it returns false.
 */
package com.xiaomi.midroq.send;

import kotlin.jvm.internal.Intrinsics;

import com.xiaomi.midroq.util.callback.Phase;
import com.xiaomi.midroq.util.callback.PhaseListener;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public final class PayloadWriteTask extends Phase {
    private static final short[] encodedPayload = {2821, 2823, 2826, 2826, 2820, 2823, 2821, 2829};
    final ActionActivity activity;

    PayloadWriteTask(ActionActivity activity) {
        // As in the other steps, the phase value is an XOR of two constants.
        super(5107527 ^ 0x4def45);
        this.activity = activity;
    }

    @Override
    public void attach(PhaseListener listener) {
        // A null listener fails here, before the activity is consulted.
        Intrinsics.checkNotNullParameter(listener, ClassLookup.decodeShorts(encodedPayload, 0, 4502107 ^ 0x44b253, 0x2828ec ^ 2630538));
        if (ActionActivity.checkReady(this.activity)) {
            listener.onExit();
        } else {
            listener.onEnter();
        }
    }
}
