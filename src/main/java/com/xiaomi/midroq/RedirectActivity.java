/*
 * Relays a launch of this activity to PickFileToSendActivity. Both methods run as a loop over a
 * state string: the hash of the string, XORed with a fixed constant, picks one switch case, and
 * that case does one step and sets the next state. In onCreate the steps call super.onCreate and
 * fetch the launching intent. They also open and close a LifeCycleRecorder trace, read one string
 * extra and build an intent for PickFileToSendActivity with another extra. The last steps start
 * that intent, finish this activity and hand the launching intent to matchesIntentExtra. Every
 * name passed to these calls comes from decodeShorts over ENCODED_DATA, with arguments made by
 * XORing boxed constants with literals.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;


import com.facebook.ads.internal.settings.SettingsCipherB;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.xiaomi.midroq.video.adapter.StringDecoder1;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.adapters.facebook.FacebookStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.DebugStringCodec;


import io.netty.handler.flow.FlowStringDecryptor;


import rensafen.service.download.impl.StringDecoder2;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerStringDecoder;
import rensafen.typedef.xmpp.XmppStringDecoderVariant;


/**
 * ENCODED_DATA holds 66 entries. The second and third decodeShorts arguments used in this class
 * work out to the pairs (0,10), (10,34), (44,8), (52,10) and (62,4), which cover those entries end
 * to end without overlap.
 */
public class RedirectActivity extends Activity {
    // encoded character data, sliced and decoded by the helper decoders
    private static final short[] ENCODED_DATA = {608, 628, 617, 619, 601, 617, 626, 622, 611, 628, 2044, 2032, 2034, 1968,
            2023, 2038, 2046, 2032, 2034, 2038, 1968, 2034, 2038, 2043, 2029, 2032, 2030, 1968, 1997, 2042, 2043, 2038,
            2029, 2042, 2044, 2027, 2014, 2044, 2027, 2038, 2025, 2038, 2027, 2022, 2639, 2638, 2659, 2642, 2629, 2625,
            2644, 2629, 1704, 1724, 1697, 1699, 1681, 1697, 1722, 1702, 1707, 1724, 1434, 1422, 1427, 1425};

