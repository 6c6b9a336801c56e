package com.xiaomi.midroq.qrcode;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.a.a.a._u6dfu6e4u6e7u6e6u6e4;
import androidx.core.h.b._u6e4u6e3u6e3u6e2;
import com.bumptech.glide.load.c.d._u6dfu6dfu6dfu6e8u6e0u6e4;
import com.google.android.material.behavior._u6dfu6dfu6e1u6e3u6e6u6e7;
import com.google.android.material.g._u6dfu6e4u6e0u6e8u6e4;
import com.google.firebase.crashlytics._u6e3u6dfu6e6u6e0;
import com.google.firebase.crashlytics.internal.common._u6dfu6e0u6e6u6e4u6e0;
import com.google.firebase.installations._u6e2u6e3u6e7u6e7;
import com.google.firebase.remoteconfig._u6dfu6e4u6e1u6e0u6e7;
import com.google.zxing.b._u6e4u6e1u6e7;
import com.rensafen.xiaomi.support.graphics.GraphicsProbe;
import com.miui.support.util.MiuiBProbe;
import com.xiaomi.commonlibrary.recycleview.base.RecycleViewProbe;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoderThird;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.video.cache.StringDecoder3;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.HexStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ad.util.recourse.tracker.TrackerProbe;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.player.view.VideoPlayerView;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintUtilsProbe;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.CacheProbe;
import ezvcard.parameter._u6dfu6dfu6e1u6e4u6e1u6e5;

import io.a.a.a.b._u6e2u6e7u6dfu6e7;
import io.a.a.f.b._u6dfu6dfu6e4u6e4u6e3;
import io.netty.handler.codec.marshalling._u6e0u6e4u6e0u6e5;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;

