/*
 * Sets up an activity screen and brackets its onCreate, onPause and onResume work with begin and
 * end trace reports to LifeCycleRecorder. Each method runs a loop whose switch value is the hash
 * of the current state string XORed with a per-method constant. Each case does one step, then
 * picks the next state, often from the sign of ProfileCrypto.getKeyValue() or
 * WelcomeDecoder.getKey(). The static block fills className and encodedShorts once at class load,
 * and all three lifecycle methods read encodedShorts to build a tag and a label string. A local
 * array of seven boxed Integers supplies the trace id, the string-building arguments and, in
 * onCreate, the title resource id.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import android.os.Bundle;


import com.b.a.a.a.h.task.CharXorDecoder;
import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.midroq.network.builder.KeyedStringDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.sender.ui.StringDecoderOne;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.HexXorDecoderE;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderA;
import com.xiaomi.midroq.view.StringCipher;
import com.xiaomi.midroq.webshare.StringCodec;
import com.xiaomi.midroq.webshare.ByteStringCodec;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecC;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.XorStringDecoder;






import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;

import miui.session.impl.HexCodec;



/**
 * Holds no instance fields, so every value a lifecycle call needs is rebuilt in locals on each
 * call, and nothing carries over between onCreate, onPause and onResume.
 */
public class HelpActivity extends BaseLanguageMiuiActivity {
    /**
     * Receives HelpActivity.class.getName() if the static loop passes through the case that reads
     * it; otherwise it stays null.
     */
    private static final String className;
    /**
     * Shared source array for every tag and label; each method passes this same reference to
     * ClassLookup.decodeShorts with its own int arguments.
     */
    private static final short[] encodedShorts;

