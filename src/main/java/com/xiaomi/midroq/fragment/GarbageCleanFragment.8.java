package com.xiaomi.midroq.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.u6e6u6e2u6e8u6e2;
import androidx.recyclerview.widget._u6dfu6e2u6e8u6dfu6e4;
import com.shared.animation.util.AnimationHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.c.d._u6e7u6e7u6e1u6e0;
import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.google.android.gms.ads.internal.client._u6dfu6e0u6e8u6e6u6e7;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.appset._u6dfu6dfu6e1u6e7u6e3u6e7;
import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.google.android.gms.cloudmessaging._u6dfu6e7u6e4u6e2;
import com.google.android.gms.dynamite._u6dfu6e5u6e5u6e4u6e3;
import com.google.android.gms.internal.base._u6e2u6e7u6dfu6df;
import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.google.android.material.chip._u6e7u6e6u6e4;
import com.google.android.material.shape._u6dfu6e2u6e1u6e6u6e0;
import com.google.android.play.core.common._u6dfu6e2u6e6u6e2u6e0;
import com.google.firebase.abt.component._u6dfu6e6u6e5u6e2u6e2;
import com.google.gson.internal.bind.a._u6e7u6e4u6e4u6e5;
import com.google.zxing.b._u6e4u6e1u6e7;
import com.google.zxing.common._u6dfu6e5u6e5u6e1u6df;
import com.google.zxing.e.a.a.a._u6e7u6e4u6e4u6e4;
import com.miui.miapm.block.core.MiapmBlockHelper;
import com.miui.miapm.utils.MiapmUtilsHelper;
import com.miui.zeus.base.common.MiuiZeusBHelper;
import com.xiaomi.commonlibrary.recycleview.common.RecycleViewHelper;
import com.xiaomi.globalmiuiapp.common.data.StringDecoder;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.network.TextDecoder;
import com.xiaomi.midroq.network.builder.ChunkDecoder;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.util.PreferenceUtils;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.webshare.WebshareGuideActivity;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.analytics.AnalyticsHelper;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect.ReflectHelper;
import com.zeus.gmc.sdk.mobileads.columbus.remote.ColumbusRemoteConfig;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringUtils;
import deps.api.base.ApiHelper;
import deps.DHelper;
import ezvcard.parameter._u6dfu6dfu6e0u6e3u6e0u6e7;
import ezvcard.property._u6dfu6e3u6e8u6e2u6e2;
import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;
import io.netty.handler.codec.json._u6dfu6e3u6e2u6e1u6e3;
import io.netty.handler.codec.protobuf._u6e2u6e7u6e7u6e5;
import io.netty.handler.flow._u6dfu6e3u6e5u6e2u6e4;
import io.netty.util.collection._u6e4u6e1u6e6u6e8;
import j$.util._u6e2u6e2u6e2u6df;
import rensafen.api.receiver.ObfuscatedStringDecoder;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;
import miui.session.impl.HexCodec;
import okhttp3.internal.f._u6e4u6e0u6e5u6e1;
import okhttp3.internal.g._u6dfu6e0u6e2u6e5u6e6;
import org.jetbrains.anko._u6dfu6e2u6e2u6e6u6e3;

import zh.iash.IashHelper;

