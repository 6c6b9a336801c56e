package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import guard.check.OpaqueCheckA;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.text._u6dfu6dfu6e0u6e0u6e3u6e3;
import androidx.appcompat.view._u6e4u6e4u6e6u6e5;
import androidx.b._u6e0u6e7u6e6u6e7;
import androidx.core.app._u6dfu6dfu6e1u6e1;
import androidx.customview.view._u6dfu6dfu6dfu6e0u6e8u6df;
import androidx.d.a._u6dfu6e4u6dfu6e7;
import androidx.fragment.app.FragmentManager;
import androidx.h.a._u6dfu6e4u6e1u6e8u6e2;
import androidx.work.impl.a._u6e1u6e6u6dfu6e4;
import com.airbnb.lottie.c.a._u6dfu6e0u6e8u6e7u6e3;
import com.airbnb.lottie.f._u6e1u6e4u6e7u6e3;
import com.retry.helper.RetryHelper;
import com.facebook.ads.internal.util.common._u6e1u6e8u6e8u6e5;
import com.google.a.a.a._u6dfu6dfu6e0u6e2u6e7u6e1;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.google.android.gms.common.api._u6dfu6e3u6e4u6e3u6e5;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite.u6e6u6e7u6dfu6e4;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6e5u6e6u6e3;
import com.google.android.gms.measurement.internal._u6e3u6e0u6e8u6e7;
import com.google.android.play.core.assetpacks.a._u6dfu6dfu6e0u6e8u6e2u6e1;
import com.google.android.play.core.assetpacks.a._u6dfu6e6u6e7u6e8u6e8;
import com.google.gson.c._u6e8u6e0u6e2;
import com.google.zxing.f.b._u6dfu6e5u6e6u6e6u6e8;
import com.miui.miapm.block.core._u6dfu6dfu6e6u6dfu6e1;
import com.miui.miapm.block.core._u6e1u6e1u6e8u6e5;
import com.miui.miapm.http.crypto._u6dfu6e5u6e0u6e7u6e3;
import com.ot.pubsub.g._u6dfu6e4u6e3u6e3u6e0;
import com.ot.pubsub.i.a._u6dfu6e3u6e4u6e8u6e1;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoderThird;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.download.support.DownloadFlowGuard;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.send.decode.XorStringDecoder;
import com.xiaomi.midroq.send.newhistory.AllFileFragment;
import com.xiaomi.midroq.sender.service.ServiceFlowGuard;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.util.Locale.HexXorDecoderA;
import com.xiaomi.midroq.util.callback.HexXorDecoderF;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderB;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.g._u6dfu6dfu6e1u6e2u6e8u6df;

import de.greenrobot.event._u6dfu6dfu6e0u6e0u6e4u6e2;
import io.netty.handler.codec.http.multipart._u6dfu6e2u6e2u6e1u6e8;
import io.netty.util.concurrent._u6dfu6dfu6dfu6e0u6e6u6df;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import io.netty.util.internal.logging._u6dfu6e6u6e6u6e5u6e5;
import rensafen.typedef.device.DeviceTypeHelper;
import org.jetbrains.anko._u6dfu6e2u6e2u6e6u6e3;

