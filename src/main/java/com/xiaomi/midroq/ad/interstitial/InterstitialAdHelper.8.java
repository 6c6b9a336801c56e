package com.xiaomi.midroq.ad.interstitial;

import probe.FlowProbe;
import ad.common.counter.AdCounter;

import androidx.a.a.b._u6dfu6dfu6dfu6e4u6e6u6e6;
import androidx.cardview.widget._u6dfu6dfu6e7u6e3u6e8;
import androidx.core.c._u6dfu6dfu6e1u6e4;
import androidx.vectordrawable.a.a._u6dfu6dfu6e0u6e0u6e0u6e6;
import androidx.viewpager2.widget._u6dfu6dfu6e8u6dfu6e0;
import androidx.work.impl.workers._u6e4u6e0u6dfu6e2;
import com.airbnb.lottie.c.b.u6e5u6e2u6e1u6e3;
import com.facebook.ads.internal.util.parcelable.u6e6u6dfu6e6u6e1;
import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.ads.nonagon.signalgeneration._u6e3u6e6u6e0u6df;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e1u6e7u6e2u6e7;
import com.google.android.gms.internal.consent_sdk._u6dfu6dfu6e0u6e8u6e3;
import com.google.android.gms.tasks._u6e7u6e5u6e2u6e7;
import com.google.android.material.g._u6dfu6e4u6e0u6e8u6e4;
import com.google.android.material.shape._u6dfu6dfu6e1u6e0u6e7u6e4;
import com.google.firebase.analytics._u6e4u6e7u6e8u6e6;
import com.google.firebase.crashlytics.internal.persistence._u6e0u6e3u6e8u6e2;
import com.google.firebase.installations.local._u6e2u6e0u6e1u6df;
import com.google.zxing._u6e8u6e2u6dfu6e4;
import com.google.zxing.common._u6dfu6e5u6e5u6e1u6df;
import com.google.zxing.g._u6dfu6e7u6e4u6e4u6e8;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.miui.miapm.block.critical.HexXorStringDecoderC;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.block.detect.MiuiBlockHelper;
import com.miui.zeus.base.common.ZeusHelper;
import com.ot.pubsub.helper.PubsubHelper;
import com.xiaomi.commonlibrary.recycleview.base.RecycleHelper;
import com.xiaomi.commonlibrary.recycleview.view.StringDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.globalmiuiapp.common.f.ChannelStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.send.contacts.ContactsKeyCodec;
import com.xiaomi.midroq.sender.util.SenderProbe;
import com.xiaomi.midroq.ui.preparation.SecondaryDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderE;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import com.xiaomi.miftp.util.StringDecryptor;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.yalantis.ucrop.callback._u6e3u6e5u6e3;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.helper.VideoAdHelper;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.NetworkHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.init.InitHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant.XorStringDecoderAlt;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.connect.ConnectHelper;
import ezvcard.io.scribe._u6e3u6dfu6e0u6df;
import io.common.core.json.JsonHelper;
import io.netty.channel.oio.u6e5u6e3u6e3u6e5;
import io.netty.handler.codec.base64._u6e7u6e0u6e1u6e2;
import io.netty.handler.codec.http.cookie._u6e0u6e3u6e1u6e7;
import io.netty.handler.traffic._u6dfu6e4u6e2u6e4u6e4;

import j$._u6dfu6e1u6e5u6e2u6e0;
import j$.time.zone._u6dfu6e3u6e4u6e2u6e8;
import java.util.concurrent.atomic.AtomicBoolean;
import rensafen.service.transmitter.manipulator.ManipulatorXorCodec;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;

import okhttp3.a._u6dfu6dfu6e0u6e3u6e8u6e6;

/**
 * 插屏ad加载
 */

public class InterstitialAdHelper extends AbstractAdScheduler {
    /**
     * The ready-check, load and callback-registration states use this manager directly, and only
     * the 1966 state tests it for null. It must be assigned before any of those states run, or
     * they throw a NullPointerException.
     */
    private InterstitialAdManager interstitialAdManager2;