    /**
     * Returns nothing, whatever the outcome of the decode-and-compare step. The intent is only
     * tested for null, and a null intent moves to a state picked by the sign of
     * WelcomeDecoder.getKey().
     */
    private void matchesIntentExtra(Intent intent, String extra) {
        int key = 0;
        short[] data = null;
        Object[] values = null;
        String state = "\u06e5\u06e6\u06e5";
        // each state string selects the next step of the flow
        while (true) {
            // Case labels are hash results, not positions. A case that ends in continue without
            // setting state runs again on the next pass, so the flow moves on only when a helper
            // result has the needed sign.
            switch (ClassLookup.hashOf(state) ^ 0xdc62) {
                case 2:
                    if (intent == null) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e6\u06e8" : "\u06e7\u06e5\u06e3";
                        continue;
                    }
                    break;
                case 95:
                    // values must already be allocated (case 1729030) and values[0] filled (case
                    // 1711493), or this unboxing throws. The state advances only when
                    // ProfileCrypto.getKeyValue() is positive.
                    key = (Integer) values[0];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e0";
                    continue;
                case 124:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e2";
                    continue;
                case 222:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e3";
                    }
                    continue;
                case 1709476:
                    break;
                case 1710503:
                case 1734619:
                    return;
                case 1711493:
                    // Boxed seed for the last decodeShorts argument below, which becomes 0x883ea ^
                    // 557548.
                    values[0] = new Integer(557548);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e7\u06e5";
                    }
                    continue;
                case 1729030:
                    values = new Object[2];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e5";
                    continue;
                case 1730082:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06df";
                    }
                    continue;
                case 1731427:
                    // Worked value: 3754926 is 0x394bae, so 3754926 ^ 0x394ba4 = 10, the third
                    // decodeShorts argument below, with 0 as the second.
                    values[1] = new Integer(3754926);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e3\u06df";
                    continue;
                case 1732289:
                    data = ENCODED_DATA;
                    state = "\u06e2\u06df";
                    continue;
                case 1734500:
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 1735640:
                    {
                        // the comparison result is not used
                        ClassLookup.decodeShorts(data, 0, ((Integer) values[1]).intValue() ^ 0x394ba4, 0x883ea ^ key)
                                .equals(extra);
                        // The state moves on only when ProfileCrypto.getKeyValue() is positive.
                        // Otherwise this case runs again, decode and compare included.
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e7\u06e0";
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only through break, from the non-null intent check or case 1709476. The
            // single next state is set only when getKeyValue() is positive; otherwise the same
            // state is looked up again.
            if (ProfileCrypto.getKeyValue() > 0) {
                state = "\u06e2\u06e2\u06e3";
            }
        }
    }

    /**
     * Keeps all working values in locals shared across cases. values is an array of boxed seeds
     * filled by separate cases, and each decode reads three of its slots, so the cases that fill
     * those slots must run before the decode that reads them. The method returns from case 25473.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String extraValue = null;
        Object[] values = null;
        int traceId = 0;
        short[] classChars = null;
        String traceClass = null;
        short[] methodChars = null;
        int methodSeed = 0;
        String traceMethod = null;
        Intent intent = null;
        boolean isRoot = false;
        short[] keyChars = null;
        String checkedValue = null;
        String extraKey = null;
        Intent sendIntent = null;
        String forwardValue = null;
        String extraCopy = null;
        short[] nameChars = null;
        int nameSeed = 0;
        String state = "\u06e7\u06e6\u06e2";
        // each state string selects the next step of the flow
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaac9) {
                case 426:
                    {
                        // Worked arguments: 1026738 is 0xfaab2, so 0xfaab8 ^ 1026738 = 10; 5423987
                        // is 0x52c373, so 5423987 ^ 0x52c351 = 34. The last argument is derived
                        // from values[12].
                        int intValue = (Integer) values[12];
                        traceClass = ClassLookup.decodeShorts(classChars, 0xfaab8 ^ ((Integer) values[4]).intValue(),
                                ((Integer) values[5]).intValue() ^ 0x52c351, intValue ^ 0x711dd6);
                        state = "\u06e2\u06e8\u06e5";
                        continue;
                    }
                case 437:
                    // The forwarded intent targets PickFileToSendActivity explicitly. Both
                    // branches set forwardValue to extraKey; they differ only in the next state.
                    sendIntent = new Intent(this, PickFileToSendActivity.class);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        forwardValue = extraKey;
                        state = "\u06e8\u06e2\u06e7";
                        continue;
                    }
                    forwardValue = extraKey;
                    state = "\u06e1\u06e4\u06e4";
                    continue;
                case 488:
                    if (WelcomeDecoder.getKey() >= 0) {
                        forwardValue = extraCopy;
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e5";
                    forwardValue = extraCopy;
                    continue;
                case 490:
                    nameChars = ENCODED_DATA;
                    nameSeed = (Integer) values[1];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06df\u06e4";
                    }
                    continue;
                case 491:
                    values[12] = new Integer(7412297);
                    values[4] = new Integer(1026738);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e2";
                    continue;
                case 1033:
                    values[6] = new Integer(7291204);
                    values[9] = new Integer(537341);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e3";
                    continue;
                case 1426:
                    {
                        int intValue = (Integer) values[6];
                        // Worked arguments: 537341 is 0x832fd, so 0x832c9 ^ 537341 = 52; 810621 is
                        // 0xc5e7d, so 810621 ^ 0xc5e77 = 10. values[2], values[6] and values[9]
                        // must be filled first, by cases 27457 and 1033.
                        extraKey = ClassLookup.decodeShorts(keyChars, 0x832c9 ^ ((Integer) values[9]).intValue(),
                                ((Integer) values[2]).intValue() ^ 0xc5e77, intValue ^ 0x6f478a);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e0\u06df";
                        }
                        continue;
                    }
                case 1512:
                    // A null intent breaks to the shared transition at the loop end instead of
                    // reading the extra. getStringExtra gives null for an absent extra, and the
                    // isEmpty test in case 1732896 treats that null as empty.
                    if (intent != null) {
                        extraValue = intent.getStringExtra(extraKey);
                        state = "\u06df\u06e8";
                        continue;
                    }
                    break;
                case 3543:
                    // isRoot comes from isTaskRoot in case 27395. When it is false, checkedValue
                    // is still set to extraKey and control falls through into case 7365, whose
                    // transition then applies.
                    if (isRoot) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            checkedValue = extraKey;
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e1";
                        checkedValue = extraKey;
                        continue;
                    }
                    checkedValue = extraKey;
                case 7365:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e5\u06e8";
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e3";
                    continue;
                case 4288:
                    // Worked value: values[8] is 6032706, which is 0x5c0d42, so traceId = 0x5c0d42
                    // ^ 0x5c0d40 = 2. The same id goes to both onTraceBegin and onTraceEnd.
                    traceId = ((Integer) values[8]).intValue() ^ 0x5c0d40;
                    classChars = ENCODED_DATA;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 5258:
                    // finish() only marks the activity to close, and the loop keeps running. So
                    // matchesIntentExtra and any later cases still execute before onCreate
                    // returns.
                    finish();
                    matchesIntentExtra(intent, checkedValue);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e6";
                    continue;
                // Copies the value read from the intent into extraCopy, which case 488 assigns to
                // forwardValue.
                case 5931:
                    state = "\u06e0\u06e2\u06e3";
                    extraCopy = extraValue;
                    continue;
                case 5966:
                    // super.onCreate runs before any other Activity work in this method. The
                    // intent returned by getIntent() is kept for the extra lookup and for
                    // matchesIntentExtra.
                    super.onCreate(savedInstanceState);
                    intent = getIntent();
                    state = "\u06e6\u06e3\u06e7";
                    continue;
                case 6255:
                    // Worked arguments: 4631337 is 0x46ab29, so 0x46ab05 ^ 4631337 = 44; 2944066
                    // is 0x2cec42, so 2944066 ^ 0x2cec4a = 8. traceClass must already be decoded,
                    // since onTraceBegin takes both strings.
                    traceMethod = ClassLookup.decodeShorts(methodChars, 0x46ab05 ^ ((Integer) values[10]).intValue(),
                            ((Integer) values[0]).intValue() ^ 0x2cec4a, 0x4f035d ^ methodSeed);
                    LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06df\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 6550:
                    methodChars = ENCODED_DATA;
                    methodSeed = (Integer) values[7];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e2\u06e2\u06e6";
                    }
                    continue;
                case 7244:
                    values[3] = new Integer(3917827);
                    values[11] = new Integer(4238943);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e1";
                    continue;
                case 7275:
                    break;
                case 7405:
                    state = "\u06e4\u06e1\u06e6";
                    continue;
                case 25092:
                    {
                        // Worked arguments: 3917827 is 0x3bc803, so 0x3bc83d ^ 3917827 = 62;
                        // 4238943 is 0x40ae5f, so 4238943 ^ 0x40ae5b = 4. The value stored is
                        // whatever forwardValue holds when this case runs.
                        sendIntent.putExtra(ClassLookup.decodeShorts(nameChars, 0x3bc83d ^ ((Integer) values[3]).intValue(),
                                ((Integer) values[11]).intValue() ^ 0x40ae5b, 0x410a33 ^ nameSeed), forwardValue);
                        startActivity(sendIntent);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e8\u06e3\u06e7";
                        continue;
                    }
                case 25473:
                    return;
                case 25477:
                    if (WelcomeDecoder.getKey() >= 0) {
                        checkedValue = forwardValue;
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e3";
                    checkedValue = forwardValue;
                    continue;
                case 26859:
                    values[5] = new Integer(5423987);
                    values[7] = new Integer(5179773);
                    state = "\u06e1\u06e6";
                    continue;
                case 27395:
                    // isRoot is read only in case 3543.
                    isRoot = isTaskRoot();
                    keyChars = ENCODED_DATA;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e0";
                    continue;
                case 27457:
                    values[2] = new Integer(810621);
                    values[1] = new Integer(4263887);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e5";
                    continue;
                case 27535:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e2";
                    continue;
                case 28458:
                    // Allocates all 13 seed slots at once. Every other case that reads or writes
                    // values uses this array, so this case must run before them.
                    values = new Object[13];
                    values[8] = new Integer(6032706);
                    state = "\u06e0\u06e2\u06e4";
                    continue;
                case 28578:
                    // Closes the trace opened in case 6255 with the same id, class and method
                    // strings.
                    LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e3\u06e3";
                    }
                    continue;
                case 1732896:
                    // TextUtils.isEmpty is true for both null and "", so a missing extra and an
                    // empty one take the same break path to the shared transition. A non-empty
                    // value moves to its own state.
                    if (!TextUtils.isEmpty(extraValue)) {
                        state = "\u06e5\u06e2\u06df";
                        forwardValue = extraKey;
                        continue;
                    }
                    forwardValue = extraKey;
                    break;
                case 1734380:
                    values[10] = new Integer(4631337);
                    values[0] = new Integer(2944066);
                    state = "\u06e1\u06e1\u06e0";
                    continue;
                default:
                    continue;
            }
            // Shared exit for break cases, namely the null intent, case 7275 and the empty extra.
            // It moves to one fixed state only when getKeyValue() is positive; otherwise the
            // current state repeats.
            if (ProfileCrypto.getKeyValue() > 0) {
                state = "\u06e0\u06e2\u06e5";
            }
        }
    }
}
