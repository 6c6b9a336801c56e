/*
 * Supplies the ActionExecutor for ActionHandler. Every call returns a fresh ActionInvoker.
 */
package rensafen.service.transmitter.manipulator.action.executor;

import rensafen.service.transmitter.manipulator.action.executor.impl.ActionInvoker;

public class ActionExecutorFactory {
    public static ActionExecutor create() {
        return new ActionInvoker();
    }
}
