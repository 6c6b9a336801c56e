package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core._u6e0u6e7u6dfu6e2;
import androidx.vectordrawable.a.a._u6dfu6dfu6e0u6e0u6e0u6e6;
import com.bumptech.glide.e.a._u6dfu6dfu6dfu6e1u6e8;
import com.google.android.datatransport.runtime.g.u6e5u6e7u6e4u6e4;
import com.google.android.datatransport.runtime.scheduling.jobs._u6dfu6dfu6e1u6e4u6dfu6df;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.ads_identifier._u6e0u6e6u6e4u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.base.u6e6u6e8u6dfu6e6;
import com.google.android.gms.common._u6e4u6e0u6dfu6df;
import com.google.android.gms.common.internal.safeparcel._u6dfu6e6u6e6u6e5u6e3;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.google.android.material.k._u6e1u6e4u6e2u6df;
import com.google.firebase.remoteconfig._u6dfu6e4u6e1u6e0u6e7;
import com.google.zxing.f.c._u6dfu6e6u6dfu6e4u6e5;
import com.google.zxing.g.b._u6e0u6e2u6e4u6e4;
import com.miui.miapm.d.d.b.a._u6dfu6e3u6e1u6e1u6df;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.ad.mint.XorStringDecoderB;
import com.xiaomi.midroq.coolboot.service.BootFlowHelper;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.miglobaladsdk.bid.bean._u6e4u6e5u6e5u6e8;
import com.xiaomi.miglobaladsdk.report._u6dfu6dfu6dfu6e1u6e5u6e3;
import com.xiaomi.mobileads.admob.AppOpen._u6e7u6e6u6e4u6e2;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.util.recourse.tracker._u6dfu6e0u6e1u6e2u6e6;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module._u6e3u6e8u6e2;
import guard.control.branch.check.ScanChecker;
import guard.flow.FlowControlHelper;
import io.a.a.g._u6dfu6e5u6dfu6e2u6e2;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.DeviceHelper;
import miui.message._u6dfu6dfu6e1u6e4u6e3u6e8;
import oauth.signpost.http._u6e8u6e3u6e2u6e7;
import okhttp3.internal.g._u6dfu6e6u6e5u6e6u6e1;

