/*
 * Handles SystemStateJob commands by toggling the RECEIVE role of the SyncManager instance. SAVE
 * enables it and RESTORE disables it, each after writing a log line. Both helpers fetch the
 * manager through the application context rather than the context this handler was built with.
 */
package rensafen.service.job;

import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.job.model.SystemStateJob;
import rensafen.service.log.RensaFenLog;
import rensafen.service.log.SyncManager;

import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class SystemStateWorker extends JobHandler {
    public SystemStateWorker(Context context, String tag) {
        super(context, tag);
    }

    private void enableReceive() {
        SyncManager.getInstance(RensaFenApplication.getAppContext()).enable(SyncManager.TransferRole.RECEIVE);
    }

    private void disableReceive() {
        SyncManager.getInstance(RensaFenApplication.getAppContext()).disable(SyncManager.TransferRole.RECEIVE);
    }

    @Override
    public void onCommand(JobCommand cmd) {
        // The cast throws ClassCastException for any other command type, and a null action makes
        // the switch throw NullPointerException.
        SystemStateJob job = (SystemStateJob)cmd;
        switch (job.getAction()) {
            case SAVE: {
                RensaFenLog.logError("SystemStateWorker","save state");
                enableReceive();
                break;
            }
            case RESTORE: {
                RensaFenLog.logError("SystemStateWorker","restore state");
                disableReceive();
                break;
            }
            // StateAction has only SAVE and RESTORE, so this branch is never taken and does
            // nothing.
            default:
        }
    }
}
