package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import common.flow.FlowHelperA;
import common.flow.base.FlowHelperB;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.f.a.a._u6e3u6e0u6e8u6e5;
import androidx.loader.a._u6dfu6dfu6e7u6e3u6e1;

import support.core.ActionHelper;
import com.common.core.base.CountHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.c.b.u6e5u6e2u6e1u6e3;
import com.bumptech.glide.a.u6e6u6dfu6e1u6e2;
import com.bumptech.glide.e._u6dfu6dfu6dfu6e8u6e6;
import com.github.lzyzsd.jsbridge._u6dfu6dfu6e1u6e5u6e3u6e4;
import com.google.android.datatransport.runtime.a.a._u6e3u6e2u6e3u6e2;
import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e1u6e7u6e2u6e7;
import com.google.android.gms.internal.ads._u6e3u6e3u6e2u6e1;
import com.google.android.gms.internal.appset._u6dfu6dfu6dfu6e0u6e3u6e6;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.google.firebase.platforminfo._u6dfu6dfu6e0u6e1u6e8u6e0;
import com.google.zxing.b.a._u6dfu6dfu6e4u6e5u6e2;
import com.google.zxing.e.a.a.a._u6e7u6e4u6e4u6e4;
import com.google.zxing.f.c._u6dfu6e6u6dfu6e4u6e5;
import com.google.zxing.g.c._u6e2u6e3u6e1u6e3;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.miftp.transfer.TextDecoder;
import com.yalantis.ucrop.callback._u6e3u6e5u6e3;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request._u6dfu6e4u6e6u6e4u6e3;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network._u6dfu6e4u6e3u6e1u6e2;

import ezvcard._u6e3u6e5u6e5u6e0;
import io.common.core.data.IoHelper;

import rensafen.connect.ShortStringDecoder;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.typedef.device.DeviceTypes;
import miui.message.StringDecoderA;
import miui.wifi.ap.common.StringDecryptor;

