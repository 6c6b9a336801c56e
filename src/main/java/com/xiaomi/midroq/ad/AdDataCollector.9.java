package com.xiaomi.midroq.ad;

import android.content.Context;
import androidx.activity.decoding._u6dfu6e1u6e6u6e0u6e0;
import androidx.legacy.v4._u6e2u6dfu6e2u6e8;
import androidx.work.impl.utils.b._u6dfu6dfu6dfu6e4u6dfu6e7;
import com.bumptech.glide.load.a.c._u6dfu6dfu6e0u6e6u6e7u6e0;
import com.google.android.gms.actions._u6dfu6dfu6e1u6e0u6e6;
import com.google.android.gms.common.internal.safeparcel._u6dfu6e6u6e6u6e5u6e3;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e0u6e5u6e1u6e4;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.android.play.core.common._u6dfu6e2u6e6u6e2u6e0;
import com.google.firebase.crashlytics.internal.stacktrace._u6dfu6e2u6e3u6e6u6e7;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.miui.miapm.model.callback._u6e4u6e2u6e8u6e1;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.network.model.AdBean;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;
import com.xiaomi.miftp.util.ThreadUtils;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import d.a.b._u6e7u6e2u6e2u6e3;

import ezvcard.io.chain._u6dfu6e0u6e4u6e1u6e5;
import ezvcard.io.json._u6e0u6e6u6e0u6e0;
import ezvcard.util.org.apache.commons.codec.binary._u6dfu6e2u6e7u6e6u6e6;

import io.a.a.c._u6dfu6e0u6e2u6e8u6e2;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import j$.time.u6e5u6dfu6e5u6e1;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.ManipulatorXorCodec;
import org.slf4j._u6dfu6e3u6e3u6e3u6e6;

/**
 * Holds the ad-loading entry point, whose log strings are decoded from one shared table of shorts.
 */
public class AdDataCollector {
    // Encoded string table, decoded at runtime.
    private final static short[] encodedShorts;

