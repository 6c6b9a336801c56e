package com.xiaomi.midroq.send.newhistory;

import a.f.b.j;
import a.f.b.s;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import androidx.activity.decoding._u6dfu6e1u6e6u6e0u6e0;
import androidx.activity.result.contract._u6dfu6e2u6dfu6e5u6e4;
import androidx.core._u6dfu6dfu6dfu6e0u6e2;
import androidx.core._u6e2u6e7u6e0u6e8;
import androidx.drawerlayout.widget._u6dfu6e3u6dfu6dfu6e4;
import androidx.startup._u6dfu6dfu6e7u6e7u6e8;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e8u6e1u6e5;
import androidx.work.impl.utils.b._u6e2u6e0u6e1u6e2;
import com.airbnb.lottie.a.u6e5u6e4u6e6u6e5;
import com.b.a.a.a.h.task.XorShortDecoder;
import com.deps.core.DaStringDecoder;
import com.deps.core.internal.DaHelper;
import com.extra.core.EStringDecoder;
import com.facebook.ads.internal.util.common._u6e7u6e0u6e1u6e6;
import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.datatransport.runtime.scheduling._u6e2u6e0u6e1u6df;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.google.firebase.abt.component._u6dfu6e1u6e8u6e6u6e3;
import com.google.firebase.analytics.connector.internal.u6e5u6e8u6e6u6e3;
import com.google.firebase.measurement._u6dfu6e7u6e6u6e3u6e6;
import com.google.gson.b._u6e0u6e0u6e7u6e4;
import com.google.zxing.g.c._u6e2u6e3u6e1u6e3;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.block.detect.BlockStringDecoderD;
import com.miui.miapm.http.crypto.SecretStrings;
import com.miui.miapm.utils.MiapmUtilsDecoder;
import com.miui.zeus.base.core.ZeusStringDecoder;
import com.miui.zeus.base.event.ZeusEventHelper;
import com.ot.pubsub.helper.PubsubStringDecoder;
import com.ot.pubsub.util.oaid.helpers.OaidHelperUtil;
import com.xiaomi.commonlibrary.recycleview.base.RecycleViewHelper;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderA;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.search.ResourceStringDecoder;
import com.xiaomi.midroq.send.audio.TextCodec;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderB;
import com.xiaomi.miftp.util.ShortDecoder;
import com.xiaomi.miglobaladsdk.AdSdkHelper;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.xiaomi.miglobaladsdk.report.StringDecoderTwo;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ext.base.MintXStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.BidStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.connect.ConnectStringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;
import io.netty.channel.sctp._u6dfu6e7u6e2u6e2u6e1;
import io.netty.handler.address._u6dfu6e0u6e5u6e3u6e0;
import io.netty.handler.address._u6e7u6e4u6e8u6e5;
import io.netty.handler.codec.base64._u6dfu6dfu6e1u6e6u6e1;
import io.netty.handler.codec.http.cors._u6dfu6e6u6e5u6e5u6e2;
import io.netty.handler.codec.json._u6e8u6e4u6e6u6df;
import io.netty.handler.codec.socks._u6e1u6e2u6e6u6e0;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;
import rensafen.api.transmitter.device.xiaomi.DeviceStringCodecA;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderE;
import rensafen.typedef.base.common.TypedefHelper;
import org.jetbrains.anko._u6dfu6e2u6e2u6e6u6e3;

/**
 * Adapter for the file-pick history list. The popup handlers are static and receive the adapter
 * explicitly, so they reach its context and deleteHistoryEntry through that parameter rather than
 * through this.
 */
public class FilePickHistoryAdapter extends TransItemAdapter {
    /**
     * Shared short table. Every decode call in both methods reads from it, and the locals data,
     * data1 and data2 all point to this same array.
     */
    private static final short[] encodedShorts;
    /**
     * Used to obtain the LayoutInflater for the popup, so it must be non-null before showItemPopup
     * runs.
     */
    private Context context;

