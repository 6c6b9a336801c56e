package com.xiaomi.midroq.view.stickadapter;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.support.v4.media._u6e0u6e1u6e3u6e1;
import androidx.recyclerview.widget.RecyclerView;
import com.b.a.a.a.c._u6e0u6e7u6e7u6e1;
import com.bumptech.glide.load.c.d._u6e7u6e7u6e1u6e0;
import com.facebook.ads.internal.settings._u6e0u6e5u6e8u6df;
import com.google.android.gms.ads.nonagon.signalgeneration._u6e1u6e0u6e7u6e3;
import com.google.android.gms.tasks._u6e7u6e5u6e2u6e7;
import com.google.android.material.datepicker._u6dfu6dfu6e1u6e7u6e4u6e0;
import com.google.firebase.abt.component._u6e7u6e3u6e6u6e7;
import com.google.firebase.remoteconfig._u6dfu6e4u6e1u6e0u6e7;
import com.google.zxing.a.b._u6e4u6e0u6e5;
import com.google.zxing.f.a.a._u6e0u6e6u6e7u6e7;
import com.miui.miapm.block.core.u6e6u6e2u6e7u6e8;
import com.xiaomi.midroq.common.StringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.miglobaladsdk.nativead.api._u6dfu6dfu6e0u6e6u6e6u6e7;
import com.xiaomi.mobileads.admob._u6e8u6e3u6e2u6df;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus._u6e2u6e0u6dfu6e3;
import com.zeus.gmc.sdk.mobileads.columbus.c._u6dfu6e3u6e5u6e2u6e0;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util._u6e4u6e5u6e4u6e0;
import io.a.a.h._u6dfu6e2u6e6u6e5u6e5;
import io.netty.channel.internal._u6dfu6e3u6e2u6dfu6e8;
import j$.u6e6u6e7u6e2u6e0;

import java.util.ArrayList;
import rensafen.typedef.device._u6dfu6dfu6e0u6e0u6e4u6e5;
import org.greenrobot.eventbus._u6dfu6e3u6e5u6dfu6e7;
import xyz.doikki.videoplayer.controller.u6e6u6e5u6e7u6e3;

/**
 * This adapter is backed by a list of Section entries. getOffset turns a position inside one
 * section into a position across the whole adapter.
 */
public class StickAdapter extends RecyclerView.Adapter {
    /**
     * This list can be null; getOffset tests it for null before any size or get call.
     */
    private ArrayList<Section> items;