import oauth.signpost.http._u6e4u6e1u6e7u6e2;
import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {
    private static final short[] encodedShorts;
    public BtInfo btInfo;

    /**
     * BtInfo carries a Bluetooth address and two capability flags. getString() writes these three
     * fields into JSON, and set() copies them from another instance.
     */
    public static class BtInfo {
        /**
         * The JSON key names are read from this array only. Each key comes from a decoder call on
         * these shorts with its own three int arguments, so editing or reordering any entry
         * changes the keys that any reader of the encoded string must match.
         */
        private static final short[] btShorts = new short[]{1921, 1924, 735, 653, 1803, 1865, 1319, 1314, 911, 989, 2231, 2293};
        public String btAddress;
        public boolean support5G;
        public boolean supportP2p;

        // Returns this info as Base64-encoded JSON, or "" on failure.
        public String getString() {
            // support5GValue and supportP2pValue become 1 only when the matching field is true.
            // The flags go into the JSON as the ints 0 or 1, not as JSON booleans.
            int support5GValue = 0;
            int keyOne = 0;
            int keyThree = 0;
            int keyFour = 0;
            boolean has5G = false;
            int supportP2pValue = 0;
            int flagOne = 0;
            int flagTwo = 0;
            String key = null;
            String keyName = null;
            short[] shortsA = null;
            short[] shortsB = null;
            short[] shortsC = null;
            // Each slot holds a boxed constant, and every later read XORs it with a fixed literal
            // to get a decoder argument or the Base64 flags. If a slot is read before it is
            // written, unboxing null throws, and the failed branch returns "".
            Object[] values = null;
            JSONObject json = null;
            String result = null;
            // The state string names the next step. The loop is left only by one of the return
            // statements.
            String state = "\u06e4\u06e4\u06df";
            while (true) {
                tail: {
                    Exception e;
                    failed: {
                        // The step is picked by XORing hashState(state) with 0x1aaac6, and the
                        // case labels are those results. Changing a state literal or this constant
                        // sends the loop to a different step.
                        switch (ClassLookup.hashState(state) ^ 0x1aaac6) {
                            case 351:
                                return result;
                            case 444:
                                supportP2pValue = 1;
                                // Where a probe result leaves state unchanged, the same step runs
                                // again on the next pass. The path through the steps therefore
                                // depends on what these calls return.
                                if (_u6dfu6e4u6e1u6e0u6e7._۟۟۠ۤ۟۟() > 0) {
                                    state = "\u06e8\u06e4\u06e0";
                                }
                                continue;
                            case 1056:
                            case 5900:
                                if (StringCodec.probe() >= 0) {
                                    RecycleViewProbe.tick();
                                    continue;
                                }
                                state = "\u06e8\u06e0\u06e3";
                                continue;
                            case 1059:
                                if (_u6e0u6e4u6e0u6e5._ۣ۠ۧ۟() > 0) {
                                    state = "\u06e1\u06e0\u06e1";
                                }
                                continue;
                            case 1061:
                                break tail;
                            case 1124:
                                try {
                                    json = new JSONObject();
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (_u6dfu6dfu6dfu6e8u6e0u6e4._۟۠ۡ۟ۦ() < 0) {
                                    state = "\u06e2\u06e0\u06e5";
                                }
                                continue;
                            case 1126:
                                state = "\u06e2\u06e5\u06e5";
                                continue;
                            case 3359:
                                values[9] = new Integer(771503);
                                values[7] = new Integer(8303571);
                                state = "\u06e5\u06e4\u06e6";
                                continue;
                            case 3397:
                                state = MintStringDecoder.measure() <= 0 ? "\u06e3\u06e4" : "\u06e1\u06e0\u06e1";
                                continue;
                            case 3452:
                                try {
                                    // flagTwo is 0 or 1, taken from support5G. The key was decoded
                                    // from btShorts in an earlier step.
                                    json.put(key, flagTwo);
                                    shortsC = btShorts;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (VideoPlayerView.measure() <= 0) {
                                    HexStringDecoder.reset();
                                    continue;
                                }
                                state = "\u06e5\u06e5\u06e4";
                                continue;
                            case 3521:
                                try {
                                    // flagOne starts at 0 and takes supportP2pValue only on this
                                    // true path.
                                    if (this.supportP2p) {
                                        state = "\u06e7\u06e4\u06df";
                                        flagOne = supportP2pValue;
                                        continue;
                                    }
                                    break;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 3545:
                                try {
                                    // The three decoder arguments come from values[2] ^ 0x5504f9,
                                    // values[4] ^ 0x14d751 and keyFour ^ 0x7ebb14, where keyFour
                                    // is values[7]. Changing either side of any XOR changes the
                                    // decoded key name.
                                    keyName = ClassLookup.decodeShorts(shortsC, 0x5504f9 ^ ((Integer) values[2]).intValue(),
                                            ((Integer) values[4]).intValue() ^ 0x14d751, 0x7ebb14 ^ keyFour);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (_u6dfu6dfu6e1u6e3u6e6u6e7._ۣۣ۟ۤۤ() <= 0) {
                                    state = "\u06e8\u06e1\u06df";
                                    continue;
                                }
                                state = "\u06df\u06df\u06e7";
                                continue;
                            case 4249:
                                values = new Object[10];
                                values[0] = new Integer(9908332);
                                state = "\u06e7\u06e1\u06e0";
                                continue;
                            case 4300:
                                if (AdValueStringCodecB.probe() <= 0) {
                                    _u6dfu6e4u6e0u6e8u6e4._۟ۡۤۦ۠();
                                    state = "\u06e0\u06e0\u06e7";
                                    continue;
                                }
                                state = "\u06e6\u06e7\u06e5";
                                continue;
                            case 5218:
                                try {
                                    key = ClassLookup.decodeShorts(shortsB,
                                            0x4d3036 ^ ((Integer) values[5]).intValue(),
                                            ((Integer) values[9]).intValue() ^ 0xbc5ad, 0x47ace ^ keyThree);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (TrackerProbe.probe() < 0) {
                                    state = "\u06e5\u06e6\u06df";
                                }
                                continue;
                            case 5223:
                                try {
                                    // The Base64 flags are 7363814 ^ 0x705ce4 = 7363814 ^ 7363812
                                    // = 2, which is Base64.NO_WRAP, so the result has no line
                                    // breaks. getBytes() uses the platform default charset.
                                    result = new String(Base64.encode(json.toString().getBytes(),
                                            ((Integer) values[1]).intValue() ^ 0x705ce4));
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (_u6dfu6dfu6e4u6e4u6e3._۟ۧ۟ۦۥ() >= 0) {
                                    _u6dfu6e0u6e6u6e4u6e0._ۣ۟۟ۡۡۢ();
                                    continue;
                                }
                                state = "\u06e0\u06e6\u06df";
                                continue;
                            case 5250:
                                try {
                                    keyFour = (Integer) values[7];
                                    state = "\u06df\u06e0\u06e0";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 5272:
                                try {
                                    has5G = this.support5G;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (_u6e4u6e3u6e3u6e2._ۣۨ۠ۧ() <= 0) {
                                    CacheProbe.tick();
                                    continue;
                                }
                                state = "\u06e0\u06e5\u06df";
                                continue;
                            case 5345:
                                values[2] = new Integer(5571827);
                                values[4] = new Integer(1365843);
                                if (_u6dfu6dfu6e1u6e4u6e1u6e5._ۣ۟۠ۨۤ() < 0) {
                                    state = "\u06e5\u06e4\u06e3";
                                }
                                continue;
                            case 5346:
                                values[1] = new Integer(7363814);
                                if (StringDecoder3.probe() > 0) {
                                    state = "\u06e1\u06e2\u06e6";
                                }
                                continue;
                            case 5358:
                                state = "\u06e6\u06e8\u06e2";
                                continue;
                            case 6233:
                                state = "\u06e1\u06e0\u06df";
                                flagTwo = support5GValue;
                                continue;
                            case 6305:
                                try {
                                    shortsA = btShorts;
                                    state = "\u06e7\u06e3\u06e2";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 6596:
                            case 28554:
                                state = _u6e4u6e1u6e7u6e2._ۣ۟ۡ۠ۤ() <= 0 ? "\u06e5\u06e0\u06df" : "\u06df\u06e5\u06e0";
                                continue;
                            case 6628:
                                state = "\u06e4\u06e4\u06df";
                                continue;
                            case 7174:
                                try {
                                    // JSONObject.put with a null value removes the mapping. A null
                                    // btAddress therefore leaves the address key out of the JSON
                                    // rather than raising an error.
                                    json.put(ClassLookup.decodeShorts(shortsA,
                                            0x77055d ^ ((Integer) values[8]).intValue(),
                                            ((Integer) values[3]).intValue() ^ 0x5e4558, 0x97352a ^ keyOne), this.btAddress);
                                    shortsB = btShorts;
                                    state = "\u06e7\u06e7\u06e8";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 7372:
                                values[6] = new Integer(293236);
                                values[5] = new Integer(5058622);
                                if (SubscriberDecoder.probe() <= 0) {
                                    XorStringDecoder.tick();
                                    continue;
                                }
                                state = "\u06df\u06e6\u06e0";
                                continue;
                            case 25133:
                                try {
                                    json.put(keyName, flagOne);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (_u6e4u6e1u6e7.ۥۢ۟۟() > 0) {
                                    state = "\u06e5\u06e8\u06e4";
                                }
                                continue;
                            case 25506:
                                // Only a true support5G sets support5GValue to 1. The false path
                                // leaves it at 0, so the 5G key is later written as 0.
                                if (has5G) {
                                    support5GValue = 1;
                                    if (ShortDecryptor.probe() < 0) {
                                        state = "\u06e2\u06e2\u06df";
                                    }
                                    continue;
                                }
                                break tail;
                            case 26754:
                                if (MintUtilsProbe.probe() <= 0) {
                                    state = "\u06e5\u06e0\u06e2";
                                    flagTwo = 0;
                                    continue;
                                }
                                state = "\u06df\u06e5\u06e0";
                                flagTwo = 0;
                                continue;
                            case 26790:
                                if (XorStringDecoderThird.probe() >= 0) {
                                    MiuiBProbe.trigger();
                                    state = "\u06e7\u06e5\u06e5";
                                    flagOne = 0;
                                    continue;
                                }
                                state = "\u06e8\u06e0\u06e3";
                                flagOne = 0;
                                continue;
                            case 27854:
                                try {
                                    keyThree = (Integer) values[6];
                                    state = "\u06e5\u06e8\u06e7";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 28480:
                                try {
                                    keyOne = (Integer) values[0];
                                    state = "\u06e3\u06e5\u06e2";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 28516:
                                state = "\u06e1\u06e2\u06e7";
                                continue;
                            case 28544:
                                values[8] = new Integer(7800155);
                                values[3] = new Integer(6178138);
                                state = "\u06e3\u06df\u06e6";
                                continue;
                            case 28559:
                                break;
                            case 1734361:
                                state = "\u06e0\u06e6\u06df";
                                continue;
                            default:
                                continue;
                        }
                        if (_u6e2u6e7u6dfu6e7._ۡۡ۟ۧ() > 0) {
                            state = "\u06e5\u06e4\u06e7";
                        }
                        continue;
                    }
                    // Any exception from a guarded step ends here: the stack trace is printed and
                    // "" is returned, never a partly built string.
                    e.printStackTrace();
                    return "";
                }
                if (_u6dfu6e4u6e7u6e6u6e4._۟ۡۧۥۨ() < 0) {
                    state = "\u06e4\u06e1\u06e7";
                }
            }
        }

        /**
         * A null or empty address makes the info invalid. The two flags are not checked.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(btAddress);
        }

        /**
         * All three fields are copied from the argument. A null btInfo throws NullPointerException
         * on the first field read.
         */
        public void set(BtInfo btInfo) {
            String state = "\u06e6\u06e6\u06e0";
            while (true) {
                // This uses the same dispatch scheme with the constant 0x1abda8. The method
                // returns only from the case that maps to 6894.
                switch (ClassLookup.hashState(state) ^ 0x1abda8) {
                    case 2728:
                        this.supportP2p = btInfo.supportP2p;
                        state = "\u06df\u06e1\u06e8";
                        continue;
                    case 4818:
                        this.support5G = btInfo.support5G;
                        if (XorStringHelperExt.probe() <= 0) {
                            _u6e3u6dfu6e6u6e0._ۣ۟۟ۡ۠();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e4";
                        continue;
                    case 6894:
                        return;
                    case 29706:
                        if (XorHexStringDecoderA.probe() <= 0) {
                            GraphicsProbe.trigger();
                            state = "\u06e2\u06e5\u06df";
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e0";
                        continue;
                    case 32648:
                        this.btAddress = btInfo.btAddress;
                        state = _u6e2u6e3u6e7u6e7._۠۟ۢۡ() <= 0 ? "\u06e2\u06e0\u06e5" : "\u06e1\u06e7\u06e0";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * Returns the address as it is, so the result may be null, and it leaves out both flags.
         */
        @Override
        public String toString() {
            return this.btAddress;
        }
    }
}
