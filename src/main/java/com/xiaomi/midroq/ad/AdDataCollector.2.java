package com.xiaomi.midroq.ad;

import android.content.Context;
import androidx.core.d._u6dfu6e2u6e3u6e0u6e2;
import androidx.core.graphics.drawable._u6dfu6e6u6dfu6e5u6e4;
import androidx.customview.view._u6dfu6dfu6dfu6e0u6e8u6df;
import androidx.g.a._u6dfu6e1u6e3u6e5u6e1;
import androidx.work.impl.utils.a.u6e5u6e5u6e3u6e8;
import androidx.work.impl.utils.b._u6dfu6dfu6dfu6e4u6dfu6e7;
import com.b.a.a.a.d._u6e3u6e1u6e2u6e8;
import com.bumptech.glide.load.b._u6e8u6e7u6e0u6e4;
import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.android.gms.measurement.internal._u6dfu6dfu6dfu6e4u6e0u6e1;
import com.google.android.gms.stats._u6e0u6e1u6e6u6df;
import com.google.android.material.circularreveal._u6e3u6e5u6e0u6df;
import com.google.android.material.e._u6e7u6e7u6e1u6e1;
import com.google.android.play.core.missingsplits._u6e3u6e6u6e5u6e4;
import com.google.firebase.abt.component._u6dfu6e6u6e5u6e2u6e2;
import com.google.firebase.abt.u6e5u6e1u6e1u6e1;
import com.google.firebase.crashlytics._u6e3u6dfu6e6u6e0;
import com.google.firebase.crashlytics.internal.analytics._u6e8u6e0u6e0u6e2;
import com.google.firebase.installations.remote._u6e7u6e2u6e3u6e4;
import com.google.zxing.g.a._u6dfu6e5u6e2u6dfu6e4;
import com.google.zxing.g.b._u6dfu6e6u6e2u6e1u6e7;
import com.miui.a.a._u6dfu6e6u6e1u6e0;
import com.miui.miapm.block.critical._u6dfu6dfu6e8u6e8u6e5;
import com.miui.zeus.util._u6e2u6e6u6e2u6e8;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.midroq.recommendCards.StringDecoder;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miftp.view.FtpView;
import com.xiaomi.miglobaladsdk.nativead.api._u6dfu6e1u6e3u6e4u6e5;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto._u6e3u6e7u6dfu6e1;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec._u6dfu6e6u6e0u6e4u6e5;
import io.a.a.f.b._u6dfu6dfu6e4u6e4u6e3;
import io.netty.channel._u6dfu6e4u6e4u6e6u6df;
import io.netty.channel.nio.u6e5u6e0u6e8u6e1;
import io.netty.handler.codec.mqtt._u6dfu6e3u6e3u6e0u6e1;
import io.netty.util._u6dfu6e3u6e1u6e4u6df;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;

import j$._u6dfu6e1u6e5u6e2u6e0;
import j$.util._u6dfu6dfu6e2u6e2u6e8;
import j$.util.function._u6dfu6e3u6e8u6e8u6e0;
import java.util.Iterator;
import java.util.Set;

import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;
import rensafen.service.transmitter.manipulator.response.handler.fallback.PropertyStringDecoder;
import miui.message._u6dfu6e4u6e3u6e1u6e0;
import miui.message._u6e3u6e6u6e1u6e1;
import org.c._u6dfu6e3u6e4u6e8u6e4;
import org.json.JSONObject;
import org.slf4j._u6dfu6dfu6e1u6e0u6e7u6e2;

// Each method runs as a state machine keyed by a hashed state string.
public class AdDataCollector {
    /**
     * Every decode call in this class reads this one shared table. The three int arguments passed
     * with it are each rebuilt by XORing a literal with a slot value.
     */
    private static final short[] encodedShorts;
    /**
     * volatile makes a newly assigned set visible to other threads. It does not make add,
     * iteration or clear on the set itself atomic.
     */
    private static volatile Set<String> pendingPackages;

