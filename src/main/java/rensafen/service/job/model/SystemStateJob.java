/*
 * Immutable command holding a SAVE or RESTORE action; SystemStateWorker casts incoming commands to
 * this type and switches on that action.
 */
package rensafen.service.job.model;

import miui.jobs.JobCommand;

public class SystemStateJob extends JobCommand {
    public enum StateAction{
        SAVE,
        RESTORE
    }

    public SystemStateJob(StateAction action) {
        this.action = action;
    }

    private StateAction action;

    @Override
    public String getCommand() {
        return "JobSystemState";
    }

    public StateAction getAction() {
        return action;
    }
}
