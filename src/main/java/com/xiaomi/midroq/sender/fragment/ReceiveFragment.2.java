package com.xiaomi.midroq.sender.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app._u6dfu6e1u6e0u6e4u6e7;
import androidx.appcompat.graphics.drawable._u6dfu6dfu6e0u6e2u6e1u6e4;
import androidx.appcompat.resources._u6dfu6e1u6e5u6e2u6df;
import androidx.core.c._u6dfu6dfu6e1u6e4;
import androidx.core.graphics._u6dfu6e5u6e2u6e2u6e1;
import androidx.emoji2.text.internal._u6e1u6e7u6e0u6df;
import androidx.emoji2.text.internal._u6e3u6e6u6e8u6e4;
import androidx.work.impl.background.systemjob._u6e2u6dfu6dfu6e8;
import com.airbnb.lottie.a.u6e5u6e4u6e6u6e5;
import com.facebook.ads.internal.bench._u6e3u6dfu6e1u6e6;
import com.google.android.gms.actions._u6dfu6e1u6e4u6e1u6e2;
import com.google.android.gms.actions._u6e3u6e0u6e0;
import com.google.android.gms.ads.internal.util._u6dfu6dfu6e0u6e5u6e0u6e3;
import com.google.android.gms.ads.query._u6dfu6e0u6e5u6e4u6e5;
import com.google.android.gms.common.api._u6dfu6e3u6e4u6e3u6e5;
import com.google.android.gms.internal.appset._u6dfu6dfu6dfu6e0u6e3u6e6;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.google.android.material.datepicker._u6dfu6dfu6e1u6e7u6e4u6e0;
import com.google.android.material.theme.a._u6e2u6e1u6e3u6e4;
import com.google.android.play.core.a._u6e1u6e5u6e8u6df;
import com.google.firebase.analytics.connector.internal._u6e0u6e6u6e1u6e8;
import com.google.firebase.analytics.connector.internal.u6e5u6e8u6e6u6e3;
import com.google.firebase.crashlytics._u6e4u6e4u6df;
import com.rensafen.xiaomi.support.util.SupportUtilHelper;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderB;
import com.miui.miapm.http.ObfuscatedStrings;
import com.ot.pubsub.event.PubSubEventHelper;
import com.xiaomi.commonlibrary.recycleview.adapter.RecycleViewHelper;
import com.xiaomi.midroq.ad.mint.XorStringDecoderB;
import com.xiaomi.midroq.ad.cache.HexXorCodec;
import com.xiaomi.midroq.StateHolder;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.sender.service.StringDecoder;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.xiaomi.midroq.transmission.MessageTransmitter;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.ui.preparation.SecondaryDecoder;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoderAlt;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.DebugStringCodec;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.RequestProbe;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.MsaAnalyticsHelper;
import ezvcard.property.u6e5u6e5u6e4u6e8;
import io.netty.channel.socket.oio._u6e3u6e6u6df;
import io.netty.handler.codec.base64._u6dfu6dfu6dfu6e8u6e4u6e3;
import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;

import j$.time.chrono._u6dfu6e1u6e8u6e8u6e6;
import java.util.HashSet;

import javax.a._u6dfu6e7u6e3u6e1u6e7;
import rensafen.api.receiver.ObfuscatedStringDecoder;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerStringDecoder;
import rensafen.typedef.xmpp.XmppStringDecoderAlt;
import miui.session.impl.HexCodec;
import tv.danmaku.ijk.media.player.misc._u6dfu6e3u6e4u6e2u6e7;

import xyz.doikki.videoplayer.controller.u6e6u6e5u6e7u6e3;

/**
 * Receive-side screen that turns the receiver's download status into a transfer state, logs it and
 * counts finished transfers.
 */
public class ReceiveFragment extends BaseFragment {
    /**
     * Passed as the tag to RensaFenLog.logError when an unexpected status is logged.
     */
    private final String logTag;
    /**
     * Set true when a finished status is seen and reset to false in a separate step. A later
     * failed status picks a different path depending on this flag, so the reset must stay ahead of
     * the next status check.
     */
    private boolean downloadFinished;
    /**
     * Raised by one each time the finish event with the recipient name is sent.
     */
    private int totalCount;
    /**
     * Raised together with setting the StateHolder flag.
     */
    private int selectedCount;
    private int retryCount;

