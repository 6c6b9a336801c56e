package com.xiaomi.midroq.sender;

import app.core.api.CodeTableHolder;
import androidx.appcompat.text._u6dfu6e6u6e7u6e5u6e7;
import androidx.core.u6e6u6e1u6e8u6e6;
import androidx.lifecycle.viewmodel._u6e4u6e1u6e3u6e1;
import androidx.work.impl.utils.b._u6dfu6dfu6dfu6e4u6dfu6e7;
import com.bumptech.glide.load.c.a._u6e7u6e1u6e0u6e7;
import com.google.android.datatransport.runtime._u6e4u6e4u6e8u6e5;
import com.google.android.gms.actions._u6e3u6e0u6e0;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.gms.common.server._u6dfu6e3u6e5u6e1u6e1;
import com.google.android.gms.dynamic._u6e1u6e0u6e2u6e3;
import com.google.android.material.bottomappbar._u6dfu6dfu6dfu6e1u6e4u6e6;
import com.google.android.material.g._u6dfu6e4u6e0u6e8u6e4;
import com.google.android.play.core.f._u6e3u6e4u6e0u6e7;
import com.google.android.play.core.missingsplits._u6e3u6e6u6e5u6e4;
import com.google.firebase.components._u6dfu6e5u6e4u6e4u6e0;
import com.google.firebase.crashlytics.internal.send._u6dfu6e1u6e4u6e1u6e8;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.google.firebase.provider._u6e3u6e0u6e8u6e3;
import com.miui.miapm.config.KeyCodec;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.deeplink.DeeplinkHelper;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.receiver.ByteXorDecoder;
import com.xiaomi.midroq.transmission.upgrade.UpgradeConfig.UpgradeMode;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.yalantis.ucrop.model._u6e2u6e8u6e5u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.actions.base.AnalyticsActionsHelper;

import io.async.core.flow.base.IoHelperB;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import io.netty.handler.codec.mqtt._u6dfu6e7u6e1u6e2u6e3;
import io.netty.handler.flow._u6dfu6e3u6e5u6e2u6e4;
import io.netty.handler.ssl.util._u6dfu6dfu6e1u6e2u6e3u6e0;
import rensafen.service.transmitter.manipulator.strings.codec.StringDecoder;
import rensafen.typedef.xmpp.XmppStringDecoder;
import miui.wifi.p2p.P2pHelper;

import okhttp3.a._u6dfu6dfu6e0u6e3u6e8u6e6;
import okhttp3.internal.f._u6e4u6e0u6e5u6e1;
import org.common.OrgCHelper;
import org.json.JSONException;
import org.json.JSONObject;
import xyz.doikki.videoplayer._u6e7u6e5u6e1u6e8;

public class UpgradeSender {
    private String channel;

    /**
     * Static helpers that turn an UpgradeMode into a one-field JSON object and back, keyed by text
     * derived from the shared encodedChars table.
     */
    public static class ApkListHelper {

