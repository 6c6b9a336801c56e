/*
 * Contract for running one device action. Given the action info, session id and completion
 * handler, an implementation returns an OperationResult status.
 */
package rensafen.service.transmitter.manipulator.action.executor;

import android.content.Context;

import rensafen.api.transmitter.InvokeCompletionHandler;
import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.typedef.device.invocation.ActionInfo;

public interface ActionExecutor {
    OperationResult doAction(Context context, ActionInfo actionInfo, String sessionId, InvokeCompletionHandler handler);
}
