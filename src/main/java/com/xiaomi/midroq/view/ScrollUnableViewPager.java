/*
 * ScrollUnableViewPager is a ViewPager that reports no horizontal scrolling and stops an
 * IllegalArgumentException in touch handling from reaching the caller. When the class loads, the
 * static initializer fills a short array and decodes the log tag from its start. Later,
 * onTouchEvent reads both values when it logs a caught exception. Each method runs a loop over a
 * string state: the state's hash, XORed with a constant, picks the switch case. WelcomeDecoder and
 * ProfileCrypto key checks decide some of the transitions.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;


import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.miui.miapm.block.BlockStringDecoderB;
import com.xiaomi.debug.StringDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsD;


public class ScrollUnableViewPager extends ViewPager {
    /**
     * Assigned only in the static initializer and used only as the tag when onTouchEvent logs.
     */
    private static String TAG;
    /**
     * Shared by the static initializer, which decodes TAG from offset 0, and by onTouchEvent,
     * which decodes its log message from a range of the same array.
     */
    private static short[] ENCODED_STRINGS;

    // Builds the encoded data and decodes the log tag through a string-keyed state machine.
    static {
        int key = 0;
        short[] data = null;
        Object[] args = null;
        String state = "\u06e7\u06e1\u06e1";
        while (true) {
            // Each pass hashes the current state and XORs it with 0x1ac588. A value that matches
            // no case goes to default, which loops again with the state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1ac588) {
                case 207:
                    args = new Object[2];
                    state = "\u06e0\u06e5\u06e8";
                    continue;
                case 228:
                    // This break only leaves the switch; the break after the switch then ends the
                    // while loop.
                    break;
                case 1921:
                    // The decode length and key both come from XORing the Integers in args with
                    // constants. So args and both of its entries must be filled before this case
                    // runs, or unboxing fails.
                    TAG = u6e6u6df._ۣۡۨ۟(data, 0, ((Integer) args[1]).intValue() ^ 0x859397, 0x8553c3 ^ key);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e2\u06e7";
                    }
                    continue;
                case 1928:
                    // Unboxes args[0], so case 28171 must already have stored it.
                    key = (Integer) args[0];
                    state = "\u06e6\u06e5\u06e8";
                    continue;
                case 25335:
                    state = "\u06e7\u06e1\u06e1";
                    continue;
                case 27339:
                    // The literal array is created here once and then read through the static
                    // field.
                    ENCODED_STRINGS = new short[]{1758, 1774, 1791, 1762, 1761, 1761, 1752, 1763, 1772, 1775, 1761, 1768, 1755,
                            1764, 1768, 1786, 1757, 1772, 1770, 1768, 1791, 2284, 2259, 2271, 2253, 2250, 2267, 2269,
                            2271, 2248, 2202, 2261, 2260, 2286, 2261, 2255, 2265, 2258, 2303, 2252, 2271, 2260, 2254};
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e2\u06e3";
                    }
                    continue;
                case 27498:
                    // data refers to the same static array, not a copy.
                    data = ScrollUnableViewPager.ENCODED_STRINGS;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e8\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 28051:
                    // This value is only used XORed with 0x859397 in case 1921.
                    args[1] = new Integer(8754050);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e5\u06e7";
                    }
                    continue;
                case 28171:
                    // This value is only used through key, which case 1921 XORs with 0x8553c3.
                    args[0] = new Integer(8738126);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e8\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    public ScrollUnableViewPager(Context context, AttributeSet attrs) {
        // Only forwards to ViewPager; this two-argument form is the one layout inflation calls.
        super(context, attrs);
    }

    // Horizontal scrolling is never reported as possible.
    @Override
    public boolean canScrollHorizontally(int direction) {
        String state = "\u06e3\u06e0\u06e7";
        while (true) {
            // The method's only return statement returns false, so every exit from this loop
            // yields false.
            switch (ClassLookup.hashOf(state) ^ 0xdc64) {
                case 27:
                    if (WelcomeDecoder.getKey() >= 0) {
                        // The call's result is discarded; it runs only when the WelcomeDecoder key
                        // is non-negative.
                        _u6e3u6e2u6e2u6e2._۟ۦۧ۟();
                        state = "\u06e2\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e7";
                    continue;
                case 1731150:
                    return false;
                default:
                    continue;
            }
        }
    }

    // An IllegalArgumentException from the pager is logged and the event reported as unhandled.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String state = "\u06e5\u06e6\u06e1";
        Object[] args = null;
        // Starts as false, so an exit through case 32438 before case 6309 has set it returns
        // false.
        boolean result = false;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab666) {
                case 1379:
                    args[2] = new Integer(5596759);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e3\u06e5";
                    }
                    continue;
                case 2054:
                    // The catch block unboxes all three entries, so they must be set before case
                    // 6309 runs.
                    args = new Object[3];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06df";
                    }
                    continue;
                case 3086:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06e3\u06e0" : "\u06e8\u06df\u06e7";
                    continue;
                case 3267:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e3";
                    continue;
                case 6309:
                    try {
                        // A normal return from ViewPager does not end the method here; it moves to
                        // the next state, and the value is returned later.
                        result = super.onTouchEvent(event);
                        state = "\u06e8\u06df\u06e7";
                        continue;
                    } catch (IllegalArgumentException e) {
                        String tag = ScrollUnableViewPager.TAG;
                        short[] data = ScrollUnableViewPager.ENCODED_STRINGS;
                        int key = (Integer) args[0];
                        // The message is decoded from ENCODED_STRINGS. Its start, length and key
                        // each come from XORing an args entry with a constant, and the exception
                        // itself is passed on to the log call.
                        rensafen.service.log.RensaFenLog.logDebug(tag,
                                ClassLookup.decodeShorts(data, 0x556642 ^ ((Integer) args[2]).intValue(),
                                ((Integer) args[1]).intValue() ^ 0x4e1c28, 0x844f3f ^ key), e, new Object[0]);
                        result = false;
                        // Leaves the switch and reaches the final return with result forced to
                        // false.
                        break;
                    }
                case 29793:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e3";
                    continue;
                case 30638:
                    args[1] = new Integer(5119038);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2";
                    continue;
                case 32438:
                    // The normal exit; whatever case 6309 stored in result is returned.
                    break;
                case 32687:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e5\u06e6\u06e1";
                    }
                    continue;
                case 1731163:
                    args[0] = new Integer(8669061);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e2\u06e5\u06e8";
                    }
                    continue;
                case 1731228:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e6\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only through a break inside the switch, from case 32438 or from the catch
            // block.
            return result;
        }
    }
}
