/*
 * Passes lists between screens through static fields: transfer items, completed items, pending
 * items, video entries and URIs. Setters store the reference they are given, not a copy. Each
 * getter has one case that copies the field into a local, another that sets the field to null, and
 * one that returns the local. Each method loops over a switch on ClassLookup.hashOf of a state
 * string XORed with a constant until a case returns. Calls to ProfileCrypto.getKeyValue and
 * WelcomeDecoder.getKey only choose the next state.
 */
package com.xiaomi.midroq.sender.cache;

import android.net.Uri;

import com.google.android.gms.ads_identifier.u6e6u6df;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.globalmiuiapp.common.view.StringCodec;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.send.card.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.List;

import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderC;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public class TransferCache {
    /**
     * Each field holds at most one list; a second set replaces the earlier reference, and reading
     * a field through its getter can leave it null.
     */
    private static ArrayList<TransItem> transItems;
    private static ArrayList<TransItem> completedItems;
    private static List<VideoListBean> videoList;
    private static ArrayList<TransItem> pendingItems;
    private static ArrayList<Uri> uriList;

    /**
     * Returns the local taken in the copy case, not the field, so clearing the field afterwards
     * does not change what the caller gets; if the clearing case runs first, the caller gets null.
     */
    public static ArrayList<Uri> getUriList() {
        String v = "\u06e1\u06e7\u06e7";
        ArrayList<Uri> uriList = null;
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1ababf) {
                case 5438:
                    uriList = TransferCache.uriList;
                    v = "\u06e6\u06e0\u06e6";
                    break;
                case 1730238:
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e1\u06e7\u06e7";
                        break;
                    } else {
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        v = "\u06e5\u06e7\u06e7";
                        break;
                    }
                case 31699:
                    // Drops only the cache's reference, so later readers see null while the list
                    // object the caller holds is left intact.
                    TransferCache.uriList = null;
                    v = "\u06e7\u06e2\u06e7";
                    break;
                case 32723:
                    return uriList;
            }
        }
    }

    /**
     * Stores the reference only, so later changes the caller makes to the list are visible through
     * getUriList.
     */
    public static void setUriList(final ArrayList<Uri> uriList) {
        String v = "\u06e7\u06df\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0xdc23) {
                case 1731229:
                    return;
                case 1731296:
                    v = "\u06e7\u06df\u06e7";
                    break;
                case 1710380:
                    TransferCache.uriList = uriList;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e3\u06e5\u06e0";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        v = "\u06df\u06e1\u06e5";
                        break;
                    }
            }
        }
    }

    /**
     * Uses the same read-and-clear pattern over the transfer items. If getKey is not negative
     * after the clear, the state string stays the same and the clearing case repeats, writing null
     * again.
     */
    public static ArrayList<TransItem> getTransItems() {
        String v = "\u06e0\u06e8\u06df";
        ArrayList<TransItem> transItems = null;
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1aaee5) {
                case 5903:
                    return transItems;
                case 1330:
                    transItems = TransferCache.transItems;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e2\u06e3\u06e8";
                        break;
                    } else {
                        v = "\u06e0\u06e6\u06e3";
                        break;
                    }
                case 1511:
                    v = "\u06e0\u06e8\u06df";
                    break;
                case 7202:
                    TransferCache.transItems = null;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e4\u06e0\u06e6";
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the stored transfer list; passing null clears it.
     */
    public static void setTransItems(final ArrayList<TransItem> transItems) {
        String v = "\u06e7\u06e3\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1ac586) {
                case 30731:
                    return;
                case 30669:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        v = "\u06e7\u06e3\u06e8";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        break;
                    }
                case 10:
                    TransferCache.transItems = transItems;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e5\u06df\u06e7";
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Stores the list for the video screen, which reads it once through getVideoList.
     */
    public static void setVideoList(List<VideoListBean> videoList) {
        TransferCache.videoList = videoList;
    }

    /**
     * Reads the list stored by setVideoList into a local, while another case nulls the field. Once
     * that clear has run, a later call returns null unless setVideoList stores a new list first.
     */
    public static List<VideoListBean> getVideoList() {
        String v = "\u06e1\u06e3\u06e2";
        List<VideoListBean> videoList = null;
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1ac226) {
                case 28847:
                    return videoList;
                case 27942:
                    videoList = TransferCache.videoList;
                    // Both branches only choose the next state; the list has already been copied
                    // into the local either way.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        v = "\u06e7\u06e2\u06e2";
                        break;
                    }
                    v = "\u06e1\u06e0\u06e1";
                    break;
                case 26970:
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e1\u06e3\u06e2";
                        break;
                    }
                    ProfileCrypto.getKeyValue();
                    break;
                case 27780:
                    TransferCache.videoList = null;
                    if (WelcomeDecoder.getKey() < 0) {
                        v = "\u06e2\u06e1\u06e8";
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Stores the reference as given; the getter returns it typed as List.
     */
    public static void setPendingItems(ArrayList<TransItem> pendingItems) {
        String s = "\u06df\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac242) {
                case 1123:
                    s = "\u06df\u06e1";
                    break;
                case 1710496:
                    TransferCache.pendingItems = pendingItems;
                    s = "\u06e2\u06e4\u06e4";
                    break;
                case 28832:
                    return;
            }
        }
    }

    /**
     * Declared to return List even though the field is an ArrayList, so callers need a cast to use
     * ArrayList-only methods; the field is cleared by the same read-and-clear cases as in the
     * other getters.
     */
    public static List<TransItem> getPendingItems() {
        String s = "\u06e8\u06e5";
        ArrayList<TransItem> pendingItems = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac983) {
                case 335:
                    return pendingItems;
                case 29711:
                    TransferCache.pendingItems = null;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e8\u06df\u06e3";
                        break;
                    } else {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e6\u06e1\u06e2";
                        break;
                    }
                case 26333:
                    s = "\u06e8\u06e5";
                    break;
                case 1709438:
                    pendingItems = TransferCache.pendingItems;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e5\u06df\u06e6";
                        break;
                    } else {
                        s = "\u06e1\u06e0\u06e2";
                        break;
                    }
            }
        }
    }

    /**
     * One case assigns the new list and another assigns null, so the stored value depends on which
     * of them runs last.
     */
    public static void setCompletedItems(ArrayList<TransItem> completedItems) {
        String s = "\u06e0\u06e8\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac1a8) {
                case 27248:
                    // This null test on the existing field only selects the next state; when no
                    // list is stored, control falls through into the next case's key check,
                    // because the break is inside the if.
                    if (TransferCache.completedItems != null) {
                        if (WelcomeDecoder.getKey() < 0) {
                            s = "\u06e8\u06df\u06e1";
                        }
                        break;
                    }
                case 31721:
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e8\u06e0\u06e2";
                        break;
                    }
                    break;
                case 230:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e0\u06e8\u06e0";
                        break;
                    }
                    break;
                case 2370:
                    TransferCache.completedItems = completedItems;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e6\u06df";
                        break;
                    }
                    break;
                case 2402:
                    TransferCache.completedItems = null;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e8\u06e0\u06e2";
                        break;
                    }
                    break;
                case 1711377:
                    return;
            }
        }
    }

    /**
     * Like the other getters, it returns the local copied from completedItems rather than the
     * field, which another case sets to null; no key checks appear here, so each case sets the
     * next state directly.
     */
    public static ArrayList<TransItem> getCompletedItems() {
        String s = "\u06e4\u06e8";
        ArrayList<TransItem> completedItems = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0xdc3f) {
                case 1735582:
                    return completedItems;
                case 1731165:
                    s = "\u06e4\u06e8";
                    break;
                case 1710488:
                    TransferCache.completedItems = null;
                    s = "\u06df\u06e4\u06e6";
                    break;
                case 187:
                    completedItems = TransferCache.completedItems;
                    s = "\u06e7\u06e4\u06e4";
                    break;
            }
        }
    }
}
