/*
 * Command object that carries a Connector and a START or STOP action to HostWorker, which switches
 * on getAction. Every instance reports the same command name.
 */
package rensafen.service.job.model;

import rensafen.connector.Connector;

import miui.jobs.JobCommand;

public class HostJob extends JobCommand {

    /**
     * Both fields are set only in the constructor and have no setters, and null is accepted
     * unchecked.
     */
    private Connector runner;
    private HostAction action;

    public HostJob(Connector runner, HostAction action) {
        this.runner = runner;
        this.action = action;
    }

    @Override
    public String getCommand() {
        return "JobHost";
    }

    public HostAction getAction() {
        return action;
    }

    public Connector getRunner() {
        return runner;
    }

    public enum HostAction {
        START,
        STOP
    }
}
