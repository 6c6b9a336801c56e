package rensafen.service.job.model;

import miui.jobs.a_2;

/**
 * Carries only an action; no connector is attached.
 */
public class HostScheduleJob extends a_2 {

    public enum ScheduleAction {
        START,
        STOP
    }

    private ScheduleAction action;

    public HostScheduleJob(ScheduleAction action) {
        this.action = action;
    }

    @Override
    public String b() {
        // Kept distinct from JobHost and JobSystemState.
        return "JobHostSchedule";
    }

    public ScheduleAction getAction() {
        return action;
    }
}
