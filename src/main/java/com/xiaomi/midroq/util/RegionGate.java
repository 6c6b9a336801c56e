/*
 * Decides once, at class load, which country the device is in and whether a feature is enabled
 * there, then answers region questions from that cached result. A static initializer decodes every
 * constant string from one short table, fills three code sets, resolves the country through
 * detectCountry and logs the decision. isEnabled, getCountryCode, isInAllowedRegion and
 * isInRestrictedRegion read only these cached values. isCountryChanged and isCountryMatched
 * instead call detectCountry again and compare it with the country kept in RegionPreferences, and
 * isCountryChanged also writes the new value there.
 */
package com.xiaomi.midroq.util;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;

import com.b.a.a.a.h.task.XorShortDecoder;
import com.google.android.gms.ads.mediation._u6dfu6e4u6e3u6e2u6e3;
import com.miui.miapm.http.crypto.ObfuscatedKeys;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.send.contacts.vcard.StringDecoder;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.mobileads.admob.AppOpen.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;




import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import rensafen.service.log.RensaFenLog;

import miui.util.RegionPreferences;



public class RegionGate {
    /**
     * Holds one decoded code; isInRestrictedRegion tests the upper-cased cached country against
     * it.
     */
    private static final Set<String> restrictedRegions;

    /**
     * Codes for which enabled starts true; the lookup uses the upper-cased country, so an entry
     * matches only if it equals that upper-case form.
     */
    private static final Set<String> countryCodes;

    // Current resolved country code
    private static String countryCode;

    // Whether the feature is enabled for the resolved country
    private static boolean enabled;

    /**
     * Source for every constant string in this class. Each decodeShorts call takes an offset, a
     * length and a key, and the slices used here run back to back from 0 to 140, the full array
     * length; for example, offset 74 length 8 is followed by offset 82 length 1 and then 83 length
     * 11.
     */
    private static final short[] encodedTable;

    /**
     * Read by isInAllowedRegion, where a listed code makes the answer false.
     */
    private static final Set<String> excludedRegions;

    static {
        // Must be assigned before the sets below, since every set entry and log string is decoded
        // from it.
        encodedTable = new short[]{3054, 3049, 943, 937, 2212, 2215, 608, 610, 3173, 3174, 3100, 3097, 2273, 2296,
                562, 565, 2706, 2709, 2289, 2276, 272, 279, 2615, 2610, 2179, 2201, 1837, 1844, 2114, 2115,
                740, 747, 1330, 1330, 275, 261, 1004, 995, 1634, 1654, 2555, 2558, 2572, 2585, 1287, 1309,
                2935, 2922, 1010, 1022, 1346, 1375, 2870, 2862, 504, 481, 2524, 2502, 2975, 2950, 2200,
                2202, 882, 878, 1920, 1924, 2599, 2618, 2694, 2704, 1056, 1082, 2676, 2668, 1343, 1299,
                1289, 1298, 1288, 1294, 1285, 1372, 532, 475, 492, 494, 480, 486, 487, 476, 509, 480, 485,
                506, 542, 519, 2874, 2855, 2918, 2853, 2849, 2877, 2849, 2918, 2874, 2861, 2863, 2849, 2855,
                2854, 2243, 2252, 2246, 2256, 2253, 2251, 2246, 2188, 2253, 2257, 2188, 2289, 2267, 2257,
                2262, 2247, 2255, 2290, 2256, 2253, 2258, 2247, 2256, 2262, 2251, 2247, 2257, 1223, 1221,
                1236};

        // Regions excluded from the feature
        excludedRegions = new HashSet<>(Arrays.asList(new String[]{
                ClassLookup.decodeShorts(encodedTable, 0, 2, 2983),
                ClassLookup.decodeShorts(encodedTable, 2, 2, 1018),
                ClassLookup.decodeShorts(encodedTable, 4, 2, 2284),
                ClassLookup.decodeShorts(encodedTable, 6, 2, 557),
                ClassLookup.decodeShorts(encodedTable, 8, 2, 3121),
                ClassLookup.decodeShorts(encodedTable, 10, 2, 3163),
                ClassLookup.decodeShorts(encodedTable, 12, 2, 2218),
                ClassLookup.decodeShorts(encodedTable, 14, 2, 608)}));

        // Restricted regions
        restrictedRegions = new HashSet<>(Arrays.asList(new String[]{
                ClassLookup.decodeShorts(encodedTable, 16, 2, 2779)}));

        // Country codes for which the feature is enabled
        countryCodes = new HashSet<>(Arrays.asList(new String[]{
                ClassLookup.decodeShorts(encodedTable, 18, 2, 2224),
                ClassLookup.decodeShorts(encodedTable, 20, 2, 338),
                ClassLookup.decodeShorts(encodedTable, 22, 2, 2677),
                ClassLookup.decodeShorts(encodedTable, 24, 2, 2240),
                ClassLookup.decodeShorts(encodedTable, 26, 2, 1902),
                ClassLookup.decodeShorts(encodedTable, 28, 2, 2054),
                ClassLookup.decodeShorts(encodedTable, 30, 2, 672),
                ClassLookup.decodeShorts(encodedTable, 32, 2, 1399),
                ClassLookup.decodeShorts(encodedTable, 34, 2, 342),
                ClassLookup.decodeShorts(encodedTable, 36, 2, 938),
                ClassLookup.decodeShorts(encodedTable, 38, 2, 1572),
                ClassLookup.decodeShorts(encodedTable, 40, 2, 2492),
                ClassLookup.decodeShorts(encodedTable, 42, 2, 2635),
                ClassLookup.decodeShorts(encodedTable, 44, 2, 1359),
                ClassLookup.decodeShorts(encodedTable, 46, 2, 2879),
                ClassLookup.decodeShorts(encodedTable, 48, 2, 955),
                ClassLookup.decodeShorts(encodedTable, 50, 2, 1291),
                ClassLookup.decodeShorts(encodedTable, 52, 2, 2938),
                ClassLookup.decodeShorts(encodedTable, 54, 2, 436),
                ClassLookup.decodeShorts(encodedTable, 56, 2, 2448),
                ClassLookup.decodeShorts(encodedTable, 58, 2, 3026),
                ClassLookup.decodeShorts(encodedTable, 60, 2, 2262),
                ClassLookup.decodeShorts(encodedTable, 62, 2, 802),
                ClassLookup.decodeShorts(encodedTable, 64, 2, 2000),
                ClassLookup.decodeShorts(encodedTable, 66, 2, 2677),
                ClassLookup.decodeShorts(encodedTable, 68, 2, 2773),
                ClassLookup.decodeShorts(encodedTable, 70, 2, 1139),
                ClassLookup.decodeShorts(encodedTable, 72, 2, 2599)}));

        // Initial decision: enabled when the country is unknown or listed
        countryCode = detectCountry();
        // An empty or null country counts as enabled, and toUpperCase runs only on a non-empty
        // string, so a null never reaches it; otherwise a detected "xy" is looked up as "XY".
        enabled = TextUtils.isEmpty(countryCode) || countryCodes.contains(countryCode.toUpperCase());

        // Debug text joins a decoded prefix, the country (printed as "null" if detection returned
        // null), a decoded separator and the boolean.
        String message = ClassLookup.decodeShorts(encodedTable, 74, 8, 1404) + countryCode
                + ClassLookup.decodeShorts(encodedTable, 82, 1, 564) + enabled;
        // The log tag comes from a different decoder reading the same table at offset 83.
        RensaFenLog.logDebug(_u6dfu6e4u6e3u6e2u6e3._ۨۥۤۦ(encodedTable, 83, 11, 393), message);
    }

