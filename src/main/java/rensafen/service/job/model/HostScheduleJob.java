/*
 * Immutable command holding a START or STOP schedule action, reported under one fixed command name
 * for every instance.
 */
package rensafen.service.job.model;

import miui.jobs.JobCommand;

public class HostScheduleJob extends JobCommand {

    public enum ScheduleAction {
        START,
        STOP
    }

    private ScheduleAction action;

    public HostScheduleJob(ScheduleAction action) {
        this.action = action;
    }

    @Override
    public String getCommand() {
        return "JobHostSchedule";
    }

    public ScheduleAction getAction() {
        return action;
    }
}
