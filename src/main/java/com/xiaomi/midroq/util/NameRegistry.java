/*
 * Builds nine fixed arrays of names when the class loads, then lays them end to end in allNames
 * and adds each name to allNameSet and to one category set. Each name comes from
 * ClassLookup.decodeShorts or a sibling helper, which reads index and length arguments over the
 * shared short table encodedChars together with values held in a keys array. The static is*
 * methods are membership tests against those sets. They depend on the static initializer, which
 * the JVM always completes before any static method of the class runs. isUriMatch, the static
 * block and CaseInsensitiveSet.contains each run as a loop over a state string: every pass hashes
 * the state, picks a case, and that case reassigns the state.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.google.firebase.iid.internal._u6e1u6e4u6e7u6e7;
import com.xiaomi.globalmiuiapp.common.view.StringCodec;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderA;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.send.audio.TextCodec;
import com.xiaomi.midroq.send.contacts.ContactHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringCodec;

import java.util.HashMap;
import java.util.HashSet;

import rensafen.service.transmitter.manipulator.ManipulatorHexCodec;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

/**
 * Decodes the built-in name tables when the class loads and groups them into lookup sets.
 */
public class NameRegistry {
    /**
     * Set once by the static block to 21 entries, primary1 to primary20 plus one name built
     * inline. Its copy loop adds each entry to blockedNameSet and allNameSet and writes it to
     * allNames positions 0 to 20.
     */
    public static String[] primaryNames;
    /**
     * Thirteen entries, secondary1 to secondary12 plus one built inline. They go to ignoredNameSet
     * and to allNames right after the primary entries, which is positions 21 to 33 at the current
     * sizes.
     */
    public static String[] secondaryNames;
    /**
     * One entry, added to systemNameSet and written at allNames position 34.
     */
    public static String[] tertiaryNames;
    /**
     * Seven entries, added to internalNameSet and written at allNames positions 35 to 41.
     */
    public static String[] quaternaryNames;
    /**
     * Nine entries, added to reservedNameSet and written at allNames positions 42 to 50.
     */
    public static String[] quinaryNames;
    /**
     * Four entries, added to protectedNameSet and written at allNames positions 51 to 54.
     */
    public static String[] senaryNames;
    /**
     * Five entries, added to privateNameSet and written at allNames positions 55 to 59.
     */
    public static String[] prefixNames;
    /**
     * One entry, added to trustedNameSet and written at allNames position 60.
     */
    public static String[] suffixNames;
    /**
     * One entry, added to extraNameSet and written at allNames position 61, the last slot.
     */
    public static String[] extensionNames;
    /**
     * Sized to the sum of the nine array lengths, 62 at present. It is filled in the order
     * primary, secondary, tertiary, quaternary, quinary, senary, prefix, suffix, extension. Unlike
     * allNameSet it keeps duplicate names and their original case.
     */
    public static String[] allNames;
    /**
     * Created by the static block as an empty HashMap.
     */
    public static HashMap<String, Integer> indexMap;
    /**
     * Assigned only in the static block's case 5627. Every decode call, both in the static block
     * and in isUriMatch, reads this table by start index and length. Changing its contents or
     * order therefore needs matching edits to every offset, length and key that refers to it.
     */
    private static short[] encodedChars;
    /**
     * Holds every name from all nine arrays. A name that appears in more than one array is stored
     * here only once, while allNames keeps each copy.
     */
    public static HashSet<String> allNameSet;
    /**
     * Each category set is a CaseInsensitiveSet filled from exactly one array. blockedNameSet
     * takes primaryNames, ignoredNameSet secondaryNames, systemNameSet tertiaryNames,
     * internalNameSet quaternaryNames, reservedNameSet quinaryNames, protectedNameSet senaryNames,
     * privateNameSet prefixNames, trustedNameSet suffixNames and extraNameSet extensionNames.
     */
    public static HashSet<String> blockedNameSet;
    public static HashSet<String> ignoredNameSet;
    public static HashSet<String> systemNameSet;
    public static HashSet<String> internalNameSet;
    public static HashSet<String> reservedNameSet;
    public static HashSet<String> protectedNameSet;
    public static HashSet<String> privateNameSet;
    public static HashSet<String> extraNameSet;
    public static HashSet<String> trustedNameSet;

