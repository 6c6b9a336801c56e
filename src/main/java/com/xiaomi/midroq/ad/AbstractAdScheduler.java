/*
 * Each method sends one ad-related event by creating a RequestBuilder2 from an event name via
 * ShareTask, adding the subclass key from getAdKey and call-specific values, then committing.
 * Parameter names come from decoding slices of STRING_DATA through ClassLookup.decodeShorts.
 * STRING_DATA and the executor are static, so every subclass shares them. The cachedResult field
 * is per instance and holds the first answer of isCacheValid.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.midroq.config.ad.AdConfig;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.util.ServiceCallHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractAdScheduler {
    // Encoded parameter keys, decoded by range and xor key at each use
    private static final short[] STRING_DATA;
    /**
     * One thread serves every subclass instance, so tasks scheduled on it run one at a time, in
     * order.
     */
    protected static final ScheduledExecutorService executor;
    /**
     * Null means not yet computed. After the first isCacheValid call it keeps that answer for this
     * instance, so later changes to the config or the saved time are not seen.
     */
    private Boolean cachedResult;

    static {
        STRING_DATA = new short[]{1868, 1860, 1861, 1864, 1856, 1877, 1864, 1870, 1871, 1918, 1877, 1880, 1873,
                1860, 3312, 3296, 3302, 3309, 3302, 547, 555, 554, 551, 559, 570, 551, 545, 544, 529, 570,
                567, 574, 555, 1309, 1293, 1291, 1280, 1291, 1533, 1511, 1483, 1510, 1521, 1525, 1520, 1517,
                869, 877, 876, 865, 873, 892, 865, 871, 870, 855, 892, 881, 888, 877, 2607, 2600, 2607,
                2610, 1593, 1585, 1584, 1597, 1589, 1568, 1597, 1595, 1594, 1547, 1568, 1581, 1572, 1585,
                2623, 2607, 2601, 2594, 2601};
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Called again on every event, so each request carries the subclass's current value as its
     * first parameter.
     */
    protected abstract String getAdKey();

    public AbstractAdScheduler() {
        this.cachedResult = null;
    }

    /**
     * Commits an AD_REQUEST event with the key and the placement under two decoded parameter
     * names.
     */
    protected void requestAd(String placement) {
        RequestBuilder2 builder = ShareTask.createBuilderByName(StringConstants.Event.AD_REQUEST);
        String key = getAdKey();
        RequestBuilder2 request = builder.put(ClassLookup.decodeShorts(STRING_DATA, 0,
                5276731 ^ 0x508435, 0x7d1dec ^ 8198861), key);
        // The put is chained on the builder returned by the first put, so commit sends both
        // values.
        request.put(ClassLookup.decodeShorts(STRING_DATA, 0xac3e7 ^ 705513,
                1494745 ^ 0x16cedc, 0x81cb7a ^ 8505337), placement).commit();
    }

    /**
     * Same two parameters as requestAd, plus hasData as a third, under the AD_REQUEST_FLAG event.
     */
    protected void requestAdWithFlag(String placement, boolean hasData) {
        RequestBuilder2 builder = ShareTask.createBuilderByName(StringConstants.Event.AD_REQUEST_FLAG);
        String key = getAdKey();
        RequestBuilder2 request = builder.put(ClassLookup.decodeShorts(STRING_DATA, 0x2a4a8c ^ 2771615,
                9371491 ^ 0x8eff6d, 0x13985e ^ 1284624), key);
        RequestBuilder2 requestWithPlacement = request.put(ClassLookup.decodeShorts(STRING_DATA,
                0x68d5cd ^ 6870508, 6767059 ^ 0x6741d6, 0x2e0f8 ^ 189846), placement);
        requestWithPlacement.put(ClassLookup.decodeShorts(STRING_DATA, 0x3e2092 ^ 4071604,
                1084219 ^ 0x108b33, 0x4d5c6d ^ 5069305), hasData).commit();
    }

    /**
     * The mode value uses the plain StringConstants.Param.MODE name rather than a decoded one.
     */
    protected void requestAdWithMode(boolean isEnabled, String mode) {
        RequestBuilder2 builder = ShareTask.createBuilderByName(StringConstants.Event.AD_REQUEST_MODE);
        String key = getAdKey();
        RequestBuilder2 request = builder.put(ClassLookup.decodeShorts(STRING_DATA, 0x20972e ^ 2135808,
                9248295 ^ 0x8d1e29, 0x96f736 ^ 9892926), key);
        request.put(ClassLookup.decodeShorts(STRING_DATA, 0x7ae1fc ^ 8053184,
                8405075 ^ 0x804057, 0x11ffa9 ^ 1177071), isEnabled)
                .put(StringConstants.Param.MODE, mode).commit();
    }

    /**
     * Commits an AD_SHOW event built like requestAd, with a different event name.
     */
    protected void showAd(String placement) {
        RequestBuilder2 builder = ShareTask.createBuilderByName(StringConstants.Event.AD_SHOW);
        String key = getAdKey();
        RequestBuilder2 request = builder.put(ClassLookup.decodeShorts(STRING_DATA, 0x599382 ^ 5870530,
                5666157 ^ 0x567563, 0x414a21 ^ 4279413), key);
        request.put(ClassLookup.decodeShorts(STRING_DATA, 28669 ^ 0x6fb3,
                8459936 ^ 0x8116a5, 0x53497f ^ 5456691), placement).commit();
    }

    // True while fewer than the configured number of days have passed since the saved time; computed once
    protected boolean isCacheValid() {
        if (cachedResult == null) {
            int validDays = AdConfig.getValidDays();
            // Zero configured days forces false without reading the saved time.
            if (validDays == 0) {
                cachedResult = false;
            } else {
                long savedTime = ServiceCallHelper.getSavedTime();
                // The 24L keeps the product in long, so large day counts such as 30 (2,592,000,000
                // ms) cannot overflow int. For 7 days the window is 604,800,000 ms, so a save 3
                // days ago (259,200,000 ms) gives true.
                cachedResult = System.currentTimeMillis() - savedTime < validDays * 24L * 60L * 60L * 1000L;
            }
        }
        return cachedResult;
    }
}
