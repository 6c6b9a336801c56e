package com.xiaomi.midroq.send.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout._u6e0u6e7u6dfu6e4;
import androidx.emoji2.text.internal._u6e0u6e2u6e7u6e8;
import com.google.android.gms.auth.api.signin.internal._u6e2u6e4u6e2u6df;
import com.google.android.play.core.assetpacks._u6e8u6dfu6e7u6e1;
import com.miui.zeus.common.text.ShortArrayDecoder;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.view.ProfileImageView;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderAdapter;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.gson.internal._u6dfu6e5u6e4u6e3u6e6;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintUtilsHelper;
import j$.util.stream._u6dfu6dfu6e1u6e1u6e0;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rensafen.typedef.xmpp.XmppStringDecoderAlt;
import okhttp3.internal.i._u6dfu6dfu6e0u6e6u6e0u6e7;

/**
 * Adapter for the transfer history list: each TransItemsHistoryEntity is one group, and its trans
 * items are that group's children.
 */
public final class FilePickHistoryAdapter extends TransItemAdapter {
    private List<TransItemsHistoryEntity> entities;
    private int count;

    @Override
    public int getChildCount(int position) {
        // A null entity or a null item list counts as zero children rather than failing; position
        // must still be a valid index into entities.
        if (entities.get(position) != null && entities.get(position).getTransItems() != null) {
            return entities.get(position).getTransItems().size();
        }
        return 0;
    }

    public final List<TransItemsHistoryEntity> getEntities() {
        return entities;
    }

    @Override
    public boolean hasHeader(int position) {
        // Every group reports a header, so each history entity gets a sticky header even when it
        // has no children.
        return true;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Takes an unused marker and only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds the view that the wrapped card builds, together with the card itself for later
     * binding.
     */
    private final class CardViewHolder extends StickyHeaderAdapter.ChildHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {1774, 1778, 1779, 1769, 1726, 1706, 2325, 2327, 2308, 2312 ^ 26};
        private BaseCard card;

        public CardViewHolder(BaseCard card, ViewGroup container) {
            // The super call has to come first, so card.createView runs before the null check on
            // card below.
            super(card.createView(container));
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    _u6e0u6e7u6dfu6e4._ۣ۟ۧۦۦ(stringTable, 0, 6, 1690));
            // Each null check throws NullPointerException with a message read from stringTable;
            // the slices follow each other, 0+6=6, so this one starts at 6.
            Intrinsics.checkNotNullParameter(card, CardStringDecoder2.decode(stringTable, 6, 4, 2422));
            this.card = card;
        }