    private AdLoadListener callback;
    /**
     * Dereferenced with no null check, so it must exist before preloadInterstitialAd runs. This
     * method only sets it to true (state 28716) and reads it in state 28686.
     */
    private AtomicBoolean isDestroyed;
    private INativeAd nativeAd;
    /**
     * This method only writes it: 1 in state 26758 and 0 in state 28889.
     */
    private int loadCount;


    /**
     * Runs as a state loop. On each pass, cf is passed through ClassLookup.decode and XORed with
     * 0x1ac626, and the result picks a case. Each case either moves cf to a new literal and
     * continues, falls into the next case, breaks to the check after the switch, or returns.
     * Ready-check, loadAd and callback registration are separate states, so their order is set
     * entirely by the cf literals.
     */
    public void preloadInterstitialAd() {
        // 状态码驱动的加载流程
        String cf = "\u06e2\u06e0\u06e5";
        // The loop ends only through the return cases. Any other value keeps looping with whatever
        // cf holds.
        while (true) {
            // The XOR constant and the numeric case labels only work as a pair. Changing the
            // constant changes which case every cf literal selects.
            switch (ClassLookup.decode(cf) ^ 0x1ac626) {
                case 847:
                case 908:
                case 26754:
                case 27014:
                case 31878:
                    return;
                case 1966:
                    // When the manager is null and NetworkHelper.poll() is non-negative, cf is
                    // left as it is, so the next pass comes back to this same state.
                    if (interstitialAdManager2 == null) {
                        if (NetworkHelper.poll() >= 0) {
                            _u6dfu6dfu6e0u6e0u6e0u6e6._ۢۥۨۡ();
                            continue;
                        }
                        cf = "\u06e7\u06e2\u06e4";
                        continue;
                    }
                    // A non-null manager leaves the switch here, and only the probe after the
                    // switch can change cf.
                    break;
                case 24954:
                    // A manager that isn't ready doesn't continue here. It falls through into case
                    // 4032 and takes that case's next state.
                    if (interstitialAdManager2.isReady()) {
                        cf = "\u06e4\u06e6\u06e2";
                        continue;
                    }
                // Reached directly, or by fall-through from 24954 when the manager isn't ready
                // yet.
                case 4032:
                    cf = "\u06e3\u06e7\u06e3";
                    continue;
                case 24837:
                    // loadAd is called on every visit to this state. cf moves on only when
                    // SenderProbe.value() is positive; otherwise the next pass runs this state
                    // again and calls loadAd again.
                    interstitialAdManager2.loadAd();
                    if (SenderProbe.value() > 0) {
                        cf = "\u06e3\u06df\u06e6";
                    }
                    continue;
                case 26758:
                    loadCount = 1;
                    cf = "\u06e0\u06df\u06e1";
                    continue;
                case 26798:
                    break;
                case 28686:
                    // When the helper is destroyed and AdCounter.value() is zero or less, cf is
                    // unchanged and this state repeats. When not destroyed, control falls through
                    // into case 26916.
                    if (isDestroyed.get()) {
                        if (AdCounter.value() <= 0) {
                            ContactsKeyCodec.value();
                            continue;
                        }
                        cf = "\u06e1\u06e0\u06e3";
                        continue;
                    }
                // Reached directly, or by fall-through from 28686 when the helper is not
                // destroyed. cf changes only when the probe is negative.
                case 26916:
                    if (_u6e4u6e0u6dfu6e2._ۢۦۣۤ() < 0) {
                        cf = "\u06df\u06e2\u06df";
                    }
                    continue;
                case 27876:
                    {
                        // The callback is set again on every visit to this state. The anonymous
                        // class holds a reference to this helper for as long as the manager keeps
                        // the callback.
                        interstitialAdManager2.setInterstitialAdCallback(new InterstitialAdCallback() {
                            @Override
                            public void adDisliked(INativeAd ad, int code) {
                                while (true) {
                                    switch (ClassLookup.decode("\u06e4\u06e7\u06e7") ^ 0x1ababe) {
                                        case 122:
                                            return;
                                        case 884:
                                            if (_u6dfu6dfu6e1u6e0u6e7u6e4._۟۠() < 0) {}
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdDismissed() {
                            }

                            @Override
                            public void onAdDisplayed() {
                            }

                            @Override
                            public void onAdLoaded() {
                                String cm = "\u06e5\u06e6\u06e6";
                                while (true) {
                                    switch (ClassLookup.decode(cm) ^ 0x1abae0) {
                                        // Some cases jump straight to the next state; others pick
                                        // it from a probe, and leave cm unchanged to repeat the
                                        // case when the probe condition holds.
                                        case 65:
                                            cm = "\u06e2\u06df\u06e0";
                                            continue;
                                        case 100:
                                            if (HexXorDecoderH.next() >= 0) {
                                                RecycleHelper.value();
                                                cm = "\u06e6\u06e0\u06e7";
                                                continue;
                                            }
                                            cm = "\u06e8\u06e1\u06e0";
                                            continue;
                                        case 1157:
                                            cm = "\u06e1\u06df\u06e3";
                                            continue;
                                        case 1187:
                                            if (_u6dfu6e4u6e2u6e4u6e4._۟ۧۢۤ۠() >= 0) {
                                                FlowProbe.value();
                                                continue;
                                            }
                                            cm = "\u06e5\u06e6\u06e6";
                                            continue;
                                        case 2084:
                                            if (_u6dfu6e5u6e5u6e1u6df._ۣۣ۟ۤۨ() >= 0) {
                                                _u6dfu6dfu6e0u6e8u6e3._۟۟ۥۢ();
                                                cm = "\u06e2\u06e8";
                                                continue;
                                            }
                                            cm = "\u06e3\u06e7\u06e4";
                                            continue;
                                        case 2185:
                                            if (u6e6u6dfu6e6u6e1._۠ۡ۟ۢ() <= 0) {
                                                HexXorDecoderE.value();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e7\u06e6";
                                            continue;
                                        case 2211:
                                            if (InitHelper.value() >= 0) {
                                                _u6dfu6e4u6e0u6e8u6e4._۟ۡۤۦ۠();
                                                cm = "\u06e8\u06e5\u06e0";
                                                continue;
                                            }
                                            cm = "\u06e3\u06e6\u06e8";
                                            continue;
                                        case 2213:
                                            cm = _u6dfu6dfu6e8u6dfu6e0._۟ۡۢۡۢ() >= 0 ? "\u06e0\u06e5\u06df"
                                                    : "\u06e2\u06e0\u06e7";
                                            continue;
                                        case 3077:
                                            cm = "\u06e2\u06df\u06e2";
                                            continue;
                                        case 3231:
                                            if (_u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟() >= 0) {
                                                PubsubHelper.value();
                                                continue;
                                            }
                                            cm = "\u06e4\u06e6\u06e3";
                                            continue;
                                        case 3305:
                                            return;
                                        case 3552:
                                            if (ActionHashDecoder.value() > 0) {
                                                cm = "\u06e8\u06e1\u06e7";
                                            }
                                            continue;
                                        case 4104:
                                            if (ZeusHelper.value() <= 0) {
                                                _u6e3u6dfu6e0u6df._ۣۣۡ۟();
                                                cm = "\u06e0\u06e4\u06e3";
                                                continue;
                                            }
                                            cm = "\u06e0\u06e4";
                                            continue;
                                        case 4385:
                                            if (_u6e4u6e7u6e8u6e6._۟ۦۨۥۢ() > 0) {
                                                cm = "\u06e0\u06e0\u06e8";
                                            }
                                            continue;
                                        case 5221:
                                            if (HexXorCodecA.value() >= 0) {
                                                CardStringDecoder2.value();
                                                cm = "\u06e5\u06e2\u06e6";
                                                continue;
                                            }
                                            cm = "\u06e4\u06e5\u06e5";
                                            continue;
                                        case 5472:
                                            if (_u6e7u6e5u6e2u6e7._ۤۧۦۦ() <= 0) {
                                                u6e5u6e3u6e3u6e5._۠۟ۦۤ();
                                                cm = "\u06e5\u06e5\u06e4";
                                                continue;
                                            }
                                            cm = "\u06e2\u06e3\u06e5";
                                            continue;
                                        case 7523:
                                            cm = "\u06e0\u06e7\u06e8";
                                            continue;
                                        case 29671:
                                            if (_u6dfu6dfu6e1u6e7u6e2u6e7._۟ۦۨ() >= 0) {
                                                JsonHelper.value();
                                                continue;
                                            }
                                            cm = "\u06df\u06e3\u06e7";
                                            continue;
                                        case 29678:
                                            if (_u6dfu6e7u6e4u6e4u6e8._۟۟ۦۣ۠() <= 0) {
                                                _u6e8u6e2u6dfu6e4._۟ۦۤۤۥ();
                                                continue;
                                            }
                                            cm = "\u06e6\u06e0\u06e4";
                                            continue;
                                        case 31626:
                                            cm = "\u06e3\u06df\u06e5";
                                            continue;
                                        case 1730276:
                                            cm = ConnectHelper.value() <= 0 ? "\u06e6\u06e1\u06e4"
                                                    : "\u06e3\u06e3\u06df";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAdLoadedFailed(int errorCode) {
                                String cm = "\u06e2\u06e0";
                                while (true) {
                                    // Uses its own XOR key, 0x1ababc. The case labels in this
                                    // method are only valid with that key.
                                    switch (ClassLookup.decode(cm) ^ 0x1ababc) {
                                        case 92:
                                            cm = "\u06e7\u06e8\u06e5";
                                            continue;
                                        case 848:
                                            if (MiuiBlockHelper.count() > 0) {
                                                cm = "\u06e2\u06e0\u06e1";
                                            }
                                            continue;
                                        case 1173:
                                            cm = "\u06e8\u06e6";
                                            continue;
                                        case 1204:
                                            if (ManipulatorXorCodec.count() <= 0) {
                                                StringDecoder.value();
                                                continue;
                                            }
                                            cm = "\u06df\u06e7\u06e5";
                                            continue;
                                        case 1914:
                                            if (XorStringDecoderAlt.value() > 0) {
                                                cm = "\u06e5\u06e4\u06e8";
                                            }
                                            continue;
                                        case 2050:
                                            if (StringDecryptorB.value() > 0) {
                                                cm = "\u06e2\u06e4\u06e6";
                                            }
                                            continue;
                                        case 2136:
                                            if (SecondaryDecoder.value() < 0) {
                                                cm = "\u06e4\u06e0\u06e8";
                                            }
                                            continue;
                                        case 2271:
                                            if (StringDecryptor.value() <= 0) {
                                                VideoAdHelper.value();
                                                cm = "\u06e7\u06e1\u06e3";
                                                continue;
                                            }
                                            cm = "\u06e5\u06e1\u06e2";
                                            continue;
                                        case 3136:
                                            cm = "\u06e7\u06e8\u06e4";
                                            continue;
                                        case 4380:
                                            cm = "\u06e7\u06e1\u06df";
                                            continue;
                                        case 4414:
                                            if (_u6e3u6e6u6e0u6df._۟۟ۨ۠ۥ() <= 0) {
                                                _u6e3u6e5u6e3._۟ۥ۠۠();
                                                continue;
                                            }
                                            cm = "\u06e0\u06e8\u06e5";
                                            continue;
                                        case 4449:
                                            if (_u6e2u6e0u6e1u6df._ۡۦۢ() >= 0) {
                                                _u6dfu6e5u6e5u6e1u6df._ۣۣ۟ۤۨ();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e1\u06e8";
                                            continue;
                                        case 5236:
                                            cm = "\u06e2\u06e3\u06df";
                                            continue;
                                        case 5408:
                                            cm = VideoAdHelper.value() <= 0 ? "\u06e6\u06e2\u06df"
                                                    : "\u06e5\u06e3\u06e6";
                                            continue;
                                        case 5533:
                                            if (_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() < 0) {
                                                // A negative probe here sets cm back to this
                                                // method's starting literal, restarting the
                                                // sequence.
                                                cm = "\u06e2\u06e0";
                                            }
                                            continue;
                                        case 5630:
                                            cm = _u6e0u6e3u6e1u6e7._۟ۥۧۢۢ() <= 0 ? "\u06df\u06e8\u06e0"
                                                    : "\u06e3\u06e7\u06e0";
                                            continue;
                                        case 7489:
                                            if (HexXorDecoderB.value() > 0) {
                                                cm = "\u06df\u06e1\u06e5";
                                            }
                                            continue;
                                        case 7679:
                                            if (ChannelStringDecoder.value() >= 0) {
                                                _u6dfu6dfu6dfu6e4u6e6u6e6.ۦۣۣ۠();
                                                continue;
                                            }
                                            cm = "\u06e8\u06e4";
                                            continue;
                                        case 29296:
                                            if (_u6e7u6e0u6e1u6e2._۟ۦۦۥۣ() >= 0) {
                                                HomeStringDecoder.value();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e8\u06e3";
                                            continue;
                                        case 31896:
                                            if (LocaleStringDecoder.value() >= 0) {
                                                _u6dfu6dfu6e7u6e3u6e8._۟ۢۧ۠۟();
                                                continue;
                                            }
                                            cm = "\u06e0\u06e6\u06e6";
                                            continue;
                                        case 31903:
                                            cm = "\u06e0\u06e5\u06e7";
                                            continue;
                                        case 32761:
                                            if (u6e5u6e2u6e1u6e3._۟ۧۦۨ() >= 0) {
                                                _u6e0u6e3u6e8u6e2._ۣۣ۟ۧ۠();
                                                continue;
                                            }
                                            cm = "\u06e8\u06df\u06e3";
                                            continue;
                                        case 1730112:
                                            return;
                                        case 1730114:
                                            cm = "\u06e4\u06e8\u06e4";
                                            continue;
                                        case 1730178:
                                            cm = "\u06e1\u06e5\u06e6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        // After registration, cf changes only when the probe is positive.
                        // Otherwise the same state runs again and sets the callback again.
                        if (_u6dfu6dfu6e1u6e4._ۣۣۨ۟() <= 0) {
                            _u6dfu6e3u6e4u6e2u6e8._۟۟۟ۦ۠۠();
                            continue;
                        }
                        cf = "\u06df\u06e0\u06e4";
                        continue;
                    }
                case 28716:
                    // Once set, state 28686 takes its destroyed branch on any later visit.
                    isDestroyed.set(true);
                    if (_u6dfu6e1u6e5u6e2u6e0.ۥۥ۠۠() == 0) {
                        cf = "\u06e1\u06e8\u06e7";
                    }
                    continue;
                case 28889:
                    // Resets the counter that state 26758 sets to 1. cf moves on only when the
                    // check returns a negative value.
                    loadCount = 0;
                    if (HexXorStringDecoderC.check() < 0) {
                        cf = "\u06e1\u06e0\u06df";
                    }
                    continue;
                case 29761:
                    // Needs RensaFenApplication.getInstance() to be non-null. When the clean-result
                    // ad is disabled, the loop jumps to another state. When it is enabled, control
                    // falls through into case 1710758.
                    if (!RensaFenApplication.getInstance().isShowCleanResultAd()) {
                        cf = "\u06e7\u06e4\u06e7";
                        continue;
                    }
                // Reached directly, or by fall-through from 29761 when the clean-result ad is
                // enabled.
                case 1710758:
                    cf = "\u06e6\u06e1\u06e3";
                    continue;
                case 29826:
                    cf = "\u06e2\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break, from 1966 with a non-null manager or from 26798. cf
            // changes only when this probe is negative; otherwise the same state is dispatched
            // again.
            if (_u6dfu6dfu6e0u6e3u6e8u6e6._ۣ۠ۤۧ() < 0) {
                cf = "\u06e3\u06e0\u06e5";
            }
        }
    }

}
