package com.xiaomi.midroq.receiver.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/**
 * The receiver service: every client binds the one ReceiverBinder, which runs the receiver engine
 * and its download queue.
 */
public class ReceiverService extends Service {

    private ReceiverBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new ReceiverBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The id of the process the receiver service runs in, or 0 when it is not running.
     */
    public static int findRunningPid(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (ReceiverService.class.getName().equals(info.service.getClassName())) {
                    return info.pid;
                }
            }
        }
        return 0;
    }
}