/**
 * Fragment for Garbage Clean Function
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private RelativeLayout headerLayout;
    private LinearLayout bottomLayout2;
    private ValueAnimator collapseAnimator;
    private ValueAnimator adAnimator;
    private FrameLayout adContainer;

    private RelativeLayout contentLayout;
    private int expandHeight;

    /**
     * Hides the bottom bar and the ad container and animates the header height down to zero.
     */
    public void animateHeader() {
        // These locals are shared by all the cases below. A value set in one case is read in a
        // later one, so the order of steps matters. For example, constants is allocated in case
        // 7826 and must exist before cases 3268 and 2149 write into it.
        Object[] constants = null;
        FragmentManager childFragmentManager = null;
        short[] encoded = null;
        int i = 0;
        AllFileFragment allFileFragment = null;
        LinearLayout linearLayout = null;
        int visibility = 0;
        FrameLayout frameLayout = null;
        RelativeLayout relativeLayout = null;
        ValueAnimator valueAnimator = null;
        ValueAnimator headerAnimator = null;
        String str = "\u06e4\u06df\u06e7";
        // Each pass maps str to a case. The case does one step, sets str to pick the next step and
        // continues. The loop ends only when a case returns.
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(str) ^ 0x1aa75e) {
                case 2147:
                    frameLayout.setVisibility(visibility);
                    str = "\u06e8\u06e5\u06df";
                    continue;
                case 2149:
                    // The slots of constants are filled across several cases and read later:
                    // visibility (slot 1), the name lookup (slots 0, 2 and 4) and the duration
                    // (slot 3).
                    constants[0] = new Integer(7772039);
                    constants[2] = new Integer(9518042);
                    str = "\u06e0\u06e6\u06e0";
                    continue;
                case 2268:
                    // The animator starts only after its interpolator, its update listener and its
                    // start and end listeners are in place. If it started earlier, the first
                    // frames and the start callback could be missed.
                    adAnimator.start();
                    str = "\u06e5\u06e3\u06e6";
                    continue;
                case 2303:
                    frameLayout = adContainer;
                    // With no ad container the switch breaks out, so its visibility is never
                    // touched.
                    if (frameLayout != null) {
                        if (_u6dfu6dfu6dfu6e0u6e8u6df._۟ۥۡۢ۟() <= 0) {
                            _u6e1u6e4u6e7u6e3._ۣۣۤ۠();
                            continue;
                        }
                        str = "\u06e1\u06e5\u06e1";
                        continue;
                    }
                    break;
                case 3268:
                    constants[1] = new Integer(3954486);
                    constants[3] = new Long(9254193L);
                    if (_u6dfu6e5u6e6u6e6u6e8._ۣۣ۠۟() > 0) {
                        str = "\u06e2\u06e5\u06df";
                    }
                    continue;
                case 26260:
                    // With no collapse animator to cancel, this falls through to the next case
                    // instead of reaching the cancel step.
                    if (valueAnimator != null) {
                        str = "\u06e4\u06e0\u06e2";
                        continue;
                    }
                case 3483:
                    str = "\u06e8\u06e8\u06e0";
                    continue;
                case 3516:
                    linearLayout = bottomLayout2;
                    // One derived visibility value is used for both the bottom bar and the ad
                    // container, so the two always end up in the same state.
                    visibility = 0x3c573e ^ ((Integer) constants[1]).intValue();
                    if (_u6dfu6dfu6e1u6e2u6e8u6df._ۣ۠ۥ() <= 0) {
                        _u6e1u6e6u6dfu6e4._ۨۧ۟۟();
                        continue;
                    }
                    str = "\u06e5\u06e3\u06e3";
                    continue;
                case 28380:
                    relativeLayout = headerLayout;
                    // If there is no header this falls through, and the height capture is skipped.
                    if (relativeLayout != null) {
                        if (_u6e4u6e4u6e6u6e5._ۣۡ۟۠() < 0) {
                            str = "\u06e3\u06e4";
                        }
                        continue;
                    }
                case 4165:
                    if (OpaqueCheckA.check() > 0) {
                        str = "\u06e5\u06e3\u06e6";
                    }
                    continue;
                case 28311:
                    // The child fragment is looked up by a name decoded from encodedStrings. A
                    // null result falls through to case 4220, so edit mode is set only on a
                    // fragment that exists.
                    allFileFragment = (AllFileFragment) childFragmentManager.b(ClassLookup.decodeShorts(encoded,
                            0x7696c9 ^ ((Integer) constants[0]).intValue(), ((Integer) constants[2]).intValue() ^ 0x913bd5,
                            0x69d8f9 ^ i));
                    if (allFileFragment != null) {
                        if (_u6dfu6e6u6e7u6e8u6e8._ۡۨۡۥ() <= 0) {
                            _u6dfu6e4u6e1u6e8u6e2._۟ۥۧۡۧ();
                            continue;
                        }
                        str = "\u06e3\u06e3\u06e6";
                        continue;
                    }
                case 4220:
                    str = "\u06e0\u06e0\u06e2";
                    continue;
                case 4568:
                    // Edit mode is switched on before the collapse runs, so it is already active
                    // while the header shrinks.
                    allFileFragment.setEditMode(true);
                    str = "\u06e0\u06e0\u06e2";
                    continue;
                case 4603: {
                    GarbageCleanFragment owner = this;
                    // This runs on every frame and sets the header height to the current animated
                    // value. The Integer cast holds because the animator is built with
                    // ValueAnimator.ofInt.
                    adAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            GarbageCleanFragment host = null;
                            String state = "\u06e5\u06e3\u06e7";
                            while (true) {
                                // The listener uses the same scheme. The value derived from state
                                // picks the case, and only case 2405 leaves the loop.
                                switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aa780) {
                                    case 2405:
                                        return;
                                    case 6537:
                                        host = owner;
                                        state = "\u06e6\u06e0\u06e3";
                                        continue;
                                    case 25185:
                                        state = XorStringDecoderThird.check() >= 0 ? "\u06e1\u06e8\u06e4"
                                                : "\u06e5\u06e3\u06e7";
                                        continue;
                                    case 26345:
                                        host.setViewHeight(host.headerLayout, ((Integer) animation.getAnimatedValue()).intValue());
                                        if (_u6e8u6e0u6e2._۟۟۟ۥۡۧ() > 0) {
                                            state = "\u06e1\u06e2\u06e6";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (_u6dfu6dfu6e0u6e5u6e6u6e3._ۣۡۧۤ() >= 0) {
                        _u6e3u6e0u6e7u6e8._ۣۣۨۨ();
                        continue;
                    }
                    str = "\u06e4\u06e6\u06e2";
                    continue;
                }
                case 5538:
                    childFragmentManager = getChildFragmentManager();
                    if (HexXorDecoderA.check() < 0) {
                        str = "\u06e5\u06e6\u06e6";
                    }
                    continue;
                case 6459:
                    encoded = encodedStrings;
                    i = (Integer) constants[4];
                    if (TabStringDecoderB.check() >= 0) {
                        _u6dfu6e4u6e3u6e3u6e0._ۣۥۤۧ();
                        str = "\u06e4\u06e7\u06e6";
                        continue;
                    }
                    str = "\u06e8\u06e7\u06e8";
                    continue;
                case 6486:
                    return;
                case 6491:
                    // The bottom bar is hidden only when it exists and DownloadManager reports it
                    // is available. Otherwise this falls through to case 6489 and the bar keeps
                    // its visibility.
                    if (linearLayout != null && DownloadManager.getInstance().isAvailable()) {
                        if (ShareStringCipherB.check() < 0) {
                            str = "\u06df\u06e8";
                        }
                        continue;
                    }
                case 6489:
                    str = "\u06e1\u06e8\u06e8";
                    continue;
                case 7676:
                    break;
                case 7678: {
                    GarbageCleanFragment owner = this;
                    AllFileFragment target = allFileFragment;
                    // While the collapse runs, the file list is made non-interactive.
                    // onAnimationStart turns interaction off and onAnimationEnd turns it back on,
                    // so taps cannot land on a list that is still moving.
                    adAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            AllFileFragment fragment = null;
                            String state = "\u06e2\u06e3\u06e6";
                            while (true) {
                                switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aa7e1) {
                                    case 159:
                                        break;
                                    case 4387:
                                        fragment.setInteractionEnabled(false);
                                        if (RetryHelper.check() <= 0) {
                                            _u6e1u6e8u6e8u6e5._ۤۢ۟();
                                            continue;
                                        }
                                        state = "\u06e5\u06e7\u06e6";
                                        continue;
                                    case 4583:
                                        if (_u6dfu6e3u6e4u6e3u6e5._۟ۢۨ() <= 0) {
                                            HexXorDecoderF.run();
                                            continue;
                                        }
                                        state = "\u06e2\u06e3\u06e6";
                                        continue;
                                    case 5410:
                                        // A null target skips the interaction change and leaves
                                        // the dispatch loop through its trailing check.
                                        if (fragment != null) {
                                            if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0) {
                                                _u6dfu6dfu6e0u6e0u6e3u6e3._ۣۣۧ۠();
                                                continue;
                                            }
                                            state = "\u06e3\u06e5\u06e4";
                                            continue;
                                        }
                                        break;
                                    case 5412:
                                        // The adapter's own start handling runs before interaction
                                        // is turned off.
                                        super.onAnimationStart(animation);
                                        state = "\u06e5\u06e5\u06e7";
                                        continue;
                                    case 6501:
                                        return;
                                    case 6566:
                                        fragment = target;
                                        state = "\u06e2\u06e3\u06e4";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (_u6e1u6e1u6e8u6e5._ۣۣۢۡ() < 0) {
                                    state = "\u06e5\u06e7\u06e6";
                                }
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            AllFileFragment fragment = null;
                            String state = "\u06e6\u06e1\u06e6";
                            Integer num = null;
                            while (true) {
                                switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1abdac) {
                                    case 1995:
                                        break;
                                    case 3788:
                                        fragment.setInteractionEnabled(true);
                                        state = DeviceTypeHelper.check() >= 0 ? "\u06e7\u06e0\u06e7"
                                                : "\u06e7\u06e8\u06e6";
                                        continue;
                                    case 4851:
                                        // A null target skips re-enabling interaction, so nothing
                                        // is dereferenced when no fragment was found.
                                        if (fragment != null) {
                                            if (_u6dfu6dfu6e0u6e0u6e4u6e2._۟ۢ۟ۡ۟() > 0) {
                                                state = "\u06e2\u06e8\u06e6";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 5779:
                                        // At the end the header visibility is set from num. num is
                                        // assigned in case 31783, which must run before this step.
                                        owner.headerLayout.setVisibility(((Integer) (new Object[]{num})[0]).intValue()
                                                ^ 0x1dc55f);
                                        if (_u6dfu6dfu6dfu6e0u6e6u6df.ۦۧ۠ۧ() >= 0) {
                                            _u6dfu6e4u6dfu6e7._ۧ۟ۢ۟();
                                            state = "\u06e3\u06e6\u06e4";
                                            continue;
                                        }
                                        state = "\u06e7\u06e6\u06e2";
                                        continue;
                                    case 29930:
                                        // The adapter's own end handling runs first. The
                                        // visibility and interaction changes follow it.
                                        super.onAnimationEnd(animation);
                                        state = u6e6u6e7u6dfu6e4._۟۟۠ۦۤ() >= 0 ? "\u06e4\u06e4\u06e3"
                                                : "\u06e0\u06e3\u06e2";
                                        continue;
                                    case 30799:
                                        fragment = target;
                                        if (StringDecoder2.check() >= 0) {
                                            FlowHelperA.run();
                                            state = "\u06e3\u06df\u06e2";
                                            continue;
                                        }
                                        state = "\u06e1\u06e6\u06e4";
                                        continue;
                                    case 31625:
                                        return;
                                    case 31777:
                                        if (ServiceFlowGuard.check() >= 0) {
                                            _u6dfu6e3u6e4u6e8u6e1._۟۠ۤۦۤ();
                                            continue;
                                        }
                                        state = "\u06e6\u06e1\u06e6";
                                        continue;
                                    case 31783:
                                        num = new Integer(1951063);
                                        state = _u6e3u6e0u6e8u6e7._ۣ۟ۢۦۤ() >= 0 ? "\u06e3\u06e0\u06e1"
                                                : "\u06e8\u06e3\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (_u6dfu6e6u6e6u6e5u6e5._ۣۣۣ۟ۥ() <= 0) {
                                    _u6dfu6e0u6e8u6e7u6e3._۟۠ۡۥ۟();
                                    continue;
                                }
                                state = "\u06e7\u06e8\u06e6";
                            }
                        }
                    });
                    str = "\u06e1\u06e7\u06e8";
                    continue;
                }
                case 7826:
                    constants = new Object[5];
                    constants[4] = new Integer(6935681);
                    str = "\u06e1\u06e5\u06df";
                    continue;
                case 7858:
                    str = "\u06e4\u06df\u06e7";
                    continue;
                case 7864:
                    // The previous collapse animator is cancelled first. Otherwise two animators
                    // could write the header height on the same frames.
                    valueAnimator.cancel();
                    if (XorStringDecoder.check() <= 0) {
                        DownloadFlowGuard.run();
                        continue;
                    }
                    str = "\u06e8\u06e8\u06e0";
                    continue;
                case 28350:
                    // The animator is built only once, and later calls skip ahead to case 25245.
                    // This keeps the listeners from being attached again on each call. ofInt fixes
                    // its start value when it is built, so a later expandHeight does not change an
                    // animator that is reused.
                    if (adAnimator == null) {
                        headerAnimator = ValueAnimator.ofInt(expandHeight, 0);
                        if (_u6dfu6dfu6e0u6e8u6e2u6e1._۟ۥۣ۟ۢ() < 0) {
                            str = "\u06e6\u06df\u06e3";
                        }
                        continue;
                    }
                case 25245:
                    if (_u6dfu6e5u6e0u6e7u6e3._۟ۥ۟ۡ() < 0) {
                        str = "\u06e1\u06e7\u06e8";
                    }
                    continue;
                case 26132: {
                    adAnimator = headerAnimator;
                    // The duration comes from constants slot 3, so case 3268 must have run before
                    // this step.
                    headerAnimator.setDuration((Long) constants[3] ^ 0x8d34c5L);
                    if (_u6dfu6dfu6e6u6dfu6e1._ۧۧۥۣ() >= 0) {
                        _u6dfu6dfu6e1u6e1._ۨۦۣۡ();
                        str = "\u06df\u06e7\u06df";
                        continue;
                    }
                    str = "\u06e0\u06e7";
                    continue;
                }
                case 1735487:
                    // The current header height is captured before any animator is built. The
                    // animator collapses from this height to zero, so if the header has not been
                    // laid out yet this reads zero and the animation has nothing to shrink.
                    expandHeight = relativeLayout.getHeight();
                    valueAnimator = collapseAnimator;
                    str = "\u06e6\u06e3\u06e7";
                    continue;
                case 1735513:
                    adAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // A repeat count of zero plays the collapse once. The header is not
                    // re-expanded.
                    adAnimator.setRepeatCount(0);
                    if (_u6e4u6e4u6e6u6e5._ۣۡ۟۠() >= 0) {
                        _u6dfu6e2u6e2u6e1u6e8._۠ۦۣ();
                        str = "\u06df\u06e8\u06e7";
                        continue;
                    }
                    str = "\u06e3\u06e4\u06e6";
                    continue;
                case 1735863:
                    // This writes through the field, not the local, so it acts on whatever
                    // bottomLayout2 holds at this point.
                    bottomLayout2.setVisibility(visibility);
                    if (_u6e0u6e7u6e6u6e7._۟ۧ۠ۥۣ() <= 0) {
                        _u6dfu6dfu6e0u6e2u6e7u6e1._۟ۢۢ۟۠();
                        str = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                    str = "\u06e1\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
            // After a case breaks, this trailing check can set the next step before the loop
            // dispatches again.
            if (_u6dfu6e2u6e2u6e6u6e3._ۤۨ۟ۧ() < 0) {
                str = "\u06e8\u06e5\u06df";
            }
        }
    }
}
