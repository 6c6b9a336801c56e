package com.xiaomi.midroq.send;

import a.f.b.j;
import a.k.g;
import a.k.u6e6u6e8u6e1u6e8;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract._u6dfu6e4u6e7u6e5u6e3;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable._u6dfu6e3u6e4u6e1u6e7;
import androidx.appcompat.view._u6e4u6e4u6e6u6e5;
import androidx.constraintlayout.b._u6dfu6e4u6e4u6e7u6e8;
import androidx.constraintlayout.b.a.a._u6e4u6e8u6e5;
import androidx.core._u6e0u6e7u6dfu6e2;
import androidx.core.graphics._u6dfu6e5u6e2u6e2u6e1;
import androidx.core.h._u6e4u6e3u6e2u6e7;
import androidx.work.impl.utils.a.u6e5u6e5u6e3u6e8;

import c._u6dfu6e6u6e8u6e0u6e1;

import com.a.a.b._u6dfu6dfu6dfu6e5u6e6u6e7;
import com.airbnb.lottie.e.a._u6e8u6e2u6e5u6e0;
import com.bumptech.glide.load.c.b._u6e2u6dfu6e0u6e4;
import com.e.a._u6dfu6e7u6e4u6e4u6e3;
import com.e.a._u6e3u6e3u6e4u6e2;
import com.facebook.ads.internal.context._u6dfu6e2u6e4u6e0u6e4;
import com.facebook.ads.internal.util.parcelable.u6e6u6dfu6e6u6e1;
import com.github.lzyzsd.jsbridge._u6e0u6e4u6e0u6e6;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.ads.formats._u6e8u6e5u6e8u6e2;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.gms.common.internal.constants._u6e0u6e8u6e6u6e3;
import com.google.android.gms.internal.consent_sdk._u6dfu6dfu6e0u6e8u6e3;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.google.android.material.badge._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.circularreveal.cardview._u6e2u6e7u6e8u6e6;
import com.google.android.play.core.f._u6e3u6e4u6e0u6e7;
import com.google.firebase.analytics._u6e4u6e7u6e8u6e6;
import com.google.firebase.crashlytics.internal.metadata._u6dfu6dfu6e1u6e1u6e2;
import com.google.firebase.crashlytics.internal.metadata.u6e5u6e0u6e4u6e6;
import com.google.firebase.crashlytics.internal.persistence._u6e0u6e3u6e8u6e2;
import com.google.firebase.crashlytics.internal.send._u6dfu6e1u6e4u6e1u6e8;
import com.google.firebase.dynamicloading._u6e3u6dfu6df;
import com.google.gson.internal.bind.a._u6e7u6e4u6e4u6e5;
import com.google.zxing.common.u6e5u6e0u6e2u6e3;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.block.trace.TraceStringDecoder;
import com.miui.miapm.block.core.BlockMonitor;
import com.miui.miapm.block.thread.StringDecryptorA;
import com.miui.miapm.data.codec.StringCodec;
import com.miui.zeus.base.common.MiuiZeusBHelper;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.globalmiuiapp.common.view.ViewStringCodec;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.SplashScreen;
import com.xiaomi.midroq.StringDecoder;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.send.base.Transfer;
import com.xiaomi.midroq.send.decode.SendStringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsKeyCodec;
import com.xiaomi.midroq.sender.adapter.SenderStringDecoder;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.midroq.sender.cache.EncodedTable;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.video.cache.StringDecoder4;
import com.xiaomi.midroq.view.dialog.StringDecoderB;
import com.xiaomi.miftp.transfer.TextDecoder;
import com.xiaomi.miftp.util.ToastUtils;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ad.mraid.MraidHelper;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect.GsonReflectHelper;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.NetworkModuleHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidHelper;
import com.zeus.gmc.sdk.mobileads.msa.adjump.common.AdJumpHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;
import com.zeus.gmc.sdk.mobileads.msa.analytics.experience.ExperienceHelper;
import io.netty.handler.codec.haproxy._u6dfu6e4u6e8u6e3u6e2;
import io.netty.handler.logging._u6dfu6dfu6dfu6e1u6e1u6e2;
import io.netty.util.concurrent._u6dfu6dfu6dfu6e0u6e6u6df;

