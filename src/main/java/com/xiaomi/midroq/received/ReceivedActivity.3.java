package com.xiaomi.midroq.received;

import android.graphics.Color;
import android.support.a._u6dfu6e2u6e4u6e6u6e4;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import androidx.activity.result.contract._u6dfu6e2u6dfu6e5u6e4;
import androidx.appcompat.view.menu._u6dfu6dfu6e7u6e7u6e3;
import androidx.constraintlayout.b.a._u6dfu6dfu6dfu6e3u6e5;
import androidx.core.b._u6dfu6dfu6e6u6dfu6e6;
import androidx.core.b.u6e5u6e6u6e5u6df;
import androidx.core.u6e6u6e6u6e1u6df;
import androidx.d.a._u6dfu6e4u6dfu6e7;
import androidx.emoji2.text.internal._u6e1u6e7u6e0u6df;
import androidx.recyclerview._u6dfu6e3u6e1u6e1u6e7;

import base.guard.BHelper;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.google.android.gms.ads._u6e2u6e2u6e3u6df;
import com.google.android.gms.ads.h5._u6dfu6e4u6e7u6e8u6df;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.google.android.play.core.a._u6dfu6e1u6e6u6e0u6df;
import com.google.android.play.core.e._u6e2u6e8u6e3u6e7;
import com.google.firebase.abt.component._u6dfu6e1u6e8u6e6u6e3;
import com.google.firebase.abt.component._u6dfu6e6u6e5u6e2u6e2;
import com.google.zxing.f.a.a._u6e0u6e6u6e7u6e7;
import com.miui.miapm.http.ObfuscatedStrings;
import com.xiaomi.commonlibrary.recycleview.helper.RecycleViewHelper;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.VideoHelper;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.widget.MsgView;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecC;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.base.AdBaseHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdHelper;
import com.zeus.gmc.sdk.mobileads.columbus.common.AdCommon;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.exception.ExceptionStringDecoder;
import io.internal.flow.guard.IoHelperJ;
import io.netty.channel.sctp.nio.u6e5u6e7u6e2u6e4;
import io.netty.handler.codec.http.multipart._u6dfu6e2u6e2u6e1u6e8;
import io.netty.handler.codec.json._u6e8u6e4u6e6u6df;
import io.netty.handler.codec.mqtt._u6dfu6e7u6e1u6e7u6e4;
import io.netty.handler.codec.socks._u6e1u6e2u6e6u6e0;
import java.util.HashSet;
import rensafen.api.transmitter.device.StringDecoder;
import miui.wifi.ap.impl.WifiApHelper;
import xyz.doikki.videoplayer.player._u6dfu6e5u6dfu6e6u6e8;

/**
 * Marks tabs that hold received files and styles a badge on each marked tab.
 */
