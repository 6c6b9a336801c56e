/*
 * Holds a PrefixedCache built once at class load and offers check, which returns false for any
 * url. The static initializer is a string-state loop keyed by ClassLookup.hashOf(state) ^ 0xdc46.
 * Its cases store two Integers in objects, point shorts at shortData, derive key, and then
 * construct the cache from the decoded shortData text. The loop ends only at case 1731268, after
 * which created is copied into config.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.globalmiuiapp.common.f.PrefixedCache;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.view.dialog.StringDecoderB;



public class UrlGuard {
    /**
     * Assigned once, from created, after the static loop ends. If case 1732390 has not run by
     * then, it stays null.
     */
    private static final PrefixedCache config;
    /**
     * Read only by the PrefixedCache constructor argument in case 1732390. That call gets offset 0, then
     * 5283221 ^ 0x509d98 = 13 (the number of entries here), then a key built from objects[1].
     */
    private static final short shortData[] = new short[]{1036, 1135, 1099, 1126, 1104, 1101, 1106, 1125, 1102, 1101, 1088, 1091, 1102};

    static {
        // Unmatched hashes loop again with the state unchanged.
        String state = "\u06e5\u06e3\u06e6";
        short[] shorts = null;
        Object[] objects = null;
        int key = 0;
        PrefixedCache created = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc46) {
                case 70:
                    objects[0] = new Integer(5283221);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06df";
                    continue;
                case 1711687:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e6";
                    continue;
                case 1729102:
                    // Holds two Integers: objects[0] gives the decode length and objects[1] gives
                    // the value behind key.
                    objects = new Object[2];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 1730298:
                    state = "\u06e3\u06e0\u06e2";
                    continue;
                case 1731106:
                    // key gets 8743383 here. Case 1732390 XORs it with 0x856df5, giving the decode
                    // key 1058.
                    key = ((Integer) objects[1]).intValue();
                    state = "\u06e2\u06e8\u06e6";
                    continue;
                case 1731171:
                    shorts = shortData;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e2\u06e3";
                    }
                    continue;
                case 1731234:
                    objects[1] = new Integer(8743383);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0";
                    continue;
                case 1731268:
                    break;
                case 1732390:
                    // objects, shorts and key must already be set. Otherwise the casts, or the
                    // array access inside the decode, fail with NullPointerException.
                    created = new PrefixedCache(ClassLookup.decodeShorts(shorts, 0,
                            ((Integer) objects[0]).intValue() ^ 0x509d98, 0x856df5 ^ key));
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06df" : "\u06e3\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
            break;
        }
        config = created;
    }

    /**
     * The result depends neither on url nor on config, so false comes back for every input, null
     * included.
     */
    public static boolean check(String url) {
        return false;
    }

}
