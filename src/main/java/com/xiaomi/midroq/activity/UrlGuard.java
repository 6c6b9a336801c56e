package com.xiaomi.midroq.activity;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.google.android.gms.internal.appset._u6dfu6dfu6dfu6e0u6e3u6e6;
import com.google.android.gms.stats._u6e0u6e1u6e6u6df;
import com.google.android.material.tabs.u6e5u6e7u6e1u6e4;
import com.google.firebase.crashlytics._u6e4u6e4u6df;
import com.xiaomi.globalmiuiapp.common.f.b_2;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.view.dialog.StringDecoderB;
import com.xiaomi.miglobaladsdk.nativead.api._u6dfu6dfu6e0u6e6u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.util.common._u6dfu6dfu6e8u6e4u6e2;

import okhttp3.internal.g._u6dfu6e1u6dfu6e0u6e2;

import xyz.doikki.videoplayer.player._u6dfu6e1u6e7u6e8u6df;

public class UrlGuard {
    /**
     * Being final, it is assigned exactly once, after the loop, from whatever created holds at
     * that point. It stays null if the loop ends before case 1732390 runs.
     */
    private static final b_2 config;
    /**
     * Read only by the b_2 constructor argument in case 1732390. That call gets offset 0, then
     * 5283221 ^ 0x509d98 = 13 (the number of entries here), then a key built from objects[1].
     */
    private static final short shortData[] = new short[]{1036, 1135, 1099, 1126, 1104, 1101, 1106, 1125, 1102, 1101, 1088, 1091, 1102};

    static {
        String state = "\u06e5\u06e3\u06e6";
        short[] shorts = null;
        Object[] objects = null;
        int key = 0;
        b_2 created = null;
        while (true) {
            // State strings are mapped and XORed with 0xdc46 to pick a case. Only case 1731268
            // leaves the loop, and default keeps state, so an unmatched state loops forever.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0xdc46) {
                case 70:
                    objects[0] = new Integer(5283221);
                    if (_u6e0u6e1u6e6u6df._۟ۡۡ۟ۦ() >= 0) {
                        _u6dfu6dfu6dfu6e0u6e3u6e6._ۧۢۤۨ();
                        state = "\u06e2\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06df";
                    continue;
                case 1711687:
                    if (_u6dfu6e1u6e7u6e8u6df._۟ۢۨۡ() >= 0) {
                        CardDecoder.run();
                        state = "\u06e3\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e6";
                    continue;
                case 1729102:
                    objects = new Object[2];
                    if (_u6e4u6e4u6df._۟۟ۡۧۡۦ() >= 0) {
                        _u6dfu6dfu6e8u6e4u6e2._۟۟۠ۤۥۢ();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 1730298:
                    state = "\u06e3\u06e0\u06e2";
                    continue;
                case 1731106:
                    key = ((Integer) objects[1]).intValue();
                    state = "\u06e2\u06e8\u06e6";
                    continue;
                case 1731171:
                    shorts = shortData;
                    if (StringDecoderB.value() < 0) {
                        state = "\u06e3\u06e2\u06e3";
                    }
                    continue;
                case 1731234:
                    objects[1] = new Integer(8743383);
                    if (_u6dfu6dfu6e0u6e6u6e6u6e7._۠ۦ۠ۥ() >= 0) {
                        u6e5u6e7u6e1u6e4._۟۠ۦۡۢ();
                        continue;
                    }
                    state = "\u06e0\u06e0";
                    continue;
                case 1731268:
                    break;
                case 1732390:
                    // Needs objects[0] from case 70 and key from case 1731106. Reaching this case
                    // before either has run throws NullPointerException.
                    created = new b_2(ClassLookup.decodeShorts(shorts, 0,
                            ((Integer) objects[0]).intValue() ^ 0x509d98, 0x856df5 ^ key));
                    state = _u6dfu6e1u6dfu6e0u6e2.ۦۣ۟۠() <= 0 ? "\u06e1\u06df" : "\u06e3\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
            break;
        }
        config = created;
    }

    public static boolean check(String url) {
        return false;
    }

}