        public final BaseCard getCard() {
            return this.card;
        }
    }

    private final class HeaderViewHolder extends StickyHeaderAdapter.HeaderHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {1895, 1915, 1914, 1888, 1847, 1827, 2452, 2441, 2456, 2448, 2475,
                2452, 2456, 2442, 597, 584, 601, 593, 618, 597, 601, 587, 530, 602, 597, 594, 600, 618, 597, 601, 587,
                638, 581, 629, 600, 532, 622, 530, 597, 600, 530, 584, 597, 584, 592, 601, 533, 1244, 1217, 1232, 1240,
                1251, 1244, 1232, 1218, 1179, 1235, 1244, 1243, 1233, 1251, 1244, 1232, 1218, 1271, 1228, 1276, 1233,
                1181, 1255, 1179, 1244, 1233, 1179, 1233, 1244, 1219, 1244, 1233, 1232, 1223, 1180};
        private final TextView title;
        private final View view;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    _u6dfu6dfu6e1u6e1u6e0._ۣۤۥ(stringTable, 0, 6, 1811));
            Intrinsics.checkNotNullParameter(itemView, _u6e0u6e2u6e7u6e8._۟ۥ۠ۤ۟(stringTable, 6, 8, 2557));
            // view ids are masked with keys computed from the key strings
            View findViewById = itemView.findViewById(0x7f0a0c93 ^ ClassLookup.keyOf("\u06e3\u06e5\u06e6")
                    ^ ClassLookup.keyOf("\u06e5\u06e3\u06e4"));
            // Fails here at holder creation, not later at bind time, if the layout lacks this
            // view.
            Intrinsics.checkNotNullExpressionValue(findViewById,
                    _u6dfu6e5u6e4u6e3u6e6._ۣ۟۟۟ۧۢ(stringTable, 14, 33, 572));
            // Throws ClassCastException if the found view is not a TextView.
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(0x7f10a6a7 ^ ClassLookup.keyOf("\u06df\u06e7\u06df"));
            // The message slices run on: 0+6=6, 6+8=14, 14+33=47, and this one starts at 47, so
            // changing one length shifts every later start.
            Intrinsics.checkNotNullExpressionValue(findViewById2,
                    _u6e2u6e4u6e2u6df.ۥۦۤ۠(stringTable, 47, 35, 1205));
            this.view = findViewById2;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final View getView() {
            return this.view;
        }
    }

    /**
     * Row holder for one trans item: title, subtitle, profile image and an extra view.
     */
    private final class ItemViewHolder extends StickyHeaderAdapter.LoadingHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {2036, 2024, 2025, 2035, 1956, 1968, 2345, 2356, 2341, 2349, 2326,
                2345, 2341, 2359, 2017, 2044, 2029, 2021, 2014, 2017, 2029, 2047, 1958, 2030, 2017, 2022, 2028, 2014,
                2017, 2029, 2047, 1994, 2033, 1985, 2028, 1952, 2010, 1958, 2017, 2028, 1958, 2044, 2017, 2044, 2020,
                2029, 1953, 1072, 1069, 1084, 1076, 1039, 1072, 1084, 1070, 1143, 1087, 1072, 1079, 1085, 1039, 1072,
                1084, 1070, 1051, 1056, 1040, 1085, 1137, 1035, 1143, 1072, 1085, 1143, 1072, 1082, 1078, 1079, 1136,
                1674, 1687, 1670, 1678, 1717, 1674, 1670, 1684, 1741, 1669, 1674, 1677, 1671, 1717, 1674, 1670, 1684,
                1697, 1690, 1706, 1671, 1739, 1713, 1741, 1674, 1671, 1741, 1664, 1679, 1676, 1680, 1670, 1738, 810,
                823, 806, 814, 789, 810, 806, 820, 877, 805, 810, 813, 807, 789, 810, 806, 820, 769, 826, 778, 807,
                875, 785, 877, 810, 807, 877, 823, 810, 814, 806, 874};
        private final TextView subtitle;
        private final TextView title;
        private final ProfileImageView view;
        private final View extraView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    MintUtilsHelper.decode(stringTable, 0, 6, 1920));
            Intrinsics.checkNotNullParameter(itemView, ShortArrayDecoder.decode(stringTable, 6, 8, 2368));
            // view ids are masked with keys computed from the key strings
            View findViewById = itemView.findViewById(0x7f10aaf7 ^ ClassLookup.keyOf("\u06e1\u06e0\u06e5"));
            Intrinsics.checkNotNullExpressionValue(findViewById,
                    _u6e8u6dfu6e7u6e1._۟۟ۦۧ(stringTable, 14, 33, 1928));
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(0x7f10aef2 ^ ClassLookup.keyOf("\u06e1\u06e4\u06e7"));
            Intrinsics.checkNotNullExpressionValue(findViewById2,
                    _u6dfu6dfu6e0u6e6u6e0u6e7._۠ۦۧۤ(stringTable, 47, 32, 1113));
            this.view = (ProfileImageView) findViewById2;
            View findViewById3 = itemView.findViewById(0x7f101d3d ^ ClassLookup.keyOf("\u06e6\u06e2\u06e4")
                    ^ ClassLookup.keyOf("\u06e4\u06df"));
            Intrinsics.checkNotNullExpressionValue(findViewById3,
                    LookupStrings.decode(stringTable, 79, 33, 1763));
            this.extraView = findViewById3;
            View findViewById4 = itemView.findViewById(0x7f0a19a9 ^ ClassLookup.keyOf("\u06e3\u06e3\u06e6")
                    ^ ClassLookup.keyOf("\u06e0\u06e4\u06e5"));
            Intrinsics.checkNotNullExpressionValue(findViewById4,
                    XmppStringDecoderAlt.decode(stringTable, 112, 32, 835));
            this.subtitle = (TextView) findViewById4;
        }

        public final TextView getTitle() {
            return this.title;
        }

        /**
         * Returns the field named view, which holds the ProfileImageView.
         */
        public final ProfileImageView getProfileImage() {
            return this.view;
        }

        public final View getExtraView() {
            return this.extraView;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }
    }
}
