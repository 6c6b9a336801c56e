/*
 * Holds two lookup tables that turn UpgradeTypes enum constants into small ints for switch
 * dispatch; the static initializer fills them once, when the class is first used. The status table
 * maps Rejected to 1 and Accepted to 2. The mode table maps CompareApkList to 1, UpgradeApkList to
 * 2, Requesting to 3, Rejected to 4 and Accepted to 5. UpgradeSender$1 reads the status table by
 * ordinal. Each store sits in a try that catches only NoSuchFieldError, so a constant missing at
 * run time leaves its slot at 0 and the initializer goes on rather than failing.
 */
package com.xiaomi.midroq.sender;

import android.support.a._u6dfu6e2u6e4u6e6u6e4;

import androidx.appcompat._u6dfu6e0u6dfu6e5u6e0;
import androidx.core.app.a._u6dfu6dfu6e1u6e7u6e1u6e5;

import com.vendor.common.OpaqueCheckI;
import com.external.common.OpaqueCheckJ;
import com.google.firebase.abt._u6dfu6e2u6e0u6e0u6e1;
import com.miui.miapm.block.util.HexXorDecoderA;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.strings.ResourceStrings;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderB;
import com.xiaomi.miglobaladsdk.rewardedvideoad.RewardedStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.internal.extra.data.OpaqueRunG;

import ezvcard.property._u6dfu6e4u6e5u6dfu6e1;

import io.netty.channel.oio.u6e5u6e3u6e3u6e5;
import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;

import rensafen.typedef.xmpp.XmppStringDecoderVariant;

class UpgradeSender$7 {
    /**
     * Indexed by UpgradeMode ordinal, with values 1 to 5 or 0 for constants never set.
     */
    static int[] $SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode;
    /**
     * Indexed by UpgradeStatus ordinal, with 1 for Rejected, 2 for Accepted and 0 otherwise.
     */
    static int[] $SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeStatus;

