/*
 * Adds or removes a property subscription. The job supplies a target request, a mode and a
 * listener. A PropertySubscriptionManager is obtained for the context, and the mode chooses
 * between subscribe and unsubscribe. The OperationResult becomes onComplete for code 0 or onError
 * otherwise. onCommand is synchronized, so subscription changes through one handler run one at a
 * time.
 */
package rensafen.service.transmitter.manipulator.action;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import rensafen.api.transmitter.GenericCompletionHandler;
import rensafen.service.transmitter.manipulator.jobs.PropertyRequest;
import rensafen.service.transmitter.manipulator.jobs.PropertySubscriptionJob;
import rensafen.service.transmitter.manipulator.subscription.PropertySubscriptionManager;
import rensafen.service.transmitter.manipulator.subscription.SubscriptionFactory;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class SubscriptionHandler extends JobHandler {
    private final static String TAG = SubscriptionHandler.class.getSimpleName();

    public SubscriptionHandler(Context context, String processName) {
        super(context, processName);
    }

    @Override
    public synchronized void onCommand(JobCommand jobCommand) {
        PropertySubscriptionJob job = (PropertySubscriptionJob) jobCommand;
        PropertyRequest request = job.getTarget();
        GenericCompletionHandler listener = job.getListener();

        // A manager is fetched from the factory on every command. If none comes back, the command
        // ends without notifying the listener.
        PropertySubscriptionManager manager = SubscriptionFactory.create(getContext());
        if (manager == null) {
            Log.d(TAG, "Cannot find SubscriptionExecutor");
            return;
        }

        OperationResult result = null;
        // Only SUBSCRIBE and UNSUBSCRIBE produce a result. A mode matched by neither case leaves
        // result null, which ends the command below with a log line and no callback.
        switch (job.getMode()) {
            case SUBSCRIBE:
                result = manager.subscribe(request);
                break;
            case UNSUBSCRIBE:
                result = manager.unsubscribe(request);
                break;
        }

        if (result == null) {
            Log.d(TAG, "SubscriptionExecutor execute failed");
            return;
        }

        try {
            if (result.getCode() == 0) {
                listener.onComplete();
            } else {
                Log.d(TAG, result.getMessage());
                listener.onError(result.getCode(), result.getMessage());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
