package com.xiaomi.midroq.view.stickadapter;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import app.schedule.ScheduleHelper;
import androidx.appcompat.widget._u6e4u6e0u6e7u6e8;
import androidx.core._u6dfu6dfu6dfu6e2u6e7u6e3;
import androidx.core.h.c.u6e6u6e8u6dfu6e1;
import androidx.emoji2.text.internal._u6e7u6e0u6e3u6e0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.diagnostics._u6dfu6e6u6e3u6e8u6e6;
import com.airbnb.lottie.f._u6e1u6e4u6e7u6e3;
import com.extra.probe.ProbeAHelper;
import com.google.android.datatransport.runtime.scheduling.jobs.u6e6u6e1u6e5u6e8;
import com.google.android.gms.actions._u6e3u6e0u6e0;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.google.android.material.behavior.u6e6u6e4u6e5u6e3;
import com.google.android.material.theme.a._u6e2u6e1u6e3u6e4;
import com.google.firebase.platforminfo._u6dfu6dfu6e0u6e1u6e8u6e0;
import com.google.firebase.remoteconfig._u6e2u6e3u6e4;
import com.google.zxing.common.u6e5u6e0u6e2u6e3;
import com.google.zxing.e.a.a.a._u6dfu6e1u6e5u6e4u6e8;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.sender.ui.StringDecoderTwo;
import com.xiaomi.midroq.util.Locale.HexXorDecoderC;
import com.xiaomi.midroq.video.cache.StringDecoder3;
import com.xiaomi.midroq.view.action.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request._u6dfu6e4u6e6u6e4u6e3;
import ezvcard.io.scribe._u6e3u6dfu6e0u6df;
import io.netty.channel.pool._u6e1u6e1u6e6u6e1;
import io.netty.channel.socket.nio.u6e5u6dfu6e0u6e8;
import io.netty.handler.codec.spdy._u6e2u6e7u6e2u6e5;
import io.netty.handler.traffic._u6dfu6e4u6e2u6e4u6e4;
import j$.u6e6u6e7u6e2u6e0;

import java.util.ArrayList;
import rensafen.service.transmitter.manipulator.action.executor.impl.ExecutorStringDecoder;
import rensafen.typedef.xmpp.XmppTypes;
import okhttp3.internal.d._u6e4u6e5u6e8u6e3;

/**
 * Adapter whose rows are described by the items list of Section objects.
 */
public class StickAdapter extends RecyclerView.Adapter {
    private ArrayList<Section> items;

