package com.xiaomi.midroq.ad;
import android.os.Build;

import androidx.activity.result.contract._u6dfu6e2u6dfu6e5u6e4;
import androidx.appcompat.app._u6dfu6e0u6e1u6e4u6e8;
import androidx.coordinatorlayout.widget.u6e6u6e2u6e8u6e2;
import androidx.core.app._u6dfu6dfu6e1u6e1;
import androidx.core.b._u6dfu6dfu6e6u6dfu6e6;
import androidx.lifecycle._u6dfu6e2u6e1u6e3u6e8;
import androidx.work.impl.utils.b._u6e2u6e0u6e1u6e2;

import com.guard.core.OpaqueCheck;
import com.guard.core.probe.FlowProbe;
import com.airbnb.lottie._u6dfu6e7u6e1u6e3u6df;
import com.airbnb.lottie._u6e2u6e8u6e3u6e5;
import com.airbnb.lottie.a.b._u6dfu6e5u6e2u6e2u6e6;
import com.bumptech.glide.e.b._u6e2u6e7u6e3u6e5;
import com.bumptech.glide.load.c.e._u6dfu6e4u6e7u6e8u6e6;
import com.download.core.helper.DownloadHelper;
import com.google.android.gms.dynamite._u6dfu6e5u6e5u6e4u6e3;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6dfu6e1u6df;
import com.google.android.gms.signin._u6dfu6e0u6e0u6df;
import com.google.android.material.badge.u6e5u6e8u6e5;
import com.google.android.material.g._u6dfu6e4u6e0u6e8u6e4;
import com.google.android.material.shape._u6dfu6dfu6e1u6e0u6e7u6e4;
import com.google.android.play.core.a.u6e5u6dfu6e7u6e1;
import com.google.android.play.core.common._u6dfu6e2u6e6u6e2u6e0;
import com.google.firebase.abt.u6e5u6e1u6e1u6e1;
import com.google.zxing.e._u6dfu6dfu6e0u6e2u6e0u6e2;
import com.google.zxing.f.b._u6dfu6e1u6e5u6dfu6e6;
import com.miui.miapm.block.BlockStringDecoder;
import com.miui.miapm.http.ObfuscatedStrings;
import com.miui.zeus.core.ZeusStringDecoder;
import com.xiaomi.globalmiuiapp.common.decode.StringDecoder;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodec;
import com.xiaomi.midroq.recommendCards.CardStringDecoder;
import com.xiaomi.midroq.send.decode.XorStringDecoder;
import com.xiaomi.midroq.ui.preparation.PrimaryDecoder;
import com.xiaomi.midroq.video.codec.VideoStringDecoder;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6e0u6dfu6e5u6e8;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoderAlt;
import com.zeus.gmc.sdk.mobileads.msa.analytics.Analytics;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.AnalyticsUtil;

import de.greenrobot.event._u6dfu6dfu6e0u6e0u6e4u6e2;
import ezvcard.util.org.apache.commons.codec.binary._u6dfu6e1u6e1u6e7u6df;
import io.netty.channel.group._u6e3u6e0u6e6;
import io.netty.channel.udt.nio._u6dfu6dfu6e0u6e3u6e0u6e0;
import io.netty.handler.codec.smtp._u6dfu6e6u6e7u6e5u6e6;
import io.netty.handler.codec.string._u6e1u6e3u6e3u6e0;
import io.netty.util._u6dfu6e3u6e1u6e4u6df;
import j$.lang._u6dfu6e4u6e2u6e7u6e8;
import java.util.Locale;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;
import rensafen.typedef.device.DeviceFlowCheck;
import rensafen.typedef.xmpp.XmppStringDecoderAlt;

import okhttp3.a._u6dfu6e3u6e1u6e6u6e2;
import org.json.JSONObject;

/**
 * Collects device and build details into a JSONObject. Every key and log text is produced at run
 * time by a decode call rather than written as a literal.
 */
public class AdDataCollector {
    /**
     * This one table is shared by every decode call in this class. The calls read the same array
     * and differ only in their three int arguments.
     */
    private static final short[] encodedShorts;

