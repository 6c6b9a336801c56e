package com.xiaomi.midroq.qrcode;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import androidx.appcompat.resources._u6e7u6e2u6e4u6e1;
import androidx.appcompat.view._u6e4u6e4u6e6u6e5;
import com.bumptech.glide.b._u6e0u6e0u6e3u6e8;
import com.bumptech.glide.load.c.d._u6dfu6e4u6dfu6e3u6e8;
import com.google.a.a.a._u6dfu6dfu6e0u6e2u6e7u6e1;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.google.firebase.crashlytics._u6e3u6dfu6e6u6e0;
import com.google.zxing.common._u6dfu6e7u6dfu6e7;
import com.google.zxing.maxicode.decoder._u6dfu6e1u6e4u6e7u6e7;
import com.google.zxing.e._u6dfu6dfu6e0u6e2u6e0u6e2;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.xiaomi.utils.network.common.NetworkUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.analytics.AnalyticsHelper;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.ModuleUtilHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.BidHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintUtilsHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.actions.base.AnalyticsActionHelper;
import guard.ObfStringDecoder;
import guard.util.ProcessHelper;
import io.netty.handler.codec.json._u6e8u6e4u6e6u6df;
import io.netty.handler.codec.marshalling._u6e0u6e4u6e0u6e5;
import io.netty.handler.codec.protobuf._u6dfu6dfu6e0u6e3u6e4u6e4;
import io.netty.util._u6dfu6e3u6e0u6e3u6e7;
import io.netty.util.collection._u6e4u6e1u6e6u6e8;
import j$.util.function._u6dfu6e3u6e8u6e8u6e0;
import miui.message.StringDecoderC;
import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {
    private static final short[] decodeTable;
    public BtInfo btInfo;

    /**
     * Holds ssid, password, ip and port. getString serialises them, isValid checks them and set
     * copies them from another instance.
     */
    public static class ApInfo {
        // Encoded data from which the JSON keys are decoded.
        private static final short[] encodedShorts = {1721, 1721, 465, 453, 1348, 1373, 2421, 2429, 2422, 2410, 2421,
                2418, 2428, 2410, 2416, 2423, 2410, 2421, 920, 924, 3034, 3034, 3309, 3321, 3304, 3313, 1355, 1359, 432};
        /**
         * May be null, in which case getString leaves its key out.
         */
        public String ip;
        public String password;
        /**
         * Stays 0 until assigned, and getString writes it regardless.
         */
        public int port;
        public String ssid;

        // Encodes ssid, password, ip and port as Base64 JSON; returns an empty string on failure.
        public String getString() {
            Object[] masks = null;
            JSONObject json = null;
            short[] ssidData = null;
            int ssidSeed = 0;
            short[] passwordData = null;
            int passwordSeed = 0;
            short[] ipData = null;
            int ipSeed = 0;
            short[] portData = null;
            int portSeed = 0;
            String result = null;
            String str = "\u06e4\u06e4\u06e7";
            // The order of the steps is driven by the state string.
            while (true) {
                // Set only in a catch block. The break that follows leaves the switch, not the
                // loop, and falls through to the failure handling after it.
                Exception error;
                // Each case does one step and then sets the next state string. The conditions on
                // helper calls only choose between successor states.
                switch (ClassLookup.decode(str) ^ 0xdcde) {
                    case 41:
                        if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                            str = "\u06e3\u06df\u06e1";
                        }
                        continue;
                    case 1709340:
                        try {
                            // The port is an int, so its key is always written, as 0 if it was
                            // never assigned.
                            json.put(ClassLookup.decodeShorts(portData, 0x94fcb1 ^ ((Integer) masks[8]).intValue(),
                                    ((Integer) masks[9]).intValue() ^ 0x61b854, 0x4ca64c ^ portSeed), this.port);
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (BlockStringDecoderA.remaining() <= 0) {
                            MintUtilsHelper.reset();
                            continue;
                        }
                        str = "\u06e3\u06e8\u06e7";
                        continue;
                    case 1709399:
                        // The only exit besides the failure return.
                        return result;
                    case 1709464:
                        str = "\u06e3\u06df\u06e1";
                        continue;
                    case 1711482:
                        masks[5] = new Integer(5022583);
                        masks[8] = new Integer(9764011);
                        if (StringDecoderC.scan() < 0) {
                            str = "\u06e1\u06e2\u06e6";
                        }
                        continue;
                    case 1711832:
                        try {
                            portSeed = (Integer) masks[5];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (_u6dfu6e3u6e8u6e8u6e0._ۣۧۡ۠() <= 0) {
                            str = "\u06e0\u06e1\u06e0";
                            continue;
                        }
                        str = "\u06e8\u06e7\u06e1";
                        continue;
                    case 1729117:
                        masks[2] = new Integer(5066772);
                        masks[3] = new Integer(9091877);
                        if (_u6dfu6e1u6e4u6e7u6e7.ۦۤۡۥ() > 0) {
                            str = "\u06e1\u06e6\u06e0";
                        }
                        continue;
                    case 1729214:
                        try {
                            // JSONObject.put with a null value removes the key rather than storing
                            // null, so a null ip leaves its key out of the JSON; the same holds
                            // for ssid and password.
                            json.put(ClassLookup.decodeShorts(ipData,
                                    0x6fad50 ^ ((Integer) masks[10]).intValue(), ((Integer) masks[4]).intValue() ^ 0x47a96e,
                                    0x79367 ^ ipSeed), this.ip);
                            portData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ModuleUtilHelper.mode() < 0) {
                            str = "\u06e6\u06e5\u06e5";
                        }
                        continue;
                    case 1729851:
                        masks[12] = new Integer(3964484);
                        masks[7] = new Integer(499686);
                        str = _u6dfu6dfu6e0u6e2u6e0u6e2._۟ۢۤۢۤ() >= 0 ? "\u06e4\u06e7\u06e8" : "\u06e1\u06e7\u06e3";
                        continue;
                    case 1730233:
                        // Every masks entry is read only by later states, so this allocation must
                        // come first. A slot read before it is set is null, and unboxing it throws
                        // NullPointerException, which ends the method with an empty string.
                        masks = new Object[13];
                        masks[0] = new Integer(3592301);
                        if (_u6dfu6e7u6dfu6e7._۠۟ۤۦ() <= 0) {
                            _u6e0u6e3u6df._۟۟ۦۦۢ();
                            str = "\u06df\u06e6\u06e8";
                            continue;
                        }
                        str = "\u06e5\u06e7\u06e5";
                        continue;
                    case 1730295:
                        str = _u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠() <= 0 ? "\u06e6\u06e5\u06df" : "\u06e4\u06e4\u06e7";
                        continue;
                    case 1731291:
                        try {
                            // The object must exist before the first put. A put reached with json
                            // still null throws NullPointerException, which is caught and returns
                            // an empty string.
                            json = new JSONObject();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (_u6dfu6dfu6e0u6e2u6e7u6e1._۟ۢۢ۟۠() <= 0) {
                            str = "\u06e8\u06e2\u06e7";
                            continue;
                        }
                        str = "\u06e0\u06e5\u06e2";
                        continue;
                    case 1731580:
                        try {
                            // getBytes() without a charset uses the platform default, which is
                            // UTF-8 on Android. The Base64 flags come from masks[11] XOR a
                            // constant, so changing either side changes the output format.
                            result = new String(Base64.encode(json.toString().getBytes(),
                                    ((Integer) masks[11]).intValue() ^ 0x6d1581));
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (HexXorDecoderB.check() <= 0) {
                            _u6e8u6e4u6e6u6df._۠ۡۤ();
                            str = "\u06e7\u06e3";
                            continue;
                        }
                        str = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1732253:
                        try {
                            passwordSeed = (Integer) masks[1];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (_u6e3u6dfu6e6u6e0._ۣ۟۟ۡ۠() > 0) {
                            str = "\u06df\u06e1\u06e0";
                        }
                        continue;
                    case 1733179:
                        masks[9] = new Integer(6404182);
                        masks[11] = new Integer(7148931);
                        str = "\u06e8\u06e3\u06e1";
                        continue;
                    case 1733447:
                        str = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1733509:
                        masks[1] = new Integer(3596337);
                        masks[6] = new Integer(1682159);
                        if (BidHelper.len() > 0) {
                            str = "\u06e4\u06e0\u06e1";
                        }
                        continue;
                    case 1733539:
                        masks[10] = new Integer(7318856);
                        masks[4] = new Integer(4696428);
                        if (_u6e0u6e4u6e0u6e5._ۣ۠ۧ۟() <= 0) {
                            _u6dfu6dfu6e0u6e3u6e4u6e4._ۣۣ۟ۧۤ();
                            str = "\u06e4\u06e0\u06e0";
                            continue;
                        }
                        str = "\u06e6\u06e2\u06e0";
                        continue;
                    case 1734201:
                        try {
                            ssidSeed = (Integer) masks[0];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (NetworkUtil.depth() >= 0) {
                            str = "\u06e7\u06df\u06df";
                            continue;
                        }
                        str = "\u06df\u06e7\u06e5";
                        continue;
                    case 1734563:
                        try {
                            ssidData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (com.google.android.material.appbar._u6e0u6e1u6e2u6e1._۟۠۟ۡۥ() >= 0) {
                            _u6dfu6e4u6dfu6e3u6e8._ۨۦۡۡ();
                            continue;
                        }
                        str = "\u06e0\u06e0\u06e7";
                        continue;
                    case 1735459:
                        try {
                            // All four keys are decoded from the same encodedShorts table. Only
                            // the int arguments differ: two are rebuilt by XOR of a masks entry
                            // with a fixed constant, plus the per-field seed. Changing a mask
                            // value or its constant changes the key text.
                            json.put(ClassLookup.decodeShorts(ssidData, 0x4d5000 ^ ((Integer) masks[2]).intValue(),
                                    ((Integer) masks[3]).intValue() ^ 0x8abb27, 0x36dbc4 ^ ssidSeed), this.ssid);
                            passwordData = encodedShorts;
                            str = "\u06e2\u06df\u06e0";
                            continue;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                    case 1735527:
                        try {
                            ipSeed = (Integer) masks[7];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProcessHelper.index() > 0) {
                            str = "\u06e5\u06e6\u06e1";
                        }
                        continue;
                    case 1735648:
                        try {
                            json.put(ClassLookup.decodeShorts(passwordData, 0x19aaf9 ^ ((Integer) masks[6]).intValue(),
                                    ((Integer) masks[12]).intValue() ^ 0x3c7e46, 0x36ecac ^ passwordSeed), this.password);
                            ipData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (com.google.firebase.crashlytics.internal.analytics._u6e8u6e0u6e0u6e2._۟ۡۤۧ() >= 0) {
                            ObfStringDecoder.refresh();
                            continue;
                        }
                        str = "\u06df\u06e5\u06df";
                        continue;
                    default:
                        continue;
                }
                // Every step that catches an exception breaks out of the switch to here, so any
                // failure while building or encoding the JSON gives an empty string, never null or
                // a partial result.
                error.printStackTrace();
                return "";
            }
        }

        /**
         * Both flags start false, and valid becomes true only by copying filled, which one step
         * alone sets. ip and port are never read here, so true says nothing about them.
         */
        public boolean isValid() {
            String str = "\u06e4\u06e1\u06e7";
            boolean valid = false;
            boolean filled = false;
            while (true) {
                switch (ClassLookup.decode(str) ^ 0x1ac8c9) {
                    case 38:
                    case 25548:
                        str = "\u06e7\u06e3\u06e2";
                        continue;
                    case 2467:
                        str = "\u06e4\u06e1\u06e7";
                        continue;
                    case 3407:
                        return valid;
                    case 3819:
                        str = "\u06e8\u06e0\u06e7";
                        continue;
                    case 25131:
                        // TextUtils.isEmpty counts both null and "" as empty, so a password made
                        // only of spaces still passes.
                        if (!TextUtils.isEmpty(this.password)) {
                            str = "\u06e5\u06e3\u06e0";
                            continue;
                        }
                        break;
                    case 25551:
                        break;
                    case 29205:
                        if (AnalyticsHelper.offset() >= 0) {
                            str = "\u06e5\u06e5\u06df";
                            valid = filled;
                            continue;
                        }
                        str = "\u06e7\u06e8\u06e3";
                        valid = filled;
                        continue;
                    case 29258:
                        str = "\u06e7\u06e3\u06e2";
                        valid = false;
                        continue;
                    case 29379:
                        // An empty or null ssid breaks out of the switch to a fixed next state
                        // instead of continuing the checks.
                        if (!TextUtils.isEmpty(this.ssid)) {
                            str = _u6e4u6e4u6e6u6e5._ۣۡ۟۠() >= 0 ? "\u06e4\u06e0\u06e5" : "\u06e0\u06e0\u06e2";
                            continue;
                        }
                        break;
                    case 30411:
                        filled = true;
                        if (_u6dfu6e3u6e0u6e3u6e7._۟ۤۧۥۢ() >= 0) {
                            _u6e4u6e1u6e6u6e8._ۣۨۤۧ();
                            continue;
                        }
                        str = "\u06e4\u06e8\u06e0";
                        continue;
                    case 31342:
                        str = "\u06e4\u06e5\u06e4";
                        continue;
                    default:
                        continue;
                }
                str = "\u06e2\u06e2\u06e7";
            }
        }

        /**
         * Copies all four fields from apInfo, and a null argument throws NullPointerException on
         * the first field read. Strings are immutable and port is a primitive, so later
         * reassignment of apInfo's fields does not reach this object.
         */
        public void set(ApInfo apInfo) {
            String str = "\u06e2\u06e6\u06e3";
            while (true) {
                switch (ClassLookup.decode(str) ^ 56483) {
                    case 1709124:
                        this.port = apInfo.port;
                        str = "\u06df\u06e3\u06df";
                        // This break only leaves the switch. The loop then dispatches on the new
                        // state, and only the state holding the return ends the method.
                        break;
                    case 1730049:
                        if (_u6e7u6e2u6e4u6e1.ۥۣۢۨ() <= 0) {
                            _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠();
                            break;
                        } else {
                            str = "\u06e2\u06e6\u06e3";
                            break;
                        }
                    case 1732540:
                        this.ssid = apInfo.ssid;
                        str = "\u06e1\u06e1\u06e0";
                        break;
                    case 1733219:
                        this.password = apInfo.password;
                        str = _u6e0u6e0u6e3u6e8.ۦۧۤۥ() >= 0 ? "\u06e1\u06e1\u06e1" : "\u06df\u06e8\u06e2";
                        break;
                    case 1733818:
                        this.ip = apInfo.ip;
                        if (ByteDecoder.index() <= 0) {
                            AnalyticsActionHelper.reset();
                            str = "\u06e0\u06e2\u06e4";
                            break;
                        } else {
                            str = "\u06e8\u06e0\u06df";
                            break;
                        }
                    case 1735640:
                        return;
                }
            }
        }
    }
}
