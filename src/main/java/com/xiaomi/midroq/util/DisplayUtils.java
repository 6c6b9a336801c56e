/*
 * Reports the default display's pixel size and whether the current locale lays text out right to
 * left. Each of the two larger methods runs a state loop: a state string is hashed by
 * ClassLookup.hashOf and XORed with a constant, and the switch picks the step to run. Each step
 * does one piece of work and sets the next state. In getDisplaySize, several steps fill locals
 * that one later step reads, so those steps must come first. getDisplayWidth and getDisplayHeight
 * each take one coordinate of that result.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;


import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;
import com.xiaomi.midroq.network.model.HexXorStringDecoder;
import com.xiaomi.midroq.sender.fragment.StringDecoder;
import com.xiaomi.miftp.util.ShortDecoder;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




public class DisplayUtils {
    /**
     * Encoded name of the system service requested below, decoded at runtime by
     * ClassLookup.decodeShorts with a length and key derived from the values array.
     */
    private static final short[] encodedShorts = {1395, 1389, 1386, 1376, 1387, 1395};

    public static int getDisplayWidth(Context context) {
        return getDisplaySize(context).x;
    }

    public static int getDisplayHeight(Context context) {
        return getDisplaySize(context).y;
    }

    /**
     * Returns a new Point filled by Display.getSize, with no caching between calls. values,
     * shorts, key and point are each set by a separate state, and the display query reads all of
     * them, so reaching that step first would throw a NullPointerException.
     */
    public static Point getDisplaySize(Context context) {
        int key = 0;
        short[] shorts = null;
        Point point = null;
        Object[] values = null;
        String state = "\u06e2\u06e3\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac5a9) {
                case 76:
                    // A step moves on only when computeConstant() is positive; otherwise the state
                    // is unchanged and the same case runs again.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e2\u06e2";
                    }
                    break;
                case 225:
                    shorts = encodedShorts;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06df\u06e8";
                        break;
                    } else {
                        state = "\u06e1\u06e4\u06e8";
                        break;
                    }
                case 27276:
                    // Unboxes values[0], so the array must already hold Integers; the key is later
                    // XORed with 0x84a01a to form the decode key.
                    key = ((Integer) values[0]).intValue();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e7\u06e6";
                    }
                    break;
                case 28494:
                    values[1] = Integer.valueOf(8405534);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e6\u06e4";
                    }
                    break;
                case 29355:
                    ((WindowManager) context.getSystemService(ClassLookup.decodeShorts(shorts, 0, ((Integer) values[1]).intValue() ^ 0x804218, 0x84a01a ^ key))).getDefaultDisplay().getSize(point);
                    state = "\u06e5\u06e5\u06e1";
                    break;
                case 29642:
                    point = new Point();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e1\u06e2";
                    }
                    break;
                case 30570:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e2\u06e3\u06e5";
                        break;
                    }
                case 30573:
                    values = new Object[2];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e5\u06e3\u06e4";
                    }
                    break;
                case 31663:
                    values[0] = Integer.valueOf(8693022);
                    state = "\u06e0\u06e0\u06e7";
                    break;
                case 31720:
                    // The method's only exit, returning the point filled above.
                    return point;
                default:
                    break;
            }
        }
    }

    /**
     * The answer moves from candidate to flag to result across separate states before it is
     * returned. result starts false, so a path that never assigns it returns false.
     */
    public static boolean isRtlLayout(Context context) {
        boolean result = false;
        String state = "\u06e1\u06e4\u06e2";
        boolean candidate = false;
        boolean flag = false;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab2c0) {
                case 3273:
                    state = "\u06e5\u06e4\u06e1";
                    flag = false;
                    continue;
                case 3298:
                    // getLayoutDirectionFromLocale returns 1 for a right-to-left locale, and the
                    // locale is read from the context's current configuration.
                    if (TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale) == 1) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06df\u06e4\u06e8";
                            continue;
                        }
                        state = "\u06df\u06e7\u06e1";
                        continue;
                    }
                    break;
                case 5431:
                    // result takes flag and then falls into the shared return.
                    result = flag;
                    // falls through
                case 30473:
                    return result;
                case 5433:
                    state = "\u06df\u06e1\u06e1";
                    candidate = true;
                    continue;
                case 5568:
                    break;
                case 5631:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e0\u06e0";
                        flag = candidate;
                        continue;
                    }
                    state = "\u06df\u06e7\u06df";
                    flag = candidate;
                    continue;
                case 7614:
                    // A null context leads to another state, so this path never reaches the
                    // resources lookup.
                    if (context == null) {
                        state = "\u06e7\u06e5\u06e7";
                        continue;
                    }
                    // falls through
                case 1732319:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e5\u06e3\u06e7";
                    }
                    continue;
                case 7647:
                    state = "\u06e1\u06e7\u06e4";
                    continue;
                case 31626:
                    state = "\u06e1\u06e4\u06e2";
                    continue;
                default:
                    continue;
            }
            // Reached after a break: while computeKey() is non-negative the state is kept, so the
            // same case repeats.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06df\u06e7\u06df";
        }
    }
}
