/*
 * Merges normal-block and critical-block records of the same main-thread message and forwards them
 * to the block plugin. Normal records (type 112) wait in a 20-entry LRU cache keyed by message
 * key. A critical record (type 113) with the same key takes the waiting one in as prefix_block.
 * Otherwise the waiting record is reported on its own after 10 seconds.
 */
package com.miui.miapm.block.critical;

import android.util.LruCache;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.tracer.ReportHandler;
import com.miui.miapm.model.LogRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logic for reporting issue.
 */
class IssueReporter {
    /**
     * Holds at most 20 waiting normal records. A record evicted before its delay expires is never
     * reported, because the delayed runnable then finds nothing under its key.
     */
    private final LruCache<Long, LogRecord> pendingIssues = new LruCache<Long, LogRecord>(20);

    private void reportIssue(BlockPlugin plugin, LogRecord record) {
        if (plugin == null || record == null) {
            return;
        }

        plugin.report(record);
    }

    void detectIssue(LogRecord record) {
        if (record == null) {
            return;
        }

        if (record.getType() != 113 && record.getType() != 112) {
            // Only types 112 and 113 are accepted; any other type throws instead of being dropped.
            throw new RuntimeException(String.format("detectIssue: wrong issue type %s ", record.getType()));
        }

        BlockPlugin plugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
        if (plugin == null) {
            return;
        }

        if (record.getType() == 113) {
            LogRecord frontRecord = pendingIssues.remove(record.getKey());
            if (frontRecord != null) {
                try {
                    // getContent() returns the whole report, so prefix_block lands at the top
                    // level beside critical_block. The prefix is the normal record's full content,
                    // normal_block wrapper included, with its message_time entry removed.
                    JSONObject issue = record.getContent();
                    JSONObject prefix = frontRecord.getContent();
                    prefix.remove("message_time");
                    issue.put("prefix_block", prefix);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            reportIssue(plugin, record);
        } else if (record.getType() == 112) {
            // A second normal record with the same key replaces the first. The earlier delayed
            // runnable then reports the newer record, and the later runnable finds nothing.
            final long key = record.getKey();
            pendingIssues.put(key, record);

            //A normal block record is held so that a later critical block
            //with the same key can take it in as its prefix;
            //if none comes, it is reported on its own after the delay.
            ReportHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BlockPlugin plugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
                    if (plugin == null) {
                        return;
                    }

                    LogRecord record = pendingIssues.remove(key);
                    if (record != null) {
                        reportIssue(plugin, record);
                    }
                }
            }, 10000); //10s
        }
    }
}
