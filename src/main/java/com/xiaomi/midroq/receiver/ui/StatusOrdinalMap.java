/*
 * Builds a lookup table that turns each TransferStatus.GeneralStatus constant into a small int
 * code: CONNECTION_STATUS gives 1, RECEPTION_STATUS 2, DOWNLOAD_STATUS 3 and CANCELLED 4. All the
 * work runs once, in the static initializer, as a loop over a switch that a state string steers.
 * One case allocates the array, one publishes it to the static field, four fill single entries,
 * and one ends the loop.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




import rensafen.service.status.TransferStatus;

class StatusOrdinalMap {
    /**
     * Indexed by GeneralStatus ordinal; for example, if CANCELLED has ordinal 5, then
     * statusOrdinals[5] is 4. Entries for constants that are not assigned below keep Java's
     * default 0.
     */
    static int[] statusOrdinals;

    static {
        // Working reference to the table. Once case 1922 copies it into the field, both names
        // point to the same array, so a write through either one shows up in statusOrdinals.
        int[] iArr = null;
        // The state string selects the next step of the flattened control flow.
        String stringDecode = "\u06e4\u06e7\u06e4";
        while (true) {
            // The hash of the current state string, XORed with a fixed constant, selects the case
            // to run. The computeKey calls in the branches only decide which state string comes
            // next.
            switch (ClassLookup.hashOf(stringDecode) ^ 0x1ac243) {
                case 1829:
                    stringDecode = "\u06e7\u06e0\u06e7";
                    try {
                        // NoSuchFieldError is raised if the GeneralStatus loaded at run time has
                        // no such constant. Catching it leaves that entry at 0 rather than failing
                        // class initialization.
                        StatusOrdinalMap.statusOrdinals[TransferStatus.GeneralStatus.RECEPTION_STATUS.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    stringDecode = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e2\u06e8" : "\u06e3\u06e3\u06e3";
                    continue;
                case 1864:
                    try {
                        // Writes through the local reference, which holds the same array as the
                        // field once case 1922 has run.
                        iArr[TransferStatus.GeneralStatus.CONNECTION_STATUS.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        stringDecode = "\u06e7\u06e6\u06e8";
                        continue;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e7\u06e2\u06e1";
                    continue;
                case 1901:
                case 29859:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        stringDecode = "\u06e5\u06e4\u06e6";
                        continue;
                    }
                    stringDecode = "\u06e3\u06e3\u06e3";
                    continue;
                case 1922:
                    // Publishes the array allocated in case 30850 so that the entry writes made
                    // through the field reach it.
                    statusOrdinals = iArr;
                    iArr = StatusOrdinalMap.statusOrdinals;
                    stringDecode = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e7\u06e3" : "\u06e7\u06df\u06e3";
                    continue;
                case 1962:
                case 26019:
                    if (com.xiaomi.midroq.service.ServiceStringCipher.computeKey() != 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e7\u06e2\u06e1";
                    continue;
                case 2987:
                case 1711644:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stringDecode = "\u06e5\u06e7\u06e5";
                    continue;
                case 26945:
                    // The only case that stops the loop. This break leaves the switch, and the
                    // break after it leaves the while.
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
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        stringDecode = "\u06e3\u06e2";
                        continue;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        stringDecode = "\u06e5\u06e7\u06e5";
                    }
                    continue;
                case 30816:
                    stringDecode = "\u06e4\u06e7\u06e4";
                    continue;
                case 30850:
                    // Sizing the array to the number of constants keeps every ordinal in range,
                    // from 0 to length minus 1.
                    iArr = new int[TransferStatus.GeneralStatus.values().length];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        stringDecode = "\u06e7\u06e5\u06df";
                    }
                    continue;
                case 31936:
                    try {
                        // Same pattern as the other entries: if CANCELLED is missing at run time,
                        // its slot stays 0 and the state string is left unchanged unless
                        // XorStringDecoder.computeKey() is positive.
                        StatusOrdinalMap.statusOrdinals[TransferStatus.GeneralStatus.CANCELLED.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            stringDecode = "\u06e1\u06e5\u06e7";
                        }
                        continue;
                    }
                    stringDecode = ClassLookup.computeKey() >= 0 ? "\u06e7\u06e1\u06e6" : "\u06e0\u06e1\u06e3";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }
}