public class GarbageCleanFragment extends com.xiaomi.midroq.view.PlaceholderFragment implements com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper.AdLoadListener, com.xiaomi.midroq.ad.mint.NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private RelativeLayout mRootCardView;
    private RelativeLayout mContentView;
    private LinearLayout mInfoLayout;
    private LinearLayout mTwoBtnLayout;
    private TextView mStatusView;
    private LottieAnimationView mIvStatus;
    private ImageView mStorageIcon;
    private ImageView mImgHelp;
    private int mStatus;

    // Shows or hides the cards, the info layout and the buttons for the current status.
    private void refreshView() {
        // Locals start at their defaults and the steps fill them in. status stays 0 unless
        // flagEnabled is true, and in that case neither the status 1 branch nor the status 2
        // branch can match.
        boolean autoConnectEnabled = false;
        int status = 0;
        int hiddenVisibility = 0;
        boolean flagEnabled = false;
        // constants stays null until the step that allocates it with two slots. Any step that
        // writes or reads constants[0] or constants[1] must run after that one, or it throws
        // NullPointerException.
        Object[] constants = null;
        // state alone drives the loop. Each pass hashes it with ClassLookup.hashKey, XORs the
        // result with 0x1ac925 and switches on that value. A value with no matching case hits
        // default and loops again with the same state.
        String state = "\u06e2\u06e2\u06e7";
        while (true) {
            switch (ClassLookup.hashKey(state) ^ 0x1ac925) {
                case 97:
                case 30509:
                    // A break leaves the switch and drops into the check after it, which may
                    // replace state. The method ends only through the step that returns.
                    break;
                case 111:
                    this.mContentView.setVisibility(hiddenVisibility);
                    this.mTwoBtnLayout.setVisibility(0);
                    // If the getter returns 0 or less, state is not changed, so this step and its
                    // setVisibility calls run again on the next pass. The same holds for every
                    // step that continues without assigning state.
                    if (_u6e0u6e3u6df._۟۟ۦۦۢ() <= 0) {
                        AnalyticsHelper.refresh();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e4";
                    continue;
                case 173:
                    autoConnectEnabled = PreferenceUtils.isAutoConnectEnabled();
                    this.mTwoBtnLayout.setVisibility(hiddenVisibility);
                    if (MiuiZeusBHelper.getZeusValue() <= 0) {
                        _u6e7u6e7u6e1u6e0._ۤۤ();
                        state = "\u06e3\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e2";
                    continue;
                // When flagEnabled is false, mStatus is not read and control falls through into
                // the shared jump below.
                case 1709543:
                    if (flagEnabled) {
                        status = this.mStatus;
                        if (_u6dfu6dfu6e1u6e7u6e3u6e7._ۨۧۦۢ() <= 0) {
                            ShortXorStringDecoder.refresh();
                            continue;
                        }
                        state = "\u06e0\u06e7";
                        continue;
                    }
                case 2185:
                case 26138:
                    state = "\u06e8\u06e5\u06e5";
                    continue;
                case 2188:
                    if (_u6e7u6e6u6e4._ۣ۟ۢۡۢ() > 0) {
                        state = "\u06e1\u06e5\u06e3";
                    }
                    continue;
                case 2287:
                    if (_u6e7u6e2u6e8._ۢۦۢۨ() < 0) {
                        state = "\u06e6\u06e8\u06e6";
                    }
                    continue;
                case 2853:
                    if (_u6dfu6e3u6e8u6e2u6e2._ۣ۠۟ۢ() < 0) {
                        state = "\u06e4\u06e6\u06e2";
                    }
                    continue;
                // There are three outcomes. Status 1 with the service flag disabled stays here or
                // moves on, depending on ReflectHelper. Status 1 with the flag not disabled breaks
                // to the check after the switch. Any other status falls through to the shared jump
                // below.
                case 29624:
                    if (status == 1) {
                        if (PreferenceUtils.queryServiceFlagDisabled()) {
                            if (ReflectHelper.getReflectValue() > 0) {
                                state = "\u06df\u06e6\u06e8";
                            }
                            continue;
                        }
                        break;
                    }
                case 2881:
                case 26116:
                case 26245:
                case 29573:
                case 31352:
                    state = "\u06e1\u06e5\u06e0";
                    continue;
                case 3168:
                    state = _u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() <= 0 ? "\u06e5\u06e3\u06e3" : "\u06e1\u06e8\u06e7";
                    continue;
                case 3846:
                    if (MediationStringUtils.getMediationValue() <= 0) {
                        _u6dfu6e2u6e2u6e6u6e3._ۤۨ۟ۧ();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e3";
                    continue;
                case 24869:
                    this.mInfoLayout.setVisibility(hiddenVisibility);
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 25122:
                    this.mContentView.setVisibility(0);
                    this.mRootCardView.setVisibility(hiddenVisibility);
                    state = "\u06e7\u06e8\u06e4";
                    continue;
                // When autoConnectEnabled is false, the root card is not hidden here and control
                // falls into the next case.
                case 29472:
                    if (autoConnectEnabled) {
                        this.mRootCardView.setVisibility(hiddenVisibility);
                        if (HexCodec.getHexValue() <= 0) {
                            _u6dfu6e0u6e4u6dfu6e8._ۢ۟ۡ();
                            continue;
                        }
                        state = "\u06df\u06e7\u06e8";
                        continue;
                    }
                case 25580:
                    if (_u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ() >= 0) {
                        IashHelper.refresh();
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 26137:
                    return;
                case 26234:
                    this.mInfoLayout.setVisibility(hiddenVisibility);
                    // constants[0] must already hold an Integer, set by the step that stores it,
                    // or the cast and unboxing fail. The resource id is that stored value XORed
                    // with 0x50ef2a.
                    this.mImgHelp.setImageResource(((Integer) constants[0]).intValue() ^ 0x50ef2a);
                    if (_u6dfu6e5u6e5u6e1u6df._ۣۣ۟ۤۨ() >= 0) {
                        _u6dfu6e6u6e5u6e2u6e2._ۤۦۣۧ();
                        state = "\u06e4\u06e5\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e7";
                    continue;
                // When the service flag is disabled, the root card stays shown and control falls
                // through into the next case.
                case 26509:
                    this.mRootCardView.setVisibility(0);
                    if (!PreferenceUtils.queryServiceFlagDisabled()) {
                        state = "\u06e8\u06e3\u06e5";
                        continue;
                    }
                case 29475:
                    if (_u6dfu6e2u6e6u6e2u6e0.ۥۣۤۧ() >= 0) {
                        _u6e2u6e2u6e2u6df._ۤۦۤۧ();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                case 26534:
                    if (_u6dfu6dfu6e0u6e3u6e0u6e7._ۣ۟۟۟ۥۢ() < 0) {
                        state = "\u06e8\u06e3\u06df";
                    }
                    continue;
                case 28228:
                    this.mContentView.setVisibility(0);
                    this.mTwoBtnLayout.setVisibility(hiddenVisibility);
                    state = "\u06e0\u06e1";
                    continue;
                case 28256:
                    // This writes into the array made by the allocation step, so that step must
                    // come first.
                    constants[0] = new Integer(2136534059);
                    state = "\u06df\u06e7";
                    continue;
                case 28356:
                    if (!PreferenceUtils.queryServiceFlagEnabledWithTrue()) {
                        state = "\u06e1\u06df\u06e1";
                        continue;
                    }
                case 32698:
                    if (ApiHelper.getApiValue() >= 0) {
                        FileServerHexCodec.refresh();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                case 29858:
                    this.mStorageIcon.setImageResource(2131230978);
                    if (_u6dfu6e3u6e2u6e1u6e3._۟ۢۥۨۡ() >= 0) {
                        _u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ();
                        state = "\u06df\u06e2\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e0";
                    continue;
                case 31618:
                    constants = new Object[2];
                    constants[1] = new Integer(7542883);
                    state = "\u06df\u06e1\u06e7";
                    continue;
                case 1709346:
                    if (status == 2) {
                        if (RecycleViewHelper.getRecycleValue() <= 0) {
                            EventStringTable.refresh();
                            continue;
                        }
                        state = "\u06e6\u06e2\u06e5";
                        continue;
                    }
                case 31643:
                    if (_u6e4u6e1u6e7.ۥۢ۟۟() > 0) {
                        state = "\u06e4\u06e6\u06df";
                    }
                    continue;
                case 32262:
                    this.mRootCardView.setVisibility(0);
                    this.mInfoLayout.setVisibility(0);
                    if (com.xiaomi.miftp.transfer.TextDecoder.getTextValue() > 0) {
                        state = "\u06e5\u06df\u06e1";
                    }
                    continue;
                case 32556:
                    state = "\u06e2\u06e2\u06e7";
                    continue;
                case 1708749:
                    flagEnabled = PreferenceUtils.queryServiceFlagWithOffset();
                    // hiddenVisibility is constants[1] XORed with 0x73186b. Every
                    // setVisibility(hiddenVisibility) call uses it, so this step must run before
                    // them; until then it still holds its initial 0.
                    hiddenVisibility = 0x73186b ^ ((Integer) constants[1]).intValue();
                    if (MiapmBlockHelper.getBlockValue() >= 0) {
                        _u6dfu6e2u6e8u6dfu6e4._۟ۦۢۧ۠();
                        continue;
                    }
                    state = "\u06e6\u06e8";
                    continue;
                case 1709348:
                    // Shows the info layout and sets the same storage icon resource as the other
                    // icon step.
                    this.mInfoLayout.setVisibility(0);
                    this.mStorageIcon.setImageResource(2131230978);
                    state = ObfuscatedStringDecoder.getDecoderValue() >= 0 ? "\u06e7\u06e5\u06df" : "\u06e7\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
            // This is reached only through a break. state changes only when the codec value is
            // positive; otherwise the switch runs again with the same state.
            if (ShortStringCodec.getCodecValue() > 0) {
                state = "\u06e1\u06e0\u06e7";
            }
        }
    }

    // Starts the webshare guide or the file picker with a preset extra, depending on the stored flag.
    private void startSendFlow() {
        // The extra's key and its value are each built from a table and three integers taken from
        // constants. All six slots must be filled before either is built.
        int valueSeed = 0;
        short[] valueTable = null;
        String extraKey = null;
        int keySeed = 0;
        short[] keyTable = null;
        Intent intent = null;
        // The array is allocated with six slots. Slots 0, 1 and 5 feed the key; slots 2, 3 and 4
        // feed the value.
        Object[] constants = null;
        String state = "\u06e2\u06e2\u06df";
        while (true) {
            switch (ClassLookup.hashKey(state) ^ 0x1ac221) {
                case 33:
                    valueTable = encodedTable;
                    if (LookupStrings.getLookupValue() <= 0) {
                        ChunkDecoder.refresh();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e2";
                    continue;
                case 901:
                    if (_u6e2u6e7u6dfu6df._۟۟ۤۤ() < 0) {
                        state = "\u06e1\u06e0\u06e2";
                    }
                    continue;
                case 1029:
                    return;
                case 1841:
                    constants[1] = new Integer(9779315);
                    if (DHelper.getDValue() >= 0) {
                        ByteXorStrings.refresh();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 1990:
                    break;
                case 2859:
                    // The intent must exist before the putExtra step and the startActivity(intent)
                    // step run, or both throw NullPointerException.
                    intent = new Intent(getActivity(), PickFileToSendActivity.class);
                    if (_u6e2u6e7u6e7u6e5._۟ۢۦ۟ۦ() > 0) {
                        state = "\u06e3\u06e3\u06e8";
                    }
                    continue;
                case 2951:
                    constants[4] = new Integer(6328348);
                    state = "\u06df\u06e1\u06e0";
                    continue;
                case 2980:
                    // Unboxing a slot that was never set throws NullPointerException, so the step
                    // that stores constants[3] must run first.
                    valueSeed = (Integer) constants[3];
                    if (TextDecoder.getNetworkValue() <= 0) {
                        _u6dfu6e0u6e8u6e6u6e7._۟۟۟ۡ۠ۧ();
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e0";
                    continue;
                case 25884:
                    // This path starts the webshare guide activity with no extra attached, and it
                    // does not use the intent built for the picker.
                    startActivity(new Intent(getActivity(), WebshareGuideActivity.class));
                    state = ColumbusRemoteConfig.getRemoteValue() >= 0 ? "\u06e2\u06df\u06e7" : "\u06e3\u06e6\u06e8";
                    continue;
                case 25887:
                    constants[2] = new Integer(6089966);
                    if (MiapmUtilsHelper.getUtilsValue() <= 0) {
                        _u6dfu6e0u6e2u6e5u6e6._۟۟۠ۨ();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e0";
                    continue;
                case 26972:
                    // extraKey must be computed here before the putExtra step, which uses it as
                    // the key. Its arguments are keyTable, constants[5] XOR 0xaa6b9, constants[0]
                    // XOR 0x3fe349 and keySeed XOR 0x95312f.
                    extraKey = ClassLookup.decodeShorts(keyTable, 0xaa6b9 ^ ((Integer) constants[5]).intValue(),
                            ((Integer) constants[0]).intValue() ^ 0x3fe349, 0x95312f ^ keySeed);
                    if (_u6e7u6e4u6e4u6e4._ۣۦۤۢ() >= 0) {
                        _u6e7u6e4u6e4u6e5._ۣۢۤۤ();
                        state = "\u06e7\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 27037:
                case 29738:
                    state = _u6dfu6e7u6e4u6e2._۟۠ۥۦۧ() >= 0 ? "\u06e6\u06e2" : "\u06e7\u06e8\u06e5";
                    continue;
                case 27104:
                    // keySeed is read from constants[1], so the step that stores that slot must
                    // run earlier.
                    keySeed = (Integer) constants[1];
                    if (com.xiaomi.miglobaladsdk.adcache.StringDecoder.getAdcacheValue() >= 0) {
                        u6e6u6e2u6e8u6e2._ۣ۟ۦ۠ۥ();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 27169:
                    if (SubscriberStringDecoder.getSubscriberValue() <= 0) {
                        _u6dfu6e5u6e5u6e4u6e3._۟ۥۢۦ۟();
                        state = "\u06e2\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e2\u06e2\u06df";
                    continue;
                // When queryServiceFlagDefault returns false, this breaks out, and the line after
                // the switch picks the next state from AnimationHelper.
                case 27778:
                    if (PreferenceUtils.queryServiceFlagDefault()) {
                        if (_u6e4u6e1u6e6u6e8._ۣۨۤۧ() >= 0) {
                            _u6dfu6e3u6e5u6e2u6e4._۟ۦۤۧۥ();
                            continue;
                        }
                        state = "\u06df\u06e1\u06df";
                        continue;
                    }
                    break;
                case 28744:
                    constants[3] = new Integer(3279726);
                    state = StringDecoder.getStringValue() <= 0 ? "\u06e5\u06df\u06e8" : "\u06e8\u06e6\u06e4";
                    continue;
                case 28862:
                    constants = new Object[6];
                    state = "\u06e7\u06df\u06e8";
                    continue;
                case 29698:
                    {
                        // The key and the value come from the same encodedTable, read through
                        // keyTable and valueTable. Only the three integer arguments differ, here
                        // constants[4] XOR 0x6090b3, constants[2] XOR 0x5cece3 and valueSeed XOR
                        // 0x32073d.
                        intent.putExtra(extraKey,
                                _u6dfu6e5u6e3u6e7u6e3._ۣۨۧۢ(valueTable, 0x6090b3 ^ ((Integer) constants[4]).intValue(),
                                ((Integer) constants[2]).intValue() ^ 0x5cece3, 0x32073d ^ valueSeed));
                        state = "\u06e3\u06e3\u06e3";
                        continue;
                    }
                case 29858:
                    // This must run after the putExtra step so that the picker activity gets the
                    // extra.
                    startActivity(intent);
                    state = "\u06e7\u06e8\u06e5";
                    continue;
                case 29865:
                    // keyTable and valueTable both point at encodedTable. Each must be assigned
                    // before the decode call that reads it.
                    keyTable = encodedTable;
                    state = "\u06e0\u06e7\u06e8";
                    continue;
                case 29892:
                    state = "\u06e0\u06e7\u06e3";
                    continue;
                case 30784:
                    constants[5] = new Integer(697874);
                    if (_u6dfu6e2u6e1u6e6u6e0._۟ۡ۠ۢۨ() <= 0) {
                        _u6e4u6e0u6e5u6e1._۟ۧ۠۟۠();
                        state = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e3";
                    continue;
                case 1711681:
                    constants[0] = new Integer(4186957);
                    state = "\u06e2\u06e0\u06e7";
                    continue;
                default:
                    continue;
            }
            // This is reached only through a break. Unlike the loop in refreshView, it always
            // assigns a new state here.
            state = AnimationHelper.getAnimValue() >= 0 ? "\u06e2\u06e8\u06e1" : "\u06e8\u06e1\u06e3";
        }
    }
}