    // Updates the transfer state from the receiver's download status and logs unexpected statuses.
    private void handleReceiverState(final FileReceiver receiver) {
        String deviceModel = null;
        Object[] sharedState = null;
        String status = null;
        String tag = null;
        StringBuilder errorMessage = null;
        short[] decryptedChars = null;
        String nickname = null;
        short[] keyData = null;
        int charDataOffset = 0;
        String recipientName = null;
        String next = "\u06e3\u06e1\u06e6";
        while (true) {
            // A break out of this label lands on the step after this block, which shares one
            // continuation point.
            outer: {
                // A break out of this label lands on the step after the switch's closing block,
                // separate from both the plain break and the outer label.
                inner: {
                    // Each pass decodes the current token and XORs it with a fixed constant to
                    // pick a case. Each case stores the next token and continues. The method
                    // returns only through the cases that return, so any new token must map onto
                    // an existing case.
                    switch (ClassLookup.decode(next) ^ 0x1aab1f) {
                        case 93: {
                            errorMessage = new StringBuilder();
                            decryptedChars = encodedData;
                            if (_u6dfu6e3u6e4u6e2u6e7._۟۟۠۠۟() >= 0) {
                                HandlerStringDecoder.tick();
                                next = "\u06e1\u06e1\u06e5";
                                continue;
                            }
                            next = "\u06e2\u06e1\u06df";
                            continue;
                        }
                        case 162: {
                            this.setState(BaseFragment.TransferState.FAILED);
                            deviceModel = Build.MODEL;
                            if (XmppStringDecoderAlt.check() <= 0) {
                                _u6dfu6dfu6dfu6e0u6e3u6e6._ۧۢۤۨ();
                                continue;
                            }
                            next = "\u06e8\u06e3\u06e2";
                            continue;
                        }
                        case 1118: {
                            this.downloadFinished = false;
                            next = "\u06df\u06e3\u06e7";
                            continue;
                        }
                        case 1436:
                        case 4476:
                        case 25173:
                        case 26938: {
                            break outer;
                        }
                        case 1533: {
                            AppUtil.showDialog(this.host);
                            if (StringDecoderA.check() >= 0) {
                                StringDecoder.tick();
                                next = "\u06e7\u06e6\u06e5";
                                continue;
                            }
                            next = "\u06e4\u06e1\u06e5";
                            continue;
                        }
                        case 3228:
                        case 4541: {
                            return;
                        }
                        case 3296: {
                            status = receiver.info.getDownloadStatus().getValue();
                            tag = this.logTag;
                            if (ShortXorStringDecoder.check() <= 0) {
                                next = "\u06e2\u06e8\u06e2";
                                continue;
                            }
                            next = "\u06e0\u06e3\u06e5";
                            continue;
                        }
                        case 3327: {
                            // Slots 3 and 4 must be filled before the cases that read them as int
                            // offsets. A missing slot unboxes null and throws.
                            sharedState[3] = 8941884;
                            next = "\u06e7\u06df";
                            sharedState[4] = 160020;
                            continue;
                        }
                        case 4375: {
                            if (_u6e2u6e1u6e3u6e4._۟ۢۥ۟ۦ() < 0) {
                                // A failed transfer records the device model right after setting
                                // the FAILED state. The model becomes the recipient name for the
                                // finish event.
                                next = "\u06e6\u06e6\u06e5";
                            }
                            continue;
                        }
                        case 4414: {
                            // Only an exact match on the cancelled status value changes the state
                            // to CANCELED. Any other status leaves through the inner label.
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadCancelled.getValue())) {
                                this.setState(BaseFragment.TransferState.CANCELED);
                                if (_u6dfu6dfu6e0u6e5u6e0u6e3._ۤۤۨۤ() > 0) {
                                    next = "\u06e7\u06e3\u06e8";
                                }
                                continue;
                            }
                            break inner;
                        }
                        case 4481: {
                            nickname = recipientName;
                            next = "\u06e4\u06e0\u06e3";
                            continue;
                        }
                        case 4856: {
                            String sendMessage2 = com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString43;
                            ShareTask.createBuilderByName(sendMessage2).addParam(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString15, nickname).send();
                            // Counted only after the event has been built and sent with the chosen
                            // nickname.
                            ++this.totalCount;
                            next = ((u6e6u6e5u6e7u6e3._۟۟ۡۡۦۢ() >= 0) ? "\u06df\u06df\u06e1" : "\u06e1\u06e2\u06e3");
                            continue;
                        }
                        case 5438: {
                            this.logState();
                            this.startTransfer();
                            if (HexXorStringDecoderB.check() < 0) {
                                next = "\u06e8\u06e8\u06df";
                            }
                            continue;
                        }
                        case 5784: {
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadFailed.getValue())) {
                                // A failure that arrives after a finished status takes a different
                                // path from a failure with no finish before it.
                                next = (this.downloadFinished ? "\u06e4\u06e6\u06e4" : "\u06e0\u06e7\u06e4");
                                continue;
                            }
                            // A plain break lands on the shared step after the switch, not on
                            // either label.
                            break;
                        }
                        case 5851: {
                            // The decoded prefix is appended first and the raw status second, so
                            // the logged line reads prefix then status. A null status is appended
                            // as the text "null".
                            errorMessage.append(status);
                            RensaFenLog.logError(tag, errorMessage.toString());
                            if (XorStringDecoderB.check() >= 0) {
                                _u6dfu6e5u6e4u6e0u6e7._ۣ۟۠ۧۡ();
                                continue;
                            }
                            next = "\u06df\u06e6";
                            continue;
                        }
                        case 6559: {
                            final int tempInt = (int) sharedState[0];
                            // Both bounds come from boxed ints in sharedState XORed with fixed
                            // constants. Changing a stored value or its constant shifts the range
                            // read from decryptedChars.
                            errorMessage.append(MsaAnalyticsHelper.decodeChars(decryptedChars, 0, (int) sharedState[4] ^ 0x2711b, tempInt ^ 0x8f550));
                            if (_u6e1u6e7u6e0u6df._ۧۦۨۨ() >= 0) {
                                SupportUtilHelper.tick();
                                continue;
                            }
                            next = "\u06e5\u06e1\u06e0";
                            continue;
                        }
                        case 25176: {
                            // An empty or null model still becomes the nickname. Only the next
                            // token differs between the branches.
                            if (TextUtils.isEmpty(deviceModel)) {
                                if (_u6e1u6e5u6e8u6df._ۣۣ۟ۢۡ() >= 0) {
                                    nickname = deviceModel;
                                    continue;
                                }
                                next = "\u06e5\u06e0";
                                nickname = deviceModel;
                                continue;
                            }
                            // With a non-empty model there is no continue, so control falls
                            // through into the next case and takes its token choice.
                            nickname = deviceModel;
                        }
                        case 6589: {
                            if (u6e5u6e8u6e6u6e3._۠ۤۡۧ() > 0) {
                                next = "\u06e4\u06e0\u06e3";
                            }
                            continue;
                        }
                        case 7477: {
                            next = "\u06e0\u06e7\u06e4";
                            continue;
                        }
                        case 7511: {
                            // Five slots are created here. Every later sharedState access assumes
                            // this case ran first.
                            sharedState = new Object[5];
                            sharedState[0] = 588824;
                            if (_u6e0u6e6u6e1u6e8._۠ۢۢۡ() > 0) {
                                next = "\u06df\u06e6\u06e7";
                            }
                            continue;
                        }
                        case 25280: {
                            if (RequestProbe.check() <= 0) {
                                u6e5u6e4u6e6u6e5._ۣ۟۠ۦ۠();
                                next = "\u06e1\u06e5";
                                continue;
                            }
                            next = "\u06e1\u06df\u06e1";
                            continue;
                        }
                        case 25337: {
                            this.setState(BaseFragment.TransferState.FINISH);
                            // The status is read and then written back one higher. Two finishes in
                            // a row raise it by two.
                            ServiceCallHelper.sendIntValue(ServiceCallHelper.getStatus() + 1);
                            if (u6e5u6e5u6e4u6e8._۟ۥ۠ۢۧ() >= 0) {
                                StringDecryptor.tick();
                                continue;
                            }
                            next = "\u06e7\u06e5";
                            continue;
                        }
                        case 28176: {
                            // Only the downloading status moves on. Any other value leaves through
                            // the outer label.
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_Downloading.getValue())) {
                                next = "\u06e1\u06e5\u06e5";
                                continue;
                            }
                            break outer;
                        }
                        case 1732856: {
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadFinished.getValue())) {
                                // The flag is set before the state change that follows, so a later
                                // failed status can see that a finish already happened.
                                this.downloadFinished = true;
                                next = "\u06e8\u06e8\u06e6";
                                continue;
                            }
                        }
                        case 28180: {
                            next = ((_u6e3u6e6u6df._ۣ۟ۦ۠ۤ() >= 0) ? "\u06df\u06e7\u06e3" : "\u06e5\u06df\u06e1");
                            continue;
                        }
                        case 28307: {
                            next = ((_u6dfu6e1u6e4u6e1u6e2._۟ۥۧۨۥ() != 0) ? "\u06e2\u06e8\u06df" : "\u06e8\u06e3\u06e5");
                            continue;
                        }
                        case 28310: {
                            // Start, length and data offset are each recovered by XORing a stored
                            // int with a constant. Slots 1 and 2 must be set before this runs.
                            recipientName = HexCodec.decode(keyData, 0x1616ac ^ ((Integer) sharedState[1]).intValue(), ((Integer) sharedState[2]).intValue() ^ 0x3b19dc, 0x887da1 ^ charDataOffset);
                            if (ObfuscatedStringDecoder.check() >= 0) {
                                _u6dfu6e1u6e5u6e2u6df._ۣۥۣ۠();
                                continue;
                            }
                            next = "\u06e4\u06e6\u06e0";
                            continue;
                        }
                        case 28316: {
                            next = "\u06df\u06e7\u06e7";
                            continue;
                        }
                        case 1734431: {
                            if (_u6dfu6e0u6e5u6e4u6e5._۟۟۠ۥ۟ۡ() >= 0) {
                                _u6dfu6e1u6e8u6e8u6e6._۟۟۠ۤۧۢ();
                                continue;
                            }
                            next = "\u06e3\u06e1\u06e6";
                            continue;
                        }
                        case 1734532: {
                            keyData = encodedData;
                            // Slot 3 must already be set, or the cast unboxes null and throws.
                            charDataOffset = (int) sharedState[3];
                            next = ((MintStringDecoderAlt.check() <= 0) ? "\u06e8\u06e1\u06e0" : "\u06e7\u06e3\u06e5");
                            continue;
                        }
                        case 1734590: {
                            break;
                        }
                        case 1734593: {
                            // The flag is set before the count is raised. Both happen on every
                            // pass through this case.
                            StateHolder.setFlag(true);
                            ++this.selectedCount;
                            if (DebugStringCodec.check() >= 0) {
                                FileServerHexCodec.tick();
                                next = "\u06e1\u06e3\u06e7";
                                continue;
                            }
                            next = "\u06e5\u06e4\u06e0";
                            continue;
                        }
                        case 1734594: {
                            break inner;
                        }
                        case 1734599: {
                            sharedState[1] = 1447587;
                            sharedState[2] = 3873243;
                            if (_u6e2u6dfu6dfu6e8._۠۟۟ۤ() < 0) {
                                next = "\u06e7\u06e3\u06df";
                            }
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                    // Shared continuation for every plain break out of the switch.
                    if (ObfuscatedStrings.check() >= 0) {
                        _u6dfu6e3u6e4u6e3u6e5._۟ۢۨ();
                        next = "\u06df\u06e3\u06e6";
                        continue;
                    }
                    next = "\u06e4\u06e2\u06df";
                    continue;
                }
                // Shared continuation for every break out of the inner label.
                if (com.xiaomi.midroq.transmission.upgrade.util.StringDecoder.check() <= 0) {
                    _u6dfu6e1u6e0u6e4u6e7._۟۟۟ۧۡۧ();
                    continue;
                }
                next = "\u06e7\u06df\u06e7";
                continue;
            }
            // Shared continuation for every break out of the outer label. The token is replaced
            // only when the check is positive; otherwise the previous token is decoded again.
            if (_u6dfu6dfu6e0u6e2u6e1u6e4._۟ۤۤۦۢ() > 0) {
                next = "\u06df\u06e3\u06e7";
            }
        }
    }

    /**
     * Handles the reconnect click. It sends a click event, clears the transmitter's pending state
     * and, if the host is a StatusCallback, tells the host the status changed.
     */
    private void onReconnectClick(final View view) {
        String next = "\u06e4\u06e5\u06e2";
        while (true) {
            switch (ClassLookup.decode(next) ^ 0x1ac25d) {
                case 1115: {
                    break;
                }
                case 2040: {
                    return;
                }
                case 25880: {
                    if (PubSubEventHelper.check() >= 0) {
                        _u6dfu6dfu6dfu6e8u6e4u6e3._ۣۧ۟ۧ();
                        continue;
                    }
                    next = "\u06e4\u06e5\u06e2";
                    continue;
                }
                case 26805: {
                    // The host is cast to StatusCallback only after this check. A host of any
                    // other type skips the callback and does not throw.
                    if (this.host instanceof StatusCallback) {
                        if (_u6e3u6e0u6e0._۟ۡۥ۠۟() >= 0) {
                            u6e6u6e4u6e4u6e3._۟ۤۡۧ۠();
                            continue;
                        }
                        next = "\u06e3\u06e8";
                        continue;
                    }
                    break;
                }
                case 30940: {
                    ShareTask.createBuilderByName("reconnect_page_click").send();
                    if (_u6dfu6e5u6e2u6e2u6e1._۟۟۟ۤۤ() >= 0) {
                        _u6dfu6dfu6e1u6e7u6e4u6e0.ۥۨۨۥ();
                        continue;
                    }
                    next = "\u06e0\u06e0\u06e8";
                    continue;
                }
                case 31828: {
                    // Pending transmitter state is cleared before the host is told about the
                    // change.
                    MessageTransmitter.notifyCleared().clear();
                    next = "\u06e7\u06e4\u06e2";
                    continue;
                }
                case 1711672: {
                    final StatusCallback statusCallback = (StatusCallback)this.host;
                    statusCallback.onStatusChanged();
                    if (_u6e3u6dfu6e1u6e6._ۣ۟ۨۡ() < 0) {
                        next = "\u06e5\u06e3\u06e7";
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
            if (_u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠() <= 0) {
                RecycleViewHelper.tick();
                continue;
            }
            next = "\u06e5\u06e3\u06e7";
        }
    }

    /**
     * Static entry point that forwards both sets unchanged to collectSelectedPaths on the given
     * fragment. The fragment must be non-null.
     */
    public static void collectSelectedPathsTask(final ReceiveFragment receiveFragment, final HashSet hashSet, final HashSet hashSet2) {
        String next = "\u06e5\u06e6\u06e2";
        while (true) {
            switch (ClassLookup.decode(next) ^ 0x1aa723) {
                case 6466: {
                    receiveFragment.collectSelectedPaths(hashSet, hashSet2);
                    if (_u6e4u6e4u6df._۟۟ۡۧۡۦ() >= 0) {
                        SecondaryDecoder.tick();
                        continue;
                    }
                    next = "\u06e5\u06e2\u06e6";
                    continue;
                }
                case 6858: {
                    return;
                }
                case 25859: {
                    if (HexXorCodec.check() >= 0) {
                        _u6e3u6e6u6e8u6e4._ۣ۟۟ۡۤۡ();
                        continue;
                    }
                    next = "\u06e5\u06e6\u06e2";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Static entry point that forwards the click to onReconnectClick on the given fragment. The
     * fragment must be non-null.
     */
    public static void reconnectClickTask(final ReceiveFragment receiveFragment, final View view) {
        String next = "\u06e7\u06e3";
        while (true) {
            switch (ClassLookup.decode(next) ^ 0x1aa79f) {
                case 3418: {
                    return;
                }
                case 26040: {
                    next = "\u06e7\u06e3";
                    continue;
                }
                case 1735491: {
                    receiveFragment.onReconnectClick(view);
                    if (ActionHashDecoder.check() <= 0) {
                        _u6dfu6dfu6e1u6e4._ۣۣۨ۟();
                        continue;
                    }
                    next = "\u06e0\u06df\u06e4";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
