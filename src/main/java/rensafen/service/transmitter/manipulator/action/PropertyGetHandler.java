/*
 * Handles a property-read job. The command is cast to PropertyGettingJob, and a PropertyJobFactory
 * from JobFactoryProvider runs the work from the property info and session id. The returned result
 * decides whether the listener hears anything. onCommand is synchronized, so one handler instance
 * processes one read at a time.
 */
package rensafen.service.transmitter.manipulator.action;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import rensafen.service.transmitter.manipulator.factories.JobFactoryProvider;
import rensafen.service.transmitter.manipulator.factories.PropertyJobFactory;
import rensafen.service.transmitter.manipulator.jobs.PropertyGettingJob;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class PropertyGetHandler extends JobHandler {
    private final static String TAG = PropertyGetHandler.class.getSimpleName();

    public PropertyGetHandler(Context context, String processName) {
        super(context, processName);
    }

    @Override
    public synchronized void onCommand(JobCommand jobCommand) {
        PropertyGettingJob job = (PropertyGettingJob)jobCommand;
        PropertyJobFactory factory = JobFactoryProvider.getFactory();
        if (factory == null) {
            Log.d(TAG, "Cannot find PropertyGetter");
            return;
        }

        OperationResult result = factory.createJob(getContext(), job.getPropertyInfo(), job.getSessionId());
        try {
            // Only a non-zero code reaches the listener, through onCompleted. On code 0 this
            // handler sends no callback at all.
            if (result.getCode() != 0) {
                Log.d(TAG, result.getMessage());
                job.getListener().onCompleted(result.getCode(), result.getMessage());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
