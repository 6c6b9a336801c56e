/*
 * Lets the ad SDK's debug and staging modes be switched at runtime by broadcast. register installs
 * one shared receiver on the SDK context, and only once per process. The receiver maps each of
 * four actions either to static switches across logging, analytics, crash monitoring and HTTP
 * logging, or to a staging-config change followed by a config reload on a worker thread. All
 * effects live in those static settings, so they last until the opposite action arrives or the
 * process ends.
 */
package com.xiaomi.debug;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemProperties;
import android.util.Log;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.zeus.monitor.crash.CrashMonitor;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.SdkConfig;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigProxySdk;
import com.xiaomi.miglobaladsdk.config.mediationconfig.OkHttpClientHolder;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.miglobaladsdk.style.StyleConfigRequest;
import com.xiaomi.utils.Base64Decoder;
import com.xiaomi.utils.ThreadUtil;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.AnalyticsSdkConfig;

public final class DebugReceiverRegistrar {
    /**
     * Set before the receiver is registered, so if registerReceiver throws, later register calls
     * return early and never retry.
     */
    private static volatile boolean registered = false;

    private static final BroadcastReceiver debugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Each exit, including the early return for a null intent, must pair this begin call
            // with an end call that uses the same arguments.
            LifeCycleRecorder.onTraceBegin(4, "com/xiaomi/debug/a$a", "onReceive");
            if (intent == null) {
                LifeCycleRecorder.onTraceEnd(4, "com/xiaomi/debug/a$a", "onReceive");
                return;
            }
            try {
                String action = intent.getAction();
                // Logged before dispatch, so unknown actions also leave a trace.
                ZeusLogger.info("Debugger", "action = " + action);
                if ("com.xiaomi.ad.intent.DEBUG_ON".equals(action)) {
                    SdkConfig.debugEnabled = true;
                    ZeusLogger.setLevelHigh(true);
                    // Detailed logging depends on a system property and stays off when the
                    // property is unset.
                    ZeusLogger.setDebugEnabled(SystemProperties
                            .getBoolean(new String(Base64Decoder.decode("ZGVidWcuYWQuc0xvZw==")), false));
                    AnalyticsSdkConfig.setDebug(true);
                    CrashMonitor.getInstance().setDebug(true);
                    OkHttpClientHolder.setLogEnabled(true);
                } else if ("com.xiaomi.ad.intent.DEBUG_OFF".equals(action)) {
                    SdkConfig.debugEnabled = false;
                    // Turning debug off resets the logger as a whole instead of undoing each
                    // setting made by DEBUG_ON.
                    ZeusLogger.reset();
                    AnalyticsSdkConfig.setDebug(false);
                    CrashMonitor.getInstance().setDebug(false);
                    OkHttpClientHolder.setLogEnabled(false);
                } else if ("com.xiaomi.ad.intent.STAGING_ON".equals(action)) {
                    MediationConfigProxySdk.setStaging();
                    // The reload is handed to ThreadUtil so onReceive returns without waiting for
                    // it; the Runnable captures context, which is why the parameter is final.
                    ThreadUtil.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(context != null) {
                                DspConfigManager.getInstance().init(context.getApplicationContext());
                                DspConfigManager.getInstance().loadConfig(true);
                                StyleConfigRequest.getInstance().refresh();
                            }
                        }
                    });
                } else if ("com.xiaomi.ad.intent.STAGING_OFF".equals(action)) {
                    MediationConfigProxySdk.setStagingOff();
                    ThreadUtil.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike STAGING_ON, this branch passes the receiver's context as is
                            // and does not check it for null.
                            DspConfigManager.getInstance().init(context);
                            DspConfigManager.getInstance().loadConfig(true);
                        }
                    });
                } else {
                    // Any other action is only logged and changes no setting.
                    Log.w("Debugger", "Unknown action: " + action);
                }
            } catch (Throwable ignored) {
            }
            LifeCycleRecorder.onTraceEnd(4, "com/xiaomi/debug/a$a", "onReceive");
        }
    };

    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.xiaomi.ad.intent.DEBUG_OFF");
        intentFilter.addAction("com.xiaomi.ad.intent.DEBUG_ON");
        intentFilter.addAction("com.xiaomi.ad.intent.STAGING_ON");
        intentFilter.addAction("com.xiaomi.ad.intent.STAGING_OFF");
        // only senders holding DUMP (the adb shell, not other apps) reach it; Android 14 needs the export flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From SDK 33 on, the overload with an explicit export flag is used; earlier versions
            // use the four-argument form. In both forms, senders must hold DUMP.
            MiAdManager.getContext().registerReceiver(debugReceiver, intentFilter, Manifest.permission.DUMP, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            MiAdManager.getContext().registerReceiver(debugReceiver, intentFilter, Manifest.permission.DUMP, null);
        }
    }
}
