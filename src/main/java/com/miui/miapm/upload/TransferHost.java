/*
 * Runs one upload for one LogRecord: a queued record goes to the reporter's BatchQueue, and any
 * other record is built into a request here and handed straight to the queue's handle, which skips
 * batching. The static builders choose the body by record shape. Records with JSON content are
 * posted to a type-specific endpoint with the app key appended to the path. Records that carry
 * only a form map go as multipart to the log endpoint, with entries whose keys begin with the file
 * prefix turned into file parts.
 */
package com.miui.miapm.upload;

import com.miui.miapm.http.HttpCallback;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TransferHost implements Runnable {

    private final ApmReporter reporter;
    private final boolean queued;
    private final LogRecord event;
    private final HttpCallback reportContext;

    public TransferHost(ApmReporter reporter, LogRecord event, ResultCallback callback, boolean queued) {
        this.reporter = reporter;
        // Each TransferHost wraps its callback once, and the wrapped callback travels with the
        // record into the queue or the request.
        this.reportContext = new HttpCallback(callback);
        this.event = event;
        this.queued = queued;
    }

    /**
     * Types 112 and 113 share one endpoint; any unlisted type throws, and buildJsonRequest catches
     * that, so type 999 yields a null request and nothing is sent.
     */
    private static String urlForType(int type) {
        switch (type) {
            case 20:
                return "https://api.apm-backend.example/collect-api/apm/v2/startup";
            case 112:
            case 113:
                return "https://api.apm-backend.example/collect-api/apm/v2/block";
            case 110:
                return "https://api.apm-backend.example/collect-api/apm/v2/frame";
            case 111:
                return "https://api.apm-backend.example/collect-api/apm/v2/life";
            case 100:
                return "https://api.apm-backend.example/collect-api/apm/v2/batch";
            case 116:
                return "https://api.apm-backend.example/collect-api/apm/v2/thread";
        }
        throw new RuntimeException("未知类型上报 type " + type);
    }

    public static Request buildRequest(LogRecord record, String appKey) {
        // JSON content wins over the form map when both are set; with neither set, the result is
        // null.
        if (record.getContent() != null) {
            return buildJsonRequest(record.getContent().toString(), record.getType(), appKey);
        } else if (record.getForm() != null) {
            return buildMultipartRequest(record.getForm());
        }
        return null;
    }

    public static Request buildJsonRequest(String content, int type, String appKey) {
        Request request;
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
            // Any exception from the URL lookup or the builder is turned into a null return rather
            // than thrown.
            request = new Request.Builder()
                    .url(urlForType(type) + "/" + appKey)
                    .post(body)
                    .build();
        } catch (Exception e) {
            request = null;
        }
        return request;
    }

    public static Request buildMultipartRequest(LinkedHashMap<String, String> map) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody;
        // Every attached file is sent as application/octet-stream.
        MediaType MEDIA_TYPE_IMAGE = MediaType.parse("application/octet-stream; charset=utf-8");

        ArrayList<String> filePaths = new ArrayList<>();

        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // entries with this key prefix hold paths of files to attach
                if (entry.getKey().startsWith("MiAPM.File_")) {
                    filePaths.add(entry.getValue());
                    continue;
                }
                // Entries that are not file paths become plain text form fields in map order.
                form.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        if (filePaths.size() > 0) {
            File file;
            // index starts at 1 and counts attached files, and the check before each path stops
            // after three; e.g. paths [a.txt, b.txt, c.txt, d.txt] attach only the first three.
            int index = 1;
            for (String path : filePaths) {
                if (index > 3) break;
                file = new File(path);
                if (file.isFile()) {
                    // setReadable(true, false) grants read access to all users, and a file is
                    // attached only if that call returns true.
                    if (file.exists() && file.setReadable(true, false)) {
                        fileBody = RequestBody.create(MEDIA_TYPE_IMAGE, file);
                        form.addFormDataPart("file", file.getName(), fileBody);
                        index++;
                    }
                } else if (file.isDirectory()) {
                    // listFiles returns null if the path cannot be listed; only direct child files
                    // are attached, so subdirectories are skipped, and the children are not
                    // checked against the three-file cap.
                    File[] files = file.listFiles();
                    if (files == null || files.length <= 0) continue;
                    for (File f : files) {
                        if (f.isFile() && f.exists() && f.setReadable(true, false)) {
                            fileBody = RequestBody.create(MEDIA_TYPE_IMAGE, f);
                            form.addFormDataPart("file", f.getName(), fileBody);
                            index++;
                        }
                    }
                }

            }
        }
        // OkHttp's build throws IllegalStateException when no part was added, for example for a
        // null or empty map; this happens outside the try below.
        MultipartBody requestBody = form.build();
        Request request;
        try {
            request = new Request.Builder()
                    .url("https://api.apm-backend.example/collect-api/apm/v2/log")
                    .post(requestBody)
                    .build();
        } catch (Exception e) {
            request = null;
        }
        return request;
    }

    @Override
    public void run() {
        // The early exit happens only when both reporter and event are null.
        if (reporter == null && event == null) {
            return;
        }
        if (queued) {
            // The queue decides when this record is actually sent.
            reporter.getQueue().enqueue(event, reportContext);
        } else {
            Request request = buildRequest(event, reporter.getAppId());
            if (request == null) return;
            UploadResult uploadResult = new UploadResult(request, reportContext);
            // This bypasses batching: the queue's handle stamps the flush time and, in
            // ApmReporter, enqueues the request on its client.
            reporter.getQueue().handle(uploadResult);
        }
    }
}
