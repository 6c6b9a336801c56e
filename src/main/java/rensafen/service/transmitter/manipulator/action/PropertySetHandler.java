/*
 * Handles a property-write job. The command is cast to PropertySettingJob, and a PropertyResolver
 * from ResolverFactory applies the property info for the session. The resulting code is then
 * turned into the listener's callbacks. onCommand is synchronized, so writes through one handler
 * never overlap.
 */
package rensafen.service.transmitter.manipulator.action;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import rensafen.service.transmitter.manipulator.jobs.PropertySettingJob;
import rensafen.service.transmitter.manipulator.response.resolver.PropertyResolver;
import rensafen.service.transmitter.manipulator.response.resolver.ResolverFactory;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class PropertySetHandler extends JobHandler {
    private final static String TAG = PropertySetHandler.class.getSimpleName();

    public PropertySetHandler(Context context, String processName) {
        super(context, processName);
    }

    @Override
    public synchronized void onCommand(JobCommand jobCommand) {
        PropertySettingJob job = (PropertySettingJob) jobCommand;
        PropertyResolver resolver = ResolverFactory.create();
        if (resolver == null) {
            Log.d(TAG, "Cannot find PropertySetter");
            return;
        }

        OperationResult result = resolver.resolve(getContext(), job.getPropertyInfo(), job.getSessionId());
        try {
            // Code 0 maps to onComplete. Any other code maps to onError, with that code and
            // message passed through unchanged.
            if (result.getCode() == 0) {
                job.getListener().onComplete();
            } else {
                Log.d(TAG, result.getMessage());
                job.getListener().onError(result.getCode(), result.getMessage());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