        // Reads the upgrade mode ordinal stored under an encoded key; falls back to undefined on bad JSON.
        public static UpgradeMode fromJson(String dataString) {

            UpgradeMode result = null;
            UpgradeMode parsed = null;
            int mask = 0;
            short[] table = null;
            JSONObject dataObject = null;
            UpgradeMode fallback = null;
            Object[] proguard = null;

            // The method is a state loop. Each pass hashes the current state string and switches
            // on the result, and the loop ends only at the case that returns result.
            String state = "\u06e6\u06df";
            while (true) {
                try {
                    // Any state whose hash matches no case falls to default and repeats with the
                    // same state forever. A state that is assigned must therefore map to a case.
                    switch (ClassLookup.hashState(state) ^ 0x1aab64) {
                    case 1031:
                    case 6208:
                        if (XmppStringDecoder.check() <= 0) {
                            _u6e4u6e4u6e8u6e5._۟۟۠ۤۧ();
                            continue;
                        }
                        state = "\u06e6\u06e7\u06e0";
                        continue;
                    case 1276:
                        proguard[1] = 1102886;
                        if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                            _u6dfu6e6u6e7u6e5u6e7._۟۟۟ۡۡۢ();
                            state = "\u06df\u06e6\u06e4";
                            continue;
                        }
                        state = "\u06df\u06e1\u06df";
                        continue;
                    case 3161:
                        proguard[0] = 2047153;
                        if (_u6e4u6e1u6e3u6e1._ۡ۟ۧۥ() >= 0) {
                            _u6dfu6e5u6e4u6e4u6e0._۟ۦۧۧۤ();
                            continue;
                        }
                        state = "\u06e8\u06e6";
                        continue;
                    case 3231:
                        state = "\u06e6\u06e7\u06e0";
                        result = parsed;
                        continue;
                    case 7468:
                        if (_u6e3u6e4u6e0u6e7._۟۟ۦۣ۟() <= 0) {
                            _u6dfu6dfu6dfu6e4u6dfu6e7._۟۟ۨۡۦ();
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        }
                        state = "\u06e6\u06df";
                        continue;
                    case 25318:
                        // The JSONObject(String) constructor throws JSONException on text that is
                        // not a JSON object. That lands in the catch below, which substitutes
                        // fallback.
                        dataObject = new JSONObject(dataString);
                        state = "\u06e7\u06e2";
                        continue;
                    case 25515:
                        // Fallback is set here, so a JSONException thrown before this case leaves
                        // result null rather than undefined.
                        fallback = UpgradeMode.undefined;
                        if (_u6dfu6e7u6e1u6e2u6e3._۟ۡۦۡۢ() >= 0) {
                            IoHelperB.check();
                            continue;
                        }
                        state = "\u06e8\u06e5\u06df";
                        continue;
                    case 26971:
                        return result;
                    case 28206:
                        // The mask and the slice bounds both come from proguard. That array must
                        // already be allocated and filled before the key is built, or indexing it
                        // throws NullPointerException, which the catch does not handle.
                        mask = (int) proguard[1];
                        if (_u6dfu6e1u6e4u6e1u6e8._۟ۧۦۦ۠() < 0) {
                            state = "\u06e0\u06e8";
                        }
                        continue;
                    case 1734508:
                        // Reading the ordinal and rebuilding the mode both rely on UpgradeMode's
                        // declaration order matching the order used when toJson ran. getInt throws
                        // JSONException when the key is absent or its value is not numeric.
                        parsed = UpgradeMode.valueofOrdinal(dataObject.getInt(_u6dfu6dfu6e0u6e3u6e8u6e6._۟ۥۣۢ۠(table, 0, (int) proguard[0] ^ 0x1f3cb5, 0x10d245 ^ mask)));
                        if (_u6e4u6e0u6e5u6e1._۟ۧ۠۟۠() >= 0) {
                            _u6e3u6e0u6e0._۟ۡۥ۠۟();
                            continue;
                        }
                        state = "\u06df\u06e7\u06e3";
                        continue;
                    case 1734554:
                        if (_u6e7u6e5u6e1u6e8._۟ۢۦۢۤ() <= 0) {
                            _u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ();
                            state = "\u06e5\u06e3\u06e4";
                            continue;
                        }
                        state = "\u06e8\u06df\u06e6";
                        continue;
                    case 1734556:
                        state = "\u06e8\u06e5\u06df";
                        continue;
                    case 1734591:
                        // The key is cut from the same encodedChars table as in toJson. Both
                        // methods must derive identical key text, or a written mode reads back
                        // through the exception path.
                        table = encodedChars;
                        if (_u6e3u6e6u6e5u6e4._۟۟ۤۥ۠() < 0) {
                            state = "\u06e7\u06e1\u06e4";
                        }
                        continue;
                    case 1734621:
                        // Two slots are filled: index 0 feeds the slice bound and index 1 feeds
                        // the mask.
                        proguard = new Object[2];
                        state = "\u06e1\u06e8\u06df";
                        continue;
                    default:
                        continue;
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here. The loop continues with result set to
                    // fallback, so the method still leaves through the return case.
                    if (DeeplinkHelper.check() <= 0) {
                        result = fallback;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e8";
                    result = fallback;
                }
            }
        }

        // Writes the upgrade mode ordinal under an encoded key and returns the JSON text.
        public static String toJson(UpgradeMode upgradeMode) {

            int mask = 0;
            short[] table = null;
            JSONObject dataObject = null;
            Object[] proguard = null;
            // This is the same state-loop shape as fromJson. state is an Object here because one
            // case briefly stores the table in it.
            Object state = "\u06e5\u06df\u06df";
            while (true) {
                try {
                    switch (ClassLookup.hashState(state) ^ 0x1aa7fb) {
                    case 2360:
                        state = "\u06e2\u06e2\u06e5";
                        continue;
                    case 2367:
                        table = encodedChars;
                        // This assignment is overwritten in both branches below before the next
                        // dispatch, so it never reaches hashState.
                        state = table;
                        if (ByteXorDecoder.check() <= 0) {
                            state = "\u06e7\u06e5\u06e4";
                            continue;
                        }
                        state = "\u06e7\u06e8";
                        continue;
                    case 3256:
                        if (OrgCHelper.check() >= 0) {
                            _u6dfu6e3u6e5u6e1u6e1.ۥۤۥ۟();
                            state = "\u06df\u06e6";
                            continue;
                        }
                        state = "\u06e5\u06df\u06df";
                        continue;
                    case 3271:
                        // The mode is stored as its ordinal int. Adding, removing or reordering
                        // UpgradeMode constants changes what existing JSON decodes to.
                        dataObject.put(StringDecoder.decode(table, 0x1ccdd1 ^ (int) proguard[1], (int) proguard[0] ^ 0x530bc6, 0x25d88c ^ mask), upgradeMode.ordinal());
                        if (HexXorDecoderD.check() < 0) {
                            state = "\u06e1\u06e1\u06e3";
                        }
                        continue;
                    case 3379:
                        // This is the only exit. The catch below never returns, so a JSONException
                        // only prints and resumes the loop.
                        return dataObject.toString();
                    case 3387:
                        if (StringCodec.check() >= 0) {
                            P2pHelper.check();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e3";
                        continue;
                    case 4357:
                        if (_u6dfu6dfu6e1u6e2u6e3u6e0._۠۟ۢۦ() < 0) {
                            state = "\u06e5\u06e8\u06e5";
                        }
                        continue;
                    case 5470:
                    case 26295:
                        if (_u6e7u6e1u6e0u6e7._۟۠ۡ۟ۤ() >= 0) {
                            CodeTableHolder.check();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e7";
                        continue;
                    case 5496:
                        proguard[0] = 5442498;
                        if (_u6e2u6e8u6e5u6e5.ۥ۟ۦ() < 0) {
                            state = "\u06e3\u06e7\u06e2";
                        }
                        continue;
                    case 5561:
                        state = _u6e2u6e0u6e5u6e7._۟ۦ۟ۤ() >= 0 ? "\u06e6\u06e6\u06e4" : "\u06e1\u06e1\u06e4";
                        continue;
                    case 6489:
                        dataObject = new JSONObject();
                        if (KeyCodec.check() <= 0) {
                            _u6dfu6e4u6e0u6e8u6e4._۟ۡۤۦ۠();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e4";
                        continue;
                    case 6782:
                        // Three slots: indices 0 and 1 bound the key slice, and index 2 becomes
                        // the mask. They must be set before the put case reads them.
                        proguard = new Object[3];
                        if (_u6e3u6e0u6e8u6e3._۟ۢ۠ۦ۠() >= 0) {
                            _u6e1u6e0u6e2u6e3._۟ۡ۠۠ۡ();
                            continue;
                        }
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    case 25266:
                        proguard[2] = 2480386;
                        if (u6e6u6e1u6e8u6e6._۟ۦۤ۠۟() >= 0) {
                            AnalyticsActionsHelper.check();
                            continue;
                        }
                        state = "\u06e8\u06e1\u06df";
                        continue;
                    case 28413:
                        proguard[1] = 1887701;
                        state = "\u06e2\u06e1\u06e2";
                        continue;
                    case 1735450:
                        mask = (int) proguard[2];
                        if (_u6dfu6e3u6e5u6e2u6e4._۟ۦۤۧۥ() >= 0) {
                            state = "\u06e7\u06e8\u06e8";
                            continue;
                        }
                        state = "\u06e0\u06e3\u06df";
                        continue;
                    default:
                        continue;
                    }
                } catch (JSONException e) {
                    // The exception is printed and swallowed. The caller gets no error signal and
                    // receives whatever the loop returns later.
                    e.printStackTrace();
                    if (StringCodecUtil.check() >= 0) {
                        _u6dfu6dfu6dfu6e1u6e4u6e6._۟ۡۥ۟ۡ();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e5";
                }
            }
        }
    }
}
