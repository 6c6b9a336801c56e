/*
 * Holds process-wide debug, staging and cached-config flags in atomic booleans that any thread can
 * read without locking. The debug and staging flags change through the setters or through four
 * broadcast actions, which the receiver only hears after register has run. register is
 * synchronized and runs once; if registering throws, it clears its flag so a later call can try
 * again. The debug flag is kept in step with MLog's debug switch on both paths.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Debugger {
    private static final String TAG = "Debugger";
    /**
     * Written by the receiver on the thread Android delivers broadcasts to, and read from any
     * thread, hence atomic.
     */
    private static final AtomicBoolean isDebugMode = new AtomicBoolean(false);
    private static final AtomicBoolean isStagingMode = new AtomicBoolean(false);
    private static final AtomicBoolean sUseCachedConfig = new AtomicBoolean(false);
    private static volatile boolean sIsRegistered;

    private static final BroadcastReceiver RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every exit path closes the trace opened here, including the early return for a null
            // intent.
            LifeCycleRecorder.onTraceBegin(4, "com/zeus/gmc/sdk/mobileads/mintmediation/utils/debug/Debugger$1",
                    "onReceive");
            if (null == intent) {
                LifeCycleRecorder.onTraceEnd(4, "com/zeus/gmc/sdk/mobileads/mintmediation/utils/debug/Debugger$1",
                        "onReceive");
                return;
            }
            try {
                String action = intent.getAction();
                MLog.i(TAG, "action = " + action);
                // Only the DEBUG actions touch MLog; the STAGING actions change just their own
                // flag, and any other action is logged and ignored.
                if ("com.mint.ad.intent.DEBUG_ON".equals(action)) {
                    MLog.setDebugOn(true);
                    isDebugMode.set(true);
                } else if ("com.mint.ad.intent.DEBUG_OFF".equals(action)) {
                    MLog.setDebugOff();
                    isDebugMode.set(false);
                } else if ("com.mint.ad.intent.STAGING_ON".equals(action)) {
                    isStagingMode.set(true);
                } else if ("com.mint.ad.intent.STAGING_OFF".equals(action)) {
                    isStagingMode.set(false);
                } else {
                    Log.w(TAG, "Unknown action: " + action);
                }
            } catch (Throwable t) {
                // Catching Throwable stops a failure from leaving onReceive and lets the trace end
                // below still run.
                Log.e(TAG, "BroadcastReceiver exception: ", t);
            }
            LifeCycleRecorder.onTraceEnd(4, "com/zeus/gmc/sdk/mobileads/mintmediation/utils/debug/Debugger$1",
                    "onReceive");
        }
    };

    private Debugger() {
    }

    public static boolean getUseCachedConfig() {
        return sUseCachedConfig.get();
    }

    public static boolean isDebugMode() {
        return isDebugMode.get();
    }

    public static boolean isStagingMode() {
        return isStagingMode.get();
    }

    /**
     * Synchronized so two callers can't both pass the check and register the same receiver twice.
     */
    public static synchronized void register(final Context context) {
        if (sIsRegistered) {
            return;
        }
        try {
            // Set before registering; the catch clears it again so a failed attempt can be retried
            // by a later call.
            sIsRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.mint.ad.intent.DEBUG_ON");
            filter.addAction("com.mint.ad.intent.DEBUG_OFF");
            filter.addAction("com.mint.ad.intent.STAGING_ON");
            filter.addAction("com.mint.ad.intent.STAGING_OFF");
            // only senders holding DUMP (the adb shell, not other apps) reach it
            context.registerReceiver(RECEIVER, filter, Manifest.permission.DUMP, null);
        } catch (Throwable throwable) {
            sIsRegistered = false;
            throwable.printStackTrace();
        }
    }

    public static void setDebugMode(boolean debugMode) {
        isDebugMode.set(debugMode);
        // Passes the value on, so MLog is switched on or off together with the flag.
        MLog.setDebugOn(debugMode);
    }

    public static void setStagingMode(boolean stagingMode) {
        isStagingMode.set(stagingMode);
    }

    /**
     * The only way this flag changes; no broadcast action sets it.
     */
    public static void setUseCachedConfig(boolean useCachedConfig) {
        sUseCachedConfig.set(useCachedConfig);
    }
}
