package com.xiaomi.midroq.sender.fragment;

import app.flow.FlowGate;
import android.support.v4.os._u6dfu6dfu6e5u6e5u6e6;
import android.support.v4.os._u6dfu6e1u6e4u6e0u6e4;

import androidx.a.a.b._u6dfu6dfu6dfu6e4u6e6u6e6;
import androidx.activity.result.contract._u6dfu6e4u6e7u6e5u6e3;
import androidx.appcompat.app._u6dfu6e0u6e1u6e4u6e8;
import androidx.constraintlayout.b.a._u6dfu6dfu6dfu6e3u6e5;
import androidx.core.app.a._u6dfu6dfu6e1u6e7u6e1u6e5;
import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;
import com.bumptech.glide.load.a.c._u6dfu6dfu6e0u6e6u6e7u6e0;
import com.bumptech.glide.load.c.a._u6e7u6e1u6e0u6e7;
import com.bumptech.glide.load.c.e._u6dfu6e5u6e1u6e7u6df;
import com.facebook.ads._u6e7u6e1u6dfu6e2;
import com.google.android.datatransport.runtime.scheduling._u6e2u6e0u6e1u6df;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.appset._u6dfu6dfu6dfu6e1u6e7u6df;
import com.google.android.gms.appset._u6dfu6dfu6e1u6e7u6e3u6e7;
import com.google.android.gms.auth.api.signin.u6e5u6e3u6e0u6e4;
import com.google.android.gms.dynamite._u6dfu6dfu6dfu6e0u6e1u6df;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.google.android.material.badge._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.behavior.u6e6u6e4u6e5u6e3;
import com.google.android.play.core.a._u6e1u6e5u6e8u6df;
import com.google.android.play.core.common._u6dfu6e4u6e4u6e4u6e1;
import com.google.android.play.core.d._u6dfu6e4u6e2u6e4u6e3;
import com.google.android.play.core.e._u6e2u6e8u6e3u6e7;
import com.google.firebase.abt._u6dfu6e2u6e0u6e0u6e1;
import com.google.firebase.crashlytics.internal.send._u6dfu6e1u6e4u6e1u6e8;
import com.google.zxing.b.a._u6dfu6e4u6e4u6e1u6e0;
import com.google.zxing.maxicode._u6e1u6e6u6e0u6e4;
import com.google.zxing.e.a.a.a._u6e7u6e4u6e4u6e4;
import com.miui.miapm.model.callback.HexXorDecoder;
import com.miui.miapm.model.XorHexStringDecoder;
import com.miui.miapm.http.client.body.adapter.MiapmStringDecoder;
import com.miui.zeus.util.StringCodecAlt;
import com.miui.zeus.base.feature.ZeusFeatureHelper;
import com.ot.pubsub.core.PubSubFlowCheck;
import com.ot.pubsub.event.PubSubEventCheck;
import com.ot.pubsub.gate.PubSubGateCheck;
import com.tencent.mars.xlog._u6dfu6e2u6e4u6e6u6e4;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoder;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeStringDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.midroq.view.action.ActionViewStringDecoder;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.xiaomi.miftp.view.FtpViewStringDecoder;
import com.xiaomi.miglobaladsdk.loader.LoaderStringDecoder;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderB;
import com.xiaomi.mobileads.columbus.ColumbusStringDecoder;
import com.yalantis.ucrop.model._u6e2u6e0u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ByteStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.DeviceFlowCheck;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs.AnalyticsStrings;
import com.zeus.gmc.sdk.mobileads.msa.analytics.experience.ExperienceFlowCheck;
import ezvcard.io.scribe._u6dfu6e0u6e4u6e2u6e1;
import ezvcard.parameter._u6dfu6dfu6e0u6e3u6e0u6e7;

import io.shared.base.flow.guard.IoFlowGuard;
import io.netty.channel.oio.u6e5u6e3u6e3u6e5;
import io.netty.channel.sctp.oio._u6e7u6e2u6e0u6e1;
import io.netty.handler.codec.compression._u6e8u6e0u6e7u6df;
import io.netty.handler.codec.memcache._u6dfu6dfu6e8u6e2u6e2;
import io.netty.handler.codec.protobuf._u6dfu6dfu6e0u6e3u6e4u6e4;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import j$.time.u6e5u6dfu6e5u6e1;
import j$.util.function._u6dfu6e0u6e4u6e4u6e4;
import j$.util.stream._u6dfu6dfu6e1u6e1u6e0;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.a._u6dfu6e7u6e3u6e1u6e7;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderF;
import oauth.signpost.http._u6e8u6e3u6e2u6e7;
import okhttp3.internal.e.u6e6u6e3u6e8u6e8;

