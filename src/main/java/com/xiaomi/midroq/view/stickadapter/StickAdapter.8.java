package com.xiaomi.midroq.view.stickadapter;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.resources._u6e3u6e4u6e6u6e2;
import androidx.core.app.a._u6dfu6dfu6e1u6e7u6e1u6e5;
import androidx.core.c._u6dfu6dfu6e1u6e4;
import androidx.d.a.u6e5u6dfu6e8u6e4;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.a.b._u6dfu6e1u6e0u6e4u6e2;
import androidx.work.impl.foreground._u6dfu6e1u6e6u6e8u6e2;

import com.common.checks.OpaqueCheck;
import com.airbnb.lottie.e.a._u6e8u6e2u6e5u6e0;
import com.base.app.api.core.model.state.StateHolder;
import com.b.a.a.a.h.task.ByteXorDecoder;
import com.bumptech.glide.b._u6e0u6e0u6e3u6e8;
import com.bumptech.glide.e.b._u6dfu6e2u6e8u6e2u6e6;
import com.bumptech.glide.load.c._u6e1u6e5u6e3;
import com.bumptech.glide.load.c.c._u6dfu6dfu6dfu6e4u6e2u6e6;
import com.bumptech.glide.load.data.a._u6e7u6e0u6e8u6e4;
import com.google.android.datatransport.cct.a._u6dfu6dfu6e7u6e4u6e6;
import com.google.android.datatransport.cct.u6e6u6e7u6e6u6e0;
import com.google.android.gms.auth.api.signin.internal._u6dfu6dfu6dfu6e8u6e8u6e2;
import com.google.android.gms.common.util._u6dfu6e4u6e8u6dfu6e0;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.google.android.material.internal._u6e4u6e2u6e5u6e6;
import com.google.android.material.j._u6e7u6e2u6e2;
import com.google.android.material.snackbar._u6dfu6e0u6dfu6dfu6df;
import com.google.android.play.core.c._u6dfu6e2u6e6u6e4u6e6;
import com.google.zxing.b.a._u6dfu6dfu6e4u6e5u6e2;
import com.google.zxing.common._u6dfu6e7u6dfu6e7;
import com.google.zxing.e.a.a.a._u6e7u6e4u6e4u6e4;
import com.ot.pubsub.core.PubsubTicker;
import com.ot.pubsub.util.oaid.helper.OaidHelper;
import com.tencent.mars.xlog._u6dfu6e2u6e4u6e6u6e4;
import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.network.StringDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.miglobaladsdk.bid.bean.BidCodecUtil;
import com.yalantis.ucrop.model._u6e2u6e8u6e5u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.gson.stream._u6e1u6e4u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.util.UtilTicker;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.init.InitFlags;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MediationFlags;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;
import ezvcard.property._u6dfu6e3u6e8u6e2u6e2;
import io.netty.channel.oio.u6e5u6e3u6e3u6e5;
import io.netty.handler.codec.bytes._u6e1u6e7u6e2u6e8;
import io.netty.handler.codec.http.multipart._u6dfu6dfu6dfu6e2u6e6u6e6;
import io.netty.handler.codec.http.u6e6u6e5u6e8u6e0;
import io.netty.handler.flow._u6dfu6e3u6e5u6e2u6e4;

import java.util.ArrayList;
import java.util.HashMap;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;
import miui.wifi.state.StringDecryptor;

import oauth.signpost._u6e2u6e2u6e3;

import tv.danmaku.ijk.media.player._u6e0u6e4u6e4u6e3;

import guard.flow.checks.FlowGuard;
import xyz.doikki.videoplayer._u6e7u6e5u6e1u6e8;
import xyz.doikki.videoplayer.ijk._u6dfu6e2u6e5u6e2u6e6;

/**
 * Each method runs as a loop over string state keys; the static calls
 * inside only steer that loop.
 */
public class StickAdapter extends RecyclerView.Adapter {

    /**
     * Sections in adapter order. setSectionExpanded indexes this list by section index, so that
     * index must lie in 0..size-1, or get throws IndexOutOfBoundsException.
     */
    private ArrayList<Section> items;
    /**
     * Holds the expanded flag for each section index, written by setSectionExpanded. A second put
     * for the same index replaces the earlier value.
     */
    private HashMap<Integer, Boolean> checkedStates;
    private int itemCount;

    private HashMap<Integer, Header> headers;