    /**
     * Fixed at class load; later country changes do not update it.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns true if the detected country differs from the stored one and either of them
     * is the special country code. A differing country is stored.
     */
    public static boolean isCountryChanged(Context context) {
        // Both values may be null or empty; TextUtils.equals treats two nulls as equal, so no
        // change is reported then.
        String current = detectCountry();
        String saved = RegionPreferences.getCountry(context);
        if (TextUtils.equals(current, saved)) {
            return false;
        }
        // Stores a fresh detection result rather than current, so the saved value reflects a
        // second lookup.
        RegionPreferences.setCountry(context, detectCountry());
        // Reports a change only when either side equals this decoded code; a change between two
        // other codes is stored but returns false.
        String code = ClassLookup.decodeShorts(encodedTable, 94, 2, 597);
        if (code.equals(current)) {
            return true;
        }
        return code.equals(saved);
    }

    /**
     * Value captured at class load, possibly null or empty.
     */
    public static String getCountryCode() {
        return countryCode;
    }

    /**
     * Compares a fresh detection with the stored country without writing anything.
     */
    public static boolean isCountryMatched(Context context) {
        return TextUtils.equals(detectCountry(), RegionPreferences.getCountry(context));
    }

    /**
     * Resolves the current country code through a reflective lookup when supported,
     * otherwise from the app locale. Returns an empty string on failure.
     */
    public static String detectCountry() {
        try {
            // The value comes from a static method found by reflection that takes one String key;
            // invoke passes the Class object as receiver, which a static method ignores.
            if (MiuiUtils.isMiui()) {
                String key = ClassLookup.decodeShorts(encodedTable, 96, 14, 2888);
                Class<?> lookupClass = Class.forName(ClassLookup.decodeShorts(encodedTable, 110, 27, 2210));
                return (String) lookupClass.getMethod(ClassLookup.decodeShorts(encodedTable, 137, 3, 1184), String.class)
                        .invoke(lookupClass, key);
            }
            // A missing LocaleManager or locale yields null, not the empty string, so callers must
            // handle both.
            if (LocaleManager.getInstance() == null) {
                return null;
            }
            Locale locale = LocaleManager.getInstance().getLocale();
            if (locale == null) {
                return null;
            }
            return LocaleManager.getInstance().getLocale().getCountry();
        } catch (Exception e) {
            // Any failure ends here and yields the empty string, including a missing class or
            // method or a non-String result.
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isInAllowedRegion() {
        // Needs a known country: empty or null gives false, as does a code found in
        // excludedRegions after upper-casing.
        if (!TextUtils.isEmpty(countryCode) && !excludedRegions.contains(countryCode.toUpperCase())) {
            return true;
        }
        return false;
    }

    public static boolean isInRestrictedRegion() {
        // Empty or null country gives false; otherwise the result is true only for a code listed
        // in restrictedRegions.
        if (!TextUtils.isEmpty(countryCode) && restrictedRegions.contains(countryCode.toUpperCase())) {
            return true;
        }
        return false;
    }
}
