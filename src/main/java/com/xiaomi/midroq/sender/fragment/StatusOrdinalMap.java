package com.xiaomi.midroq.sender.fragment;

import android.support.v4.media._u6e0u6e1u6e2u6e0;

import androidx.appcompat.graphics.drawable._u6dfu6dfu6e0u6e2u6e1u6e4;
import androidx.appcompat.resources._u6e3u6e4u6e6u6e2;
import androidx.work.impl.foreground._u6dfu6e1u6e6u6e8u6e2;

import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.firebase.crashlytics.internal.metadata._u6dfu6e5u6e0u6e8u6e0;
import com.google.firebase.remoteconfig._u6dfu6e6u6e8u6e8u6e0;
import com.miui.flow.guard.MiuiFlowGuard;
import com.miui.miapm.block.core.BlockCoreHelper;
import com.miui.miapm.block.thread.StringDecryptorA;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.network.model.HexXorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.channel.unix._u6e2u6e5u6e7u6e0;
import io.netty.handler.address._u6e7u6e4u6e8u6e5;

import j$.lang._u6dfu6e4u6e2u6e7u6e8;
import j$.util.stream._u6dfu6dfu6e1u6e1u6e0;

import rensafen.service.status.TransferStatus;

/**
 * Holds a table indexed by GeneralStatus ordinal that gives each listed constant a fixed number
 * from 1 to 4.
 */
class StatusOrdinalMap {

    /**
     * Constants that are not listed keep slot value 0.
     */
    static int[] ordinalMap;

    // Fills the ordinal table of GeneralStatus, driven by a hashed state string.
    static {
        int[] statusMap = null;
        String state = "\u06e1\u06df\u06e7";

        while (true) {
            switch (ClassLookup.lookupCode(state) ^ 0x1ac508) {
                case 233:
                case 32693:
                    if (_u6e0u6e1u6e2u6e0._ۣۣۣۣ۟() < 0) {
                        state = "\u06e3\u06e2\u06e5";
                    }
                    continue;
                case 813:
                    try {
                        // Writes through the local array, so the array must already be allocated;
                        // before that statusMap is null.
                        statusMap[TransferStatus.GeneralStatus.CONNECTION_STATUS.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (HexXorStringDecoder.nextIndex() <= 0) {
                            _u6dfu6e1u6e6u6e8u6e2.ۥۢ۠ۤ();
                            state = "\u06e2\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e6\u06e0";
                        continue;
                    }
                    state = _u6dfu6e5u6e0u6e8u6e0._ۤۤۧۨ() >= 0 ? "\u06df\u06e5\u06e6" : "\u06e3\u06e2\u06e5";
                    continue;
                case 3072:
                case 30925:
                    if (BlockCoreHelper.computeLevel() <= 0) {
                        _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e2";
                    continue;
                case 25103:
                    state = "\u06e7\u06e8\u06e6";
                    continue;
                case 25129:
                    try {
                        // Writes through the static field, so the local array must already be
                        // assigned to ordinalMap; until then the field is null.
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.CANCELLED.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        if (_u6dfu6dfu6e1u6e1u6e0._۟۟۟ۤ۟ۡ() <= 0) {
                            _u6dfu6dfu6e0u6e2u6e1u6e4._۟ۤۤۦۢ();
                            state = "\u06e6\u06e8\u06e2";
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e6";
                        continue;
                    }
                    state = _u6e7u6e4u6e8u6e5.ۥ۟۟ۦ() <= 0 ? "\u06e4\u06e7\u06df" : "\u06e0\u06e2\u06e6";
                    continue;
                case 25203:
                case 30914:
                    if (_u6e3u6e4u6e6u6e2._ۧۥۡۡ() < 0) {
                        state = "\u06e0\u06e2\u06e6";
                    }
                    continue;
                case 27521:
                    // Has one slot per GeneralStatus constant, so every ordinal() is a valid index
                    // and every slot starts at 0.
                    statusMap = new int[TransferStatus.GeneralStatus.values().length];
                    if (_u6dfu6e6u6e8u6e8u6e0.ۥۨۧ۟() > 0) {
                        state = "\u06e4\u06df\u06e4";
                    }
                    continue;
                case 28204:
                    break;
                case 29550:
                    // The state is set before the write so that the catch, which only continues,
                    // still moves on to the next step.
                    state = "\u06e2\u06e4\u06e3";
                    try {
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.RECEPTION_STATUS.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    state = _u6dfu6e4u6e2u6e7u6e8._۟ۤ۟۠ۥ() <= 0 ? "\u06e7\u06e5\u06e2" : "\u06e3\u06e3\u06e2";
                    continue;
                case 29578:
                    try {
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.DOWNLOAD_STATUS.ordinal()] = 3;
                        state = "\u06df\u06e0\u06e2";
                        continue;
                    } catch (NoSuchFieldError e) {
                        if (StringDecryptorA.nextValue() >= 0) {
                            EventStringTable.nextEntry();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e1";
                        continue;
                    }
                case 30697:
                case 1710421:
                    if (MiuiFlowGuard.checkFlow() < 0) {
                        state = "\u06e3\u06e3\u06e2";
                    }
                    continue;
                case 31937:
                    // Assigns the local array to the static field; the RECEPTION_STATUS,
                    // DOWNLOAD_STATUS and CANCELLED writes go through the field and depend on this
                    // step.
                    ordinalMap = statusMap;
                    statusMap = StatusOrdinalMap.ordinalMap;
                    if (_u6e2u6e5u6e7u6e0._ۣۣ۟۠۟() == 0) {
                        state = "\u06e7\u06e8\u06e6";
                    }
                    continue;
                case 1710581:
                    state = "\u06e1\u06df\u06e7";
                    continue;
                default:
                    continue;
            }
            // Leaving this loop ends static initialization; only a break from the switch gets
            // here.
            break;
        }
    }

}
