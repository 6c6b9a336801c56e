/*
 * Serialises native ads into JSON array text. toJsonArray writes a full description of each ad,
 * while toEventJsonArray writes a smaller one for view and click events, gated per position by
 * DspConfigManager. Both skip null ads and ads whose conversion fails, and both return "[]" for a
 * null or empty list. putString and putLong leave out keys whose value is null or empty, so the
 * set of keys can differ from ad to ad.
 */
package com.xiaomi.miglobaladsdk.report;

import android.text.TextUtils;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdJson {

    public static String toJsonArray(List<INativeAd> adItems) {
        // For example, a list holding null and one ad gives a one-element array.
        JSONArray itemsArray = new JSONArray();
        if (adItems==null || adItems.isEmpty())
            return itemsArray.toString();
        JSONObject adItemJson;
        for (INativeAd adItem : adItems) {
            adItemJson = toJson(adItem);
            if(adItemJson != null) {
                itemsArray.put(adItemJson);
            }
        }
        return itemsArray.toString();
    }

    public static String toEventJsonArray(List<INativeAd> adItems, String event, String posId) {
        JSONArray itemsArray = new JSONArray();
        if (adItems==null || adItems.isEmpty())
            return itemsArray.toString();
        JSONObject adItemJson;
        for (INativeAd adItem : adItems) {
            // When the event is neither VIEW nor CLICK, or reporting is off for posId, every item
            // is null and the result is "[]".
            adItemJson = toEventJson(adItem, event, posId);
            if(adItemJson != null) {
                itemsArray.put(adItemJson);
            }
        }
        return itemsArray.toString();
    }

    private static JSONObject toJson(INativeAd adItem) {
        if (adItem == null)
            return null;
        JSONObject adItemJson;
        try {
            adItemJson = new JSONObject();
            putLong(adItemJson, "id", adItem.getAdId());
            putString(adItemJson, "ex", adItem.getAdEx());
            // A null value, so putLong never writes "selected".
            putLong(adItemJson, "selected", null);
            putString(adItemJson, "title", adItem.getAdTitle());
            putString(adItemJson, "subtitle", adItem.getAdSocialContext());
            // Written through put directly, not through the filtering helpers; a JSONException
            // here makes the whole ad return null.
            adItemJson.put("rating", adItem.getAdStarRating());
            // An empty value, so putString never writes "advertiser".
            putString(adItemJson, "advertiser", "");
            putString(adItemJson, "action", adItem.getAdCallToAction());
            putString(adItemJson, "body", adItem.getAdBody());
            putString(adItemJson, "iconImg", adItem.getAdIconUrl());
            // imageUrl
            JSONArray imageUrlArray = new JSONArray();
            String coverImageUrl = adItem.getAdCoverImageUrl();
            if (!TextUtils.isEmpty(coverImageUrl)) {
                imageUrlArray.put(coverImageUrl);
            }
            adItemJson.put("imageUrl", imageUrlArray);
            return adItemJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JSONObject toEventJson(INativeAd adItem, String event, String posId) {
        if (adItem == null)
            return null;
        JSONObject adItemJson;
        try {
            // The gate is checked once for each non-null ad, so isReportEnabled runs as many times
            // as the list has such ads.
            if (!(("VIEW".equals(event) || "CLICK".equals(event)) && DspConfigManager.isReportEnabled(posId))) {
                return null;
            }
            adItemJson = new JSONObject();
            putString(adItemJson, "title", adItem.getAdTitle());
            putString(adItemJson, "body", adItem.getAdBody());
            putString(adItemJson, "iconImg", adItem.getAdIconUrl());
            // imageUrl
            JSONArray imageUrlArray = new JSONArray();
            String coverImageUrl = adItem.getAdCoverImageUrl();
            if (!TextUtils.isEmpty(coverImageUrl)) {
                imageUrlArray.put(coverImageUrl);
            }
            adItemJson.put("imageUrl", imageUrlArray);
            return adItemJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void putLong(JSONObject json, String key, Long value) {
        // Null values are skipped, so the key is absent rather than holding JSON null.
        if (json == null || TextUtils.isEmpty(key) || value == null)
            return;
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putString(JSONObject json, String key, String value) {
        // Empty text counts as absent, the same as null.
        if (json == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
