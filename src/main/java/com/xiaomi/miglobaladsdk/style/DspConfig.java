package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DSP config ("ct" 1 of the config answer): for each placement, the DSPs to ask, in order,
 * and the placement's switches.
 */
class DspConfig {
    private static final String DSP_CONFIG_TYPE = "1";

    private final Map<String, PlaceConfig> placeConfigs = new HashMap<>();

    static class PlaceConfig {
        List<BidInfo> bidInfos = new ArrayList<>();
        boolean disabled;
        boolean stopBid;
        String bucketId;
        String dcid;
        String extraInfo;

        List<BidInfo> getBidInfos() {
            return bidInfos;
        }

        @Override
        public String toString() {
            return "PlaceConfig{bidInfos=" + bidInfos.size() + ", disabled=" + disabled + "}";
        }
    }

    Map<String, PlaceConfig> getPlaceConfigs() {
        return placeConfigs;
    }

    /**
     * Returns "app" of the entry whose "ct" is "1", or "" when there is none or the answer does
     * not parse.
     */
    static String getDspConfig(String rawConfig) {
        try {
            JSONArray configArray = new JSONArray(rawConfig);
            for (int i = 0; i < configArray.length(); i++) {
                JSONObject config = configArray.getJSONObject(i);
                if (DSP_CONFIG_TYPE.equals(config.getString("ct"))) {
                    return config.getString("app");
                }
            }
        } catch (Exception ignored) {
            // an answer that does not parse has no DSP config
        }
        return "";
    }

    /**
     * A valid config is a JSON object with a "placements" array.
     */
    static boolean isValidDspConfig(String dspConfig) {
        if (TextUtils.isEmpty(dspConfig)) {
            return false;
        }
        try {
            return new JSONObject(dspConfig).optJSONArray("placements") != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each placement: {"tagId", "disabled", "stopBid", "bucketId", "dcid", "extraInfo",
     * "xoutMinutes", "xoutSwitch", "parallelism", "precisionType",
     * "dsps": [{"dsp", "placementId", "price", "priceType", "currencyCode", "rtb", "weight",
     * "highEndProtection", "extra", "ttl", "width", "height"}]}; a DSP's index is its place in
     * the list. Null when the text does not parse.
     */
    static DspConfig parseDspConfig(String dspConfig) {
        try {
            DspConfig config = new DspConfig();
            JSONArray placements = new JSONObject(dspConfig).getJSONArray("placements");
            for (int i = 0; i < placements.length(); i++) {
                JSONObject placement = placements.getJSONObject(i);
                PlaceConfig place = new PlaceConfig();
                place.disabled = placement.optBoolean("disabled");
                place.stopBid = placement.optBoolean("stopBid");
                place.bucketId = placement.optString("bucketId");
                place.dcid = placement.optString("dcid");
                place.extraInfo = placement.optString("extraInfo");
                JSONArray dsps = placement.optJSONArray("dsps");
                for (int j = 0; dsps != null && j < dsps.length(); j++) {
                    JSONObject dsp = dsps.getJSONObject(j);
                    BidInfo bidInfo = new BidInfo.Builder()
                            .setIndex(j)
                            .setCurrency(dsp.getString("dsp"))
                            .setMarkup(dsp.optString("placementId"))
                            .setPrice(dsp.optDouble("price", 0.0D))
                            .setExtra(dsp.optString("extra", null))
                            .setTtl(dsp.optInt("ttl"))
                            .setWidth(dsp.optInt("width"))
                            .setHeight(dsp.optInt("height"))
                            .build();
                    bidInfo.rtb = dsp.optInt("rtb");
                    bidInfo.weight = dsp.optInt("weight");
                    bidInfo.priceType = dsp.optInt("priceType");
                    bidInfo.highEndProtection = dsp.optBoolean("highEndProtection");
                    bidInfo.currencyCode = dsp.optString("currencyCode", "USD");
                    bidInfo.stopBid = place.stopBid;
                    bidInfo.dcid = place.dcid;
                    bidInfo.configBucketId = place.bucketId;
                    bidInfo.xoutMinutes = placement.optInt("xoutMinutes");
                    bidInfo.xoutSwitch = placement.optInt("xoutSwitch");
                    bidInfo.parallelism = placement.optInt("parallelism", -1);
                    bidInfo.precisionType = placement.optInt("precisionType");
                    place.bidInfos.add(bidInfo);
                }
                config.placeConfigs.put(placement.getString("tagId"), place);
            }
            return config;
        } catch (Exception e) {
            ZeusLogger.error("DspConfig", "parse dsp config failed", e);
            return null;
        }
    }
}
