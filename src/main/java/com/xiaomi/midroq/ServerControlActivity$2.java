package com.xiaomi.midroq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core._u6e0u6e7u6dfu6e2;

import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.google.firebase.encoders.json._u6dfu6e7u6dfu6e3u6e5;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.miftp.util.LogUtils;

class ServerControlActivity$2 extends BroadcastReceiver {
    /**
     * Three back-to-back slices are read from this array: 0–40, 41–49 and 50–79. Resizing or
     * reordering it means changing every offset and length below.
     */
    private static final short[] ENCODED_TEXT = {2970, 2966, 2964, 3030, 2945, 2960, 2968, 2966, 2964, 2960, 3030, 2964, 2960,
            2973, 2955, 2966, 2952, 3030, 2986, 2972, 2955, 2959, 2972, 2955, 3002, 2966, 2967, 2957, 2955, 2966, 2965,
            3000, 2970, 2957, 2960, 2959, 2960, 2957, 2944, 3037, 3018, 286, 287, 291, 276, 274, 276, 280, 263, 276,
            1059, 1053, 1042, 1053, 1108, 1031, 1024, 1045, 1024, 1025, 1031, 1108, 1046, 1030, 1051, 1045, 1040, 1047,
            1045, 1031, 1024, 1108, 1030, 1041, 1047, 1041, 1053, 1026, 1041, 1040};
    final /* synthetic */ ServerControlActivity outerActivity;

    ServerControlActivity$2(ServerControlActivity this$0) {
        this.outerActivity = this$0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Trace markers wrap the receiver body
        int traceId = 4;
        String traceName = _u6e0u6e7u6dfu6e2._ۣۣۢ۠(ENCODED_TEXT, 0, 41, 3065);
        String traceMethod = _u6dfu6e1u6e0u6e0.ۥۦ۠(ENCODED_TEXT, 41, 9, 369);
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceMethod);
        LogUtils.log(ServerControlActivity.TAG, _u6dfu6e7u6dfu6e3u6e5._ۨ۟ۤۥ(ENCODED_TEXT, 50, 30, 1140));
        // The work is queued on the activity's handler, so it runs later on that handler's thread
        // and falls outside the traced span.
        outerActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                ServerControlActivity.access$5900(outerActivity);
            }
        });
        // Must pass the same id, name and method as onTraceBegin.
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceMethod);
    }
}