    /**
     * 构建设备信息
     */
    private JSONObject buildDeviceInfo() {
        // seeds holds boxed Integer constants that the setup cases write and later cases read. A
        // slot must be written before any case reads it. Otherwise the unboxing cast throws and
        // the method ends on the error path.
        Object[] seeds = null;
        JSONObject deviceInfo = null;
        short[] keyTable = null;
        int keySeed = 0;
        String firstKey = null;
        short[] valueTable = null;
        int valueSeed = 0;
        short[] manufacturerTable = null;
        int manufacturerSeed = 0;
        short[] secondKeyTable = null;
        int secondKeySeed = 0;
        String secondKey = null;
        short[] secondValueTable = null;
        int secondValueSeed = 0;
        short[] modelTable = null;
        int modelSeed = 0;
        short[] deviceTable = null;
        int deviceSeed = 0;
        short[] releaseTable = null;
        int releaseSeed = 0;
        short[] incrementalTable = null;
        int incrementalSeed = 0;
        short[] versionTable = null;
        int versionSeed = 0;
        // This is the entry state. Each state string maps, through ClassLookup.lookupKey XORed
        // with 0x1aab63, to one case label. The order in which fields are added comes only from
        // these transitions, not from the order the cases appear in.
        String state = "\u06e1\u06e8\u06e1";
        // Only the path that leaves through break loop assigns this. The success path returns from
        // inside the loop and never reads it.
        Exception error;
        // break loop is taken only when a step throws. Normal completion leaves through the return
        // in case 5472.
        loop: while (true) {
            // A case that does not assign state runs again on the next pass. A guard that stays
            // false therefore keeps the loop on the same case.
            switch (ClassLookup.lookupKey(state) ^ 0x1aab63) {
                case 1027:
                    try {
                        valueTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6e2u6e7u6e3u6e5._۟ۧۤ۠ۧ() < 0) {
                        state = "\u06e4\u06e3\u06e5";
                    }
                    continue;
                case 1059:
                    try {
                        // Slot 5 is written in case 28200, so that case has to run before this
                        // read.
                        versionSeed = (Integer) seeds[5];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6e1u6e3u6e3u6e0._ۨ۟۟() <= 0) {
                        u6e5u6e1u6e1u6e1._۟ۨ۠ۡ();
                        state = "\u06e4\u06e0\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 1085:
                    try {
                        secondValueTable = AdDataCollector.encodedShorts;
                        state = "\u06e7\u06df\u06e0";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1123:
                    try {
                        secondKeySeed = (Integer) seeds[12];
                        state = "\u06df\u06e7\u06e4";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1273:
                    // All 36 slots are allocated here at once. The setup cases that fill them in
                    // groups of three index straight into the array, so they must run after this
                    // case.
                    seeds = new Object[36];
                    seeds[17] = new Integer(8446083);
                    seeds[18] = new Integer(1728848);
                    state = "\u06e8\u06e6\u06e1";
                    continue;
                case 3075:
                    seeds[29] = new Integer(3086525);
                    seeds[26] = new Integer(2970455);
                    seeds[6] = new Integer(8506130);
                    if (_u6dfu6e2u6dfu6e5u6e4._ۣ۟ۢ۟ۤ() > 0) {
                        state = "\u06e7\u06e1\u06e5";
                    }
                    continue;
                case 3079:
                    seeds[14] = new Integer(6913283);
                    seeds[13] = new Integer(2282919);
                    seeds[16] = new Integer(9842627);
                    if (_u6dfu6e4u6e2u6e7u6e8._۟ۤ۟۠ۥ() <= 0) {
                        _u6dfu6e0u6e0u6df._۟ۥۣ۠ۤ();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e3";
                    continue;
                case 3175:
                    try {
                        deviceSeed = (Integer) seeds[21];
                        state = "\u06e5\u06e6\u06e1";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 3231:
                    try {
                        // This decode reads slots 15, 2 and 12 (through secondKeySeed). Slots 15
                        // and 12 are filled in case 27370 and slot 2 in case 4416.
                        secondKey = _u6dfu6dfu6e0u6dfu6e1u6df._ۣ۟ۦۥۤ(secondKeyTable, 0x2c34c4 ^ ((Integer) seeds[15]).intValue(),
                                ((Integer) seeds[2]).intValue() ^ 0x60f7bb, 0x8f07d5 ^ secondKeySeed);
                        state = "\u06e1\u06e6\u06e3";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 3256:
                    try {
                        // When the ROM information is unavailable, break leaves the switch without
                        // reading the table. Control then falls to the shared state assignment
                        // below the switch.
                        if (!com.xiaomi.globalmiuiapp.common.rom.RomInfo.isAvailable()) {
                            break;
                        }
                        incrementalTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (AnalyticsUtil.value() <= 0) {
                        _u6e3u6e0u6e6._ۢۦۥ();
                        state = "\u06e4\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e7";
                    continue;
                case 3320:
                    try {
                        keySeed = (Integer) seeds[17];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e0u6e1u6e4u6e8._ۢ۟ۤ۟() <= 0) {
                        _u6dfu6e4u6e7u6e8u6e6._ۢۦۣ();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e4";
                    continue;
                case 4389:
                    try {
                        valueSeed = (Integer) seeds[24];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (DownloadHelper.value() != 0) {
                        PrimaryDecoder.reset();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e6";
                    continue;
                case 4416:
                    seeds[2] = new Integer(6354876);
                    seeds[0] = new Integer(7393055);
                    seeds[20] = new Integer(3497623);
                    if (MintStringDecoderAlt.value() <= 0) {
                        _u6dfu6e2u6e6u6e2u6e0.ۥۣۤۧ();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e7";
                    continue;
                case 4459:
                    try {
                        // The object must exist before any put. Every case that calls put assumes
                        // this case has already run.
                        deviceInfo = new JSONObject();
                        keyTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e3u6e1u6e6u6e2._۠ۨۥ۟() >= 0) {
                        _u6dfu6dfu6e1u6e0u6e7u6e4._۟۠();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e0";
                    continue;
                case 4480:
                    try {
                        incrementalSeed = (Integer) seeds[26];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (ShortStringCodec.value() <= 0) {
                        _u6dfu6e2u6e1u6e3u6e8._۟ۦۧۤ۠();
                        state = "\u06df\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e7\u06df\u06e5";
                    continue;
                case 4550:
                    seeds[23] = new Integer(4034023);
                    seeds[28] = new Integer(7949093);
                    seeds[22] = new Integer(2823647);
                    if (_u6e2u6e8u6e3u6e5._ۣ۟ۤۥۣ() >= 0) {
                        XmppStringDecoderAlt.reset();
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e5";
                    continue;
                case 4551:
                    try {
                        // A null firstKey makes put throw. The exception is caught like any other,
                        // and the method then returns null instead of a partly filled object.
                        deviceInfo.put(firstKey,
                                _u6dfu6e0u6dfu6e5u6e8._ۣۧ۠ۢ(valueTable, 0x1e5b17 ^ ((Integer) seeds[11]).intValue(),
                                ((Integer) seeds[19]).intValue() ^ 0x75dac1, 0x6bb96c ^ valueSeed));
                        manufacturerTable = AdDataCollector.encodedShorts;
                        state = "\u06e7\u06e7\u06e8";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 4574:
                    try {
                        // The same rule applies to secondKey. A null key here also sends the
                        // method down the error path.
                        deviceInfo.put(secondKey,
                                ByteDecoder.decodeString(secondValueTable, 0x355fa6 ^ ((Integer) seeds[20]).intValue(),
                                ((Integer) seeds[23]).intValue() ^ 0x3d8de3, 0x70c8e6 ^ secondValueSeed));
                        modelTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (Analytics.value() < 0) {
                        state = "\u06e8\u06e8\u06e8";
                    }
                    continue;
                case 4580:
                    seeds[34] = new Integer(9502851);
                    seeds[30] = new Integer(8946532);
                    seeds[7] = new Integer(6148779);
                    state = "\u06e3\u06e8\u06e7";
                    continue;
                case 4582:
                    try {
                        // Build.MODEL is stored as the platform reports it, with no case change,
                        // unlike the manufacturer value.
                        deviceInfo.put(BlockStringDecoder.decodeString(modelTable, 0x2b14ea ^ ((Integer) seeds[22]).intValue(),
                                ((Integer) seeds[27]).intValue() ^ 0x1d6937, 0x794eb9 ^ modelSeed), Build.MODEL);
                        deviceTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e5u6e2u6e2u6e6._ۧ۟ۤۧ() >= 0) {
                        HexXorCodec.reset();
                        continue;
                    }
                    state = "\u06df\u06df\u06e4";
                    continue;
                case 5379:
                    try {
                        deviceInfo.put(FlowProbe.decodeString(deviceTable, 0x5afa1c ^ ((Integer) seeds[4]).intValue(),
                                ((Integer) seeds[14]).intValue() ^ 0x697d05, 0x35026c ^ deviceSeed), Build.DEVICE);
                        releaseTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (u6e6u6e2u6e8u6e2._ۣ۟ۦ۠ۥ() > 0) {
                        state = "\u06e7\u06e3\u06e4";
                    }
                    continue;
                case 5472:
                    // This is the only successful exit. The object holds whichever fields the path
                    // taken has added, and the caller receives this same instance.
                    return deviceInfo;
                case 5570:
                    try {
                        // If RomInfo.getVersion() returns null, Android's JSONObject.put removes
                        // the key rather than storing null. The field is then simply absent from
                        // the result.
                        deviceInfo.put(OpaqueCheck.decodeString(versionTable, 0x8b0bf1 ^ ((Integer) seeds[32]).intValue(),
                                ((Integer) seeds[34]).intValue() ^ 0x91008c, 0x219c65 ^ versionSeed),
                                com.xiaomi.globalmiuiapp.common.rom.RomInfo.getVersion());
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e7u6e1u6e3u6df._۟۠ۤ۟ۦ() >= 0) {
                        _u6dfu6dfu6e0u6e3u6e0u6e0._۟ۥۢۡۨ();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e1";
                    continue;
                case 5760:
                    // This leaves the switch so that the shared assignment after it picks the next
                    // state.
                    break;
                case 6629:
                    seeds[27] = new Integer(1927474);
                    seeds[21] = new Integer(3473819);
                    seeds[4] = new Integer(5962534);
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 6630:
                    if (ShortXorStringDecoder.value() > 0) {
                        state = "\u06e4\u06e1\u06e5";
                    }
                    continue;
                case 7233:
                    seeds[10] = new Integer(779564);
                    seeds[33] = new Integer(5086830);
                    seeds[31] = new Integer(233475);
                    if (_u6e2u6e0u6e1u6e2._۟۠ۢۨۨ() >= 0) {
                        DeviceFlowCheck.reset();
                        state = "\u06e6\u06df\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e5";
                    continue;
                case 7461:
                    try {
                        deviceInfo.put(ZeusStringDecoder.decodeString(releaseTable, 0x962e83 ^ ((Integer) seeds[16]).intValue(),
                                ((Integer) seeds[29]).intValue() ^ 0x2f18b3, 0x22d1b5 ^ releaseSeed), Build.VERSION.RELEASE);
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (SubscriberDecoder.value() > 0) {
                        state = "\u06df\u06e6\u06e2";
                    }
                    continue;
                case 25099:
                    try {
                        // This decode reads slots 18 and 1, and slot 17 through keySeed. Slots 17
                        // and 18 are filled in case 1273 and slot 1 in case 25280.
                        firstKey = _u6dfu6dfu6e1u6e1._۟ۥۧ۟ۡ(keyTable, 0x1a604d ^ ((Integer) seeds[18]).intValue(),
                                ((Integer) seeds[1]).intValue() ^ 0x270a79, 0x80eaa3 ^ keySeed);
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e1u6e1u6e7u6df._ۣۣۧۦ() <= 0) {
                        state = "\u06e5\u06e4\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                case 25227:
                    try {
                        modelSeed = (Integer) seeds[28];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6dfu6e0u6e2u6e0u6e2._۟ۢۤۢۤ() >= 0) {
                        _u6dfu6e6u6e7u6e5u6e6._ۤۧۤۤ();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 25280:
                    seeds[1] = new Integer(2558587);
                    seeds[24] = new Integer(7057782);
                    seeds[11] = new Integer(1989128);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 25284:
                    seeds[35] = new Integer(1053179);
                    state = "\u06e2\u06e1\u06e4";
                    continue;
                case 25513:
                    if (CardStringDecoder.value() < 0) {
                        state = "\u06e1\u06e8\u06e1";
                    }
                    continue;
                case 27370:
                    seeds[9] = new Integer(3472878);
                    seeds[12] = new Integer(9375212);
                    seeds[15] = new Integer(2897390);
                    if (BlockStringDecoder.value() > 0) {
                        state = "\u06e4\u06e2\u06e1";
                    }
                    continue;
                case 27975:
                    if (u6e5u6dfu6e7u6e1._ۤ۟ۤۤ() <= 0) {
                        _u6dfu6e4u6e0u6e8u6e4._۟ۡۤۦ۠();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e5";
                    continue;
                case 28011:
                    try {
                        manufacturerSeed = (Integer) seeds[3];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (u6e5u6e8u6e5._ۧۡ۟۠() <= 0) {
                        _u6dfu6e5u6e5u6e4u6e3._۟ۥۢۦ۟();
                        continue;
                    }
                    state = "\u06e4\u06e6";
                    continue;
                case 28029:
                    seeds[19] = new Integer(7723718);
                    seeds[3] = new Integer(4984459);
                    seeds[25] = new Integer(9638418);
                    state = "\u06e6\u06e1\u06e4";
                    continue;
                case 28200:
                    seeds[8] = new Integer(9587521);
                    seeds[5] = new Integer(2202473);
                    seeds[32] = new Integer(9112232);
                    state = "\u06e4\u06e5\u06e8";
                    continue;
                case 28267:
                    try {
                        secondValueSeed = (Integer) seeds[0];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6e1u6e5u6dfu6e6._ۧۨۤۤ() >= 0) {
                        VideoStringDecoder.reset();
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e0";
                    continue;
                case 28270:
                    try {
                        // Build.VERSION.INCREMENTAL is added only on the path where the ROM check
                        // above did not break out of the switch.
                        deviceInfo.put(XorStringDecoder.decodeString(incrementalTable, 0x81ca5c ^ ((Integer) seeds[6]).intValue(),
                                ((Integer) seeds[8]).intValue() ^ 0x924b4a, 0x2d5a3e ^ incrementalSeed), Build.VERSION.INCREMENTAL);
                        versionTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (StringDecoder.value() <= 0) {
                        _u6dfu6dfu6e6u6dfu6e6._ۢۨۢ();
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e4";
                    continue;
                case 28395:
                    try {
                        releaseSeed = (Integer) seeds[13];
                        state = "\u06e3\u06e1\u06e4";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1734625:
                    try {
                        deviceInfo.put(_u6dfu6e3u6e1u6e4u6df._۟۟ۡۥۦۥ(manufacturerTable, 0x931334 ^ ((Integer) seeds[25]).intValue(),
                                ((Integer) seeds[9]).intValue() ^ 0x34fdea, 0x4c08fd ^ manufacturerSeed),
                                Build.MANUFACTURER.toLowerCase(Locale.US));
                        secondKeyTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (_u6dfu6dfu6e0u6e0u6e4u6e2._۟ۢ۟ۡ۟() > 0) {
                        state = "\u06e1\u06e3\u06e2";
                    }
                    continue;
                // A key with no matching case leaves state unchanged and dispatches the same state
                // again.
                default:
                    continue;
            }
            // This is reached only by breaking out of the switch, either from case 5760 or from
            // the unavailable-ROM branch. Both go on to the same next state.
            state = "\u06e5\u06e3\u06e1";
        }
        // This is the error path. The tag and message are decoded from the shared table using
        // slots 7, 10, 30, 31, 33 and 35. These slots are read here outside any try block.
        short[] table = AdDataCollector.encodedShorts;
        int tagSeed = (Integer) seeds[30];
        String tag = OpaqueCheck.decodeString(table, 0x5dd3c3 ^ ((Integer) seeds[7]).intValue(),
                ((Integer) seeds[10]).intValue() ^ 0xbe527, tagSeed ^ 0x8887e5);
        short[] messageTable = AdDataCollector.encodedShorts;
        int messageSeed = (Integer) seeds[33];
        // The caught exception is logged with an empty argument array. Callers get null afterwards
        // and must treat it as no device info, not as an empty object.
        rensafen.service.log.Logger.error(tag,
                ObfuscatedStrings.decodeString(messageTable, 0x39170 ^ ((Integer) seeds[31]).intValue(),
                ((Integer) seeds[35]).intValue() ^ 0x1011f5, messageSeed ^ 0x4d9697), error, new Object[0]);
        return null;
    }
}
