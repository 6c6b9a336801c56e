/*
 * Bound Android service that creates one FileServerController in onCreate and gives each binding
 * client a FileServerBinder wrapping that shared controller, tagged with a package name. Android
 * runs onCreate before onBind, so the controller exists by the time a binder is built. Every
 * lifecycle callback logs its name, and most bracket their body between LifeCycleRecorder trace
 * begin and end calls that carry the same arguments.
 */
package rensafen.service.transmitter.fileserver;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import com.miui.miapm.block.core.LifeCycleRecorder;

import rensafen.service.log.RensaFenLog;

public class FileServerService extends Service {
    private static final String logTag = FileServerService.class
            .getSimpleName();
    
    private FileServerController fileServer;

    /**
     * Looks up the uid that Binder reports for the current call and maps it to a name through
     * PackageManager, which returns null when the uid has no name.
     */
    private String getCallingPackageName() {
        int callingUid = Binder.getCallingUid();
        PackageManager pkgManager = getPackageManager();
        return pkgManager.getNameForUid(callingUid);
    }

    @Override
    public IBinder onBind(Intent intent) {
        RensaFenLog.logWarn(logTag, "onBind");
        // Each bind builds a new binder, but all binders forward to the same controller, so the
        // started state, the server and the listener list are shared by all clients.
        String clientName = getCallingPackageName();
        return new FileServerBinder(clientName, fileServer);
    }

    @Override
    public void onCreate() {
        // The begin call comes before any work and the matching end call after it, so the recorded
        // span covers the whole method.
        LifeCycleRecorder.onTraceBegin(3, "rensafen/service/transmitter/fileserver/FileServerService", "onCreate");
        RensaFenLog.logWarn(logTag, "onCreate");
        super.onCreate();
        fileServer = new FileServerController(this);
        LifeCycleRecorder.onTraceEnd(3, "rensafen/service/transmitter/fileserver/FileServerService", "onCreate");
    } 

    @Override
    public void onDestroy() {
        LifeCycleRecorder.onTraceBegin(3, "rensafen/service/transmitter/fileserver/FileServerService", "onDestroy");
        RensaFenLog.logWarn(logTag, "onDestroy");
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(3, "rensafen/service/transmitter/fileserver/FileServerService", "onDestroy");
    }

    @Override
    public void onRebind(Intent intent) {
        LifeCycleRecorder.onTraceBegin(3, "rensafen/service/transmitter/fileserver/FileServerService", "onRebind");
        RensaFenLog.logWarn(logTag, "onRebind");
        super.onRebind(intent);
        LifeCycleRecorder.onTraceEnd(3, "rensafen/service/transmitter/fileserver/FileServerService", "onRebind");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LifeCycleRecorder.onTraceBegin(3, "rensafen/service/transmitter/fileserver/FileServerService", "onUnbind");
        RensaFenLog.logWarn(logTag, "onUnbind");
        // The base result is kept and returned after the trace end call, so the system receives it
        // unchanged.
        boolean result = super.onUnbind(intent);
        LifeCycleRecorder.onTraceEnd(3, "rensafen/service/transmitter/fileserver/FileServerService", "onUnbind");
        return result;
    }
}