/**
 * Listens for interstitial ad loading, native ad callbacks and events from the garbage view.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private ImageView iconView;
    private TextView sizeText;
    private IncreaseGarbageView garbageView;
    private LottieAnimationView animationView;
    private TextView actionButton;
    private LinearLayout bottomLayout2;

    // Formats the given string resource with sizeStr and colors the sizeStr part;
    // the steps run as a state machine keyed by hashed state strings.
    private SpannableStringBuilder buildHighlightedText(String sizeStr, int delimiterRes) {
        // spannable stays null until the SpannableStringBuilder step runs, and the return step
        // hands back whatever it holds at that point.
        SpannableStringBuilder spannable = null;
        String node = "\u06df\u06e5";
        int firstColorRes = 0;
        int color = 0;
        int secondColorRes = 0;
        int index = 0;
        String str = null;
        Integer flag = null;
        // This loop exits only through the return case. A break out of the switch resets node
        // below and starts another pass.
        while (true) {
            // Each case value stands for one step; the value comes from hashing node and XOR-ing
            // it with a constant. Renaming a node string or changing the constant moves the step
            // to a different case.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(node) ^ 0x1ab33d) {
                case 103:
                case 30224:
                    node = _u6e2u6e3u6e1u6e3._ۣ۟ۢۤ() >= 0 ? "\u06e0\u06e3\u06e6" : "\u06e1\u06e0\u06df";
                    continue;
                case 1372:
                    // The resource is formatted with sizeStr as its argument, so the result holds
                    // sizeStr only where the format string uses that argument.
                    str = getResources().getString(delimiterRes, sizeStr);
                    node = "\u06e7\u06e3\u06e5";
                    continue;
                case 2466:
                    return spannable;
                case 3386:
                    if (_u6dfu6e6u6dfu6e4u6e5._ۢۥۧۢ() >= 0) {
                        _u6dfu6dfu6e4u6e5u6e2._۟۠ۨۧۤ();
                        continue;
                    }
                    node = "\u06e7\u06e0\u06e6";
                    continue;
                case 3390:
                    if (_u6e7u6e2u6e8._ۢۦۢۨ() >= 0) {
                        _u6e3u6e2u6e3u6e2._ۣۥۡ۠();
                        continue;
                    }
                    node = "\u06df\u06e5";
                    continue;
                case 3766:
                    secondColorRes = 2131099790;
                    node = "\u06e1\u06e2";
                    continue;
                case 7581:
                    spannable = new SpannableStringBuilder(str);
                    node = "\u06e2\u06e7";
                    continue;
                case 28990:
                    break;
                case 30297:
                    if (_u6e7u6e4u6e4u6e4._ۣۦۤۢ() >= 0) {
                        _u6e3u6e0u6e8u6e5._ۡۡ۠();
                        // color is set to firstColorRes on both sides of the check, so the check
                        // doesn't affect the color.
                        color = firstColorRes;
                        continue;
                    }
                    node = "\u06e1\u06e0\u06df";
                    color = firstColorRes;
                    continue;
                case 30388:
                    // The formatted string must contain sizeStr. If it doesn't, index is -1, and
                    // setSpan below gets a negative start and rejects the range.
                    index = str.indexOf(sizeStr);
                    if (_u6dfu6dfu6dfu6e8u6e6._۟۟۠ۨۥۧ() < 0) {
                        node = "\u06e8\u06e4\u06e6";
                    }
                    continue;
                case 30456:
                    firstColorRes = 2131099794;
                    if (_u6e3u6e3u6e2u6e1._۟۟۟ۡۤۦ() >= 0) {
                        FlowHelperA.refresh();
                        node = "\u06e1\u06e6\u06e0";
                        continue;
                    }
                    node = "\u06e7\u06e2\u06df";
                    continue;
                case 31319:
                    // The path taken depends on whether delimiterRes equals this one resource id;
                    // any other id leaves the switch.
                    if (delimiterRes == 2131820651) {
                        node = "\u06e5\u06df\u06e5";
                        continue;
                    }
                    break;
                case 1730779:
                    flag = new Integer(3895942);
                    if (_u6dfu6e4u6e3u6e1u6e2._۟۟۠۠ۥۣ() >= 0) {
                        StringDecryptor.refresh();
                        continue;
                    }
                    node = "\u06e3\u06e2\u06e0";
                    continue;
                case 1732380:
                    if (_u6e3u6e5u6e5u6e0._۟ۦۧۥۥ() <= 0) {
                        FileServerHexCodec.refresh();
                        node = "\u06e8\u06e8";
                        // As above, color becomes secondColorRes whichever way the check goes.
                        color = secondColorRes;
                        continue;
                    }
                    node = "\u06e5\u06e3\u06e5";
                    color = secondColorRes;
                    continue;
                case 1732472:
                    // The span covers index up to index plus the length of sizeStr, with the end
                    // excluded, so exactly the sizeStr text is colored. The flags value is flag
                    // XOR-ed with a constant; wrapping it in an array and unboxing it doesn't
                    // change it.
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(color)), index, sizeStr.length() + index,
                            ((Integer) (new Object[]{flag})[0]).intValue() ^ 0x3b7297);
                    node = ShortStringDecoder.readLevel() <= 0 ? "\u06e6\u06e4\u06e8" : "\u06e4\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            node = "\u06e7\u06e5\u06e3";
        }
    }

    // Shows or hides the progress views depending on the given progress;
    // the steps run as a state machine keyed by hashed state strings.
    private void updateProgressViews(float progress) {
        String node = "\u06e3\u06e1\u06e0";
        LinearLayout layout = null;
        Integer flag = null;
        int visibility = 0;
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(node) ^ 0xdcfe) {
                case 128:
                    break;
                case 1709401:
                    garbageView.setVisibility(visibility);
                    if (ActionHelper.readFlag() > 0) {
                        node = "\u06e5\u06e5\u06e7";
                    }
                    continue;
                case 1709461:
                    // Zero is View.VISIBLE; the icon is shown on this path regardless of the
                    // computed visibility.
                    iconView.setVisibility(0);
                    node = "\u06e3\u06e0\u06e7";
                    continue;
                case 1710487:
                    if (FlowHelperB.readFlag9() > 0) {
                        node = "\u06e6\u06e0\u06e1";
                    }
                    continue;
                case 1711383:
                    // visibility is flag XOR-ed with a constant. The same value is later applied
                    // to the garbage view, the animation, the icon and the action button, so those
                    // views always share one visibility.
                    visibility = 0x1d31fe ^ ((Integer) (new Object[]{flag})[0]).intValue();
                    node = "\u06df\u06e8\u06e8";
                    continue;
                case 1711412:
                    garbageView.setVisibility(0);
                    node = "\u06df\u06e7\u06e1";
                    continue;
                case 1711416:
                    // The bottom layout is disabled on this path and enabled on another, so which
                    // path runs decides whether it accepts input.
                    bottomLayout2.setEnabled(false);
                    if (DeviceTypes.readFlag14() < 0) {
                        node = "\u06e6\u06e5\u06df";
                    }
                    continue;
                case 1711513:
                case 1711809:
                    if (_u6dfu6dfu6e1u6e5u6e3u6e4._ۡ۟ۦۧ() > 0) {
                        node = "\u06e1\u06e4\u06e6";
                    }
                    continue;
                case 1733857:
                    // Only progress below 0.1 takes this branch. Progress of 0.1 or more, and NaN
                    // (which compares false), fall through to the next case.
                    if (progress < 0.1F) {
                        if (TextDecoder.readFlag() > 0) {
                            node = "\u06e8\u06e4\u06e7";
                        }
                        continue;
                    }
                    // falls through when progress is at least 0.1
                case 1711515:
                    node = "\u06e3\u06e3\u06e7";
                    continue;
                case 1711777:
                    layout = bottomLayout2;
                    if (_u6e3u6e5u6e3._۟ۥ۠۠() < 0) {
                        node = "\u06e2\u06e6\u06e1";
                    }
                    continue;
                case 1711869:
                    // Zero is View.VISIBLE, so a bottom layout that is already visible ends the
                    // pass here instead of changing it.
                    if (layout.getVisibility() != 0) {
                        node = "\u06e1\u06e5\u06e3";
                        continue;
                    }
                    break;
                case 1711870:
                    // The string resource id is derived at run time by XOR-ing a constant with a
                    // node hash.
                    sizeText.setText(getResources().getString(0x7f0baec5 ^ ClassLookup.hashOf("\u06e1\u06e0\u06e7")));
                    if (u6e6u6dfu6e1u6e2._۟ۤۤۥۣ() >= 0) {
                        _u6dfu6e4u6e6u6e4u6e3._۟ۡۨۨۡ();
                        continue;
                    }
                    node = "\u06e7\u06e2\u06e4";
                    continue;
                case 1729209:
                    animationView.setVisibility(visibility);
                    node = "\u06e0\u06df\u06e6";
                    continue;
                case 1730109:
                    actionButton.setVisibility(0);
                    node = _u6dfu6dfu6e0u6e5u6dfu6e5._۟۟ۡۦۧۤ() >= 0 ? "\u06e1\u06e6\u06e4" : "\u06e4\u06e6\u06e7";
                    continue;
                case 1730139:
                    bottomLayout2.setEnabled(true);
                    node = u6e5u6e2u6e1u6e3._۟ۧۦۨ() >= 0 ? "\u06df\u06e1\u06e5" : "\u06e4\u06e4\u06e4";
                    continue;
                case 1730202:
                    // The progress animation always starts from 0, not from the value currently
                    // shown.
                    garbageView.animateProgress(0.0F, progress);
                    node = "\u06e1\u06e4\u06e6";
                    continue;
                case 1731193:
                    iconView.setVisibility(visibility);
                    node = "\u06e6\u06e3\u06e7";
                    continue;
                case 1731260:
                    flag = new Integer(1913334);
                    if (_u6dfu6dfu6e7u6e3u6e1._۟ۦۣۡۢ() >= 0) {
                        StringDecoderA.refresh();
                        continue;
                    }
                    node = "\u06e6\u06e8\u06e1";
                    continue;
                case 1731284:
                    // The drawable id is also derived at run time by XOR-ing a constant with two
                    // node hashes.
                    iconView.setImageDrawable(getResources()
                            .getDrawable(0x7f087fb1 ^ ClassLookup.hashOf("\u06e3\u06e2\u06e2")
                            ^ ClassLookup.hashOf("\u06e8\u06e2\u06e6")));
                    if (_u6dfu6dfu6dfu6e0u6e3u6e6._ۧۢۤۨ() >= 0) {
                        _u6dfu6dfu6e0u6e1u6e8u6e0.ۥۤۤ۠();
                        node = "\u06e3\u06e3\u06e5";
                        continue;
                    }
                    node = "\u06e8\u06e6\u06e5";
                    continue;
                case 1732579:
                    // layout is null until the step that reads bottomLayout2 runs. A null layout
                    // ends this pass without touching it.
                    if (layout != null) {
                        node = "\u06e6\u06e5\u06e2";
                        continue;
                    }
                    break;
                case 1733176:
                    if (CountHelper.readFlag8() <= 0) {
                        _u6dfu6dfu6e1u6e7u6e2u6e7._۟ۦۨ();
                        continue;
                    }
                    node = "\u06e3\u06e1\u06e0";
                    continue;
                case 1733569:
                case 1733597:
                    // These two cases are the only way out of the loop.
                    return;
                case 1734201:
                    actionButton.setVisibility(visibility);
                    if (IoHelper.readLevel2() <= 0) {
                        CardStringDecoder2.refresh();
                        node = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    node = "\u06e6\u06e3\u06e3";
                    continue;
                case 1735431:
                    animationView.setVisibility(visibility);
                    node = "\u06e4\u06e7\u06e6";
                    continue;
                default:
                    continue;
            }
            node = "\u06e6\u06e4\u06e7";
        }
    }
}
