/*
 * Builds, once at class load, a table that maps a GeneralStatus constant's ordinal to a small case
 * number: CONNECTION_STATUS to 1, RECEPTION_STATUS to 2, DOWNLOAD_STATUS to 3 and CANCELLED to 4.
 * The static block runs as a loop, and each pass picks its step by hashing a state string. A step
 * allocates the array, writes one entry, publishes the array through ordinalMap, or ends the loop.
 * Callers index ordinalMap with ordinal().
 */
package com.xiaomi.midroq.sender.fragment;

import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.miui.miapm.block.thread.StringDecryptorA;
import com.xiaomi.midroq.network.model.HexXorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.service.status.TransferStatus;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;

class StatusOrdinalMap {

    /**
     * Holds the case number for each GeneralStatus ordinal, or 0. It stays null until the
     * publishing step runs, so the steps that write through this field depend on that step coming
     * first.
     */
    static int[] ordinalMap;

    // Fills the ordinal table of GeneralStatus, driven by a hashed state string.
    static {
        int[] statusMap = null;
        // This is the starting state. Each pass dispatches on hashOf(state) ^ 0x1ac508, so a step
        // that leaves state unchanged runs again on the next pass.
        String state = "\u06e1\u06df\u06e7";

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac508) {
                case 233:
                case 32693:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e2\u06e5";
                    }
                    continue;
                case 813:
                    try {
                        // This write goes to the local array, so the allocation step must already
                        // have run. A NoSuchFieldError, thrown when the enum no longer has this
                        // constant, is caught and only redirects the loop, so class initialisation
                        // does not fail.
                        statusMap[TransferStatus.GeneralStatus.CONNECTION_STATUS.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e2\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e6\u06e0";
                        continue;
                    }
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e5\u06e6" : "\u06e3\u06e2\u06e5";
                    continue;
                case 3072:
                case 30925:
                    if (ProfileCrypto.getKeyValue() <= 0) {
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
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.CANCELLED.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e6\u06e8\u06e2";
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e6";
                        continue;
                    }
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e7\u06df" : "\u06e0\u06e2\u06e6";
                    continue;
                case 25203:
                case 30914:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e2\u06e6";
                    }
                    continue;
                case 27521:
                    // The array is sized from the current enum, so every ordinal is a valid index.
                    // Java zero-fills it, so a constant with no entry reads as 0.
                    statusMap = new int[TransferStatus.GeneralStatus.values().length];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06df\u06e4";
                    }
                    continue;
                case 28204:
                    // This leaves the switch, and the break after the switch then leaves the while
                    // loop, which ends the static block.
                    break;
                case 29550:
                    // State is set before the write, so if the write throws NoSuchFieldError the
                    // loop carries on from here and that entry stays 0.
                    state = "\u06e2\u06e4\u06e3";
                    try {
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.RECEPTION_STATUS.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e5\u06e2" : "\u06e3\u06e3\u06e2";
                    continue;
                case 29578:
                    try {
                        StatusOrdinalMap.ordinalMap[TransferStatus.GeneralStatus.DOWNLOAD_STATUS.ordinal()] = 3;
                        state = "\u06df\u06e0\u06e2";
                        continue;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e1";
                        continue;
                    }
                case 30697:
                case 1710421:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e3\u06e2";
                    }
                    continue;
                case 31937:
                    // After this step, writes through statusMap and through
                    // StatusOrdinalMap.ordinalMap reach the same array.
                    ordinalMap = statusMap;
                    statusMap = StatusOrdinalMap.ordinalMap;
                    if (BytesDecoder.getCode() == 0) {
                        state = "\u06e7\u06e8\u06e6";
                    }
                    continue;
                case 1710581:
                    state = "\u06e1\u06df\u06e7";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

}
