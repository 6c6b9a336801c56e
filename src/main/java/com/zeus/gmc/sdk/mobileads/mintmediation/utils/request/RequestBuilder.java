package com.zeus.gmc.sdk.mobileads.mintmediation.utils.request;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder {

    private RequestBuilder() {
    }

    /**
     * The error report CrashUtil publishes: the error's type and its stack trace text.
     */
    public static String buildErrorRequestBody(String errorType, String content) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("type", errorType);
        body.put("content", content);
        body.put("ts", System.currentTimeMillis());
        return body.toString();
    }
}
