/*
 * Looks up data about installed packages through the platform PackageManager and per-package
 * contexts: an app's meta-data Bundle, the class names of its declared broadcast receivers, and
 * the names at the root of its assets. Two installed-package lists are fetched with different flag
 * values into static fields only while those fields are null, and meta-data Bundles are kept in a
 * static map keyed by package name, so repeated lookups reuse earlier results. Each method runs as
 * a loop over a state string whose hash picks the next step. The effective order of steps
 * therefore comes from those state values and from sign checks on the various computeKey-style
 * calls.
 */
package com.xiaomi.midroq.ad.cache;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.HexDecryptor;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderB;
import com.xiaomi.miglobaladsdk.report.StringDecoderTwo;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderF;
import rensafen.typedef.device.type.StringObfuscationUtils;

/**
 * Holds only static state and static methods; nothing here creates an instance.
 */
public class PackageScanner {
    /**
     * Stays null until loadInstalledPackages assigns it, after which that method returns this same
     * list object to every caller.
     */
    private static List<PackageInfo> installedPackages;
    /**
     * Filled by loadReceiverPackages with its own query and kept apart from installedPackages;
     * like that field, it is assigned only while null.
     */
    private static List<PackageInfo> receiverPackages;
    /**
     * Per-package meta-data keyed by package name; entries are added by getMetaData and nothing in
     * this class removes them, so the first value stored for a name is what later hits return.
     */
    private static Map<String, Bundle> metaDataCache = new HashMap<>();

