package com.xiaomi.midroq.sender.fragment;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media._u6e0u6e1u6e3u6e1;
import android.view.View;
import androidx.core.h._u6e4u6e3u6e2u6e7;
import androidx.work.impl.foreground._u6dfu6e1u6e6u6e8u6e2;
import androidx.work.impl.utils.b._u6dfu6dfu6dfu6e4u6dfu6e7;
import com.bumptech.glide.d._u6dfu6dfu6dfu6e8u6e3;
import com.bumptech.glide.load.a.c._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.bumptech.glide.load.c.b._u6e2u6dfu6e0u6e4;
import com.facebook.ads._u6e7u6e1u6dfu6e2;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.android.gms.tasks._u6e7u6e5u6e2u6e7;
import com.google.android.play.core.missingsplits._u6e3u6e6u6e5u6e4;
import com.google.firebase.abt.component._u6e7u6e3u6e6u6e7;
import com.google.firebase.analytics.connector.internal._u6e0u6e6u6e1u6e8;
import com.google.firebase.crashlytics.internal.stacktrace._u6dfu6e2u6e3u6e6u6e7;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.google.zxing.a.a._u6dfu6e4u6e7u6e2u6e1;
import com.google.zxing.g._u6dfu6e7u6e4u6e4u6e8;
import com.miui.miapm.block.util.HexXorDecoderD;
import com.miui.miapm.model.XorHexStringDecoder;
import com.miui.zeus.util.StringCodec;
import com.xiaomi.commonlibrary.recycleview.helper.RecycleHelper;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.common.codec.StringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;
import com.xiaomi.midroq.data.DataStringDecoder;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.base.SendStringDecoder;
import com.xiaomi.midroq.send.decode.SendDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.view.DialogBuilder;
import com.xiaomi.utils.network.helper.NetworkHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.util.ColumbusUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintUtils;
import ezvcard.io.scribe._u6dfu6e0u6e4u6e2u6e1;
import ezvcard.io.scribe._u6e3u6dfu6e0u6df;
import ezvcard.util.org.apache.commons.codec.binary._u6dfu6e1u6e1u6e7u6df;
import io.netty.channel.oio._u6dfu6e2u6e0u6e4u6e0;
import io.netty.handler.logging._u6dfu6dfu6dfu6e1u6e1u6e2;
import io.netty.util._u6dfu6e3u6e1u6e4u6df;
import io.netty.util.internal.logging._u6dfu6e6u6e6u6e5u6e5;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.android._u6dfu6e2u6e6u6e4u6e8;
import rensafen.api.transmitter.Transmitter;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;

import miui.helper.MiuiHelper;

/**
 * Fragment that pages transfer items from a Transmitter and shows a dialog for an ExtendTransItem;
 * the dialog's negative button acts on that item through the transmitter.
 */
public class ReceiveFragment extends BaseFragment {
    private final String logTag;

    private Transmitter transmitter;