    // Flattened state machine: each state key selects the next step; out-of-range
    // section ids end in an IndexOutOfBoundsException with a decoded message.
    private int getOffset(int sectionId, int adjustedPosition) {
        Object[] keys = null;
        short[] prefixData = null;
        int prefixKey = 0;
        String prefix = null;
        StringBuilder rangeMessage = null;
        short[] middleData = null;
        short[] tailData = null;
        StringBuilder negativeMessage = null;
        short[] negativeTailData = null;
        // Every transition assigns a new string here and the switch picks its case from it, so
        // editing any state literal or any case label reroutes the method.
        String state = "\u06e2\u06e1\u06e1";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0xdc81) {
                case 121:
                    {
                        // The negative-index message reuses the same prefix, followed by sectionId
                        // and a decoded tail.
                        negativeMessage = new StringBuilder();
                        negativeMessage.append(prefix);
                        state = "\u06e1\u06e6\u06e0";
                        continue;
                    }
                case 1709318:
                    // Each keys slot is only read after an XOR with a fixed mask at its use site,
                    // so a stored value and its mask must change together.
                    keys[0] = new Integer(4282401);
                    keys[3] = new Integer(6345804);
                    if (_u6dfu6dfu6e1u6e7u6e4u6e0.ۥۨۨۥ() > 0) {
                        state = "\u06e5\u06df\u06df";
                    }
                    continue;
                case 1709410:
                    {
                        int intValue = (Integer) keys[0];
                        negativeMessage.append(ClassLookup.decodeShorts(negativeTailData, 0x60d4ed ^ ((Integer) keys[3]).intValue(),
                                ((Integer) keys[10]).intValue() ^ 0x7c2699, intValue ^ 0x415e0e));
                        state = "\u06e7\u06df\u06e3";
                        continue;
                    }
                case 1709450:
                    keys[4] = new Integer(6883544);
                    keys[2] = new Integer(9542433);
                    if (_u6dfu6e3u6e5u6dfu6e7._ۣۣ۟ۢۡ() < 0) {
                        state = "\u06e8\u06e5\u06e4";
                    }
                    continue;
                case 1710378:
                    {
                        int intValue = (Integer) keys[9];
                        rangeMessage.append(ClassLookup.decodeShorts(tailData, 0x690878 ^ ((Integer) keys[4]).intValue(),
                                ((Integer) keys[2]).intValue() ^ 0x919b20, intValue ^ 0x50b62a));
                        if (_u6dfu6dfu6e0u6e0u6e4u6e5._۟۠ۧۡ۟() < 0) {
                            state = "\u06e3\u06e1\u06e2";
                        }
                        continue;
                    }
                case 1710474:
                    // Thrown when sectionId is negative.
                    throw new IndexOutOfBoundsException(negativeMessage.toString());
                case 1710540:
                    if (_u6e0u6e7u6e7u6e1._۟ۡۥۦۤ() >= 0) {
                        _u6e7u6e7u6e1u6e0._ۤۤ();
                        state = "\u06e3\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e6";
                    continue;
                case 1711402:
                    keys[8] = new Integer(4887257);
                    keys[11] = new Integer(4561561);
                    if (_u6e0u6e1u6e3u6e1._۟ۡۥۡۢ() >= 0) {
                        StringDecoder.tick();
                        state = "\u06e6\u06e8\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e7";
                    continue;
                case 1711432:
                    keys[6] = new Integer(7049660);
                    keys[9] = new Integer(5291135);
                    if (_u6e4u6e0u6e5._۟۟ۡۢۡۦ() >= 0) {
                        _u6dfu6e2u6e6u6e5u6e5._۟ۦۧ۟۟();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e4";
                    continue;
                case 1711778:
                    {
                        rangeMessage = new StringBuilder();
                        rangeMessage.append(prefix);
                        if (_u6e7u6e3u6e6u6e7._ۧۤۡ() >= 0) {
                            ServiceStringDecoderC.tick();
                            state = "\u06e5\u06e5\u06e4";
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    }
                case 1728772:
                    keys[10] = new Integer(8136349);
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 1728841:
                    {
                        // The range message is built in a fixed order: prefix, sectionId, a
                        // decoded middle part, items.size(), then a decoded tail. Reordering these
                        // appends scrambles the text.
                        rangeMessage.append(sectionId);
                        middleData = encodedData;
                        if (_u6e0u6e6u6e7u6e7._۟ۦۦۡ۟() < 0) {
                            state = "\u06e1\u06e6\u06e1";
                        }
                        continue;
                    }
                case 1729193:
                    keys[5] = new Integer(7598169);
                    keys[7] = new Integer(4475199);
                    state = "\u06e6\u06e3\u06e6";
                    continue;
                case 1729249:
                    // items is later read through size() and get(), so it has to be non-null once
                    // this returns.
                    buildSections();
                    state = _u6e4u6e5u6e4u6e0._۟ۥۦۣۧ() <= 0 ? "\u06e1\u06e0\u06e0" : "\u06e4\u06e5\u06e6";
                    continue;
                case 1730052:
                    prefixData = encodedData;
                    prefixKey = (Integer) keys[1];
                    state = "\u06e3\u06e1\u06e0";
                    continue;
                case 1730277:
                    // The bound is exclusive, so a sectionId equal to items.size() is already out
                    // of range and must throw, not reach get().
                    if (sectionId < items.size()) {
                        state = "\u06e1\u06df\u06e1";
                        continue;
                    }
                    break;
                case 1735427:
                    // A non-null list falls through, with no break, into the next case.
                    if (items == null) {
                        if (_u6dfu6e3u6e2u6dfu6e8._۟۟۟ۧۨۦ() > 0) {
                            state = "\u06e5\u06e6\u06e1";
                        }
                        continue;
                    }
                case 1730302:
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 1731267:
                    // The decoded prefix is shared by both exception messages, so it is built
                    // before the sign check.
                    prefix = ClassLookup.decodeShorts(prefixData, 0x4a9259 ^ ((Integer) keys[8]).intValue(),
                            ((Integer) keys[11]).intValue() ^ 0x459a94, 0x303284 ^ prefixKey);
                    // A negative sectionId does not take this branch and falls through, with no
                    // break, into the next case on the path that throws the negative-index
                    // message.
                    if (sectionId >= 0) {
                        if (_u6e0u6e5u6e8u6df._۟ۤۤۦۥ() >= 0) {
                            _u6e8u6e3u6e2u6df._۟ۤۡۧۨ();
                            state = "\u06df\u06e6\u06e8";
                            continue;
                        }
                        state = "\u06e4\u06e4\u06e4";
                        continue;
                    }
                case 1735545:
                    if (_u6e2u6e0u6dfu6e3._ۢۤۡۢ() <= 0) {
                        u6e6u6e2u6e7u6e8.ۦۥۥۣ();
                        continue;
                    }
                    state = "\u06e8\u06e0";
                    continue;
                case 1731269:
                    // Thrown when sectionId is at or above items.size().
                    throw new IndexOutOfBoundsException(rangeMessage.toString());
                case 1732099:
                    keys = new Object[12];
                    keys[1] = new Integer(3160617);
                    if (u6e6u6e5u6e7u6e3._۟۟ۡۡۦۢ() >= 0) {
                        u6e6u6e7u6e2u6e0._۟۠ۡ۠ۢ();
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e7";
                    continue;
                case 1732295:
                    // The loop has no exit other than the return and the two throws; break only
                    // drops to the check after the switch, which always continues.
                    break;
                case 1733122:
                    // The result is the section's starting position plus the position inside it,
                    // for example a start of 10 and adjustedPosition 3 give 13. The sum is not
                    // checked and wraps past Integer.MAX_VALUE.
                    return items.get(sectionId).section + adjustedPosition;
                case 1733594:
                    {
                        negativeMessage.append(sectionId);
                        negativeTailData = encodedData;
                        if (_u6dfu6e4u6e1u6e0u6e7._۟۟۠ۤ۟۟() > 0) {
                            state = "\u06e8\u06e8\u06e3";
                        }
                        continue;
                    }
                case 1733597:
                    {
                        int intValue = (Integer) keys[5];
                        rangeMessage.append(ClassLookup.decodeShorts(middleData, 0x4449b2 ^ ((Integer) keys[7]).intValue(),
                                ((Integer) keys[6]).intValue() ^ 0x6b91af, intValue ^ 0x73f116));
                        state = "\u06df\u06e7\u06e8";
                        continue;
                    }
                case 1733761:
                    {
                        rangeMessage.append(items.size());
                        tailData = encodedData;
                        if (_u6e7u6e5u6e2u6e7._ۤۧۦۦ() <= 0) {
                            state = "\u06e5\u06e0";
                            continue;
                        }
                        state = "\u06e7\u06e4\u06e8";
                        continue;
                    }
                case 1734564:
                    if (CodeDecoder.value() <= 0) {
                        _u6e1u6e0u6e7u6e3._ۤ۠ۤ();
                        state = "\u06e7\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                default:
                    // An unmatched state is left unchanged, so control spins here forever rather
                    // than failing.
                    continue;
            }
            // Only reached through a break, and both branches keep the loop running.
            if (_u6dfu6e3u6e5u6e2u6e0._۠ۢۦۦ() >= 0) {
                _u6dfu6dfu6e0u6e6u6e6u6e7._۠ۦ۠ۥ();
                continue;
            }
            state = "\u06e6\u06e6\u06e3";
        }
    }
}