public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    /**
     * These shorts are shared by every call of styleTabs and are read only as the source text for
     * the badge colour.
     */
    private static final short[] encodedShorts;
    private ReceivedActivity.ItemHandler itemHandler;
    private CommonSlidingTabLayout tabLayout;
    private boolean editing;
    private int itemCount;
    /**
     * true means the tab mapped to that key gets a visible, styled badge. Keys come from the
     * session file map and from orderAt.
     */
    private SparseBooleanArray checkedPositions;

    // Clears the mark of the current tab and marks every tab whose file set is not empty.
    private void restoreSelection() {
        int nextIndex = 0;
        HashSet<String> set = null;
        int position = 0;
        int i = 0;
        SparseArray<HashSet<String>> sparseArray = null;
        String start = "\u06e0\u06e4\u06e6";
        while (true) {
            l1: {
                switch (ClassLookup.decode(start) ^ 0x1ac5c9) {
                    case 2030:
                        return;
                    case 3215:
                        // keyAt is valid only for 0 <= i < size(), and the size test in case 25295
                        // guards each round. An empty session map therefore marks nothing.
                        position = sparseArray.keyAt(i);
                        if (_u6dfu6e3u6e1u6e1u6e7._ۣ۟ۧۦ۟() >= 0) {
                            _u6dfu6e5u6dfu6e6u6e8._ۢ۠۠();
                            continue;
                        }
                        start = "\u06e5\u06e0\u06e1";
                        continue;
                    case 3353:
                        start = "\u06e0\u06e4\u06e6";
                        continue;
                    case 25163:
                        // Only the position returned by orderAt(itemCount) is set to false. Other
                        // entries that are already true are never reset here, so a tab whose set
                        // has since emptied stays marked.
                        checkedPositions.put(orderAt(itemCount), false);
                        start = StringDecoder.check() >= 0 ? "\u06e8\u06e4\u06e6" : "\u06e6\u06e6\u06e7";
                        continue;
                    case 25295:
                        if (i < sparseArray.size()) {
                            if (_u6dfu6e4u6e7u6e8u6df._ۣ۟۟۟ۥۤ() < 0) {
                                start = "\u06e8\u06e3\u06e1";
                            }
                            continue;
                        }
                        break l1;
                    case 27469:
                        start = "\u06e4\u06e8\u06e8";
                        i = nextIndex;
                        continue;
                    case 28273:
                        if (set != null) {
                            if (ObfuscatedStrings.check() < 0) {
                                start = "\u06e2\u06e1\u06e7";
                            }
                            continue;
                        }
                        break;
                    case 28331:
                        // Keys of the session map are used directly as positions in
                        // checkedPositions. A key is marked only when its set is non-null and not
                        // empty.
                        sparseArray = com.xiaomi.midroq.result.SessionStateCache.getInstance().getSessionFiles();
                        start = "\u06e3\u06e4\u06e1";
                        continue;
                    case 29545:
                        if (u6e6u6e6u6e1u6df._۟۟۟۟() < 0) {
                            start = "\u06e5\u06e4";
                        }
                        continue;
                    case 29674:
                        break l1;
                    case 30442:
                        break;
                    case 30529:
                        if (!set.isEmpty()) {
                            if (AdBaseHelper.check() > 0) {
                                start = "\u06e5\u06e4\u06e2";
                            }
                            continue;
                        }
                        break;
                    case 30831:
                        // SparseArray.get returns null for a key with no entry. The null test on
                        // set must come before isEmpty, or the call throws.
                        set = sparseArray.get(position);
                        if (_u6dfu6e2u6e4u6e6u6e4.ۦ۠ۦۢ() >= 0) {
                            continue;
                        }
                        start = "\u06e0\u06e7\u06df";
                        continue;
                    case 31722:
                        checkedPositions.put(position, true);
                        start = "\u06e4\u06e6\u06e8";
                        continue;
                    case 32552:
                    case 1710441:
                        if (IoHelperJ.check() >= 0) {
                            _u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟();
                            continue;
                        }
                        start = "\u06df\u06df\u06e6";
                        continue;
                    case 32557:
                        if (_u6e1u6e7u6e0u6df._ۧۦۨۨ() >= 0) {
                            AppOpenStringCodecC.run();
                            start = "\u06e7\u06e4\u06e8";
                            continue;
                        }
                        start = "\u06e5\u06e5";
                        continue;
                    case 32623:
                        // The increment is split across two steps. nextIndex is computed here and
                        // copied into i in case 27469, and skipping either step repeats the same
                        // key.
                        nextIndex = i + 1;
                        start = "\u06e1\u06df\u06e2";
                        continue;
                    case 1710422:
                        if (RecycleViewHelper.check() <= 0) {
                            // Both branches reset i to 0, so the scan always starts from the first
                            // key.
                            i = 0;
                            continue;
                        }
                        start = "\u06df\u06df\u06e6";
                        i = 0;
                        continue;
                    default:
                        continue;
                }
                if (u6e6u6df._ۣ۟۟۠ۢۢ() >= 0) {
                    _u6dfu6e2u6e2u6e1u6e8._۠ۦۣ();
                    continue;
                }
                start = "\u06e4\u06e6\u06e8";
                continue;
            }
            if (LegacyXorDecoder.check() <= 0) {
                WifiApHelper.run();
                continue;
            }
            start = "\u06df\u06e3\u06e6";
        }
    }

    // Shows and styles the message badge of every marked tab.
    private void styleTabs() {
        int nextIndex = 0;
        int key = 0;
        short[] encoded = null;
        MsgView customView = null;
        int index = 0;
        int i = 0;
        Object[] constants = null;
        String next = "\u06e0\u06e1\u06e1";
        while (true) {
            // The loop leaves only through the return in case 1711500. Every other step sets next
            // before continuing, so a step that forgets to update next spins forever.
            switch (ClassLookup.decode(next) ^ 0xdc01) {
                case 126:
                    encoded = encodedShorts;
                    next = "\u06e0\u06df\u06e5";
                    continue;
                case 188:
                    // The mark is looked up by orderAt(i), not by the tab index i. The badge calls
                    // below still use i, so orderAt maps a tab to its key in checkedPositions.
                    index = orderAt(i);
                    next = "\u06e3\u06e0\u06e1";
                    continue;
                case 1709416:
                case 1731359:
                    if (_u6dfu6e4u6dfu6e7._ۧ۟ۢ۟() <= 0) {
                        _u6e0u6e6u6e7u6e7._۟ۦۦۡ۟();
                        continue;
                    }
                    next = "\u06e4\u06e1\u06e0";
                    continue;
                case 1710501:
                    com.xiaomi.midroq.view.tablayout.util.TabLayoutUtils.applyMargin(customView,
                            com.xiaomi.midroq.sender.cache.ScreenUtils.dpToPx(this, ((Float) constants[3]).floatValue()));
                    next = "\u06e0\u06e1\u06e0";
                    continue;
                case 1710627:
                    constants[3] = new Float(8.7f);
                    if (_u6e2u6e8u6e3u6e7._ۨۢۡۤ() <= 0) {
                        _u6dfu6e1u6e8u6e6u6e3._۟ۥۤۢۨ();
                        continue;
                    }
                    next = "\u06e3\u06e7\u06e8";
                    continue;
                case 1711500:
                    return;
                case 1711525:
                    constants[0] = new Integer(1605205);
                    if (_u6dfu6e6u6e5u6e2u6e2._ۤۦۣۧ() >= 0) {
                        u6e5u6e7u6e2u6e4._۟ۤۧۡۨ();
                        next = "\u06e6\u06e2\u06e0";
                        continue;
                    }
                    next = "\u06e5\u06e8\u06e6";
                    continue;
                case 1728906:
                    // The stroke width comes from constants[2] combined with a fixed mask at run
                    // time, so changing either value changes the width.
                    customView.setStrokeWidth(((Integer) constants[2]).intValue() ^ 0x7d9b9);
                    if (_u6e1u6e2u6e6u6e0._۟ۤۦۧۤ() < 0) {
                        next = "\u06e1\u06e4\u06e1";
                    }
                    continue;
                case 1728973:
                    // Color.parseColor throws IllegalArgumentException unless the text built from
                    // encodedShorts is a recognised colour. That text depends on constants[1] and
                    // key, so all three must change together.
                    customView.setBackgroundColor(Color.parseColor(_u6e3u6e0u6e7u6e8._۟۟ۡ۟ۧ(encoded, 0,
                            ((Integer) constants[1]).intValue() ^ 0x8f8634, 0x187983 ^ key)));
                    next = "\u06e7\u06e4\u06e1";
                    continue;
                case 1729186:
                    constants[1] = new Integer(9406003);
                    next = "\u06e7\u06e8\u06e3";
                    continue;
                case 1730050:
                    // The bound is read from the layout on each pass, so getMsgView and showDot
                    // only receive indexes from 0 to getTabCount() - 1.
                    if (i < tabLayout.getTabCount()) {
                        next = "\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 1731109:
                    if (checkedPositions.get(index)) {
                        if (NativeAdHelper.check() > 0) {
                            next = "\u06df\u06e2\u06e3";
                        }
                        continue;
                    }
                    // an unmarked tab falls through to the next state
                case 1731300:
                    if (_u6dfu6e7u6e1u6e7u6e4._ۣ۟ۡۥۢ() <= 0) {
                        _u6e8u6e4u6e6u6df._۠ۡۤ();
                        continue;
                    }
                    next = "\u06e0\u06e1\u06e0";
                    continue;
                case 1731333:
                    next = "\u06df\u06e2\u06df";
                    continue;
                case 1732385:
                    next = "\u06e4\u06e1\u06e0";
                    // The tab scan always starts from the first tab.
                    i = 0;
                    continue;
                case 1733351:
                    next = "\u06df\u06e4\u06e4";
                    i = nextIndex;
                    continue;
                case 1733407:
                    customView.setStrokeColor(getResources()
                            .getColor(0x7f1cc64e ^ ClassLookup.decode("\u06e7\u06df\u06e3")));
                    next = "\u06e4\u06e3";
                    continue;
                case 1733439:
                    customView = tabLayout.getMsgView(i);
                    if (_u6dfu6e1u6e6u6e0u6df._ۣۣ۟۟ۡ۠() >= 0) {
                        VideoHelper.run();
                        next = "\u06e8\u06df\u06df";
                        continue;
                    }
                    next = "\u06e5\u06df\u06e5";
                    continue;
                case 1734343:
                    // key is unboxed from constants[0], so constants[0] must already hold an
                    // Integer when this step runs.
                    key = (Integer) constants[0];
                    if (_u6e2u6e2u6e3u6df._۟ۤۨۤ۠() > 0) {
                        next = "\u06e5\u06e1\u06e8";
                    }
                    continue;
                case 1734398:
                    // Same split increment as in restoreSelection: i takes nextIndex only in case
                    // 1733351.
                    nextIndex = i + 1;
                    if (_u6dfu6dfu6e6u6dfu6e6._ۢۨۢ() <= 0) {
                        _u6dfu6dfu6e0u6e5u6dfu6e5._۟۟ۡۦۧۤ();
                        continue;
                    }
                    next = "\u06e1\u06e2\u06e7";
                    continue;
                case 1734399:
                    break;
                case 1734401:
                    // The four slots of constants are filled by separate steps and unboxed later.
                    // If a slot is read before its step has run, the null unboxes into a
                    // NullPointerException.
                    constants = new Object[4];
                    if (AdValueStringCodec.check() > 0) {
                        next = "\u06e0\u06e6\u06e4";
                    }
                    continue;
                case 1734556:
                    if (_u6dfu6dfu6e7u6e7u6e3._۟ۥۨۡۨ() > 0) {
                        next = "\u06e0\u06e1\u06e1";
                    }
                    continue;
                case 1734559:
                    constants[2] = new Integer(514488);
                    if (_u6dfu6e2u6dfu6e5u6e4._ۣ۟ۢ۟ۤ() > 0) {
                        next = "\u06e6\u06e2\u06e0";
                    }
                    continue;
                case 1735517:
                    if (_u6dfu6dfu6dfu6e3u6e5._۟۟۠ۢۨۨ() < 0) {
                        next = "\u06e2\u06e6\u06e4";
                    }
                    continue;
                case 1735521:
                    // The dot is shown only for tabs whose mapped index is marked. An unmarked tab
                    // goes straight on to the next index.
                    tabLayout.showDot(i);
                    if (AdCommon.check() >= 0) {
                        ExceptionStringDecoder.run();
                        continue;
                    }
                    next = "\u06e1\u06e5\u06e2";
                    continue;
                case 1735582:
                    next = "\u06e8\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
            if (BHelper.check() <= 0) {
                u6e5u6e6u6e5u6df._ۣ۠ۨۨ();
                next = "\u06e5\u06e8\u06e1";
                continue;
            }
            next = "\u06e6\u06e1\u06e8";
        }
    }

}