    /**
     * Works on the section at sectionIndex, using from and count as an offset and a length.
     * Depending on the path taken, it may throw IndexOutOfBoundsException, call markRange, or pass
     * an adjusted position to b.
     */
    private void validateRange(int sectionIndex, int from, int count, boolean notify) {
        Object[] keys = null;
        Section section = null;
        int position = 0;
        int plainPosition = 0;
        StringBuilder builder = null;
        short[] encoded = null;
        short[] encodedTail = null;
        // Control flow is driven by a hashed state string.
        String state = "\u06e0\u06e3\u06e4";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ab342) {
                case 267:
                    {
                        int intValue = (Integer) keys[0];
                        builder.append(ClassLookup.decodeShorts(encoded, 0, ((Integer) keys[3]).intValue() ^ 0x233802,
                                intValue ^ 0x53187));
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                case 449:
                    break;
                case 1322:
                    state = HexXorDecoderC.probe() <= 0 ? "\u06e4\u06e0\u06e7" : "\u06e5\u06e6\u06e4";
                    continue;
                case 1409:
                    state = "\u06e6\u06e0\u06e7";
                    continue;
                case 1475:
                    state = "\u06e7\u06e4\u06e7";
                    continue;
                case 30440:
                    // When items is non-null, this case falls through into case 1501. Only a null
                    // list stays here to pick another state.
                    if (items == null) {
                        if (ProbeAHelper.probe() >= 0) {
                            _u6dfu6e6u6e3u6e8u6e6.ۥۡۧ();
                            continue;
                        }
                        state = "\u06e0\u06e6\u06e3";
                        continue;
                    }
                case 1501:
                    state = "\u06e4\u06e1\u06e4";
                    continue;
                case 1532:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        state = "\u06e4\u06e4\u06e2";
                        position = plainPosition;
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e0";
                    position = plainPosition;
                    continue;
                case 1535:
                    // A false notify falls through into case 29380 instead of continuing.
                    if (notify) {
                        if (_u6e1u6e4u6e7u6e3._ۣۣۤ۠() < 0) {
                            state = "\u06e7\u06e2\u06e0";
                        }
                        continue;
                    }
                case 29380:
                    if (u6e6u6e4u6e5u6e3._ۨۨ۟ۧ() <= 0) {
                        _u6e2u6e1u6e3u6e4._۟ۢۥ۟ۦ();
                        state = "\u06e5\u06e7\u06e5";
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 2373:
                    buildSections();
                    // ArrayList.get throws IndexOutOfBoundsException when sectionIndex is negative
                    // or not below items.size().
                    section = items.get(sectionIndex);
                    if (StringDecoder.probe() >= 0) {
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 2411:
                    return;
                case 3366:
                    // A from above section.header falls through into case 3356. A from at or below
                    // the header leaves the switch when the section is not expanded.
                    if (from <= section.header) {
                        if (section.expanded) {
                            if (StringDecoder3.probe() <= 0) {
                                u6e6u6e7u6e2u6e0._۟۠ۡ۠ۢ();
                                continue;
                            }
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        }
                        break;
                    }
                case 3356:
                    if (u6e5u6dfu6e0u6e8.ۥۣ۟۠() >= 0) {
                        ScheduleHelper.tick();
                        continue;
                    }
                    state = "\u06e5\u06e7\u06df";
                    continue;
                case 3361:
                case 29030:
                    if (_u6dfu6e4u6e2u6e4u6e4._۟ۧۢۤ۠() >= 0) {
                        _u6dfu6dfu6e0u6e1u6e8u6e0.ۥۤۤ۠();
                        continue;
                    }
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 3391:
                    // builder and encoded are set here, and cases 267, 3559 and 6561 later append
                    // to or read them, so this case has to run first.
                    builder = new StringBuilder();
                    encoded = encodedData;
                    if (u6e6u6e8u6dfu6e1._ۣۡۢۢ() > 0) {
                        state = "\u06e2\u06df\u06e6";
                    }
                    continue;
                case 3429:
                    // Each slot is used only after XOR with a constant inside the decode calls, so
                    // a slot and its matching constant must change together.
                    keys[2] = new Integer(2343954);
                    keys[4] = new Integer(1076062);
                    state = "\u06e8\u06e0";
                    continue;
                case 3559:
                    {
                        builder.append(section.header);
                        if (StringDecoderTwo.probe() <= 0) {
                            _u6e4u6e0u6e7u6e8.ۦۦ۟();
                            continue;
                        }
                        state = "\u06e0\u06e8\u06e0";
                        continue;
                    }
                case 3744:
                case 29231:
                    state = "\u06e0\u06e7\u06e0";
                    continue;
                case 6147:
                    // keys must be allocated here before cases 267, 3429, 30248 and 31304 run,
                    // since they read or write its slots and would throw NullPointerException on a
                    // null array.
                    keys = new Object[5];
                    keys[0] = new Integer(342108);
                    if (_u6dfu6e4u6e6u6e4u6e3._۟ۡۨۨۡ() < 0) {
                        state = "\u06e7\u06e2\u06e5";
                    }
                    continue;
                case 6298:
                    // The message joins decoded text with section.header and from, so it carries
                    // the offset that was checked.
                    throw new IndexOutOfBoundsException(builder.toString());
                case 6367:
                    buildSections();
                    reset();
                    if (_u6e3u6dfu6e0u6df._ۣۣۡ۟() >= 0) {
                        _u6e7u6e0u6e3u6e0._ۧۨ۠۟();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e7";
                    continue;
                case 6395:
                    // The position is the section offset plus either from or from + 2. For
                    // example, section.section 10 with from 3 gives 13 or 15. count is passed on
                    // unchanged.
                    b(section.section + position, count);
                    if (_u6dfu6dfu6dfu6e2u6e7u6e3._۟۟۟۠۟ۤ() <= 0) {
                        _u6e4u6e5u6e8u6e3._۟ۦۣ۟();
                        state = "\u06e7\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 6561:
                    {
                        builder.append(from);
                        encodedTail = encodedData;
                        if (_u6e2u6e3u6e4._۟۟ۨ۠ۦ() <= 0) {
                            _u6e2u6e7u6e2u6e5._ۣ۟۟۟ۧ();
                            state = "\u06e0\u06e4";
                            continue;
                        }
                        state = "\u06e8\u06e1\u06e3";
                        continue;
                    }
                case 30217:
                    state = "\u06e0\u06e3\u06e4";
                    continue;
                case 30247:
                    markRange(sectionIndex, from, count);
                    if (u6e5u6e0u6e2u6e3._ۣ۟ۧۤ() >= 0) {
                        _u6dfu6e1u6e5u6e4u6e8._۟۠۟ۧۡ();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 30248:
                    keys[3] = new Integer(2308121);
                    keys[1] = new Integer(2307481);
                    if (u6e6u6e1u6e5u6e8._ۡۡۧۦ() > 0) {
                        state = "\u06e5\u06e4\u06e6";
                    }
                    continue;
                case 30336:
                    state = "\u06e3\u06e5\u06e0";
                    plainPosition = from;
                    continue;
                case 31270:
                    // This is the alternative offset. For example, from 3 gives position 5, while
                    // case 1532 keeps plainPosition, which equals from.
                    position = from + 2;
                    if (ExecutorStringDecoder.probe() > 0) {
                        state = "\u06e3\u06e5\u06e5";
                    }
                    continue;
                case 31304:
                    {
                        int intValue = (Integer) keys[1];
                        builder.append(ClassLookup.decodeShorts(encodedTail, 0x23c409 ^ ((Integer) keys[2]).intValue(),
                                ((Integer) keys[4]).intValue() ^ 0x106b7b, intValue ^ 0x233d04));
                        if (_u6e1u6e1u6e6u6e1.ۦۦۡۧ() <= 0) {
                            XmppTypes.touch();
                            continue;
                        }
                        state = "\u06e5\u06e8\u06e8";
                        continue;
                    }
                case 1732538:
                    if (_u6e3u6e0u6e0._۟ۡۥ۠۟() < 0) {
                        state = "\u06e3\u06e3\u06e1";
                    }
                    continue;
                default:
                    // An unmatched state is left unchanged, so the same value is dispatched again
                    // on the next pass.
                    continue;
            }
            // This is reached only by a break out of the switch: from case 449, or from a
            // collapsed section when from is at or below its header. The state is then reset to
            // one fixed value before the next dispatch.
            state = "\u06e7\u06e5\u06e0";
        }
    }
}
