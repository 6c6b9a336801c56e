/*
 * Builds two int tables in a static block, mapping PermissionType and PreparationSetup.StepState
 * ordinals to small positive indices: ten permission constants get 1 to 10 and three step states
 * get 1 to 3. The work runs as one loop that hashes a state token with ClassLookup.hashOf, XORs
 * the hash with a constant and dispatches on the result. Each case fills one entry, allocates or
 * publishes an array, or picks the next token, often by testing the sign of a value from
 * ProfileCrypto or WelcomeDecoder. Entry writes catch NoSuchFieldError, so a constant missing at
 * run time leaves its slot at 0, the int array default.
 */
package com.xiaomi.midroq.ui.preparation;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;


import com.github.lzyzsd.jsbridge._u6dfu6dfu6e1u6e5u6e3u6e4;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.actions._u6e3u6e0u6e0;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.xiaomi.midroq.send.decode.StringDecoder;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;
import com.xiaomi.midroq.ui.PermissionType;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ShortStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringUtils;




import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerHexDecoder;

// Ordinal lookup tables for switches over PermissionType and PreparationSetup.StepState.
class SetupSwitchMap
{
    /**
     * Indexed by PermissionType ordinal. Case 27936 allocates the array with one slot per
     * constant, and this block assigns the field only in case 31845, so writes through the field
     * need that case to run first.
     */
    static int[] itemOrdinals;
    /**
     * Indexed by StepState ordinal. Case 3048 allocates the array and only case 30017 assigns this
     * field.
     */
    static int[] taskStateOrdinals;
    