    // Returns null and logs the failure when building the object throws.
    private JSONObject buildAdInfo(Context context) {
        Object[] xorKeys = null;
        JSONObject adInfo = null;
        short[] keyTable = null;
        int keyMask = 0;
        String pkn = null;
        short[] argTable = null;
        int argMask = 0;
        String state = "\u06e7\u06e0\u06e5";
        while (true) {
            Exception error;
            // The state string is hashed and XORed with a per-method constant to choose a case. A
            // string with no matching case goes through default and loops with the state
            // unchanged.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ab341) {
                case 1120:
                    xorKeys[9] = new Integer(5845586);
                    xorKeys[8] = new Integer(4641175);
                    state = "\u06e8\u06e2\u06e4";
                    continue;
                case 1444:
                    try {
                        keyTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e3u6e6u6e1u6e1._۠۟ۥۥ() <= 0) {
                        _u6dfu6e6u6e2u6e1u6e7._۟ۦۣۣۢ();
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e1";
                    continue;
                case 1468:
                    if (_u6dfu6e3u6e4u6e8u6e4._ۣۤۤ۟() >= 0) {
                        _u6dfu6e6u6e5u6e2u6e2._ۤۦۣۧ();
                        state = "\u06e5\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e8";
                    continue;
                case 1479:
                    xorKeys[6] = new Integer(6210601);
                    xorKeys[7] = new Integer(4223140);
                    if (_u6dfu6e1u6e3u6e5u6e1._ۡۡۦۡ() < 0) {
                        state = "\u06e8\u06e3\u06e3";
                    }
                    continue;
                case 2435:
                    try {
                        // With Android's org.json, putting a null value removes the key instead of
                        // storing it. A null version therefore leaves this entry out of the
                        // object.
                        adInfo.put(pkn,
                                AppUtil.getPackageVersion(context,
                                _u6dfu6e6u6e0u6e4u6e5._ۧ۠۟ۧ(argTable, 0x308205 ^ ((Integer) xorKeys[10]).intValue(),
                                ((Integer) xorKeys[6]).intValue() ^ 0x5ec43b, 0x1045ce ^ argMask)));
                        state = "\u06e6\u06e8\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 5305:
                    xorKeys[11] = new Integer(1065451);
                    xorKeys[10] = new Integer(3179085);
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                case 5311:
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 6366:
                    try {
                        // Reads slots 3, 4 and 5 through keyMask. If any of them is unfilled, the
                        // unboxing throws inside this try and the method ends in the logged null
                        // return.
                        pkn = _u6e2u6e6u6e2u6e8._ۣ۟۠۟ۢ(keyTable, 0x4c5c3f ^ ((Integer) xorKeys[3]).intValue(),
                                ((Integer) xorKeys[4]).intValue() ^ 0x442f93, 0x3fe09d ^ keyMask);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6e3u6e1u6e4u6df._۟ۦ۟ۨۦ() <= 0) {
                        FlagXorDecoder.reset();
                        state = "\u06e0\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e8\u06e6";
                    continue;
                case 6369:
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 7263:
                    xorKeys[3] = new Integer(5004294);
                    xorKeys[4] = new Integer(4468636);
                    state = "\u06df\u06e7\u06e0";
                    continue;
                case 28967:
                    return adInfo;
                case 29193:
                    try {
                        keyMask = (Integer) xorKeys[5];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (u6e5u6e0u6e8u6e1._۟ۧۧۤۡ() > 0) {
                        state = "\u06e0\u06e6\u06e5";
                    }
                    continue;
                case 30317:
                    // The twelve slots are filled by separate states. Every later unboxing read
                    // assumes its slot has already been set.
                    xorKeys = new Object[12];
                    xorKeys[5] = new Integer(4189120);
                    // Continuing without setting a new state runs this case again. That allocates
                    // a fresh array and refills slot 5, so any slot filled before this case ran is
                    // lost.
                    if (_u6dfu6e4u6e3u6e1u6e0._۟ۥۤ۟ۦ() <= 0) {
                        _u6e3u6e7u6dfu6e1._ۣ۟۟۠ۢۧ();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 30439:
                    try {
                        adInfo = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e3u6e5u6e0u6df._ۣۣ۟ۡ() > 0) {
                        state = "\u06e3\u06e6\u06e8";
                    }
                    continue;
                case 30440:
                    try {
                        // Auto-unboxing slot 11 throws on an unfilled slot. The catch then routes
                        // to the logging tail instead of continuing to the put.
                        argMask = (Integer) xorKeys[11];
                        state = "\u06e4\u06e7\u06e5";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 31241:
                    xorKeys[1] = new Integer(3410425);
                    xorKeys[2] = new Integer(6149515);
                    if (_u6e8u6e7u6e0u6e4._ۣۣۣ۟ۨ() > 0) {
                        state = "\u06e3\u06e8\u06e6";
                    }
                    continue;
                case 31339:
                    xorKeys[0] = new Integer(2918990);
                    if (_u6e3u6e1u6e2u6e8._ۨۨۤۧ() >= 0) {
                        _u6dfu6e1u6e5u6e2u6e0.ۥۥ۠۠();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 1732543:
                    try {
                        argTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6dfu6e2u6e2u6e8._ۣۧۢۤ() > 0) {
                        state = "\u06e7\u06e4\u06e6";
                    }
                    continue;
                case 1732603:
                    state = _u6e7u6e7u6e1u6e1._ۣ۟۟ۧ() <= 0 ? "\u06e3\u06e8\u06e7" : "\u06e7\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
            // Every catch stores its exception and breaks out of the switch to reach this point.
            // The tag and message read slots 0, 1, 2, 7, 8 and 9, so those slots must be filled
            // before any step that can throw.
            short[] tagTable = encodedShorts;
            int tagMask = (Integer) xorKeys[7];
            String tag = _u6e0u6e1u6e6u6df.ۦۤۡۥ(tagTable, 0x3409a3 ^ ((Integer) xorKeys[1]).intValue(),
                    ((Integer) xorKeys[2]).intValue() ^ 0x5dd580, tagMask ^ 0x4074ed);
            short[] messageTable = encodedShorts;
            int messageMask = (Integer) xorKeys[9];
            RensaFenLog.logDebug(tag,
                    _u6dfu6e4u6e4u6e6u6df._۟ۦۤۢۨ(messageTable, 0x46d1f2 ^ ((Integer) xorKeys[8]).intValue(),
                    ((Integer) xorKeys[0]).intValue() ^ 0x2c8a45, messageMask ^ 0x593090), error, new Object[0]);
            // Any failure returns null rather than a partly built object, so callers must handle a
            // missing result.
            return null;
        }
    }

    // Hands each pending entry to reportEvent(..., false) and clears the set.
    public static void flushPending() {
        Iterator<String> it = null;
        String state = "\u06e0\u06e1\u06e5";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aba23) {
                case 3080:
                    pendingPackages.clear();
                    state = "\u06e7\u06e6\u06e6";
                    continue;
                case 3139:
                    if (it.hasNext()) {
                        state = "\u06e0\u06e8\u06e5";
                        continue;
                    }
                    break;
                case 4358:
                    state = _u6dfu6e3u6e8u6e8u6e0._ۣۧۡ۠() <= 0 ? "\u06e4\u06e5\u06e0" : "\u06e1\u06e0\u06e2";
                    continue;
                case 4391:
                    // An empty set takes the break below, the same exit an exhausted iterator
                    // takes at the hasNext check.
                    if (pendingPackages.size() > 0) {
                        state = "\u06e8\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 4606:
                    // The set stores names only, so each entry is reported with false whatever
                    // flag it was added with.
                    reportEvent(it.next(), false);
                    if (_u6dfu6e1u6e3u6e4u6e5._ۨۨۡ۠() <= 0) {
                        StringDecoder.reset();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e7";
                    continue;
                case 5248:
                case 5497:
                    state = "\u06e3\u06e2\u06df";
                    continue;
                case 29390:
                    it = pendingPackages.iterator();
                    if (_u6dfu6e3u6e3u6e0u6e1._ۣ۟ۦۢۡ() < 0) {
                        state = "\u06e3\u06e2\u06df";
                    }
                    continue;
                case 32708:
                    return;
                case 1730115:
                    break;
                case 1730303:
                    if (PropertyStringDecoder.probe() <= 0) {
                        _u6dfu6dfu6e8u6e8u6e5._ۣۤ۟();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
            // Every break in the switch lands here. An empty set, an exhausted iterator and the
            // plain break case all move on to the same next state.
            state = "\u06e3\u06e0\u06e8";
        }
    }

    // Adds the entry to the pending set when the flag is set.
    public static void addPending(String packageName, boolean retainOngoingReport) {
        String state = "\u06df\u06e4\u06e8";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aab3e) {
                case 804:
                    // Because this is a Set, a repeated name is stored once and a flush reports it
                    // once.
                    pendingPackages.add(packageName);
                    state = "\u06e7\u06e7\u06e3";
                    continue;
                case 3171:
                    if (_u6e3u6e6u6e5u6e4._۟۟ۤۥ۠() >= 0) {
                        _u6dfu6e6u6e2u6e1u6e7._۟ۦۣۣۢ();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e8";
                    continue;
                case 3229:
                    // Only a true flag leads to the add. A false flag breaks out of the switch and
                    // the name is never stored.
                    if (retainOngoingReport) {
                        state = "\u06df\u06e8\u06e3";
                        continue;
                    }
                    break;
                case 7619:
                    break;
                case 27965:
                    return;
                default:
                    continue;
            }
            // Both breaks in the switch reach this check. It may move to the same state that
            // follows an add.
            if (_u6e8u6e0u6e0u6e2._۟ۡۤۧ() < 0) {
                state = "\u06e7\u06e7\u06e3";
            }
        }
    }

    // Returns null and logs the failure when building the object throws.
    private JSONObject buildAppInfo() {
        String state = "\u06e8\u06e7\u06e3";
        int codeKeyMask = 0;
        short[] codeKeyTable = null;
        int packageKeyMask = 0;
        short[] packageKeyTable = null;
        JSONObject appInfo = null;
        Object[] xorKeys = null;
        while (true) {
            Exception error;
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ac56d) {
                case 138:
                    try {
                        // The key is decoded from codeKeyTable, which is assigned only in the step
                        // that stores the package name. That step must therefore run before this
                        // one.
                        appInfo.put(XorHexStringDecoderB.decode(codeKeyTable, 0x19279e ^ ((Integer) xorKeys[9]).intValue(),
                                ((Integer) xorKeys[1]).intValue() ^ 0x4b19e4, 0x7a3e95 ^ codeKeyMask), AppUtil.getBuildCode());
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {
                        state = "\u06e7\u06e6\u06e0";
                    }
                    continue;
                case 140:
                    // The returned object holds at most these two entries. If a put step runs
                    // again, it overwrites the same key rather than adding a new one.
                    return appInfo;
                case 1804:
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 1834:
                    try {
                        // The value comes from the application context, so it is this app's own
                        // package name, whichever caller builds the object.
                        appInfo.put(_u6dfu6e6u6e5u6e2u6e2._ۢۦۦۤ(packageKeyTable, 0x176dde ^ ((Integer) xorKeys[10]).intValue(),
                                ((Integer) xorKeys[3]).intValue() ^ 0x613cd1, 0x2a0cd2 ^ packageKeyMask),
                                RensaFenApplication.getAppContext().getPackageName());
                        // This assignment runs only after the package-name put succeeds. If that
                        // put fails, codeKeyTable stays null and control goes straight to the
                        // error tail.
                        codeKeyTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (ProfileCrypto.probe() <= 0) {
                        XiaomiStringCodecB.reset();
                        state = "\u06e4\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06df";
                    continue;
                case 3215:
                    if (_u6e3u6dfu6e6u6e0._ۣ۟۟ۡ۠() > 0) {
                        state = "\u06e7\u06e6\u06e0";
                    }
                    continue;
                case 3241:
                    xorKeys = new Object[12];
                    xorKeys[0] = new Integer(2756487);
                    if (_u6dfu6dfu6dfu6e4u6dfu6e7._۟۟ۨۡۦ() < 0) {
                        state = "\u06df\u06e3\u06e1";
                    }
                    continue;
                case 3305:
                    if (u6e5u6e5u6e3u6e8._۟۟ۡ۟ۢ۟() < 0) {
                        state = "\u06e8\u06e7\u06e3";
                    }
                    continue;
                case 25102:
                    xorKeys[6] = new Integer(6240131);
                    xorKeys[2] = new Integer(2299773);
                    if (FtpView.probe() >= 0) {
                        _u6e7u6e2u6e8._ۢۦۢۨ();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e3";
                    continue;
                case 25104:
                    xorKeys[10] = new Integer(1535406);
                    xorKeys[3] = new Integer(6372570);
                    state = "\u06e4\u06e8\u06e4";
                    continue;
                case 27191:
                    try {
                        codeKeyMask = (Integer) xorKeys[4];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6dfu6e4u6e4u6e3._۟ۧ۟ۦۥ() >= 0) {
                        _u6dfu6dfu6dfu6e0u6e8u6df._۟ۥۡۢ۟();
                        state = "\u06e2\u06e5\u06e5";
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e6";
                    continue;
                case 28176:
                    try {
                        appInfo = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6e6u6dfu6e5u6e4.ۥۤ۟۟() <= 0) {
                        _u6dfu6e5u6e2u6dfu6e4._ۨۦۢ۟();
                        state = "\u06e3\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                case 28554:
                    xorKeys[1] = new Integer(4921827);
                    xorKeys[11] = new Integer(5264018);
                    if (u6e5u6e1u6e1u6e1._۟ۨ۠ۡ() >= 0) {
                        _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e6";
                    continue;
                case 30472:
                    xorKeys[5] = new Integer(8692992);
                    xorKeys[8] = new Integer(2405540);
                    state = "\u06e4\u06e1\u06e7";
                    continue;
                case 31563:
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 31688:
                    try {
                        packageKeyTable = encodedShorts;
                        state = "\u06e4\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 32615:
                    xorKeys[7] = new Integer(5831404);
                    state = "\u06e6\u06e8\u06e3";
                    continue;
                case 32653:
                    xorKeys[4] = new Integer(8008954);
                    xorKeys[9] = new Integer(1648613);
                    if (_u6e7u6e2u6e3u6e4.ۦ۠ۢۧ() >= 0) {
                        _u6dfu6dfu6dfu6e4u6e0u6e1._۟۟۠۠ۢ();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e7";
                    continue;
                case 1710569:
                    try {
                        packageKeyMask = (Integer) xorKeys[0];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6e6u6e1u6e0._۟۟ۥۣۤ() > 0) {
                        state = "\u06e6\u06e7\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // This is the same error tail as in buildAdInfo, but it reads slots 2, 5, 6, 7, 8 and
            // 11, so those must be filled before any step that can throw.
            short[] tagTable = encodedShorts;
            int tagMask = (Integer) xorKeys[11];
            String tag = _u6dfu6e2u6e3u6e0u6e2._۟۟۟ۥۣ۠(tagTable, 0x5f3701 ^ ((Integer) xorKeys[6]).intValue(),
                    ((Integer) xorKeys[2]).intValue() ^ 0x231776, tagMask ^ 0x505566);
            short[] messageTable = encodedShorts;
            int messageMask = (Integer) xorKeys[5];
            RensaFenLog.logDebug(tag,
                    _u6dfu6dfu6e1u6e0u6e7u6e2._۟ۥۣۣۧ(messageTable, 0x24b429 ^ ((Integer) xorKeys[8]).intValue(),
                    ((Integer) xorKeys[7]).intValue() ^ 0x58fae6, messageMask ^ 0x84a35e), error, new Object[0]);
            return null;
        }
    }
}
