/*
 * Runs an action-invocation job. It casts the command to ActionInvocationJob, gets an executor
 * from ActionExecutorFactory, and hands it the context, action info, session id and completion
 * listener. The executor talks to the listener itself, so this handler only logs: when no executor
 * is found, or when the executor returns no result.
 */
package rensafen.service.transmitter.manipulator.action;

import android.content.Context;
import android.util.Log;

import rensafen.service.transmitter.manipulator.action.executor.ActionExecutor;
import rensafen.service.transmitter.manipulator.action.executor.ActionExecutorFactory;
import rensafen.service.transmitter.manipulator.jobs.ActionInvocationJob;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;

public class ActionHandler extends JobHandler {
    private final static String TAG = ActionHandler.class.getSimpleName();

    public ActionHandler(Context context, String processName) {
        super(context, processName);
    }

    @Override
    public void onCommand(JobCommand jobCommand) {
        ActionInvocationJob job = (ActionInvocationJob) jobCommand;
        Log.d(TAG, String.format("execute: %s", job.getActionInfo().getLabel()));
        ActionExecutor actionExecutor = ActionExecutorFactory.create();
        if (actionExecutor == null) {
            Log.d(TAG, "Cannot find ActionExecutor");
            return;
        }

        // The returned code is not checked here, because ActionInvoker has already sent success or
        // error to the listener inside doAction.
        OperationResult result = actionExecutor.doAction(getContext(), job.getActionInfo(), job.getSessionId(), job.getListener());
        if (result == null) {
            Log.e(TAG, "Error: ActionExecutor.doAction return null");
        }
    }
}
