/*
 * Carries one device action request through the job system: the constructor stores the session id,
 * the ActionInfo and the completion handler, and getCommand reports the fixed name
 * "JobActionInvocation".
 */
package rensafen.service.transmitter.manipulator.jobs;

import rensafen.api.transmitter.InvokeCompletionHandler;
import rensafen.typedef.device.invocation.ActionInfo;
import miui.jobs.JobCommand;

public class ActionInvocationJob extends JobCommand
{
    private ActionInfo actionInfo;
    private InvokeCompletionHandler listener;
    private String sessionId;

    /**
     * The constructor fills all three fields through the public setters, so any checks later added
     * to a setter also cover construction.
     */
    public ActionInvocationJob(String sessionId, ActionInfo actionInfo, InvokeCompletionHandler listener)
    {
        setSessionId(sessionId);
        setActionInfo(actionInfo);
        setListener(listener);
    }

    public String getSessionId()
    {
        return sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setListener(InvokeCompletionHandler listener)
    {
        this.listener = listener;
    }
    public void setActionInfo(ActionInfo actionInfo){
        this.actionInfo= actionInfo;
    }
    /**
     * Returns the same constant for every instance; code that tells job kinds apart by this string
     * must match it exactly.
     */
    @Override
    public String getCommand() {
        return "JobActionInvocation";
    }
    public ActionInfo getActionInfo(){
        return this.actionInfo;
    }
    public InvokeCompletionHandler getListener()
    {
        return listener;
    }
}
