package com.xiaomi.midroq.video;

import a.i._u6dfu6e4u6e8u6e7u6e5;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.text._u6dfu6e6u6e7u6e5u6e7;
import androidx.appcompat.view._u6e4u6e4u6e6u6e5;
import androidx.core._u6dfu6dfu6dfu6e2u6e7u6e3;
import androidx.vectordrawable.a.a._u6dfu6dfu6e0u6e0u6e0u6e6;
import com.b.a.a.a.e._u6dfu6e3u6e6u6dfu6e4;
import com.bumptech.glide.d._u6dfu6e5u6e5u6e2u6e0;
import com.bumptech.glide.load.b.a._u6e1u6e8u6e7u6e1;
import com.bumptech.glide.load.c.b._u6e2u6dfu6e0u6e4;
import com.bumptech.glide.manager._u6dfu6dfu6e0u6e2u6e3u6e8;
import com.github.taltarel._u6dfu6e1u6e7u6e5u6e4;
import com.google.android.datatransport.cct.u6e6u6e7u6e6u6e0;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e1u6e7u6e2u6e7;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite.u6e6u6e7u6dfu6e4;
import com.google.android.material.bottomappbar._u6dfu6dfu6dfu6e1u6e4u6e6;
import com.google.android.material.d._u6e2u6e4;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.google.zxing.client.android._u6dfu6e0u6e3u6e3u6e8;
import com.google.zxing.g.b._u6dfu6e5u6e5u6e1u6e6;
import com.google.zxing.g.b._u6e0u6e2u6e4u6e4;
import com.ot.pubsub.event.PubSubEventHelper;
import com.xiaomi.globalmiuiapp.common.flags.CommonGate;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.crypto2.StringDecoder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import com.xiaomi.midroq.view.video.ItemView;
import com.xiaomi.midroq.view.video.RefreshCallback;
import com.xiaomi.midroq.view.video.VerticalRefreshLayout;
import com.xiaomi.midroq.view.video.VideoCoverAnimator;
import com.xiaomi.midroq.view.video.VideoOverlayAnimator;
import com.xiaomi.miftp.view.FtpViewGate;
import com.xiaomi.miglobaladsdk.loader.LoaderGate;
import com.yalantis.ucrop.model._u6e2u6e0u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.instance.core.NativeInstanceGate;
import com.zeus.gmc.sdk.mobileads.mintmediation.splash.SplashGate;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.ModelGate;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.NetworkGate;
import io.netty.handler.codec.haproxy._u6dfu6e4u6e8u6e3u6e2;
import io.netty.handler.codec.mqtt._u6dfu6e7u6e1u6e7u6e4;
import io.netty.handler.ssl._u6e0u6e1u6e5;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android._u6dfu6e2u6e6u6e4u6e8;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;
import rensafen.typedef.property.XorStringCodecA;
import okhttp3.internal._u6dfu6e5u6e0u6e3u6e8;
import org.slf4j.impl._u6e7u6e4u6e1u6e6;
import xyz.doikki.videoplayer.ijk._u6dfu6e2u6e5u6e2u6e6;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    /**
     * Read by setupRefreshLayout as the source for the text passed to the uninitialized-property
     * exceptions.
     */
    private static final short[] encodedStrings;
    private VerticalRefreshLayout refreshLayout;
    private RelativeLayout bottomLayout;
    private VideoCacheManager adapter2;
    public Map<Integer, View> viewCache;

    /**
     * Static accessor for the private adapter2 field. It returns the field as is, with no null
     * check.
     */
    public static final VideoCacheManager getAdapter(VideoListActivity activity) {
        return activity.adapter2;
    }

    // Adds the header and footer items to the refresh layout, sets its mode and wires the refresh callbacks.
    private final void setupRefreshLayout() {
        VerticalRefreshLayout refreshA = null;
        VerticalRefreshLayout refreshB = null;
        VerticalRefreshLayout refreshC = null;
        Object[] args = null;
        short[] encoded = null;
        VerticalRefreshLayout refreshD = null;
        int offset = 0;
        VerticalRefreshLayout refreshE = null;
        VerticalRefreshLayout refreshF = null;
        VerticalRefreshLayout refreshG = null;
        String text = null;
        VerticalRefreshLayout refreshH = null;
        Context context = null;
        VerticalRefreshLayout refreshI = null;
        VerticalRefreshLayout refreshJ = null;
        VerticalRefreshLayout refreshK = null;
        // Setup runs as a state machine over several local copies of refreshLayout. Each copy is
        // null-checked before use, and a null copy ends in an
        // UninitializedPropertyAccessException.
        String state = "\u06e6\u06e5\u06e7";
        while (true) {
            // Each step is chosen by XOR-ing stateCode of the current state with a fixed constant,
            // and only the case that returns ends the loop.
            switch (ClassLookup.stateCode(state) ^ 0x1ab6c3) {
                case 28:
                    state = "\u06e8\u06e7\u06e0";
                    continue;
                case 75:
                    // Gate checks like this one only choose the next state. None of these branches
                    // touches the layout.
                    if (NativeInstanceGate.gateValue() >= 0) {
                        _u6dfu6e6u6e7u6e5u6e7._۟۟۟ۡۡۢ();
                        refreshF = null;
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e0";
                    refreshF = null;
                    continue;
                case 125:
                    // break leaves only the switch. The assignment after the switch then sets the
                    // next state and the loop goes on.
                    break;
                case 2204:
                    if (refreshD == null) {
                        // throwUninitializedPropertyAccessException always throws, so the gate
                        // check after it never runs. A null layout ends setup, with text as the
                        // property name in the message.
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        if (_u6dfu6e2u6e5u6e2u6e6._ۣ۟۟ۨۦ() >= 0) {
                            LoaderGate.tick();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    }
                // A non-null refreshD falls through from the case above into this check, since
                // there is no break between them.
                case 126:
                    if (XorStringDecoder.guardLevel() > 0) {
                        state = "\u06e1\u06e6\u06e8";
                    }
                    continue;
                case 138:
                    if (refreshC == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        state = "\u06df\u06e6\u06e4";
                        continue;
                    }
                    break;
                case 29605:
                    if (refreshB == null) {
                        state = "\u06e0\u06e6\u06e3";
                        refreshF = refreshB;
                        continue;
                    }
                    refreshF = refreshB;
                // Reached both directly and by fall-through from the refreshB check, after
                // refreshF has taken the layout.
                case 201:
                    if (_u6dfu6e4u6e8u6e3u6e2._ۣ۟۠ۧۤ() >= 0) {
                        _u6dfu6e0u6e3u6e3u6e8._ۡۤۤۥ();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e0";
                    continue;
                case 1057:
                    if (_u6dfu6dfu6e0u6e0u6e0u6e6._ۢۥۨۡ() < 0) {
                        state = "\u06e6\u06e5\u06e7";
                    }
                    continue;
                case 1436:
                    // args must already be allocated and args[2] filled by the allocating step, or
                    // the unboxing here throws NullPointerException.
                    encoded = encodedStrings;
                    offset = (Integer) args[2];
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 1506:
                    if (ModelGate.modelState() >= 0) {
                        _u6dfu6e2u6e6u6e4u6e8._۟ۦۢۦۡ();
                        state = "\u06e0\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 2827:
                    if (StringDecoder2.guardCount() >= 0) {
                        _u6e0u6e1u6e5._ۣۣ۟۟۠();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e1";
                    continue;
                case 3101:
                    return;
                case 3142:
                    // Builds the exception message text from encodedStrings. Every index argument
                    // is masked with a constant, so args[0], args[1] and offset must all be set
                    // before this step, and it must run before any null check that throws.
                    text = _u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠(encoded, 0x2a5ffa ^ ((Integer) args[0]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x7a601, 0x81c50f ^ offset);
                    if (_u6e2u6e4._۟ۦۨ۟۠() >= 0) {
                        FtpViewGate.poll();
                        refreshE = refreshD;
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e0";
                    refreshE = refreshD;
                    continue;
                case 3165:
                    // context is kept in a local because the cover item attached later reuses it.
                    // This step must run before the one that attaches VideoCoverAnimator.
                    context = (Context) this;
                    // The overlay item goes at position 0 and the cover item at position 1, so the
                    // overlay has to be attached first.
                    refreshF.attachItem((ItemView) new VideoOverlayAnimator(context), 0);
                    if (CommonGate.commonState() >= 0) {
                        NetworkGate.nudge();
                        state = "\u06e4\u06e6\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 3872:
                    refreshI = refreshLayout;
                    if (_u6dfu6dfu6dfu6e2u6e7u6e3._۟۟۟۠۟ۤ() <= 0) {
                        _u6dfu6dfu6e0u6e2u6e3u6e8._۟۠ۢۡۢ();
                        refreshG = refreshI;
                        state = "\u06e5\u06e4\u06e1";
                        continue;
                    }
                    refreshG = refreshI;
                    state = "\u06e6\u06e6\u06e6";
                    continue;
                case 4382:
                    if (_u6dfu6e1u6e7u6e5u6e4._ۣ۟ۡ۠ۧ() >= 0) {
                        refreshJ = null;
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e5";
                    refreshJ = null;
                    continue;
                case 6147:
                    args[0] = new Integer(2776561);
                    args[1] = new Integer(501271);
                    state = _u6dfu6e5u6e0u6e3u6e8._ۣۢۥۣ() >= 0 ? "\u06e0\u06e4\u06e2" : "\u06e1\u06e8\u06e4";
                    continue;
                case 6494:
                    args[3] = new Integer(6033185);
                    state = _u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() <= 0 ? "\u06e0\u06e7\u06e4" : "\u06e1\u06e4\u06e6";
                    continue;
                case 6560:
                    // refreshE holds the same refreshLayout that was read into refreshD.
                    // Refreshing is enabled before the mode and the callback are set.
                    refreshE.setEnable(true);
                    refreshA = refreshLayout;
                    if (StringDecoder2.guardCount() >= 0) {
                        SplashGate.pulse();
                        state = "\u06e3\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 6590:
                case 29578:
                    state = "\u06e7\u06e2\u06e8";
                    continue;
                case 6598:
                    state = "\u06e7\u06e3\u06e8";
                    refreshK = refreshC;
                    continue;
                case 6624:
                    refreshD = refreshLayout;
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 7211:
                    if (refreshA == null) {
                        if (_u6e4u6e4u6e6u6e5._ۣۡ۟۠() >= 0) {
                            refreshH = refreshA;
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e2";
                        refreshH = refreshA;
                        continue;
                    }
                    refreshH = refreshA;
                // Entered by fall-through from the null check above when refreshA is set, so
                // refreshH already holds the layout here.
                case 29582:
                    if (_u6dfu6e7u6e1u6e7u6e4._ۣ۟ۡۥۢ() <= 0) {
                        state = "\u06e1\u06e8\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 7512:
                    if (_u6e3u6e1u6e3._ۣۣۤ۟() >= 0) {
                        refreshE = null;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e8";
                    refreshE = null;
                    continue;
                case 7518:
                    Intrinsics.throwUninitializedPropertyAccessException(text);
                    state = u6e6u6df._ۣ۟۟۠ۢۢ() >= 0 ? "\u06e6\u06e7\u06df" : "\u06e3\u06e3\u06e8";
                    continue;
                case 7614:
                    // Position 1 follows the overlay item attached at position 0 earlier, and
                    // context must already be set by that step.
                    refreshI.attachItem((ItemView) new VideoCoverAnimator(context), 1);
                    refreshC = refreshLayout;
                    state = XorStringCodecA.codecState() >= 0 ? "\u06e6\u06e0\u06e6" : "\u06e3\u06e1\u06e7";
                    continue;
                case 28865:
                    Intrinsics.throwUninitializedPropertyAccessException(text);
                    if (u6e6u6e7u6e6u6e0._ۣۧۡۤ() >= 0) {
                        u6e6u6e7u6dfu6e4._۟۟۠ۦۤ();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e5";
                    continue;
                case 29519:
                    if (_u6dfu6e3u6e6u6dfu6e4._۟ۢۦۨۨ() >= 0) {
                        state = "\u06e6\u06e1\u06e5";
                        refreshJ = refreshK;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e8";
                    refreshJ = refreshK;
                    continue;
                case 29925:
                    if (refreshG == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        if (_u6e1u6e8u6e7u6e1._ۣۧۨۧ() >= 0) {
                            _u6dfu6e4u6e8u6e7u6e5._ۨۤۡ۠();
                            state = "\u06e7\u06e6\u06df";
                            continue;
                        }
                        state = "\u06e3\u06e6\u06e2";
                        continue;
                    }
                // A present layout falls through from the refreshG check into this step.
                case 29610:
                    state = _u6e0u6e2u6e4u6e4._۟ۦۡ۟ۧ() <= 0 ? "\u06e6\u06e0\u06e1" : "\u06e0\u06e5\u06e2";
                    continue;
                case 29614:
                    {
                        // Captured so the anonymous callback can hand this activity to the static
                        // reload helper.
                        VideoListActivity activity = this;
                        refreshJ.setRefreshCallback((RefreshCallback) new RefreshCallback() {
                            @Override
                            public void onRefresh() {
                                String innerState = "\u06e4\u06e8\u06e6";
                                while (true) {
                                    switch (ClassLookup.stateCode(innerState) ^ 0xdcf9) {
                                        case 1730075:
                                            VideoListActivity.reload(activity, true, false);
                                            innerState = "\u06df\u06e4\u06e8";
                                            continue;
                                        case 1732254:
                                            if (StringDecoder.guardFlag() >= 0) {
                                                XorHexStringDecoderB.step();
                                                continue;
                                            }
                                            innerState = "\u06e4\u06e8\u06e6";
                                            continue;
                                        case 1735514:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onLoadMore() {
                                String innerState = "\u06e0\u06df\u06e0";
                                while (true) {
                                    switch (ClassLookup.stateCode(innerState) ^ 0xdc82) {
                                        case 1731078:
                                            return;
                                        case 1734211:
                                            VideoListActivity.reload(activity, false, false);
                                            if (_u6dfu6e5u6e5u6e2u6e0._ۢۧۨۥ() >= 0) {
                                                _u6e4u6e4u6e6u6e5._ۣۡ۟۠();
                                                continue;
                                            }
                                            innerState = "\u06e3\u06e3\u06e4";
                                            continue;
                                        case 1734652:
                                            innerState = "\u06e0\u06df\u06e0";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (_u6e2u6dfu6e0u6e4._ۣ۟۟ۡۤۡ() >= 0) {
                            _u6dfu6e7u6e1u6e7u6e4._ۣ۟ۡۥۢ();
                            continue;
                        }
                        state = "\u06e4\u06e8\u06e2";
                        continue;
                    }
                case 29853:
                    // The mode comes from args[3] masked with a constant, so the step that stores
                    // args[3] must run before this one.
                    refreshH.setRefreshMode(((Integer) args[3]).intValue() ^ 0x5c0f23);
                    refreshB = refreshLayout;
                    if (_u6e7u6e4u6e1u6e6._۟۟۟ۥۣ۠() < 0) {
                        state = "\u06e7\u06e2\u06e1";
                    }
                    continue;
                case 29899:
                    // Four slots: the first three feed the text builder and the last one feeds the
                    // refresh mode.
                    args = new Object[4];
                    args[2] = new Integer(8503862);
                    state = "\u06e1\u06e1\u06e0";
                    continue;
                case 32514:
                    if (PubSubEventHelper.eventState() >= 0) {
                        refreshI = null;
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    refreshI = null;
                    continue;
                case 32587:
                    if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() >= 0) {
                        _u6dfu6dfu6dfu6e1u6e4u6e6._۟ۡۥ۟ۡ();
                        state = "\u06df\u06e1\u06e3";
                        refreshH = null;
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    refreshH = null;
                    continue;
                default:
                    continue;
            }
            state = "\u06e1\u06e3\u06e7";
        }
    }

    /**
     * Static bridge that passes the loaded list to appendVideos for the given activity.
     */
    public static void lambdaAppendVideos(VideoListActivity activity, List list) {
        String text = "\u06e4\u06df\u06df";
        while (true) {
            switch (ClassLookup.stateCode(text) ^ 0x1aaac6) {
                case 1024:
                    return;
                case 4866:
                    appendVideos(activity, list);
                    if (_u6e2u6e0u6e3u6e5._۟۟۠۟ۡ() < 0) {
                        text = "\u06e1\u06e1\u06e6";
                    }
                    continue;
                case 7195:
                    text = "\u06e4\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge that forwards the flag and the activity to updateView unchanged.
     */
    public static void lambdaUpdateView(boolean z, VideoListActivity activity) {
        String text = "\u06e6\u06df";
        while (true) {
            switch (ClassLookup.stateCode(text) ^ 0x1ac54b) {
                case 25143:
                    if (_u6dfu6dfu6e1u6e7u6e2u6e7._۟ۦۨ() >= 0) {
                        _u6dfu6e5u6e5u6e1u6e6._ۨۤ۠ۦ();
                        text = "\u06e2\u06df\u06e3";
                        continue;
                    }
                    text = "\u06e6\u06df";
                    continue;
                case 31587:
                    return;
                case 1710578:
                    updateView(z, activity);
                    text = "\u06e5\u06e4\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
