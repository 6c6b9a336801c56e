/*
 * Broadcast receiver that, on each delivered intent, re-checks network availability through the
 * application context and hands the boolean to its single callback; the intent's contents are not
 * read.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.util.NetworkChecker;

/**
 * 网络状态变化接收器，用于监听网络状态变化
 */
class ConnectivityReceiver extends BroadcastReceiver {
    private final ReceiverCallback listener;

    public ConnectivityReceiver(ReceiverCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pairs with the end call below using the same tag and method name, so the recorder
        // brackets the whole handler.
        LifeCycleRecorder.onTraceBegin(4, "com/zeus/gmc/sdk/mobileads/mintmediation/a/s", "onReceive");
        // A null context or callback makes the broadcast a no-op, but the trace is still closed.
        if (null != context && null != listener) {
            listener.onConnectivityChanged(NetworkChecker.isNetworkAvailable(context.getApplicationContext()));
        }
        LifeCycleRecorder.onTraceEnd(4, "com/zeus/gmc/sdk/mobileads/mintmediation/a/s", "onReceive");
    }
}
