package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.miui.miapm.http.crypto.SecretStrings;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.view.dialog.StringDecoderA;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.player.view.VideoPlayerViewHelper;
import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.manipulator.response.handler.fallback.PropertyStringDecoder;
import rensafen.typedef.property.XorStringCodecA;
import miui.message.StringDecoderC;
import miui.wifi.p2p.StringDecoder;


// Reads and writes preference values whose keys are decoded from the shared short table;
// each method steps through a state machine keyed by the state strings.
public class ServiceCallHelper {

    /**
     * This array is final, so every method decodes its key from the same one. Each method copies
     * the reference into a local before its decode call.
     */
    private static final short[] shortTable;

    /**
     * Stores value with the application context under a key decoded from shortTable. The key is
     * rebuilt on every call, not kept between calls.
     */
    public static void sendLongCommand(long value) {
        String state = "\u06e1\u06e6\u06e4";
        short[] table = null;
        Context context = null;
        Object[] args = null;
        int seed = 0;
        while (true) {
            // Each pass hashes the current state string and XORs the hash with a per-method
            // constant to pick a case. A state that matches no case keeps its value under default,
            // so the same lookup repeats. Every state string assigned in this method must
            // therefore map to a listed case.
            switch (ClassLookup.hashOf(state) ^ 0x1aa77f) {
                case 3:
                    // Each decode argument is the XOR of a stored Integer and a literal, so the
                    // two must change together. Here 0x346a42 ^ 3434718 = 668, 2237421 ^ 0x2223e2
                    // = 15 and 0x9461cb ^ 9724576 = 875, giving decodeShorts(table, 668, 15, 875).
                    PreferenceHelper.putLong(context,
                            SecretStrings.decodeShorts(table, 0x346a42 ^ ((Integer) args[2]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x2223e2, 0x9461cb ^ seed), value);
                    state = "\u06e8\u06e6";
                    continue;
                case 2080:
                    args = new Object[3];
                    state = "\u06e6\u06e6\u06e5";
                    continue;
                case 2525:
                    state = "\u06e8\u06e2\u06df";
                    continue;
                case 3482:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e6\u06e4";
                    }
                    continue;
                case 3936:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e1";
                    continue;
                case 5536:
                    args[1] = new Integer(2237421);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e0\u06e1";
                    continue;
                case 6523:
                    args[2] = new Integer(3434718);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6e5u6e4u6e0u6e7._ۣ۟۠ۧۡ();
                        state = "\u06e8\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e1";
                    continue;
                case 25946:
                    args[0] = new Integer(9724576);
                    state = "\u06e5\u06e3\u06e2";
                    continue;
                case 28250:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06df\u06e8\u06e8";
                    continue;
                case 1735553:
                    return;
                case 1735558:
                    // Unboxing args[0] throws NullPointerException unless the states that allocate
                    // args and store args[0] have already run.
                    seed = (Integer) args[0];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06df\u06e0";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Follows the same steps as sendLongCommand but stores a boolean through StringDecoder. The
     * seed comes from args[2] instead of args[0].
     */
    public static void sendFlagCommand(boolean enabled) {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac262) {
                case 1798:
                    state = "\u06e3\u06e0";
                    continue;
                case 25980:
                    // args must already hold an Integer at index 2, or the unboxing throws
                    // NullPointerException.
                    seed = (Integer) args[2];
                    state = "\u06e1\u06e6";
                    continue;
                case 26941:
                    return;
                case 27780:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06e4\u06e3\u06e3";
                    continue;
                case 27813:
                    args[1] = new Integer(155141);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e2";
                    continue;
                case 29798:
                    args[2] = new Integer(2488364);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06df\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 30753:
                    args[0] = new Integer(9196483);
                    state = "\u06e2\u06e4";
                    continue;
                case 30758:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠();
                        state = "\u06e4\u06df\u06e1";
                        continue;
                    }
                    state = "\u06df\u06e0\u06df";
                    continue;
                case 1711648:
                    if (XorStringHelperExt.check() > 0) {
                        state = "\u06e1\u06e2\u06e7";
                    }
                    continue;
                case 1711679:
                    args = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        state = "\u06e5\u06e4\u06e1";
                        continue;
                    }
                    state = "\u06e3\u06df\u06e0";
                    continue;
                case 1711687:
                    // The arguments work out to 0x25c7d ^ 155141 = 632, 9196483 ^ 0x8c53db = 24
                    // and 0x25fd12 ^ 2488364 = 1342.
                    PreferenceHelper.putBoolean(context,
                            StringDecoder.decodeShorts(table, 0x25c7d ^ ((Integer) args[1]).intValue(),
                            ((Integer) args[0]).intValue() ^ 0x8c53db, 0x25fd12 ^ seed), enabled);
                    if (PropertyStringDecoder.check() > 0) {
                        state = "\u06e0\u06e4\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores a String through VideoPlayerViewHelper.decodeShorts. The seed comes from args[0].
     */
    public static void sendTextCommand(String value) {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e5\u06e7\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba9e) {
                case 62:
                    // The arguments work out to 0x3f4ceb ^ 4148914 = 601, 4466844 ^ 0x442892 = 14
                    // and 0x59a935 ^ 5877535 = 3882.
                    PreferenceHelper.putString(context,
                            ClassLookup.decodeShorts(table, 0x3f4ceb ^ ((Integer) args[2]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x442892, 0x59a935 ^ seed), value);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e0\u06e8\u06e0";
                    }
                    continue;
                case 1051:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e8\u06e2";
                    }
                    continue;
                case 1054:
                    args = new Object[3];
                    state = "\u06e5\u06e0\u06e4";
                    continue;
                case 1216:
                    state = "\u06e5\u06e7\u06e2";
                    continue;
                case 1847:
                    args[0] = new Integer(5877535);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e8\u06e8\u06e2";
                    }
                    continue;
                case 3459:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e7";
                    continue;
                case 4422:
                    return;
                case 5562:
                    table = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        StringDecoderC.run();
                        state = "\u06e6\u06e8";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e7";
                    continue;
                case 7584:
                    args[1] = new Integer(4466844);
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                        state = "\u06e5\u06e7\u06e7";
                    }
                    continue;
                case 29561:
                    seed = (Integer) args[0];
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 29564:
                    args[2] = new Integer(4148914);
                    state = "\u06df\u06e1\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The stored key is the decoded text joined with suffix, not a decoded key alone.
     */
    public static void sendTextWithTag(String suffix, String value) {
        int seed = 0;
        short[] table = null;
        StringBuilder builder = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e0\u06e5\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1c6) {
                case 920:
                    // The key is whatever the builder holds at this point: the decoded text and
                    // the suffix, in the order their states ran.
                    PreferenceHelper.putString(context, builder.toString(), value);
                    if (StringDecoderA.check() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06e0";
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 1224:
                    args[0] = new Integer(8070873);
                    state = "\u06e3\u06e3\u06e0";
                    continue;
                case 26142:
                    // A fresh builder is made on every call, so text from earlier calls never
                    // carries into the key.
                    builder = new StringBuilder();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e3\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06df";
                    continue;
                case 26233:
                    // The next state depends on the sign of the check result. Zero counts as
                    // non-negative.
                    state = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e3\u06e6\u06e3" : "\u06e3\u06e1\u06e7";
                    continue;
                case 27263:
                    {
                        // This uses the same XOR scheme as the other methods, but through its own
                        // decoder, with args[1] feeding the second argument and args[2] the third.
                        builder.append(ClassLookup.decodeShorts(table, 0x72881d ^ ((Integer) args[1]).intValue(),
                                ((Integer) args[2]).intValue() ^ 0x7ffa21, 0x7b24a2 ^ seed));
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e8\u06e0";
                        }
                        continue;
                    }
                case 27323:
                    return;
                case 27325:
                    args = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ();
                        continue;
                    }
                    state = "\u06e7\u06df\u06e6";
                    continue;
                case 29317:
                    table = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e4";
                    }
                    continue;
                case 29378:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 30534:
                    args[1] = new Integer(7506554);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06df\u06e5";
                        continue;
                    }
                    state = "\u06df\u06e2";
                    continue;
                case 30607:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06df\u06e6\u06df";
                    continue;
                case 30630:
                    if (ClassLookup.computeKey() >= 0) {
                        XorStringCodecA.run();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e0";
                    continue;
                case 31579:
                    {
                        // StringBuilder.append writes "null" for a null suffix, so a null argument
                        // yields a key ending in that text. An empty suffix leaves the key equal
                        // to the decoded part.
                        builder.append(suffix);
                        state = "\u06e2\u06e7\u06e8";
                        continue;
                    }
                case 1710629:
                    args[2] = new Integer(8387120);
                    // Zero here takes the first branch, the same as a negative result.
                    state = ClassLookup.computeKey() <= 0 ? "\u06e2\u06e4\u06e7" : "\u06e2\u06e5\u06e7";
                    continue;
                case 1711554:
                    seed = (Integer) args[0];
                    state = "\u06e0\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    public static boolean isAboveThreshold(int value) {
        String state = "\u06e1\u06e2\u06e2";
        while (true) {
            boolean result;
            switch (ClassLookup.hashOf(state) ^ 0xdc62) {
                case 189:
                    // The comparison is strict, so 33700 itself takes the break path along with
                    // every smaller or negative value.
                    if (value > 33700) {
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e2\u06e4";
                        }
                        continue;
                    }
                    // This break leaves the switch and reaches the shared assignment below it.
                    // Cases that continue skip that assignment.
                    break;
                case 1927:
                    result = false;
                    return result;
                case 1709547:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e2";
                    continue;
                case 1711562:
                    result = true;
                    return result;
                case 1733251:
                    // isEnabled() is consulted only here. A false result leads to a separate state
                    // instead of falling through.
                    if (!isEnabled()) {
                        state = "\u06e0\u06df\u06e2";
                        continue;
                    }
                // There is no break above this case. When isEnabled() returns true, control falls
                // into this case and takes its state, and adding a break would change which state
                // follows.
                case 1735648:
                    state = "\u06e7\u06e6";
                    continue;
                case 1734305:
                    result = false;
                    return result;
                case 1735584:
                    break;
                default:
                    continue;
            }
            // This line is reached only through a break. Every continue bypasses it.
            state = "\u06df\u06e4";
        }
    }

    /**
     * Reads an int under a decoded key and returns PreferenceHelper.getInt's result directly, with
     * 0 passed as the final argument.
     */
    public static int getIntValue() {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e4\u06df\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac586) {
                case 37:
                    // The arguments work out to 0x70d86c ^ 7396092 = 656, 53412 ^ 0xd0a8 = 12 and
                    // 1331571 ^ 0x145081 = 498. The seed sits on the left of its XOR here, which
                    // gives the same result.
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(table, 0x70d86c ^ ((Integer) args[0]).intValue(),
                            ((Integer) args[2]).intValue() ^ 0xd0a8, seed ^ 0x145081), 0);
                case 1920:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 2008:
                    args[0] = new Integer(7396092);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e6";
                    continue;
                case 3277:
                    table = shortTable;
                    state = "\u06e1\u06df\u06e0";
                    continue;
                case 27396:
                    // The seed here comes from args[1], so the state that stores args[1] must run
                    // before this one.
                    seed = (Integer) args[1];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e0";
                    continue;
                case 28487:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                case 29580:
                    args[2] = new Integer(53412);
                    state = "\u06e0\u06df\u06e0";
                    continue;
                case 31809:
                    args = new Object[3];
                    state = "\u06e5\u06e1";
                    continue;
                case 1710362:
                    args[1] = new Integer(1331571);
                    if (ClassLookup.computeKey() >= 0) {
                        StickStringDecoderA.run();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
