/*
 * Reads config JSON in two shapes. An object's "logEvents" array becomes a list of non-empty event
 * names. An array of entries yields the "app" object of the entry whose "ct" is "4", returned as a
 * string, and its "pubsub_interval" is pushed to PubSubManager as the upload interval.
 * createFromConfigJson drives the list path through saveToList. getPubSubConfig is independent and
 * triggers that side effect for each matching entry.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.msa.analytics.pubsub.PubSubManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.miui.zeus.common.ContextHolder;
import com.miui.zeus.util.ZeusLogger;

class LogEventsConfigResponse {
    private final List<String> logEvents = new ArrayList();

    LogEventsConfigResponse() {
    }

    /**
     * Returns null only for empty input. A missing "logEvents" key throws inside the try and is
     * logged, and the caller still gets an instance with an empty list.
     */
    static LogEventsConfigResponse createFromConfigJson(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return null;
        }
        LogEventsConfigResponse logEventsConfigResponse = null;
        try {
            logEventsConfigResponse = new LogEventsConfigResponse();
            saveToList(logEventsConfigResponse.logEvents, new JSONObject(configJson).getJSONArray("logEvents"));
        } catch (Exception e) {
            ZeusLogger.error("LogEventsConfigResponse", "LogEventsConfigResponse createFromConfigJson error", e);
        }
        return logEventsConfigResponse;
    }

    private static void saveToList(List<String> logEventsList, JSONArray array) {
        if (logEventsList == null) {
            ZeusLogger.info("LogEventsConfigResponse", "logEvent is null");
        } else if (array == null) {
            ZeusLogger.info("LogEventsConfigResponse", "jsonArray is null");
        } else {
            // Clearing first makes the list reflect only this array. Empty strings and null
            // elements read as "" are dropped.
            logEventsList.clear();
            try {
                for (int i = 0; i < array.length(); i++) {
                    String item = array.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        ZeusLogger.debug("LogEventsConfigResponse", "logEvent: " + item);
                        logEventsList.add(item);
                    }
                }
            } catch (Exception e) {
                ZeusLogger.error("LogEventsConfigResponse", "LogEventsConfigResponse saveToList error", e);
            }
        }
    }

    static String getPubSubConfig(String rawConfig) {
        if (TextUtils.isEmpty(rawConfig)) {
            return "";
        }
        String pubSubConfig = "";
        try {
            JSONArray array = new JSONArray(rawConfig);
            // The loop continues after a match, so when several entries have "ct" "4", the last
            // one sets both the returned string and the interval. An entry lacking "ct" ends the
            // scan but keeps any string already found.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if ("4".equals(object.getString("ct"))) {
                    JSONObject pubSubConfigJson = object.getJSONObject("app");
                    pubSubConfig = pubSubConfigJson.toString();
                    // pubSubConfig is assigned before this call. A missing or non-numeric
                    // "pubsub_interval" therefore still returns the config string; the exception
                    // only stops the scan.
                    PubSubManager.setUploadInterval(ContextHolder.getContext(), pubSubConfigJson.getInt("pubsub_interval"));
                }
            }
        } catch (Exception e) {
            ZeusLogger.error("LogEventsConfigResponse", "LogEventsConfigResponse getConfigString error", e);
        }
        return pubSubConfig;
    }

    List<String> getLogEvents() {
        return this.logEvents;
    }
}
