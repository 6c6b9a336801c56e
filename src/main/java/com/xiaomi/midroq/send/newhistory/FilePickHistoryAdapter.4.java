package com.xiaomi.midroq.send.newhistory;
import a.f._u6dfu6e0u6dfu6e3u6e8;
import a.f.b.j;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.content.res.u6e5u6e4u6e6u6e1;
import androidx.appcompat.view._u6e4u6e4u6e6u6e5;
import androidx.core.b.u6e5u6e6u6e5u6df;
import androidx.core.content.a._u6dfu6dfu6e0u6e8u6e3u6e2;
import androidx.core.f._u6dfu6dfu6e4u6e6u6e6;
import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;
import androidx.work.impl.a.b._u6dfu6e1u6e0u6e4u6e2;
import com.google.android.datatransport.runtime._u6e4u6e4u6e8u6e5;
import com.google.android.gms.actions._u6dfu6e1u6e4u6e1u6e2;
import com.google.android.gms.ads._u6e2u6e2u6e3u6df;
import com.google.android.gms.ads.h5._u6dfu6dfu6dfu6e8u6e8u6e5;
import com.google.android.gms.ads.interstitial._u6e8u6e4u6e1u6e5;
import com.google.android.gms.ads.rewardedinterstitial._u6e0u6e8u6e7u6e7;
import com.google.android.gms.auth.api.signin.internal._u6dfu6dfu6dfu6e8u6e8u6e2;
import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.google.android.gms.cloudmessaging._u6dfu6e7u6e4u6e2;
import com.google.android.gms.common.server.u6e5u6e1u6e6u6e2;
import com.google.android.material.badge.u6e5u6e8u6e5;
import com.google.android.material.d._u6e2u6e4;
import com.google.android.material.snackbar._u6dfu6e0u6dfu6dfu6df;
import com.google.android.play.core.common._u6dfu6e4u6e4u6e4u6e1;
import com.google.firebase.encoders.json._u6e1u6e5u6e2u6e2;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.google.firebase.remoteconfig._u6e2u6e3u6e4;
import com.google.zxing.c.a.u6e5u6e3u6e4u6e3;
import com.google.zxing.common._u6dfu6e0u6dfu6e8;
import com.google.zxing.client.android._u6dfu6e0u6e3u6e3u6e8;
import com.google.zxing.maxicode.u6e5u6dfu6e1u6e4;
import com.google.zxing.f.c._u6dfu6e6u6dfu6e4u6e5;
import com.miui.zeus.b.c._u6dfu6e5u6dfu6e8u6e1;
import com.ot.pubsub.util.oaid._u6e3u6e2u6dfu6e2;
import com.xiaomi.midroq.StringDecoder;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoder;
import com.xiaomi.midroq.cache.HexXorStrings;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.CardStateProbe;
import com.xiaomi.midroq.send.card.SubItemsCard;
import com.xiaomi.midroq.send.card.TransGroupCard;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.sender.service.SenderServiceProbe;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.view.stickadapter.StickyAdapter;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.miglobaladsdk.rewardedvideoad._u6dfu6e3u6e7u6e1u6e0;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.gson.stream._u6e1u6e4u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid._u6dfu6e3u6e3u6e1u6e0;
import com.zeus.gmc.sdk.mobileads.msa.analytics._u6dfu6dfu6e5u6e2u6e0;

import d.a.b._u6e7u6e2u6e2u6e3;
import io.netty.handler.codec.bytes._u6e1u6e7u6e2u6e8;
import io.netty.handler.codec.http.multipart._u6dfu6dfu6dfu6e2u6e6u6e6;
import io.netty.handler.proxy.u6e6u6e5u6e4u6e4;
import j$.util.function._u6dfu6e0u6e4u6e4u6e4;
import java.util.List;
import rensafen.api.transmitter.device.StringDecoder2Device;
import rensafen.service.download.impl.StringDecoder2;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerHexDecoder;
import rensafen.typedef.device.OpaqueCheckAp;
import miui.wifi.ap.impl.hacker.reflector.StringDecryptor;
import miui.wifi.p2p.BytesDecoder;

/**
 * Adapter for the file-pick history list. Group headers come from onCreateViewHolder2 as
 * GroupViewHolder. Child rows get a view type code from getItemOffset, and createStickyHolder
 * builds the holder for that code.
 */
public class FilePickHistoryAdapter extends TransItemAdapter {
    /**
     * Character table shared by both holder-creation methods. Each call passes its own offset,
     * length and key, so the same table yields different strings.
     */
    private static final short[] STRING_DATA;
    private Context context;
    /**
     * Indexed by groupPos, and each entity's getTransItems() is indexed by itemPos, so both must
     * be in range.
     */
    private List<TransItemsHistoryEntity> entities;