    /**
     * Hands the request to a background executor and returns without waiting for it. The state
     * machine below also assembles a log tag and message around that hand-off.
     */
    public void loadAd(Context context, String platform, AdLoadCallback callback) {
        // These locals start empty, so states that read them only work after the states that
        // assign them have run. Reading an unset slot of values, or values itself, fails with a
        // NullPointerException.
        Object[] values = null;
        short[] firstShorts = null;
        int offset = 0;
        String logTag = null;
        short[] secondShorts = null;
        int count = 0;
        String state = "\u06e2\u06e0\u06e2";
        // Flattened control flow: the next step is picked from the current state string.
        while (true) {
            // A state whose key matches no case leaves state unchanged, so the loop evaluates that
            // state again. The only way out is case 2334.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aa7f8) {
                case 2334:
                    return;
                case 28241:
                    state = "\u06e2\u06e0\u06e2";
                    break;
                case 2360:
                    secondShorts = encodedShorts;
                    state = "\u06e3\u06e1\u06e8";
                    break;
                case 2385:
                    state = (_u6e4u6e2u6e8u6e1._۟ۤۡۤۤ() >= 0) ? "\u06e6\u06e4\u06e4" : "\u06e6\u06e0\u06e3";
                    break;
                case 2417:
                    // Each decoder argument is a stored Integer XORed with a constant. Changing
                    // any stored value in values or offset changes the decoded tag.
                    logTag = _u6dfu6e3u6e3u6e3u6e6._۟ۥۧۢۢ(firstShorts, 0x8ee378 ^ ((Integer) values[1]).intValue(), ((Integer) values[4]).intValue() ^ 0x54abd6, 0x746446 ^ offset);
                    state = (_u6dfu6dfu6e0u6e5u6e1u6e4._۟۟۟ۦۢۨ() <= 0) ? "\u06e3\u06e8\u06e6" : "\u06e1\u06e1\u06e0";
                    break;
                case 3096:
                    state = (_u6dfu6e6u6e6u6e5u6e3._۟۟ۡۡۥۥ() > 0) ? "\u06e1\u06e0\u06e8" : state;
                    break;
                case 4390:
                    values[5] = new Integer(832887);
                    state = (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() > 0) ? "\u06e3\u06e5\u06df" : "\u06df\u06e5\u06e0";
                    break;
                case 4421:
                    values[3] = new Integer(8805112);
                    if (_u6dfu6dfu6dfu6e4u6dfu6e7._۟۟ۨۡۦ() >= 0) {
                        _u6dfu6e0u6e4u6e1u6e5._ۣۨۨۧ();
                    } else {
                        state = "\u06e7\u06e3\u06e4";
                    }
                    break;
                case 4530:
                    count = ((Integer) values[5]).intValue();
                    state = (_u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() > 0) ? "\u06e2\u06e8\u06e8" : state;
                    break;
                case 5274:
                    // The message uses slots 2 and 3 and count, so the states filling values[2],
                    // values[3] and values[5] must run before this one.
                    RensaFenLog.logError(logTag, StringDecoderThree.decode(secondShorts, ((Integer) values[3]).intValue() ^ 0x865b0f, 0x349bd1 ^ ((Integer) values[2]).intValue(), count ^ 0xcbf42));
                    state = (_u6dfu6e1u6e6u6e0u6e0._۟ۥۦۡ۠() < 0) ? "\u06e7\u06e3\u06e1" : state;
                    break;
                case 5340:
                    if (_u6e7u6e2u6e2u6e3._ۣۡۢۤ() >= 0) {
                        _u6dfu6dfu6e1u6e0u6e6._۟ۢۧۧۦ();
                        state = "\u06e5\u06e8\u06e8";
                    } else {
                        state = "\u06e5\u06e8\u06e0";
                    }
                    break;
                case 5400:
                    values[1] = new Integer(9364116);
                    state = "\u06e4\u06e7\u06e8";
                    break;
                case 5532:
                    // Slots 0 to 5 each hold one boxed int, set by a different state.
                    values = new Object[6];
                    state = (_u6dfu6dfu6e0u6e6u6e7u6e0._۟۠ۥ۟۟() > 0) ? "\u06e4\u06e3\u06e5" : state;
                    break;
                case 6501:
                    // This and secondShorts refer to the same array object, not copies.
                    firstShorts = encodedShorts;
                    state = (_u6dfu6e2u6e3u6e6u6e7._ۣ۟۟۠ۤ() >= 0) ? state : "\u06e7\u06e0\u06e5";
                    break;
                case 7485:
                    values[4] = new Integer(5549021);
                    state = (u6e5u6dfu6e5u6e1._ۡۦۡ۠() > 0) ? "\u06e3\u06e6\u06e1" : state;
                    break;
                case 7614:
                    values[0] = new Integer(7630050);
                    if (_u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠() <= 0) {
                        _u6dfu6e0u6e2u6e8u6e2._۟ۢۦۣۨ();
                    } else {
                        state = "\u06e2\u06e4\u06e2";
                    }
                    break;
                case 25200:
                    values[2] = new Integer(3447774);
                    state = (_u6dfu6e2u6e6u6e2u6e0.ۥۣۤۧ() >= 0) ? "\u06e8\u06e0\u06e7" : "\u06e0\u06e8\u06e8";
                    break;
                case 25213:
                    // context, platform and callback go to AdRequestRunnable as passed, null or
                    // not. The work runs on ThreadUtils.executorService, not on the calling
                    // thread.
                    ThreadUtils.executorService.execute(new AdRequestRunnable(this, context, platform, callback));
                    state = (ManipulatorXorCodec.checkState() > 0) ? "\u06e1\u06e2\u06e7" : state;
                    break;
                case 25300:
                    offset = ((Integer) values[0]).intValue();
                    if (_u6e0u6e6u6e0u6e0._۟ۤ۠۠ۧ() > 0) {
                        state = "\u06e1\u06df\u06e7";
                    } else {
                        _u6e2u6dfu6e2u6e8.ۥۣۣۨ();
                    }
                    break;
                case 26257:
                    if (StringDecoder.checkState() < 0) {
                        state = "\u06e2\u06e6\u06e8";
                    } else {
                        _u6dfu6e2u6e7u6e6u6e6._ۧۧۦۦ();
                    }
                    break;
            }
        }
    }

    /**
     * Receives the result of loadAd.
     */
    public interface AdLoadCallback {
        void onAdLoaded(AdBean adBean, boolean flag);
    }
}
