/*
 * Parses config JSON into two lists of non-empty strings, taken from "selectLogKey" and
 * "selectDsp". Separately, it returns the "app" string of the first array entry whose "ct" is "3".
 * createFromConfigJson reads both arrays before filling either list, so an instance comes back
 * with both lists populated or with both empty.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.miui.zeus.util.ZeusLogger;

class SelectConfigResponse {
    private final List<String> selectLogKeys = new ArrayList();
    private final List<String> selectDsp = new ArrayList();

    SelectConfigResponse() {
    }

    /**
     * Returns null only for empty input. If either key is missing, the error is logged and an
     * instance with two empty lists is still returned.
     */
    static SelectConfigResponse createFromConfigJson(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return null;
        }
        SelectConfigResponse configResponse = null;
        try {
            configResponse = new SelectConfigResponse();
            JSONObject jsonObject = new JSONObject(configJson);
            JSONArray logKeyArray = jsonObject.getJSONArray("selectLogKey");
            JSONArray dspArray = jsonObject.getJSONArray("selectDsp");
            saveToList(configResponse.selectLogKeys, logKeyArray);
            saveToList(configResponse.selectDsp, dspArray);
        } catch (Exception e) {
            ZeusLogger.error("ConfigResponse", "ConfigResponse create error", e);
        }
        return configResponse;
    }

    /**
     * Each call clears its list first, so only the given array's non-empty items remain.
     */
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
     * Stops at the first "ct" "3" entry. Non-array input, or an entry before the match that lacks
     * "ct", makes the result "".
     */
    static String getCt3App(String rawConfig) {
        try {
            JSONArray array = new JSONArray(rawConfig);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if ("3".equals(object.getString("ct"))) {
                    return object.getString("app");
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both getters return the instance's own lists rather than copies.
     */
    List<String> getSelectDsp() {
        return this.selectDsp;
    }

    List<String> getSelectLogKeys() {
        return this.selectLogKeys;
    }
}
