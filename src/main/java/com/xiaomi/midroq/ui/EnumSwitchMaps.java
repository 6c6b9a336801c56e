/*
 * Builds two lookup tables, indexed by enum ordinal, that turn a TransferPage.TransferState or a
 * BottomBarView.ViewAction into a small label number: TRANSING 1, FINISH 2, FAILED 3, CANCELED 4,
 * SEND_FAILED 5, and VIEW_RECONNECT 1, VIEW_SEND_MORE 2, VIEW_VIEW_ALL 3. All the work happens
 * once, in the static initializer. It steps through a string-keyed state machine that allocates
 * each array, publishes it to its static field and fills its entries. Each entry write is guarded
 * against NoSuchFieldError, so a constant absent at run time leaves its slot at 0 instead of
 * failing class initialization. Branch choices also depend on the signs of WelcomeDecoder.getKey()
 * and ProfileCrypto.getKeyValue().
 */
package com.xiaomi.midroq.ui;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;


import com.miui.miapm.model.XorHexStringDecoder;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.sender.ui.BottomBarView;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;


import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;

import miui.bt.FallbackStringDecoder;


/* synthetic */ class EnumSwitchMaps {
    /**
     * Indexed by TransferState ordinal; holds 1 to 5 for the five states written below and 0 for
     * every other state, since a new int array starts zeroed. It stays null until the initializer
     * publishes it.
     */
    static /* synthetic */ int[] transferStateOrdinals;
    /**
     * Indexed by ViewAction ordinal; holds 1 to 3 for the three actions written below and 0 for
     * every other action.
     */
    static /* synthetic */ int[] viewActionOrdinals;

    static {
        // Local working copies of the two tables; they stay null until the allocation steps run,
        // so a write through them before that would throw NullPointerException.
        int[] viewMap = null;
        // Current state of the dispatch loop; its hash, not its text, picks the case, and the loop
        // ends only when a key hashing to the exit label is reached.
        String flowKey = "\u06e8\u06e7\u06e3";
        int[] stateMap = null;
        // Flattened control flow: the hash of flowKey selects the next step until the exit case is reached.
        while (true) {
            // The hash of flowKey XORed with 0x1ac188 gives the case label; several labels share
            // one body, so different keys can lead to the same step.
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ac188) {
                case 14:
                    // The sign of WelcomeDecoder.getKey() decides whether the key changes; when it
                    // does not, the same case runs again on the next pass.
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e6\u06e5\u06df";
                    }
                    continue;
                case 64:
                case 32719:
                    flowKey = "\u06e0\u06e2\u06e8";
                    continue;
                case 194:
                    try {
                        // Writes through the static field, so this step relies on the array having
                        // been published already; FAILED maps to 3.
                        EnumSwitchMaps.transferStateOrdinals[TransferPage.TransferState.FAILED.ordinal()] = 3;
                        flowKey = "\u06e4\u06e0\u06e3";
                        continue;
                    } catch (NoSuchFieldError e) {
                        // A missing FAILED constant is skipped, and the sign of
                        // ProfileCrypto.getKeyValue() picks the next step.
                        flowKey = ProfileCrypto.getKeyValue() <= 0 ? "\u06df\u06e1\u06e6" : "\u06e8\u06e0\u06e3";
                        continue;
                    }
                case 904:
                    try {
                        // Example: if TRANSING has ordinal 2, stateMap[2] becomes 1, so a later
                        // lookup of transferStateOrdinals[TRANSING.ordinal()] yields 1, because
                        // both names refer to the same array once it is published.
                        stateMap[TransferPage.TransferState.TRANSING.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        flowKey = "\u06e1\u06e0\u06e8";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        // The result is discarded; with flowKey unchanged, this case repeats until
                        // the sign check goes the other way.
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e1\u06e2\u06df";
                    continue;
                case 940:
                case 28170:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e7\u06e8\u06e6";
                    continue;
                case 972:
                    // Publishes the allocated table; reloading it into stateMap keeps the local
                    // and the field on the same array, so writes through either are seen by both.
                    transferStateOrdinals = stateMap;
                    stateMap = EnumSwitchMaps.transferStateOrdinals;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        flowKey = "\u06e1\u06df\u06e8";
                        continue;
                    }
                    flowKey = "\u06e6\u06e5\u06df";
                    continue;
                case 1038:
                case 27498:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        flowKey = "\u06e8\u06e7\u06e6";
                    }
                    continue;
                case 1132:
                case 1711475:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        flowKey = "\u06e7\u06e2\u06e4";
                        continue;
                    }
                    flowKey = "\u06e0\u06df\u06e2";
                    continue;
                case 1248:
                    try {
                        // VIEW_RECONNECT gets 1; this write goes through the local viewMap, which
                        // must already be allocated.
                        viewMap[BottomBarView.ViewAction.VIEW_RECONNECT.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        flowKey = "\u06e8\u06e3";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e0\u06df\u06e2";
                    continue;
                case 1965:
                    // The next key is set before the write, so when SEND_FAILED is missing, the
                    // catch only needs to continue to that key.
                    flowKey = "\u06e8\u06e8\u06e2";
                    try {
                        // SEND_FAILED maps to 5, written through the published field.
                        EnumSwitchMaps.transferStateOrdinals[TransferPage.TransferState.SEND_FAILED.ordinal()] = 5;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    flowKey = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e2\u06e7" : "\u06e1\u06e6\u06e4";
                    continue;
                case 2124:
                    // Sized from values().length so every current ordinal is a valid index,
                    // including constants that never get a label.
                    stateMap = new int[TransferPage.TransferState.values().length];
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e6\u06e7\u06e5";
                    }
                    continue;
                case 2127:
                    try {
                        // VIEW_VIEW_ALL maps to 3 through the published field; if the constant is
                        // missing, the sign of ProfileCrypto.getKeyValue() chooses where to go
                        // instead.
                        EnumSwitchMaps.viewActionOrdinals[BottomBarView.ViewAction.VIEW_VIEW_ALL.ordinal()] = 3;
                        flowKey = "\u06e6\u06e1";
                        continue;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            flowKey = "\u06e4\u06e0\u06e6";
                            continue;
                        }
                        flowKey = "\u06e3\u06e0\u06e2";
                        continue;
                    }
                case 2154:
                case 30571:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e1\u06e6\u06e4";
                    continue;
                case 2403:
                case 30636:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e4\u06e0\u06e3";
                    continue;
                case 26123:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        flowKey = "\u06e7\u06e2\u06e3";
                    }
                    continue;
                case 26196:
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e5\u06e3\u06e2";
                    }
                    continue;
                case 27310:
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e6\u06df\u06e3";
                    }
                    continue;
                case 27467:
                    try {
                        // VIEW_SEND_MORE maps to 2; on NoSuchFieldError, the sign of
                        // WelcomeDecoder.getKey() decides whether the key changes.
                        EnumSwitchMaps.viewActionOrdinals[BottomBarView.ViewAction.VIEW_SEND_MORE.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        flowKey = "\u06e7\u06e3\u06e2";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e8\u06e7\u06e6";
                    }
                    continue;
                case 28168:
                    // Publishes the ViewAction table the same way, so the local and the field
                    // share one array.
                    viewActionOrdinals = viewMap;
                    viewMap = EnumSwitchMaps.viewActionOrdinals;
                    if (WelcomeDecoder.getKey() < 0) {
                        flowKey = "\u06e7\u06e2\u06e3";
                    }
                    continue;
                case 28375:
                    // Sized from ViewAction.values() so each ordinal fits; actions without a label
                    // read 0.
                    viewMap = new int[BottomBarView.ViewAction.values().length];
                    flowKey = "\u06e1\u06e7\u06e6";
                    continue;
                case 28429:
                case 30637:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        flowKey = "\u06df\u06e8\u06e8";
                        continue;
                    }
                    flowKey = "\u06e6\u06e1";
                    continue;
                case 28449:
                case 1711500:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        flowKey = "\u06e7\u06df\u06e6";
                        continue;
                    }
                    flowKey = "\u06e1\u06e2\u06df";
                    continue;
                case 28502:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        flowKey = "\u06e8\u06e7\u06e5";
                        continue;
                    }
                    flowKey = "\u06e5\u06e3\u06e2";
                    continue;
                case 29386:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        flowKey = "\u06e6\u06df\u06e3";
                    }
                    continue;
                case 30486:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    flowKey = "\u06e8\u06e7\u06e3";
                    continue;
                case 30831:
                    // As with SEND_FAILED, the key is set first, so a missing CANCELED constant
                    // simply moves on; CANCELED maps to 4.
                    flowKey = "\u06e1\u06e7\u06e8";
                    try {
                        EnumSwitchMaps.transferStateOrdinals[TransferPage.TransferState.CANCELED.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    flowKey = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e3\u06e8" : "\u06e7\u06e8\u06e6";
                    continue;
                case 32652:
                    // Same pattern for FINISH, which maps to 2; after a successful write, the sign
                    // of ProfileCrypto.getKeyValue() chooses between two keys.
                    flowKey = "\u06e6\u06e3\u06e5";
                    try {
                        EnumSwitchMaps.transferStateOrdinals[TransferPage.TransferState.FINISH.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    flowKey = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e5" : "\u06e0\u06e2\u06e8";
                    continue;
                case 1711411:
                    // Exit label: this break leaves the switch, and the break after the switch
                    // ends the while loop, finishing class initialization.
                    break;
                // Any other hash leaves flowKey as it is and dispatches again.
                default:
                    continue;
            }
            break;
        }
    }
}
