package com.xiaomi.midroq.util;

import Xu.XuFlowProbe;

import android.content.Context;
import android.text.TextUtils;

import com.b.a.a.a.h.task.XorShortDecoder;
import com.bumptech.glide.load.a.a._u6e8u6e5u6e5u6e2;
import com.extra.core.StringTable;
import com.google.android.datatransport.runtime._u6dfu6e7u6e7u6e3;
import com.google.android.gms.ads.internal.client._u6dfu6e0u6e8u6e6u6e7;
import com.google.android.gms.ads.mediation._u6dfu6e4u6e3u6e2u6e3;
import com.google.android.gms.ads.rewardedinterstitial._u6e0u6e8u6e7u6e7;
import com.google.android.gms.auth.api.signin.internal._u6dfu6dfu6dfu6e8u6e8u6e2;
import com.google.android.gms.signin._u6dfu6e0u6e0u6df;
import com.google.android.play.core.assetpacks.a._u6dfu6e6u6e7u6e8u6e8;
import com.google.firebase.encoders.json._u6dfu6dfu6e3u6e6u6e2;
import com.google.firebase.encoders.u6e6u6e4u6e6u6e8;
import com.google.zxing.maxicode._u6e1u6e6u6e0u6e4;
import com.google.zxing.f.b._u6dfu6e1u6e5u6dfu6e6;
import com.miui.base.text.TextDecoder;
import com.miui.miapm.http.crypto.ObfuscatedKeys;
import com.miui.zeus.base.text.ShortArrayDecoder;
import com.ot.pubsub.util.oaid.helpers.OaidHelperUtil;
import com.xiaomi.commonlibrary.recycleview.base.RecycleViewTextDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.globalmiuiapp.common.util.RomUtils;
import com.xiaomi.midroq.ad.mint.XorStringDecoderB;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.send.contacts.vcard.StringDecoder;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.mobileads.admob.AppOpen.StringDecryptor;
import com.yalantis.ucrop.model._u6e2u6e0u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.common.CommonTextDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6dfu6e1u6e6u6e7u6e6;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.CacheXorStringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;

import ezvcard.io.scribe._u6dfu6e0u6e4u6e2u6e1;

import io.netty.handler.codec.json._u6dfu6e3u6e4u6e7;
import io.netty.handler.codec.protobuf._u6e2u6e7u6e7u6e5;
import io.netty.handler.proxy.u6e6u6e5u6e4u6e4;

import j$.time.zone._u6dfu6e3u6e4u6e2u6e8;
import j$.util.function._u6dfu6e0u6e4u6e4u6e4;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import rensafen.service.log.Logger;

import miui.util.RegionPreferences;
import miui.wifi.ap.impl.ApStringDecoder;

import oauth.signpost._u6e2u6e2u6e3;

import org.slf4j._u6dfu6e3u6e3u6e3u6e6;
import org.slf4j.impl._u6e7u6e4u6e1u6e6;

public class RegionGate {
    private static final Set<String> restrictedRegions;

    private static final Set<String> countryCodes;

    // Current resolved country code
    private static String countryCode;

    // Whether the feature is enabled for the resolved country
    private static boolean enabled;

    private static final short[] encodedTable;

    private static final Set<String> excludedRegions;

