/*
 * Maps vCard type parameters and free-text labels from the ezvcard library to small integer
 * category codes. A static initializer fills eight maps once when the class loads, several of them
 * keyed by strings built from slices of codeTable, and wraps each one as unmodifiable. The public
 * static methods only read these maps, so no call order is required. Exact lookups lower-case
 * their input first, substring matchers return the first map entry whose key occurs in the
 * lower-cased input, and the typed lookups scan a property's type list for the first type that has
 * a code; each method returns a fixed default when nothing matches.
 */
package com.xiaomi.midroq.send.contacts.vcard;

import com.miui.miapm.StringDecoder;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.send.card.CardStringDecoder;
import com.xiaomi.midroq.webshare.StringCodec;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.XorStringDecoder;

import ezvcard.parameter.AddressType;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.Telephone;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class VCardTypeMaps {

    /**
     * Four string keys, read only by getLabelCode through an exact match on the lower-cased label.
     */
    private static final Map<String, Integer> prefixCodes;
    /**
     * Not read by any method here; getLabelCodes hands the whole map to callers, and its values
     * include -1 and repeated codes.
     */
    private static final Map<String, Integer> labelCodes;
    /**
     * Five string keys, read only by getExtraLabelCode.
     */
    private static final Map<String, Integer> extraLabelCodes;
    private static final Map<String, Integer> nameCodes;
    /**
     * Ten string keys used as substrings by matchValueCode.
     */
    private static final Map<String, Integer> valueCodes;
    private static final Map<TelephoneType, Integer> telephoneTypeCodes;
    private static final Map<EmailType, Integer> emailTypeCodes;
    private static final Map<AddressType, Integer> addressTypeCodes;

    // Encoded map keys; each key is decoded from a slice of this table at class init.
    private static final short[] codeTable = new short[]{2703, 2696, 2698, 2690, 1861, 1885, 1856, 1881, 1957, 1954, 1952, 1960, 1981, 1964, 1962, 1960, 802, 800, 829, 820, 827, 830, 823, 1987, 2004, 2002, 1992, 1999, 1988, 2002, 2002, 1436, 1415, 1435, 1430, 1409, 1376, 1383, 1394, 1390, 1379, 1396, 617, 618, 629, 623, 617, 639, 2072, 2074, 2049, 2077, 2064, 2055, 1693, 1677, 1680, 1675, 1687, 1690, 1677, 3073, 3088, 3075, 3092, 3103, 3077, 1509, 1535, 1509, 1506, 1523, 1508, 301, 294, 295, 290, 298, 2876, 2862, 2862, 2868, 2862, 2857, 2876, 2867, 2857, 831, 814, 829, 827, 801, 810, 829, 833, 845, 834, 845, 843, 841, 862, 970, 965, 965, 962, 989, 974, 985, 984, 970, 985, 978, 2703, 2810, 2710, 2718, 2714, 1707, 1758, 1722, 1712, 1698, 1573, 1616, 1580, 1580, 1907, 1798, 1900, 1892, 1892, 1900, 1895, 1902, 1798, 1919, 1898, 1895, 1888, 2186, 2303, 2200, 2195, 2192, 2192, 2199, 2176, 879, 794, 890, 868, 889, 2759, 2738, 2770, 2764, 2738, 2774, 2770, 2782, 2779, 2779, 2765, 2778, 2764, 2764, 256, 373, 257, 281, 272, 279, 279, 600, 557, 595, 587, 601, 592, 581, 605, 552, 598, 590, 604, 597, 576, 552, 592, 598, 576, 599, 587, 580, 584, 576, 410, 495, 406, 405, 395, 406, 406, 391, 400, 2256, 2264, 2268, 1474, 1480, 1498, 937, 951, 938, 684, 696, 678, 690, 679, 468, 460, 478, 471, 450};

    static {
        // Several types share a code: MSG, TEXT and TEXTPHONE all give 20, while MODEM, PCS, VIDEO
        // and VOICE give 7. Because 7 is also getTelephoneCode's fallback, a VOICE number and an
        // untyped number produce the same result.
        Map<TelephoneType, Integer> telephoneMap = new HashMap<>();
        telephoneMap.put(TelephoneType.BBS, 0);
        telephoneMap.put(TelephoneType.CAR, 9);
        telephoneMap.put(TelephoneType.CELL, 2);
        telephoneMap.put(TelephoneType.FAX, 5);
        telephoneMap.put(TelephoneType.HOME, 1);
        telephoneMap.put(TelephoneType.ISDN, 11);
        telephoneMap.put(TelephoneType.MODEM, 7);
        telephoneMap.put(TelephoneType.PAGER, 6);
        telephoneMap.put(TelephoneType.MSG, 20);
        telephoneMap.put(TelephoneType.PCS, 7);
        telephoneMap.put(TelephoneType.TEXT, 20);
        telephoneMap.put(TelephoneType.TEXTPHONE, 20);
        telephoneMap.put(TelephoneType.VIDEO, 7);
        telephoneMap.put(TelephoneType.WORK, 3);
        telephoneMap.put(TelephoneType.VOICE, 7);
        telephoneTypeCodes = Collections.unmodifiableMap(telephoneMap);

        Map<String, Integer> prefixMap = new HashMap<>();
        // Each call passes its own offset, length and key, and the slices here are consecutive
        // (0-3, 4-7, 8-15, 16-22). Editing one entry therefore moves no other entry, but every
        // slice has to stay inside codeTable.
        prefixMap.put(ClassLookup.decodeShorts(codeTable, 0, 4, 2791), 4);
        prefixMap.put(ClassLookup.decodeShorts(codeTable, 4, 4, 1842), 5);
        prefixMap.put(ClassLookup.decodeShorts(codeTable, 8, 8, 1997), 1);
        prefixMap.put(ClassLookup.decodeShorts(codeTable, 16, 7, 850), 3);
        prefixCodes = Collections.unmodifiableMap(prefixMap);

        Map<EmailType, Integer> emailMap = new HashMap<>();
        emailMap.put(EmailType.HOME, 1);
        emailMap.put(EmailType.WORK, 2);
        emailTypeCodes = Collections.unmodifiableMap(emailMap);

        Map<AddressType, Integer> addressMap = new HashMap<>();
        addressMap.put(AddressType.HOME, 1);
        // AddressType.get builds a type from a string. Both this key and WORK map to 2, so either
        // type gives the same address code.
        addressMap.put(AddressType.get(ClassLookup.decodeShorts(codeTable, 23, 8, 1953)), 2);
        addressMap.put(AddressType.WORK, 2);
        // Also reused as a key of the name map below.
        String sharedKey = ClassLookup.decodeShorts(codeTable, 31, 5, 1523);
        // sharedKey is used twice: here it gives address code 3, and in nameMap it is a substring
        // that gives name code 2.
        addressMap.put(AddressType.get(sharedKey), 3);
        addressTypeCodes = Collections.unmodifiableMap(addressMap);

        Map<String, Integer> valueMap = new HashMap<>();
        // When a value contains more than one of these keys, HashMap iteration order decides which
        // entry matchValueCode returns first.
        valueMap.put(ClassLookup.decodeShorts(codeTable, 36, 6, 1286), 5);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 42, 6, 538), 14);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 48, 6, 2165), 8);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 54, 7, 1791), 2);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 61, 6, 3185), 9);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 67, 6, 1430), 13);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 73, 5, 334), 3);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 78, 9, 2909), 1);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 87, 7, 847), 10);
        valueMap.put(ClassLookup.decodeShorts(codeTable, 94, 7, 812), 7);
        valueCodes = Collections.unmodifiableMap(valueMap);

        Map<String, Integer> nameMap = new HashMap<>();
        // matchNameCode's default is 2, the same code sharedKey maps to, so only this first key
        // can produce a different result (1).
        nameMap.put(ClassLookup.decodeShorts(codeTable, 101, 11, 939), 1);
        nameMap.put(sharedKey, 2);
        nameCodes = Collections.unmodifiableMap(nameMap);

        Map<String, Integer> labelMap = new HashMap<>();
        labelMap.put(ClassLookup.decodeShorts(codeTable, 112, 5, 2775), 0);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 117, 5, 1779), 6);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 122, 4, 1661), 6);
        // Two keys in this map carry -1, alongside the non-negative codes.
        labelMap.put(ClassLookup.decodeShorts(codeTable, 126, 13, 1835), -1);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 139, 8, 2258), 7);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 147, 5, 823), 1);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 152, 14, 2719), 1);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 166, 7, 344), 2);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 173, 7, 512), 3);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 180, 16, 517), 3);
        labelMap.put(ClassLookup.decodeShorts(codeTable, 196, 9, 450), -1);
        labelCodes = Collections.unmodifiableMap(labelMap);

        Map<String, Integer> extraLabelMap = new HashMap<>();
        // These keys are short slices of 3 to 5 codeTable entries, read by getExtraLabelCode.
        extraLabelMap.put(ClassLookup.decodeShorts(codeTable, 205, 3, 2225), 0);
        extraLabelMap.put(ClassLookup.decodeShorts(codeTable, 208, 3, 1451), 6);
        extraLabelMap.put(ClassLookup.decodeShorts(codeTable, 211, 3, 964), 1);
        extraLabelMap.put(ClassLookup.decodeShorts(codeTable, 214, 5, 725), 2);
        extraLabelMap.put(ClassLookup.decodeShorts(codeTable, 219, 5, 423), 3);
        extraLabelCodes = Collections.unmodifiableMap(extraLabelMap);
    }

    /**
     * Returns 0 for a null label and for a label with no exact match among the prefixCodes keys.
     * The label is lower-cased before the lookup.
     */
    public static int getLabelCode(String label) {
        if (label == null) {
            return 0;
        } else {
            Integer code = prefixCodes.get(label.toLowerCase());
            return (code == null) ? 0 : code;
        }
    }

    /**
     * Returns the unmodifiable view itself, so a caller that tries to put into it gets
     * UnsupportedOperationException instead of changing this class's state.
     */
    public static Map<String, Integer> getLabelCodes() {
        return labelCodes;
    }

    /**
     * Uses -1 as the default instead of 0 because 0 is a real code in extraLabelCodes; callers can
     * then tell an unmatched label from one whose code is 0.
     */
    public static int getExtraLabelCode(String label) {
        if (label == null) {
            return -1;
        } else {
            Integer code = extraLabelCodes.get(label.toLowerCase());
            return (code == null) ? -1 : code;
        }
    }

    /**
     * Returns the code of the first nameCodes key found anywhere inside the lower-cased name. A
     * null name or no match gives 2.
     */
    public static int matchNameCode(String name) {
        if (name == null) {
            return 2;
        } else {
            name = name.toLowerCase();
            Iterator<Map.Entry<String, Integer>> iterator = nameCodes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                if (name.contains(entry.getKey())) {
                    return entry.getValue();
                }
            }

            return 2;
        }
    }

    /**
     * Works the same way as matchNameCode but over valueCodes: it returns the first contained
     * key's code, or 0 for a null or unmatched value.
     */
    public static int matchValueCode(String value) {
        if (value == null) {
            return 0;
        } else {
            value = value.toLowerCase();
            Iterator<Map.Entry<String, Integer>> iterator = valueCodes.entrySet().iterator();
            Map.Entry<String, Integer> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                if (value.contains(entry.getKey())) {
                    return entry.getValue();
                }
            }

            return 0;
        }
    }

    /**
     * The telephone must be non-null. Its type list is scanned in order and the first mapped type
     * wins. For example, types HOME then CELL return 1, while CELL then HOME return 2. A number
     * with no mapped type returns 7.
     */
    public static int getTelephoneCode(Telephone telephone) {
        Iterator<TelephoneType> iterator = telephone.getTypes().iterator();
        while (iterator.hasNext()) {
            TelephoneType type = iterator.next();
            Integer code = telephoneTypeCodes.get(type);
            if (code != null) {
                return code;
            }
        }

        return 7;
    }

    /**
     * Types that have no entry are skipped rather than ending the search. For example, INTERNET
     * then WORK skips INTERNET and returns 2, and an email with neither HOME nor WORK returns 3.
     */
    public static int getEmailCode(Email email) {
        Iterator<EmailType> iterator = email.getTypes().iterator();
        while (iterator.hasNext()) {
            EmailType type = iterator.next();
            Integer code = emailTypeCodes.get(type);
            if (code != null) {
                return code;
            }
        }

        return 3;
    }

    /**
     * Returns the first mapped address type's code (1, 2 or 3), and 0 when the address has no
     * types or none of them appear in addressTypeCodes.
     */
    public static int getAddressCode(Address address) {
        Iterator<AddressType> iterator = address.getTypes().iterator();
        while (iterator.hasNext()) {
            AddressType type = iterator.next();
            Integer code = addressTypeCodes.get(type);
            if (code != null) {
                return code;
            }
        }

        return 0;
    }
}
