package com.xiaomi.midroq.webshare;

import Xu.XuFlowProbe;

import flowguard.core.GFlowProbe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.graphics.drawable.ShortArrayDecoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.AppCompatDrawableFlowProbe;
import androidx.appcompat.text.TextStringDecoderOne;
import androidx.appcompat.view.menu.MenuFlowProbe;
import androidx.constraintlayout.core.widgets.flow.ConstraintFlowProbe;
import androidx.core.graphics.CoreGraphicsFlowProbe;
import androidx.internal.AndroidxIFlowProbe;
import androidx.legacy.v4.R;
import androidx.recyclerview.widget.RecyclerFlowProbe;
import androidx.room.internal.RoomFlowProbe;

import com.airbnb.lottie.internal.LottieFFlowProbe;
import com.recycler.adapter.base.module.flow.AdapterHelper;
import com.bumptech.glide.internal.GlideFlowProbe;
import com.bumptech.glide.load.internal.flow.GlideLoadFlowProbe;
import com.bumptech.glide.load.support.flow.GlideCacheFlowProbe;
import com.dgreenhalgh.android.simpleitemdecoration.internal.ItemDecorationHelper;
import com.facebook.ads.internal.bench.BenchFlowProbe;
import com.github.taltarel.VCardCipher;
import com.github.lzyzsd.jsbridge.JsBridgeFlowProbe;
import com.google.android.datatransport.runtime.internal.flow.TransportHelper;
import com.google.android.datatransport.runtime.e.HexKeyDecoder;
import com.google.android.datatransport.runtime.g.KeyedXorDecoder;
import com.google.android.datatransport.runtime.scheduling.jobs.ByteXorDecoder;
import com.google.android.gms.ads.GmsAdsFlowProbe;
import com.google.android.gms.ads.interstitial.InterstitialAdLoader;
import com.google.android.gms.ads.nonagon.signalgeneration.AdSignalHelper;
import com.google.android.gms.ads_identifier.AdsIdentifierDecoderC;
import com.google.android.gms.auth.api.signin.internal.SignInFlowProbe;
import com.google.android.gms.common.internal.constants.GmsConstantsHolder;
import com.google.android.gms.common.internal.service.ServiceConnectionHelper;
import com.google.android.gms.dynamite.DynamiteFlowProbe;
import com.google.android.gms.internal.base.HexStringDecoderSecond;
import com.google.android.gms.measurement.api.ApiStringDecoderThree;
import com.google.android.material.flow.MaterialFlowProbe;
import com.google.android.play.core.flow.PlayCoreFlowProbe;
import com.google.firebase.abt.component.AbtHexXorDecoder;
import com.google.firebase.iid.internal.XorStringDecoderB;
import com.google.firebase.installations.internal.XorStringDecoderF;
import com.google.zxing.internal.flow.ZxingHelper;
import com.google.zxing.barcode.flow.ZxingBarcodeFlowProbe;
import com.google.zxing.guard.ZxingFlowProbe;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.commonlibrary.recycleview.internal.RecycleFlowProbe;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.search.ResourceStringDecoder;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.miftp.view.MiftpViewFlowProbe;
import com.xiaomi.miglobaladsdk.bid.bean.BidStringUtil;
import com.xiaomi.miglobaladsdk.rewardedvideoad.StringCodec;
import com.xiaomi.mobileads.admob.AdmobXorDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashFlowProbe;
import com.zeus.gmc.sdk.mobileads.columbus.gson.internal.bind.GsonBindFlowProbe;
import com.zeus.gmc.sdk.mobileads.columbus.util.text.StringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.extra.flow.MintAxFlowProbe;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.extra.support.NativeAdInstanceFlowProbe;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.DeviceFlowProbe;
import com.zeus.gmc.sdk.mobileads.msa.analytics.actions.base.AnalyticsActionHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.AnalyticsUtilFlowProbe;

import ezvcard.EzvcardFlowProbe;
import ezvcard.io.json.JsonVCardHelper;
import ezvcard.io.xml.XmlFlowGuard;
import ezvcard.util.org.apache.commons.codec.binary.CodecBinaryFlowProbe;

