/*
 * Handles HostJob commands from the job framework. onCommand casts the incoming command to
 * HostJob, takes its Connector and, depending on the action, calls getState for START or getPort
 * for STOP without keeping the result.
 */
package rensafen.service.job;

import android.content.Context;
import android.util.Log;

import rensafen.connector.Connector;
import rensafen.service.job.model.HostJob;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class HostWorker extends JobHandler {

    public HostWorker(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public void onCommand(JobCommand jobCommand) {
        Log.d("HostWorker", "execute");
        // The cast throws ClassCastException if any command other than a HostJob reaches this
        // handler.
        HostJob job = (HostJob) jobCommand;
        switch (job.getAction()) {
            case START: {
                Connector runner = job.getRunner();
                runner.getState();
                break;
            }case STOP:{
                Connector runner = job.getRunner();
                runner.getPort();
                break;
            }
        }
    }
}