    // Each state string is hashed to pick the next step of the switch.
    @Override
    public StickyAdapter.GroupHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        int key = 0;
        short[] data = null;
        View view = null;
        Object[] keys = null;
        String state = "\u06e5\u06e0\u06df";
        // The only exit is a return. Every other case leaves with continue or break, and the next
        // pass dispatches on the hash of whatever state then holds.
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ac90b) {
                case 71:
                    if (_u6dfu6e3u6e3u6e1u6e0._۟۟۠۟ۧۡ() > 0) {
                        state = "\u06e5\u06e0\u06df";
                    }
                    continue;
                case 128:
                    // All three decode arguments are an XOR of a stored Integer with a constant.
                    // Changing either side changes the decoded text, and keys must already hold
                    // all three entries when this case runs.
                    j.b(view,
                            StringDecoder.decode(data, 0x75e629 ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x5bae37, 0x17bce8 ^ key));
                    if (_u6dfu6e3u6e7u6e1u6e0._۟ۧ۟ۧۤ() <= 0) {
                        _u6e2u6e2u6e3u6df._۟ۤۨۤ۠();
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e0";
                    continue;
                case 25096:
                    keys[2] = new Integer(6008325);
                    if (_u6e4u6e4u6e6u6e5._ۣۡ۟۠() < 0) {
                        state = "\u06e3\u06e3\u06e5";
                    }
                    continue;
                case 25233:
                    data = STRING_DATA;
                    if (_u6dfu6dfu6e4u6e6u6e6._۟ۡ۠۠ۡ() > 0) {
                        state = "\u06e4\u06e8\u06e2";
                    }
                    continue;
                case 29653:
                    key = (Integer) keys[0];
                    if (_u6dfu6dfu6e0u6e8u6e3u6e2._۟۠ۥۤۡ() >= 0) {
                        _u6e3u6e2u6dfu6e2._ۤۥ۠ۡ();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e8";
                    continue;
                case 29871:
                    // keys stays null until this allocation, so every case that reads or writes
                    // keys[n] depends on it having run first.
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
                    // view must already hold the inflated layout when this case is reached, or the
                    // holder wraps null.
                    return new GroupViewHolder(view);
                case 32654:
                    state = _u6dfu6dfu6dfu6e8u6e8u6e5._۟ۦۣۣ۟() >= 0 ? "\u06e7\u06e1\u06e8" : "\u06e5\u06e4\u06e0";
                    continue;
                case 32694:
                    // Passing parent with attachToRoot false gives the view its layout params
                    // without attaching it, leaving RecyclerView to add it itself. The layout id
                    // comes from XOR of a constant with a string hash, so both must stay paired.
                    view = inflater.inflate(0x7f17c5ac ^ _u6dfu6e3u6e6u6e7._۟۠ۤۤ_3("\u06e7\u06e2\u06e6"), parent, false);
                    if (StringDecoder2.check() <= 0) {
                        _u6e0u6e8u6e7u6e7._۟۟۟ۡ۟ۨ();
                        state = "\u06df\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e0";
                    continue;
                case 1709332:
                    keys[1] = new Integer(7727012);
                    if (HandlerHexDecoder.scan() > 0) {
                        state = "\u06e0\u06e1\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getItemOffset(int groupPos, int itemPos) {
        // Each candidate type is kept in its own local and copied into viewType by a later case.
        // viewType starts at 0 and is what case 7487 returns.
        TransItem item = null;
        String state = "\u06e6\u06e7";
        int otherType = 0;
        int thirdSetType = 0;
        int secondSetType = 0;
        String extension = null;
        int secondListType = 0;
        int viewType = 0;
        TransItemWithList listItem = null;
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aa75d) {
                case 164:
                    state = "\u06e2\u06e4\u06e0";
                    continue;
                case 195:
                    // A list type of 1 selects type 102, which createStickyHolder treats
                    // specially.
                    if (listItem.getListType() == 1) {
                        secondListType = 102;
                        state = "\u06e1\u06e1\u06e4";
                        continue;
                    }
                    // Leaving the switch hands the next state to the check after it. If that check
                    // is not negative, the same state is dispatched again.
                    break;
                case 3302:
                    // Membership in systemNameSet selects type 18. Otherwise control falls through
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
                    if (_u6e7u6e2u6e2u6e3._ۣۡۢۤ() >= 0) {
                        viewType = secondListType;
                        continue;
                    }
                    state = "\u06e5\u06df\u06e3";
                    viewType = secondListType;
                    continue;
                case 3512:
                    // FileUtils.getExtension needs item to be set by case 1735580 first. An
                    // extension in applicationNameSet keeps this path. Otherwise it falls through
                    // into case 2460.
                    extension = FileUtils.getExtension(item.fileName);
                    if (NameRegistry.applicationNameSet.contains(extension)) {
                        if (_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() < 0) {
                            state = "\u06e0\u06e6\u06e0";
                        }
                        continue;
                    }
                case 2460:
                    if (_u6dfu6e6u6dfu6e4u6e5._ۢۥۧۢ() >= 0) {
                        state = "\u06e1\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e2";
                    continue;
                case 3110:
                    if (StringTableB.check() >= 0) {
                        WelcomeDecoder.check();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                case 3166:
                    state = u6e5u6e8u6e5._ۧۡ۟۠() <= 0 ? "\u06e1\u06e0\u06e8" : "\u06e4\u06df\u06e8";
                    continue;
                case 3271:
                    // A fixed type code that needs no lookup on the item.
                    viewType = 17;
                    if (_u6dfu6e4u6e4u6e4u6e1._ۢۢۡ() <= 0) {
                        _u6dfu6dfu6e5u6e2u6e0._ۣۦ۠ۤ();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e4";
                    continue;
                case 3324:
                    break;
                case 3485:
                    if (_u6dfu6e7u6e4u6e2._۟۠ۥۦۧ() >= 0) {
                        SenderServiceProbe.check();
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
                    // This cast requires item to be a TransItemWithList. A list type of 0 moves to
                    // a new state, and any other value falls through into case 5397.
                    listItem = (TransItemWithList) item;
                    if (listItem.getListType() == 0) {
                        state = "\u06e6\u06e4\u06e5";
                        continue;
                    }
                case 5397:
                    state = "\u06df\u06e4\u06e3";
                    continue;
                case 6868:
                    if (_u6e2u6e3u6e4._۟۟ۨ۠ۦ() <= 0) {
                        u6e6u6e5u6e4u6e4._۟۟۟۟ۨۤ();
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
                    if (_u6dfu6e0u6dfu6dfu6df._۟ۤۧۤۢ() <= 0) {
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
                    // Membership in commonNameSet selects type 19. Otherwise control falls through
                    // into case 28278.
                    if (NameRegistry.commonNameSet.contains(extension)) {
                        thirdSetType = 19;
                        state = "\u06e5\u06e0\u06e3";
                        continue;
                    }
                case 28278:
                    state = "\u06e3\u06e4\u06e0";
                    continue;
                case 1735580:
                    // Throws IndexOutOfBoundsException if groupPos or itemPos is out of range.
                    // Items that are not TransItemWithList fall through into case 25274 instead of
                    // taking the list-type branch.
                    item = (TransItem) entities.get(groupPos).getTransItems().get(itemPos);
                    if (item instanceof TransItemWithList) {
                        if (_u6e1u6e5u6e2u6e2._ۣ۟۟ۡۥ() <= 0) {
                            continue;
                        }
                        state = "\u06e7\u06e3\u06e6";
                        continue;
                    }
                case 25274:
                    if (_u6dfu6e1u6e0u6e4u6e2._ۣ۟۟ۡۧ۠() <= 0) {
                        HexStringCipher.check();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e5";
                    continue;
                case 26298:
                    // Type 101 is the other code createStickyHolder handles without CardFactory.
                    viewType = 101;
                    state = "\u06e8\u06df\u06df";
                    continue;
                case 28565:
                    if (HexXorStrings.check() >= 0) {
                        _u6dfu6e5u6dfu6e8u6e1._۟۟ۡۤ۠۠();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e8";
                    continue;
                case 1735679:
                    if (_u6dfu6e0u6dfu6e8._۠ۥۡ() >= 0) {
                        viewType = secondSetType;
                        continue;
                    }
                    state = "\u06df\u06e7\u06e1";
                    viewType = secondSetType;
                    continue;
                default:
                    continue;
            }
            // Only a negative result changes state here. Otherwise the switch runs again on the
            // state set before the break.
            if (StringDecoder2Device.check() < 0) {
                state = "\u06e4\u06df\u06e3";
            }
        }
    }

    @Override
    public StickyAdapter.ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        StickyAdapter.ChildHolder subItemsHolder = null;
        BaseCard card = null;
        Object[] keys = null;
        int key = 0;
        short[] data = null;
        StickyAdapter.ChildHolder holder = null;
        String state = "\u06e7\u06e7\u06df";
        StickyAdapter.ChildHolder groupCardHolder = null;
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ab2e0) {
                case 444:
                    state = "\u06e7\u06e7\u06df";
                    continue;
                case 479:
                    keys[1] = new Integer(4203231);
                    state = _u6e7u6e2u6e8._ۢۦۢۨ() >= 0 ? "\u06e7\u06e3\u06e3" : "\u06e1\u06e7\u06e0";
                    continue;
                case 1218:
                    state = "\u06e5\u06e7\u06e8";
                    continue;
                case 2207:
                    if (_u6dfu6e1u6e4u6e1u6e2._۟ۥۧۨۥ() != 0) {
                        BytesDecoder.check();
                        holder = groupCardHolder;
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e5";
                    holder = groupCardHolder;
                    continue;
                case 3140:
                    // Type 102 leaves the switch through break instead of moving to the next state
                    // like the other types.
                    if (viewType != 102) {
                        state = "\u06e7\u06e4\u06e3";
                        continue;
                    }
                    break;
                case 3174:
                    state = u6e5u6e3u6e4u6e3._۟ۥۢۡ۟() <= 0 ? "\u06e7\u06e8\u06df" : "\u06e1\u06e5\u06e1";
                    continue;
                case 3943:
                    // Holder for sub-item rows, built directly rather than through CardFactory.
                    subItemsHolder = new CardHolder(new SubItemsCard(context), parent);
                    if (_u6dfu6dfu6dfu6e8u6e8u6e2._ۣ۟ۢۤۨ() <= 0) {
                        _u6e4u6e4u6e8u6e5._۟۟۠ۤۧ();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e3";
                    continue;
                case 3945:
                    if (u6e5u6dfu6e1u6e4._ۤۤۤ۠() != 0) {
                        holder = subItemsHolder;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    holder = subItemsHolder;
                    continue;
                case 3950:
                    // Wraps the card from CardFactory and falls through to the shared return, so
                    // card must be set by now.
                    holder = new CardHolder(card, parent);
                case 7550:
                    return holder;
                case 5441:
                case 29546:
                    state = _u6e2u6e4._۟ۦۨ۟۠() >= 0 ? "\u06e8\u06e7\u06e7" : "\u06e1\u06e8\u06e5";
                    continue;
                case 5443:
                    if (_u6e8u6e4u6e1u6e5._۟ۥۣۢ۟() > 0) {
                        state = "\u06e3\u06e0\u06df";
                    }
                    continue;
                case 6625:
                    key = (Integer) keys[2];
                    if (_u6dfu6e0u6dfu6e3u6e8._ۣۢ۟ۤ() <= 0) {
                        _u6dfu6e0u6e4u6e4u6e4._ۣ۟ۡ۠۠();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                case 7578:
                    keys[0] = new Integer(6207737);
                    if (_u6e1u6e7u6e2u6e8.ۦ۠۠ۨ() >= 0) {
                        OpaqueCheckAp.check();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e8";
                    continue;
                case 7645:
                    // Type 101 falls through into case 1732258. Any other type stays here unless
                    // the check moves it on.
                    if (viewType != 101) {
                        if (u6e5u6e4u6e6u6e1._ۤۦۧۤ() < 0) {
                            state = "\u06e5\u06e8\u06e7";
                        }
                        continue;
                    }
                case 1732258:
                    if (_u6e1u6e4u6e3u6e5._ۣ۟۟ۡ۟() > 0) {
                        state = "\u06e8\u06e4\u06e1";
                    }
                    continue;
                case 29924:
                    keys[2] = new Integer(5657158);
                    if (StringDecryptor.check() <= 0) {
                        _u6e1u6e4u6e3u6e5._ۣ۟۟ۡ۟();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                case 30495:
                    keys = new Object[3];
                    if (_u6dfu6dfu6dfu6e2u6e6u6e6._۟۟ۡۦۡ۟() >= 0) {
                        state = "\u06df\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    continue;
                case 30500:
                    // The same XOR scheme as in onCreateViewHolder2 with different constants.
                    // keys[0], keys[1] and keys[2] must all be filled first, and key comes from
                    // keys[2].
                    j.b(card, u6e5u6e6u6e5u6df._ۣۤۡ۟(data, 0x402360 ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x5eb8d4, 0x565b67 ^ key));
                    if (_u6dfu6e3u6e1u6e1._۟۟۠ۥۦۡ() <= 0) {
                        _u6dfu6e0u6e3u6e3u6e8._ۡۤۤۥ();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e8";
                    continue;
                case 30534:
                    // Every view type other than the specially handled ones gets its card from
                    // CardFactory, which receives this adapter, the view type, the context and the
                    // inflater.
                    card = CardFactory.create(this, viewType, context, inflater);
                    if (ContactsByteCodec.check() >= 0) {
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
                    // Holder for group cards, built directly from TransGroupCard with the given
                    // parent.
                    groupCardHolder = new CardHolder(new TransGroupCard(context), parent);
                    if (XorStringDecoder.check() <= 0) {
                        CardStateProbe.check();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e0";
                    continue;
                case 1732157:
                    data = STRING_DATA;
                    if (u6e5u6e1u6e6u6e2._ۧۨۦۢ() >= 0) {
                        CardStateProbe.check();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }
            // After a break the next state depends only on this check, not on viewType.
            state = BytesDecoder.check() != 0 ? "\u06e1\u06e8\u06e4" : "\u06e5\u06df\u06e1";
        }
    }
}