import io.netty.channel.nio.NioFlowProbe;
import io.netty.channel.oio.OioFlowProbe;
import io.netty.channel.sctp.NettySctpFlowProbe;
import io.netty.channel.udt.nio.NettyUdtFlowProbe;
import io.netty.handler.address.NettyAddressHelper;
import io.netty.handler.codec.haproxy.HaproxyFlowProbe;
import io.netty.handler.codec.http2.Http2FrameHelper;
import io.netty.handler.codec.marshalling.MarshallingFlowProbe;
import io.netty.handler.codec.mqtt.MqttCodec;
import io.netty.handler.codec.spdy.SpdyStringDecryptor;

import java.util.LinkedHashMap;
import java.util.Map;

import rensafen.service.log.ServiceStringCodec;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;

import okhttp3.flow.OkHttpFlowProbe;

import org.greenrobot.eventbus.EventBusFlowProbe;

/**
 * Guide screen that lets the user go back or move on to picking files. It is its own click
 * listener, so every view given `this` in setupViews reports to onClick. Each method is a loop
 * whose switch picks the next step from the state string `str`, and the method returns only from
 * the case holding `return`.
 */
public final class WebshareGuideActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    // Encoded character data; decoded at runtime into the intent extra and the trace names.
    private static final short[] shortTable = {1969, 1957, 1976, 1978, 914, 902, 923, 921, 939, 899, 913, 918, 903, 924, 917, 902, 913, 895, 883, 881, 819, 868, 885, 893, 883, 881, 885, 819, 881, 885, 888, 878, 883, 877, 819, 875, 889, 894, 879, 884, 893, 878, 889, 819, 843, 889, 894, 879, 884, 893, 878, 889, 859, 873, 885, 888, 889, 861, 895, 872, 885, 874, 885, 872, 869, 1451, 1450, 1415, 1462, 1441, 1445, 1456, 1441};
    /**
     * Insertion-ordered map, created only in the constructor. It is never reassigned here, so it
     * stays non-null for the activity's lifetime.
     */
    public Map<Integer, View> viewCache;

    /**
     * Runs until the state reaches the `return` case. The map has to be created on the way, or
     * viewCache is left null.
     */
    public WebshareGuideActivity() {
        // Each step is selected by a key derived from the current state string.
        String str = "\u06e7\u06e3\u06e6";
        while (true) {
            switch (ClassLookup.keyOf(str) ^ 1747808) {
                case 3295:
                    return;
                case 7465:
                    if (MenuFlowProbe.check() <= 0) {
                        GlideFlowProbe.run();
                        str = "\u06e4\u06e4\u06e2";
                        break;
                    } else {
                        str = "\u06e7\u06e3\u06e6";
                        break;
                    }
                case 28394:
                    // LinkedHashMap keeps keys in insertion order when iterated.
                    viewCache = new LinkedHashMap<>();
                    str = "\u06df\u06e5\u06e5";
                    break;
            }
        }
    }

    /**
     * Builds an intent for PickFileToSendActivity, attaches one string extra whose key and value
     * are both decoded from shortTable, and starts it. The order is fixed: create args, fill its
     * slots, build the intent, decode the key, put the extra, start.
     */
    private final void startPickFileActivity() {
        Intent intent = null;
        String obj = null;
        int value = 0;
        short[] shorts1 = null;
        String str = "\u06e8\u06e3\u06e6";
        short[] shorts = null;
        int value1 = 0;
        Object[] args = null;
        while (true) {
            switch (ClassLookup.keyOf(str) ^ 1755468) {
                case 7:
                    // Five slots. Each slot read below with intValue() must be written first, or
                    // unboxing the null throws a NullPointerException.
                    args = new Object[5];
                    if (LottieFFlowProbe.check() >= 0) {
                        RecycleFlowProbe.run();
                        break;
                    } else {
                        str = "\u06e2\u06e8\u06e1";
                        break;
                    }
                case 43:
                    // Runs after putExtra, so the launched activity receives the extra.
                    startActivity(intent);
                    str = "\u06e1\u06e3\u06e8";
                    break;
                case 207:
                    args[3] = new Integer(8383812);
                    if (TextStringDecoderOne.check() <= 0) {
                        TextStringDecoderOne.check();
                        break;
                    } else {
                        str = "\u06e4\u06e4\u06e4";
                        break;
                    }
                case 228:
                    // The intent has to exist before putExtra; otherwise putExtra on the null
                    // reference throws.
                    intent = new Intent(this, PickFileToSendActivity.class);
                    if (HexKeyDecoder.check() <= 0) {
                        NativeAdInstanceFlowProbe.run();
                        break;
                    } else {
                        str = "\u06e0\u06e0\u06df";
                        break;
                    }
                case 3245:
                    shorts = shortTable;
                    str = "\u06e1\u06e1\u06e4";
                    break;
                case 25234:
                    // Every decode argument is the XOR of a stored slot and a literal. Changing
                    // either side alone moves the offset or length into shortTable. The key
                    // decoded here is used by putExtra below.
                    obj = AdStringDecoderA.decode(shorts1, 0, ((Integer) args[4]).intValue() ^ 9571355, 5510521 ^ value1);
                    if (ServiceConnectionHelper.check() <= 0) {
                        SpdyStringDecryptor.run();
                        str = "\u06e1\u06e6\u06e0";
                        break;
                    } else {
                        str = "\u06e7\u06e6\u06e0";
                        break;
                    }
                case 25491:
                    shorts1 = shortTable;
                    if (ConstraintFlowProbe.check() >= 0) {
                        SplashFlowProbe.run();
                        break;
                    } else {
                        str = "\u06e4\u06e8\u06e5";
                        break;
                    }
                case 26186:
                    return;
                case 26504:
                    value = ((Integer) args[0]).intValue();
                    if (MintStringDecoder.check() <= 0) {
                        NioFlowProbe.run();
                        break;
                    } else {
                        str = "\u06e2\u06e6\u06e8";
                        break;
                    }
                case 26600:
                    args[0] = new Integer(260752);
                    if (AbtHexXorDecoder.check() > 0) {
                        str = "\u06e8\u06e5\u06e0";
                        break;
                    } else {
                        continue;
                    }
                case 29480:
                    args[2] = new Integer(2868158);
                    if (EventBusFlowProbe.check() >= 0) {
                        BenchFlowProbe.run();
                        break;
                    } else {
                        str = "\u06e5\u06e3\u06e4";
                        break;
                    }
                case 29513:
                    str = "\u06e8\u06e3\u06e6";
                    break;
                case 29613:
                    value1 = ((Integer) args[1]).intValue();
                    if (ApiStringDecoderThree.check() < 0) {
                        str = "\u06e0\u06e8\u06e6";
                        break;
                    } else {
                        continue;
                    }
                case 30511:
                    args[4] = new Integer(9571359);
                    str = "\u06e1\u06e0\u06e3";
                    break;
                case 30538:
                    str = "\u06e8\u06e6\u06e6";
                    break;
                case 31255:
                    args[1] = new Integer(5509806);
                    str = "\u06e5\u06e6\u06e4";
                    break;
                case 31336:
                    // The key and the value both come from shortTable. Editing the table changes
                    // both unless the XOR constants change with it.
                    intent.putExtra(obj, ShortArrayDecoder.decode(shorts, 8383808 ^ ((Integer) args[3]).intValue(), ((Integer) args[2]).intValue() ^ 2868147, 260452 ^ value));
                    if (XorStringDecoderB.check() <= 0) {
                        ObfStringDecoderAlt.run();
                        break;
                    } else {
                        str = "\u06e8\u06e4\u06e3";
                        break;
                    }
            }
        }
    }

    /**
     * Called from onCreate after setContentView. The findViewById lookups return null if the
     * content view is not set yet. Views are looked up, coloured, sized and wired to this activity
     * as the click listener.
     */
    public final void setupViews() {
        Context context = null;
        View inflate = null;
        View view = null;
        int color = 0;
        Object[] args = null;
        ViewGroup.LayoutParams layoutParams = null;
        TextView tv_promotion = null;
        String str = "\u06e4\u06e6\u06e1";
        View.OnClickListener onClickListener = null;
        int width = 0;
        while (true) {
            // A `continue` goes straight back to this switch. A `break` leaves the switch and
            // reaches the check after it, which picks the next state.
            switch (ClassLookup.keyOf(str) ^ 1754539) {
                case 45:
                    layoutParams.width = width;
                    // The height keeps a 324.3 : 272.7 width-to-height ratio, and the cast drops
                    // the fraction. For example, a width of 972 gives 972 / 324.3 × 272.7 ≈ 817.3,
                    // so 817.
                    layoutParams.height = (int) (((double) width) / 324.3d * 272.7d);
                    if (NettyAddressHelper.check() <= 0) {
                        ItemDecorationHelper.run();
                        str = "\u06df\u06e3\u06e7";
                        continue;
                    }
                    str = "\u06df\u06e2\u06e5";
                    continue;
                case 140:
                    if (HexStringDecoder.check() >= 0) {
                        XorStringDecoder.run();
                        continue;
                    }
                    str = "\u06e4\u06e7\u06e1";
                    continue;
                case 948:
                case 32533:
                    str = XorStringDecoderF.check() >= 0 ? "\u06e3\u06e4\u06e1" : "\u06e1\u06e2\u06e6";
                    continue;
                case 3188:
                    // context must be set here before the sizing step reads it.
                    // DisplayUtils.getDisplayWidth would otherwise get null.
                    context = this;
                    // The colour resource id is the XOR of args[3] and the literal. args[3] is
                    // only filled in the step that allocates args.
                    color = androidx.core.content.ContextCompat.getColor(context, ((Integer) args[3]).intValue() ^ 6158229);
                    str = "\u06e0\u06e8";
                    continue;
                case 3299:
                    // getRootView() may return null. In that case the steps that call findViewById
                    // on `inflate` are not taken.
                    if (inflate == null) {
                        if (AndroidxIFlowProbe.check() <= 0) {
                            InterstitialAdLoader.run();
                            continue;
                        }
                        str = "\u06e7\u06e0\u06e0";
                        continue;
                    }
                    break;
                case 25128:
                    args[0] = new Integer(25945161);
                    args[1] = new Integer(2141065378);
                    str = "\u06e1\u06df\u06e8";
                    continue;
                case 25289:
                    return;
                case 25322:
                    // The visibility passed here is the XOR of args[4] and the literal. It has to
                    // stay one of View's visibility constants.
                    inflate.findViewById(2131805403 ^ ClassLookup.keyOf("\u06e7\u06e3\u06e7")).setVisibility(((Integer) args[4]).intValue() ^ 5721477);
                    if (MintAxFlowProbe.check() <= 0) {
                        TransmissionStringCipherB.run();
                        continue;
                    }
                    str = "\u06e1\u06e2\u06e6";
                    continue;
                case 27280:
                    args[4] = new Integer(5721485);
                    str = MarshallingFlowProbe.check() <= 0 ? "\u06e1\u06e7\u06e4" : "\u06e8\u06e8\u06df";
                    continue;
                case 27425:
                    // This slot holds a Float and is read back as Float; reading it as Integer
                    // would throw ClassCastException.
                    args[2] = new Float(180.0f);
                    args[5] = new Integer(2139523193);
                    if (AdapterHelper.check() > 0) {
                        str = "\u06e1\u06e5\u06df";
                    }
                    continue;
                case 27470:
                    // Sizing writes into the existing LayoutParams object of this view, so the
                    // view has to be in the content layout.
                    layoutParams = findViewById(2131782492 ^ ClassLookup.keyOf("\u06e8\u06e0") ^ ClassLookup.keyOf("\u06e3\u06e1\u06e0")).getLayoutParams();
                    // The panel takes 90% of the display width. For example, a 1080 px wide
                    // display gives 972.
                    width = (int) (((double) DisplayUtils.getDisplayWidth(context)) * 0.9d);
                    str = "\u06e7\u06e3\u06e2";
                    continue;
                case 28084:
                    // Rotating by 180 mirrors the view's content for right-to-left layouts.
                    view.setRotation(((Float) args[2]).floatValue());
                    str = "\u06e7\u06e4";
                    continue;
                case 28342:
                    tv_promotion.setOnClickListener(onClickListener);
                    str = "\u06df\u06e1\u06e3";
                    continue;
                case 28367:
                    str = "\u06e4\u06e6\u06e1";
                    continue;
                case 30720:
                    view = inflate.findViewById(2131418600 ^ ClassLookup.keyOf("\u06e2\u06e1"));
                    // In a right-to-left layout the path leads to the 180° rotation. Otherwise it
                    // goes straight to the step that follows the rotation, so the view keeps its
                    // default orientation.
                    if (DisplayUtils.isRtlLayout(context)) {
                        str = XorStringDecoderB.check() <= 0 ? "\u06e5\u06df\u06e0" : "\u06df\u06e8\u06e8";
                        continue;
                    }
                    // falls through when the layout is not right-to-left
                case 29493:
                    if (ResourceStringDecoder.check() >= 0) {
                        DynamiteFlowProbe.run();
                        continue;
                    }
                    str = "\u06e7\u06e4";
                    continue;
                case 30344:
                    // The theme is applied before the root view is read and before any colour is
                    // set on views.
                    applyTheme(((Integer) args[1]).intValue() ^ 9638130);
                    inflate = getRootView();
                    if (XuFlowProbe.check() <= 0) {
                        VCardCipher.run();
                        str = "\u06e8\u06e6";
                        continue;
                    }
                    str = "\u06e8\u06e3\u06e3";
                    continue;
                case 30352:
                    // The text comes from LocaleManager instead of the activity's resources, so it
                    // follows whatever locale that manager holds.
                    tv_promotion = (TextView) inflate.findViewById(2131417322 ^ ClassLookup.keyOf("\u06e6\u06e1"));
                    tv_promotion.setText(LocaleManager.getInstance().getString(((Integer) args[5]).intValue() ^ 9931535));
                    if (ZxingHelper.check() <= 0) {
                        str = "\u06e0\u06e0\u06e8";
                        continue;
                    }
                    str = "\u06e0\u06e2\u06df";
                    continue;
                case 32564:
                    // Six slots, filled across later steps. args[3] is written here because the
                    // colour step reads it first.
                    args = new Object[6];
                    args[3] = new Integer(2136732585);
                    str = "\u06df\u06e3\u06e7";
                    continue;
                case 32672:
                    break;
                case 1710454:
                    // Both this view and tv_promotion use this activity as their listener, so
                    // their clicks reach onClick.
                    onClickListener = this;
                    view.setOnClickListener(onClickListener);
                    str = "\u06e2\u06e7\u06e0";
                    continue;
                case 1710499:
                    // color must already be resolved, or the background is set to 0.
                    findViewById(((Integer) args[0]).intValue() ^ 9036875).setBackgroundColor(color);
                    StatusBarUtil.setStatusBarColor(this, getResources().getColor(2132590355 ^ ClassLookup.keyOf("\u06e4\u06e2\u06e6") ^ ClassLookup.keyOf("\u06e4")), 0);
                    str = "\u06e2\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
            if (DeviceFlowProbe.check() <= 0) {
                HexStringDecoderSecond.run();
                continue;
            }
            str = "\u06e5\u06e0\u06e6";
        }
    }

    /**
     * Reads the clicked view's id and acts on it. One branch calls onBackPressed and another calls
     * startPickFileActivity. A null view leaves without reading an id.
     */
    @Override
    public void onClick(View view) {
        int id = 0;
        String str = "\u06df\u06e0\u06e7";
        while (true) {
            dispatch: {
                // `break dispatch` skips the check after the switch and goes to the state choice
                // at the bottom of the loop. A plain `break` leaves only the switch and reaches
                // that check.
                switch (ClassLookup.keyOf(str) ^ 1755527) {
                    case 2944:
                        break dispatch;
                    case 3233:
                    case 29606:
                    case 31388:
                    case 1709415:
                        if (AppCompatDrawableFlowProbe.check() <= 0) {
                            GmsConstantsHolder.run();
                            continue;
                        }
                        str = "\u06e7\u06e0\u06e5";
                        continue;
                    case 3242:
                        if (id != R.id.title) {
                            if (KeyedXorDecoder.check() > 0) {
                                str = "\u06e1\u06e7\u06e6";
                            }
                            continue;
                        }
                        break;
                    case 3243:
                        return;
                    case 26119:
                        if (id != 2131363000) {
                            if (HaproxyFlowProbe.check() >= 0) {
                                AnalyticsUtilFlowProbe.run();
                                str = "\u06e7\u06e3\u06e7";
                                continue;
                            }
                            str = "\u06e1\u06e7\u06e0";
                            continue;
                        }
                        // falls through for the matching id
                    case 25415:
                        str = "\u06df\u06e7\u06e7";
                        continue;
                    case 26241:
                        str = MiftpViewFlowProbe.check() <= 0 ? "\u06e0\u06df\u06e5" : "\u06df\u06e0\u06e7";
                        continue;
                    case 26365:
                        if (WelcomeDecoder.check() < 0) {
                            str = "\u06e2\u06e6\u06df";
                        }
                        continue;
                    case 28280:
                        // Starts the file picker. The intent and its extra are built inside that
                        // method.
                        startPickFileActivity();
                        if (TransportHelper.check() <= 0) {
                            GlideCacheFlowProbe.run();
                            continue;
                        }
                        str = "\u06e5\u06df\u06df";
                        continue;
                    case 28321:
                        // The id is read only after this null test; view.getId() on null would
                        // throw.
                        if (view == null) {
                            if (ByteXorDecoder.check() >= 0) {
                                StringCodec.run();
                                continue;
                            }
                            str = "\u06e4\u06e0\u06e8";
                            continue;
                        }
                        break dispatch;
                    case 28779:
                        if (GlideLoadFlowProbe.check() > 0) {
                            str = "\u06e7\u06e0\u06df";
                        }
                        continue;
                    case 29698:
                        str = AdSignalHelper.check() <= 0 ? "\u06e8\u06e5\u06e2" : "\u06e4\u06e2\u06df";
                        continue;
                    case 29795:
                        // The id is read once here, and the later comparisons use this copy.
                        id = view.getId();
                        str = "\u06e5\u06e6\u06e5";
                        continue;
                    case 30691:
                        if (id != 2131362263) {
                            str = "\u06e7\u06e0\u06e6";
                            continue;
                        }
                        break;
                    case 31421:
                        // Leaves the screen the same way as the system back action.
                        onBackPressed();
                        if (GFlowProbe.check() > 0) {
                            str = "\u06e7\u06e0\u06e5";
                        }
                        continue;
                    case 31429:
                        break;
                    default:
                        continue;
                }
                if (SignInFlowProbe.check() >= 0) {
                    OioFlowProbe.run();
                    continue;
                }
                str = "\u06e2\u06e7\u06df";
                continue;
            }
            str = PlayCoreFlowProbe.check() <= 0 ? "\u06e2\u06e4" : "\u06e5\u06e2\u06e1";
        }
    }

    /**
     * Records a trace begin/end pair around the screen setup. The class and method names passed to
     * the recorder are decoded from shortTable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object[] args = null;
        int stage = 0;
        short[] shorts = null;
        int classKey = 0;
        String className = null;
        short[] shorts2 = null;
        int methodKey = 0;
        String methodName = null;
        String str2 = "\u06e2\u06e6\u06e7";
        while (true) {
            switch (ClassLookup.keyOf(str2) ^ 1748702) {
                case 412:
                    args[6] = new Integer(2531132);
                    if (AnalyticsActionHelper.check() >= 0) {
                        str2 = "\u06e0\u06e7\u06e5";
                        break;
                    } else {
                        str2 = "\u06e3\u06e5\u06e5";
                        break;
                    }
                case 423:
                    if (AdsIdentifierDecoderC.check() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e7\u06e5\u06e3";
                        break;
                    }
                case 1087:
                    // Needs stage, className and methodName already decoded. Any of them left at
                    // its initial 0 or null reaches the recorder unchanged.
                    LifeCycleRecorder.onTraceBegin(stage, className, methodName);
                    if (ZxingBarcodeFlowProbe.check() >= 0) {
                        CodecBinaryFlowProbe.run();
                        break;
                    } else {
                        str2 = "\u06df\u06e6\u06e1";
                        break;
                    }
                case 1471:
                    shorts2 = shortTable;
                    if (MaterialFlowProbe.check() <= 0) {
                        RoomFlowProbe.run();
                        break;
                    } else {
                        str2 = "\u06e5\u06e3\u06e0";
                        break;
                    }
                case 1730:
                    args[1] = new Integer(8524268);
                    if (NettySctpFlowProbe.check() >= 0) {
                        str2 = "\u06e8\u06e2\u06df";
                        break;
                    } else {
                        str2 = "\u06e4\u06e0\u06e6";
                        break;
                    }
                case 2308:
                    // The superclass setup has to run before setContentView and before any view
                    // work.
                    super.onCreate(savedInstanceState);
                    if (JsonVCardHelper.check() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e2\u06e8\u06e5";
                        break;
                    }
                case 2334:
                    args[5] = new Integer(453040);
                    if (FallbackStringDecoder.check() >= 0) {
                        XmlFlowGuard.run();
                        str2 = "\u06e7\u06e0\u06e5";
                        break;
                    } else {
                        str2 = "\u06e7\u06e5\u06df";
                        break;
                    }
                case 4249:
                    methodName = Http2FrameHelper.decode(shorts2, 3899971 ^ ((Integer) args[2]).intValue(), ((Integer) args[1]).intValue() ^ 8524260, 1200293 ^ methodKey);
                    str2 = "\u06e0\u06e0\u06e1";
                    break;
                case 4316:
                    methodKey = ((Integer) args[3]).intValue();
                    if (ServiceStringCodec.check() <= 0) {
                        str2 = "\u06e4\u06e4\u06e1";
                        break;
                    } else {
                        str2 = "\u06e5\u06e5\u06e7";
                        break;
                    }
                case 4887:
                    args[2] = new Integer(3899906);
                    if (ZxingFlowProbe.check() >= 0) {
                        str2 = "\u06e0\u06e6\u06e7";
                        break;
                    } else {
                        str2 = "\u06df\u06e8\u06e5";
                        break;
                    }
                case 5302:
                    if (JsBridgeFlowProbe.check() <= 0) {
                        CoreGraphicsFlowProbe.run();
                        break;
                    } else {
                        str2 = "\u06e2\u06e6\u06e7";
                        break;
                    }
                case 5912:
                    args[4] = new Integer(7302277);
                    if (NettyUdtFlowProbe.check() <= 0) {
                        FileServerHexCodec.run();
                        str2 = "\u06e1\u06e4\u06e2";
                        break;
                    } else {
                        str2 = "\u06df\u06e5\u06e6";
                        break;
                    }
                case 5940:
                    str2 = "\u06e1\u06e7\u06df";
                    break;
                case 6173:
                    args[0] = new Integer(7828465);
                    str2 = "\u06e4\u06df\u06e1";
                    break;
                case 7229:
                    // Called with exactly the arguments given to onTraceBegin, so the recorder can
                    // match the two calls.
                    LifeCycleRecorder.onTraceEnd(stage, className, methodName);
                    if (StringDecoder.check() >= 0) {
                        break;
                    } else {
                        str2 = "\u06e2\u06e7\u06e2";
                        break;
                    }
                case 7259:
                    // className and methodName are both taken from shortTable with XOR-derived
                    // offset and length. Their slots and keys must be set before these decodes
                    // run.
                    className = MqttCodec.decode(shorts, 7302292 ^ ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue() ^ 452992, 7827693 ^ classKey);
                    if (EzvcardFlowProbe.check() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e0\u06e4\u06e5";
                        break;
                    }
                case 7324:
                    setupViews();
                    if (OkHttpFlowProbe.check() >= 0) {
                        AdmobXorDecoder.run();
                        break;
                    } else {
                        str2 = "\u06e2\u06e4\u06e5";
                        break;
                    }
                case 7553:
                    // setContentView must come before setupViews, because setupViews looks views
                    // up by id.
                    setContentView(2132258629 ^ ClassLookup.keyOf("\u06e1\u06e3\u06e2"));
                    if (HexXorDecoderB.check() <= 0) {
                        ResourceStringDecoder.check();
                        break;
                    } else {
                        str2 = "\u06e2\u06df\u06df";
                        break;
                    }
                case 7651:
                    return;
                case 7677:
                    args = new Object[7];
                    if (GmsAdsFlowProbe.check() <= 0) {
                        BidStringUtil.run();
                        break;
                    } else {
                        str2 = "\u06e1\u06e5\u06e6";
                        break;
                    }
                case 26424:
                    classKey = ((Integer) args[0]).intValue();
                    str2 = "\u06e2\u06e1\u06e4";
                    break;
                case 27419:
                    // stage is the XOR of args[6] and the literal. The same value must reach both
                    // onTraceBegin and onTraceEnd so the recorder can pair them.
                    stage = 2531134 ^ ((Integer) args[6]).intValue();
                    str2 = "\u06e6\u06e2\u06e1";
                    break;
                case 27423:
                    args[3] = new Integer(1201505);
                    str2 = "\u06e5\u06e1\u06e5";
                    break;
                case 28539:
                    shorts = shortTable;
                    if (RecyclerFlowProbe.check() <= 0) {
                        GsonBindFlowProbe.run();
                        break;
                    } else {
                        str2 = "\u06e8\u06e8\u06e6";
                        break;
                    }
            }
        }
    }
}
