/*
 * Buffers LogRecords and merges them into a single type-100 upload whose content holds them in a
 * "batch" array. A flush is sent when it is forced, when at least 10 records are pending, or when
 * more than 20 s have passed since lastFlushTime. Subclasses override handle to send the built
 * request and must call super so that the idle timer restarts. The HttpCallback used for a whole
 * batch is the one from the latest enqueue.
 */
package com.miui.miapm.upload;

import com.miui.miapm.MiAPM;
import com.miui.miapm.detect.IssueDetectPlugin;
import com.miui.miapm.http.HttpCallback;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.util.ToggleListener;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class  BatchQueue implements ToggleListener {

    private final String appKey;

    private static final int BATCH_THRESHOLD = 10;
    private static final long IDLE_FLUSH_MS = 20_000L;
    /**
     * 0 means no flush has been attempted yet; the first non-empty attempt starts the idle window
     * from that moment.
     */
    private volatile long lastFlushTime = 0;

    private final Deque<LogRecord> pending = new ArrayDeque<>();

    /**
     * Each enqueue overwrites this, so a batch's response goes to the callback of the most
     * recently queued record.
     */
    private HttpCallback context;

    public BatchQueue(String appKey) {
        this.appKey = appKey;
    }

    private void flush(boolean force) {
        if (pending.isEmpty()) return;
        // Example: the first enqueue at t = 1000 sets 1000; a check at t = 21001 sees 20001 >
        // 20000 and flushes even with only 3 records.
        if (lastFlushTime == 0) lastFlushTime = System.currentTimeMillis();

        boolean sizeHitThreshold = pending.size() >= BATCH_THRESHOLD;
        boolean idle = (System.currentTimeMillis() - lastFlushTime) > IDLE_FLUSH_MS;
        if (!force && !sizeHitThreshold && !idle) {
            return;
        }

        if (pending.size() <= 0) return;
        JSONObject merged = new JSONObject();
        try {
            JSONArray batch = new JSONArray();
            // Records with null content are dropped rather than sent; the queue is emptied only
            // once a request has been built.
            for (Iterator<LogRecord> it = pending.iterator(); it.hasNext(); ) {
                JSONObject content = it.next().getContent();
                if (content != null) batch.put(content);
            }
            // If every content was null, the queue is emptied and nothing is sent.
            if (batch.length() == 0) {
                pending.clear();
                return;
            }
            merged.put("batch", batch);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returning here leaves the records pending, so the next flush attempt tries them again.
        IssueDetectPlugin plugin = MiAPM.getInstance().getPlugin(IssueDetectPlugin.class);
        if (plugin==null){
            return;
        }

        LogRecord record = new LogRecord();
        // 100 is the batch upload type
        record.setType(100);
        record.setContent(merged);
        plugin.fillCommonInfo(record);

        // merged is non-null, so this takes the JSON path; a null result leaves the queue intact
        // for a later attempt.
        Request request = TransferHost.buildRequest(record, appKey);
        if (request == null) return;
        pending.clear();
        handle(new UploadResult(request, context));
    }

    public void forceFlush() {
        flush(true);
    }

    public void enqueue(LogRecord item, HttpCallback context) {
        this.context = context;
        pending.add(item);
        flush(false);
    }

    /**
     * Stamps the time of the last hand-off; it is not the send time or a success time.
     */
    public void handle(UploadResult request) {
        lastFlushTime = System.currentTimeMillis();
    }

    @Override
    public void onChanged(boolean enable) {
        if (!enable) {
            flush(true);
        }
    }

    public void flushIfDue() {
        flush(false);
    }
}
