package com.zeus.gmc.sdk.mobileads.mintmediation.utils.request;

import org.json.JSONArray;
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

    /**
     * A load report (LrReportHelper): the placement, trigger, instance and mediation, the
     * waterfall's A/B group, the report type and what the load took and cost.
     */
    public static JSONObject buildLrRequestJSON(int placementId, int time, int loadTrigger, int mediationId,
            int instanceId, int wfAbt, int reportId, int instType, String rid, long consumeTime,
            String price, int index, JSONArray waterfallList) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("pid", placementId);
        body.put("time", time);
        body.put("trigger", loadTrigger);
        body.put("mid", mediationId);
        body.put("iid", instanceId);
        body.put("abt", wfAbt);
        body.put("type", reportId);
        body.put("instType", instType);
        body.put("rid", rid);
        body.put("duration", consumeTime);
        body.put("price", price);
        body.put("index", index);
        if (waterfallList != null) {
            body.put("wfl", waterfallList);
        }
        body.put("ts", System.currentTimeMillis());
        return body;
    }
}