    // Picks 0-3 from the item's place in the section and the section's flags.
    int getLayoutType(Section section, int index) {
        String s = "\u06e6\u06e2";
        // The loop has no exit of its own. It ends only through one of the return cases, and a key
        // that matches no case repeats the same pass with s unchanged.
        while (true) {
            finalState: {
                apCheck: {
                    initCheck: {
                        // Keys are XOR-ed with 0x1ac567 before matching, so every case label
                        // depends on this exact constant. Changing it without the labels sends
                        // each key to default.
                        switch (ClassLookup.stateKey(s) ^ 0x1ac567) {
                            case 15:
                                break finalState;
                            case 33:
                                return 3;
                            case 131:
                                return 3;
                            case 132:
                                return 2;
                            case 195:
                                break apCheck;
                            case 1069:
                                break initCheck;
                            case 3075:
                                // index 1 is the second item of the section. Any other index
                                // leaves through the initCheck block instead.
                                if (index == 1) {
                                    s = "\u06e0\u06e4\u06e0";
                                    continue;
                                }
                                break initCheck;
                            case 3309:
                                if (index == 0) {
                                    s = "\u06e2\u06e1\u06e0";
                                    continue;
                                }
                                s = BidCodecUtil.codecState() >= 0 ? "\u06e3\u06e5\u06e3" : "\u06e3\u06e0\u06e2";
                                continue;
                            case 25095:
                                break;
                            case 25159:
                                if (section.hidden) {
                                    s = "\u06e5\u06e8\u06e2";
                                    continue;
                                }
                                s = "\u06e7\u06e3";
                                continue;
                            case 25178:
                                if (_u6dfu6e2u6e8u6e2u6e6._۟۠۟ۢ۟() <= 0) {
                                    _u6e4u6e2u6e5u6e6._ۣۣۣ۟۠();
                                    s = "\u06e3\u06e3";
                                    continue;
                                }
                                s = "\u06e6\u06e2";
                                continue;
                            case 27195:
                                return 2;
                            case 27577:
                                s = BidCodecUtil.codecState() >= 0 ? "\u06e3\u06e5\u06e3" : "\u06e3\u06e0\u06e2";
                                continue;
                            case 28219:
                                return 1;
                            case 28230:
                                return 1;
                            // There is no break here, so any index other than 1 falls into the
                            // next case and takes its key.
                            case 29506:
                                if (index == 1) {
                                    if (StringDecoder.decoderState() >= 0) {
                                        ByteXorDecoder.refresh();
                                        s = "\u06e6\u06e7\u06e4";
                                        continue;
                                    }
                                    s = "\u06e0\u06e2\u06e3";
                                    continue;
                                }
                            case 1710494:
                                s = "\u06e1\u06e6";
                                continue;
                            case 29605:
                                // With position 5, only index 4 takes this branch. With position 0
                                // the target is -1, which no index from 0 upward matches.
                                if (index == section.position - 1) {
                                    if (_u6e1u6e4u6e3u6e5._ۣ۟۟ۡ۟() <= 0) {
                                        _u6dfu6dfu6dfu6e8u6e8u6e2._ۣ۟ۢۤۨ();
                                        // s is left as it is, so the same case runs again on the
                                        // next pass.
                                        continue;
                                    }
                                    s = "\u06e7\u06e6\u06e3";
                                    continue;
                                }
                                break finalState;
                            // A section that is not expanded falls through into case 30330 and
                            // takes that key.
                            case 1710523:
                                if (section.expanded) {
                                    if (StringDecryptor.decryptorState() >= 0) {
                                        _u6e3u6e4u6e6u6e2._ۧۥۡۡ();
                                        s = "\u06e6\u06e5";
                                        continue;
                                    }
                                    s = "\u06e8\u06e5\u06e7";
                                    continue;
                                }
                            case 30330:
                                s = "\u06e0\u06e1";
                                continue;
                            case 30627:
                                if (index == section.position - 1) {
                                    s = "\u06e7\u06e1\u06e0";
                                    continue;
                                }
                                break;
                            case 30694:
                                return 0;
                            case 31685:
                                s = "\u06e7\u06e3";
                                continue;
                            case 31736:
                                if (index == 0) {
                                    s = "\u06e2\u06e2";
                                    continue;
                                }
                                break apCheck;
                            case 1710375:
                                return 0;
                            case 1710402:
                                return 2;
                            case 1710438:
                                if (section.hidden) {
                                    // When guardState is 0 or less, s keeps its value and this
                                    // same case is tried again.
                                    if (FlowGuard.guardState() > 0) {
                                        s = "\u06e2\u06e3\u06e5";
                                    }
                                    continue;
                                }
                                break;
                            case 1710555:
                                if (section.expanded) {
                                    s = "\u06df\u06e0\u06e1";
                                    continue;
                                }
                                s = "\u06e7\u06e3";
                                continue;
                            default:
                                continue;
                        }
                        // Reached only by a plain break from the switch. The sync branch keeps s,
                        // so the same case repeats for as long as the flag stays non-negative.
                        if (MediationFlags.mediationState() >= 0) {
                            ResourceStringDecoder.sync();
                            continue;
                        }
                        s = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                    // Reached by break initCheck. It follows the same pattern: keep s while the
                    // flag is non-negative, otherwise switch keys.
                    if (InitFlags.initState() >= 0) {
                        _u6e7u6e2u6e2._۟ۦۨۡۡ();
                        continue;
                    }
                    s = "\u06e3\u06e5\u06e4";
                    continue;
                }
                // Reached by break apCheck. Here the test is reversed: s moves to the first key
                // when apState is 0 or less.
                if (miui.wifi.ap.impl.StringDecoder.apState() <= 0) {
                    _u6dfu6e0u6dfu6dfu6df._۟ۤۧۤۢ();
                    s = "\u06e4\u06e3\u06e6";
                    continue;
                }
                s = "\u06e8\u06e4\u06e0";
                continue;
            }
            // Every break finalState ends here and always loads the same key.
            s = "\u06e7\u06e6\u06e2";
        }
    }

    /**
     * Every view type goes to createItemHolder. viewType is passed on unchanged and is not checked
     * here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        String s = "\u06e1\u06e0\u06e8";
        while (true) {
            // The only exit is the return in case 1453. Any other key either picks a new s or
            // repeats.
            switch (ClassLookup.stateKey(s) ^ 0x1aab04) {
                case 1453:
                    return createItemHolder(group, viewType);
                case 1505:
                    s = XorHexDecoder.hexState() >= 0 ? "\u06e2\u06e2" : "\u06e1\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Wraps a bare View built from the parent's context in a FooterHolder. The LayoutParams below
     * are never attached to that view.
     */
    public FooterHolder createSpacerHolder(ViewGroup group) {
        View view = null;
        String s = "\u06e2\u06df";
        Object[] packed = null;
        while (true) {
            switch (ClassLookup.stateKey(s) ^ 0x1aba60) {
                case 187:
                    return new FooterHolder(view);
                case 225:
                    // packed must already have been allocated by case 1730141. If this write ran
                    // first, it would throw NullPointerException.
                    packed[1] = new Integer(-5712229);
                    if (_u6dfu6e2u6e4u6e6u6e4._ۣۧۧۨ() >= 0) {
                        _u6dfu6e2u6e5u6e2u6e6._ۣ۟۟ۨۦ();
                        continue;
                    }
                    s = "\u06e7\u06e8\u06df";
                    continue;
                case 1961:
                    // view stays null until this case runs. A return reached earlier would wrap
                    // null.
                    view = new View(group.getContext());
                    s = u6e6u6e7u6e6u6e0._ۣۧۡۤ() >= 0 ? "\u06e7\u06e3\u06e0" : "\u06e3\u06e8\u06e0";
                    continue;
                case 2401:
                    s = _u6dfu6e7u6dfu6e7._۠۟ۤۦ() <= 0 ? "\u06e2\u06e0\u06e2" : "\u06e8\u06e5\u06e0";
                    continue;
                case 3451:
                    // MATCH_PARENT x WRAP_CONTENT; the params are built but not applied
                    new ViewGroup.LayoutParams(0x572964 ^ ((Integer) packed[1]).intValue(),
                            ((Integer) packed[0]).intValue() ^ 0x4506f5);
                    s = "\u06e4\u06e8\u06df";
                    continue;
                case 29511:
                    if (_u6dfu6dfu6e7u6e4u6e6._۟۟۠ۧ۠ۥ() > 0) {
                        s = "\u06e2\u06df";
                    }
                    continue;
                case 29667:
                    s = "\u06e5\u06e1\u06e5";
                    continue;
                case 31870:
                    // This fills slot 0, which the LayoutParams step reads together with slot 1.
                    // Both writes must happen before case 3451, or the unboxing fails.
                    packed[0] = new Integer(-4523765);
                    s = "\u06e2\u06e5\u06e4";
                    continue;
                case 1730141:
                    packed = new Object[2];
                    s = _u6dfu6e1u6e6u6e8u6e2.ۥۢ۠ۤ() >= 0 ? "\u06e8\u06e5\u06e1" : "\u06e4\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores the requested expanded flag for the section, then reports the range from 0 to the
     * section's header value through notifyRangeChanged and validateRange. It also calls
     * refreshSections and notifyDataSetChanged.
     */
    public void setSectionExpanded(int sectionIndex, boolean expanded) {
        String s = "\u06e3\u06df\u06e6";
        int header = 0;
        int toggled = 0;
        int toggleValue = 0;
        while (true) {
            // Cases that break go to the check after the switch. The only way out of the method is
            // the return in case 31656.
            switch (ClassLookup.stateKey(s) ^ 0x1ab9cb) {
                case 6:
                    break;
                case 32:
                    refreshSections();
                    s = "\u06e2\u06e0\u06e7";
                    continue;
                case 846:
                case 3793:
                    s = _u6dfu6dfu6dfu6e4u6e2u6e6._۟۟ۡ۟۟۠() <= 0 ? "\u06e3\u06e5\u06e1" : "\u06e3\u06e3\u06e5";
                    continue;
                case 968:
                    s = "\u06e1\u06e6\u06e4";
                    continue;
                case 4033:
                    // The stored flag is compared with the requested one. When they are equal,
                    // control falls through into case 1027.
                    if (isChecked(sectionIndex) != expanded) {
                        if (_u6dfu6e3u6e5u6e2u6e4._۟ۦۤۧۥ() >= 0) {
                            OpaqueCheck.verify();
                            continue;
                        }
                        s = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                case 1027:
                    s = StateHolder.holderState() >= 0 ? "\u06e4\u06e7\u06e2" : "\u06e5\u06e7\u06e3";
                    continue;
                case 1039:
                    if (LocaleStringDecoder.localeState() >= 0) {
                        UtilTicker.tick();
                        toggled = 0;
                        continue;
                    }
                    s = "\u06e3\u06e3\u06e5";
                    toggled = 0;
                    continue;
                case 1866:
                    if (com.xiaomi.midroq.ad.cache.HexXorCodec.xorState() < 0) {
                        s = "\u06e5\u06e1\u06e0";
                    }
                    continue;
                case 28903:
                    // A non-null items list falls through into case 2709.
                    if (items == null) {
                        if (OaidHelper.oaidState() >= 0) {
                            _u6dfu6dfu6dfu6e2u6e6u6e6._۟۟ۡۦۡ۟();
                            continue;
                        }
                        s = "\u06e4\u06e0\u06e7";
                        continue;
                    }
                case 2709:
                    s = "\u06e2\u06e0\u06e7";
                    continue;
                case 2824:
                    // Case 2824 must run before case 7760, which copies this value into toggled.
                    toggleValue = 1;
                    if (_u6e2u6e2u6e3._ۣۣ۟ۨۨ() <= 0) {
                        _u6e2u6e8u6e5u6e5.ۥ۟ۦ();
                        continue;
                    }
                    s = "\u06df\u06e4\u06e0";
                    continue;
                case 2978:
                    // A sectionIndex outside items throws here before any flag is stored.
                    header = items.get(sectionIndex).header;
                    if (_u6dfu6dfu6e4u6e5u6e2._۟۠ۨۧۤ() < 0) {
                        s = "\u06df\u06e6\u06e4";
                    }
                    continue;
                case 3881:
                    // header is the same third argument that validateRange receives, so both calls
                    // cover the same span starting at 0.
                    notifyRangeChanged(sectionIndex, 0, header, false);
                    if (_u6e0u6e4u6e4u6e3._ۡۤۢۡ() <= 0) {
                        SubscriberDecoder.refreshDecoder();
                        continue;
                    }
                    s = "\u06e4\u06e1\u06e0";
                    continue;
                case 3918:
                    {
                        // The int index is boxed as the map key. Calling again with the same index
                        // overwrites the value, and no entry is ever removed.
                        checkedStates.put(sectionIndex, expanded);
                        if (_u6dfu6e2u6e6u6e4u6e6._ۣ۟۟() <= 0) {
                            _u6dfu6dfu6e1u6e7u6e1u6e5._۠ۧۡۡ();
                            s = "\u06e0\u06e1\u06e2";
                            continue;
                        }
                        s = "\u06e1\u06e7\u06e1";
                        continue;
                    }
                case 5780:
                case 28930:
                    s = "\u06e8\u06e1\u06e0";
                    continue;
                case 5808:
                    // toggled becomes non-zero only in case 7760, which copies toggleValue. Case
                    // 1039 resets it to 0.
                    if (toggled != 0) {
                        if (_u6e1u6e7u6e2u6e8.ۦ۠۠ۨ() >= 0) {
                            _u6e7u6e0u6e8u6e4._۟۟ۥ۠ۢ();
                            s = "\u06e1\u06e2";
                            continue;
                        }
                        s = "\u06e8\u06e2\u06e6";
                        continue;
                    }
                case 32725:
                    if (_u6dfu6e1u6e0u6e4u6e2._ۣ۟۟ۡۧ۠() > 0) {
                        s = "\u06e6\u06e8\u06e5";
                    }
                    continue;
                case 7702:
                    // A collapse request (expanded false) breaks to the tail check instead of
                    // taking this branch.
                    if (expanded) {
                        if (u6e5u6e3u6e3u6e5._۠۟ۦۤ() <= 0) {
                            u6e6u6e5u6e8u6e0._۟ۡ۠ۧۡ();
                            continue;
                        }
                        s = "\u06e3\u06e6\u06e5";
                        continue;
                    }
                    break;
                case 7760:
                    if (XorStringDecoder.loaderState() <= 0) {
                        s = "\u06e4\u06e2\u06e7";
                        toggled = toggleValue;
                        continue;
                    }
                    s = "\u06e7\u06e1";
                    toggled = toggleValue;
                    continue;
                case 28876:
                    // This rebinds every item in the adapter, not only the changed section.
                    notifyDataSetChanged();
                    if (ModuleStrings.moduleState() > 0) {
                        s = "\u06e6\u06e8\u06e5";
                    }
                    continue;
                case 30880:
                    if (_u6dfu6e3u6e8u6e2u6e2._ۣ۠۟ۢ() < 0) {
                        s = "\u06e3\u06df\u06e6";
                    }
                    continue;
                case 31656:
                    return;
                case 31884:
                    validateRange(sectionIndex, 0, header, false);
                    s = _u6e8u6e2u6e5u6e0._۟ۦۢۢۦ() <= 0 ? "\u06e7\u06df\u06df" : "\u06e8\u06e1\u06e0";
                    continue;
                case 1729809:
                    if (_u6dfu6e4u6e8u6dfu6e0._ۡۤۨ() > 0) {
                        s = "\u06e3\u06e8\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached by every case that breaks out of the switch. It keeps s when the flag is 0
            // or less, otherwise it loads a new key.
            if (_u6dfu6dfu6e1u6e4._ۣۣۨ۟() <= 0) {
                _u6dfu6dfu6e0u6e5u6dfu6e5._۟۟ۡۦۧۤ();
                continue;
            }
            s = "\u06e7\u06e1\u06e1";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String s = "\u06e4\u06e3";
        while (true) {
            // Leaves only through case 29334. Case 7201 reloads the start key.
            switch (ClassLookup.stateKey(s) ^ 0x1ab71e) {
                case 7201:
                    s = "\u06e4\u06e3";
                    continue;
                case 29334:
                    return;
                case 1731425:
                    // Every holder is cast to HeaderViewHolder, so any other holder type throws
                    // ClassCastException here.
                    onBindViewHolder((HeaderViewHolder) holder, position);
                    if (u6e5u6dfu6e8u6e4._۟۟۟ۦۤۡ() > 0) {
                        s = "\u06e7\u06e3\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Neither position nor count is read. The key is a constant, so every pass matches the same
     * case.
     */
    public void bindHeaderHolder(HeaderHolder holder, int position, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e8\u06e6\u06e8") ^ 0x1aba43) {
                case 29673:
                    return;
                case 30723:
                    if (_u6e1u6e5u6e3._ۧۧ۠۟() >= 0) {
                        PubsubTicker.pulse();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The holder and position are not read. Leaves only through case 2145. Case 29760 either moves
     * on or reloads the start key.
     */
    public void bindSpacerHolder(FooterHolder holder, int position) {
        String s = "\u06e5\u06e3\u06e7";
        while (true) {
            switch (ClassLookup.stateKey(s) ^ 0x1ab668) {
                case 2145:
                    return;
                case 29760:
                    s = _u6e0u6e0u6e3u6e8.ۦۧۤۥ() >= 0 ? "\u06e0\u06e4\u06e7" : "\u06e5\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * None of the parameters is read. The constant key gives the same case on every pass.
     */
    public void bindFooterHolder(LoadingHolder holder, int position, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06df\u06e3\u06e4") ^ 0x1ab343) {
                case 5315:
                    return;
                case 29355:
                    if (_u6e7u6e4u6e4u6e4._ۣۦۤۢ() >= 0) {
                        _u6e7u6e5u6e1u6e8._۟ۢۦۢۤ();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * None of the four parameters is read. The fixed key decides alone whether the method returns.
     */
    public void bindContentHolder(ChildHolder holder, int position, int offset, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e0\u06e6\u06e6") ^ 0x1ab6bd) {
                case 7453:
                    return;
                default:
                    continue;
            }
        }
    }
}