    static {
        // Local status table that is filled and then published to the static field. It is null
        // until it is allocated.
        int[] select = null;
        String GO = "\u06e8\u06e8\u06e4";
        // Local mode table, null until allocated. The Rejected-mode store and the cases after it
        // write through the static field, which must already hold this array.
        int[] modeMap = null;
        // state machine driven by the hashed state string
        while (true) {
            // The hashed state string, XORed with a constant, selects the next step. The table
            // writes happen in whatever order the chain of state strings dictates.
            switch (ClassLookup.hashOf(GO) ^ 0x1abd86) {
                case 897:
                case 1881:
                    GO = HexXorDecoderB.probe() >= 0 ? "\u06e4\u06e5\u06e1" : "\u06e3\u06e5\u06e4";
                    continue;
                case 1860:
                    try {
                        // Writes through the static mode field, so it needs the assignment from
                        // modeMap to have run first. If the field were still null this would throw
                        // NullPointerException, which the catch below does not handle.
                        UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode[UpgradeTypes.UpgradeMode.Accepted.ordinal()] = 5;
                        GO = "\u06e2\u06e8\u06e1";
                        continue;
                    } catch (NoSuchFieldError e) {
                        GO = ShortDecryptor.probe() >= 0 ? "\u06e7\u06e5\u06e3" : "\u06e2\u06e6\u06e0";
                        continue;
                    }
                case 1966:
                case 29925:
                    if (_u6dfu6e0u6dfu6e5u6e0._ۣۣ۟ۥ() <= 0) {
                        ClassLookup.computeKey();
                        GO = "\u06e8\u06e0\u06e3";
                        continue;
                    }
                    GO = "\u06e4\u06e7\u06e5";
                    continue;
                case 2882:
                case 1728932:
                    GO = "\u06e3\u06df\u06e3";
                    continue;
                case 2884:
                    break;
                case 2945:
                    try {
                        // Writes through the static status field, so it needs the select table to
                        // have been published first.
                        UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeStatus[UpgradeTypes.UpgradeStatus.Accepted.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        if (u6e5u6e3u6e3u6e5._۠۟ۦۤ() <= 0) {
                            ClassLookup.computeKey();
                            GO = "\u06e7\u06e7";
                            continue;
                        }
                        GO = "\u06e5\u06e3\u06e5";
                        continue;
                    }
                    if (RewardedStringCodec.probe() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    GO = "\u06e3\u06e5\u06e4";
                    continue;
                case 3015:
                    // Publishes the local mode table; the later stores through the static field
                    // depend on this step.
                    $SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode = modeMap;
                    modeMap = UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode;
                    if (HexXorDecoderA.probe() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    GO = "\u06e1\u06df\u06e6";
                    continue;
                case 3738:
                case 1728960:
                    if (OpaqueRunG.probe() > 0) {
                        GO = "\u06e2\u06e8\u06e1";
                    }
                    continue;
                case 3805:
                    // Sized by values().length, so every status ordinal is a valid index. Slots
                    // that are not assigned keep Java's default of 0.
                    select = new int[UpgradeTypes.UpgradeStatus.values().length];
                    if (XmppStringDecoderVariant.probe() < 0) {
                        GO = "\u06df\u06e1\u06e5";
                    }
                    continue;
                case 3872:
                    if (_u6dfu6dfu6e1u6e7u6e1u6e5._۠ۧۡۡ() < 0) {
                        GO = "\u06e1\u06df\u06e6";
                    }
                    continue;
                case 4079:
                    if (XorHexDecoder.probe() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    GO = "\u06e8\u06e8\u06e4";
                    continue;
                case 4878:
                    try {
                        // Writes through the local modeMap, which must already have been
                        // allocated. A null array here throws NullPointerException, which the
                        // NoSuchFieldError catch does not cover.
                        modeMap[UpgradeTypes.UpgradeMode.CompareApkList.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (_u6dfu6e2u6e4u6e6u6e4.ۦ۠ۦۢ() >= 0) {
                            ClassLookup.computeKey();
                            GO = "\u06e6\u06e6\u06df";
                            continue;
                        }
                        GO = "\u06e8\u06e5\u06e3";
                        continue;
                    }
                    if (OpaqueCheckJ.probe() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    GO = "\u06e8\u06e1\u06e0";
                    continue;
                case 5967:
                case 29857:
                    GO = "\u06e6\u06e0";
                    continue;
                case 6712:
                case 29696:
                    GO = "\u06e8\u06e1\u06e0";
                    continue;
                case 6782:
                    GO = "\u06e7\u06e2\u06e0";
                    // The state is set before the store, so if the constant is missing the catch's
                    // continue resumes from this state.
                    try {
                        UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode[UpgradeTypes.UpgradeMode.UpgradeApkList.ordinal()] = 2;
                        GO = "\u06e7\u06e8\u06e4";
                        continue;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                case 6853:
                    // Publishes the local status table so that the Accepted store and
                    // UpgradeSender$1's lookup see the same array.
                    $SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeStatus = select;
                    select = UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeStatus;
                    GO = _u6dfu6e2u6e0u6e0u6e1._۟ۥۨ۠() >= 0 ? "\u06e5\u06e2\u06df" : "\u06e5\u06e4";
                    continue;
                case 29794:
                    // Sized by the number of UpgradeMode constants, so the five stores index
                    // within bounds while those constants exist.
                    modeMap = new int[UpgradeTypes.UpgradeMode.values().length];
                    GO = "\u06e3\u06e1\u06df";
                    continue;
                case 29825:
                    if (_u6dfu6e0u6e4u6dfu6e8._ۢ۟ۡ() < 0) {
                        GO = "\u06df\u06e7\u06e0";
                    }
                    continue;
                case 29898:
                    GO = "\u06df\u06e7\u06e0";
                    continue;
                case 30791:
                    if (ResourceStrings.probe() > 0) {
                        GO = "\u06e5\u06e4";
                    }
                    continue;
                case 30849:
                case 30947:
                    GO = "\u06e7\u06e8\u06e4";
                    continue;
                case 31653:
                    // As above, the state is set first so that a missing Requesting constant still
                    // leaves a defined next step.
                    GO = "\u06e0\u06df\u06e8";
                    try {
                        UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode[UpgradeTypes.UpgradeMode.Requesting.ordinal()] = 3;
                        GO = "\u06e6\u06e0";
                        continue;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                case 1728793:
                    try {
                        // Uses the local select array, so the allocation case must run before this
                        // one.
                        select[UpgradeTypes.UpgradeStatus.Rejected.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (_u6dfu6e4u6e5u6dfu6e1._۟۟ۡ۟ۦ۟() <= 0) {
                            ClassLookup.computeKey();
                            GO = "\u06e0\u06e6\u06e1";
                            continue;
                        }
                        GO = "\u06e1\u06e3";
                        continue;
                    }
                    GO = OpaqueCheckI.probe() <= 0 ? "\u06e5\u06e3\u06e2" : "\u06e3\u06df\u06e3";
                    continue;
                case 1728828:
                    try {
                        UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeMode[UpgradeTypes.UpgradeMode.Rejected.ordinal()] = 4;
                        GO = "\u06e4\u06e7\u06e5";
                        continue;
                    } catch (NoSuchFieldError e) {
                        GO = StringDecoderThree.probe() >= 0 ? "\u06e3\u06df\u06df" : "\u06e4\u06e2\u06e6";
                        continue;
                    }
                default:
                    continue;
            }
            // The loop exits only through case 2884's break; every other case continues, so the
            // initializer finishes only after the chain reaches that state.
            break;
        }
    }
}