    static {
        // The locals hold each array between allocation and publication, so the first entry of
        // each table can be written before its static field is set.
        int[] taskTemp = null;
        // This is the starting token. Each pass picks its case from ClassLookup.hashOf of whatever
        // string holds at that moment.
        String string = "\u06e1\u06e5\u06e5";
        int[] itemTemp = null;
        // The only way out is case 28902: its break leaves the switch and reaches the break after
        // it, while every other case ends in continue.
        while (true) {
            // XORing with 0x1AC261 turns the hash into a case label. Several labels share one
            // body, so different tokens can lead to the same step.
            switch (ClassLookup.hashOf(string) ^ 0x1AC261) {
                default: {
                    continue;
                }
                case 25860:
                case 26951: {
                    string = "\u06e7\u06e8\u06e4";
                    continue;
                }
                case 776:
                case 1091: {
                    // The next token depends only on the sign of ProfileCrypto.getKeyValue(). The
                    // result of the second call is discarded.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e8\u06e5\u06e6";
                        continue;
                    }
                    ProfileCrypto.getKeyValue();
                    string = "\u06e7\u06e5\u06e0";
                    continue;
                }
                case 780:
                case 1711620: {
                    // The branch depends on the sign of WelcomeDecoder.getKey(). On a non-negative
                    // value, ProfileCrypto.getKeyValue() is called and its result is ignored.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        string = "\u06e6\u06e3\u06e8";
                        continue;
                    }
                    string = "\u06e1\u06e7\u06e3";
                    continue;
                }
                case 1796:
                case 27780: {
                    string = "\u06e7\u06e8\u06e8";
                    continue;
                }
                case 1090: {
                    try {
                        // WIFI gets 6. This write goes through the field, so a null itemOrdinals
                        // throws NullPointerException, and the NoSuchFieldError catch does not
                        // handle that.
                        itemOrdinals[PermissionType.WIFI.ordinal()] = 6;
                        string = "\u06e7\u06e8\u06e8";
                    }
                    catch (NoSuchFieldError noSuchFieldError) {
                        // If the WIFI constant is missing, its slot stays 0. The token then
                        // changes only when WelcomeDecoder.getKey() is negative.
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        string = "\u06e1\u06e2\u06e6";
                    }
                    continue;
                }
                case 31622: {
                    try {
                        // CAMERA_PERMISSION gets 3, so a later lookup of
                        // itemOrdinals[PermissionType.CAMERA_PERMISSION.ordinal()] yields 3.
                        itemOrdinals[PermissionType.CAMERA_PERMISSION.ordinal()] = 3;
                        string = "\u06df\u06e6\u06e1";
                    }
                    catch (NoSuchFieldError noSuchFieldError) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        string = "\u06e5\u06e4\u06df";
                    }
                    continue;
                }
                case 30885: {
                    try {
                        // LOCATION_PERMISSION gets 2. After a successful write, the token changes
                        // only when ProfileCrypto.getKeyValue() is positive.
                        itemOrdinals[PermissionType.LOCATION_PERMISSION.ordinal()] = 2;
                    }
                    catch (NoSuchFieldError noSuchFieldError2) {
                        string = "\u06e8\u06e2\u06e5";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e1\u06e6\u06e6";
                        continue;
                    }
                    continue;
                }
                case 29888: {
                    try {
                        // OPEN gets 1, the lowest step-state index. The write goes through the
                        // local taskTemp, so case 3048 must already have allocated it or a
                        // NullPointerException escapes the catch.
                        taskTemp[PreparationSetup.StepState.OPEN.ordinal()] = 1;
                        string = "\u06e7\u06df\u06e3";
                    }
                    catch (NoSuchFieldError noSuchFieldError3) {
                        // On a missing OPEN constant, the sign of ProfileCrypto.getKeyValue()
                        // picks one of two next tokens.
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            string = "\u06e5\u06e4\u06e8";
                        }
                        else {
                            string = "\u06e8\u06e3\u06df";
                        }
                    }
                    continue;
                }
                case 28096: {
                    string = "\u06e3\u06e4\u06e2";
                    continue;
                }
                case 28029: {
                    // string is assigned before the write, so a NoSuchFieldError still leaves the
                    // loop with a new token. STORAGE_PERMISSION gets 1 in the local array, which
                    // needs case 27936 to have run.
                    string = "\u06e6\u06e0\u06e7";
                    try {
                        itemTemp[PermissionType.STORAGE_PERMISSION.ordinal()] = 1;
                        string = "\u06e1\u06e7\u06e3";
                    }
                    catch (NoSuchFieldError noSuchFieldError4) {
                        continue;
                    }
                    continue;
                }
                case 2731:
                case 2853: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    string = "\u06e7\u06df\u06e3";
                    continue;
                }
                case 31809:
                case 31779: {
                    if (WelcomeDecoder.getKey() < 0) {
                        string = "\u06df\u06e6\u06e1";
                        continue;
                    }
                    continue;
                }
                case 3045:
                case 1711682: {
                    string = "\u06e8\u06df\u06e2";
                    continue;
                }
                case 27962:
                case 29735: {
                    string = "\u06e2\u06e1\u06e6";
                    continue;
                }
                case 1898: {
                    try {
                        // IN_PROGRESS gets 2. This write goes through the field, so case 30017
                        // must have published the array first.
                        taskStateOrdinals[PreparationSetup.StepState.IN_PROGRESS.ordinal()] = 2;
                    }
                    catch (NoSuchFieldError noSuchFieldError5) {
                        if (WelcomeDecoder.getKey() < 0) {
                            string = "\u06e3\u06df\u06e2";
                        }
                        continue;
                    }
                    // Once the entry is written, the sign of the value from that helper chooses
                    // between two next tokens.
                    if (_u6dfu6dfu6e1u6e5u6e3u6e4._ۡ۟ۦۧ() > 0) {
                        string = "\u06e2\u06e3\u06e0";
                        continue;
                    }
                    string = "\u06df\u06e5\u06e4";
                    continue;
                }
                case 1094: {
                    try {
                        // EXTERNAL_STORAGE_SETTINGS gets 7. Only a successful write moves the loop
                        // to the next token.
                        itemOrdinals[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 7;
                    }
                    catch (NoSuchFieldError noSuchFieldError6) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        string = "\u06e8\u06e5\u06e1";
                        continue;
                    }
                    string = "\u06e8\u06df\u06e2";
                    continue;
                }
                case 26048:
                case 30949: {
                    string = "\u06e2\u06df\u06e0";
                    continue;
                }
                case 2890:
                case 32679: {
                    // The token changes only when the helper returns a positive value. Otherwise
                    // ProfileCrypto.getKeyValue() is called and the token stays the same.
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    string = "\u06e1\u06e6\u06e6";
                    continue;
                }
                case 28679: {
                    if (WelcomeDecoder.getKey() < 0) {
                        string = "\u06e4\u06e0\u06e3";
                        continue;
                    }
                    continue;
                }
                case 27936: {
                    // The array is sized from values(), so every current PermissionType ordinal
                    // has a slot even if it never gets an index.
                    itemTemp = new int[PermissionType.values().length];
                    string = "\u06e5\u06e3\u06e2";
                    continue;
                }
                case 27904: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    string = "\u06e4\u06e0\u06e3";
                    continue;
                }
                case 2730: {
                    try {
                        // LOCATION_SERVICE gets 8. The token set on success differs from the token
                        // set on a missing constant.
                        itemOrdinals[PermissionType.LOCATION_SERVICE.ordinal()] = 8;
                    }
                    catch (NoSuchFieldError noSuchFieldError7) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        string = "\u06e1\u06e3";
                        continue;
                    }
                    string = "\u06e8\u06e4\u06e2";
                    continue;
                }
                case 3048: {
                    // The array is sized from StepState.values(), so each step-state ordinal has a
                    // slot, and slots that are never written read as 0.
                    taskTemp = new int[PreparationSetup.StepState.values().length];
                    string = "\u06e3\u06e8\u06e5";
                    continue;
                }
                case 26043: {
                    try {
                        // NEARBY_PERMISSION gets 4. After a successful write,
                        // WelcomeDecoder.getKey() picks the next token; after a failed one,
                        // ProfileCrypto.getKeyValue() picks it.
                        itemOrdinals[PermissionType.NEARBY_PERMISSION.ordinal()] = 4;
                    }
                    catch (NoSuchFieldError noSuchFieldError8) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            string = "\u06e4\u06e5\u06e5";
                            continue;
                        }
                        string = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        string = "\u06e8\u06e7\u06e5";
                    }
                    else {
                        string = "\u06e2\u06df\u06e0";
                    }
                    continue;
                }
                case 31845: {
                    // This publishes the local array to the field and then reads the field back
                    // into the local, so later writes through either name reach the same array.
                    itemOrdinals = itemTemp;
                    itemTemp = SetupSwitchMap.itemOrdinals;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e1\u06e4\u06df";
                    }
                    else {
                        ProfileCrypto.getKeyValue();
                        string = "\u06df\u06e7\u06e4";
                    }
                    continue;
                }
                case 29771:
                case 30950: {
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e4\u06e1";
                        continue;
                    }
                    ProfileCrypto.getKeyValue();
                    continue;
                }
                case 26077:
                case 1711683: {
                    string = "\u06e8\u06e4\u06e2";
                    continue;
                }
                case 28706: {
                    try {
                        // BLUETOOTH gets 5. A missing constant sets a different next token than a
                        // successful write does.
                        itemOrdinals[PermissionType.BLUETOOTH.ordinal()] = 5;
                    }
                    catch (NoSuchFieldError noSuchFieldError10) {
                        string = "\u06df\u06e2\u06e8";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e7\u06e8\u06e4";
                        continue;
                    }
                    continue;
                }
                case 27932: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        string = "\u06e3\u06df\u06e4";
                    }
                    else {
                        string = "\u06e4\u06e7\u06e7";
                    }
                    continue;
                }
                case 29018: {
                    string = "\u06e1\u06e4\u06df";
                    continue;
                }
                case 29799:
                case 28905: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        string = "\u06e7\u06e5\u06e4";
                        continue;
                    }
                    string = "\u06e2\u06e3\u06e0";
                    continue;
                }
                case 30017: {
                    // This publishes taskTemp the same way case 31845 does for the permission
                    // table, so later writes through taskStateOrdinals reach the same array.
                    taskStateOrdinals = taskTemp;
                    taskTemp = SetupSwitchMap.taskStateOrdinals;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e3\u06e4\u06e2";
                    }
                    else {
                        ProfileCrypto.getKeyValue();
                    }
                    continue;
                }
                case 28894: {
                    try {
                        // COMPLETED gets 3, the highest step-state index. A successful write is
                        // followed by a sign test on a value from another helper.
                        taskStateOrdinals[PreparationSetup.StepState.COMPLETED.ordinal()] = 3;
                    }
                    catch (NoSuchFieldError noSuchFieldError11) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            string = "\u06e1\u06e6\u06e0";
                        }
                        else {
                            ProfileCrypto.getKeyValue();
                        }
                        continue;
                    }
                    if (u6e6u6df._ۣ۟۟۠ۢۢ() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        string = "\u06e2\u06e1\u06e6";
                    }
                    continue;
                }
                case 1711644: {
                    try {
                        // WIRELESS_SETTINGS gets 10, the highest permission index, so itemOrdinals
                        // never holds a value above 10.
                        itemOrdinals[PermissionType.WIRELESS_SETTINGS.ordinal()] = 10;
                    }
                    catch (NoSuchFieldError noSuchFieldError12) {
                        string = "\u06e6\u06e0\u06e3";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() < 0) {
                        string = "\u06e8\u06e5\u06e6";
                        continue;
                    }
                    continue;
                }
                case 28902: {
                    // Reaching this label ends the loop and with it the static block, whatever
                    // entries were filled by then.
                    break;
                }
                case 30790: {
                    if (ProfileCrypto.getKeyValue() > 0) {
                        string = "\u06e4\u06e7\u06e7";
                        continue;
                    }
                    continue;
                }
                case 2823: {
                    // string is assigned before the write, so a NoSuchFieldError still moves the
                    // loop on. WRITE_SETTINGS gets 9 through SetupSwitchMap.itemOrdinals, the same
                    // field the other cases name without the class.
                    string = "\u06e3\u06e0\u06e7";
                    try {
                        SetupSwitchMap.itemOrdinals[PermissionType.WRITE_SETTINGS.ordinal()] = 9;
                    }
                    catch (NoSuchFieldError noSuchFieldError14) {
                        continue;
                    }
                    // After a successful write, the sign of the helper's value picks the next
                    // token.
                    if (_u6e3u6e0u6e0._۟ۡۥ۠۟() < 0) {
                        string = "\u06e4\u06e1";
                    }
                    else {
                        string = "\u06df\u06e5\u06e4";
                    }
                    continue;
                }
                case 26079: {
                    if (ProfileCrypto.getKeyValue() > 0) {
                        // A positive ProfileCrypto.getKeyValue() sets the token back to the
                        // starting one assigned before the loop.
                        string = "\u06e1\u06e5\u06e5";
                        continue;
                    }
                    continue;
                }
            }
            break;
        }
    }
}