    /**
     * Returns the page from transmitter.getTransItems for the given offset and limit. A
     * RemoteException from that call propagates to the caller.
     */
    @Override
    protected List<TransItem> loadTransItems(int offset, int limit) throws RemoteException {
        // Flattened control flow, driven by an encoded state key.
        String state = "\u06e1\u06e2\u06e3";
        // The field is copied into a local so the null check and the fetch use the same reference.
        Transmitter currentTransmitter = null;
        List<TransItem> list = null;
        while (true) {
            // Each pass turns the state string into a case number through ClassLookup.stateKey and
            // the XOR constant. Any key assigned in this method must map to one of the cases,
            // because default keeps the key unchanged and loops again.
            switch (ClassLookup.stateKey(state) ^ 0x1aa704) {
                case 26:
                    break;
                case 2534:
                    currentTransmitter = this.transmitter;
                    if (_u6dfu6e2u6e3u6e6u6e7._ۣ۟۟۠ۤ() < 0) {
                        state = "\u06e8\u06df\u06e6";
                    }
                    continue;
                case 4475:
                    list = currentTransmitter.getTransItems(offset, limit);
                // There is no break after the fetch: case 4475 falls through, so the list from
                // getTransItems is returned with no further state step.
                case 4386:
                    return list;
                case 28619:
                    // With a null transmitter this case never moves on to the fetch.
                    if (currentTransmitter == null) {
                        if (TextDecoder.isReady() < 0) {
                            state = "\u06e3\u06e0\u06e3";
                        }
                        continue;
                    }
                    break;
                case 1735611:
                    if (_u6e7u6e3u6e6u6e7._ۧۤۡ() < 0) {
                        state = "\u06e1\u06e2\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
            if (HexStringDecoder.checkState() >= 0) {
                _u6dfu6e0u6e4u6e2u6e1._ۧۥۦۥ();
                continue;
            }
            state = "\u06e3\u06e3\u06df";
        }
    }

    @Override
    public void showTransferDialog(Context context, ExtendTransItem item) {
        String stateKey = "\u06e7\u06e7\u06e2";
        View.OnClickListener onClickListener = null;
        DialogBuilder dialogBuilder = null;
        DialogBuilder dialogBuilder2 = null;
        Object[] objArr = null;
        while (true) {
            // Same dispatch rule as in loadTransItems, with its own XOR constant: every key
            // assigned here must land on a case, or default loops on it unchanged.
            switch (ClassLookup.stateKey(stateKey) ^ 0x1abe66) {
                case 67:
                    return;
                case 2232:
                    if (XorHexStringDecoder.hasRemaining() > 0) {
                        stateKey = "\u06df\u06e5\u06e7";
                    }
                    continue;
                case 2286:
                    objArr[1] = new Integer(2137203526);
                    if (_u6dfu6e1u6e6u6e8u6e2.ۥۢ۠ۤ() >= 0) {
                        _u6e7u6e1u6dfu6e2._ۣ۟۟۠ۡ۠();
                        stateKey = "\u06e7\u06e3\u06e0";
                        continue;
                    }
                    stateKey = "\u06e7\u06e4\u06e4";
                    continue;
                case 3259:
                    dialogBuilder2 = new DialogBuilder(context);
                    stateKey = "\u06e7\u06e5\u06e3";
                    continue;
                case 4420:
                    if (_u6e3u6dfu6e0u6df._ۣۣۡ۟() >= 0) {
                        ServiceStringDecoderC.start();
                        continue;
                    }
                    stateKey = "\u06e7\u06e7\u06e2";
                    continue;
                case 5631:
                    dialogBuilder2.show();
                    if (_u6e4u6e3u6e2u6e7._۟۟ۡۡۦۣ() > 0) {
                        stateKey = "\u06e5\u06e4\u06e4";
                    }
                    continue;
                case 5752:
                    // objArr[1] must already hold the Integer stored in case 2286 before this step
                    // runs.
                    dialogBuilder.setNegativeButton(((Integer) objArr[1]).intValue() ^ 0x722315, onClickListener);
                    stateKey = _u6dfu6dfu6dfu6e8u6e3._ۣ۟ۧۧ۠() <= 0 ? "\u06df\u06e5\u06e7" : "\u06e0\u06e6\u06df";
                    continue;
                case 6567:
                    if (_u6dfu6dfu6dfu6e4u6dfu6e7._۟۟ۨۡۦ() >= 0) {
                        _u6dfu6e6u6e6u6e5u6e5._ۣۣۣ۟ۥ();
                        continue;
                    }
                    stateKey = "\u06e2\u06e4\u06df";
                    continue;
                case 30784:
                    // The listener reads item when the button is clicked, not when the dialog is
                    // built. State, isDir, fileId and transItemList are therefore the values
                    // current at click time.
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Iterator<TransItem> it = null;
                            List<String> list = null;
                            String stateKey = "\u06e0\u06e3\u06e3";
                            while (true) {
                                step: {
                                    RemoteException error;
                                    // Dispatch for the click handler, again with its own constant.
                                    // A key that matches no case spins through default without
                                    // changing.
                                    switch (ClassLookup.stateKey(stateKey) ^ 0x1abde6) {
                                        case 44:
                                        case 1890:
                                        case 2904:
                                        case 29868:
                                            // Breaking out of the labelled step block skips the
                                            // error log and goes straight to the trailing check.
                                            break step;
                                        case 890:
                                            stateKey = _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠() <= 0 ? "\u06e7\u06e3\u06e4"
                                                    : "\u06e5\u06e1\u06e6";
                                            continue;
                                        case 960:
                                        case 2988:
                                            if (_u6e3u6e6u6e5u6e4._۟۟ۤۥ۠() >= 0) {
                                                ColumbusUtil.refresh();
                                                stateKey = "\u06df\u06e7\u06e7";
                                                continue;
                                            }
                                            stateKey = "\u06df\u06e0\u06e3";
                                            continue;
                                        case 1057:
                                            if (_u6dfu6e2u6e0u6e4u6e0._۟ۤ۠۟ۦ() <= 0) {
                                                SendDecoder.clear();
                                                continue;
                                            }
                                            stateKey = "\u06e8\u06e3\u06e5";
                                            continue;
                                        case 1066:
                                            stateKey = "\u06df\u06e5\u06e0";
                                            continue;
                                        case 1966:
                                            try {
                                                // All collected ids go out in a single call,
                                                // together with item.rootDirName.
                                                ReceiveFragment.this.transmitter.addFiles(list, item.rootDirName);
                                            } catch (RemoteException e) {
                                                error = e;
                                                break;
                                            }
                                            if (_u6e0u6e6u6e1u6e8._۠ۢۢۡ() <= 0) {
                                                _u6e2u6e3u6e6u6e2._ۡ۟ۢۧ();
                                                continue;
                                            }
                                            stateKey = "\u06e4\u06df\u06e2";
                                            continue;
                                        case 2842:
                                            // Adds one fileId per TransItem, in list order.
                                            // Duplicates are kept, and an empty transItemList
                                            // leaves the list empty.
                                            list.add(it.next().fileId);
                                            if (StringDecoder.isAvailable() >= 0) {
                                                _u6dfu6dfu6dfu6e1u6e1u6e2._۠ۦۢۧ();
                                                continue;
                                            }
                                            stateKey = "\u06e2\u06df\u06e6";
                                            continue;
                                        case 3040:
                                            {
                                                FileReceiver fileReceiver = ReceiveFragment.this.getReceiver();
                                                // Without a receiver the click goes straight to the
                                                // trailing check and takes no transfer action.
                                                if (fileReceiver != null) {
                                                    if (MintUtils.needsRetry() > 0) {
                                                        stateKey = "\u06e7\u06e7\u06e1";
                                                    }
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case 3716:
                                            // State 4 takes its own branch here; every other value
                                            // falls into case 3045.
                                            if (item.state == 4) {
                                                stateKey = "\u06e5\u06e8\u06df";
                                                continue;
                                            }
                                        // Also reached by fall-through from case 3716 whenever
                                        // item.state is not 4.
                                        case 3045:
                                            if (_u6dfu6e2u6e6u6e4u6e8._۟ۦۢۦۡ() <= 0) {
                                                MiuiHelper.status();
                                                stateKey = "\u06e4\u06df\u06df";
                                                continue;
                                            }
                                            stateKey = "\u06e3\u06df\u06e2";
                                            continue;
                                        case 6852:
                                            if (it.hasNext()) {
                                                if (_u6e3u6e0u6e7u6e8._ۣۣۨۨ() <= 0) {
                                                    _u6dfu6e7u6e4u6e4u6e8._۟۟ۦۣ۠();
                                                    stateKey = "\u06e4\u06e6";
                                                    continue;
                                                }
                                                stateKey = "\u06e3\u06e7\u06e0";
                                                continue;
                                            }
                                        // Also reached by fall-through from case 6852 once the
                                        // iterator is exhausted, which ends the collecting loop.
                                        case 3904:
                                            if (MiuiHelper.status() >= 0) {
                                                RecycleHelper.refresh();
                                                continue;
                                            }
                                            stateKey = "\u06e4\u06e3\u06e7";
                                            continue;
                                        case 3982:
                                            return;
                                        case 4015:
                                            stateKey = "\u06e3\u06e1\u06e8";
                                            continue;
                                        case 4953:
                                            if (SendStringDecoder.isLocked() < 0) {
                                                stateKey = "\u06e0\u06e3\u06e3";
                                            }
                                            continue;
                                        case 5798:
                                            // Any state other than 3 continues through the key
                                            // chosen below; state 3 leaves through the step block.
                                            if (item.state != 3) {
                                                stateKey = _u6dfu6e1u6e1u6e7u6df._ۣۣۧۦ() <= 0 ? "\u06e3\u06df"
                                                        : "\u06e2\u06e8\u06e8";
                                                continue;
                                            }
                                            break step;
                                        case 6748:
                                            try {
                                                // The key moves on only if cancelTransfer returns;
                                                // on RemoteException the catch below logs it
                                                // instead.
                                                ReceiveFragment.this.transmitter.cancelTransfer(item.fileId);
                                                stateKey = "\u06e0\u06e3";
                                                continue;
                                            } catch (RemoteException e) {
                                                error = e;
                                                break;
                                            }
                                        case 6751:
                                            if (_u6dfu6e4u6e7u6e2u6e1._ۣۤۨ۠() <= 0) {
                                                StringCodec.prepare();
                                                stateKey = "\u06df\u06e3\u06e6";
                                                continue;
                                            }
                                            stateKey = "\u06e0\u06e3";
                                            continue;
                                        case 29889:
                                            // Walks item.transItemList. The iterator is also
                                            // created anew for each click.
                                            it = item.transItemList.iterator();
                                            if (DataStringDecoder.hasMore() > 0) {
                                                stateKey = "\u06df\u06e0\u06e3";
                                            }
                                            continue;
                                        case 31719:
                                            {
                                                boolean isDir = item.isDir;
                                                // Only directory items stay on this path. Other
                                                // items switch to the key set below.
                                                if (isDir) {
                                                    if (HexXorDecoderD.hasItems() < 0) {
                                                        stateKey = "\u06e6\u06e2";
                                                    }
                                                    continue;
                                                }
                                                stateKey = "\u06df\u06e5\u06e0";
                                                continue;
                                            }
                                        case 1728858:
                                            // A fresh list is made on every click, so ids from an
                                            // earlier click are not carried over.
                                            list = new ArrayList<>();
                                            stateKey = "\u06e8\u06e2\u06e1";
                                            continue;
                                        case 1728997:
                                            stateKey = "\u06e4\u06e5\u06e5";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Only the two try blocks reach this line. Their plain break
                                    // leaves the switch but not the step block, and each assigns
                                    // error first, so error is never null here. A RemoteException
                                    // from cancelTransfer or addFiles is logged under logTag and
                                    // the click carries on; it is not rethrown.
                                    RensaFenLog.e(ReceiveFragment.this.logTag, error.toString());
                                    stateKey = "\u06e3\u06e5\u06e0";
                                    continue;
                                }
                                if (_u6dfu6e3u6e1u6e4u6df._۟ۦ۟ۨۦ() <= 0) {
                                    _u6e2u6dfu6e0u6e4._ۣ۟۟ۡۤۡ();
                                    continue;
                                }
                                stateKey = "\u06e2\u06e0\u06e6";
                            }
                        }
                    };
                    stateKey = "\u06df\u06e8\u06e7";
                    continue;
                case 30820:
                    // Three slots. Index 0 feeds the positive button, 1 the negative button and 2
                    // the message, and each value is XORed with its own constant where it is used.
                    objArr = new Object[3];
                    if (_u6e0u6e1u6e3u6e1._۟ۡۥۡۢ() < 0) {
                        stateKey = "\u06e6\u06e8";
                    }
                    continue;
                case 31651:
                    // objArr[0], objArr[2] and dialogBuilder2 must all be set before this step,
                    // since unboxing a null entry throws. The positive button gets no listener.
                    dialogBuilder = dialogBuilder2.setMessage(((Integer) objArr[2]).intValue() ^ 0x80e4ed).setPositiveButton(((Integer) objArr[0]).intValue() ^ 0xbe91c, null);
                    if (_u6dfu6dfu6e1u6e7u6e1u6e8._۟ۡۥۣ۠() <= 0) {
                        _u6e7u6e5u6e2u6e7._ۤۧۦۦ();
                        continue;
                    }
                    stateKey = "\u06e7\u06e8\u06e7";
                    continue;
                case 31681:
                    stateKey = NetworkHelper.isAvailable() <= 0 ? "\u06e4\u06e1" : "\u06e3\u06e6\u06e1";
                    continue;
                case 1729188:
                    objArr[2] = new Integer(2140267700);
                    stateKey = "\u06e6\u06e1";
                    continue;
                case 1729245:
                    objArr[0] = new Integer(2132470086);
                    stateKey = _u6e7u6e3u6e6u6e7._ۧۤۡ() >= 0 ? "\u06e7\u06e2\u06e8" : "\u06e3\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