    /**
     * Returns the meta-data Bundle for packageName. Its steps check metaDataCache and return the
     * stored value on a hit, or walk the installed-package list, compare each entry's packageName,
     * read the matching entry's applicationInfo.metaData, cache it and make it the result; a fresh
     * empty Bundle can also become the result. Any caught exception leaves the switch, and the
     * code after it copies fallback into result, so a failure yields whatever fallback holds then,
     * which is null if no step has set it.
     */
    public static Bundle getMetaData(String packageName) {
        Bundle bundle = null;
        PackageInfo packageInfo = null;
        Bundle result = null;
        Iterator<PackageInfo> it = null;
        Bundle fallback = null;
        Bundle emptyBundle = null;
        // Starting state. The XOR constant applied to its hash differs in every method of this
        // class, so the same string selects a different case number in each.
        String state = "\u06e2\u06e4\u06e4";
        // flattened control flow: each step is selected by a hash of the current state string
        while (true) {
            // Cases that leave this labelled block with break advance skip the fallback assignment
            // after the switch and only reset state.
            advance: {
                // The caught exception is only stored; the break that follows each catch sends
                // control to the fallback assignment below the switch.
                Exception e;
                switch (ClassLookup.hashOf(state) ^ 0x1ab265) {
                    case 38:
                        // Exit for the uncached path; result holds whatever earlier steps
                        // assigned: the metadata read, the empty Bundle or fallback.
                        return result;
                    case 135:
                        // A hit moves to the step that returns the stored value; a miss leaves
                        // with break advance, which resets state without touching result.
                        if (metaDataCache.containsKey(packageName)) {
                            state = "\u06e0\u06e4\u06e8";
                            continue;
                        }
                        break advance;
                    case 227:
                        try {
                            // Iterates the shared static list, so the first miss for any package
                            // triggers the one-time PackageManager query inside
                            // loadInstalledPackages.
                            it = loadInstalledPackages().iterator();
                            state = "\u06df\u06e0";
                            continue;
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                    case 327:
                        {
                            boolean hasNext;
                            try {
                                // When the iterator has no more entries, control falls through
                                // into the next case, which picks a state from a key check instead
                                // of reading metadata.
                                hasNext = it.hasNext();
                            } catch (Exception ex) {
                                e = ex;
                                break;
                            }
                            if (hasNext) {
                                state = "\u06e7\u06e8\u06e0";
                                continue;
                            }
                        }
                    // Reached directly and by fall-through from the exhausted-iterator case; the
                    // next state depends only on the sign of XorStringDecoder.computeKey().
                    case 1248:
                    case 6586:
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e8\u06e8" : "\u06e2\u06df\u06e0";
                        continue;
                    case 4045:
                        try {
                            // A null applicationInfo makes this dereference throw, and the catch
                            // routes to the fallback path; a null metaData is simply carried on as
                            // bundle.
                            bundle = packageInfo.applicationInfo.metaData;
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        // When the key is not negative the state is left as it is, so this same
                        // case runs again on the next pass; the same holds for every branch here
                        // that continues without assigning state.
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e2\u06e7";
                        }
                        continue;
                    case 5383:
                        state = "\u06e2\u06df\u06e0";
                        // Makes the metadata read earlier the method's result before moving on.
                        result = bundle;
                        continue;
                    case 5498:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e2\u06e4\u06e4";
                        }
                        continue;
                    case 6401:
                        // Returns the stored entry directly; this is null for a package whose
                        // metadata was cached as null.
                        return metaDataCache.get(packageName);
                    case 6462:
                        try {
                            // A NoSuchElementException or any other failure from next() is caught
                            // and ends on the fallback assignment.
                            packageInfo = it.next();
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            continue;
                        }
                        state = "\u06e0\u06e7\u06e0";
                        continue;
                    case 6591:
                        break advance;
                    case 6620:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            // emptyBundle is null until the step that constructs it has run, so
                            // fallback can still be null at this point.
                            fallback = emptyBundle;
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e6";
                        fallback = emptyBundle;
                        continue;
                    case 29612:
                        {
                            boolean equals;
                            try {
                                // The match is exact and case-sensitive. A null packageName
                                // argument never matches, while an entry with a null packageName
                                // throws, and the catch sends control to the fallback path.
                                equals = packageInfo.packageName.equals(packageName);
                            } catch (Exception ex) {
                                e = ex;
                                break;
                            }
                            if (equals) {
                                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e8\u06df\u06e3";
                                continue;
                            }
                        }
                    // Entries whose name does not match fall through from the comparison case into
                    // this one.
                    case 7486:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06df\u06e0";
                        }
                        continue;
                    case 7521:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e2\u06e0\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e6\u06e5";
                        continue;
                    case 7676:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            fallback = emptyBundle;
                            continue;
                        }
                        state = "\u06e2\u06e6\u06e6";
                        fallback = emptyBundle;
                        continue;
                    case 29646:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            // Here fallback becomes the metadata just read, so a later caught
                            // exception returns that Bundle rather than an empty one.
                            fallback = bundle;
                            continue;
                        }
                        state = "\u06df\u06e4";
                        fallback = bundle;
                        continue;
                    case 29818:
                        state = "\u06e0\u06e4\u06df";
                        fallback = emptyBundle;
                        continue;
                    case 30595:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            _u6e7u6dfu6e1._۠ۧۧ۠();
                            fallback = emptyBundle;
                            continue;
                        }
                        state = "\u06e2\u06e1\u06e5";
                        fallback = emptyBundle;
                        continue;
                    case 31401:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            fallback = emptyBundle;
                            continue;
                        }
                        state = "\u06e5\u06e0\u06e3";
                        fallback = emptyBundle;
                        continue;
                    case 1730944:
                        try {
                            // HashMap accepts a null value, so a package without metadata is
                            // stored as null, and containsKey then counts it as cached.
                            metaDataCache.put(packageName, bundle);
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e6\u06e4\u06e2";
                            continue;
                        }
                        state = "\u06df\u06e2\u06e5";
                        continue;
                    case 1730948:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06df\u06e7\u06e6";
                            // The empty Bundle becomes the result, giving a non-null value without
                            // any package data, provided the constructing step ran first.
                            result = emptyBundle;
                            continue;
                        }
                        state = "\u06e1\u06e8\u06e0";
                        result = emptyBundle;
                        continue;
                    case 1732102:
                        // A new Bundle is built each time this step runs and is never put in the
                        // cache, so a caller changing it affects no other call.
                        emptyBundle = new Bundle();
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e1\u06e3";
                            continue;
                        }
                        state = "\u06e7\u06e6\u06e5";
                        continue;
                    default:
                        continue;
                }
                // Common landing point after any caught exception or a plain break from the
                // switch; result takes the current fallback on both branches.
                if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0) {
                    _u6e7u6dfu6e1._۠ۧۧ۠();
                    result = fallback;
                    continue;
                }
                state = "\u06e0\u06e8\u06e7";
                result = fallback;
                continue;
            }
            // Reached only through break advance; resets state and leaves result untouched.
            state = "\u06e3\u06e6";
        }
    }

    /**
     * Returns the static installedPackages list, querying PackageManager through the application
     * context only while the field is null. Nothing is caught here, so a failure from
     * getAppContext() or from the query propagates to the caller; getMetaData's try around the
     * call absorbs it.
     */
    private static List<PackageInfo> loadInstalledPackages() {
        String state = "\u06e6\u06e5\u06e3";
        Integer num = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aabd8) {
                case 1392:
                    // A non-null field skips the query, and the break leads to the state reset
                    // after the switch.
                    if (installedPackages == null) {
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e3\u06e0" : "\u06e8\u06e7\u06e2";
                        continue;
                    }
                    break;
                case 6494:
                    state = "\u06e6\u06e5\u06e3";
                    continue;
                case 25115:
                    // 535678 ^ 0x82cfe yields PackageManager.GET_META_DATA
                    installedPackages = RensaFenApplication.getAppContext().getPackageManager()
                            .getInstalledPackages(((Integer) (new Object[]{num})[0]).intValue() ^ 0x82cfe);
                    state = "\u06e4\u06e0";
                    continue;
                case 25352:
                    break;
                case 27100:
                    // num feeds the flag value used by the query step, which reads it, so this
                    // step has to run before that one.
                    num = new Integer(535678);
                    state = "\u06e1\u06e0\u06e7";
                    continue;
                case 1734564:
                    // Hands back the field itself, so all callers iterate the same list object.
                    return installedPackages;
                default:
                    continue;
            }
            state = "\u06e4\u06e0";
        }
    }

    /**
     * Same pattern as loadInstalledPackages but for receiverPackages with its own flag value, so
     * the two lists are fetched and stored separately; within this class only getReceiverNames
     * calls it.
     */
    private static List<PackageInfo> loadReceiverPackages() {
        String state = "\u06e7\u06e5\u06e5";
        Integer num = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab242) {
                case 351:
                    return receiverPackages;
                case 5407:
                    break;
                case 5500:
                    // A non-null field skips the query, and the break leads to the state reset
                    // below the switch.
                    if (receiverPackages == null) {
                        state = "\u06e8\u06e0\u06e7";
                        continue;
                    }
                    break;
                case 30597:
                    // Set before the query step, which derives its flag from this value.
                    num = new Integer(6951957);
                    if (u6e5u6e5u6e7u6df.ۥۢۦۧ() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e0";
                    continue;
                case 31405:
                    // 6951957 ^ 0x6a1417 yields PackageManager.GET_RECEIVERS
                    receiverPackages = RensaFenApplication.getAppContext().getPackageManager()
                            .getInstalledPackages(((Integer) (new Object[]{num})[0]).intValue() ^ 0x6a1417);
                    // After the query, state moves on only when the key is positive; otherwise the
                    // query case runs again.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e2\u06e6\u06e1";
                    }
                    continue;
                case 1730983:
                    if (XorHexStringDecoderF.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e5";
                    continue;
                default:
                    continue;
            }
            state = "\u06e2\u06e6\u06e1";
        }
    }

    /**
     * Collects the name of each ActivityInfo in the receivers array of the entry whose packageName
     * equals the argument, in array order. It walks the shared receiver list; on a match it reads
     * receivers, skips the copy loop when that array is null, and otherwise appends the names from
     * index 0 to count - 1. Each caught exception sets the same state string instead of leaving
     * the switch, so that state decides what follows a failure.
     */
    public static List<String> getReceiverNames(String packageName) {
        String state = "\u06e0\u06e7\u06e1";
        // The index advances in two steps: one case computes nextIndex = index + 1 and another
        // copies it into index. With count 3, names at 0, 1 and 2 are added and the loop stops
        // when index reaches 3.
        int nextIndex = 0;
        int index = 0;
        int count = 0;
        ActivityInfo[] receiverInfos = null;
        PackageInfo packageInfo = null;
        Iterator<PackageInfo> it = null;
        List<String> list = null;
        while (true) {
            advance: {
                Exception e;
                switch (ClassLookup.hashOf(state) ^ 0x1abd86) {
                    case 96:
                        {
                            boolean equals;
                            try {
                                // Same exact-match comparison as in getMetaData; a non-matching
                                // entry leaves through break advance, which skips the step after
                                // the switch.
                                equals = packageInfo.packageName.equals(packageName);
                            } catch (Exception ex) {
                                e = ex;
                                state = "\u06e7\u06df";
                                continue;
                            }
                            if (equals) {
                                if (ClassLookup.computeKey() < 0) {
                                    state = "\u06e2\u06e5\u06e6";
                                }
                                continue;
                            }
                            break advance;
                        }
                    case 768:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e1";
                        continue;
                    case 792:
                        try {
                            // count is fixed from the array length before the loop; a length of 0
                            // fails the bound check at once and leaves the list empty.
                            count = receiverInfos.length;
                            state = "\u06e8\u06e6\u06e2";
                            continue;
                        } catch (Exception ex) {
                            e = ex;
                            state = "\u06e7\u06df";
                            continue;
                        }
                    case 804:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e2\u06e4\u06e3";
                        }
                        continue;
                    case 896:
                        return list;
                    case 964:
                        try {
                            // Triggers the one-time receiver-list query on first use.
                            it = loadReceiverPackages().iterator();
                        } catch (Exception ex) {
                            e = ex;
                            state = "\u06e7\u06df";
                            continue;
                        }
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e4\u06e5";
                        continue;
                    case 2977:
                        try {
                            // ActivityInfo.name holds the component's class name, so the list gets
                            // receiver class names, not labels.
                            list.add(receiverInfos[index].name);
                        } catch (Exception ex) {
                            e = ex;
                            state = "\u06e7\u06df";
                            continue;
                        }
                        state = com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0 ? "\u06e3\u06e3\u06e6"
                                : "\u06e0\u06df\u06e1";
                        continue;
                    case 3055:
                    case 1728862:
                        break;
                    case 3717:
                        {
                            ActivityInfo[] receivers;
                            try {
                                receivers = packageInfo.receivers;
                            } catch (Exception ex) {
                                e = ex;
                                state = "\u06e7\u06df";
                                continue;
                            }
                            // A package with no declared receivers has a null array here, and that
                            // case leaves the switch before any length read.
                            if (receivers != null) {
                                if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {
                                    state = "\u06e6\u06e7\u06e4";
                                }
                                continue;
                            }
                            break;
                        }
                    case 3943:
                    case 5694:
                        if (u6e6u6e4u6e4u6e3._۟ۤۡۧ۠() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e8\u06e7";
                        continue;
                    case 4035:
                        try {
                            packageInfo = it.next();
                            state = "\u06e5\u06e2\u06e3";
                            continue;
                        } catch (Exception ex) {
                            e = ex;
                            state = "\u06e7\u06df";
                            continue;
                        }
                    case 5528:
                        // Bound check: index runs from 0 up to count - 1, and once it equals count
                        // control leaves the switch.
                        if (index < count) {
                            state = "\u06e3\u06e0\u06e4";
                            continue;
                        }
                        break;
                    case 5692:
                        // A new list is created for each call, so callers get their own list
                        // rather than shared state.
                        list = new ArrayList<>();
                        if (StringDecryptor.getKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e2\u06e5\u06e3";
                            continue;
                        }
                        state = "\u06e5\u06e5\u06e2";
                        continue;
                    case 5956:
                        nextIndex = index + 1;
                        if (StringDecoderTwo.getMagicTwo() <= 0) {
                            continue;
                        }
                        state = "\u06df\u06df\u06e5";
                        continue;
                    case 6694:
                        {
                            boolean hasNext;
                            try {
                                hasNext = it.hasNext();
                            } catch (Exception ex) {
                                e = ex;
                                state = "\u06e7\u06df";
                                continue;
                            }
                            if (hasNext) {
                                if (HexDecryptor.computeHexKey() < 0) {
                                    state = "\u06e2\u06df\u06e2";
                                }
                                continue;
                            }
                            break;
                        }
                    case 6784:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e0\u06e7\u06e1";
                        }
                        continue;
                    case 6787:
                        state = "\u06e5\u06e8\u06e5";
                        index = nextIndex;
                        continue;
                    case 29730:
                        state = "\u06e7\u06df\u06e2";
                        continue;
                    case 30755:
                        break advance;
                    case 30860:
                        if (ClassLookup.computeKey() >= 0) {
                            // Resets the index to 0 before the copy loop starts for the matched
                            // package.
                            index = 0;
                            continue;
                        }
                        state = "\u06df\u06e8\u06e7";
                        index = 0;
                        continue;
                    case 32709:
                        try {
                            // receivers is read again and kept in receiverInfos, which the length
                            // and name steps use.
                            receiverInfos = packageInfo.receivers;
                        } catch (Exception ex) {
                            e = ex;
                            state = "\u06e7\u06df";
                            continue;
                        }
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e8\u06e1";
                        continue;
                    case 1728839:
                        if (u6e6u6e4u6e4u6e3._۟ۤۡۧ۠() > 0) {
                            state = "\u06e5\u06e5\u06e2";
                        }
                        continue;
                    default:
                        continue;
                }
                // Plain breaks from the switch land here to choose the next state; break advance
                // bypasses this and goes to the final reset.
                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e5\u06e3\u06e4";
                continue;
            }
            if (StringDecoderB.getSeed() <= 0) {
                ClassLookup.computeKey();
                state = "\u06df\u06e1";
                continue;
            }
            state = "\u06df\u06e4\u06e5";
        }
    }

    /**
     * Lists the names at the root of another package's assets and returns them in a new list,
     * copying the array from AssetManager.list("") one element at a time. getPackageAssets
     * supplies the AssetManager. When it returns null, the list call throws, and that exception,
     * like any other caught here, leaves the switch for the shared state choice after it.
     */
    public static List<String> getAssetNames(String packageName) {
        String state = "\u06e8\u06e0\u06e3";
        int index = 0;
        int count = 0;
        String[] names = null;
        List<String> list = null;
        int nextIndex = 0;
        while (true) {
            Exception e;
            switch (ClassLookup.hashOf(state) ^ 0xdc26) {
                case 1709261:
                    list = new ArrayList<>();
                    state = ClassLookup.computeKey() >= 0 ? "\u06e8\u06e1\u06e7" : "\u06e2\u06e6\u06e5";
                    continue;
                case 1709455:
                    try {
                        // Appends names[index], keeping the order AssetManager.list returned.
                        list.add(names[index]);
                        state = "\u06e6\u06e2\u06e2";
                        continue;
                    } catch (Exception ex) {
                        e = ex;
                        break;
                    }
                case 1709474:
                    try {
                        // A null names array throws here and is caught; an empty array gives count
                        // 0, so the loop adds nothing.
                        count = names.length;
                    } catch (Exception ex) {
                        e = ex;
                        break;
                    }
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e4\u06e1";
                    }
                    continue;
                case 1710562:
                    if (HexXorDecoderH.key() < 0) {
                        state = "\u06e2\u06e6\u06e5";
                    }
                    continue;
                case 1729996:
                    // Once index reaches count, control falls through into the following case
                    // instead of staying in the loop.
                    if (index < count) {
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e6\u06df" : "\u06e8\u06e6\u06e7";
                        continue;
                    }
                case 1711425:
                case 1731084:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e2\u06e5";
                        continue;
                    }
                    state = "\u06df\u06e3\u06df";
                    continue;
                case 1711488:
                    // The next index is computed here and stored into index in a separate step;
                    // for a names array of length 2 the added indices are 0 and 1.
                    nextIndex = index + 1;
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 1730212:
                case 1732321:
                    state = "\u06e4\u06e0\u06e6";
                    continue;
                case 1731298:
                    state = ClassLookup.computeKey() >= 0 ? "\u06e3\u06e7\u06e1" : "\u06e8\u06e0\u06e3";
                    continue;
                case 1732161:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        index = nextIndex;
                        continue;
                    }
                    state = "\u06df\u06e7\u06e7";
                    index = nextIndex;
                    continue;
                case 1732359:
                    try {
                        // list("") reads the root of the asset tree, giving the names of files and
                        // directories directly under it rather than full paths.
                        names = getPackageAssets(packageName).list("");
                    } catch (Exception ex) {
                        e = ex;
                        break;
                    }
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e5\u06e1";
                    }
                    continue;
                case 1734523:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e4";
                    continue;
                case 1735517:
                    return list;
                case 1735557:
                    state = ClassLookup.computeKey() >= 0 ? "\u06e6\u06e6\u06e5" : "\u06e6\u06e2\u06e2";
                    continue;
                case 1735609:
                    state = "\u06e4\u06e0\u06e6";
                    // Starts the copy at the first name.
                    index = 0;
                    continue;
                case 1735641:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e3\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                ClassLookup.computeKey();
                state = "\u06e3\u06e8\u06e7";
                continue;
            }
            state = "\u06e3\u06e0\u06e7";
        }
    }

    /**
     * Returns the AssetManager of another installed package by creating a package context for it
     * through the application context. On any exception, such as NameNotFoundException for an
     * unknown name, the result is set to null, so callers have to handle a null return.
     */
    public static AssetManager getPackageAssets(String packageName) {
        String state = "\u06e7\u06e1\u06e3";
        AssetManager assetManager = null;
        AssetManager assets = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac568) {
                case 33:
                    if (IndexedXorDecoder.keyMask() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e0";
                    continue;
                case 1197:
                case 28266:
                    if (FileServerHexCodec.keyValue() < 0) {
                        state = "\u06df\u06e3\u06e2";
                    }
                    continue;
                case 3513:
                    state = "\u06df\u06e5\u06e2";
                    continue;
                case 25110:
                    return assetManager;
                case 25207:
                    try {
                        // Flags 0 ask for a plain context for the package's resources without
                        // CONTEXT_INCLUDE_CODE, so none of that package's code is loaded.
                        assets = RensaFenApplication.getAppContext().createPackageContext(packageName, 0).getAssets();
                        state = "\u06df\u06e5\u06e2";
                        continue;
                    } catch (Exception e) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e2\u06e5\u06e3";
                            // The catch sets the result to null on both branches, whichever key
                            // check applies.
                            assetManager = null;
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e2";
                        assetManager = null;
                        continue;
                    }
                case 25300:
                    if (StringObfuscationUtils.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e6\u06e1";
                        // Copies the fetched AssetManager into the returned variable; assets is
                        // still null here if creating the context failed.
                        assetManager = assets;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    assetManager = assets;
                    continue;
                case 27144:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e3";
                    continue;
                case 28567:
                    state = "\u06e7\u06e1\u06e3";
                    continue;
                case 28599:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
