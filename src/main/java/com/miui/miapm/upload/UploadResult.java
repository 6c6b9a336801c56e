/*
 * Immutable pair of a built OkHttp Request and the HttpCallback that should get its response;
 * ApmReporter's listener passes both to Call.enqueue.
 */
package com.miui.miapm.upload;

import com.miui.miapm.http.HttpCallback;

import okhttp3.Request;

public class UploadResult {
    private final Request request;
    private final HttpCallback context;

    public UploadResult(Request request, HttpCallback context) {
        this.request = request;
        this.context = context;
    }

    public Request getRequest() {
        return request;
    }

    public HttpCallback getContext() {
        return context;
    }
}
