/*
 * Feeds a sticky-section list of transfer history, where each TransItemsHistoryEntity in the
 * entities list is one section. Each section has a header, a footer row bound as the group
 * summary, and one child card per TransItem the entity holds. setItems and deleteHistoryEntry
 * change that list and call notifyDataChanged, while the create and bind methods read it by
 * section and child index, so the list and the indices the base adapter passes must stay in step.
 * showItemPopup shows an options popup for a group row, and handlePopupAction dismisses a popup
 * and hands the entry to deleteHistoryEntry, which drops it from the list at once and deletes it
 * from storage on a new thread. Several methods run as string-keyed state machines in which a
 * hashed state string selects each step, and their null-check messages are decoded from short
 * tables.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import com.b.a.a.a.h.task.XorShortDecoder;
import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.http.crypto.SecretStrings;
import com.xiaomi.midroq.R;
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
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.xiaomi.miglobaladsdk.report.StringDecoderTwo;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderE;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import android.widget.TextView;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.card.DayGroupCard;
import com.xiaomi.midroq.sender.card.FileItemHolder;
import com.xiaomi.midroq.send.card.FileSendCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.xiaomi.midroq.StringDecoder;
import com.xiaomi.midroq.send.card.SubItemsCard;
import com.xiaomi.midroq.send.card.TransGroupCard;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.util.NameRegistry;
import miui.wifi.p2p.BytesDecoder;
import com.xiaomi.midroq.view.ProfileImageView;
/**
 * Works against the TransItemAdapter and StickAdapter contract: getSectionCount and getChildCount
 * size the list, and getItemUserType picks a view type per child. The create methods build holders
 * that the bind methods then cast back, and each bind method returns early when a holder is of
 * another class.
 */
public class FilePickHistoryAdapter extends TransItemAdapter {
    /**
     * Source table that showItemPopup and handlePopupAction pass to their decoders for the
     * null-check messages; each decode call reads it at an offset and length derived from that
     * method's values array.
     */
    private static final short[] encodedShorts = new short[72]; // the first commit holds no data for this table
    /**
     * Kept for resource lookups, popup inflation and card creation; it is also exposed through
     * getContext.
     */
    private Context context;
    /**
     * Built once from context in the constructor and reused by the header, footer and sticky
     * holder creation; createStickyHolder also passes it to CardFactory.
     */
    private LayoutInflater inflater;
    /** Whether the list shows sent entries (the source the fragment was opened from). */
    private boolean sourceFlag;