/**
 * Fragment that takes ad-loading, native-ad and garbage-view callbacks and shows progress in
 * sizeText. Each callback runs as a loop over a state string instead of straight-line code.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private IncreaseGarbageView garbageView;
    private TextView sizeText;
    private FrameLayout adContainer;

    // Decodes a tag and a message from the encoded table and logs them.
    @Override
    public void onAdEvent() {
        // Every local starts null or zero. Each one is filled by a separate case before another
        // case reads it.
        int messageKey = 0;
        short[] messageTable = null;
        String tag = null;
        int tagKey = 0;
        short[] tagTable = null;
        // keys stays null until the case that allocates six slots runs. Every case that reads or
        // writes keys[i] depends on that allocation having come first in the state order.
        Object[] keys = null;
        String state = "\u06e5\u06df";
        while (true) {
            // The state string is hashed and XORed with this constant to pick a case. Changing the
            // constant or any state literal reroutes the flow, so case labels and literals must
            // change together.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ababe) {
                case 887:
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 4182:
                    // Each argument is a stored Integer XORed with a fixed constant, so the value
                    // passed only exists at call time. The keys slot and the constant it pairs
                    // with must stay matched.
                    tag = ClassLookup.decodeShorts(tagTable, 0xcf211 ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x741ef7, 0x1a0bbb ^ tagKey);
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 4221:
                    keys[4] = new Integer(2521261);
                    if (_u6dfu6dfu6e1u6e4u6e3u6e8._ۣۢۢۧ() > 0) {
                        state = "\u06e4\u06df\u06e4";
                    }
                    continue;
                case 4774:
                    // This unboxes keys[5], so it needs the case that stores keys[5] to have run
                    // first.
                    messageKey = (Integer) keys[5];
                    if (u6e5u6e7u6e4u6e4._۟ۥ۟۟ۧ() > 0) {
                        state = "\u06e8\u06e3\u06e1";
                    }
                    continue;
                case 4798:
                    tagKey = (Integer) keys[0];
                    // While the check is non-negative the state does not advance, so this case
                    // runs again on the next pass.
                    if (FlowControlHelper.check() >= 0) {
                        _u6dfu6e6u6dfu6e4u6e5._ۢۥۧۢ();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 5174:
                    keys[0] = new Integer(1704575);
                    if (_u6dfu6dfu6e0u6e5u6dfu6e5._۟۟ۡۦۧۤ() < 0) {
                        state = "\u06df\u06e5\u06df";
                    }
                    continue;
                case 5177:
                    state = XorStringDecoderB.check() >= 0 ? "\u06e3\u06df\u06e7" : "\u06e5\u06df";
                    continue;
                case 5241:
                    // This is the only exit from the loop.
                    return;
                case 5536:
                    tagTable = encodedTable;
                    if (_u6e0u6e3u6df._۟۟ۦۦۢ() <= 0) {
                        _u6dfu6e3u6e1u6e1u6df._۟ۧ۟ۥۢ();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e8";
                    continue;
                case 7431:
                    keys[3] = new Integer(848679);
                    if (_u6dfu6e6u6e5u6e6u6e1._ۧۧۦ۠() >= 0) {
                        _u6e0u6e7u6dfu6e2.ۦۥۧۨ();
                        state = "\u06e5\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06df";
                    continue;
                case 29298:
                    keys[5] = new Integer(2831135);
                    if (_u6e7u6e6u6e4u6e2._ۣۣۧۦ() >= 0) {
                        _u6dfu6e5u6dfu6e2u6e2._۠ۨۤۡ();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                case 29688:
                    // The message is decoded from the same table as the tag but with its own keys.
                    // The empty argument array passes it with no format arguments.
                    RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(messageTable, 0x5e0f95 ^ ((Integer) keys[2]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x2678a6, 0x2b37ca ^ messageKey), new Object[0]);
                    if (_u6dfu6e6u6e6u6e5u6e3._۟۟ۡۡۥۥ() <= 0) {
                        _u6dfu6dfu6e0u6e0u6e0u6e6._ۢۥۨۡ();
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 31546:
                    keys[1] = new Integer(7610107);
                    state = _u6e1u6e4u6e2u6df._۠۟۠ۢ() <= 0 ? "\u06e0\u06e3\u06e2" : "\u06e8\u06df\u06e3";
                    continue;
                case 32636:
                    keys[2] = new Integer(6164183);
                    state = "\u06e0\u06df\u06e2";
                    continue;
                case 32656:
                    messageTable = encodedTable;
                    state = "\u06df\u06e8\u06e1";
                    continue;
                case 1730084:
                    keys = new Object[6];
                    state = "\u06e1\u06df\u06e6";
                    continue;
                // Unmatched values leave the state unchanged and re-enter the switch. The loop
                // ends only through a case that returns.
                default:
                    continue;
            }
        }
    }

    // Builds the size text from the current progress unless the garbage view reports it is finished.
    @Override
    public void onProgressUpdate() {
        String text = null;
        String part = null;
        int decodeKey = 0;
        short[] table = null;
        StringBuilder builder = null;
        // Four slots, indices 0 to 3, each read back XORed with its own constant.
        Object[] keys = null;
        String state = "\u06df\u06e5\u06e2";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ab69e) {
                case 2207:
                    keys[0] = new Integer(6032925);
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 2941:
                    // Only an unfinished garbage view moves on to building the text. A finished
                    // view breaks out to the check after the switch.
                    if (!this.garbageView.isFinished()) {
                        if (ScanChecker.check() <= 0) {
                            _u6e4u6e5u6e5u6e8._ۨۡۢۥ();
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e3";
                        continue;
                    }
                    break;
                case 3318:
                    // The resource id is built at run time from a constant and a hashed literal,
                    // so a search for a fixed id will not find this string.
                    builder.append(this.getString(0x7f0ba9ec ^ ClassLookup.hashOf("\u06e0\u06e1\u06e7")));
                    state = "\u06df\u06df\u06e8";
                    continue;
                case 3925:
                    // The current progress value from the garbage view goes between the decoded
                    // parts.
                    builder.append(this.garbageView.getmCurrentProgress());
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 4386:
                    keys = new Object[4];
                    if (DeviceHelper.check() >= 0) {
                        u6e6u6e8u6dfu6e6._ۣۤۡ۟();
                        continue;
                    }
                    state = "\u06df\u06df\u06e1";
                    continue;
                case 4416:
                    // This is the only exit from the loop.
                    return;
                case 4448:
                    table = encodedTable;
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 4502:
                    builder.append(part);
                    if (_u6e3u6e8u6e2._ۣ۟ۤۤ() < 0) {
                        state = "\u06e7\u06e5\u06e6";
                    }
                    continue;
                case 4511:
                    keys[2] = new Integer(3558259);
                    if (_u6e0u6e6u6e4u6e3._ۣ۟ۤۦۢ() < 0) {
                        state = "\u06e5\u06e3\u06df";
                    }
                    continue;
                case 6590:
                    // The second argument is keys[1] XORed with a constant. It is passed along
                    // with the built text.
                    this.sizeText.setText(this.buildHighlightedText(text, ((Integer) keys[1]).intValue() ^ 0x59becb));
                    state = "\u06df\u06e6\u06e5";
                    continue;
                case 7286:
                    keys[3] = new Integer(5887850);
                    state = "\u06e0\u06e1\u06e5";
                    continue;
                case 7454:
                    builder.append(part);
                    if (_u6dfu6e4u6e1u6e0u6e7._۟۟۠ۤ۟۟() > 0) {
                        state = "\u06e4\u06df\u06e6";
                    }
                    continue;
                case 7462:
                    part = ClassLookup.decodeShorts(table, 0x5c0f50 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[3]).intValue() ^ 0x59d76b, 0x3649c9 ^ decodeKey);
                    if (_u6dfu6dfu6e1u6e4u6dfu6df._۟۟۟ۡۢۤ() >= 0) {
                        _u6dfu6dfu6dfu6e1u6e8._ۡ۟ۧۤ();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e5";
                    continue;
                case 7578:
                    keys[1] = new Integer(2135473829);
                    state = "\u06e6\u06e6";
                    continue;
                case 7648:
                    builder = new StringBuilder();
                    if (XorHexDecoder.check() >= 0) {
                        state = "\u06e7\u06e1\u06e1";
                        continue;
                    }
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 29526:
                    // The text is taken from the builder once all appends are done. The setText
                    // case reads it after that.
                    text = builder.toString();
                    if (_u6e0u6e2u6e4u6e4._۟ۦۡ۟ۧ() > 0) {
                        state = "\u06e1\u06e4\u06e3";
                    }
                    continue;
                case 29655:
                    // This leaves the switch for the same post-switch check as the finished-view
                    // path.
                    break;
                case 32369:
                    decodeKey = (Integer) keys[2];
                    if (_u6e4u6e0u6dfu6df._۟۟۠۠۟۠() <= 0) {
                        state = "\u06e3\u06e2\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e7\u06df";
                    continue;
                case 32370:
                    if (ScanChecker.check() <= 0) {
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e2";
                    continue;
                case 1731166:
                    state = io.netty.channel.sctp.nio._u6dfu6dfu6e1u6e1u6e0._ۢۤۢ۟() <= 0 ? "\u06e2\u06e5"
                            : "\u06e5\u06e2\u06e0";
                    continue;
                default:
                    continue;
            }
            // Only a break from the switch reaches this point. Moving on sets the same state that
            // follows setText, so a finished view joins the path taken after the text is set.
            if (_u6dfu6dfu6dfu6e1u6e5u6e3.ۥۧ۟ۧ() <= 0) {
                BootFlowHelper.run();
                continue;
            }
            state = "\u06df\u06e6\u06e5";
        }
    }

    /**
     * When the animation ends, the scan animation starts through startScanAnimation2, and then the
     * method returns.
     */
    @Override
    public void onAnimationEnd() {
        String state = "\u06e2\u06e6\u06e3";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1abe9d) {
                case 3458:
                    this.startScanAnimation2();
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                // While the check is non-positive the state is kept, so this case repeats before
                // the animation call is reached.
                case 3581:
                    if (_u6e8u6e3u6e2u6e7._ۣ۟۠ۢۥ() <= 0) {
                        _u6dfu6e0u6e1u6e2u6e6._ۡۡ۟ۤ();
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e3";
                    continue;
                case 5447:
                    return;
                default:
                    continue;
            }
        }
    }

}
