package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import androidx.annotation._u6e3u6e8u6e3u6e1;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e8u6e1u6e5;

import com.b.a.a.a.h._u6dfu6e4u6e2u6e2u6e8;
import com.bumptech.glide.load.a.a._u6e8u6e5u6e5u6e2;
import com.bumptech.glide.load.c.e._u6dfu6e5u6e1u6e7u6df;
import com.google.android.gms.base.u6e6u6e8u6dfu6e6;
import com.google.android.gms.measurement.internal._u6dfu6dfu6dfu6e4u6e0u6e1;
import com.miui.miapm.d.d.b._u6e8u6e3u6e8u6df;
import com.xiaomi.utils.network.a._u6dfu6e5u6dfu6e7u6e1;

import ezvcard.io.json._u6e0u6e6u6e0u6e0;
import ezvcard.property._u6dfu6e4u6e5u6dfu6e1;

import kotlinx.coroutines.android._u6dfu6e2u6e6u6e4u6e8;

import rensafen.service.status.TransferStatus;

/**
 * Maps each TransferStatus.GeneralStatus ordinal to a small positive code. Ordinals not set below
 * keep 0, so a lookup can tell mapped constants from unmapped ones.
 */
class StatusOrdinalMap {
    /**
     * Indexed by ordinal(). Its length comes from values().length when the class initializes, so
     * every constant of the enum has a slot.
     */
    static int[] statusOrdinals;

    static {
        int[] iArr = null;
        // The state string selects the next step of the flattened control flow.
        String stringDecode = "\u06e4\u06e7\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(stringDecode) ^ 0x1ac243) {
                case 1829:
                    stringDecode = "\u06e7\u06e0\u06e7";
                    try {
                        // Each store catches NoSuchFieldError so that a missing constant in the
                        // enum loaded at runtime skips only that entry instead of failing class
                        // initialization.
                        StatusOrdinalMap.statusOrdinals[TransferStatus.GeneralStatus.RECEPTION_STATUS.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    stringDecode = _u6dfu6e5u6e1u6e7u6df._۟ۢ۠ۨ۠() <= 0 ? "\u06e2\u06e2\u06e8" : "\u06e3\u06e3\u06e3";
                    continue;
                case 1864:
                    try {
                        // CONNECTION_STATUS gets 1, RECEPTION_STATUS 2, DOWNLOAD_STATUS 3 and
                        // CANCELLED 4. Codes start at 1 because 0 means no entry.
                        iArr[TransferStatus.GeneralStatus.CONNECTION_STATUS.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (_u6e0u6e6u6e0u6e0._۟ۤ۠۠ۧ() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        stringDecode = "\u06e7\u06e6\u06e8";
                        continue;
                    }
                    if (_u6dfu6e2u6e6u6e4u6e8._۟ۦۢۦۡ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e7\u06e2\u06e1";
                    continue;
                case 1901:
                case 29859:
                    if (_u6dfu6e4u6e2u6e2u6e8._۟ۥ۟ۤۨ() >= 0) {
                        ClassLookup.computeKey();
                        stringDecode = "\u06e5\u06e4\u06e6";
                        continue;
                    }
                    stringDecode = "\u06e3\u06e3\u06e3";
                    continue;
                case 1922:
                    // The array is published before it is filled, so the stores in later states
                    // write through the static field.
                    statusOrdinals = iArr;
                    iArr = StatusOrdinalMap.statusOrdinals;
                    stringDecode = _u6e3u6e8u6e3u6e1.ۦۡۨۢ() >= 0 ? "\u06e4\u06e7\u06e3" : "\u06e7\u06df\u06e3";
                    continue;
                case 1962:
                case 26019:
                    if (_u6e8u6e3u6e8u6df.ۥۦ۟ۧ() != 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e7\u06e2\u06e1";
                    continue;
                case 2987:
                case 1711644:
                    if (_u6e8u6e5u6e5u6e2._۟ۥ۟۟ۦ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e5\u06e7\u06e5";
                    continue;
                // The loop exits only through this state. Every other case continues with a new or
                // unchanged state string.
                case 26945:
                    break;
                case 26974:
                    stringDecode = "\u06e7\u06df\u06e3";
                    continue;
                case 27904:
                case 28957:
                    stringDecode = "\u06e0\u06e1\u06e3";
                    continue;
                case 29888:
                    try {
                        StatusOrdinalMap.statusOrdinals[TransferStatus.GeneralStatus.DOWNLOAD_STATUS.ordinal()] = 3;
                    } catch (NoSuchFieldError e) {
                        if (_u6dfu6dfu6dfu6e4u6e0u6e1._۟۟۠۠ۢ() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        stringDecode = "\u06e3\u06e2";
                        continue;
                    }
                    if (_u6dfu6e4u6e5u6dfu6e1._۟۟ۡ۟ۦ۟() > 0) {
                        stringDecode = "\u06e5\u06e7\u06e5";
                    }
                    continue;
                case 30816:
                    stringDecode = "\u06e4\u06e7\u06e4";
                    continue;
                case 30850:
                    // Sizing by values().length keeps every ordinal in range when constants are
                    // added or reordered. A fixed length could throw
                    // ArrayIndexOutOfBoundsException here instead.
                    iArr = new int[TransferStatus.GeneralStatus.values().length];
                    if (_u6dfu6e1u6e8u6e1u6e5._۟۟ۡ۟ۨ۟() > 0) {
                        stringDecode = "\u06e7\u06e5\u06df";
                    }
                    continue;
                case 31936:
                    try {
                        StatusOrdinalMap.statusOrdinals[TransferStatus.GeneralStatus.CANCELLED.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        if (u6e6u6e8u6dfu6e6._ۣۤۡ۟() > 0) {
                            stringDecode = "\u06e1\u06e5\u06e7";
                        }
                        continue;
                    }
                    stringDecode = _u6dfu6e5u6dfu6e7u6e1._۟ۥۨ۟ۨ() >= 0 ? "\u06e7\u06e1\u06e6" : "\u06e0\u06e1\u06e3";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }
}