    /**
     * Compares str with strings decoded from encodedChars. A null uri sets up equalsChars for the
     * exact comparison in case 1710528. Other cases test str with startsWith against five decoded
     * prefixes. matched and result carry the outcome to the return statements in cases 27398,
     * 31755 and 1710528.
     */
    public static boolean isUriMatch(Uri uri, String str) {
        // An array of eighteen boxed integers, allocated in case 32679. Each decode call XORs two
        // of its slots with fixed constants to form its start and length arguments. A case that
        // reads a slot therefore depends on the case that filled that slot having run earlier.
        Object[] keys = null;
        // Each prefixCharsN and prefixKeyN pair is captured from encodedChars and keys in one case
        // and used by a later startsWith case. The capture must come first, or the test passes a
        // null array to decodeShorts.
        short[] equalsChars = null;
        short[] prefixChars1 = null;
        short[] prefixChars2 = null;
        int prefixKey4 = 0;
        short[] prefixChars3 = null;
        int equalsKey = 0;
        int prefixKey1 = 0;
        short[] prefixChars4 = null;
        short[] prefixChars5 = null;
        int prefixKey3 = 0;
        // result is the value returned. matched is set true in case 32740 and copied into result
        // by case 25214, so a prefix hit reaches the caller through both variables.
        boolean result = false;
        boolean matched = false;
        // Starting state. Each pass feeds it to ClassLookup.hashOf and XORs the hash with 0x1ac5e3
        // to pick the case label.
        String state = "\u06e4\u06e3\u06e3";
        while (true) {
            branch: {
                // A case runs only when the hashed state maps to its label, never by its position
                // in the switch. Order of execution comes from the state values that each case
                // assigns.
                switch (ClassLookup.hashOf(state) ^ 0x1ac5e3) {
                    case 36:
                        {
                            // Tests the prefix decoded from prefixChars2, which case 28287
                            // captured after its own prefix test failed. The key comes from
                            // keys[14], filled in case 3211.
                            int key = (Integer) keys[14];
                            if (!str.startsWith(ClassLookup.decodeShorts(prefixChars2,
                                    0x37ba74 ^ ((Integer) keys[16]).intValue(), ((Integer) keys[7]).intValue() ^ 0x7845c0,
                                    key ^ 0x53932a))) {
                                // A failed test changes state only when
                                // ResultStringDecoderOne.computeConstant() is positive. Otherwise
                                // the loop runs again with the same state.
                                if (ResultStringDecoderOne.computeConstant() > 0) {
                                    state = "\u06e2\u06e6\u06e8";
                                }
                                continue;
                            }
                            // A hit leaves the labeled block and reaches the shared tail at the
                            // bottom of the loop, which may set state to the value used after a
                            // match.
                            break branch;
                        }
                    case 64:
                        // Fills keys[2] and keys[0], which case 28423 and the prefixChars3 test
                        // read later.
                        keys[2] = new Integer(5829741);
                        keys[0] = new Integer(6725339);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e0\u06e5\u06e1";
                        }
                        continue;
                    case 105:
                        // Chooses the next state from the sign of XorStringDecoder.computeKey().
                        // When it is positive the state stays the same, so this case repeats.
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e8\u06e5" : "\u06e4\u06e3\u06e3";
                        continue;
                    case 166:
                        // Fills keys[16] and keys[7], the two slots that build the start and
                        // length for the prefixChars2 test.
                        keys[16] = new Integer(3652257);
                        keys[7] = new Integer(7882188);
                        if (_u6e7u6dfu6e1._۠ۧۧ۠() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e0\u06e5";
                        continue;
                    case 1958:
                        // Exits the switch to the tail after it, which picks the next state from
                        // ClassLookup.computeKey().
                        break;
                    case 1959:
                        // Tests the prefix decoded from prefixChars4 with the key taken from
                        // keys[17] in case 30407. On a miss it captures encodedChars for the
                        // prefixChars5 test that follows.
                        if (!str.startsWith(ClassLookup.decodeShorts(prefixChars4,
                                0x153188 ^ ((Integer) keys[12]).intValue(), ((Integer) keys[4]).intValue() ^ 0x1345cd,
                                0xee0d7 ^ prefixKey4))) {
                            prefixChars5 = encodedChars;
                            state = "\u06e5\u06e8\u06e1";
                            continue;
                        }
                        break branch;
                    case 3211:
                        // Fills keys[15], used for the length of the prefixChars1 test, and
                        // keys[14], used as the key of the prefixChars2 test.
                        keys[15] = new Integer(105848);
                        keys[14] = new Integer(5477802);
                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e2\u06e3" : "\u06e7\u06e1\u06df";
                        continue;
                    case 3240:
                        // equalsKey is read from keys[8], which case 32679 set when it allocated
                        // keys. It is used only in the exact-match case.
                        equalsKey = (Integer) keys[8];
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e1\u06e4";
                        }
                        continue;
                    case 3342:
                        keys[17] = new Integer(977820);
                        keys[12] = new Integer(1388905);
                        state = "\u06e4\u06e5\u06e0";
                        continue;
                    case 25214:
                        state = "\u06e4\u06e0\u06e4";
                        // Copies matched into result while moving state on, so result reflects any
                        // prefix hit recorded earlier.
                        result = matched;
                        continue;
                    case 27388:
                        keys[1] = new Integer(8730756);
                        keys[3] = new Integer(5817311);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e8\u06e4\u06e4";
                        }
                        continue;
                    case 27398:
                        // Returns false directly, without consulting matched.
                        result = false;
                        return result;
                    case 27461:
                        // Tests the prefix decoded from prefixChars3, whose key comes from
                        // keys[2]. A hit sets state and continues. A miss falls through into case
                        // 1710457.
                        if (str.startsWith(ClassLookup.decodeShorts(prefixChars3,
                                0x669e37 ^ ((Integer) keys[0]).intValue(), ((Integer) keys[9]).intValue() ^ 0x7a247,
                                0x58f6c9 ^ prefixKey3))) {
                            state = "\u06e4\u06e1\u06e4";
                            continue;
                        }
                    // Reached either by its own label or by falling through from a failed
                    // prefixChars3 test, and sets the same next state in both cases.
                    case 1710457:
                        state = "\u06e4\u06e0\u06e4";
                        continue;
                    case 28287:
                        // Tests the prefix decoded from prefixChars1 with the key from keys[1],
                        // captured in case 1710307. On a miss it captures encodedChars for the
                        // prefixChars2 test.
                        if (!str.startsWith(ClassLookup.decodeShorts(prefixChars1,
                                0x58c310 ^ ((Integer) keys[3]).intValue(), ((Integer) keys[15]).intValue() ^ 0x19d7e,
                                0x853410 ^ prefixKey1))) {
                            prefixChars2 = encodedChars;
                            state = "\u06e7\u06e5\u06e5";
                            continue;
                        }
                        break branch;
                    case 28319:
                        keys[9] = new Integer(500289);
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e8\u06e3";
                        continue;
                    case 28417:
                        // A null uri captures encodedChars into equalsChars for the
                        // TextUtils.equals comparison. A non-null uri falls through into case
                        // 31552.
                        if (uri == null) {
                            equalsChars = encodedChars;
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                state = "\u06e3\u06df\u06e7";
                                continue;
                            }
                            state = "\u06e8\u06e3\u06e6";
                            continue;
                        }
                    case 31552:
                        // Reached by its own label or by falling through from a non-null uri, and
                        // moves the loop to the next state.
                        state = "\u06e8\u06e8";
                        continue;
                    case 28423:
                        // Captures the table and the key from keys[2] for the prefixChars3 test.
                        // Both values must be present before that test runs.
                        prefixChars3 = encodedChars;
                        prefixKey3 = (Integer) keys[2];
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e1\u06e8";
                        continue;
                    case 30407:
                        // Captures the table and keys[17] for the prefixChars4 test. keys[17] is
                        // filled in case 3342.
                        prefixChars4 = encodedChars;
                        prefixKey4 = (Integer) keys[17];
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e6\u06e7\u06e5";
                        continue;
                    case 30570:
                        state = "\u06e1\u06e0\u06e5";
                        // Clears result while moving state on, so a later return of result reports
                        // no match unless matched is copied in again.
                        result = false;
                        continue;
                    case 31555:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e4\u06e1\u06e3";
                        }
                        continue;
                    case 31613:
                        {
                            int key = (Integer) keys[6];
                            // Tests the prefix decoded from prefixChars5, built from keys[6],
                            // keys[10] and keys[11]. A hit exits the labeled block like the other
                            // prefix tests.
                            if (!str.startsWith(ClassLookup.decodeShorts(prefixChars5,
                                    0xd1ec0 ^ ((Integer) keys[10]).intValue(), ((Integer) keys[11]).intValue() ^ 0x7e1910,
                                    key ^ 0x875106))) {
                                state = "\u06e0\u06e0\u06e4";
                                continue;
                            }
                            break branch;
                        }
                    case 31686:
                        break branch;
                    case 31718:
                        // Fills keys[10] and keys[11], the start and length inputs for the
                        // prefixChars5 test.
                        keys[10] = new Integer(859687);
                        keys[11] = new Integer(8263957);
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e7\u06e4\u06e0";
                        }
                        continue;
                    case 31755:
                        return result;
                    case 32519:
                        // Fills keys[13] and keys[5], which form the start and length of the
                        // exact-match decode.
                        keys[13] = new Integer(3378227);
                        keys[5] = new Integer(1167347);
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e4\u06e2";
                        continue;
                    case 32668:
                        // Fills keys[4], the length input of the prefixChars4 test, and keys[6],
                        // the key input of the prefixChars5 test.
                        keys[4] = new Integer(1263051);
                        keys[6] = new Integer(8868666);
                        state = "\u06e5\u06e3\u06e3";
                        continue;
                    case 32679:
                        // The only place keys is allocated. Every case that reads or writes a slot
                        // depends on this case having run first.
                        keys = new Object[18];
                        keys[8] = new Integer(6081577);
                        state = "\u06e4\u06e8\u06e8";
                        continue;
                    case 32740:
                        // Records a prefix hit. Case 25214 later copies it into result.
                        matched = true;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06df\u06e4\u06e2";
                        }
                        continue;
                    case 32741:
                        // Guards the startsWith calls, which throw NullPointerException when
                        // called on a null str. A null str changes state instead of breaking to
                        // the shared tail.
                        if (str == null) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e8\u06e6\u06e8";
                                continue;
                            }
                            state = "\u06e1\u06e2\u06e6";
                            continue;
                        }
                        break;
                    case 1710307:
                        // Captures the table and keys[1] for the first prefix test, in case 28287.
                        // keys[1] is filled in case 27388.
                        prefixChars1 = encodedChars;
                        prefixKey1 = (Integer) keys[1];
                        state = "\u06e0\u06e6\u06e2";
                        continue;
                    case 1710528:
                        // TextUtils.equals is true when both arguments are null or when they are
                        // equal by content. Here str is compared in full with the decoded string,
                        // not by prefix.
                        result = TextUtils.equals(ClassLookup.decodeShorts(equalsChars,
                                0x338cf6 ^ ((Integer) keys[13]).intValue(), ((Integer) keys[5]).intValue() ^ 0x11cff9,
                                0x5cc5f5 ^ equalsKey), str);
                        return result;
                    default:
                        continue;
                }
                // Shared tail for cases that break out of the switch. The sign of
                // ClassLookup.computeKey() decides whether state changes.
                if (ClassLookup.computeKey() >= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e0\u06e0\u06e2";
                continue;
            }
            // Tail reached after the labeled block exits on a prefix hit. The state change depends
            // on ResultStringDecoderOne.computeConstant().
            if (ResultStringDecoderOne.computeConstant() > 0) {
                state = "\u06e4\u06e1\u06e4";
            }
        }
    }

    /**
     * True when name matches an entry taken from secondaryNames. A String argument is lowered
     * before the search, so only entries stored in lower case can match.
     */
    public static boolean isIgnoredName(String name) {
        return ignoredNameSet.contains(name);
    }

    /**
     * Looks up primaryNames entries through blockedNameSet. Matching follows CaseInsensitiveSet,
     * so a lower-case stored entry matches any casing of the argument.
     */
    public static boolean isBlockedName(String name) {
        return blockedNameSet.contains(name);
    }

    /**
     * Looks up the single suffixNames entry through trustedNameSet.
     */
    public static boolean isTrustedName(String name) {
        return trustedNameSet.contains(name);
    }

    /**
     * Looks up quinaryNames entries through reservedNameSet.
     */
    public static boolean isReservedName(String name) {
        return reservedNameSet.contains(name);
    }

    /**
     * Looks up the single tertiaryNames entry through systemNameSet.
     */
    public static boolean isSystemName(String name) {
        return systemNameSet.contains(name);
    }

    /**
     * Looks up quaternaryNames entries through internalNameSet.
     */
    public static boolean isInternalName(String str) {
        return internalNameSet.contains(str);
    }

    /**
     * Looks up senaryNames entries through protectedNameSet.
     */
    public static boolean isProtectedName(String str) {
        return protectedNameSet.contains(str);
    }

    /**
     * Looks up prefixNames entries through privateNameSet.
     */
    public static boolean isPrivateName(String str) {
        return privateNameSet.contains(str);
    }

    public static boolean isContactName(String fileName) {
        // Reduces fileName with FileUtils.getFileName and passes only that result to
        // ContactHelper.isContactFile. None of the name sets is consulted.
        return ContactHelper.isContactFile(FileUtils.getFileName(fileName));
    }

    public static boolean isKnownName(String name) {
        // Checks the union set, so a name from any of the nine arrays gives true whichever
        // category it came from.
        return allNameSet.contains(name);
    }

    /**
     * A name the download history lists: one from any of the nine arrays.
     */
    public static boolean isAccepted(String name) {
        // Delegates to isKnownName, so both methods share the same set and the same lower-casing
        // rule.
        return isKnownName(name);
    }

    /**
     * A name from primaryNames, whose entries blockedNameSet holds.
     */
    public static boolean isPrimary(String name) {
        // Delegates to isBlockedName, so the two are interchangeable.
        return isBlockedName(name);
    }

    /**
     * A HashSet whose contains lowers String arguments. add is inherited unchanged, so entries are
     * stored as given, and a lookup can only hit entries held in lower case. The constructor is
     * private, so only NameRegistry creates instances.
     */
    private static class CaseInsensitiveSet extends HashSet<String> {
        private CaseInsensitiveSet() {
        }

        // String keys are looked up in lower case.
        @Override
        public boolean contains(Object tmp) {
            // candidate holds the argument, lowered holds its lower-case form, and lookupKey holds
            // whichever of the two is finally passed to super.contains.
            String lowered = null;
            String state = "\u06e0\u06e2\u06e3";
            Object lookupKey = null;
            Object candidate = null;
            while (true) {
                branch: {
                    boolean result;
                    // Uses the same state dispatch as the outer class, with its own XOR constant
                    // 0x1aaee1.
                    switch (ClassLookup.hashOf(state) ^ 0x1aaee1) {
                        case 1370:
                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                lookupKey = candidate;
                                continue;
                            }
                            state = "\u06e3\u06e4\u06e8";
                            lookupKey = candidate;
                            continue;
                        case 1472:
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                state = "\u06e8\u06e3\u06e5";
                                candidate = tmp;
                                continue;
                            }
                            state = "\u06df\u06e0\u06e6";
                            candidate = tmp;
                            continue;
                        case 2500:
                            // A null candidate is kept away from toString(), which would throw on
                            // null.
                            if (candidate == null) {
                                if (ClassLookup.computeKey() < 0) {
                                    state = "\u06e5\u06e6\u06e0";
                                }
                                continue;
                            }
                            break branch;
                        case 4226:
                            break;
                        case 4286:
                            result = false;
                            return result;
                        case 5152:
                            break branch;
                        case 5247:
                            if (ClassLookup.computeKey() < 0) {
                                state = "\u06e0\u06e2\u06e3";
                            }
                            continue;
                        case 6214:
                            // Only String arguments go through lowering. Any other type is meant
                            // to reach super.contains unchanged through case 1370.
                            if (candidate instanceof String) {
                                if (ClassLookup.computeKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e6\u06e1";
                                continue;
                            }
                            break;
                        case 6247:
                            // Plain HashSet membership using equals and hashCode of lookupKey. The
                            // only case-insensitive step is the lowering done before this call.
                            result = super.contains(lookupKey);
                            return result;
                        case 26159:
                            state = "\u06e3\u06e3\u06e6";
                            lookupKey = lowered;
                            continue;
                        case 1733210:
                            // toLowerCase() with no argument uses the device's default locale. In
                            // a Turkish locale, for example, 'I' becomes dotless 'ı', so a lookup
                            // there can miss an entry stored with an ASCII 'i'.
                            lowered = candidate.toString().toLowerCase();
                            state = "\u06e8\u06df\u06e5";
                            continue;
                        default:
                            continue;
                    }
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                }
                if (ClassLookup.computeKey() < 0) {
                    state = "\u06e0\u06e7\u06e2";
                }
            }
        }
    }

    static {
        // An array of 100 boxed integers, allocated in case 31612 and filled over several cases.
        // Decode calls XOR pairs of slots with fixed constants. For example, case 1208 builds
        // primary5 from keys[51] and keys[43], both filled in case 1207.
        Object[] keys = null;
        // Each primaryN or secondaryN local holds one decoded name until case 7641 or case 6593
        // gathers them into primaryNames or secondaryNames. The names built inside those cases
        // exist only there.
        short[] primaryChars1 = null;
        int primaryKey1 = 0;
        String primary1 = null;
        String primary2 = null;
        String primary3 = null;
        String primary4 = null;
        String primary5 = null;
        String primary6 = null;
        String primary7 = null;
        String primary8 = null;
        String primary9 = null;
        short[] primaryChars10 = null;
        String primary10 = null;
        String primary11 = null;
        String primary12 = null;
        String primary13 = null;
        short[] primaryChars14 = null;
        int primaryKey14 = 0;
        String primary14 = null;
        String primary15 = null;
        String primary16 = null;
        String primary17 = null;
        String primary18 = null;
        String secondary1 = null;
        short[] secondaryChars2 = null;
        String secondary2 = null;
        String secondary3 = null;
        String secondary4 = null;
        String secondary5 = null;
        short[] secondaryChars6 = null;
        int secondaryKey6 = 0;
        String secondary6 = null;
        String secondary7 = null;
        String secondary8 = null;
        String secondary9 = null;
        String secondary10 = null;
        // Each of the nine arrays has a source, a length, a read index and a write position into
        // allNames. Each position starts from where the previous array's position stopped, so the
        // arrays land back to back without gaps.
        String[] primarySource = null;
        int primaryLength = 0;
        int primaryIndex = 0;
        int primaryPos = 0;
        int secondaryLength = 0;
        String[] tertiarySource = null;
        int tertiaryIndex = 0;
        int tertiaryPos = 0;
        int quaternaryLength = 0;
        String[] quinarySource = null;
        int quinaryIndex = 0;
        int quinaryPos = 0;
        int senaryLength = 0;
        String[] prefixSource = null;
        int prefixIndex = 0;
        int prefixPos = 0;
        int suffixLength = 0;
        String[] extensionSource = null;
        int extensionPos = 0;
        int extensionIndex = 0;
        // Starting state. The outer loop ends only when the state maps to case 30554.
        String state = "\u06e8\u06e6\u06e1";
        int senaryIndex = 0;
        int senaryPos = 0;
        int prefixLength = 0;
        String[] suffixSource = null;
        int suffixIndex = 0;
        int suffixPos = 0;
        int extensionLength = 0;
        String[] secondarySource = null;
        int secondaryIndex = 0;
        int secondaryPos = 0;
        int tertiaryLength = 0;
        String[] quaternarySource = null;
        int quaternaryIndex = 0;
        int quaternaryPos = 0;
        int quinaryLength = 0;
        String[] senarySource = null;
        outer: while (true) {
            // Each pass hashes state and XORs the hash with 0x1ab2df to choose a case.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2df) {
                case 27:
                    {
                        // Builds primary14 to primary18. primaryChars14 and primaryKey14 must
                        // already have been captured by case 31543, and slots 73, 96, 82, 15 and
                        // others must already be filled by case 29945.
                        primary14 = ClassLookup.decodeShorts(primaryChars14, 0x23f868 ^ ((Integer) keys[73]).intValue(),
                                ((Integer) keys[96]).intValue() ^ 0x49bc32, 0x7ccbaf ^ primaryKey14);
                        short[] chars1 = NameRegistry.encodedChars;
                        int key = (Integer) keys[82];
                        primary15 = ClassLookup.decodeShorts(chars1, 0x822b50 ^ ((Integer) keys[15]).intValue(),
                                ((Integer) keys[45]).intValue() ^ 0x9723ff, key ^ 0x1d74c8);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[47];
                        primary16 = ClassLookup.decodeShorts(chars2, 0x3c327e ^ ((Integer) keys[78]).intValue(),
                                ((Integer) keys[21]).intValue() ^ 0x70f4bc, key1 ^ 0x4f9a30);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[17];
                        primary17 = ClassLookup.decodeShorts(chars3, 0x746479 ^ ((Integer) keys[84]).intValue(),
                                ((Integer) keys[35]).intValue() ^ 0x244aed, key2 ^ 0x486304);
                        short[] chars4 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[76];
                        primary18 = ClassLookup.decodeShorts(chars4, 0x54d259 ^ ((Integer) keys[31]).intValue(),
                                ((Integer) keys[37]).intValue() ^ 0x34c4cb, key3 ^ 0x978f55);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            state = "\u06e8\u06e5\u06df";
                            continue;
                        }
                        state = "\u06e1\u06e3\u06e8";
                        continue;
                    }
                case 28:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06df\u06e0\u06e7" : "\u06e0\u06e2";
                    continue;
                case 31:
                    // extensionPos starts where suffixPos stopped. With the current sizes that is
                    // 61, the final slot of allNames.
                    extensionSource = NameRegistry.extensionNames;
                    extensionLength = extensionSource.length;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        extensionPos = suffixPos;
                        continue;
                    }
                    state = "\u06df\u06e7\u06e4";
                    extensionPos = suffixPos;
                    continue;
                case 124:
                case 1732187:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e5\u06e4\u06e3";
                    }
                    continue;
                case 187:
                    {
                        int key = (Integer) keys[89];
                        // secondaryChars2 was captured in case 7641. The slots read here are
                        // filled in case 3167.
                        secondary2 = ClassLookup.decodeShorts(secondaryChars2, 0x34a19f ^ ((Integer) keys[99]).intValue(),
                                ((Integer) keys[95]).intValue() ^ 0x817ee1, key ^ 0x59b398);
                        short[] chars1 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[59];
                        secondary3 = ClassLookup.decodeShorts(chars1, 0x4a4bd ^ ((Integer) keys[63]).intValue(),
                                ((Integer) keys[69]).intValue() ^ 0x446f4f, key1 ^ 0x112623);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[34];
                        secondary4 = ClassLookup.decodeShorts(chars2, 0x2d7c89 ^ ((Integer) keys[40]).intValue(),
                                ((Integer) keys[19]).intValue() ^ 0x88513e, key2 ^ 0x48f1a1);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[80];
                        secondary5 = ClassLookup.decodeShorts(chars3, 0x6fe347 ^ ((Integer) keys[54]).intValue(),
                                ((Integer) keys[26]).intValue() ^ 0x26f3f8, key3 ^ 0x8f790);
                        // Captures the table and keys[42] for secondary6, which case 5468 decodes.
                        // keys[42] is filled in case 1732316.
                        secondaryChars6 = NameRegistry.encodedChars;
                        secondaryKey6 = (Integer) keys[42];
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            state = "\u06e4\u06df\u06e0";
                            continue;
                        }
                        state = "\u06df\u06e3\u06e7";
                        continue;
                    }
                case 189:
                case 2838:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06df";
                    continue;
                case 447:
                case 7646:
                    state = "\u06e3\u06df\u06df";
                    continue;
                case 1049:
                    {
                        String[] quaternaryArray;
                        // quaternaryPos continues from tertiaryPos. With one tertiary entry
                        // written at 34, the quaternary entries start at 35.
                        quaternarySource = quaternaryArray = NameRegistry.quaternaryNames;
                        quaternaryLength = quaternaryArray.length;
                        state = "\u06e8\u06e8\u06e4";
                        quaternaryPos = tertiaryPos;
                        continue;
                    }
                case 1083:
                    if (ClassLookup.computeKey() >= 0) {
                        // Resets the quinary read index before the quinary copy loop in case 30610
                        // starts.
                        quinaryIndex = 0;
                        continue;
                    }
                    state = "\u06e7\u06e1\u06e7";
                    quinaryIndex = 0;
                    continue;
                case 1089:
                    // prefixPos continues from senaryPos. With the current sizes the prefix names
                    // start at 55.
                    prefixSource = NameRegistry.prefixNames;
                    prefixLength = prefixSource.length;
                    state = "\u06e3\u06e1\u06e8";
                    prefixPos = senaryPos;
                    continue;
                case 1121:
                    // quinaryPos continues from quaternaryPos, 42 with seven quaternary entries
                    // after 35.
                    quinarySource = NameRegistry.quinaryNames;
                    quinaryLength = quinarySource.length;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        quinaryPos = quaternaryPos;
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e7";
                    quinaryPos = quaternaryPos;
                    continue;
                case 1147:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e6\u06e7\u06e8";
                    }
                    continue;
                case 1173:
                    state = "\u06e0\u06e4\u06e6";
                    prefixIndex = 0;
                    continue;
                case 1182:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e4";
                    continue;
                case 1207:
                    // Fills the slots that cases 1208 and 3194 read, such as keys[51] and keys[43]
                    // for primary5 and keys[77] for primary6. This case must run before those two.
                    keys[51] = new Integer(3845855);
                    keys[43] = new Integer(3147308);
                    keys[77] = new Integer(932282);
                    keys[20] = new Integer(8657743);
                    keys[41] = new Integer(717146);
                    keys[70] = new Integer(9872591);
                    keys[38] = new Integer(5929467);
                    keys[57] = new Integer(1959733);
                    keys[68] = new Integer(9090765);
                    keys[83] = new Integer(4965755);
                    keys[53] = new Integer(8507100);
                    keys[72] = new Integer(9305890);
                    keys[97] = new Integer(8480463);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e0";
                    continue;
                case 1208:
                    {
                        // primary1 goes through a different helper than the rest, with a literal 0
                        // as its start argument. Its length and key come from keys[62] and
                        // keys[56].
                        primary1 = _u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(primaryChars1, 0, ((Integer) keys[62]).intValue() ^ 0xf9b3f,
                                0x22186f ^ primaryKey1);
                        short[] chars1 = NameRegistry.encodedChars;
                        int key = (Integer) keys[28];
                        primary2 = ClassLookup.decodeShorts(chars1, 0x2460a3 ^ ((Integer) keys[64]).intValue(),
                                ((Integer) keys[91]).intValue() ^ 0x89376b, key ^ 0x37f627);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[46];
                        primary3 = ClassLookup.decodeShorts(chars2, 0x33ae2d ^ ((Integer) keys[18]).intValue(),
                                ((Integer) keys[7]).intValue() ^ 0x6e2990, key1 ^ 0x61b51f);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[49];
                        primary4 = ClassLookup.decodeShorts(chars3, 0x159e05 ^ ((Integer) keys[60]).intValue(),
                                ((Integer) keys[98]).intValue() ^ 0x85a15d, key2 ^ 0x8b49ae);
                        short[] chars4 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[36];
                        primary5 = ClassLookup.decodeShorts(chars4, 0x3aaed2 ^ ((Integer) keys[51]).intValue(),
                                ((Integer) keys[43]).intValue() ^ 0x30062f, key3 ^ 0x854c6c);
                        state = "\u06e5\u06e8\u06e8";
                        continue;
                    }
                case 1235:
                case 7200:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e4";
                    continue;
                case 1237:
                    // Copies one quaternary name per pass while names remain. Once exhausted, the
                    // break leads to the shared tail, which moves to the next state.
                    if (quaternaryIndex < quaternaryLength) {
                        String name = quaternarySource[quaternaryIndex];
                        // Writes to allNames before adding to the sets. allNames must already be
                        // sized by case 31577, or this line throws NullPointerException.
                        NameRegistry.allNames[quaternaryPos] = name;
                        NameRegistry.internalNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        quaternaryPos++;
                        quaternaryIndex++;
                        state = "\u06e0\u06e6\u06e1";
                        continue;
                    }
                    break;
                case 1243:
                    break;
                case 1244:
                    // Copies the last array. After it, every one of the 62 slots in allNames has
                    // been written.
                    if (extensionIndex < extensionLength) {
                        String name = extensionSource[extensionIndex];
                        NameRegistry.allNames[extensionPos] = name;
                        NameRegistry.extraNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        extensionIndex++;
                        extensionPos++;
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e2\u06e1";
                        }
                        continue;
                    }
                // Reached once the extension names run out, or by its own label. It moves state
                // away from the copy loop.
                case 1732192:
                    state = "\u06e7\u06e3\u06e1";
                    continue;
                case 7258:
                    // Copies senary names to positions 51 to 54, adding each to protectedNameSet
                    // and allNameSet.
                    if (senaryIndex < senaryLength) {
                        String name = senarySource[senaryIndex];
                        NameRegistry.allNames[senaryPos] = name;
                        NameRegistry.protectedNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        senaryIndex++;
                        senaryPos++;
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e7\u06e7\u06e6";
                        }
                        continue;
                    }
                // The fall-through target once the senary loop is exhausted.
                case 1532:
                    state = "\u06e3\u06e4\u06df";
                    continue;
                case 2113:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e1";
                    continue;
                case 2137:
                case 2231:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06df\u06e3";
                    }
                    continue;
                case 2147:
                    // senaryPos continues from quinaryPos, which is 51 after nine quinary entries.
                    senarySource = NameRegistry.senaryNames;
                    senaryLength = senarySource.length;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e2\u06e8";
                        senaryPos = quinaryPos;
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e6";
                    senaryPos = quinaryPos;
                    continue;
                case 2174:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        suffixIndex = 0;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e0";
                    suffixIndex = 0;
                    continue;
                case 3167:
                    // Fills keys[58], used by secondary1 in case 7641, and the slots read for
                    // secondary2 to secondary5 in case 187.
                    keys[58] = new Integer(4106622);
                    keys[89] = new Integer(5881846);
                    keys[99] = new Integer(3449305);
                    keys[95] = new Integer(8486626);
                    keys[59] = new Integer(1122636);
                    keys[63] = new Integer(304372);
                    keys[69] = new Integer(4484940);
                    keys[34] = new Integer(4783545);
                    keys[40] = new Integer(2981061);
                    keys[19] = new Integer(8933693);
                    keys[80] = new Integer(588624);
                    keys[54] = new Integer(7332616);
                    keys[26] = new Integer(2552827);
                    state = "\u06e0\u06e3";
                    continue;
                case 3194:
                    {
                        // Builds primary6 to primary9. primary9 reads keys[44], which only case
                        // 6564 fills, so that case must run before this one.
                        short[] chars1 = NameRegistry.encodedChars;
                        int key = (Integer) keys[77];
                        primary6 = ClassLookup.decodeShorts(chars1, 0x841b5f ^ ((Integer) keys[20]).intValue(),
                                ((Integer) keys[41]).intValue() ^ 0xaf159, key ^ 0xe38e8);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[70];
                        primary7 = ClassLookup.decodeShorts(chars2, 0x5a79e8 ^ ((Integer) keys[38]).intValue(),
                                ((Integer) keys[57]).intValue() ^ 0x1de730, key1 ^ 0x96a7f1);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[68];
                        primary8 = ClassLookup.decodeShorts(chars3, 0x4bc563 ^ ((Integer) keys[83]).intValue(),
                                ((Integer) keys[53]).intValue() ^ 0x81cedf, key2 ^ 0x8ab501);
                        short[] chars4 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[72];
                        primary9 = ClassLookup.decodeShorts(chars4, 0x8166d4 ^ ((Integer) keys[97]).intValue(),
                                ((Integer) keys[44]).intValue() ^ 0x883ca8, key3 ^ 0x8dfc64);
                        // Captures the table for primary10, which case 31543 decodes.
                        primaryChars10 = NameRegistry.encodedChars;
                        state = "\u06e8\u06e8\u06e8";
                        continue;
                    }
                case 31614:
                    // Copies primary names into positions 0 to 20. When the index reaches
                    // primaryLength, control falls into case 3200.
                    if (primaryIndex < primaryLength) {
                        String name = primarySource[primaryIndex];
                        NameRegistry.allNames[primaryPos] = name;
                        NameRegistry.blockedNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        primaryIndex++;
                        primaryPos++;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e1\u06df";
                        }
                        continue;
                    }
                case 3200:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e6";
                    continue;
                case 3232:
                case 1732317:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e1\u06e7";
                    }
                    continue;
                case 3323:
                    // Copies the tertiary name to position 34 with systemNameSet. When exhausted,
                    // control falls into case 29499.
                    if (tertiaryIndex < tertiaryLength) {
                        String name = tertiarySource[tertiaryIndex];
                        NameRegistry.allNames[tertiaryPos] = name;
                        NameRegistry.systemNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        tertiaryIndex++;
                        tertiaryPos++;
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e8\u06e8\u06e2";
                            continue;
                        }
                        state = "\u06e0\u06e3\u06e4";
                        continue;
                    }
                case 29499:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e1\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e8";
                    continue;
                case 3867:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e5\u06e4\u06e6";
                        // Resets the secondary read index before the secondary copy loop in case
                        // 29526.
                        secondaryIndex = 0;
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e4";
                    secondaryIndex = 0;
                    continue;
                case 5379:
                    // suffixPos continues from prefixPos, which is 60 after five prefix names.
                    suffixSource = NameRegistry.suffixNames;
                    suffixLength = suffixSource.length;
                    state = "\u06e4\u06e6\u06e3";
                    suffixPos = prefixPos;
                    continue;
                case 5383:
                case 31676:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e6\u06e4" : "\u06e3\u06df\u06e6";
                    continue;
                case 5411:
                    state = "\u06e3\u06df\u06df";
                    // Resets the extension read index before the loop in case 1244.
                    extensionIndex = 0;
                    continue;
                case 5468:
                    {
                        // Decodes secondary6 to secondary10 from the slots filled in case 1732316,
                        // together with secondaryChars6 and secondaryKey6 captured in case 187.
                        secondary6 = ClassLookup.decodeShorts(secondaryChars6, 0x802964 ^ ((Integer) keys[48]).intValue(),
                                ((Integer) keys[55]).intValue() ^ 0x42e927, 0x5aea4d ^ secondaryKey6);
                        short[] chars1 = NameRegistry.encodedChars;
                        int key = (Integer) keys[52];
                        secondary7 = ClassLookup.decodeShorts(chars1, 0x215986 ^ ((Integer) keys[23]).intValue(),
                                ((Integer) keys[8]).intValue() ^ 0x2efc7e, key ^ 0x6473c5);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[4];
                        secondary8 = ClassLookup.decodeShorts(chars2, 0x472f32 ^ ((Integer) keys[92]).intValue(),
                                ((Integer) keys[14]).intValue() ^ 0x70d609, key1 ^ 0x504fdb);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[32];
                        secondary9 = ClassLookup.decodeShorts(chars3, 0x51e3a3 ^ ((Integer) keys[16]).intValue(),
                                ((Integer) keys[5]).intValue() ^ 0x7e7d81, key2 ^ 0x500ca3);
                        short[] chars4 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[94];
                        secondary10 = ClassLookup.decodeShorts(chars4, 0x8cb6c3 ^ ((Integer) keys[86]).intValue(),
                                ((Integer) keys[61]).intValue() ^ 0x37bead, key3 ^ 0x47fa34);
                        state = "\u06e0\u06e2\u06e0";
                        continue;
                    }
                case 5627:
                    // Fills the slots read by case 6593 for secondary11, secondary12 and the last
                    // secondary name.
                    keys[86] = new Integer(9221788);
                    keys[61] = new Integer(3653294);
                    keys[33] = new Integer(3487710);
                    keys[22] = new Integer(7705915);
                    keys[74] = new Integer(9706735);
                    keys[27] = new Integer(6123588);
                    keys[3] = new Integer(4860369);
                    keys[1] = new Integer(9651955);
                    keys[66] = new Integer(87200);
                    keys[2] = new Integer(752598);
                    // Allocates the shared table that every decode call indexes. The literal
                    // starts later in this block, from 107 to 194, all point into this array.
                    encodedChars = new short[]{753, 748, 680, 2300, 2278, 2301, 2599, 2618, 2607, 2605, 579, 538, 600, 889,
                            813, 826, 353, 309, 352, 781, 857, 846, 846, 780, 941, 959, 938, 800, 810, 816, 1940, 1938,
                            1935, 589, 596, 601, 3073, 3078, 1685, 1735, 1669, 2011, 1988, 2499, 2497, 2520, 2345, 2358,
                            2349, 2361, 1080, 1071, 1072, 2264, 2245, 2258, 850, 774, 785, 785, 725, 719, 724, 1412,
                            1430, 1425, 1438, 2929, 2924, 2863, 3097, 3075, 3087, 1816, 1806, 1817, 3193, 3193, 3195,
                            3233, 3248, 3237, 732, 726, 731, 729, 2807, 2734, 2811, 2659, 2667, 2667, 516, 512, 525,
                            2573, 2561, 2590, 1810, 1796, 1809, 2674, 2676, 2686, 2007, 2003, 2014, 759, 742, 765, 1152,
                            1163, 1159, 2684, 2679, 2683, 2656, 2027, 2028, 2031, 2775, 2755, 2780, 1908, 1888, 1919,
                            1908, 1799, 1799, 1795, 3248, 3248, 3252, 3256, 2568, 2578, 2565, 2305, 2331, 2318, 2316,
                            3308, 3298, 3309, 1724, 1698, 1707, 1247, 1232, 1229, 2941, 2920, 2919, 2938, 1605, 1623,
                            1616, 1602, 3306, 3303, 3307, 3297, 1031, 1037, 1028, 2042, 2025, 2032, 3046, 3061, 3046,
                            458, 391, 1951, 1925, 1945, 2661, 2665, 2661, 2740, 2732, 2725, 1816, 1804, 1806, 999, 992,
                            1001, 1039, 1028, 1025, 2973, 2960, 2960, 2567, 2578, 2583, 2472, 2489, 2468, 2472, 2547,
                            2476, 2480, 2493, 2485, 2482, 3325, 3321, 3317, 3315, 3313, 3259, 1761, 1776, 1776, 1772,
                            1769, 1763, 1761, 1780, 1769, 1775, 1774, 1711, 2877, 2850, 2863, 2862, 2852, 2916, 584,
                            601, 580, 584, 531, 709, 721, 704, 717, 715, 651};
                    // keys[56] is filled in case 31612, so that case must come before this one.
                    primaryKey1 = (Integer) keys[56];
                    primaryChars1 = NameRegistry.encodedChars;
                    state = "\u06e3\u06e2\u06e6";
                    continue;
                case 6401:
                    state = "\u06e1\u06df\u06e3";
                    // Resets the senary read index before the senary loop in case 7258.
                    senaryIndex = 0;
                    continue;
                case 6468:
                    state = "\u06df\u06e6\u06df";
                    continue;
                case 6558:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e1\u06e1";
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 30650:
                    // Copies the single suffix name to position 60 with trustedNameSet. When
                    // exhausted, control falls into case 6561.
                    if (suffixIndex < suffixLength) {
                        String name = suffixSource[suffixIndex];
                        NameRegistry.allNames[suffixPos] = name;
                        NameRegistry.trustedNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        suffixIndex++;
                        suffixPos++;
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e7\u06e4\u06df";
                            continue;
                        }
                        state = "\u06e3\u06e4\u06e5";
                        continue;
                    }
                case 6561:
                    state = "\u06e2\u06e3\u06e1";
                    continue;
                case 6564:
                    // Fills keys[44] for primary9 in case 3194 and the slots that case 31543 reads
                    // for primary10 to primary13.
                    keys[44] = new Integer(8928427);
                    keys[12] = new Integer(3720989);
                    keys[87] = new Integer(9848097);
                    keys[71] = new Integer(1240436);
                    keys[13] = new Integer(8671705);
                    keys[90] = new Integer(1449387);
                    keys[75] = new Integer(7453725);
                    keys[9] = new Integer(7177723);
                    keys[65] = new Integer(225093);
                    keys[39] = new Integer(3571586);
                    keys[29] = new Integer(7940277);
                    keys[67] = new Integer(471820);
                    keys[10] = new Integer(5703344);
                    state = "\u06e7\u06e8\u06e7";
                    continue;
                case 6589:
                    // Copies prefix names into positions 55 to 59 with privateNameSet. When
                    // exhausted, control falls into case 29522.
                    if (prefixIndex < prefixLength) {
                        String name = prefixSource[prefixIndex];
                        NameRegistry.allNames[prefixPos] = name;
                        NameRegistry.privateNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        prefixIndex++;
                        prefixPos++;
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06df\u06e6";
                        continue;
                    }
                case 29522:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06df\u06e6\u06e3";
                    continue;
                case 6593:
                    {
                        short[] chars1 = NameRegistry.encodedChars;
                        // Builds secondary11 and secondary12. secondary12 goes through a different
                        // helper with the same argument pattern.
                        int key = (Integer) keys[33];
                        String secondary11 = ClassLookup.decodeShorts(chars1, 0x759559 ^ ((Integer) keys[22]).intValue(),
                                ((Integer) keys[74]).intValue() ^ 0x941cec, key ^ 0x3530ad);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[27];
                        String secondary12 = _u6e1u6e4u6e7u6e7._ۣ۟۠۟ۨ(chars2, 0x4a29b4 ^ ((Integer) keys[3]).intValue(),
                                ((Integer) keys[1]).intValue() ^ 0x9346f0, key1 ^ 0x5d7a5b);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[66];
                        // Gathers 13 entries. The last one is decoded with a literal length of 3
                        // rather than a length built from keys.
                        secondaryNames = new String[]{secondary1, secondary2, secondary3, secondary4, secondary5,
                                secondary6, secondary7, secondary8, secondary9, secondary10, secondary11, secondary12,
                                ClassLookup.decodeShorts(chars3, ((Integer) keys[2]).intValue() ^ 0xb7bbe, 3,
                                key2 ^ 0x1531a)};
                        // From here on, the start and length arguments are literals rather than
                        // values built from keys.
                        tertiaryNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 107, 3, 662)};
                        // Each start equals the previous start plus the previous length (110 + 3 =
                        // 113, 113 + 4 = 117, 117 + 3 = 120). The calls therefore read consecutive
                        // runs of encodedChars, and changing one length shifts every later start.
                        quaternaryNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 110, 3, 1252),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 113, 4, 2584),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 117, 3, 1948),
                                u6e6u6e8u6e7u6e1.ۥۥۢۨ(NameRegistry.encodedChars, 120, 3, 2735),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 123, 4, 1804),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 127, 3, 1911),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 130, 4, 3264)};
                        // Follows the same chaining pattern: 134 + 3 = 137, 137 + 4 = 141, and so
                        // on up to 162 + 3 = 165, where senaryNames begins.
                        quinaryNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 134, 3, 2658),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 137, 4, 2411),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 141, 3, 3211),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 144, 3, 1740),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 147, 3, 1213),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 150, 4, 2826),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 154, 4, 1586),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 158, 4, 3202),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 162, 3, 1123)};
                        // Four entries starting at 165. The third has length 2, so the fourth
                        // starts at 173.
                        senaryNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 165, 3, 1920),
                                _u6dfu6dfu6dfu6e5u6e7u6e4.ۥۧ۠ۦ(NameRegistry.encodedChars, 168, 3, 2964),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 171, 2, 509),
                                ClassLookup.decodeShorts(NameRegistry.encodedChars, 173, 3, 2038)};
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e8\u06e7";
                        continue;
                    }
                case 30610:
                    // Copies quinary names into positions 42 to 50 with reservedNameSet. When
                    // exhausted, control falls into case 6853.
                    if (quinaryIndex < quinaryLength) {
                        String name = quinarySource[quinaryIndex];
                        NameRegistry.allNames[quinaryPos] = name;
                        NameRegistry.reservedNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        quinaryIndex++;
                        quinaryPos++;
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                case 6853:
                    if (ClassLookup.computeKey() >= 0) {
                        _u6e0u6e3u6df._۟۟ۦۦۢ();
                        state = "\u06e1\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06df";
                    continue;
                case 7224:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06df\u06e8";
                    }
                    continue;
                case 7580:
                case 31550:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e6";
                    continue;
                case 7589:
                    // Fills the slots read in case 7641 for primary19, primary20, the last primary
                    // entry and secondary1.
                    keys[31] = new Integer(5558892);
                    keys[37] = new Integer(3458248);
                    keys[88] = new Integer(8382350);
                    keys[25] = new Integer(9209770);
                    keys[85] = new Integer(1397537);
                    keys[50] = new Integer(5504277);
                    keys[93] = new Integer(5174828);
                    keys[79] = new Integer(3155324);
                    keys[30] = new Integer(5406598);
                    keys[6] = new Integer(7945765);
                    keys[81] = new Integer(3565200);
                    keys[0] = new Integer(1668377);
                    keys[24] = new Integer(3094020);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e2";
                    continue;
                case 7641:
                    {
                        short[] chars1 = NameRegistry.encodedChars;
                        int key = (Integer) keys[88];
                        // primary19 and primary20 exist only in this case, straight before they
                        // are placed into primaryNames.
                        String primary19 = ClassLookup.decodeShorts(chars1, 0x8c8792 ^ ((Integer) keys[25]).intValue(),
                                ((Integer) keys[85]).intValue() ^ 0x155325, key ^ 0x7fe4ef);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[50];
                        String primary20 = ClassLookup.decodeShorts(chars2, 0x4ef610 ^ ((Integer) keys[93]).intValue(),
                                ((Integer) keys[79]).intValue() ^ 0x30257f, key1 ^ 0x53ffb7);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[30];
                        // Builds primaryNames with 21 entries. primary1 to primary18 must all have
                        // been decoded in earlier cases, or the array holds nulls in their places.
                        primaryNames = new String[]{primary1, primary2, primary3, primary4, primary5, primary6,
                                primary7, primary8, primary9, primary10, primary11, primary12, primary13, primary14,
                                primary15, primary16, primary17, primary18, primary19, primary20,
                                ClassLookup.decodeShorts(chars3,
                                0x793e1a ^ ((Integer) keys[6]).intValue(), ((Integer) keys[81]).intValue() ^ 0x366694,
                                key2 ^ 0x527a75)};
                        short[] chars4 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[0];
                        // secondary1 reads keys[58], which is filled in case 3167.
                        secondary1 = ClassLookup.decodeShorts(chars4, 0x2f3647 ^ ((Integer) keys[24]).intValue(),
                                ((Integer) keys[58]).intValue() ^ 0x3ea97d, key3 ^ 0x197e05);
                        secondaryChars2 = NameRegistry.encodedChars;
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e0\u06e2";
                        continue;
                    }
                case 28824:
                case 31606:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e0";
                    continue;
                case 29526:
                    // Copies secondary names into positions 21 to 33 with ignoredNameSet. When
                    // exhausted, control falls into case 31251.
                    if (secondaryIndex < secondaryLength) {
                        String name = secondarySource[secondaryIndex];
                        NameRegistry.allNames[secondaryPos] = name;
                        NameRegistry.ignoredNameSet.add(name);
                        NameRegistry.allNameSet.add(name);
                        secondaryIndex++;
                        secondaryPos++;
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            state = "\u06e5\u06e1\u06df";
                            continue;
                        }
                        state = "\u06e1\u06e2\u06e8";
                        continue;
                    }
                case 31251:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e7";
                    continue;
                case 29913:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 29945:
                    // Fills keys[11] for primaryKey14 and the slots that case 27 reads for
                    // primary14 to primary18.
                    keys[11] = new Integer(8178694);
                    keys[73] = new Integer(2357313);
                    keys[96] = new Integer(4832304);
                    keys[82] = new Integer(1932646);
                    keys[15] = new Integer(8530811);
                    keys[45] = new Integer(9905148);
                    keys[47] = new Integer(5215083);
                    keys[78] = new Integer(3945040);
                    keys[21] = new Integer(7402680);
                    keys[17] = new Integer(4745053);
                    keys[84] = new Integer(7627851);
                    keys[35] = new Integer(2378478);
                    keys[76] = new Integer(9930720);
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                case 30485:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        primaryIndex = 0;
                        continue;
                    }
                    state = "\u06e8\u06e6\u06df";
                    primaryIndex = 0;
                    continue;
                case 30487:
                    // secondaryPos takes primaryPos as it stands, so the primary loop must have
                    // finished first. Otherwise secondary names would overwrite slots that primary
                    // names still need.
                    secondarySource = NameRegistry.secondaryNames;
                    secondaryLength = secondarySource.length;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        secondaryPos = primaryPos;
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e0";
                    secondaryPos = primaryPos;
                    continue;
                case 30554:
                    // The only exit from the initializer loop, reached once every array has been
                    // built and copied.
                    break outer;
                case 30643:
                    // tertiaryPos continues from secondaryPos, 34 after 13 secondary entries
                    // written from 21.
                    tertiarySource = NameRegistry.tertiaryNames;
                    tertiaryLength = tertiarySource.length;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        tertiaryPos = secondaryPos;
                        continue;
                    }
                    state = "\u06e3\u06e5";
                    tertiaryPos = secondaryPos;
                    continue;
                case 31248:
                    // Branches on the value of StringDecryptor.key(). Any non-zero result repeats
                    // this case without changing state.
                    if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e1";
                    continue;
                case 31543:
                    {
                        int key = (Integer) keys[12];
                        // Decodes primary10 to primary13 from primaryChars10 and the slots filled
                        // in case 6564.
                        primary10 = ClassLookup.decodeShorts(primaryChars10, 0x96453f ^ ((Integer) keys[87]).intValue(),
                                ((Integer) keys[71]).intValue() ^ 0x12ed77, key ^ 0x38c0e4);
                        short[] chars1 = NameRegistry.encodedChars;
                        int key1 = (Integer) keys[13];
                        primary11 = ClassLookup.decodeShorts(chars1, 0x161d8a ^ ((Integer) keys[90]).intValue(),
                                ((Integer) keys[75]).intValue() ^ 0x71bc1e, key1 ^ 0x8453e2);
                        short[] chars2 = NameRegistry.encodedChars;
                        int key2 = (Integer) keys[9];
                        primary12 = ClassLookup.decodeShorts(chars2, 0x36f61 ^ ((Integer) keys[65]).intValue(),
                                ((Integer) keys[39]).intValue() ^ 0x367f80, key2 ^ 0x6d898e);
                        short[] chars3 = NameRegistry.encodedChars;
                        int key3 = (Integer) keys[29];
                        primary13 = ClassLookup.decodeShorts(chars3, 0x7332a ^ ((Integer) keys[67]).intValue(),
                                ((Integer) keys[10]).intValue() ^ 0x5706b3, key3 ^ 0x792e46);
                        primaryChars14 = NameRegistry.encodedChars;
                        primaryKey14 = (Integer) keys[11];
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e3\u06e5";
                        continue;
                    }
                case 31544:
                    // Five prefix names read at starts 176 to 188, each with length 3. The suffix
                    // and extension names continue the chain at 191 and 194.
                    prefixNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 176, 3, 2577),
                            ClassLookup.decodeShorts(NameRegistry.encodedChars, 179, 3, 2753),
                            ClassLookup.decodeShorts(NameRegistry.encodedChars, 182, 3, 1896),
                            ClassLookup.decodeShorts(NameRegistry.encodedChars, 185, 3, 898),
                            ClassLookup.decodeShorts(NameRegistry.encodedChars, 188, 3, 1132)};
                    suffixNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 191, 3, 3058)};
                    extensionNames = new String[]{ClassLookup.decodeShorts(NameRegistry.encodedChars, 194, 3, 2673)};
                    // All ten sets must exist before any copy loop runs, because each loop adds to
                    // two of them.
                    allNameSet = new CaseInsensitiveSet();
                    blockedNameSet = new CaseInsensitiveSet();
                    ignoredNameSet = new CaseInsensitiveSet();
                    systemNameSet = new CaseInsensitiveSet();
                    internalNameSet = new CaseInsensitiveSet();
                    reservedNameSet = new CaseInsensitiveSet();
                    protectedNameSet = new CaseInsensitiveSet();
                    privateNameSet = new CaseInsensitiveSet();
                    extraNameSet = new CaseInsensitiveSet();
                    trustedNameSet = new CaseInsensitiveSet();
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e8\u06e0" : "\u06e8\u06e5\u06e3";
                    continue;
                case 31547:
                    state = "\u06e3\u06df\u06e6";
                    quaternaryIndex = 0;
                    continue;
                case 31577:
                    // Runs after all nine arrays are built, since it reads each one's length.
                    indexMap = new HashMap<>();
                    primarySource = NameRegistry.primaryNames;
                    // With the current sizes the total is 21 + 1 + 13 + 7 + 9 + 5 + 4 + 1 + 1 =
                    // 62. Adding a name to any array grows allNames, and every later array's
                    // positions shift by that amount.
                    allNames = new String[primarySource.length + NameRegistry.tertiaryNames.length
                            + NameRegistry.secondaryNames.length + NameRegistry.quaternaryNames.length
                            + NameRegistry.quinaryNames.length + NameRegistry.prefixNames.length
                            + NameRegistry.senaryNames.length + NameRegistry.suffixNames.length
                            + NameRegistry.extensionNames.length];
                    // Starts the write position at 0. Each later array inherits its starting
                    // position from the array before it.
                    primaryLength = primarySource.length;
                    primaryPos = 0;
                    state = "\u06e7\u06e5\u06e8";
                    continue;
                case 31612:
                    // Allocates the 100-slot keys array. Every case that reads or writes keys
                    // depends on this one having run.
                    keys = new Object[100];
                    keys[56] = new Integer(2235123);
                    keys[62] = new Integer(1022780);
                    keys[28] = new Integer(3669676);
                    keys[64] = new Integer(2384032);
                    keys[91] = new Integer(8992616);
                    keys[46] = new Integer(6405973);
                    keys[18] = new Integer(3386923);
                    keys[7] = new Integer(7219604);
                    keys[49] = new Integer(9128832);
                    keys[60] = new Integer(1416719);
                    keys[98] = new Integer(8757598);
                    keys[36] = new Integer(8736550);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e2\u06e7";
                    }
                    continue;
                case 1732285:
                    state = "\u06e5\u06e4\u06e3";
                    tertiaryIndex = 0;
                    continue;
                case 1732316:
                    // Fills keys[42] for secondaryKey6 and the slots that case 5468 reads for
                    // secondary6 to secondary10.
                    keys[42] = new Integer(5957879);
                    keys[48] = new Integer(8399158);
                    keys[55] = new Integer(4385059);
                    keys[52] = new Integer(6584671);
                    keys[23] = new Integer(2185680);
                    keys[8] = new Integer(3079293);
                    keys[4] = new Integer(5260759);
                    keys[92] = new Integer(4665195);
                    keys[14] = new Integer(7394826);
                    keys[32] = new Integer(5246666);
                    keys[16] = new Integer(5366783);
                    keys[5] = new Integer(8289666);
                    keys[94] = new Integer(4714584);
                    state = "\u06df\u06e0\u06e5";
                    continue;
                case 1732320:
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                default:
                    continue;
            }
            // Shared tail for cases that break out of the switch.
            // ResultStringDecoderOne.computeConstant() decides whether state moves on.
            if (ResultStringDecoderOne.computeConstant() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e3\u06e5\u06e0";
        }
    }
}
