package com.xiaomi.midroq.view.stickadapter;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.a.a.b._u6dfu6dfu6dfu6e4u6e6u6e6;
import androidx.constraintlayout.b.a._u6dfu6dfu6dfu6e3u6e5;
import androidx.core.c._u6dfu6dfu6e1u6e4;
import androidx.legacy.v4.u6e6u6e2u6e6u6e2;
import androidx.recyclerview.widget.RecyclerView;
import com.base.adapter.library.core.anim.effect.AnimHelper;
import com.base.adapter.library.core.helper.AdapterHelper;
import com.bumptech.glide.e.b._u6dfu6e2u6e8u6e2u6e6;
import com.bumptech.glide.load.c.f.u6e5u6e8u6e0u6e0;
import com.google.android.gms.actions._u6dfu6dfu6e1u6e0u6e6;
import com.google.android.gms.ads.internal.client._u6dfu6e0u6e8u6e6u6e7;
import com.google.android.gms.common.annotation._u6e3u6e8u6e3u6e7;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.google.android.material.d._u6e2u6e4;
import com.google.firebase.crashlytics.internal.send._u6dfu6dfu6e1u6e4u6e1u6e5;
import com.google.zxing.maxicode._u6e2u6e5u6e2;
import com.miui.flow.guard.MiuiFlowGuard;
import com.ot.pubsub.helper.PubsubHelper;
import com.ot.pubsub.util.oaid.ObfStringDecoder;
import com.xiaomi.commonlibrary.recycleview.helper.RecycleHelper;
import com.xiaomi.globalmiuiapp.common.view.StringCodec;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoderThird;
import com.xiaomi.midroq.crypto2.StringDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderB;
import com.xiaomi.miglobaladsdk.AdSdkStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsA;
import ezvcard.u6e5u6e3u6e0u6e4;
import io.netty.channel.oio.u6e5u6e3u6e3u6e5;
import io.netty.handler.codec.base64._u6e7u6e0u6e1u6e2;

import java.util.ArrayList;
import java.util.HashMap;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecC;
import org.jetbrains.anko._u6e1u6e2u6e4u6e1;
import shared.flow.check.ListHelper;

// Control flow in this class is dispatched through hashed state strings.
public class StickAdapter extends RecyclerView.Adapter {

    /**
     * Section entries are looked up by adapter position in removeItem and insertItem, so position
     * must be below items.size() or get throws IndexOutOfBoundsException.
     */
    private ArrayList<Section> items;
    /**
     * Offsets with no key in this map read as unchecked in isChecked.
     */
    private HashMap<Integer, Boolean> checkedStates;
    private HashMap<Integer, Header> headers;

    /**
     * Base holder for every row kind here; subclasses add no behaviour except ChildHolder, which
     * adds its own depth.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private int depth;
        private int width;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        void setWidth(int width) {
            String state = "\u06df\u06e5\u06df";

            // The loop ends only in the returning case; an unmatched value hits default and
            // repeats with the same state string.
            while (true) {
                switch (ClassLookup.decode(state) ^ 0x1aa706) {
                    case 191:
                        this.width = width;
                        state = "\u06e4\u06e3\u06e1";
                        continue;
                    case 7492:
                        return;
                    case 26216:
                        // This branch only moves the state back to its starting string and never
                        // writes width.
                        if (HexXorDecoderB.value() < 0) {
                            state = "\u06df\u06e5\u06df";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

        private void setDepth(int depth) {
            String state = "\u06e8\u06e5\u06df";

            while (true) {
                switch (ClassLookup.decode(state) ^ 0x1aaf24) {
                    case 26179:
                        return;
                    case 26278:
                        this.depth = depth;
                        state = "\u06e8\u06e4\u06e3";
                        continue;
                    case 1733401:
                        // Like the guard in setWidth, this only resets the state string and leaves
                        // depth untouched.
                        if (_u6dfu6dfu6e1u6e4._ۣۣۨ۟() > 0) {
                            state = "\u06e8\u06e5\u06df";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

    }

    public static class HeaderHolder extends HeaderViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterHolder extends HeaderViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LoadingHolder extends HeaderViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildHolder extends HeaderViewHolder {

        /**
         * This field hides HeaderViewHolder.depth, so ChildHolder.setDepth updates only this copy
         * and the inherited field keeps its own value.
         */
        private int depth;

        public ChildHolder(View itemView) {
            super(itemView);
        }