    // Inflates the history options popup and shows it below the holder's container.
    private static final void showItemPopup(FilePickHistoryAdapter adapter, StickAdapter.LoadingHolder holder, s.a_2 dir, s.b_2 item, int position, View v) {
        // Allocated with 12 slots in case 6652 and then filled a few slots per state. A case that
        // reads a slot must run after the case that writes it, and before allocation any read
        // throws NullPointerException.
        Object[] values = null;
        short[] data = null;
        short[] data1 = null;
        int offset = 0;
        short[] data2 = null;
        View popupView = null;
        int size = 0;
        PopupWindow window = null;
        int type = 0;
        int sendedType = 0;
        int viewId = 0;
        // Entry state. Only case 25577 returns from the loop.
        String state = "\u06e2\u06e7\u06e1";
        while (true) {
            // Each pass decodes the current state string, XORs it with 0x1aaac0 and runs the
            // matching case; cases set the next state and continue. An unmatched value falls to
            // default, which leaves state unchanged and loops again.
            switch (ClassLookup.decode(state) ^ 0x1aaac0) {
                case 4:
                    // Inflated with a null root, so the layout's own root size parameters are
                    // ignored and the popup gets its size solely from the constructor call below.
                    popupView = LayoutInflater.from(adapter.context).inflate(0x7f0d73f0 ^ ClassLookup.decode("\u06e4\u06e4\u06e5") ^ ClassLookup.decode("\u06e8\u06e8\u06e3"), null);
                    // The same value is later used for both the width and the height of the
                    // window.
                    size = 0x756d60 ^ ((Integer) values[10]).intValue();
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 419:
                    j.d(dir, com.xiaomi.midroq.send.card.StringDecoder.decodeChars(data1, 0x6564ad ^ ((Integer) values[7]).intValue(), ((Integer) values[0]).intValue() ^ 0x7d27f8, 0x90968e ^ offset));
                    data2 = encodedShorts;
                    state = "\u06e3\u06e2\u06e2";
                    continue;
                case 727:
                    type = dir.a;
                    // The branch in case 6528 compares the raw int from dir.a against this
                    // ordinal. Reordering TransItem.MessageType would change which entries match.
                    sendedType = TransItem.MessageType.SENDED.ordinal();
                    if (_u6e2u6e7u6e0u6e8._۠ۢ۟۟() <= 0) {
                        _u6dfu6e7u6e6u6e2u6df._ۣۨۡۧ();
                        state = "\u06e5\u06e7\u06e7";
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e5";
                    continue;
                case 1409:
                    popupView.findViewById(viewId).setVisibility(((Integer) values[5]).intValue() ^ 0x38f19b);
                    state = _u6dfu6dfu6e1u6e6u6e1._۠ۧۧۢ() >= 0 ? "\u06e5\u06e8\u06e3" : "\u06e6\u06e1\u06e0";
                    continue;
                case 3385:
                    // Falls through to the tail after the switch, which picks the next state.
                    break;
                case 4902:
                    values[0] = new Integer(8202224);
                    values[11] = new Integer(4894088);
                    state = "\u06e0\u06e6";
                    continue;
                case 5213:
                    if (BlockStringDecoderA.check() <= 0) {
                        _u6dfu6dfu6dfu6e0u6e2._ۢۤۢۢ();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e3";
                    continue;
                case 5280:
                    values[10] = new Integer(-7695714);
                    values[3] = new Integer(2138016974);
                    state = "\u06e6\u06df\u06e2";
                    continue;
                case 5994:
                    values[9] = new Integer(366088);
                    values[8] = new Integer(9504083);
                    if (_u6dfu6e1u6e8u6e1u6e5._۟۟ۡ۟ۨ۟() <= 0) {
                        _u6dfu6e1u6e8u6e6u6e3._۟ۥۤۢۨ();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06df";
                    continue;
                case 6309:
                    data = encodedShorts;
                    if (_u6e2u6e0u6e1u6e2._۟۠ۢۨۨ() < 0) {
                        state = "\u06e3\u06e7\u06e6";
                    }
                    continue;
                case 6528:
                    // Resolves the id of the item view that gets both its visibility set and the
                    // click listener bound to handlePopupItemClick.
                    viewId = 0x658de1 ^ ((Integer) values[3]).intValue();
                    // Only the SENDED type takes the extra branch. Any other type breaks to the
                    // shared tail after the switch.
                    if (type == sendedType) {
                        if (BidStringDecoder.check() <= 0) {
                            DaHelper.step();
                            continue;
                        }
                        state = "\u06e1\u06e5\u06e5";
                        continue;
                    }
                    // Non-SENDED types leave through the shared tail instead of the SENDED branch.
                    break;
                case 6553:
                    values[4] = new Integer(9474220);
                    values[7] = new Integer(6644873);
                    state = "\u06e4\u06e0\u06e2";
                    continue;
                case 6652:
                    values = new Object[12];
                    values[6] = new Integer(198949);
                    state = "\u06e5\u06e0\u06e5";
                    continue;
                case 7331:
                    {
                        int value = (Integer) values[11];
                        j.d(item, _u6dfu6e3u6dfu6dfu6e4._ۣ۟ۢ۟ۤ(data2, 0x537330 ^ ((Integer) values[2]).intValue(), ((Integer) values[1]).intValue() ^ 0x6186f9, value ^ 0x4aa121));
                        if (_u6e8u6e4u6e6u6df._۠ۡۤ() >= 0) {
                            XorStringDecoder.step();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e3";
                        continue;
                    }
                case 7618:
                    {
                        int value = (Integer) values[6];
                        j.d(adapter, ShortDecoder.decodeChars(data, 0x59616 ^ ((Integer) values[9]).intValue(), ((Integer) values[8]).intValue() ^ 0x910555, value ^ 0x30f2e));
                        state = "\u06e7\u06e6\u06e4";
                        continue;
                    }
                case 25577:
                    // Sole exit of showItemPopup, reached once the popup is shown and both
                    // listeners are attached.
                    return;
                case 27461:
                    {
                        // window is assigned more than once in this method, so it is not
                        // effectively final and cannot be captured directly. The final copy is
                        // what the lambdas close over.
                        final PopupWindow popup = window;
                        // Binds both listeners to the window created in case 28557. This case must
                        // therefore run after that one, or the lambdas would capture null.
                        popupView.findViewById(viewId).setOnClickListener(clicked -> handlePopupItemClick(popup, adapter, item, position, clicked));
                        // The second id goes to handlePopupAction, which dismisses the popup and
                        // deletes the entry. The item and position captured here are the ones from
                        // when the popup was built.
                        popupView.findViewById(0x7f10aaac ^ ClassLookup.decode("\u06e0\u06e6\u06e2")).setOnClickListener(clicked -> handlePopupAction(popup, adapter, item, position, clicked));
                        state = "\u06e8\u06e2\u06e3";
                        continue;
                    }
                case 27529:
                    values[5] = new Integer(3731859);
                    if (_u6e2u6e3u6e1u6e3._ۣ۟ۢۤ() < 0) {
                        state = "\u06e7\u06e3\u06e7";
                    }
                    continue;
                case 27534:
                    if (BlockStringDecoderD.check() <= 0) {
                        _u6dfu6e7u6e2u6e2u6e1._ۣ۟ۢۢ۠();
                        state = "\u06e8\u06e1\u06e4";
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e1";
                    continue;
                case 28453:
                    data1 = encodedShorts;
                    offset = (Integer) values[4];
                    if (_u6dfu6e0u6e5u6e3u6e0._ۣۡۡ۠() >= 0) {
                        AdSdkHelper.step();
                        state = "\u06e1\u06e5\u06e1";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 28491:
                    if (StringDecryptor.check() >= 0) {
                        MiapmUtilsDecoder.step();
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                case 28557:
                    // Square, focusable popup, with both width and height taken from size computed
                    // in case 4.
                    window = new PopupWindow(popupView, size, size, true);
                    // Casts the holder to GroupViewHolder. Any other LoadingHolder subtype passed
                    // here throws ClassCastException.
                    window.showAsDropDown(((FilePickHistoryAdapter.GroupViewHolder) holder).getContainer());
                    if (ZeusStringDecoder.check() <= 0) {
                        XorShortDecoder.step();
                        continue;
                    }
                    state = "\u06df\u06e8\u06e0";
                    continue;
                case 1734342:
                    values[2] = new Integer(5468956);
                    values[1] = new Integer(6391548);
                    if (_u6dfu6e1u6e8u6e1u6e5._۟۟ۡ۟ۨ۟() <= 0) {
                        _u6e7u6e0u6e1u6e6._۟ۥۤۨۥ();
                        state = "\u06e3\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6e2u6e2u6e6u6e3._ۤۨ۟ۧ() >= 0) {
                ServiceStringDecoderA.step();
                continue;
            }
            state = "\u06e6\u06e1\u06e0";
        }
    }

    // Dismisses the popup and passes the clicked entry to deleteHistoryEntry.
    private static final void handlePopupAction(PopupWindow popup, FilePickHistoryAdapter adapter, s.b_2 item, int position, View v) {
        Object[] values = null;
        short[] data = null;
        int offset = 0;
        short[] data1 = null;
        int index = 0;
        short[] data2 = null;
        int kind = 0;
        String state = "\u06e1\u06e1\u06df";
        while (true) {
            // Same dispatch scheme as showItemPopup, with its own XOR constant 0x1aabba. The case
            // values are unrelated between the two methods.
            switch (ClassLookup.decode(state) ^ 0x1aabba) {
                case 33:
                    index = (Integer) values[0];
                    if (_u6dfu6e1u6e6u6e0u6e0._۟ۥۦۡ۠() < 0) {
                        state = "\u06df\u06e2\u06e6";
                    }
                    continue;
                case 90:
                    values[0] = new Integer(1029927);
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                case 1177:
                    j.d(item, _u6dfu6e2u6dfu6e5u6e4._ۤ۟ۢۦ(data2, 0x1df7d8 ^ ((Integer) values[1]).intValue(), ((Integer) values[4]).intValue() ^ 0xb416d, 0x3421b7 ^ kind));
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 1178:
                    j.d(popup, u6e6u6e8u6e7u6e1.ۥۥۢۨ(data, 0x48371b ^ ((Integer) values[8]).intValue(), ((Integer) values[2]).intValue() ^ 0x11c645, 0xa968c ^ offset));
                    state = "\u06e5\u06e8\u06e5";
                    continue;
                case 1285:
                    // Nine slots, indices 0 to 8. Every case that reads values must run after this
                    // allocation.
                    values = new Object[9];
                    if (StringTableB.check() >= 0) {
                        _u6dfu6dfu6e7u6e7u6e8._ۣۦۧۢ();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e6";
                    continue;
                case 3289:
                    j.d(adapter, ConnectStringDecoder.decodeChars(data1, 0x2a9974 ^ ((Integer) values[3]).intValue(), ((Integer) values[7]).intValue() ^ 0x7fc60e, 0xfbbee ^ index));
                    if (EStringDecoder.check() < 0) {
                        state = "\u06e4\u06e6\u06e0";
                    }
                    continue;
                case 4388:
                    data2 = encodedShorts;
                    if (_u6dfu6e6u6e5u6e5u6e2._ۣ۟ۤ۠ۧ() >= 0) {
                        StickStringDecoderB.step();
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e2";
                    continue;
                case 4478:
                    state = "\u06e8\u06e5\u06e3";
                    continue;
                case 4572:
                    values[7] = new Integer(8373768);
                    state = "\u06e6\u06e4\u06e1";
                    continue;
                case 4688:
                    if (_u6e1u6e2u6e6u6e0._۟ۤۦۧۤ() >= 0) {
                        TextCodec.step();
                        continue;
                    }
                    state = "\u06e1\u06e1";
                    continue;
                case 4727:
                    // Returns to the entry state, so the dispatch starts over from the beginning.
                    state = "\u06e1\u06e1\u06df";
                    continue;
                case 5400:
                    data1 = encodedShorts;
                    if (SecretStrings.check() >= 0) {
                        state = "\u06e3\u06e6\u06e3";
                    } else {
                        state = "\u06e0\u06e6\u06e1";
                    }
                    continue;
                case 5415:
                    values[3] = new Integer(2791753);
                    if (XorHexStringDecoderE.check() <= 0) {
                        OaidHelperUtil.step();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e6";
                    continue;
                case 5745:
                    values[1] = new Integer(1963931);
                    if (StringDecoderTwo.check() <= 0) {
                        ZeusEventHelper.step();
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e3";
                    continue;
                case 5746:
                    // Sole exit of handlePopupAction.
                    return;
                case 5753:
                    if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() >= 0) {
                        MintXStringDecoder.step();
                        state = "\u06e3\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 7321:
                    // The popup is dismissed before the entry is deleted, so it is already gone
                    // when the list changes.
                    popup.dismiss();
                    state = "\u06e7\u06e0\u06e5";
                    continue;
                case 7513:
                    values[6] = new Integer(693104);
                    if (ModuleStrings.check() > 0) {
                        state = "\u06e7\u06df\u06e3";
                    }
                    continue;
                case 25148:
                    if (_u6e7u6e4u6e8u6e5.ۥ۟۟ۦ() <= 0) {
                        PubsubStringDecoder.step();
                        state = "\u06e7\u06e3\u06e7";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e6";
                    continue;
                case 25451:
                    if (u6e5u6e4u6e6u6e5._ۣ۟۠ۦ۠() < 0) {
                        state = "\u06e4\u06e7\u06e7";
                    }
                    continue;
                case 27033:
                    values[4] = new Integer(737640);
                    state = "\u06e5\u06e1\u06df";
                    continue;
                case 27225:
                    values[5] = new Integer(3416628);
                    if (DeviceStringCodecA.check() <= 0) {
                        ResourceStringDecoder.step();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e7";
                    continue;
                case 27251:
                    values[2] = new Integer(1164873);
                    if (RecycleViewHelper.check() <= 0) {
                        _u6e2u6e0u6e1u6df._ۧۢ۟ۧ();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e8";
                    continue;
                case 28059:
                    kind = (Integer) values[5];
                    if (u6e5u6e8u6e6u6e3._۠ۤۡۧ() <= 0) {
                        state = "\u06e7\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e6";
                    continue;
                case 28179:
                    offset = (Integer) values[6];
                    if (_u6dfu6e7u6e6u6e3u6e6._ۣ۟۟۟ۡۤ() >= 0) {
                        state = "\u06e2\u06df\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e3";
                    continue;
                case 28310:
                    // item.a must hold a TransItemsHistoryEntity, or the cast throws
                    // ClassCastException. The position is the one captured when the popup was
                    // shown, not recomputed at click time.
                    adapter.deleteHistoryEntry((TransItemsHistoryEntity) item.a, position);
                    if (_u6e0u6e0u6e7u6e4._ۣ۟ۤۧۢ() > 0) {
                        state = "\u06e5\u06e1\u06e4";
                    }
                    continue;
                case 28337:
                    values[8] = new Integer(4732714);
                    if (TypedefHelper.check() >= 0) {
                        com.xiaomi.midroq.deeplink.StringDecoder.step();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e6";
                    continue;
                case 1734554:
                    data = encodedShorts;
                    if (StringDecoderA.check() >= 0) {
                        DaStringDecoder.step();
                        state = "\u06e0\u06e8\u06e5";
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
