/*
 * Parses a JSON config object into a list of non-empty "dspInit" strings plus a "miInitType"
 * value. Separately, it scans a JSON array of config entries for the "app" string of the entry
 * whose "ct" is "7". parseConfigResponse builds the instance and fills its list through
 * saveToList. The type value is held in a static field, so every instance's getInitType returns
 * whatever the most recent parse stored.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.miui.zeus.util.ZeusLogger;

class DspInitConfigResponse {
    private static String initType;
    private final List<String> dspInitList = new ArrayList();

    DspInitConfigResponse() {
    }

    /**
     * Returns null only for null or empty input. Malformed JSON is logged and still yields the new
     * instance, with an empty list.
     */
    static DspInitConfigResponse parseConfigResponse(String rawConfig) {
        if (TextUtils.isEmpty(rawConfig)) {
            return null;
        }
        DspInitConfigResponse response = null;
        try {
            response = new DspInitConfigResponse();
            JSONObject config = new JSONObject(rawConfig);
            // A missing key stores "", replacing any type kept from an earlier parse.
            initType = config.optString("miInitType");
            JSONArray dspInitArray = config.optJSONArray("dspInit");
            // A missing "dspInit" key gives a null array, which saveToList ignores, so the list
            // stays empty.
            saveToList(response.dspInitList, dspInitArray);
        } catch (Exception e) {
            ZeusLogger.error("DspInitConfigResponse", "ConfigResponse create error", e);
        }
        return response;
    }

    private static void saveToList(List<String> list, JSONArray jsonArray) {
        if (list == null) {
            return;
        }
        if (jsonArray == null) {
            return;
        }
        list.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops at the first matching entry. Input that is not a JSON array, or an entry before the
     * match that lacks "ct", makes the result "".
     */
    static String getDspApp(String rawConfig) {
        try {
            JSONArray configArray = new JSONArray(rawConfig);
            for (int i = 0; i < configArray.length(); i++) {
                JSONObject config = configArray.getJSONObject(i);
                if ("7".equals(config.getString("ct"))) {
                    return config.getString("app");
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    List<String> getDspInitList() {
        return this.dspInitList;
    }

    String getInitType() {
        return initType;
    }
}
