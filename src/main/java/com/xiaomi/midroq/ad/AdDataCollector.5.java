package com.xiaomi.midroq.ad;

import probe.XuFlowProbe;
import android.text.TextUtils;
import androidx.core.f._u6dfu6dfu6e1u6e6u6e6u6e1;
import com.a.a.b._u6dfu6dfu6dfu6e5u6e6u6e7;
import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.bumptech.glide.g.a._u6dfu6dfu6dfu6dfu6e5;
import com.bumptech.glide.load.a.b._u6e3u6e2u6e4u6e1;
import com.bumptech.glide.load.c.a._u6e7u6e1u6e0u6e7;
import com.bumptech.glide.load.data.a._u6e7u6e0u6e8u6e4;
import com.google.android.gms.ads._u6e2u6e2u6e3u6df;
import com.google.android.gms.base.u6e6u6e8u6dfu6e6;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6dfu6e1u6df;
import com.google.android.material.behavior._u6dfu6e7u6e7u6e1u6e8;
import com.google.android.play.core.assetpacks._u6e8u6dfu6e7u6e1;
import com.google.firebase.crashlytics.internal.persistence._u6e0u6e3u6e8u6e2;
import com.google.zxing.a.c._u6e1u6e7u6e1u6e6;
import com.miui.miapm.block.util.MiapmBlockHelper;
import com.ot.pubsub.util.PubsubHelper;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.commonlibrary.recycleview.util.RecycleViewHelper;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.recommendCards.StringDecoder;
import com.xiaomi.midroq.send.card.CardStringDecoder;
import com.xiaomi.midroq.util.DeviceUtils;
import com.xiaomi.midroq.view.dialog.DialogStringDecoder;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.miftp.util.ThreadUtils;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodec;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import com.zeus.gmc.sdk.mobileads.columbus.gson.internal._u6dfu6e4u6e1u6e5u6e6;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6dfu6e1u6e6u6e7u6e6;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.NetworkHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintUtilsHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.AnalyticsCodec;
import ezvcard.io.xml._u6e0u6e2u6e6u6e5;
import ezvcard.property._u6dfu6e3u6e8u6e2u6e2;
import io.a.a.h._u6dfu6e2u6e6u6e5u6e5;
import io.netty.channel.sctp._u6dfu6e7u6e2u6e2u6e1;
import io.netty.channel.sctp.nio.u6e5u6e7u6e2u6e4;
import io.netty.channel.sctp.oio._u6e7u6e2u6e0u6e1;
import io.netty.channel.unix._u6e2u6e5u6e7u6e0;
import io.netty.handler.codec.memcache._u6dfu6dfu6e8u6e2u6e2;
import io.netty.handler.codec.protobuf._u6e2u6e7u6e7u6e5;
import io.netty.handler.codec.redis._u6dfu6e1u6e6u6e0u6e0;
import io.netty.handler.codec.string._u6e2u6e1u6e2u6e0;
import io.netty.handler.proxy.u6e6u6e5u6e4u6e4;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import io.netty.util.internal.logging._u6dfu6e6u6e6u6e5u6e5;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.OpaqueCheckAp;
import rensafen.typedef.xmpp.XmppStringDecoderVariant;
import rensafen.typedef.xmpp.XmppTypes;

import miui.a._u6dfu6e5u6e7u6e7u6df;
import okhttp3.internal.d._u6e4u6e5u6e8u6e3;
import okhttp3.internal.i._u6e1u6e6u6e8u6e8;
import org.slf4j.impl._u6e0u6e8u6e0u6e5;

import strings.codec.impl.UjHelper;

/**
 * Posts ad event URLs from a background executor, optionally putting the device model into the
 * URL, and tests string values against fixed prefixes.
 */
public class AdDataCollector {
    private static final short[] files;