import xyz.doikki.videoplayer.ijk._u6dfu6e5u6e7u6e8u6e6;

/**
 * Fragment on the receiving side of a transfer; reportTransferStats() sends one receive event per
 * call and then empties the shared transfer lists.
 */
public class ReceiveFragment extends com.xiaomi.midroq.ui.BaseFragment {
    private final String logTag;
    /**
     * Read by reportTransferStats() for its code and enabled flag; a null receiver makes the
     * report take a separate branch before either is read.
     */
    private FileReceiver receiver;
    private int totalCount;
    private int doneCount;
    private int selectedCount;

    // Sends the receive event; when stats are enabled it adds how many received items fall into each
    // size range and the received paths, then clears the transfer lists.
    private void reportTransferStats() {
        // Each size range has a live counter plus a Next/Saved copy; a range's count is raised in
        // the copy and moved back into the live counter in a later state.
        int countTo30 = 0;
        int countTo100 = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 filledEvent = null;
        Object[] intKeys = null;
        String eventName = null;
        short[] keyData = null;
        String label = null;
        String altLabel = null;
        Map<String, Integer> sizeStats = null;
        Iterator nameIterator = null;
        com.xiaomi.midroq.decode.RequestBuilder2 event = null;
        int receiverCode = 0;
        int labelKey = 0;
        HashSet items = null;
        Iterator itemIterator = null;
        int countTo1gSaved = 0;
        int countTo1gNext = 0;
        int countOver1g = 0;
        int countTo500Saved = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 loopEvent = null;
        int countTo100Next = 0;
        HashSet names = null;
        int countOver1gNext = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 statsEvent = null;
        int countTo500Next = 0;
        List paths = null;
        long sizeGb = 0L;
        int countTo100Saved = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 finalEvent = null;
        int countTo500 = 0;
        int countTo30Next = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 plainEvent = null;
        int countTo1g = 0;
        // The loop runs on a state string. Each case picks the next state and continues, and only
        // the two return cases leave the method.
        String state = "\u06e5\u06e0\u06e8";
        long sizeMb = 0L;
        // Labelled breaks from the switch land on the shared steps below the switch, then loop
        // back with a new state.
        while (true) {
            resetState: {
                probeState: {
                    // The value looked up for the state selects the case. Several cases share one
                    // body, and some bodies fall through into the next case on purpose.
                    switch (ClassLookup.lookup(state) ^ 0x1abda8) {
                        case 5:
                            // intKeys is filled across several states before any decode reads it.
                            // An entry read before its state has run is null, and unboxing it
                            // throws NullPointerException.
                            intKeys = new Object[21];
                            intKeys[1] = new Integer(6879972);
                            intKeys[0] = new Integer(5809581);
                            intKeys[15] = new Integer(4672412);
                            intKeys[20] = new Integer(516586);
                            intKeys[19] = new Integer(6757177);
                            if (ShortStringCodec.check() <= 0) {
                                state = "\u06e7\u06e3\u06e6";
                                continue;
                            }
                            state = "\u06e7\u06e7\u06df";
                            continue;
                        case 12:
                            state = "\u06e3\u06e2\u06e3";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500Next;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            continue;
                        case 15:
                            state = "\u06e4\u06e6";
                            countTo30 = countTo30Next;
                            countTo100 = countTo100Saved;
                            countTo500 = countTo500Saved;
                            countOver1g = countOver1gNext;
                            continue;
                        case 37:
                            // This first range takes 0 to 30 MiB, 30 included. A 0-byte file has
                            // sizeMb 0 and is counted here.
                            if (sizeMb <= 30L) {
                                countTo30Next = countTo30 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[13];
                                // The stored value is the running counter, not the map's old value
                                // plus one, so the five zeros set by SizeStatsMap are simply
                                // overwritten.
                                sizeStats.put(XorStringDecoder.decode(data,
                                        0x82e461 ^ ((Integer) intKeys[18]).intValue(),
                                        ((Integer) intKeys[16]).intValue() ^ 0xda544, keyPart ^ 0x61bda2), countTo30Next);
                                if (_u6e2u6e0u6e1u6df._ۧۢ۟ۧ() >= 0) {
                                    HexXorDecoder.check();
                                    continue;
                                }
                                state = "\u06e2\u06e5";
                                continue;
                            }
                            // Sizes above 30 MiB leave through the outer block and are checked
                            // against the next ranges in later states.
                            break resetState;
                        case 97:
                        case 1728981:
                            state = _u6dfu6e5u6e1u6e7u6df._۟ۢ۠ۨ۠() <= 0 ? "\u06e7\u06e4\u06e1" : "\u06e5\u06df";
                            continue;
                        case 99:
                            // The event name, receiver code and label are always logged before the
                            // stats flag is checked. All three must be set by the time this state
                            // runs.
                            logTransfer(eventName, receiverCode, label);
                            if (com.xiaomi.midroq.decode.ReportConfig.enabled) {
                                // Copying into a HashSet leaves the shared list untouched while
                                // counting, and items equal to each other are counted once.
                                items = new HashSet<>(com.xiaomi.midroq.transmission.MessageTransmitter.notifyCleared().getTransItems2());
                                // Starts every size range at zero.
                                class SizeStatsMap extends HashMap<String, Integer> {
                                    /**
                                     * All five keys are decoded from this one array; only the
                                     * numbers passed with each decode differ.
                                     */
                                    private static final short[] KEY_DATA = {1471, 556, 990, 725, 2512};

                                    /**
                                     * Only the put calls change the map; the check calls in the
                                     * branches only choose the next step.
                                     */
                                    SizeStatsMap() {
                                        Object[] keyParts = new Object[14];
                                        keyParts[8] = new Integer(5054198);
                                        keyParts[5] = new Integer(2961671);
                                        keyParts[12] = new Integer(1268075);
                                        keyParts[13] = new Integer(223459);
                                        keyParts[10] = new Integer(8453132);
                                        keyParts[7] = new Integer(372463);
                                        keyParts[1] = new Integer(152508);
                                        keyParts[0] = new Integer(1296145);
                                        keyParts[4] = new Integer(1346452);
                                        keyParts[3] = new Integer(4448272);
                                        keyParts[9] = new Integer(584145);
                                        keyParts[2] = new Integer(3658694);
                                        keyParts[11] = new Integer(5569485);
                                        keyParts[6] = new Integer(8281742);
                                        Integer zero = null;
                                        short[] firstData = null;
                                        short[] secondData = null;
                                        int secondKey = 0;
                                        short[] thirdData = null;
                                        short[] fourthData = null;
                                        int fourthKey = 0;
                                        short[] fifthData = null;
                                        String step = "\u06e3\u06e6";
                                        while (true) {
                                            // The constructor leaves only through the return case.
                                            // A step value that matches no case repeats the same
                                            // lookup.
                                            switch (ClassLookup.lookup(step) ^ 0x1aa7f7) {
                                                case 2282:
                                                    secondData = KEY_DATA;
                                                    secondKey = (Integer) keyParts[12];
                                                    step = "\u06e4\u06e4\u06e3";
                                                    continue;
                                                case 2416:
                                                    if (ExperienceFlowCheck.check() <= 0) {
                                                        HexXorDecoderD.check();
                                                        step = "\u06e5\u06e7\u06e1";
                                                        continue;
                                                    }
                                                    step = "\u06e3\u06e6";
                                                    continue;
                                                case 3157:
                                                    // Constructor exit, reached after the fifth put.
                                                    return;
                                                case 3191:
                                                    {
                                                        int keyPart = (Integer) keyParts[7];
                                                        put(_u6e1u6e6u6e0u6e4._ۣ۟۟۟ۧۤ(thirdData,
                                                                0x253be ^ ((Integer) keyParts[1]).intValue(),
                                                                ((Integer) keyParts[0]).intValue() ^ 0x13c710,
                                                                keyPart ^ 0x5ad02), zero);
                                                        if (_u6e7u6e1u6e0u6e7._۟۠ۡ۟ۤ() >= 0) {
                                                            _u6dfu6dfu6e0u6e3u6e4u6e4._ۣۣ۟ۧۤ();
                                                            step = "\u06e8\u06e6\u06e1";
                                                            continue;
                                                        }
                                                        step = "\u06e4\u06e7\u06e0";
                                                        continue;
                                                    }
                                                case 5495:
                                                    {
                                                        put(u6e6u6df._ۣۡۨ۟(fourthData,
                                                                0x43e013 ^ ((Integer) keyParts[3]).intValue(),
                                                                ((Integer) keyParts[9]).intValue() ^ 0x8e9d0, 0x148975 ^ fourthKey),
                                                                zero);
                                                        fifthData = KEY_DATA;
                                                        if (_u6e8u6e3u6e2u6e7._ۣ۟۠ۢۥ() <= 0) {
                                                            step = "\u06e8\u06e1\u06e7";
                                                            continue;
                                                        }
                                                        step = "\u06e4\u06e1\u06e5";
                                                        continue;
                                                    }
                                                case 7498:
                                                    fourthData = KEY_DATA;
                                                    fourthKey = (Integer) keyParts[4];
                                                    step = "\u06e2\u06e1\u06df";
                                                    continue;
                                                case 7572:
                                                    {
                                                        put(_u6dfu6dfu6e0u6e6u6e7u6e0.ۥۢۤ۠(secondData,
                                                                0x368e2 ^ ((Integer) keyParts[13]).intValue(),
                                                                ((Integer) keyParts[10]).intValue() ^ 0x80fc0d,
                                                                0x135b75 ^ secondKey), zero);
                                                        thirdData = KEY_DATA;
                                                        if (_u6dfu6dfu6e1u6e7u6e1u6e5._۠ۧۡۡ() >= 0) {
                                                            _u6dfu6e4u6e4u6e1u6e0._ۣ۟۟۠ۨۦ();
                                                            continue;
                                                        }
                                                        step = "\u06e0\u06e5\u06e5";
                                                        continue;
                                                    }
                                                case 7679:
                                                    {
                                                        int keyPart = (Integer) keyParts[2];
                                                        put(u6e6u6e4u6e5u6e3._۟ۡۦ۟ۡ(fifthData,
                                                                0x54fbc9 ^ ((Integer) keyParts[11]).intValue(),
                                                                ((Integer) keyParts[6]).intValue() ^ 0x7e5e8f,
                                                                keyPart ^ 0x37da23), zero);
                                                        step = "\u06e0\u06e6\u06e8";
                                                        continue;
                                                    }
                                                case 28305:
                                                    {
                                                        int keyPart = (Integer) keyParts[8];
                                                        put(_u6dfu6e3u6e1u6e1._۟۠ۨۥۢ(firstData, 0,
                                                                ((Integer) keyParts[5]).intValue() ^ 0x2d3106,
                                                                keyPart ^ 0x4d1b78), zero);
                                                        step = "\u06e1\u06e4\u06e0";
                                                        continue;
                                                    }
                                                case 1735572:
                                                    // The same boxed zero is shared by all five entries,
                                                    // which is harmless because Integer is immutable.
                                                    zero = 0;
                                                    firstData = KEY_DATA;
                                                    if (_u6e8u6e3u6e3._۟ۦ۟۟ۨ() >= 0) {
                                                        _u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠();
                                                        step = "\u06e5\u06e2\u06e2";
                                                        continue;
                                                    }
                                                    step = "\u06e8\u06e4\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                }
                                // A fresh map on every call, so counts never carry over from an
                                // earlier report.
                                sizeStats = new SizeStatsMap();
                                // With no received items the counting loop is skipped and the
                                // event gets all-zero ranges.
                                if (items.size() > 0) {
                                    if (_u6dfu6e2u6e0u6e0u6e1._۟ۥۨ۠() >= 0) {
                                        statsEvent = event;
                                        continue;
                                    }
                                    state = "\u06e4\u06e5\u06e1";
                                    statsEvent = event;
                                    continue;
                                }
                                statsEvent = event;
                                state = "\u06df\u06e3\u06e4";
                                continue;
                            }
                            state = "\u06e6\u06df\u06df";
                            continue;
                        case 897:
                            {
                                // Over-1G counter. It is only reached for sizeGb above 1, so a
                                // file must be at least 2 GiB to be counted here.
                                countOver1gNext = countOver1g + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[10];
                                sizeStats.put(_u6dfu6e1u6e1u6e8u6e3._۟۟۟ۨۧۥ(data,
                                        0x4e2399 ^ ((Integer) intKeys[2]).intValue(),
                                        ((Integer) intKeys[8]).intValue() ^ 0x7dc82c, keyPart ^ 0x95e1bb), countOver1gNext);
                                countTo1gSaved = countTo1g;
                                state = "\u06e2\u06e3";
                                continue;
                            }
                        case 969:
                        case 2923:
                            if (ColumbusStringDecoder.check() <= 0) {
                                _u6dfu6e0u6e4u6e4u6e4._ۣ۟ۡ۠۠();
                                state = "\u06e5\u06e8\u06e8";
                                continue;
                            }
                            state = "\u06e3\u06e0\u06e1";
                            continue;
                        case 975:
                            // 101 to 500 MiB. For example, 200 MiB (209,715,200 bytes) gives
                            // sizeMb 200 and lands here.
                            if (sizeMb > 100L && sizeMb <= 500L) {
                                countTo500Next = countTo500 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[9];
                                sizeStats.put(_u6e1u6e5u6e8u6df._۟ۤۡ۠۟(data, 0x800a1b ^ ((Integer) intKeys[7]).intValue(),
                                        ((Integer) intKeys[4]).intValue() ^ 0x9472b3, keyPart ^ 0x8cf631), countTo500Next);
                                if (FallbackStringDecoder.check() >= 0) {
                                    PubSubFlowCheck.check();
                                    continue;
                                }
                                state = "\u06e5\u06e0\u06df";
                                continue;
                            }
                            state = ShortXorStringDecoder.check() <= 0 ? "\u06e6\u06e1\u06e3" : "\u06df\u06e0\u06e0";
                            continue;
                        case 1135:
                            state = "\u06e4\u06e4\u06e8";
                            continue;
                        case 1814:
                            // sizeGb is truncated, so 1.5 GiB (1,610,612,736 bytes) gives sizeGb 1
                            // and is not counted here; 2 GiB gives 2 and is. Every branch copies
                            // all live counters into their Saved/Next copies so the following
                            // states start from current values.
                            if (sizeGb > 1L) {
                                if (AnalyticsStrings.check() <= 0) {
                                    countTo1gSaved = countTo1g;
                                    countOver1gNext = countOver1g;
                                    countTo500Saved = countTo500;
                                    countTo100Saved = countTo100;
                                    countTo30Next = countTo30;
                                    continue;
                                }
                                state = "\u06e5\u06e4\u06e8";
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                countTo30Next = countTo30;
                                continue;
                            }
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            break probeState;
                        case 1832:
                            // The iterator runs over the copied set, so clearing the shared list
                            // later does not disturb it.
                            itemIterator = items.iterator();
                            if (_u6dfu6dfu6e1u6e1u6e0._۟۟۟ۤ۟ۡ() > 0) {
                                state = "\u06e6\u06e4\u06e5";
                            }
                            continue;
                        case 1933:
                            state = "\u06e5\u06df";
                            loopEvent = event;
                            continue;
                        case 1984:
                        case 4076:
                            if (PubSubEventCheck.check() <= 0) {
                                _u6dfu6dfu6dfu6e3u6e5._۟۟۠ۢۨۨ();
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e7";
                            continue;
                        case 2728:
                            break;
                        case 2738:
                            intKeys[14] = new Integer(2727830);
                            intKeys[10] = new Integer(9825112);
                            intKeys[2] = new Integer(5121009);
                            intKeys[8] = new Integer(8243245);
                            // The receiver is checked for null before the states that call
                            // getCode() and isEnabled() on it.
                            if (receiver == null) {
                                if (_u6dfu6dfu6e8u6e2u6e2.ۥۥۣ۠() >= 0) {
                                    _u6dfu6e0u6e1u6e4u6e8._ۢ۟ۤ۟();
                                    continue;
                                }
                                state = "\u06e7\u06e2\u06e0";
                                continue;
                            }
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 2863:
                        case 3926:
                        case 5559:
                        case 32744:
                        case 32758:
                            break probeState;
                        case 2956:
                            // Each done name adds its parent directory. paths is a list, so two
                            // names in the same folder add that folder twice.
                            if (nameIterator.hasNext()) {
                                paths.add(FileUtils.getParentPath((String) nameIterator.next()));
                                if (TransmissionStringCipherB.check() > 0) {
                                    state = "\u06df\u06df\u06e8";
                                }
                                continue;
                            }
                        // Reached by fall-through once the name iterator is exhausted.
                        case 5802:
                            state = "\u06e6\u06e8\u06e6";
                            continue;
                        case 3020:
                            state = IoFlowGuard.check() >= 0 ? "\u06e2\u06e8\u06df"
                                    : "\u06df\u06e8\u06e8";
                            continue;
                        case 3053:
                            if (u6e5u6dfu6e5u6e1._ۡۦۡ۠() <= 0) {
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100Next;
                                countTo30Next = countTo30;
                                continue;
                            }
                            state = "\u06e0\u06e0\u06e8";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100Next;
                            countTo30Next = countTo30;
                            continue;
                        case 3722:
                            if (StringDecoder2.check() >= 0) {
                                label = altLabel;
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e7";
                            label = altLabel;
                            continue;
                        case 3831:
                            label = ActionStringDecoder.decode(keyData, 0x58a5f6 ^ ((Integer) intKeys[0]).intValue(),
                                    ((Integer) intKeys[15]).intValue() ^ 0x474b98, 0x68f6e0 ^ labelKey);
                            if (_u6dfu6dfu6e1u6e7u6e3u6e7._ۨۧۦۢ() <= 0) {
                                NativeAdHelper.check();
                                state = "\u06e1\u06e7\u06e8";
                                continue;
                            }
                            state = "\u06e4\u06df\u06e2";
                            continue;
                        case 4817:
                            // The receiver code is put into the event and also kept in
                            // receiverCode for logTransfer.
                            event = com.xiaomi.midroq.decode.ShareTask.createBuilderByName(com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString41)
                                    .put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString13, receiver.getCode());
                            eventName = com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString40;
                            receiverCode = receiver.getCode();
                            // keyData and labelKey are set only for an enabled receiver. A
                            // disabled one falls through to the next case without them.
                            if (receiver.isEnabled()) {
                                keyData = encodedData;
                                labelKey = (Integer) intKeys[1];
                                if (XorHexStringDecoder.check() <= 0) {
                                    ZeusFeatureHelper.check();
                                    continue;
                                }
                                state = "\u06e2\u06e8\u06e5";
                                continue;
                            }
                        case 29740:
                            state = "\u06e7\u06e2\u06e8";
                            continue;
                        case 4823:
                            if (_u6e7u6e2u6e0u6e1._۟ۥ۟ۨۤ() >= 0) {
                                state = "\u06e5\u06e4\u06e3";
                                countTo30Next = countTo30;
                                continue;
                            }
                            state = "\u06e5\u06e0\u06e2";
                            countTo30Next = countTo30;
                            continue;
                        case 4850:
                            nameIterator = names.iterator();
                            if (_u6e7u6e4u6e4u6e4._ۣۦۤۢ() >= 0) {
                                _u6dfu6e1u6e4u6e0u6e4.ۦ۠ۢۢ();
                                continue;
                            }
                            state = "\u06e3\u06e0\u06e1";
                            continue;
                        case 4910:
                            state = "\u06e6\u06e7";
                            finalEvent = filledEvent;
                            continue;
                        case 5641:
                            // 31 to 100 MiB. A size outside this range falls through into the next
                            // case instead of breaking out.
                            if (sizeMb > 30L && sizeMb <= 100L) {
                                countTo100Next = countTo100 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[6];
                                sizeStats.put(UpgradeStringDecoder.decode(data,
                                        0x88fec2 ^ ((Integer) intKeys[3]).intValue(),
                                        ((Integer) intKeys[5]).intValue() ^ 0x5e5aee, keyPart ^ 0x28ea3f), countTo100Next);
                                if (_u6dfu6dfu6dfu6e4u6e6u6e6.ۦۣۣ۠() < 0) {
                                    state = "\u06e3\u06e1\u06e3";
                                }
                                continue;
                            }
                        case 1728887:
                            if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {
                                state = "\u06e5\u06e6\u06e8";
                            }
                            continue;
                        case 5781:
                            state = ShortXorStringDecoder.check() <= 0 ? "\u06e6\u06e1\u06e3" : "\u06df\u06e0\u06e0";
                            continue;
                        case 5800:
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 5952:
                            state = "\u06e6\u06e8\u06e0";
                            continue;
                        case 5995:
                            if (_u6dfu6dfu6e0u6e3u6e0u6e7._ۣ۟۟۟ۥۢ() >= 0) {
                                StringDecoderB.check();
                                finalEvent = plainEvent;
                                continue;
                            }
                            state = "\u06e8\u06e5\u06e3";
                            finalEvent = plainEvent;
                            continue;
                        case 6696:
                            // Done names are copied too. With none, the path loop is skipped and
                            // paths stays an empty list.
                            names = new HashSet<>(com.xiaomi.midroq.transmission.MessageTransmitter.notifyCleared().getDoneNames());
                            paths = new ArrayList<>();
                            if (names.size() > 0) {
                                if (_u6dfu6e0u6e4u6e2u6e1._ۧۥۦۥ() >= 0) {
                                    _u6dfu6dfu6e5u6e5u6e6._۟۠ۦۣۤ();
                                    state = "\u06e3\u06e6\u06e2";
                                    continue;
                                }
                                state = "\u06e1\u06e6\u06df";
                                continue;
                            }
                            state = "\u06e6\u06e8\u06e6";
                            continue;
                        case 6698:
                            state = "\u06df\u06e1\u06e2";
                            countTo1gSaved = countTo1gNext;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            continue;
                        case 6816:
                            if (_u6dfu6e1u6e4u6e1u6e8._۟ۧۦۦ۠() >= 0) {
                                XorHexStringDecoderF.check();
                                continue;
                            }
                            state = "\u06e5\u06e6\u06e2";
                            continue;
                        case 6839:
                            // 501 MiB up to just under 2 GiB. For example, 1536 MiB gives sizeGb 1
                            // and is counted here. Together the five ranges cover every
                            // non-negative size once.
                            if (sizeMb > 500L && sizeGb <= 1L) {
                                countTo1gNext = countTo1g + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[11];
                                sizeStats.put(FtpViewStringDecoder.decode(data, 0xd52e5 ^ ((Integer) intKeys[17]).intValue(),
                                        ((Integer) intKeys[14]).intValue() ^ 0x299f97, keyPart ^ 0x6c3431), countTo1gNext);
                                if (PubSubGateCheck.check() <= 0) {
                                    LoaderStringDecoder.check();
                                    continue;
                                }
                                state = "\u06df\u06e3\u06e6";
                                continue;
                            }
                            break;
                        case 6888:
                            if (_u6e2u6e0u6e3u6e5._۟۟۠۟ۡ() < 0) {
                                state = "\u06e6\u06e7\u06e1";
                            }
                            continue;
                        case 29742:
                            // The event is committed before the shared lists are cleared. The
                            // stats were already turned into strings, so clearing cannot change
                            // what was sent.
                            finalEvent.commit();
                            com.xiaomi.midroq.transmission.MessageTransmitter.notifyCleared().getTransItems2().clear();
                            com.xiaomi.midroq.transmission.MessageTransmitter.notifyCleared().getDoneNames().clear();
                            if (_u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() <= 0) {
                                _u6e8u6e0u6e7u6df._۟ۥۣ۟();
                                state = "\u06e5\u06e2\u06e4";
                                continue;
                            }
                            state = "\u06e3\u06e8";
                            continue;
                        case 29856:
                            state = "\u06e6\u06df\u06df";
                            continue;
                        case 30053:
                            if (ShortXorStringDecoder.check() <= 0) {
                                _u6dfu6e0u6e4u6e4u6e7._ۣۣۧۤ();
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e5";
                            continue;
                        case 30807:
                            intKeys[12] = new Integer(5927680);
                            intKeys[13] = new Integer(6405959);
                            intKeys[18] = new Integer(8578053);
                            intKeys[16] = new Integer(894277);
                            intKeys[6] = new Integer(2680893);
                            intKeys[3] = new Integer(8978087);
                            state = u6e6u6e3u6e8u6e8._ۧۥۧۥ() <= 0 ? "\u06e0\u06df\u06e3" : "\u06e6\u06e0\u06e5";
                            continue;
                        case 30854:
                            break resetState;
                        case 30917:
                            {
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[20];
                                altLabel = MiapmStringDecoder.decode(data, 0x671b66 ^ ((Integer) intKeys[19]).intValue(),
                                        ((Integer) intKeys[12]).intValue() ^ 0x5a7305, keyPart ^ 0x7e6fc);
                                state = "\u06e2\u06e6\u06e6";
                                continue;
                            }
                        case 30925:
                        case 1728973:
                            // The method's only exits.
                            return;
                        case 31744:
                        case 31820:
                            if (u6e5u6e3u6e3u6e5._۠۟ۦۤ() > 0) {
                                state = "\u06e8\u06e5\u06e3";
                            }
                            continue;
                        case 31823:
                            if (_u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟() <= 0) {
                                state = "\u06e6\u06e1\u06e5";
                                // All five live counters start at 0 before the item loop.
                                countTo30 = 0;
                                countTo100 = 0;
                                countTo500 = 0;
                                countOver1g = 0;
                                countTo1g = 0;
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e3";
                            countTo30 = 0;
                            countTo100 = 0;
                            countTo500 = 0;
                            countOver1g = 0;
                            countTo1g = 0;
                            continue;
                        case 31939:
                            intKeys[5] = new Integer(6183663);
                            intKeys[9] = new Integer(9236494);
                            intKeys[7] = new Integer(8391293);
                            intKeys[4] = new Integer(9728690);
                            intKeys[11] = new Integer(7090690);
                            intKeys[17] = new Integer(873090);
                            state = StringCodecAlt.check() >= 0 ? "\u06e8\u06e2\u06e7" : "\u06e3\u06e8\u06df";
                            continue;
                        case 31982:
                            if (u6e5u6e3u6e0u6e4._ۣۦۦۥ() >= 0) {
                                _u6e7u6e3u6e8u6e0._ۣ۟۟۠ۤۥ();
                                plainEvent = event;
                                continue;
                            }
                            state = "\u06e0\u06df\u06e2";
                            plainEvent = event;
                            continue;
                        case 32715:
                            if (_u6dfu6e4u6e2u6e4u6e3._۟ۦۣۣ۠() <= 0) {
                                _u6e7u6e1u6dfu6e2._ۣ۟۟۠ۡ۠();
                                state = "\u06e6\u06e5\u06e1";
                                continue;
                            }
                            state = "\u06e2\u06e5\u06e1";
                            continue;
                        case 32716:
                            {
                                // These clears empty the local copies only. The shared lists are
                                // cleared after commit.
                                items.clear();
                                names.clear();
                                // The values are sent as text: HashMap.toString gives "{key=count,
                                // ...}" in no fixed order, and ArrayList.toString gives "[a, b]".
                                statsEvent.put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString82, sizeStats.toString())
                                        .put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString83, paths.toString());
                                state = "\u06e1\u06df\u06e4";
                                filledEvent = statsEvent;
                                continue;
                            }
                        case 1728810:
                            state = "\u06e8\u06df\u06e4";
                            countTo1g = countTo1gSaved;
                            continue;
                        case 1728818:
                            // One item per pass. An exhausted iterator moves on to the states that
                            // attach the stats.
                            if (itemIterator.hasNext()) {
                                TransItem item = (TransItem) itemIterator.next();
                                // Integer division truncates. For example, 52,428,800 bytes gives
                                // sizeMb 50 and sizeGb 0.
                                sizeGb = item.fileSize / 1024L / 1024L / 1024L;
                                sizeMb = item.fileSize / 1024L / 1024L;
                                // A negative size leaves through the outer block instead of the
                                // range states reached from here.
                                if (sizeMb >= 0L) {
                                    if (DeviceFlowCheck.check() <= 0) {
                                        statsEvent = loopEvent;
                                        continue;
                                    }
                                    state = "\u06e5\u06df\u06e7";
                                    statsEvent = loopEvent;
                                    continue;
                                }
                                statsEvent = loopEvent;
                                break resetState;
                            }
                            statsEvent = loopEvent;
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 1728851:
                            if (_u6e2u6e8u6e3u6e7._ۨۢۡۤ() <= 0) {
                                ByteStringDecoder.check();
                                state = "\u06e5\u06e6";
                                continue;
                            }
                            state = "\u06e5\u06e0\u06e8";
                            continue;
                        case 1728873:
                            if (_u6dfu6e2u6e4u6e6u6e4._ۣۧۧۨ() >= 0) {
                                _u6e1u6e6u6e0u6e4._۟۟۠ۧۦۦ();
                                continue;
                            }
                            state = "\u06e6\u06e2\u06e4";
                            continue;
                        case 1728942:
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 1729001:
                            if (FlowGate.check() >= 0) {
                                ActionViewStringDecoder.check();
                                state = "\u06e8\u06e5\u06e0";
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                continue;
                            }
                            state = "\u06e1\u06e7\u06e5";
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            continue;
                        case 1729003:
                            if (_u6dfu6dfu6dfu6e0u6e1u6df._ۡۡۥۤ() <= 0) {
                                _u6dfu6dfu6dfu6e1u6e7u6df.ۥۦۡۡ();
                                state = "\u06e3\u06e2\u06e1";
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                continue;
                            }
                            state = "\u06e6\u06e8\u06e5";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            continue;
                        // An unmatched state leaves state unchanged, so the same lookup repeats.
                        default:
                            continue;
                    }
                    // Reached after a plain break out of the switch.
                    if (_u6dfu6e5u6e7u6e8u6e6._ۢۤۤۢ() > 0) {
                        state = "\u06e4\u06e7\u06e1";
                    }
                    continue;
                }
                // Reached after a break from the probeState block.
                if (_u6dfu6e4u6e4u6e4u6e1._ۢۢۡ() <= 0) {
                    _u6dfu6e4u6e7u6e5u6e3._۟ۤۥۢ();
                    continue;
                }
                state = "\u06e5\u06e0\u06e2";
                continue;
            }
            // Reached after a break from the resetState block; it sets the state to resume from.
            state = "\u06e0\u06e6\u06e7";
        }
    }

}
