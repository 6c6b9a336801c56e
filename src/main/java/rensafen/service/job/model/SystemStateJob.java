package rensafen.service.job.model;

import miui.jobs.a_2;

public class SystemStateJob extends a_2 {
    public enum StateAction{
        SAVE,
        RESTORE
    }

    /**
     * A null action makes SystemStateWorker's switch throw.
     */
    public SystemStateJob(StateAction action) {
        this.action = action;
    }

    private StateAction action;

    @Override
    public String b() {
        // Kept distinct from JobHost and JobHostSchedule.
        return "JobSystemState";
    }

    public StateAction getAction() {
        return action;
    }
}