    static {
        // encodedTable must be assigned first, because the sets and the detectCountry() call later
        // in this block all read it. Each call passes a start index and a length, and each start
        // is the previous start plus its length (0, 2, 4 … 74, 82, 83, 94, 96, 110, 137). The
        // slices therefore cover indexes 0 to 139 without overlap, and a changed length must shift
        // every later start.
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
                TextDecoder.decode(encodedTable, 0, 2, 2983),
                _u6e2u6e2u6e3._۟۟ۧۢۨ(encodedTable, 2, 2, 1018),
                _u6dfu6e3u6e4u6e2u6e8._۟ۦۦۢ۟(encodedTable, 4, 2, 2284),
                CommonTextDecoder.decode(encodedTable, 6, 2, 557),
                LocaleStringDecoder.decode(encodedTable, 8, 2, 3121),
                StringDecoder.decode(encodedTable, 10, 2, 3163),
                _u6dfu6e0u6e4u6e4u6e4._۟ۡۨۨۤ(encodedTable, 12, 2, 2218),
                _u6e2u6e0u6e3u6e5._۟ۡۦ۟ۤ(encodedTable, 14, 2, 608)}));

        // Restricted regions
        restrictedRegions = new HashSet<>(Arrays.asList(new String[]{
                ObfuscatedKeys.decode(encodedTable, 16, 2, 2779)}));

        // Country codes for which the feature is enabled
        countryCodes = new HashSet<>(Arrays.asList(new String[]{
                FallbackStringDecoder.decode(encodedTable, 18, 2, 2224),
                _u6dfu6e3u6e4u6e7.ۥۤۨۧ(encodedTable, 20, 2, 338),
                XorStringDecoderB.decode(encodedTable, 22, 2, 2677),
                _u6e7u6e4u6e1u6e6._۟۟ۡ۠ۢۨ(encodedTable, 24, 2, 2240),
                RecycleViewTextDecoder.decode(encodedTable, 26, 2, 1902),
                _u6e0u6e8u6e7u6e7._ۣ۟ۤۧۧ(encodedTable, 28, 2, 2054),
                _u6dfu6e7u6e7u6e3._ۣۡۡۤ(encodedTable, 30, 2, 672),
                CodecStringsB.decode(encodedTable, 32, 2, 1399),
                ApStringDecoder.decode(encodedTable, 34, 2, 342),
                ShortArrayDecoder.decode(encodedTable, 36, 2, 938),
                _u6e1u6e6u6e0u6e4._ۣ۟۟۟ۧۤ(encodedTable, 38, 2, 1572),
                XuFlowProbe.decode(encodedTable, 40, 2, 2492),
                ShareStringCipherB.decode(encodedTable, 42, 2, 2635),
                _u6dfu6e0u6e0u6df._۟ۦۣۢۡ(encodedTable, 44, 2, 1359),
                _u6e2u6e7u6e7u6e5._ۢۤ۟ۦ(encodedTable, 46, 2, 2879),
                _u6dfu6dfu6e1u6e6u6e7u6e6._ۣ۟۟ۡۤۡ(encodedTable, 48, 2, 955),
                _u6dfu6e6u6e7u6e8u6e8._۟ۡۧۨۨ(encodedTable, 50, 2, 1291),
                _u6dfu6e3u6e3u6e3u6e6._۟ۥۧۢۢ(encodedTable, 52, 2, 2938),
                XorStringDecoder.decode(encodedTable, 54, 2, 436),
                _u6dfu6dfu6dfu6e8u6e8u6e2.ۦۤۢۦ(encodedTable, 56, 2, 2448),
                _u6dfu6dfu6e3u6e6u6e2._ۣۤ۟ۨ(encodedTable, 58, 2, 3026),
                CacheXorStringDecoder.decode(encodedTable, 60, 2, 2262),
                _u6e8u6e5u6e5u6e2.ۥۢۦۡ(encodedTable, 62, 2, 802),
                u6e6u6e5u6e4u6e4._ۨۢۢۨ(encodedTable, 64, 2, 2000),
                HexXorDecoderD.decode(encodedTable, 66, 2, 2677),
                OaidHelperUtil.decode(encodedTable, 68, 2, 2773),
                u6e6u6e4u6e6u6e8._ۧۡۤ۠(encodedTable, 70, 2, 1139),
                StringDecryptor.decode(encodedTable, 72, 2, 2599)}));

        // Initial decision: enabled when the country is unknown or listed
        countryCode = detectCountry();
        // This runs once at class load, so the flag never follows a later country change. A null
        // result (no LocaleManager or locale) and an empty one (lookup failure) both count as
        // unknown and enable the feature. Codes are upper-cased before lookup, so a lower-case
        // result still matches.
        enabled = TextUtils.isEmpty(countryCode) || countryCodes.contains(countryCode.toUpperCase());

        String message = TextDecoder.decode(encodedTable, 74, 8, 1404) + countryCode
                + _u6dfu6e0u6e4u6e2u6e1._۟۟۠ۢۦ۠(encodedTable, 82, 1, 564) + enabled;
        Logger.log(_u6dfu6e4u6e3u6e2u6e3._ۨۥۤۦ(encodedTable, 83, 11, 393), message);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns true if the detected country differs from the stored one and either of them
     * is the special country code. A differing country is stored.
     */
    public static boolean isCountryChanged(Context context) {
        String current = detectCountry();
        String saved = RegionPreferences.getCountry(context);
        // TextUtils.equals compares by value and counts two nulls as equal, so nothing is stored
        // in that case.
        if (TextUtils.equals(current, saved)) {
            return false;
        }
        // Only a difference is persisted, and the stored value comes from a second detection
        // rather than from current.
        RegionPreferences.setCountry(context, detectCountry());
        String code = _u6dfu6e0u6e8u6e6u6e7._۟ۢ۠۠ۧ(encodedTable, 94, 2, 597);
        // True only when the special code is on one side of the change; any other change returns
        // false, although it is still saved.
        if (current.equals(code)) {
            return true;
        }
        return saved.equals(code);
    }

    /**
     * This is the value fixed at class load and may be null or empty.
     */
    public static String getCountryCode() {
        return countryCode;
    }

    /**
     * This detects the country live instead of using the cached countryCode, and it is also true
     * when both sides are null.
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
            if (RomUtils.isSupported()) {
                String key = _u6dfu6e1u6e5u6dfu6e6.ۥۡۧۥ(encodedTable, 96, 14, 2888);
                // The receiver passed to invoke is the Class object itself, so this only works if
                // the looked-up method is static. Any reflective failure lands in the catch and
                // yields an empty string.
                Class<?> lookupClass = Class.forName(StringTable.decode(encodedTable, 110, 27, 2210));
                return (String) lookupClass.getMethod(XorShortDecoder.decode(encodedTable, 137, 3, 1184), String.class)
                        .invoke(lookupClass, key);
            }
            // Without a LocaleManager or a locale the result is null rather than empty. The static
            // block and the region checks use TextUtils.isEmpty, which treats both alike.
            if (LocaleManager.getInstance() == null) {
                return null;
            }
            Locale locale = LocaleManager.getInstance().getLocale();
            if (locale == null) {
                return null;
            }
            return LocaleManager.getInstance().getLocale().getCountry();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isInAllowedRegion() {
        // An unknown country is never allowed here, unlike isEnabled(), which treats it as
        // enabled. The check uses the load-time countryCode.
        if (!TextUtils.isEmpty(countryCode) && !excludedRegions.contains(countryCode.toUpperCase())) {
            return true;
        }
        return false;
    }

    public static boolean isInRestrictedRegion() {
        // This is also false for an unknown country and uses the load-time value.
        if (!TextUtils.isEmpty(countryCode) && restrictedRegions.contains(countryCode.toUpperCase())) {
            return true;
        }
        return false;
    }
}
