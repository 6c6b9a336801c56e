/*
 * Maps short network keys to adapter configuration class names and picks which to initialize by
 * asking DspConfigManager about each key. When none is allowed, it falls back to a fixed set of
 * three classes.
 */
package com.xiaomi.miglobaladsdk.loader;

import com.miui.zeus.common.CollectionUtils;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DefaultAdapterClasses {
    /**
     * Two keys, gga and gis, map to the same IMA class, so allowing both still adds only one entry
     * to the result set.
     */
    static final HashMap<String, String> adapterMap = new HashMap<String, String>() {
        {
            put("mi", "com.xiaomi.mobileads.columbus.ColumbusAdapterConfiguration");
            put("ab", "com.xiaomi.mobileads.admob.AdmobAdapterConfiguration");
            put("al", "com.xiaomi.mobileads.appLovin.AppLovinAdapterConfiguration");
            put("fb", "com.xiaomi.mobileads.facebook.FacebookAdapterConfiguration");
            put("gga", "com.xiaomi.mobileads.ima.IMAConfiguration");
            put("gis", "com.xiaomi.mobileads.ima.IMAConfiguration");
            put("mt", "com.xiaomi.mobileads.mytarget.MyTargetAdapterConfiguration");
            put("tta", "com.xiaomi.mobileads.tritonAudio.TritonAudioAdapterConfiguration");
            put("yd", "com.xiaomi.mobileads.yandex.YandexAdapterConfiguration");
            put("tj", "com.xiaomi.mobileads.tapjoy.TapJoyAdapterConfiguration");
            put("vg", "com.xiaomi.mobileads.vungle.VungleAdapterConfiguration");
            put("cb", "com.xiaomi.mobileads.chartboost.ChartBoostAdapterConfiguration");
            put("irs", "com.xiaomi.mobileads.ironSource.IronSourceAdapterConfiguration");
            put("ut", "com.xiaomi.mobileads.unity.UnityAdapterConfiguration");
            put("mp", "com.xiaomi.mobileads.mopub.MopubAdapterConfiguration");
            put("az", "com.xiaomi.mobileads.amazon.AmazonAdapterConfiguration");

        }
    };

    public static Set<String> getDefaultAdapterClasses() {
        // A new set is built on each call, so callers that mutate the result never change
        // adapterMap.
        Set<String> defaultAdapterConfigurationClasses = new HashSet<>();
        // 各个渠道是否在SDK初始化的范围内
        for (String entry : adapterMap.keySet()) {
            if (DspConfigManager.isInitAllowed(entry)) {
                ZeusLogger.debug("DefaultAdapterClasses", "ad sdk init: " + adapterMap.get(entry));
                defaultAdapterConfigurationClasses.add(adapterMap.get(entry));
            }
        }
        // 没有可用的渠道时使用兜底渠道
        if (CollectionUtils.isEmpty(defaultAdapterConfigurationClasses)) {
            defaultAdapterConfigurationClasses.add(adapterMap.get("mi"));
            defaultAdapterConfigurationClasses.add(adapterMap.get("ab"));
            defaultAdapterConfigurationClasses.add(adapterMap.get("fb"));
        }
        return defaultAdapterConfigurationClasses;
    }
}
