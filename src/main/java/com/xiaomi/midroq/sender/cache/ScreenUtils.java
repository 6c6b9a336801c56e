/*
 * Converts density-independent sizes to pixels and reads the screen size in pixels. dpToPx scales
 * by the display density of the given context. getDisplayMetrics2 fills a new DisplayMetrics from
 * the default display of a system service looked up through the application context, and both size
 * getters call it. Each method loops over a switch on a hashed state string until a case returns.
 */
package com.xiaomi.midroq.sender.cache;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderC;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public class ScreenUtils {
    // Encoded string data, decoded at runtime
    private static final short[] encodedShorts = new short[] { 1040, 1038, 1033, 1027, 1032, 1040};

    /**
     * Adds 0.5 before the int cast so positive results round to nearest: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so 28 px; 10 dp at density 1.5 gives 15.5, so 15 px.
     */
    public static int dpToPx(Context context, float dp) {
        while (true) {
            // The hashed string is a constant, so every pass takes the same case; only the density
            // case returns.
            switch (ClassLookup.hashOf("\u06e6\u06e8\u06e4") ^ 0x1aab24) {
                case 5763:
                    if (_u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() > 0);
                    break;
                case 26950:
                    return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
            }
        }
    }

    /**
     * Each call builds a new DisplayMetrics and fills it with the display's current values, so
     * every caller gets its own object.
     */
    public static DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics displayMetrics = null;
        WindowManager windowManager = null;
        int xorKey = 0;
        short[] encoded = null;
        Context context = null;
        // Holds two int keys, each set in its own case; keys[0] becomes xorKey and keys[1] is
        // XORed with a constant, and both are passed to decodeShorts.
        Object[] keys = null;
        String v = "\u06e7\u06e0\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0xdcde) {
                case 160:
                    displayMetrics = new DisplayMetrics();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        v = "\u06e4\u06e6\u06e3";
                    }
                    break;
                case 162:
                    context = RensaFenApplication.getAppContext();
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e6\u06e8\u06e4";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        v = "\u06e4\u06e7\u06e4";
                        break;
                    }
                case 1710486:
                    // Needs context, encoded, keys and xorKey, which are set in other cases; the
                    // decoded name decides which system service is cast to WindowManager.
                    windowManager = (WindowManager) context.getSystemService(ClassLookup.decodeShorts(encoded, 0, (int) keys[1] ^ 0x831cbf, 0x678eb8 ^ xorKey));
                    v = "\u06e4\u06e2";
                    break;
                case 1710578:
                    keys = new Object[2];
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e6\u06df\u06e1";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        break;
                    }
                case 1711510:
                    keys[0] = 6785759;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e2\u06e5\u06e2";
                        break;
                    } else {
                        v = "\u06e7\u06e8\u06e7";
                        break;
                    }
                case 1711804:
                    encoded = encodedShorts;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e3\u06df\u06e2";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        v = "\u06df\u06e2\u06e2";
                        break;
                    }
                case 1730175:
                    // Writes the pixel size and density into displayMetrics in place; the width
                    // and height getters read this object.
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        v = "\u06df\u06e3\u06e6";
                        break;
                    }
                    ProfileCrypto.getKeyValue();
                    break;
                case 1731288:
                    xorKey = (int) keys[0];
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e7\u06e1\u06e2";
                        break;
                    }
                    break;
                case 1732129:
                    keys[1] = 8592569;
                    v = "\u06e4\u06e0";
                    break;
                case 1735452:
                    if (WelcomeDecoder.getKey() >= 0) {
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        v = "\u06e5\u06df\u06e0";
                        break;
                    }
                    v = "\u06e7\u06e0\u06e5";
                    break;
                case 1735516:
                    return displayMetrics;
            }
        }
    }

    /**
     * Runs the whole lookup on every call, so a width and a height read in two calls come from two
     * separate snapshots.
     */
    public static int getScreenWidth() {
        return getDisplayMetrics2().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics2().heightPixels;
    }
}
