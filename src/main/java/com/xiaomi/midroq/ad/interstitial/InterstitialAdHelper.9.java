package com.xiaomi.midroq.ad.interstitial;

import androidx.core.c._u6dfu6dfu6e1u6e4;
import androidx.emoji2.text.internal._u6dfu6dfu6e0u6e0u6e7u6e4;
import androidx.work.impl.a.b._u6dfu6e3u6e5u6e4u6df;
import com.airbnb.lottie.e.a._u6e8u6e2u6e5u6e0;
import com.android.support.u6e6u6dfu6e0u6e0;
import com.bumptech.glide.load.a._u6e2u6e4u6e6u6e5;
import com.bumptech.glide.load.a.a._u6e8u6e5u6e5u6e2;
import com.facebook.ads.internal.context._u6dfu6e2u6e4u6e0u6e4;
import com.google.android.datatransport.runtime.scheduling.jobs._u6dfu6dfu6e1u6e4u6dfu6df;
import com.google.android.gms.internal.appset._u6dfu6dfu6dfu6e0u6e3u6e6;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.google.firebase.encoders.json._u6dfu6dfu6e3u6e6u6e2;
import com.miui.miapm.block.util._u6e7u6dfu6e2u6e0;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.midroq.eventbus.EventStringDecryptor;
import com.xiaomi.miglobaladsdk.interstitialad.GlobalIntersManagerHolder;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.miglobaladsdk.report._u6e3u6e1u6e2u6e4;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.a.x.a._u6dfu6e7u6e5u6e2u6e7;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import rensafen.api.receiver.ObfuscatedStringDecoder;

import okhttp3.a._u6dfu6dfu6e0u6e3u6e8u6e6;
import tv.danmaku.ijk.media.player.misc._u6dfu6e3u6e4u6e2u6e7;

/**
 * Holds the interstitial and native ad managers, the loaded native ad and two listeners, and
 * releases each of them on request.
 */
public class InterstitialAdHelper extends AbstractAdScheduler {

    private                          int                     adType;
    private                          InterstitialAdManager   interstitialAdManager2;//插屏manager
    private                          AdShowListener          interstitialCallback;
    private                          NativeAdManager         nativeAdManager;//原生广告manager
    private                          INativeAd               nativeAd;//原生数据
    private                          AdLoadListener          callback;


    /**
     * Detaches the callback from the current interstitial manager, drops the field reference and
     * asks the global holder to destroy its manager. Calling it again with the field already null
     * skips the callback step.
     */
    public void releaseInterstitial() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e7\u06e7\u06e4";
        InterstitialAdManager manager = null;
        int i = 0;
        short[] ss = null;
        GlobalIntersManagerHolder holder = null;
        Object[] os = null;
        while (true) {
            // The hash of the state string is XORed with a fixed mask to give the case label, so
            // the mask, the labels and every state string assigned below must be changed together.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(s) ^ 0x1ab268) {
                case 214:
                    return;
                case 238:
                    holder = GlobalIntersManagerHolder.INSTANCE;
                    s = "\u06e8\u06e6\u06e7";
                    continue;
                case 2122:
                    interstitialAdManager2 = null;
                    s = "\u06e2\u06e3\u06df";
                    continue;
                case 3119:
                    manager.setInterstitialAdCallback(null);
                    if (_u6dfu6e3u6e5u6e4u6df._۟ۧۥ۟ۤ() >= 0) {
                        _u6dfu6dfu6e1u6e4u6dfu6df._۟۟۟ۡۢۤ();
                        s = "\u06e2\u06e2\u06e6";
                        continue;
                    }
                    s = "\u06e4\u06e2\u06e0";
                    continue;
                case 3272:
                    os[1] = new Integer(9911690);
                    if (_u6dfu6e2u6e4u6e0u6e4._ۣۨۨۤ() < 0) {
                        s = "\u06e7\u06e0\u06e5";
                    }
                    continue;
                case 7328:
                    if (_u6e7u6dfu6e2u6e0._۟۟۠ۤۢۢ() >= 0) {
                        _u6e8u6e2u6e5u6e0._۟ۦۢۢۦ();
                        s = "\u06df\u06e8\u06e6";
                        continue;
                    }
                    s = "\u06e7\u06e7\u06e4";
                    continue;
                case 28791:
                    break;
                case 29479:
                    // Works on a local copy of the field so that the null check and the callback
                    // reset act on the same reference even though the field is cleared in another
                    // step.
                    manager = interstitialAdManager2;
                    if (EventStringDecryptor.probe() >= 0) {
                        _u6dfu6dfu6e3u6e6u6e2._۟ۢۥۢۢ();
                        s = "\u06df\u06e2\u06df";
                        continue;
                    }
                    s = "\u06e2\u06e4";
                    continue;
                case 29804:
                    os = new Object[3];
                    if (_u6dfu6e3u6e4u6e2u6e7._۟۟۠۠۟() >= 0) {
                        _u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ();
                        continue;
                    }
                    s = "\u06e3\u06e1";
                    continue;
                case 30532:
                    s = "\u06e2\u06e1\u06e5";
                    continue;
                case 31492:
                    os[0] = new Integer(4315214);
                    s = _u6dfu6dfu6e1u6e4._ۣۣۨ۟() <= 0 ? "\u06e7\u06e3\u06e3" : "\u06e5\u06e8\u06e3";
                    continue;
                case 31631:
                    // The key passed to destroyManager is built at runtime from encodedStrings and
                    // three offsets; each offset is a stored Integer XORed with its own mask. The
                    // values in os[0], os[1] and os[2], the variable i and the masks here only
                    // give the right key as a set.
                    holder.destroyManager(_u6e2u6e0u6e5u6e7._ۢۦۣ۟(ss, 0x41d800 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x973d80, 0x92d697 ^ i));
                    s = "\u06e6\u06df\u06e8";
                    continue;
                case 31681:
                    // Points at the shared encoded table; nothing is copied here.
                    ss = encodedStrings;
                    s = "\u06e8\u06df";
                    continue;
                case 1732138:
                    // With no manager there is no callback to clear, so control leaves the switch
                    // instead.
                    if (manager != null) {
                        s = "\u06e5\u06e5\u06e7";
                        continue;
                    }
                    break;
                case 1732150:
                    os[2] = new Integer(9625059);
                    s = "\u06e8\u06e4\u06e8";
                    continue;
                case 1732255:
                    i = (Integer) os[2];
                    if (_u6dfu6dfu6dfu6e0u6e3u6e6._ۧۢۤۨ() < 0) {
                        s = "\u06e8\u06e8\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
            if (_u6e8u6e5u6e5u6e2._۟ۥ۟۟ۦ() < 0) {
                s = "\u06e2\u06e3\u06df";
            }
        }
    }