    /**
     * entities is created here, so every other member can assume a non-null, mutable list from
     * construction on; setItems later refills this same instance rather than replacing it.
     */
    public FilePickHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = new java.util.ArrayList<>();
    }

    public final void setSourceFlag(boolean sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    /** Space between two rows, split above and below each card. */
    private int getItemSpacing() {
        // Reads the dimension on every call, and bindContentHolder calls it twice per bind, once
        // for each half margin. getDimensionPixelSize rounds the value to whole pixels.
        return context.getResources().getDimensionPixelSize(com.xiaomi.midroq.R.dimen.card_margin_vertical);
    }

    /** Drops the entry from the history database and from the list. */
    public final void deleteHistoryEntry(TransItemsHistoryEntity entity, int position) {
        // List.remove matches by equals and drops only the first match; if the entity is not in
        // the list, the list stays as it was, yet the notify and the background delete still run.
        entities.remove(entity);
        // The list changes before the storage delete starts, so the row leaves the screen even if
        // the background delete is slow or fails.
        notifyDataChanged();
        // Each delete runs on its own new thread, and the task reaches the adapter only through a
        // WeakReference, so a pending delete does not keep the adapter, or the Context it holds,
        // from being garbage-collected.
        new Thread(() -> new DeleteHistoryEntryTask(entity).invoke(new org.jetbrains.anko.a_2<>(new java.lang.ref.WeakReference<>(this)))).start();
    }

    /** Taps on a group row itself do nothing; its controls carry the actions. */
    static void onClickNoop(View view) {
    }

    /** The popup's first option only closes the popup; the second one deletes the entry. */
    public static void onDeleteConfirm(PopupWindow popup, FilePickHistoryAdapter adapter,
            Ref.ObjectRef<TransItemsHistoryEntity> item, int position, View v) {
        popup.dismiss();
    }

    // Inflates the history options popup and shows it below the holder's container.
    public static final void showItemPopup(FilePickHistoryAdapter adapter, StickAdapter.LoadingHolder holder, IntRef dir, Ref.ObjectRef<TransItemsHistoryEntity> item, int position, View v) {
        // Locals are declared up front because each switch case fills one or more of them for
        // later cases. values holds boxed integers from which the decode offsets, the popup size,
        // the view id and a visibility value are recovered by XOR.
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
        // ClassLookup.hashOf of the state string, XORed with this method's constant, is the case
        // label. Each case assigns the next state string and continues the loop, and a label with
        // no matching case goes to default, which loops again with the state unchanged.
        String state = "\u06e2\u06e7\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaac0) {
                case 4:
                    // Inflated with no parent, so the popup's root takes the width and height that
                    // PopupWindow is given below. The layout id is a constant XORed with two
                    // state-string hashes.
                    popupView = LayoutInflater.from(adapter.context).inflate(0x7f0d73f0 ^ ClassLookup.hashOf("\u06e4\u06e4\u06e5") ^ ClassLookup.hashOf("\u06e8\u06e8\u06e3"), null);
                    // size is used for both the width and the height of the window, so the popup
                    // is square. It reads values[10], which only case 5280 sets, so that case must
                    // have run first or the unboxing throws NullPointerException.
                    size = 0x756d60 ^ ((Integer) values[10]).intValue();
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 419:
                    // Throws if dir is null, with a message decoded from data1. data1 and offset
                    // come from case 28453, and values[7] and values[0] come from cases 6553 and
                    // 4902, so all three cases must precede this step.
                    Intrinsics.checkNotNullParameter(dir, ClassLookup.decodeShorts(data1, 0x6564ad ^ ((Integer) values[7]).intValue(), ((Integer) values[0]).intValue() ^ 0x7d27f8, 0x90968e ^ offset));
                    data2 = encodedShorts;
                    state = "\u06e3\u06e2\u06e2";
                    continue;
                case 727:
                    // type is the entry's raw message-type int, compared below against an ordinal
                    // rather than against an enum constant.
                    type = dir.element;
                    // The branch in case 6528 compares the raw int from dir.element against this
                    // ordinal. Reordering TransItem.MessageType would change which entries match.
                    sendedType = TransItem.MessageType.SENDED.ordinal();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        _u6dfu6e7u6e6u6e2u6df._ۣۨۡۧ();
                        state = "\u06e5\u06e7\u06e7";
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e5";
                    continue;
                case 1409:
                    // The visibility value comes from values[5] (case 27529) and viewId from case
                    // 6528, so both cases must run before this one; View.setVisibility expects one
                    // of VISIBLE, INVISIBLE or GONE.
                    popupView.findViewById(viewId).setVisibility(((Integer) values[5]).intValue() ^ 0x38f19b);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06e8\u06e3" : "\u06e6\u06e1\u06e0";
                    continue;
                case 3385:
                    break;
                case 4902:
                    // values[0] feeds the decode for the dir null check and values[11] the one for
                    // the item check.
                    values[0] = new Integer(8202224);
                    values[11] = new Integer(4894088);
                    state = "\u06e0\u06e6";
                    continue;
                case 5213:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e3";
                    continue;
                case 5280:
                    // values[10] yields the popup size in case 4, and values[3] the view id in
                    // case 6528.
                    values[10] = new Integer(-7695714);
                    values[3] = new Integer(2138016974);
                    state = "\u06e6\u06df\u06e2";
                    continue;
                case 5994:
                    // values[9] and values[8] shape the decode for the adapter null check in case
                    // 7618.
                    values[9] = new Integer(366088);
                    values[8] = new Integer(9504083);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06df";
                    continue;
                case 6309:
                    data = encodedShorts;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e7\u06e6";
                    }
                    continue;
                case 6528:
                    // Resolves the id of the item view that gets both its visibility set and the
                    // click listener bound to onDeleteConfirm.
                    viewId = 0x658de1 ^ ((Integer) values[3]).intValue();
                    // A matching entry moves to the next state string here. Any other type breaks
                    // out of the switch, and the guard after it picks the next state.
                    if (type == sendedType) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e1\u06e5\u06e5";
                        continue;
                    }
                    break;
                case 6553:
                    // values[4] becomes the offset for the dir check, and values[7] becomes one of
                    // its decode arguments.
                    values[4] = new Integer(9474220);
                    values[7] = new Integer(6644873);
                    state = "\u06e4\u06e0\u06e2";
                    continue;
                case 6652:
                    // The array must be allocated here before any case reads or writes a slot, or
                    // the access throws NullPointerException; its twelve slots cover indexes 0
                    // through 11.
                    values = new Object[12];
                    values[6] = new Integer(198949);
                    state = "\u06e5\u06e0\u06e5";
                    continue;
                case 7331:
                    {
                        int value = (Integer) values[11];
                        // Throws if item is null. The message is decoded from data2, which case
                        // 419 sets, using values[2], values[1] and values[11].
                        Intrinsics.checkNotNullParameter(item, ClassLookup.decodeShorts(data2, 0x537330 ^ ((Integer) values[2]).intValue(), ((Integer) values[1]).intValue() ^ 0x6186f9, value ^ 0x4aa121));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e3";
                        continue;
                    }
                case 7618:
                    {
                        int value = (Integer) values[6];
                        // Throws if adapter is null. data comes from case 6309 and the three
                        // decode arguments from values[9], values[8] and values[6].
                        Intrinsics.checkNotNullParameter(adapter, ClassLookup.decodeShorts(data, 0x59616 ^ ((Integer) values[9]).intValue(), ((Integer) values[8]).intValue() ^ 0x910555, value ^ 0x30f2e));
                        state = "\u06e7\u06e6\u06e4";
                        continue;
                    }
                case 25577:
                    // This is the only exit besides a thrown exception: every other case continues
                    // the loop or breaks to the guard below, so the method ends only once the
                    // state reaches this label.
                    return;
                case 27461:
                    {
                        final PopupWindow popup = window;
                        // Binds both listeners to the window created in case 28557. This case must
                        // therefore run after that one, or the listeners would hold a null window.
                        popupView.findViewById(viewId).setOnClickListener(new FilePickHistoryAdapterItemClick(popup, adapter, item, position));
                        // The second control gets the same popup, adapter, entry and position as
                        // the first. Its id is a constant XORed with a state-string hash.
                        popupView.findViewById(0x7f10aaac ^ ClassLookup.hashOf("\u06e0\u06e6\u06e2")).setOnClickListener(new FilePickHistoryAdapterDismissClick(popup, adapter, item, position));
                        state = "\u06e8\u06e2\u06e3";
                        continue;
                    }
                case 27529:
                    values[5] = new Integer(3731859);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e3\u06e7";
                    }
                    continue;
                case 27534:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e1\u06e4";
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e1";
                    continue;
                case 28453:
                    // data1 and offset prepare the dir null check in case 419.
                    data1 = encodedShorts;
                    offset = (Integer) values[4];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e5\u06e1";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 28491:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                case 28557:
                    // The fourth argument makes the window focusable, so it receives key input
                    // while shown.
                    window = new PopupWindow(popupView, size, size, true);
                    // holder must be a GroupViewHolder or the cast throws ClassCastException. The
                    // popup is anchored to that holder's container view.
                    window.showAsDropDown(((FilePickHistoryAdapter.GroupViewHolder) holder).getContainer());
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e8\u06e0";
                    continue;
                case 1734342:
                    values[2] = new Integer(5468956);
                    values[1] = new Integer(6391548);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break from the switch, either in case 3385 or in case 6528
            // for an entry that is not of the sent type; this guard then picks the next state.
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e6\u06e1\u06e0";
        }
    }

    // Dismisses the popup and passes the clicked entry to deleteHistoryEntry.
    public static final void handlePopupAction(PopupWindow popup, FilePickHistoryAdapter adapter, Ref.ObjectRef<TransItemsHistoryEntity> item, int position, View v) {
        // Uses the same layout as showItemPopup: values holds boxed integers for the three
        // null-check decodes, and data, data1 and data2 are the tables those decodes read.
        Object[] values = null;
        short[] data = null;
        int offset = 0;
        short[] data1 = null;
        int index = 0;
        short[] data2 = null;
        int kind = 0;
        String state = "\u06e1\u06e1\u06df";
        while (true) {
            // The hash is XORed with this method's own constant, so a given state string selects a
            // different case here than in showItemPopup.
            switch (ClassLookup.hashOf(state) ^ 0x1aabba) {
                case 33:
                    // index keys the adapter null check in case 3289, and it must be read after
                    // values[0] is set in case 90.
                    index = (Integer) values[0];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e2\u06e6";
                    }
                    continue;
                case 90:
                    values[0] = new Integer(1029927);
                    state = "\u06e5\u06e8\u06e0";
                    continue;
                case 1177:
                    // Throws if item is null, decoding from data2 (case 4388) with values[1],
                    // values[4] and kind, which is taken from values[5].
                    Intrinsics.checkNotNullParameter(item, ClassLookup.decodeShorts(data2, 0x1df7d8 ^ ((Integer) values[1]).intValue(), ((Integer) values[4]).intValue() ^ 0xb416d, 0x3421b7 ^ kind));
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 1178:
                    // Throws if popup is null. Unlike the other two checks, this message is
                    // decoded by u6e6u6e8u6e7u6e1 rather than ClassLookup, from data and offset.
                    Intrinsics.checkNotNullParameter(popup, u6e6u6e8u6e7u6e1.ۥۥۢۨ(data, 0x48371b ^ ((Integer) values[8]).intValue(), ((Integer) values[2]).intValue() ^ 0x11c645, 0xa968c ^ offset));
                    state = "\u06e5\u06e8\u06e5";
                    continue;
                case 1285:
                    // Nine slots, indexes 0 through 8; the allocation must come before every slot
                    // write in the other cases.
                    values = new Object[9];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e6";
                    continue;
                case 3289:
                    // Throws if adapter is null, decoding from data1 (case 5400) with values[3],
                    // values[7] and index.
                    Intrinsics.checkNotNullParameter(adapter, ClassLookup.decodeShorts(data1, 0x2a9974 ^ ((Integer) values[3]).intValue(), ((Integer) values[7]).intValue() ^ 0x7fc60e, 0xfbbee ^ index));
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e6\u06e0";
                    }
                    continue;
                case 4388:
                    data2 = encodedShorts;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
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
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e1";
                    continue;
                case 4727:
                    state = "\u06e1\u06e1\u06df";
                    continue;
                case 5400:
                    data1 = encodedShorts;
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e3\u06e6\u06e3";
                    } else {
                        state = "\u06e0\u06e6\u06e1";
                    }
                    continue;
                case 5415:
                    values[3] = new Integer(2791753);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e6";
                    continue;
                case 5745:
                    values[1] = new Integer(1963931);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e3";
                    continue;
                case 5746:
                    // The only exit of the loop; the method has no break, so every other case
                    // continues until the state reaches this label.
                    return;
                case 5753:
                    if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 7321:
                    popup.dismiss();
                    state = "\u06e7\u06e0\u06e5";
                    continue;
                case 7513:
                    values[6] = new Integer(693104);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06df\u06e3";
                    }
                    continue;
                case 25148:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e3\u06e7";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e6";
                    continue;
                case 25451:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e7\u06e7";
                    }
                    continue;
                case 27033:
                    values[4] = new Integer(737640);
                    state = "\u06e5\u06e1\u06df";
                    continue;
                case 27225:
                    values[5] = new Integer(3416628);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e7";
                    continue;
                case 27251:
                    values[2] = new Integer(1164873);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e8";
                    continue;
                case 28059:
                    kind = (Integer) values[5];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e7\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e6";
                    continue;
                case 28179:
                    offset = (Integer) values[6];
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e2\u06df\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e3";
                    continue;
                case 28310:
                    // item.element must hold a TransItemsHistoryEntity, or the cast throws
                    // ClassCastException. The position is the one captured when the popup was
                    // shown, not recomputed at click time.
                    adapter.deleteHistoryEntry((TransItemsHistoryEntity) item.element, position);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e1\u06e4";
                    }
                    continue;
                case 28337:
                    values[8] = new Integer(4732714);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e6";
                    continue;
                case 1734554:
                    data = encodedShorts;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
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

    private static final short[] encodedStrings = new short[0]; // the first commit holds no data for this table

    private List<TransItemsHistoryEntity> entities;

    // Binds a history group row: direction title with the device name, device avatar,
    // transfer time, selection click and the indicator hidden while the group is checked.
    @Override
    public void bindFooterHolder(StickAdapter.LoadingHolder loadingHolder, int i, int i2) {
        // The entity and its message type live in Ref wrappers so that the select listener built
        // below holds the same slots this binding filled.
        Ref.ObjectRef<TransItemsHistoryEntity> entityRef = new Ref.ObjectRef<>();
        // Read before the holder check, so an index outside entities throws
        // IndexOutOfBoundsException even for a holder of another type.
        entityRef.element = entities.get(i);
        if (!(loadingHolder instanceof GroupViewHolder)) {
            return;
        }
        Ref.IntRef msgTypeRef = new Ref.IntRef();
        msgTypeRef.element = entityRef.element.getMsgType();
        // Only RECEIVED gets the first title format; every other type, sent included, gets the
        // second. Both formats are filled by String.format with the device name.
        if (msgTypeRef.element == TransItem.MessageType.RECEIVED.ordinal()) {
            TextView titleView = ((GroupViewHolder) loadingHolder).getTitleView();
            String titleFormat = LocaleManager.getInstance().getString2(0x7f110254);
            titleView.setText(String.format(titleFormat, entityRef.element.getDeviceName()));
        } else {
            TextView titleView = ((GroupViewHolder) loadingHolder).getTitleView();
            String titleFormat = LocaleManager.getInstance().getString2(0x7f1102b8);
            titleView.setText(String.format(titleFormat, entityRef.element.getDeviceName()));
        }
        GroupViewHolder groupHolder = (GroupViewHolder) loadingHolder;
        // The avatar is loaded by device id, with the device name passed alongside it.
        groupHolder.getAvatarView().loadDeviceProfileIcon(entityRef.element.getDeviceId(), entityRef.element.getDeviceName());
        // The listener captures the holder, both Ref wrappers and the section index i, so it acts
        // on the values of this bind; a later rebind of the same holder replaces it with a new
        // listener.
        groupHolder.getSelectView().setOnClickListener(
                new FilePickHistoryAdapterSelectClick(this, loadingHolder, msgTypeRef, entityRef, i));
        groupHolder.getTimeView().setText(FileUtils.formatTime(entityRef.element.getTransferTime()));
        TextView indicatorView = groupHolder.getIndicatorView();
        boolean checked = isChecked(i);
        // INVISIBLE keeps the indicator's space in the layout, so the row keeps its height and
        // alignment while the group is checked.
        indicatorView.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
        // Replaces any earlier row listener with the shared no-op instance, so taps on the row
        // itself do nothing.
        groupHolder.itemView.setOnClickListener(FilePickHistoryAdapterNoopClick.INSTANCE);
    }
    // Encoded message data, read by the string decoders below
    private static final short[] ENCODED_STRINGS = new short[397]; // the first commit holds no data for this table

    private boolean emptyState;

    private int selectedIndex;

    @Override
    public void bindContentHolder(
            StickAdapter.ChildHolder childHolder, int groupIndex, int itemIndex, int adapterPosition) {
        // The item is fetched and cast before the holder check, so a bad index, or a list element
        // that is not a TransItem, throws even for holders that are skipped afterwards.
        TransItem transItem = (TransItem) entities.get(groupIndex).getTransItems().get(itemIndex);
        if (!(childHolder instanceof CardHolder)) {
            return;
        }
        CardHolder cardHolder = (CardHolder) childHolder;
        // Day-group cards must carry a TransItemWithList: a null item throws NullPointerException
        // with a decoded message, and any other item type fails the cast with ClassCastException.
        if (cardHolder.getCard() instanceof DayGroupCard) {
            if (transItem == null) {
                throw new NullPointerException(ClassLookup.decodeShorts(ENCODED_STRINGS,
                        0x972744 ^ 9906102, 7121073 ^ 0x6ca8fc, 0x5374e7 ^ 5472148));
            }
            List<TransItem> sonItems = ((TransItemWithList) transItem).getSonItems();
            String rootDirName = null;
            // rootDirName stays null when the son list is null or empty, or when its first element
            // is null.
            if (sonItems != null) {
                TransItem firstItem = CollectionsKt.firstOrNull(sonItems);
                if (firstItem != null) {
                    rootDirName = firstItem.rootDirName;
                }
            }
            // result is not used
            TextUtils.isEmpty(rootDirName);
        } else {
            boolean isFileSendCard = cardHolder.getCard() instanceof FileSendCard;
        }
        // The card shows the item as picked exactly when PickDataCenter holds it; the third bind
        // argument is always false here.
        cardHolder.getCard().bind(transItem, PickDataCenter.getInstance().contains(transItem), false);
        View chooseView = cardHolder.itemView.findViewById(0x7f0a0151);
        if (chooseView != null) {
            // GONE takes the choose view out of layout entirely; a card whose layout lacks that id
            // is left as it is.
            chooseView.setVisibility(View.GONE);
        }
        View statusView;
        // Cards that are FileItemHolder instances keep their status view under a different id than
        // all other cards.
        if (cardHolder.getCard() instanceof FileItemHolder) {
            statusView = cardHolder.itemView.findViewById(0x7f0a0119);
        } else {
            statusView = cardHolder.itemView.findViewById(0x7f0a0453);
        }
        // A card whose layout lacks the chosen view gets no margin change.
        if (statusView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(ClassLookup.decodeShorts(ENCODED_STRINGS,
                    0x3f51d ^ 259106, 7268720 ^ 0x6ee93e, 0x562d96 ^ 5645770));
        }
        // The view's parent must give it MarginLayoutParams; any other layout params type throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        // The spacing is split evenly between the top and bottom margins, keeping the existing
        // left and right margins. With a 10 px dimension each card gets 5 px above and 5 px below,
        // so two adjacent cards sit 10 px apart. With 11 px, integer division gives 5 and 5, so
        // the gap is 10 px.
        params.setMargins(params.leftMargin, getItemSpacing() / 2, params.rightMargin, getItemSpacing() / 2);
    }

    public final void setSelectionMode(boolean emptyState) {
        this.emptyState = emptyState;
    }
    /**
     * Table read by createLoadingHolder and createStickyHolder for their null-check messages.
     */
    private static final short[] STRING_DATA = new short[492]; // the first commit holds no data for this table

    // Each state string is hashed to pick the next step of the switch.
    @Override
    public StickAdapter.LoadingHolder createLoadingHolder(ViewGroup parent, int viewType) {
        // key, data and keys feed the single null check on the inflated view, and view is returned
        // inside a new GroupViewHolder.
        int key = 0;
        short[] data = null;
        View view = null;
        Object[] keys = null;
        String state = "\u06e5\u06e0\u06df";
        while (true) {
            // Dispatch uses this method's own XOR constant, so its mapping from state string to
            // case is specific to this method.
            switch (ClassLookup.hashOf(state) ^ 0x1ac90b) {
                case 71:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e5\u06e0\u06df";
                    }
                    continue;
                case 128:
                    // Throws if the inflated view is null; keys[1], keys[2] and key, which is read
                    // from keys[0], must all be set before this step.
                    Intrinsics.checkNotNullExpressionValue(view,
                            ClassLookup.decodeShorts(data, 0x75e629 ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x5bae37, 0x17bce8 ^ key));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e0";
                    continue;
                case 25096:
                    keys[2] = new Integer(6008325);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e3\u06e5";
                    }
                    continue;
                case 25233:
                    data = STRING_DATA;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e4\u06e8\u06e2";
                    }
                    continue;
                case 29653:
                    key = (Integer) keys[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e8";
                    continue;
                case 29871:
                    // Three slots, for keys[0], keys[1] and keys[2], all filled by later cases
                    // before the null check reads them.
                    keys = new Object[3];
                    state = "\u06e5\u06e1\u06e0";
                    continue;
                case 29903:
                    keys[0] = new Integer(1555243);
                    state = "\u06e1\u06e0";
                    continue;
                case 30506:
                    state = "\u06e5\u06e6\u06df";
                    continue;
                case 30549:
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 31734:
                    // The only return. The holder wraps the view inflated in case 32694, so that
                    // case must run first or the holder is built around a null view.
                    return new GroupViewHolder(view);
                case 32654:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e1\u06e8" : "\u06e5\u06e4\u06e0";
                    continue;
                case 32694:
                    // attachToRoot is false: the parent only supplies layout params, and the list
                    // attaches the row itself. The layout id is a constant XORed with a
                    // state-string hash.
                    view = inflater.inflate(0x7f17c5ac ^ ClassLookup.hashOf("\u06e7\u06e2\u06e6"), parent, false);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e0";
                    continue;
                case 1709332:
                    keys[1] = new Integer(7727012);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e1\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getItemUserType(int groupPos, int itemPos) {
        TransItem item = null;
        String state = "\u06e6\u06e7";
        int otherType = 0;
        int thirdSetType = 0;
        int secondSetType = 0;
        String extension = null;
        int secondListType = 0;
        // Every assignment to viewType uses 0, 17, 101 or one of secondListType, thirdSetType,
        // otherType and secondSetType, which hold 0 or 102, 19, 20 and 18. The result is therefore
        // always one of 0, 17, 18, 19, 20, 101 and 102.
        int viewType = 0;
        TransItemWithList listItem = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa75d) {
                case 164:
                    state = "\u06e2\u06e4\u06e0";
                    continue;
                case 195:
                    // A list type of 1 records 102, the value that createStickyHolder tests for.
                    if (listItem.getListType() == 1) {
                        secondListType = 102;
                        state = "\u06e1\u06e1\u06e4";
                        continue;
                    }
                    break;
                case 3302:
                    // A hit in systemNameSet records 18; a miss has no break and falls through
                    // into case 2055.
                    if (NameRegistry.systemNameSet.contains(extension)) {
                        secondSetType = 18;
                        state = "\u06e5\u06e7";
                        continue;
                    }
                case 2055:
                    state = "\u06e7\u06e0\u06df";
                    continue;
                case 2140:
                case 4574:
                case 5507:
                case 6808:
                case 7824:
                case 26133:
                case 26262:
                    state = "\u06e4\u06e4\u06e2";
                    continue;
                case 2457:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        viewType = secondListType;
                        continue;
                    }
                    state = "\u06e5\u06df\u06e3";
                    viewType = secondListType;
                    continue;
                case 3512:
                    // The extension comes from the item's file name and is then tested against
                    // blockedNameSet here, and against systemNameSet and ignoredNameSet in later
                    // cases.
                    extension = FileUtils.getExtension(item.fileName);
                    // On a miss in blockedNameSet, execution falls through into case 2460.
                    if (NameRegistry.blockedNameSet.contains(extension)) {
                        if (_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() < 0) {
                            state = "\u06e0\u06e6\u06e0";
                        }
                        continue;
                    }
                case 2460:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e1\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e2";
                    continue;
                case 3110:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                case 3166:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e0\u06e8" : "\u06e4\u06df\u06e8";
                    continue;
                case 3271:
                    viewType = 17;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e4";
                    continue;
                case 3324:
                    break;
                case 3485:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e7";
                    continue;
                case 4546:
                    otherType = 20;
                    state = "\u06e7\u06e1\u06e4";
                    continue;
                case 5209:
                    state = "\u06e6\u06df\u06e1";
                    continue;
                case 25303:
                    // The cast throws ClassCastException unless item is a TransItemWithList; a
                    // list type other than 0 falls through into case 5397.
                    listItem = (TransItemWithList) item;
                    if (listItem.getListType() == 0) {
                        state = "\u06e6\u06e4\u06e5";
                        continue;
                    }
                case 5397:
                    state = "\u06df\u06e4\u06e3";
                    continue;
                case 6868:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e3";
                    continue;
                case 6901:
                    state = "\u06e0\u06e5\u06e0";
                    viewType = thirdSetType;
                    continue;
                case 7487:
                    return viewType;
                case 7829:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        viewType = 0;
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e7";
                    viewType = 0;
                    continue;
                case 25111:
                    state = "\u06e4\u06e4\u06e2";
                    viewType = otherType;
                    continue;
                case 25211:
                    // A hit in ignoredNameSet records 19; a miss falls through into case 28278.
                    if (NameRegistry.ignoredNameSet.contains(extension)) {
                        thirdSetType = 19;
                        state = "\u06e5\u06e0\u06e3";
                        continue;
                    }
                case 28278:
                    state = "\u06e3\u06e4\u06e0";
                    continue;
                case 1735580:
                    // This is the same lookup as in bindContentHolder. An item that is not a
                    // TransItemWithList falls through into case 25274.
                    item = (TransItem) entities.get(groupPos).getTransItems().get(itemPos);
                    if (item instanceof TransItemWithList) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            continue;
                        }
                        state = "\u06e7\u06e3\u06e6";
                        continue;
                    }
                case 25274:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e5";
                    continue;
                case 26298:
                    viewType = 101;
                    state = "\u06e8\u06df\u06df";
                    continue;
                case 28565:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e8";
                    continue;
                case 1735679:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        viewType = secondSetType;
                        continue;
                    }
                    state = "\u06df\u06e7\u06e1";
                    viewType = secondSetType;
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                state = "\u06e4\u06df\u06e3";
            }
        }
    }

    @Override
    public StickAdapter.ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        // Builds one of three holder kinds: a CardHolder with a SubItemsCard, one with a
        // TransGroupCard, or one around a card that CardFactory makes for the view type. holder
        // carries the chosen holder to the return.
        StickAdapter.ChildHolder subItemsHolder = null;
        BaseCard card = null;
        Object[] keys = null;
        int key = 0;
        short[] data = null;
        StickAdapter.ChildHolder holder = null;
        String state = "\u06e7\u06e7\u06df";
        StickAdapter.ChildHolder groupCardHolder = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab2e0) {
                case 444:
                    state = "\u06e7\u06e7\u06df";
                    continue;
                case 479:
                    keys[1] = new Integer(4203231);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e3\u06e3" : "\u06e1\u06e7\u06e0";
                    continue;
                case 1218:
                    state = "\u06e5\u06e7\u06e8";
                    continue;
                case 2207:
                    if (BytesDecoder.getCode() != 0) {
                        ClassLookup.computeKey();
                        holder = groupCardHolder;
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e5";
                    holder = groupCardHolder;
                    continue;
                case 3140:
                    // Any view type other than 102 moves on here; 102 breaks out of the switch to
                    // the state chosen after it.
                    if (viewType != 102) {
                        state = "\u06e7\u06e4\u06e3";
                        continue;
                    }
                    break;
                case 3174:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e7\u06e8\u06df" : "\u06e1\u06e5\u06e1";
                    continue;
                case 3943:
                    // SubItemsCard gets only the context, while factory cards also get this
                    // adapter, the view type and the inflater.
                    subItemsHolder = new CardHolder(new SubItemsCard(context), parent);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e3";
                    continue;
                case 3945:
                    if (BytesDecoder.getCode() != 0) {
                        holder = subItemsHolder;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    holder = subItemsHolder;
                    continue;
                case 3950:
                    // There is no break here: after wrapping the factory card, execution falls
                    // through into the return of case 7550.
                    holder = new CardHolder(card, parent);
                case 7550:
                    return holder;
                case 5441:
                case 29546:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06e7\u06e7" : "\u06e1\u06e8\u06e5";
                    continue;
                case 5443:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e3\u06e0\u06df";
                    }
                    continue;
                case 6625:
                    key = (Integer) keys[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                case 7578:
                    keys[0] = new Integer(6207737);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e8";
                    continue;
                case 7645:
                    // A view type other than 101 stays in this branch; 101 falls through into case
                    // 1732258.
                    if (viewType != 101) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e5\u06e8\u06e7";
                        }
                        continue;
                    }
                case 1732258:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e4\u06e1";
                    }
                    continue;
                case 29924:
                    keys[2] = new Integer(5657158);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                case 30495:
                    keys = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06df\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    continue;
                case 30500:
                    // Throws if CardFactory returned null, before any CardHolder calls createView
                    // on the card. The message is decoded from data with keys[1], keys[0] and key.
                    Intrinsics.checkNotNullExpressionValue(card, ClassLookup.decodeShorts(data, 0x402360 ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x5eb8d4, 0x565b67 ^ key));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e8";
                    continue;
                case 30534:
                    card = CardFactory.createCard(this, viewType, context, inflater);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        continue;
                    }
                    state = "\u06e7\u06e4";
                    continue;
                case 30600:
                    state = "\u06e6\u06e1\u06e5";
                    continue;
                case 31558:
                    break;
                case 31621:
                    groupCardHolder = new CardHolder(new TransGroupCard(context), parent);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e0";
                    continue;
                case 1732157:
                    data = STRING_DATA;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }
            // Only a break from the switch reaches this line, from case 3140 for view type 102 or
            // from case 31558; the next state depends on StringDecryptor.key().
            state = com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0 ? "\u06e1\u06e8\u06e4" : "\u06e5\u06df\u06e1";
        }
    }
    private static final short[] ENCODED_CHARS = new short[0]; // the first commit holds no data for this table

    /**
     * Refills the same list instance, so a list obtained earlier from getItems sees the new
     * content. items must not be that same list, since clear runs before addAll and the copy would
     * then be empty. A null items throws NullPointerException after the list is already cleared.
     */
    public final void setItems(List<TransItemsHistoryEntity> items) {
        entities.clear();
        entities.addAll(items);
        notifyDataChanged();
    }

    @Override
    public int getSectionCount() {
        // One section per entity. Null entries still count as sections, and getChildCount gives
        // them zero children.
        return entities.size();
    }

    @Override
    public StickAdapter.HeaderHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        // Every header uses history_entry_header, whatever the view type.
        View view = inflater.inflate(R.layout.history_entry_header, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public boolean hasHeader(int i) {
        // Every section has a header, built by onCreateHeaderHolder.
        return true;
    }

    @Override
    public int getChildCount(int i) {
        // A null entity or a null item list yields zero children instead of throwing; an index
        // outside entities still throws IndexOutOfBoundsException.
        if (entities.get(i) == null || entities.get(i).getTransItems() == null) {
            return 0;
        }
        return entities.get(i).getTransItems().size();
    }

    public final Context getContext() {
        return context;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean hasFooter(int i) {
        // Every section also has a footer, the LoadingHolder that bindFooterHolder fills as the
        // group row.
        return true;
    }

    public final List<TransItemsHistoryEntity> getItems() {
        // Returns the live backing list rather than a copy, so changes made through it bypass
        // notifyDataChanged.
        return entities;
    }

    /**
     * Has only a private constructor and no members, so it cannot be created from outside.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Header holder that reads the same title id as GroupViewHolder, so both layouts share that
     * id.
     */
    private final class FileViewHolder extends StickAdapter.HeaderHolder {
        private static final short[] ENCODED_CHARS = {1501, 1473, 1472, 1498, 1421, 1433, 1989, 2008, 1993, 1985, 2042, 1989,
                1993, 2011, 426, 439, 422, 430, 405, 426, 422, 436, 493, 421, 426, 429, 423, 405, 426, 422, 436, 385,
                442, 394, 423, 491, 401, 493, 426, 423, 493, 439, 426, 439, 431, 422, 490, 1845, 1832, 1849, 1841, 1802,
                1845, 1849, 1835, 1906, 1850, 1845, 1842, 1848, 1802, 1845, 1849, 1835, 1822, 1829, 1813, 1848, 1908,
                1806, 1906, 1845, 1848, 1906, 1848, 1845, 1834, 1845, 1848, 1849, 1838, 1909};
        private final View containerView;
        private final TextView titleView;

        public FileViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(0x7f0a0451);
            containerView = view.findViewById(0x7f0a0150);
        }

        public final TextView getTitleView() {
            return titleView;
        }

        public final View getContainerView() {
            return containerView;
        }
    }

    /**
     * Footer holder built by createLoadingHolder. It resolves all its views once in the
     * constructor, so binds only call the getters.
     */
    private final class GroupViewHolder extends StickAdapter.LoadingHolder {
        private static final short[] ENCODED_CHARS = {1519, 1523, 1522, 1512, 1471, 1451, 2608, 2605, 2620, 2612, 2575, 2608,
                2620, 2606, 968, 981, 964, 972, 1015, 968, 964, 982, 911, 967, 968, 975, 965, 1015, 968, 964, 982, 995,
                984, 1000, 965, 905, 1011, 911, 968, 965, 911, 981, 968, 981, 973, 964, 904, 2609, 2604, 2621, 2613,
                2574, 2609, 2621, 2607, 2678, 2622, 2609, 2614, 2620, 2574, 2609, 2621, 2607, 2586, 2593, 2577, 2620,
                2672, 2570, 2678, 2609, 2620, 2678, 2609, 2619, 2615, 2614, 2673, 2920, 2933, 2916, 2924, 2903, 2920,
                2916, 2934, 2863, 2919, 2920, 2927, 2917, 2903, 2920, 2916, 2934, 2883, 2936, 2888, 2917, 2857, 2899,
                2863, 2920, 2917, 2863, 2914, 2925, 2926, 2930, 2916, 2856, 1602, 1631, 1614, 1606, 1661, 1602, 1614,
                1628, 1541, 1613, 1602, 1605, 1615, 1661, 1602, 1614, 1628, 1641, 1618, 1634, 1615, 1539, 1657, 1541,
                1602, 1615, 1541, 1631, 1602, 1606, 1614, 1538, 769, 796, 781, 773, 830, 769, 781, 799, 838, 782, 769,
                774, 780, 830, 769, 781, 799, 810, 785, 801, 780, 832, 826, 838, 9038, 794, 775, 797, 792, 823, 768,
                781, 777, 780, 781, 794, 823, 795, 797, 795, 792, 781, 774, 780, 823, 798, 769, 781, 799, 833};
        private final TextView nameView;
        private final View container;
        private final TextView subtitleView;
        private final TextView sizeView;
        private final ProfileImageView avatarView;

        private final TextView titleView;

        private final TextView timeView;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ProfileImageView getAvatarView() {
            return this.avatarView;
        }

        public final View getContainer() {
            return this.container;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        public GroupViewHolder(View view) {
            super(view);
            // View ids from the group item layout.
            this.titleView = (TextView) view.findViewById(0x7f0a0451);
            // Each cast throws ClassCastException if the layout puts another view class under that
            // id, while a missing id leaves the field null.
            this.avatarView = (ProfileImageView) view.findViewById(R.id.history_entry_avatar);
            this.container = view.findViewById(R.id.history_entry_container);
            this.timeView = (TextView) view.findViewById(R.id.history_entry_time);
            this.sizeView = (TextView) view.findViewById(R.id.history_entry_size);
            // The two pieces of this holder name the same views twice: name is the title and
            // subtitle the time.
            this.nameView = this.titleView;
            this.subtitleView = this.timeView;
        }

        /** The row's container opens the entry's options. */
        public final View getSelectView() {
            return this.container;
        }

        /** The size line, hidden while the group is checked. */
        public final TextView getIndicatorView() {
            return this.sizeView;
        }
    }

    /**
     * Child holder that pairs a card with the view the card creates; bindContentHolder reaches the
     * card through getCard to bind the item.
     */
    public final class CardHolder extends StickAdapter.ChildHolder {

        private BaseCard card;

        public final BaseCard getCard() {
            return this.card;
        }

        public CardHolder(BaseCard card, ViewGroup group) {
            // The card creates its own view for the parent before the holder exists, so card must
            // be non-null; the card is stored only after super returns.
            super(card.createView(group));
            this.card = card;
        }
    }
}
