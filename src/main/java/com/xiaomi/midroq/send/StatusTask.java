/*
 * Phase step that, when a listener is attached, exits early only on a non-MIUI device where
 * PrivacyHelper reports no agreement: it calls ActionActivity.finishSetup, then onExit. On MIUI,
 * or once agreement is recorded, the listener gets onEnter instead.
 */
package com.xiaomi.midroq.send;

import kotlin.jvm.internal.Intrinsics;

import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.util.callback.Phase;
import com.xiaomi.midroq.util.callback.PhaseListener;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public final class StatusTask extends Phase {
    final ActionActivity activity;

    private static final short[] encodedPayload = {2705, 2707, 2718, 2718, 2704, 2707, 2705, 2713};

    StatusTask(ActionActivity activity) {
        super(5649846 ^ 0x5635b5);
        this.activity = activity;
    }

    @Override
    public void attach(PhaseListener listener) {
        Intrinsics.checkNotNullParameter(listener, ClassLookup.decodeShorts(encodedPayload, 0, 5899428 ^ 0x5a04ac, 0x2b3092 ^ 2832992));
        // The && short-circuits, so the privacy helper is queried only when isMiui returns false.
        if (!MiuiUtils.isMiui() && !miui.privacy.PrivacyHelper.isPrivacyAgreed(this.activity)) {
            // finishSetup runs before the listener is told to exit.
            ActionActivity.finishSetup(this.activity);
            listener.onExit();
        } else {
            listener.onEnter();
        }
    }
}
