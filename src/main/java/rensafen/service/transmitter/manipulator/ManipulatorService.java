/*
 * The Android service hosting one ManipulatorBinder, created and started in onCreate and released
 * in onDestroy.
 */
package rensafen.service.transmitter.manipulator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rensafen.service.log.RensaFenLog;

/**
 * The Android service behind DeviceManipulator: every client binds the one ManipulatorBinder.
 */
public class ManipulatorService extends Service {

    private ManipulatorBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        RensaFenLog.logWarn("ManipulatorService", "onCreate");
        // Built once per service instance, so every onBind hands out this same binder until
        // onDestroy.
        binder = new ManipulatorBinder(this);
        binder.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops discovery and the job thread before the service itself goes away.
        binder.release();
        super.onDestroy();
    }
}