        /**
         * HeaderViewHolder.setDepth is private, so this method is a separate method, not an
         * override.
         */
        private void setDepth(int depth) {
            String state = "\u06e0\u06e0\u06e8";

            while (true) {
                switch (ClassLookup.decode(state) ^ 0x1abe20) {
                    case 2267:
                        return;
                    case 4512:
                        if (u6e5u6e3u6e0u6e4.ۥ۟ۡ() < 0) {
                            state = "\u06e0\u06e0\u06e8";
                        }
                        continue;
                    case 5320:
                        this.depth = depth;
                        state = "\u06e3\u06e7\u06df";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds per-header checked flags; removeItem clears them through getOrCreateHeader(position).
     */
    private static class Header {
        SparseBooleanArray checkedItems;

        private Header() {
            String state = "\u06e0\u06e1\u06e0";

            while (true) {
                switch (ClassLookup.decode(state) ^ 0xdcbb) {
                    case 1728892:
                        state = "\u06e0\u06e1\u06e0";
                        continue;
                    case 1730300:
                        return;
                    case 1734212:
                        // The constructor is the only place that assigns checkedItems.
                        checkedItems = new SparseBooleanArray();
                        state = "\u06e4\u06e3\u06e6";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Plain data record; section and header are the values handed to collapseSection and
     * expandSection.
     */
    private static class Section {
        int section;
        int position;
        int header;
        boolean hidden;
        boolean expanded;
    }

    /**
     * Returns either -1 or getOffset(section, 0), the offset of the section's first entry.
     */
    public int getHeaderPosition(int section) {
        String state = "\u06e1\u06e8\u06e8";

        while (true) {
            int result;
            switch (ClassLookup.decode(state) ^ 0x1abde5) {
                case 1065:
                    result = -1;
                    break;
                case 1925:
                    if (u6e5u6e8u6e0u6e0._۟ۡۢۥ() >= 0) {
                        _u6e2u6e5u6e2._ۧ۟۟۟();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e8";
                    continue;
                case 4676:
                    // Without a break, a false isHeaderPinned result falls through into the next
                    // case label and runs its check.
                    if (isHeaderPinned(section)) {
                        state = "\u06e0\u06e4\u06e6";
                        continue;
                    }
                case 30924:
                    if (_u6dfu6dfu6e1u6e4u6e1u6e5.ۦۡۡ۟() < 0) {
                        state = "\u06e4\u06df\u06e7";
                    }
                    continue;
                case 5767:
                    result = getOffset(section, 0);
                    break;
                default:
                    continue;
            }
            return result;
        }
    }

    /**
     * Returns the stored flag when offset has an entry and false otherwise.
     */
    public boolean isChecked(int offset) {
        String state = "\u06e1\u06df\u06df";

        while (true) {
            boolean checked;
            switch (ClassLookup.decode(state) ^ 0x1ac529) {
                case 25192:
                    break;
                case 27560:
                    if (checkedStates.containsKey(offset)) {
                        state = "\u06e4\u06df\u06df";
                        continue;
                    }
                    break;
                case 30914:
                    checked = false;
                    return checked;
                case 31981:
                    checked = checkedStates.get(offset).booleanValue();
                    return checked;
                case 1710537:
                    if (ListHelper.value() <= 0) {
                        ObfStringDecoder.flush();
                        continue;
                    }
                    state = "\u06e1\u06df\u06df";
                    continue;
                default:
                    continue;
            }
            // Only the break cases reach here; this code just picks the next state string and
            // never returns.
            if (_u6dfu6dfu6dfu6e3u6e5._۟۟۠ۢۨۨ() >= 0) {
                StringDecoder.apply();
                state = "\u06e4\u06e1\u06e8";
                continue;
            }
            state = "\u06e5\u06e2\u06e8";
        }
    }

    /**
     * Collapses the section at position, clears that header's checked items, then rebuilds and
     * resets through buildSections and reset.
     */
    public void removeItem(int position) {
        // section starts null, so the collapse case must run only after items.get(position) has
        // loaded it, or section.section throws NullPointerException.
        Section section = null;
        String state = "\u06e1\u06e1\u06e7";

        while (true) {
            switch (ClassLookup.decode(state) ^ 0x1ac1ac) {
                case 105:
                case 30667:
                    if (_u6e2u6e4._۟ۦۨ۟۠() >= 0) {
                        PubsubHelper.run();
                        state = "\u06df\u06e7";
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                case 1189:
                    buildSections();
                    if (CodecStringsA.value() < 0) {
                        state = "\u06e3\u06e8\u06e8";
                    }
                    continue;
                case 2369:
                    buildSections();
                    if (_u6e3u6e8u6e3u6e7._ۧۧۤۡ() >= 0) {
                        AnimHelper.run();
                        state = "\u06e8\u06e2\u06e5";
                        continue;
                    }
                    state = "\u06e1\u06e0";
                    continue;
                case 26317:
                    getOrCreateHeader(position).checkedItems.clear();
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 27351:
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 27470:
                    return;
                case 28401:
                    collapseSection(section.section, section.header);
                    state = _u6e7u6e0u6e1u6e2._۟ۦۦۥۣ() >= 0 ? "\u06e0\u06e3\u06df" : "\u06df\u06e2\u06e4";
                    continue;
                case 28490:
                    break;
                case 28523:
                    // A null list routes to another state instead of calling get on it.
                    if (items == null) {
                        state = "\u06e8\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 29389:
                    state = "\u06e3\u06e2\u06e6";
                    continue;
                case 30351:
                    section = items.get(position);
                    state = "\u06e1\u06e6\u06e2";
                    continue;
                case 1711539:
                    reset();
                    if (u6e6u6e2u6e6u6e2._ۣۢۢۥ() >= 0) {
                        AdSdkStringDecoder.run();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e7";
                    continue;
                default:
                    continue;
            }
            if (XorStringDecoderThird.value() >= 0) {
                _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                state = "\u06e0\u06e3\u06e4";
                continue;
            }
            state = "\u06e7\u06df\u06e1";
        }
    }

    /**
     * Expands the section at position and rebuilds the section list through buildSections,
     * rebuildSections and reset.
     */
    public void insertItem(int position) {
        Section oldSection = null;
        ArrayList<Section> newItems = null;
        // version is unboxed in the rebuildSections case, so it must be assigned first; a null
        // value there throws NullPointerException from intValue.
        Integer version = null;
        String state = "\u06e6\u06e7\u06df";

        while (true) {
            switch (ClassLookup.decode(state) ^ 0x1ab71d) {
                case 28:
                    buildSections();
                    state = "\u06e3\u06e2\u06e5";
                    continue;
                case 379:
                    // oldSection starts null and is set only by newItems.get(position), which has
                    // to run before this case.
                    expandSection(oldSection.section, oldSection.header);
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 418:
                case 4192:
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 443:
                    oldSection = newItems.get(position);
                    if (u6e5u6e3u6e0u6e4.ۥ۟ۡ() >= 0) {
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e5";
                    continue;
                case 2492:
                    // The argument is the stored version XORed with 0x2b6d94; the one-element
                    // array round trip yields the same Integer.
                    rebuildSections(position, ((Integer) (new Object[]{version})[0]).intValue() ^ 0x2b6d94);
                    if (_u6dfu6dfu6e1u6e0u6e6._۟ۢۧۧۦ() >= 0) {
                        _u6dfu6dfu6dfu6e4u6e6u6e6.ۦۣۣ۠();
                        continue;
                    }
                    state = "\u06df\u06df\u06df";
                    continue;
                case 4295:
                    state = "\u06e6\u06e7\u06df";
                    continue;
                case 4578:
                    return;
                case 6613:
                    break;
                case 7263:
                    reset();
                    if (u6e5u6e3u6e3u6e5._۠۟ۦۤ() <= 0) {
                        _u6dfu6e2u6e8u6e2u6e6._۟۠۟ۢ۟();
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e0";
                    continue;
                case 29436:
                    state = "\u06e3\u06e5\u06e1";
                    continue;
                case 29987:
                    version = new Integer(-2846101);
                    if (_u6dfu6dfu6e1u6e4u6e1u6e5.ۦۡۡ۟() >= 0) {
                        _u6e1u6e2u6e4u6e1._۟۠ۤۡ();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 30015:
                    buildSections();
                    if (XiaomiStringCodecC.value() <= 0) {
                        RecycleHelper.run();
                        continue;
                    }
                    state = "\u06e0\u06e3\u06e5";
                    continue;
                case 30073:
                    // A null list routes away from get, so newItems.get(position) never runs on
                    // null from this branch.
                    if (newItems == null) {
                        if (StringCodec.value() >= 0) {
                            AdapterHelper.run();
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e2";
                        continue;
                    }
                    break;
                case 32754:
                    // This copies the reference, not the list; newItems and items are the same
                    // ArrayList.
                    newItems = items;
                    if (_u6e2u6e4._۟ۦۨ۟۠() >= 0) {
                        _u6dfu6e0u6e8u6e6u6e7._۟۟۟ۡ۠ۧ();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e6";
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06e4\u06e7";
        }
    }

    /**
     * Returns only the low byte of getItemViewType(position).
     */
    public int viewTypeOf(int position) {
        while (true) {
            // The state string never changes, so every pass computes the same switch value and
            // only the lowByte case leaves the loop.
            switch (ClassLookup.hashOf("\u06e5\u06df\u06e6") ^ 0x1ac567) {
                case 30629:
                    if (MiuiFlowGuard.value() < 0) {}
                    continue;
                case 30955:
                    return lowByte(getItemViewType(position));
                default:
                    continue;
            }
        }
    }
}