import j$._u6dfu6e1u6e5u6e2u6e0;

import java.util.ArrayList;

import javax.a._u6dfu6e7u6e3u6e1u6e7;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerHexDecoder;

import okhttp3.a._u6e0u6e1u6e5u6e1;
import okhttp3.internal._u6dfu6e5u6e0u6e3u6e8;
import okhttp3.internal.g._u6dfu6e6u6e5u6e6u6e1;

import org.c._u6dfu6e3u6e4u6e8u6e4;

/**
 * Activity that receives the launching intent and decides whether to forward it to the share
 * chooser. All of that work runs in handleIncomingIntent.
 */
public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Listener {
    /**
     * The table passed as the first argument to every decode call in handleIncomingIntent. Each
     * call picks its string out of it using numbers derived from the keys array.
     */
    private static final short[] shortTable;
    private PermissionsDialogFragment permissionsDialog;

    // Checks the action, type and streams of the launching intent, then opens the share chooser
    // or falls back to the splash screen.
    private final void handleIncomingIntent() {
        // Every local is declared here, not in its case, because each step runs in its own pass of
        // the loop below. A value set in one pass must still be there in a later pass.
        boolean appReady = false;
        short[] tableForSend = null;
        String mimeType = null;
        String action = null;
        boolean openChooser = false;
        Object[] keys = null;
        Uri streamUri = null;
        String streamExtraKey = null;
        String typePrefix = null;
        int prefixFlags = 0;
        int sendKey = 0;
        ArrayList streamList = null;
        int sendMultipleKey = 0;
        short[] tableForSendMultiple = null;
        int matchedFirst = 0;
        int matchedSecond = 0;
        int index = 0;
        int secondMatch = 0;
        int firstMatch = 0;
        boolean initialAccepted = false;
        boolean allAccepted = false;
        boolean isSendAction = false;
        boolean itemAccepted = false;
        Uri itemUri = null;
        ArrayList<Uri> uris = null;
        Context context = null;
        boolean streamAccepted = false;
        int uriCount = 0;
        // Entry state. The loop maps this string to a case code, so renaming it changes where
        // execution starts.
        String state = "\u06e3\u06e5\u06e1";
        // The only normal way out of this loop is the return in case 30508. An exception thrown
        // outside a try block in a case propagates out of the method.
        while (true) {
            l2: {
                l3: {
                    Exception failure;
                    // The case code is ClassLookup.stateOf(state) XORed with 0x1ac964. Several
                    // case labels can share one body. A code with no label reaches default, which
                    // leaves state unchanged, so the same code comes up again on the next pass.
                    switch (ClassLookup.stateOf(state) ^ 0x1ac964) {
                        // All of these codes end the current pass through the same exit as a null
                        // intent, a non-matching action or a finished item list.
                        case 44:
                        case 2242:
                        case 26171:
                        case 29572:
                        case 31238:
                            break l2;
                        case 98:
                            // One rejected item is enough to make openChooser false. An accepted
                            // item takes the other exit and does not set openChooser here.
                            if (!itemAccepted) {
                                if (u6e5u6e5u6e3u6e8._۟۟ۡ۟ۢ۟() >= 0) {
                                    // The probe call only chooses which state comes next. Both
                                    // arms make the same assignment, so the assignment never
                                    // depends on the probe. Keep it in both arms when editing. The
                                    // same holds for the other probe branches in this loop.
                                    state = "\u06e3\u06e7\u06e5";
                                    openChooser = itemAccepted;
                                    continue;
                                }
                                state = "\u06e2\u06e3\u06e6";
                                openChooser = itemAccepted;
                                continue;
                            }
                            break l3;
                        case 111:
                            state = "\u06e4\u06e2\u06e3";
                            continue;
                        case 140:
                            state = "\u06e4\u06e6\u06e1";
                            index = 0;
                            continue;
                        case 172:
                            // The same static table is read again as tableForSendMultiple in case
                            // 3906. The two copies are only kept so that each comparison has its
                            // own argument.
                            try {
                                tableForSend = ActionActivity.shortTable;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (StringDecoder4.probe() <= 0) {
                                state = "\u06e3\u06e6";
                                continue;
                            }
                            state = "\u06e3\u06e6";
                            continue;
                        case 192:
                            if (_u6e0u6e1u6e5u6e1._۟ۤ۟ۧۥ() <= 0) {
                                ViewStringCodec.probe();
                                state = "\u06e1\u06e4\u06e4";
                                matchedFirst = firstMatch;
                                continue;
                            }
                            state = "\u06e2\u06e0\u06e5";
                            matchedFirst = firstMatch;
                            continue;
                        case 395:
                            // context is assigned only in this case. The splash start in case
                            // 30574 builds its Intent from it, so this step has to run before that
                            // one.
                            context = this;
                            // The message id is derived from keys[0], which is set in case 32697.
                            // For example, 2136589676 (0x7F59C56C) XOR 0x48C67A gives 0x7F110316.
                            ToastUtils.showToast(context, ((Integer) keys[0]).intValue() ^ 0x48c67a, 0);
                            if (_u6dfu6e3u6e4u6e8u6e4._ۣۤۤ۟() >= 0) {
                                state = "\u06e6\u06e7\u06e4";
                                continue;
                            }
                            state = "\u06e5\u06e3\u06e8";
                            continue;
                        case 396:
                            if (TraceStringDecoder.probe() < 0) {
                                state = "\u06e3\u06e5\u06e1";
                            }
                            continue;
                        case 2248:
                            if (_u6dfu6e5u6e0u6e3u6e8._ۣۢۥۣ() >= 0) {
                                _u6dfu6dfu6e1u6e1u6e2._ۣۨ۠ۤ();
                                continue;
                            }
                            state = "\u06e2\u06e3\u06e3";
                            continue;
                        case 2287:
                            state = "\u06df\u06e5\u06df";
                            continue;
                        case 2817:
                            state = "\u06e1\u06e6\u06e4";
                            continue;
                        case 2892:
                            state = "\u06e2\u06e2\u06e5";
                            continue;
                        case 2907:
                            try {
                                // The decode arguments are keys[7] ^ 0x79d577 = 279, keys[5] ^
                                // 0x95ab5b = 26 and sendKey ^ 0x41b21d = 701, with sendKey taken
                                // from keys[4]. isSendAction holds the result of j.a on the
                                // decoded string and action.
                                isSendAction = j.a((Object) _u6e7u6e4u6e4u6e5._۟ۦۧۤۦ(tableForSend,
                                        0x79d577 ^ ((Integer) keys[7]).intValue(),
                                        ((Integer) keys[5]).intValue() ^ 0x95ab5b, 0x41b21d ^ sendKey), (Object) action);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6dfu6e4u6e4u6e7u6e8._ۧ۟۠ۨ() >= 0) {
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e5";
                            continue;
                        case 3202:
                            if (_u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠() <= 0) {
                                state = "\u06e7\u06e4\u06e0";
                                openChooser = allAccepted;
                                continue;
                            }
                            state = "\u06e2\u06e3\u06df";
                            openChooser = allAccepted;
                            continue;
                        case 3233:
                            try {
                                // isAcceptedStream is called once per list item with the intent's
                                // single MIME type. A list with mixed item types is still checked
                                // against that one type.
                                itemAccepted = isAcceptedStream(itemUri, mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (AdJumpHelper.probe() >= 0) {
                                LocaleStringDecoder.probe();
                                continue;
                            }
                            state = "\u06e8\u06e1\u06df";
                            continue;
                        case 29689:
                            // A non-null mimeType falls through into case 3245. There is no break
                            // on purpose.
                            if (mimeType == null) {
                                if (XorStringHelper.probe() >= 0) {
                                    _u6dfu6e1u6e4u6e1u6e8._۟ۧۦۦ۠();
                                    state = "\u06df\u06e8\u06e8";
                                    continue;
                                }
                                state = "\u06e4\u06df\u06e8";
                                continue;
                            }
                        // Reached directly, or by falling through from case 29689 when mimeType is
                        // non-null. A break added above would send the non-null path somewhere
                        // else.
                        case 3245:
                            state = "\u06e4\u06e5\u06e8";
                            continue;
                        case 3304:
                            try {
                                // The result of j.a is not used. Any Exception it throws is caught
                                // and takes the path that clears openChooser.
                                j.a(streamUri);
                                state = "\u06df\u06e0";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 3905:
                            // Advancing index before the next bounds check in case 31706 is what
                            // ends the per-item loop.
                            index++;
                            if (MintBidHelper.probe() <= 0) {
                                allAccepted = itemAccepted;
                                state = "\u06e4\u06e8\u06e5";
                                continue;
                            }
                            allAccepted = itemAccepted;
                            state = "\u06e8\u06e1\u06e4";
                            continue;
                        case 3906:
                            try {
                                tableForSendMultiple = ActionActivity.shortTable;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                GsonReflectHelper.probe();
                                state = "\u06e0\u06df\u06df";
                                continue;
                            }
                            state = "\u06e3\u06e1\u06e8";
                            continue;
                        case 3940:
                            if (_u6e0u6e3u6e8u6e2._ۣۣ۟ۧ۠() > 0) {
                                state = "\u06e2\u06df\u06df";
                            }
                            continue;
                        case 25124:
                        case 31654:
                            state = "\u06e4\u06e2\u06e8";
                            continue;
                        case 25190:
                            if (BlockStringDecoderA.probe() <= 0) {
                                AdJumpHelper.probe();
                                continue;
                            }
                            state = "\u06e8\u06e8\u06e8";
                            continue;
                        case 25305:
                            break l3;
                        case 25473:
                            if (SenderStringDecoder.probe() <= 0) {
                                _u6dfu6e6u6e5u6e6u6e1._ۧۧۦ۠();
                                state = "\u06e6\u06e4\u06e6";
                                openChooser = appReady;
                                continue;
                            }
                            state = "\u06df\u06df\u06e0";
                            openChooser = appReady;
                            continue;
                        case 29667:
                            {
                                boolean matched;
                                try {
                                    // prefixFlags is 2 (see case 31681). A true result marks
                                    // secondMatch. A false result falls through into case 25475.
                                    matched = g.b(mimeType, typePrefix, false, prefixFlags, null);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                if (matched) {
                                    if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                        secondMatch = 1;
                                        continue;
                                    }
                                    state = "\u06e4\u06df\u06df";
                                    secondMatch = 1;
                                    continue;
                                }
                            }
                        case 25475:
                            if (_u6e2u6dfu6e0u6e4._ۣ۟۟ۡۤۡ() < 0) {
                                state = "\u06e4\u06df\u06e8";
                            }
                            continue;
                        case 25531:
                            try {
                                j.a((Object) mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6e4u6e3u6e2u6e7._۟۟ۡۡۦۣ() <= 0) {
                                StringDecoder.probe();
                                continue;
                            }
                            state = "\u06e7\u06e5\u06e3";
                            continue;
                        case 26141:
                            {
                                boolean matched;
                                try {
                                    matched = g.b(mimeType, typePrefix, false, prefixFlags, null);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                // A false result falls through into case 30657 instead of setting
                                // firstMatch.
                                if (matched) {
                                    firstMatch = 1;
                                    state = "\u06e8\u06e6\u06e2";
                                    continue;
                                }
                            }
                        case 30657:
                            if (u6e6u6dfu6e6u6e1._۠ۡ۟ۢ() <= 0) {
                                TextDecoder.probe();
                                state = "\u06e0\u06e7\u06e1";
                                continue;
                            }
                            state = "\u06e5\u06e4\u06e1";
                            continue;
                        case 26523:
                            initialAccepted = true;
                            state = "\u06df\u06df\u06df";
                            continue;
                        case 26530:
                            try {
                                // With no intent, nothing is read and the pass ends through the l2
                                // exit.
                                if (getIntent() != null) {
                                    action = getIntent().getAction();
                                    state = "\u06df\u06e7";
                                    continue;
                                }
                                break l2;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 26567:
                            if (ExperienceHelper.probe() > 0) {
                                state = "\u06e2\u06e8\u06e8";
                            }
                            continue;
                        case 29831:
                            if (openChooser) {
                                // The chooser gets the activity's own intent unchanged, together
                                // with an empty string, null and two false flags.
                                AppChooserUtil.dispatchShareIntent((AppCompatActivity) this, "", null, false, false, getIntent());
                                state = "\u06e6\u06e1\u06e6";
                                continue;
                            }
                        case 28187:
                            state = "\u06e8\u06e0\u06e7";
                            continue;
                        case 28198:
                            if (_u6e8u6e2u6e5u6e0._۟ۦۢۢۦ() <= 0) {
                                _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟();
                                state = "\u06e2\u06e6\u06df";
                                continue;
                            }
                            state = "\u06e5\u06e3";
                            continue;
                        case 28260:
                            try {
                                // The arguments are keys[10] ^ 0x728637 = 337, keys[11] ^ 0x4b2729
                                // = 35 and sendMultipleKey ^ 0x853ef9 = 1468. Across the decode
                                // calls, each call's first number equals the sum of the previous
                                // call's first two: 279+26=305, 305+5=310, 310+27=337.
                                if (!j.a((Object) _u6e8u6e5u6e8u6e2._۟ۡۥۧۤ(tableForSendMultiple,
                                        0x728637 ^ ((Integer) keys[10]).intValue(),
                                        ((Integer) keys[11]).intValue() ^ 0x4b2729, 0x853ef9 ^ sendMultipleKey), (Object) action)) {
                                    break l2;
                                }
                                // streamExtraKey must already have been decoded in case 30529. The
                                // same key is used for the single-item extra in case 1709562.
                                streamList = getIntent().getParcelableArrayListExtra(streamExtraKey);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6e4u6e4u6e6u6e5._ۣۡ۟۠() >= 0) {
                                _u6dfu6e3u6e4u6e1u6e7._۟ۤۡۧۥ();
                                continue;
                            }
                            state = "\u06e4\u06e6\u06df";
                            continue;
                        case 29518:
                            // When matchedSecond is zero, execution falls through into case 28318.
                            if (matchedSecond != 0) {
                                state = "\u06e6\u06e8\u06e7";
                                openChooser = appReady;
                                continue;
                            }
                        case 28318:
                            if (HandlerHexDecoder.probe() <= 0) {
                                _u6dfu6e3u6e4u6e1u6e7._۟ۤۡۧۥ();
                                continue;
                            }
                            state = "\u06e1\u06e6";
                            continue;
                        case 28324:
                        case 29505:
                            if (StringDecoderA.probe() < 0) {
                                state = "\u06e7\u06e6\u06e5";
                            }
                            continue;
                        case 28381:
                        case 1709401:
                            if (CodecStringsB.probe() >= 0) {
                                _u6dfu6e1u6e1u6e8u6e3._۟۟ۢۡۧ();
                                state = "\u06e5\u06e6\u06e8";
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e5";
                            continue;
                        case 28391:
                            if (AdStringDecoderA.probe() <= 0) {
                                state = "\u06e5\u06e5\u06e1";
                                openChooser = streamAccepted;
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e8";
                            openChooser = streamAccepted;
                            continue;
                        case 28571:
                            state = "\u06e1\u06e1\u06e6";
                            openChooser = appReady;
                            continue;
                        case 28832:
                            if (_u6e4u6e7u6e8u6e6._۟ۦۨۥۢ() <= 0) {
                                matchedSecond = secondMatch;
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e8";
                            matchedSecond = secondMatch;
                            continue;
                        case 28841:
                            state = "\u06e4\u06e4\u06e8";
                            continue;
                        case 28846:
                            // The scene is applied before appReady is set. appReady later becomes
                            // openChooser in the type-match paths.
                            RensaFenApplication.applyScene(com.xiaomi.midroq.config.ConfigDecoder.getSceneType());
                            appReady = true;
                            if (StringDecryptorA.probe() < 0) {
                                state = "\u06e1\u06e3\u06e1";
                            }
                            continue;
                        case 29452:
                            if (StringCodec.probe() <= 0) {
                                _u6dfu6e4u6e8u6e3u6e2._ۣ۟۠ۧۤ();
                                matchedSecond = 0;
                                continue;
                            }
                            state = "\u06e6\u06e2\u06e8";
                            matchedSecond = 0;
                            continue;
                        case 29475:
                            state = "\u06e7\u06e7\u06e0";
                            matchedFirst = 0;
                            continue;
                        case 29507:
                            // finish() does not leave the loop. Execution goes on until case 30508
                            // returns.
                            finish();
                            state = _u6e0u6e8u6e6u6e3._۟۟ۡۤۧ() <= 0 ? "\u06df\u06e7" : "\u06e5\u06e5\u06e8";
                            continue;
                        case 29626:
                            if (_u6e3u6dfu6df._۟ۢۥ() <= 0) {
                                u6e5u6e0u6e2u6e3._ۣ۟ۧۤ();
                                state = "\u06e3\u06e4\u06df";
                                continue;
                            }
                            state = "\u06e8\u06e1\u06df";
                            continue;
                        case 29691:
                            state = "\u06e7\u06e6\u06e5";
                            allAccepted = initialAccepted;
                            continue;
                        case 29837:
                            if (mimeType == null) {
                                if (_u6dfu6dfu6dfu6e1u6e1u6e2._۠ۦۢۧ() >= 0) {
                                    _u6e4u6e8u6e5._۟۠ۢۡۡ();
                                    continue;
                                }
                                state = "\u06e5\u06e4\u06e1";
                                continue;
                            }
                        case 1709476:
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 29856:
                            if (isSendAction) {
                                state = _u6dfu6e1u6e5u6e2u6e0.ۥۥ۠۠() != 0 ? "\u06e2\u06e0" : "\u06e5\u06e3";
                                continue;
                            }
                        case 29839:
                            if (_u6e0u6e7u6dfu6e2.ۦۥۧۨ() < 0) {
                                state = "\u06e7\u06e8\u06e7";
                            }
                            continue;
                        case 30502:
                        case 31526:
                            state = BlockMonitor.probe() >= 0 ? "\u06e1\u06e0\u06e7" : "\u06e2\u06e0\u06e5";
                            continue;
                        case 30508:
                            // The only normal return from this method.
                            return;
                        case 30529:
                            {
                                short[] table = ActionActivity.shortTable;
                                int intValue = (Integer) keys[6];
                                // The decode arguments are keys[1] ^ 0x22b838 = 310, keys[13] ^
                                // 0x471f7f = 27 and keys[6] ^ 0x4cfb8 = 446. All three come from
                                // case 1709383.
                                streamExtraKey = StringDecoderB.decode(table, 0x22b838 ^ ((Integer) keys[1]).intValue(),
                                        ((Integer) keys[13]).intValue() ^ 0x471f7f, intValue ^ 0x4cfb8);
                                state = "\u06e5\u06e1\u06e0";
                                continue;
                            }
                        case 30534:
                            if (_u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠() > 0) {
                                state = "\u06e4\u06e3\u06e6";
                            }
                            continue;
                        case 30574:
                            // The splash screen is started only on paths that reach this case.
                            // context must already be set by case 395.
                            startActivity(new Intent(context, SplashScreen.class));
                            state = MraidHelper.probe() <= 0 ? "\u06e2\u06e5" : "\u06e4\u06e2\u06e5";
                            continue;
                        case 31491:
                            // When matchedFirst is zero, execution falls through into case 31675.
                            if (matchedFirst != 0) {
                                if (MiuiZeusBHelper.probe() <= 0) {
                                    state = "\u06e1\u06e2\u06df";
                                    openChooser = appReady;
                                    continue;
                                }
                                state = "\u06e1\u06e0\u06e2";
                                openChooser = appReady;
                                continue;
                            }
                        case 31675:
                            if (_u6dfu6e2u6e4u6e0u6e4._ۣۨۨۤ() >= 0) {
                                _u6e3u6e3u6e4u6e2._۟ۧۤ۟ۤ();
                                continue;
                            }
                            state = "\u06e7\u06e3\u06e8";
                            continue;
                        case 31649:
                            if (HexXorCodecA.probe() >= 0) {
                                _u6dfu6dfu6dfu6e0u6e6u6df.ۦۧ۠ۧ();
                                continue;
                            }
                            state = "\u06e4\u06e8\u06e4";
                            continue;
                        case 31681:
                            {
                                // prefixFlags is derived from keys[8], which is set in case
                                // 1709343. For example, 7828706 XOR 0x7774e0 = 2.
                                prefixFlags = ((Integer) keys[8]).intValue() ^ 0x7774e0;
                                short[] table = ActionActivity.shortTable;
                                int intValue = (Integer) keys[12];
                                // The decode arguments are keys[2] ^ 0x3e7bc7 = 305, keys[3] ^
                                // 0x143406 = 5 and keys[12] ^ 0x601eac = 2475.
                                typePrefix = HexXorStringDecoder.decode(table, 0x3e7bc7 ^ ((Integer) keys[2]).intValue(),
                                        ((Integer) keys[3]).intValue() ^ 0x143406, intValue ^ 0x601eac);
                                state = "\u06e5\u06e4\u06e4";
                                continue;
                            }
                        case 31692:
                            state = "\u06e6\u06e2\u06e2";
                            continue;
                        case 31706:
                            // Bounds check for the item loop. With an empty list, uriCount is 0
                            // and the loop exits at once without checking any item.
                            if (index < uriCount) {
                                try {
                                    itemUri = uris.get(index);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                if (_u6dfu6e7u6e4u6e4u6e3._ۣۤۢۨ() >= 0) {
                                    EventStringDecryptorB.probe();
                                    continue;
                                }
                                state = "\u06e3\u06e8";
                                continue;
                            }
                            // When the list is exhausted, the loop leaves through the l2 exit
                            // instead of setting openChooser directly.
                            break l2;
                        case 32558:
                            try {
                                sendMultipleKey = (Integer) keys[9];
                                state = "\u06e0\u06e0\u06e5";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 32697:
                            // keys[10] and keys[11] are read in case 28260, and keys[0] in case
                            // 395.
                            keys[10] = new Integer(7505766);
                            keys[11] = new Integer(4925194);
                            keys[0] = new Integer(2136589676);
                            if (_u6dfu6dfu6e0u6e8u6e3._۟۟ۥۢ() >= 0) {
                                u6e6u6e8u6e1u6e8._ۣۧ۟۠();
                                continue;
                            }
                            state = "\u06e4\u06df\u06e5";
                            continue;
                        case 32731:
                            // keys holds 14 boxed ints and is allocated only here. This case must
                            // run before any case that writes or reads an entry. Otherwise the
                            // array access or the unboxing throws, and outside a try block that
                            // exception leaves the method.
                            keys = new Object[14];
                            keys[4] = new Integer(4305056);
                            keys[7] = new Integer(7984224);
                            keys[5] = new Integer(9808705);
                            if (_u6dfu6e6u6e8u6e0u6e1._ۤۢۨۡ() >= 0) {
                                continue;
                            }
                            state = "\u06e4\u06df";
                            continue;
                        case 1708677:
                            try {
                                j.a((Object) mimeType);
                                streamAccepted = isAcceptedStream(streamUri, mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (NetworkModuleHelper.probe() >= 0) {
                                Transfer.probe();
                                continue;
                            }
                            state = "\u06df\u06e3\u06e7";
                            continue;
                        case 1708684:
                            try {
                                mimeType = getIntent().getType();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (StringDecoderWithKey.probe() >= 0) {
                                continue;
                            }
                            state = "\u06e8\u06e7\u06e7";
                            continue;
                        case 1709313:
                            try {
                                j.a(itemUri);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() >= 0) {
                                _u6e0u6e3u6e8u6e2._ۣۣ۟ۧ۠();
                                continue;
                            }
                            state = "\u06e0\u06e0\u06df";
                            continue;
                        case 1709319:
                            try {
                                sendKey = (Integer) keys[4];
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6dfu6e5u6e2u6e2u6e1._۟۟۟ۤۤ() >= 0) {
                                continue;
                            }
                            state = "\u06e6\u06e7\u06e0";
                            continue;
                        case 1709343:
                            // These four entries feed only the prefix decode and the prefixFlags
                            // in case 31681.
                            keys[8] = new Integer(7828706);
                            keys[12] = new Integer(6297351);
                            keys[2] = new Integer(4094710);
                            keys[3] = new Integer(1324035);
                            if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() >= 0) {
                                ContactsKeyCodec.probe();
                                continue;
                            }
                            state = "\u06e1\u06e4";
                            continue;
                        case 1709345:
                            state = "\u06df\u06df\u06df";
                            continue;
                        case 1709350:
                            try {
                                // The count is taken once. The loop relies on uris not changing
                                // while it runs.
                                j.a(uris);
                                uriCount = uris.size();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6dfu6e4u6e7u6e5u6e3._۟ۤۥۢ() <= 0) {
                                CodeDecoder.probe();
                                state = "\u06e4\u06e0\u06e2";
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e3";
                            continue;
                        case 1709377:
                            try {
                                // The list handed to the per-item loop is the result of
                                // expandUris, not the raw extra. Its size can differ from the size
                                // of streamList.
                                uris = EncodedTable.expandUris((Context) this, streamList);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6e0u6e4u6e0u6e6._۟ۧۢ۟ۥ() <= 0) {
                                state = "\u06e6\u06e6\u06e7";
                                continue;
                            }
                            state = "\u06e2\u06e4";
                            continue;
                        case 1709383:
                            // keys[6], keys[1] and keys[13] feed the decode in case 30529. keys[9]
                            // is read in case 32558.
                            keys[6] = new Integer(314886);
                            keys[1] = new Integer(2275598);
                            keys[13] = new Integer(4661092);
                            keys[9] = new Integer(8731461);
                            if (_u6dfu6dfu6dfu6e5u6e6u6e7._۟۟ۡۥۧۤ() >= 0) {
                                SendStringDecoder.probe();
                                state = "\u06e7\u06e8\u06e2";
                                continue;
                            }
                            state = "\u06e3\u06e6\u06e0";
                            continue;
                        case 1709562:
                            try {
                                // Reading the single-item extra depends on streamExtraKey having
                                // been decoded first in case 30529.
                                streamUri = (Uri) getIntent().getParcelableExtra(streamExtraKey);
                                state = "\u06e5\u06e2\u06e6";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        // An unknown code leaves state unchanged, so the next pass dispatches on
                        // the same state again.
                        default:
                            continue;
                    }
                    // Only a catch block inside the switch reaches this point. Any Exception
                    // caught in a step stops the chooser from opening and moves to a fixed next
                    // state.
                    openChooser = false;
                    state = "\u06e8\u06e3\u06e3";
                    continue;
                }
                // Reached after an accepted item in case 98, or from case 25305.
                if (_u6e3u6e4u6e0u6e7._۟۟ۦۣ۟() <= 0) {
                    _u6e2u6e7u6e8u6e6._۟ۡۥۤ();
                    continue;
                }
                state = "\u06e7\u06e8\u06e6";
                continue;
            }
            // Reached when the intent is null, the action does not match, the item list is
            // exhausted, or one of the codes listed in case 44 is hit.
            if (u6e5u6e0u6e4u6e6._۠ۡۦۤ() > 0) {
                state = "\u06e5\u06e2\u06e0";
            }
        }
    }
}