    /**
     * Unregisters the view of the loaded native ad, destroys the native manager and clears the
     * load listener; each step is skipped when its reference is null.
     */
    public void releaseNative() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e7\u06df\u06e3";
        NativeAdManager manager = null;
        INativeAd ad = null;
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(s) ^ 0x1aaea3) {
                case 1721:
                    break;
                case 2401:
                    // When the ad is null there is no continue, so control falls through into the
                    // next case and moves on without calling unregisterView.
                    if (ad != null) {
                        s = _u6e2u6e4u6e6u6e5._ۣ۟۠۠() <= 0 ? "\u06e7\u06e4\u06e2" : "\u06df\u06df\u06e0";
                        continue;
                    }
                case 7266:
                    s = _u6e3u6e1u6e2u6e4.ۥۢۧ۠() <= 0 ? "\u06e6\u06df\u06df" : "\u06e6\u06e4\u06e0";
                    continue;
                case 2467:
                    ad.unregisterView();
                    s = u6e6u6dfu6e0u6e0._۠ۧۢۧ() <= 0 ? "\u06e2\u06df\u06e8" : "\u06e6\u06e4\u06e0";
                    continue;
                case 4103:
                    // Uses the local copy checked for null in the earlier step, not the field.
                    manager.destroyAd();
                    s = "\u06e4\u06e6\u06e8";
                    continue;
                case 4932:
                    if (manager != null) {
                        s = "\u06e5\u06e8\u06e7";
                        continue;
                    }
                    break;
                case 5125:
                    // As with the ad check above, a null listener falls through into the next case
                    // and skips the reset.
                    if (callback != null) {
                        s = _u6dfu6dfu6e0u6e3u6e8u6e6._ۣ۠ۤۧ() >= 0 ? "\u06e7\u06e7" : "\u06e6\u06df\u06df";
                        continue;
                    }
                case 5248:
                    s = "\u06e6\u06e3\u06e8";
                    continue;
                case 6181:
                    s = "\u06e7\u06df\u06e3";
                    continue;
                case 27560:
                    ad = nativeAd;
                    if (_u6dfu6e7u6e5u6e2u6e7._ۣ۟۟۟ۧۧ() > 0) {
                        s = "\u06df\u06e5\u06e8";
                    }
                    continue;
                case 28481:
                    manager = nativeAdManager;
                    s = "\u06e5\u06e2\u06e4";
                    continue;
                case 28520:
                    return;
                case 28645:
                    callback = null;
                    s = "\u06e6\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
            s = "\u06e4\u06e6\u06e8";
        }
    }


    /**
     * Drops the show listener so it is not called after release; this is safe to call when it is
     * already null.
     */
    public void clearInterstitialCallback() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e2\u06e0\u06e2";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(s) ^ 0x1ac1c4) {
                case 2080:
                    return;
                case 29600:
                    interstitialCallback = null;
                    if (ObfuscatedStringDecoder.probe() >= 0) {
                        _u6dfu6dfu6e0u6e0u6e7u6e4._ۣ۟ۤۢۨ();
                        s = "\u06e2\u06df\u06e4";
                        continue;
                    }
                    s = "\u06e8\u06e8\u06e4";
                    continue;
                case 30658:
                    s = "\u06e2\u06e0\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }


    /**
     * Initialization-on-demand holder: the JVM creates the instance once, when this class is first
     * used, and class initialization makes that thread-safe without locking.
     */
    private static final class InstanceHolder {
        private static final InterstitialAdHelper instance = new InterstitialAdHelper();
    }


    /**
     * The release methods here only clear their references to these listeners and never call them.
     */
    public interface AdLoadListener {
        void onNativeRelease();
    }

    public interface AdShowListener {
        void onInterstitialRelease();
    }


}