    public static void reportEvent(String url, boolean flag) {
        // Control flow runs as a state machine keyed by the hash of the state string.
        String state = "\u06e4\u06e7\u06e8";
        while (true) {
            // The hash of state, XORed with the constant, must equal one of the case labels. Any
            // other value takes the default branch with the same state and loops forever.
            switch (ClassLookup.hashOf(state) ^ 0x1abde9) {
                case 1005:
                    return;
                case 1836:
                    // A null or empty url never schedules the background task. TextUtils.isEmpty
                    // treats null as empty.
                    if (!TextUtils.isEmpty(url)) {
                        state = _u6dfu6e5u6e7u6e7u6df._ۨۢۢۨ() >= 0 ? "\u06e5\u06df\u06e1" : "\u06e2\u06e3";
                        continue;
                    }
                    break;
                case 3968:
                    break;
                case 6838:
                    state = "\u06e4\u06e7\u06e8";
                    continue;
                case 1728936:
                    // The HTTP request and the logging run on the shared executor, so the calling
                    // thread never waits on the network. url and flag are captured by the task.
                    ThreadUtils.executorService.execute(new Runnable() {
                        // One shared table feeds every decoding call in run(): the URL
                        // placeholder, the log message and the log tag. Each call selects its
                        // slice with offsets built from keys entries.
                        private static final short[] files = {1303, 1291, 1293, 1285, 1288, 1297, 1604, 1606, 1600,
                                1629, 1606, 1627, 1545, 1626, 1628, 1610, 1610, 1612, 1626, 1626, 1555, 1545, 905, 959,
                                948, 958, 904, 959, 939, 943, 959, 937, 942};

                        @Override
                        public void run() {
                            // These locals start empty because each one is filled in a different
                            // case. keys must be allocated (case 1731171) before any case writes
                            // or reads a slot, or the access throws NullPointerException.
                            Object[] keys = null;
                            short[] chars = null;
                            String original = null;
                            String placeholder = null;
                            String target = null;
                            String replaced = null;
                            boolean success = false;
                            StringBuilder builder = null;
                            short[] messageChars = null;
                            int messageKey = 0;
                            String message = null;
                            short[] tagChars = null;
                            String state = "\u06e3\u06e2\u06e3";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0xdc07) {
                                    case 15:
                                        // keys[0] and keys[5] are read back when the log message
                                        // is decoded in case 1734342.
                                        keys[0] = new Integer(5794188);
                                        keys[5] = new Integer(6064796);
                                        if (OpaqueCheckAp.check() >= 0) {
                                            _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ();
                                            continue;
                                        }
                                        state = "\u06e0\u06e0\u06e5";
                                        continue;
                                    case 186:
                                        return;
                                    case 2018:
                                        {
                                            // The tag comes from the same table as the message.
                                            // Its offsets come from keys[3], keys[4] and keys[6],
                                            // so those slots must be set before this case runs.
                                            int intValue = (Integer) keys[4];
                                            RensaFenLog.logWarn(_u6e2u6e2u6e3u6df._۠ۡ۟(tagChars,
                                                    0x94f552 ^ ((Integer) keys[3]).intValue(),
                                                    ((Integer) keys[6]).intValue() ^ 0x816196, intValue ^ 0x4803e7), message,
                                                    new Object[0]);
                                            if (DialogStringDecoder.check() >= 0) {
                                                _u6e3u6e2u6e4u6e1._ۣ۟ۢ۠();
                                                state = "\u06e7\u06e5\u06e2";
                                                continue;
                                            }
                                            state = "\u06e1\u06e5\u06e4";
                                            continue;
                                        }
                                    case 1709357:
                                        {
                                            int intValue = (Integer) keys[2];
                                            // The placeholder is decoded from the start of the
                                            // table. Its bounds come from keys[7] and keys[2].
                                            placeholder = u6e6u6e8u6dfu6e6._ۣۥۧ۠(chars, 0,
                                                    ((Integer) keys[7]).intValue() ^ 0x3bd0a0, intValue ^ 0x2949a9);
                                            if (RecycleViewHelper.check() <= 0) {
                                                _u6dfu6dfu6e1u6e6u6e7u6e6._۟ۧۦۣۤ();
                                                continue;
                                            }
                                            state = "\u06e8\u06e7\u06e3";
                                            continue;
                                        }
                                    case 1709441:
                                    case 1733351:
                                        if (StringDecryptor.check() < 0) {
                                            state = "\u06e6\u06e3";
                                        }
                                        continue;
                                    case 1709507:
                                        // Only a url containing the placeholder is rewritten.
                                        // Otherwise target stays the url exactly as passed in.
                                        if (original.contains(placeholder)) {
                                            state = "\u06e3\u06e3\u06df";
                                            target = original;
                                            continue;
                                        }
                                        target = original;
                                        break;
                                    case 1710499:
                                        // The queued entry is whichever target was chosen,
                                        // rewritten or original, together with the caller's flag.
                                        AdDataCollector.addPending(target, flag);
                                        if (_u6dfu6e7u6e2u6e2u6e1._ۣ۟ۢۢ۠() >= 0) {
                                            WelcomeDecoder.tick();
                                            state = "\u06e4\u06e1\u06e2";
                                            continue;
                                        }
                                        state = "\u06e6\u06e3";
                                        continue;
                                    case 1733447:
                                        // A failed send falls through to case 1710566 and skips
                                        // the success-only branch.
                                        if (success) {
                                            if (StringDecoder.check() >= 0) {
                                                _u6dfu6e7u6e7u6e1u6e8._ۣۨ۟ۤ();
                                                continue;
                                            }
                                            state = "\u06e3\u06e6\u06e5";
                                            continue;
                                        }
                                    case 1710566:
                                        state = "\u06e7\u06e4\u06e1";
                                        continue;
                                    case 1728994:
                                        if (PubsubHelper.check() <= 0) {
                                            // From here on, the rewritten url replaces the
                                            // original as the request target.
                                            target = replaced;
                                            continue;
                                        }
                                        state = "\u06e1\u06e0\u06e5";
                                        target = replaced;
                                        continue;
                                    case 1729998:
                                        break;
                                    case 1730147:
                                        // String.replace substitutes every literal occurrence of
                                        // the placeholder, not only the first.
                                        replaced = url.replace(placeholder, DeviceUtils.getDeviceModel());
                                        if (u6e5u6e7u6e2u6e4._۟ۤۧۡۨ() >= 0) {
                                            _u6dfu6e6u6e6u6e5u6e5._ۣۣۣ۟ۥ();
                                            continue;
                                        }
                                        state = "\u06e5\u06e2\u06e2";
                                        continue;
                                    case 1731073:
                                        keys[6] = new Integer(8479133);
                                        if (u6e6u6e5u6e4u6e4._۟۟۟۟ۨۤ() < 0) {
                                            state = "\u06e2\u06e4\u06e8";
                                        }
                                        continue;
                                    case 1731171:
                                        // Eight slots cover indices 0 through 7. Every slot holds
                                        // a boxed Integer, and the later casts depend on that.
                                        keys = new Object[8];
                                        keys[2] = new Integer(2706629);
                                        if (XmppStringDecoderVariant.check() < 0) {
                                            state = "\u06e0\u06e3\u06e4";
                                        }
                                        continue;
                                    case 1731192:
                                        // An empty device model leaves target as the unmodified
                                        // url. Otherwise the placeholder would be replaced by an
                                        // empty string.
                                        if (!TextUtils.isEmpty(DeviceUtils.getDeviceModel())) {
                                            if (_u6e2u6e5u6e7u6e0._ۣۣ۟۠۟() != 0) {
                                                target = original;
                                                continue;
                                            }
                                            state = "\u06e4\u06e4\u06e4";
                                            target = original;
                                            continue;
                                        }
                                        target = original;
                                        break;
                                    case 1731206:
                                        // The message is the decoded text followed by the send
                                        // result. It is logged as a warning in case 2018.
                                        message = builder.toString();
                                        tagChars = files;
                                        if (AppOpenStringCodec.check() < 0) {
                                            state = "\u06df\u06e4";
                                        }
                                        continue;
                                    case 1731301:
                                        state = _u6e0u6e2u6e6u6e5._۟() <= 0 ? "\u06e4\u06e7\u06e4" : "\u06e1\u06e2\u06e1";
                                        continue;
                                    case 1732321:
                                        original = url;
                                        chars = files;
                                        if (_u6e7u6e2u6e0u6e1._۟ۥ۟ۨۤ() >= 0) {
                                            continue;
                                        }
                                        state = "\u06e8\u06e2\u06e4";
                                        continue;
                                    case 1733281:
                                        // The boolean result is kept for two uses: it is appended
                                        // to the log text and it selects the branch in case
                                        // 1733447.
                                        success = new HttpRequestSender(target).send();
                                        builder = new StringBuilder();
                                        if (_u6dfu6e6u6e0u6e1u6e5._ۧۥۢ() <= 0) {
                                            state = "\u06e0\u06e1\u06e1";
                                            continue;
                                        }
                                        state = "\u06e1\u06e7\u06e6";
                                        continue;
                                    case 1733511:
                                        messageChars = files;
                                        messageKey = (Integer) keys[1];
                                        if (_u6dfu6e2u6e6u6e5u6e5._۟ۦۧ۟۟() > 0) {
                                            state = "\u06e0\u06df\u06e0";
                                        }
                                        continue;
                                    case 1733661:
                                        if (_u6dfu6dfu6dfu6e5u6e6u6e7._۟۟ۡۥۧۤ() >= 0) {
                                            XorStringDecoder.tick();
                                            state = "\u06e6\u06e4\u06df";
                                            continue;
                                        }
                                        state = "\u06e3\u06e2\u06e3";
                                        continue;
                                    case 1734342:
                                        {
                                            // Each operand is a stored key XORed with a fixed
                                            // constant. Changing a stored key without its constant
                                            // shifts the decoded slice.
                                            builder.append(CardStringDecoder.decodeChars(messageChars,
                                                    0x58698a ^ ((Integer) keys[0]).intValue(),
                                                    ((Integer) keys[5]).intValue() ^ 0x5c8a8c, 0x94d1ba ^ messageKey));
                                            builder.append(success);
                                            state = "\u06e3\u06e3\u06e1";
                                            continue;
                                        }
                                    case 1734370:
                                        keys[4] = new Integer(4718653);
                                        keys[3] = new Integer(9762116);
                                        state = "\u06e3\u06df\u06e2";
                                        continue;
                                    case 1734470:
                                        keys[7] = new Integer(3920038);
                                        keys[1] = new Integer(9754515);
                                        if (MintUtilsHelper.check() <= 0) {
                                            XuFlowProbe.tick();
                                            state = "\u06e4\u06e7\u06df";
                                            continue;
                                        }
                                        state = "\u06e0\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (_u6e7u6e0u6e8u6e4._۟۟ۥ۠ۢ() <= 0) {
                                    _u6dfu6dfu6e8u6e2u6e2.ۥۥۣ۠();
                                    state = "\u06df\u06e0\u06df";
                                    continue;
                                }
                                state = "\u06e1\u06e0\u06e5";
                            }
                        }
                    });
                    state = "\u06e5\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6dfu6dfu6dfu6e5._۟ۢۧۡۤ() >= 0) {
                _u6e1u6e6u6e8u6e8._۟۠۟ۡ۟();
                continue;
            }
            state = "\u06e5\u06e3\u06e2";
        }
    }

    /**
     * Reports whether value starts with one of three prefixes decoded from the class table. result
     * starts false and becomes true only by copying matched.
     */
    private static boolean isEligible(String value) {
        Object[] keys = null;
        boolean empty = false;
        short[] prefixChars = null;
        short[] secondChars = null;
        int thirdKey = 0;
        boolean result = false;
        boolean matched = false;
        // Control flow runs as a state machine keyed by the hash of the state string.
        String state = "\u06e6\u06e2\u06e5";
        int firstKey = 0;
        short[] thirdChars = null;
        while (true) {
            // The same rule applies as in reportEvent: a state whose hash misses every label spins
            // in the default branch.
            switch (ClassLookup.hashOf(state) ^ 0x1ac9c3) {
                case 264:
                    break;
                case 2154:
                    // Nine slots cover indices 0 through 8, all holding boxed Integers.
                    keys = new Object[9];
                    keys[0] = new Integer(7823945);
                    state = "\u06e6\u06e7";
                    continue;
                case 2181:
                    if (SplashAdHelper.check() >= 0) {
                        result = matched;
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    result = matched;
                    continue;
                case 1708576:
                    // This case falls into the return, so this path yields false whatever matched
                    // holds.
                    result = false;
                case 4039:
                    return result;
                case 29604:
                    // startsWith below would throw on a null value. The value is tested for
                    // emptiness here, and isEmpty treats null as empty.
                    if (empty) {
                        if (_u6dfu6e4u6e1u6e5u6e6._ۣ۠ۢۡ() < 0) {
                            state = "\u06df\u06e2";
                        }
                        continue;
                    }
                case 4066:
                    state = NetworkHelper.check() >= 0 ? "\u06e0\u06df\u06e5" : "\u06e8\u06e4";
                    continue;
                case 25212:
                    keys[7] = new Integer(8587294);
                    keys[4] = new Integer(6597437);
                    if (_u6dfu6dfu6e1u6e6u6e6u6e1._ۣ۟ۤۨۤ() >= 0) {
                        _u6e1u6e7u6e1u6e6._۟ۢۥۧ۠();
                        state = "\u06e6\u06e0\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e0";
                    continue;
                case 26179:
                    state = AnalyticsCodec.check() <= 0 ? "\u06df\u06e3" : "\u06e6\u06e2\u06e5";
                    continue;
                case 26202:
                    // The emptiness result is stored rather than acted on directly. The branch in
                    // case 29604 reads it.
                    empty = TextUtils.isEmpty(value);
                    if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() < 0) {
                        state = "\u06e4\u06e4\u06e7";
                    }
                    continue;
                case 26275:
                    // The first prefix's bounds come from keys[8], keys[2] and firstKey. Those
                    // slots must be filled before this case.
                    if (!value.startsWith(_u6e8u6dfu6e7u6e1._۟۟ۦۧ(prefixChars, 0x3ba3cf ^ ((Integer) keys[8]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x156919, 0x776ad6 ^ firstKey))) {
                        // When the first prefix does not match, the second prefix is tried next,
                        // decoded from the same table.
                        secondChars = files;
                        state = "\u06e5\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 26334:
                    thirdChars = files;
                    thirdKey = (Integer) keys[5];
                    if (XmppTypes.check() < 0) {
                        state = "\u06e2\u06e4\u06e6";
                    }
                    continue;
                case 26397:
                    if (_u6e2u6e7u6e7u6e5._۟ۢۦ۟ۦ() <= 0) {
                        // matched is set on both branches. Only the next state differs.
                        matched = true;
                        state = "\u06e4\u06e2\u06e6";
                        continue;
                    }
                    matched = true;
                    state = "\u06e6\u06df\u06df";
                    continue;
                case 30625:
                    {
                        int intValue = (Integer) keys[7];
                        // The second prefix uses keys[4], keys[3] and keys[7].
                        if (!value.startsWith(UjHelper.decodeString(secondChars, 0x64abcd ^ ((Integer) keys[4]).intValue(),
                                ((Integer) keys[3]).intValue() ^ 0x981adc, intValue ^ 0x830e03))) {
                            state = _u6dfu6e1u6e6u6e0u6e0._ۣۣ۠() >= 0 ? "\u06e5\u06e3\u06e6" : "\u06e1\u06e4\u06e0";
                            continue;
                        }
                        break;
                    }
                case 31527:
                    state = "\u06e3\u06e8\u06e3";
                    result = false;
                    continue;
                case 32477:
                    // The third prefix uses keys[6], keys[1] and thirdKey. A mismatch falls
                    // through to case 32719.
                    if (value.startsWith(CommonStringDecryptor.decodeString(thirdChars, 0x90c5f ^ ((Integer) keys[6]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x97506d, 0x57bd00 ^ thirdKey))) {
                        if (_u6dfu6dfu6e0u6dfu6e1u6df._ۣۤۦۧ() <= 0) {
                            _u6e2u6e1u6e2u6e0._ۣ۟۟ۡۡۨ();
                            continue;
                        }
                        state = "\u06e1\u06e2\u06df";
                        continue;
                    }
                case 32719:
                    if (_u6e7u6e1u6e0u6e7._۟۠ۡ۟ۤ() < 0) {
                        state = "\u06e7\u06e7\u06e4";
                    }
                    continue;
                case 32546:
                    keys[6] = new Integer(593240);
                    keys[1] = new Integer(9916539);
                    if (_u6e0u6e8u6e0u6e5._۟ۡۧۡۨ() < 0) {
                        state = "\u06e1\u06e8\u06e0";
                    }
                    continue;
                case 1709314:
                    keys[8] = new Integer(3908389);
                    keys[2] = new Integer(1403167);
                    if (_u6dfu6e3u6e8u6e2u6e2._ۣ۠۟ۢ() >= 0) {
                        _u6e0u6e3u6e8u6e2._ۣۣ۟ۧ۠();
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                case 1709375:
                    prefixChars = files;
                    firstKey = (Integer) keys[0];
                    if (_u6e4u6e5u6e8u6e3._۟ۦۣ۟() <= 0) {
                        state = "\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                case 1709433:
                    keys[3] = new Integer(9968331);
                    keys[5] = new Integer(5750373);
                    if (MiapmBlockHelper.check() > 0) {
                        state = "\u06e3\u06e6\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
            state = ShortDecryptor.check() >= 0 ? "\u06e2\u06e0\u06e6" : "\u06e1\u06e2\u06df";
        }
    }
}
