/*
 * Reads an advertising identifier from a system device-ID service. It binds to the service, waits
 * briefly for the binder, queries it through a proxy and unbinds. The connection callback passes
 * the binder to getOaid through a one-slot queue that belongs to the instance. Android delivers
 * that callback on the app's main thread, so getOaid must run on another thread; if it blocks the
 * main thread, the wait can only time out.
 */
package com.ot.pubsub.util.oaid.helpers;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zeus.gmc.sdk.mobileads.msa.analytics.util.LogUtil;
import com.ot.pubsub.util.oaid.aidl.samsung.DeviceIdServiceProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidHelper {

    private static final String logTag = "SamsungDeviceIDHelper";

    /**
     * Capacity one, so the queue holds only the newest binder rather than one left over from an
     * earlier bind.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Clearing first makes room for the new binder, because offer on a full capacity-one
            // queue returns false and drops it.
            SamsungOaidHelper.this.binderQueue.clear();
            SamsungOaidHelper.this.binderQueue.offer(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * Returns "" when the bind is refused, no binder arrives within a second, or the proxy call
     * throws.
     */
    public String getOaid(Context context) {
        String oaid = "";
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                IBinder iBinder = binderQueue.poll(1, TimeUnit.SECONDS);
                if (iBinder == null) {
                    // This early return still passes through the finally block, so the service is
                    // unbound.
                    return "";
                }
                DeviceIdServiceProxy proxy = new DeviceIdServiceProxy(iBinder);
                oaid = proxy.getOaid();
            } catch (Exception e) {
                LogUtil.log(logTag, e.getMessage());
            } finally {
                try {
                    // Unbinding is reached only when bindService returned true; a failure here is
                    // logged rather than thrown.
                    context.unbindService(serviceConnection);
                } catch (Exception e) {
                    LogUtil.log(logTag, e.getMessage());
                }
            }
        }
        return oaid;
    }
}