    // Each method runs as a state machine keyed by hashed state strings.
    static {
        // Temporaries are needed because a static final field can be assigned only once, so the
        // loop writes these locals and the fields are set after it ends.
        String name = null;
        short[] shorts = null;
        // Start state; the loop keeps dispatching until it reaches the case whose break leaves the
        // switch.
        String state = "\u06e7\u06e0\u06e7";
        while (true) {
            // A state whose switch value matches no case falls to default, which continues with
            // the state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2c5) {
                case 6554:
                    // This break exits only the switch; the break after the switch then exits the
                    // while loop, and it is the only way out of the static loop.
                    break;
                case 28867:
                    // A non-positive key value makes a second call whose result is discarded, then
                    // repeats with the same state; a positive value sends the loop back to the
                    // start state.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 30699:
                    // The table is built here as a fresh array literal, and it is the only place
                    // in the shown code where encodedShorts gets its contents.
                    shorts = new short[]{1411, 1423, 1421, 1487, 1432, 1417, 1409, 1423, 1421, 1417, 1487, 1421, 1417,
                            1412, 1426, 1423, 1425, 1487, 1448, 1413, 1420, 1424, 1441, 1411, 1428, 1417, 1430, 1417,
                            1428, 1433, 521, 520, 549, 532, 515, 519, 530, 515, 2735, 2723, 2721, 2787, 2740, 2725,
                            2733, 2723, 2721, 2725, 2787, 2721, 2725, 2728, 2750, 2723, 2749, 2787, 2692, 2729, 2720,
                            2748, 2701, 2735, 2744, 2725, 2746, 2725, 2744, 2741, 2452, 2453, 2475, 2458, 2446, 2440,
                            2462, 1789, 1777, 1779, 1713, 1766, 1783, 1791, 1777, 1779, 1783, 1713, 1779, 1783, 1786,
                            1772, 1777, 1775, 1713, 1750, 1787, 1778, 1774, 1759, 1789, 1770, 1783, 1768, 1783, 1770,
                            1767, 559, 558, 530, 549, 563, 565, 557, 549};
                    // A non-negative WelcomeDecoder key keeps the current state after the extra
                    // call; only a negative key moves the loop on.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e1";
                    continue;
                case 1732346:
                    name = HelpActivity.class.getName();
                    // Both branches change the state, so this case runs at most once per pass
                    // through it; the key sign only picks the next state.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                default:
                    continue;
            }
            // Reached only through the break in case 6554, since every other case ends in
            // continue.
            break;
        }
        // If the loop exits before the cases that set them have run, the fields receive null.
        className = name;
        encodedShorts = shorts;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // These locals start as null or 0 because each one is set in a separate case, and Java
        // needs a definite value before the loop can read them.
        Object[] keys = null;
        int traceId = 0;
        short[] tagData = null;
        int tagKey = 0;
        String tag = null;
        short[] labelData = null;
        int labelKey = 0;
        String label = null;
        String state = "\u06e5\u06df\u06e4";
        while (true) {
            // This method XORs with its own constant, so the same state string selects different
            // cases here than in the static block or the other lifecycle methods.
            switch (ClassLookup.hashOf(state) ^ 0x1aab60) {
                case 188:
                    // The label comes from labelData plus three ints, each built by XORing a fixed
                    // constant with keys[0], keys[3] or labelKey. If keys is still null, or a slot
                    // is still null, the cast and intValue call throw NullPointerException.
                    label = ClassLookup.decodeShorts(labelData, 0x10d77a ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[3]).intValue() ^ 0x5952de, 0x246e45 ^ labelKey);
                    state = "\u06e5\u06e4\u06e6";
                    continue;
                case 190:
                    // The trace id is keys[4] XORed with a constant, so it matches between begin
                    // and end only because both calls read this same local.
                    traceId = 0x3860b4 ^ ((Integer) keys[4]).intValue();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e5\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e4";
                    continue;
                case 1275:
                    // Slot 2 feeds tagKey in this method; slot roles differ between methods, so a
                    // slot must be changed together with the case that reads it.
                    keys[2] = Integer.valueOf(7391643);
                    if (WelcomeDecoder.getKey() >= 0) {
                        // A non-negative WelcomeDecoder key calls an outside static method and
                        // repeats this case with the same state.
                        _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06df";
                    continue;
                case 3073:
                    // Copies only the array reference, so labelData and tagData both point at the
                    // static table.
                    labelData = encodedShorts;
                    state = "\u06e4\u06e2\u06e6";
                    continue;
                case 3169:
                    state = "\u06e4\u06e7";
                    continue;
                case 3296:
                    tagData = encodedShorts;
                    // The state changes only on a positive key value; otherwise this case repeats.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e1\u06e0";
                    }
                    continue;
                case 3487:
                    // Slot 1 is used only by the setTitle case, which XORs it to form a resource
                    // id.
                    keys[1] = Integer.valueOf(2132758049);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e3\u06e5";
                        continue;
                    }
                    state = "\u06df\u06df\u06e1";
                    continue;
                case 4424:
                    // The cast to Integer is auto-unboxed to int, so a slot that is still null
                    // throws here instead of yielding 0.
                    labelKey = (Integer) keys[6];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e4";
                    continue;
                case 4540:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06df\u06e4";
                    }
                    continue;
                case 5447:
                    // Uses whatever traceId, tag and label hold at this point; all three start as
                    // 0 or null until their cases have run.
                    LifeCycleRecorder.onTraceBegin(traceId, tag, label);
                    // A single conditional picks the next state, so this case never repeats
                    // itself.
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06df\u06e8" : "\u06e0\u06e3";
                    continue;
                case 5602:
                    keys[4] = Integer.valueOf(3694774);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e2";
                    continue;
                case 5631:
                    // Slot 3 supplies the middle int for the label in this method.
                    keys[3] = Integer.valueOf(5853910);
                    state = "\u06df\u06df\u06df";
                    continue;
                case 5796:
                    // The tag key is combined with a constant only at decode time; the raw slot
                    // value is kept as it is here.
                    tagKey = (Integer) keys[2];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e6";
                    continue;
                case 5801:
                    // The layout id is derived from a state hash.
                    setContentView(0x7f17c1a9 ^ ClassLookup.hashOf("\u06e6\u06e0\u06e3"));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                case 5866:
                    // A fresh seven-slot array is made on every call, so values never leak from
                    // one onCreate call into the next.
                    keys = new Object[7];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e5\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e4";
                    continue;
                case 6238:
                    // setTitle(int) takes a string resource id, formed here by XORing slot 1 with
                    // a constant.
                    setTitle(((Integer) keys[1]).intValue() ^ 0xe4f61);
                    state = "\u06e7\u06df\u06e3";
                    continue;
                case 7455:
                    // Slot 5 supplies the third int for the tag through an XOR with a constant.
                    keys[5] = Integer.valueOf(7858295);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e7";
                    continue;
                case 7653:
                    keys[0] = Integer.valueOf(1103716);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e2";
                    continue;
                case 25165:
                    keys[6] = Integer.valueOf(2386979);
                    state = "\u06e3\u06e3\u06e5";
                    continue;
                case 26917:
                    // The tag starts at offset 0 of the table, while the label offset is computed
                    // from keys[0], so the two strings can come from different parts of the same
                    // array.
                    tag = ClassLookup.decodeShorts(tagData, 0, ((Integer) keys[5]).intValue() ^ 0x77e869, 0x70cc7b ^ tagKey);
                    // Only a negative WelcomeDecoder key moves on; otherwise the decode runs again
                    // on the next pass with the same inputs.
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e2\u06e4";
                    }
                    continue;
                case 27333:
                    // The only exit from onCreate; every other case continues the loop.
                    return;
                case 28267:
                    // Passes the same three values as onTraceBegin, so the recorder receives a
                    // matching begin and end pair.
                    LifeCycleRecorder.onTraceEnd(traceId, tag, label);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e1";
                    continue;
                case 1734499:
                    // The parent onCreate is called inside the loop like any other step, and a
                    // non-negative key makes an outside static call and repeats this case.
                    super.onCreate(bundle);
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e5";
                    continue;
                case 1734627:
                    state = "\u06e0\u06e8\u06e6";
                    continue;
                // An unmatched switch value leaves the state as it is and loops again.
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onPause() {
        // Declared in a different order than in onCreate, but with the same roles; each is
        // assigned in its own case.
        String label = null;
        int labelKey = 0;
        short[] labelData = null;
        String tag = null;
        int tagKey = 0;
        short[] tagData = null;
        int traceId = 0;
        Object[] keys = null;
        String state = "\u06e3\u06e0\u06e1";
        while (true) {
            // The XOR constant differs from both other lifecycle methods, so case values here
            // cannot be matched against theirs.
            switch (ClassLookup.hashOf(state) ^ 0xdc9b) {
                case 186:
                    keys[4] = Integer.valueOf(2638653);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        // A non-positive key calls an outside static method before moving to a
                        // different state than the positive branch.
                        _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                        state = "\u06e6\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e6";
                    continue;
                case 1709171:
                    // The only return in onPause; the loop has no other exit.
                    return;
                case 1709436:
                    keys[1] = Integer.valueOf(6146118);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e6";
                    continue;
                case 1709457:
                    keys[6] = Integer.valueOf(6704994);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e2";
                    continue;
                case 1710359:
                    // The parent onPause runs inside the loop; the state changes only when the
                    // WelcomeDecoder key is negative.
                    super.onPause();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e2\u06e1";
                    }
                    continue;
                case 1710515:
                    // In this method the tag offset comes from keys[3], the middle int from
                    // keys[0], and the key from keys[1]. This differs from the slot layout in
                    // onCreate and onResume.
                    tag = ClassLookup.decodeShorts(tagData, 0x40c8af ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x6cca0a, 0x5dc28a ^ tagKey);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e6\u06e2";
                    }
                    continue;
                case 1710778:
                    // Slot 1 feeds the tag key here, whereas in onCreate the same slot feeds the
                    // title.
                    tagKey = (Integer) keys[1];
                    state = "\u06e7\u06e0\u06e1";
                    continue;
                case 1711376:
                    state = "\u06e3\u06e2\u06e6";
                    continue;
                case 1711770:
                    keys[2] = Integer.valueOf(1346323);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e7\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e7";
                    continue;
                case 1711805:
                    // The label offset, middle int and key come from keys[6], keys[4] and keys[5],
                    // each XORed with its own constant.
                    label = ClassLookup.decodeShorts(labelData, 0x664f26 ^ ((Integer) keys[6]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x28433a, 0x84798 ^ labelKey);
                    state = "\u06e5\u06e0\u06e1";
                    continue;
                case 1728791:
                    keys[3] = Integer.valueOf(4245641);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e7\u06e3";
                        continue;
                    }
                    state = "\u06e1\u06df\u06e1";
                    continue;
                case 1728829:
                    // As in onCreate, the trace values are read as they stand when this case is
                    // reached.
                    LifeCycleRecorder.onTraceBegin(traceId, tag, label);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e7\u06e3\u06e8";
                    continue;
                case 1730107:
                    // Shares the static table by reference with tagData.
                    labelData = encodedShorts;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e3\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e1";
                    continue;
                case 1731263:
                    // A new array per call; slots are null until their own cases store boxed
                    // values.
                    keys = new Object[7];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e1\u06e5\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 1731293:
                    // This case makes no change of its own; it only routes to another state, or
                    // back to the start state when the key is negative.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e1";
                    continue;
                case 1731324:
                    // The trace id here comes from slot 2 rather than slot 4 as in onCreate.
                    traceId = 0x148b11 ^ ((Integer) keys[2]).intValue();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e2\u06e4\u06e1";
                    }
                    continue;
                case 1732164:
                    tagData = encodedShorts;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e8\u06e2";
                    }
                    continue;
                case 1733144:
                    keys[0] = Integer.valueOf(7129620);
                    state = "\u06e1\u06e7\u06df";
                    continue;
                case 1733243:
                    // Auto-unboxing throws NullPointerException if slot 5 has not been stored yet.
                    labelKey = (Integer) keys[5];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e6";
                    continue;
                case 1733602:
                    keys[5] = Integer.valueOf(544355);
                    state = "\u06e8\u06e1\u06e3";
                    continue;
                case 1735621:
                    // Closes the trace with the same id and strings that the begin call used.
                    LifeCycleRecorder.onTraceEnd(traceId, tag, label);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e7\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onResume() {
        // Same local layout as onCreate; each value is filled by its own case before use.
        Object[] keys = null;
        int traceId = 0;
        short[] tagData = null;
        int tagKey = 0;
        String tag = null;
        short[] labelData = null;
        int labelKey = 0;
        String label = null;
        String state = "\u06e1\u06e2\u06e1";
        while (true) {
            // A method-specific XOR constant again maps state hashes to this method's own case
            // values.
            switch (ClassLookup.hashOf(state) ^ 0x1ab6be) {
                case 1504:
                    // Slot 0 feeds the tag offset in this method.
                    keys[0] = Integer.valueOf(9274082);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e3\u06e3";
                    }
                    continue;
                case 2202:
                    keys[5] = Integer.valueOf(7076294);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e5\u06e7";
                    }
                    continue;
                case 2206:
                    keys[1] = Integer.valueOf(1838643);
                    state = "\u06e7\u06e3\u06e6";
                    continue;
                case 2270:
                    // This case only routes: it repeats with a different state on a non-negative
                    // key, or returns to the start state otherwise.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e8\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e1";
                    continue;
                case 2873:
                    // The trace id here is derived from slot 1.
                    traceId = 0x1c0e31 ^ ((Integer) keys[1]).intValue();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e3\u06e0";
                    continue;
                case 3162:
                    // The state moves on only for a positive key value; otherwise the unboxing
                    // repeats harmlessly.
                    labelKey = (Integer) keys[6];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06df\u06e8\u06e0";
                    }
                    continue;
                case 3258:
                    keys[6] = Integer.valueOf(9030388);
                    state = "\u06e5\u06e4\u06e3";
                    continue;
                case 3322:
                    keys[4] = Integer.valueOf(1941875);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e1";
                    continue;
                case 3962:
                    // The parent onResume runs as one step of the loop; a non-positive key repeats
                    // this case.
                    super.onResume();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06df";
                    continue;
                case 4508:
                    // The only return in onResume.
                    return;
                case 4546:
                    tagData = encodedShorts;
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e2\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e0";
                    continue;
                case 6238:
                    // Allocated per call, so onPause and onResume never see each other's values.
                    keys = new Object[7];
                    state = "\u06e5\u06e4\u06df";
                    continue;
                case 7484:
                    keys[2] = Integer.valueOf(2785110);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e7";
                    }
                    continue;
                case 7849:
                    // The label uses keys[5] for the offset, keys[2] for the middle int and
                    // labelKey from slot 6, each XORed with its own constant.
                    label = ClassLookup.decodeShorts(labelData, 0x6bf9af ^ ((Integer) keys[5]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x2a7f5e, 0x89c8b4 ^ labelKey);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                case 29492:
                    keys[3] = Integer.valueOf(1883212);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e4";
                    continue;
                case 29659:
                    tagKey = (Integer) keys[3];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e5\u06e2";
                    }
                    continue;
                case 32571:
                    // The tag uses keys[0] for the offset and keys[4] for the middle int, with
                    // tagKey from slot 3.
                    tag = ClassLookup.decodeShorts(tagData, 0x8d82a9 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x1da16d, 0x1cbad2 ^ tagKey);
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06df\u06e2\u06e4";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e1";
                    continue;
                case 32636:
                    // Both tagData and labelData end up referring to the one static table.
                    labelData = encodedShorts;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e8\u06e8";
                    }
                    continue;
                case 32757:
                    // Reports the start of the trace with the current id, tag and label.
                    LifeCycleRecorder.onTraceBegin(traceId, tag, label);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06df\u06df";
                    }
                    continue;
                case 1731290:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 1731298:
                    // Ends the trace with the same three values, giving LifeCycleRecorder a
                    // matching pair for onResume.
                    LifeCycleRecorder.onTraceEnd(traceId, tag, label);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e0\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}
