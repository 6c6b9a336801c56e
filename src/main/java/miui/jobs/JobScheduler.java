/*
 * Queues commands in a blocking queue and drains them on one daemon thread, looking up each job's
 * command in a handler map filled by addHandler. Jobs added before start wait in the queue. A job
 * whose command is StopJobCommand.STOP_COMMAND ends the thread and leaves later jobs queued for
 * the next start.
 */
package miui.jobs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import rensafen.service.log.RensaFenLog;

/**
 * Runs jobs one after another on its own thread. Each job goes to the handler whose name equals
 * the job's command; a StopJobCommand ends the thread.
 */
public class JobScheduler {

    private static final String TAG = "JobScheduler";

    private final Map<String, JobHandler> handlers = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<JobCommand> jobs = new LinkedBlockingQueue<>();
    private Thread worker;

    public void addHandler(JobHandler handler) {
        // A handler with the same name replaces the earlier one.
        handlers.put(handler.getName(), handler);
    }

    public void addJob(JobCommand job) {
        jobs.offer(job);
    }

    /**
     * Drops the jobs not yet run.
     */
    public void clear() {
        jobs.clear();
    }

    public synchronized void start() {
        // Does nothing while the thread is alive; after a stop job it starts a fresh thread.
        if (worker != null && worker.isAlive()) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, TAG);
        // As a daemon, the thread does not keep the process alive.
        worker.setDaemon(true);
        worker.start();
    }

    private void loop() {
        while (true) {
            JobCommand job;
            try {
                job = jobs.take();
            } catch (InterruptedException e) {
                return;
            }
            String command = job.getCommand();
            if (StopJobCommand.STOP_COMMAND.equals(command)) {
                return;
            }
            JobHandler handler = handlers.get(command);
            if (handler == null) {
                RensaFenLog.logWarn(TAG, "no handler for " + command);
                // A job with no handler is logged and dropped.
                continue;
            }
            try {
                handler.onCommand(job);
            } catch (RuntimeException e) {
                RensaFenLog.logError(TAG, command + " failed: " + e);
            }
        }
    }
}
