/*
 * Pairs a block record, built while a message was still running, with the wall and CPU time
 * measured when that message finished, whichever arrives first. matchMessage is called at dispatch
 * end and matchIssue by the block task. The later of the two finds the other side cached under the
 * same key. It then adds a message_time object to the record on the report handler's thread and
 * passes the record to IssueReporter.
 */
package com.miui.miapm.block.critical;

import android.util.LruCache;

import com.miui.miapm.block.tracer.ReportHandler;
import com.miui.miapm.model.LogRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logic for matching message time.
 */
class MessageTimeMatcher {
    /**
     * Unmatched timings wait here, up to 300 of them, until a record with the same key arrives or
     * they are evicted.
     */
    private final LruCache<Long, MessageTiming> pendingMessages = new LruCache<>(300);
    private final IssueReporter reporter;
    /**
     * Only the latest unmatched record is kept; setting a new one drops any earlier record still
     * waiting.
     */
    private LogRecord pendingIssue = null;

    public MessageTimeMatcher(IssueReporter reporter) {
        this.reporter = reporter;
    }

    public boolean matchMessage(long key, MessageTiming timing) {

        synchronized (this) {
            if (pendingIssue != null && pendingIssue.getKey() == key) {

                final LogRecord record = pendingIssue;
                pendingIssue = null;

                ReportHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject issue = record.getContent();
                            JSONObject messageTime = new JSONObject();
                            messageTime.put("message_cpu_time", timing.cpuTime);
                            messageTime.put("message_wall_time", timing.wallTime);
                            issue.put("message_time", messageTime);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        reporter.detectIssue(record);
                    }
                });

                return true;
            }
            // If no record is waiting for this key, the timing is cached for a later matchIssue,
            // replacing any older timing under the same key.
            pendingMessages.put(key, timing);
        }

        return false;
    }

    public synchronized boolean matchIssue(long key, final LogRecord record) {

        final MessageTiming timing = pendingMessages.remove(key);
        // On a miss the record is stored in pendingIssue for matchMessage to find. The return
        // value tells whether the pair was completed here.
        if (timing != null && timing.key == key) {

            ReportHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject issue = record.getContent();
                        JSONObject messageTime = new JSONObject();
                        messageTime.put("message_cpu_time", timing.cpuTime);
                        messageTime.put("message_wall_time", timing.wallTime);
                        issue.put("message_time", messageTime);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    reporter.detectIssue(record);
                }
            });
            return true;
        }

        synchronized (this) {
            pendingIssue = record;
        }

        return false;
    }
}
