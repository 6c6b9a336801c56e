/*
 * Holds one contact's display data, keyed by a contact lookup key. It converts that data to and
 * from the app's generic TransItem transfer record and builds the contact's vCard content URI. The
 * conversion reuses unrelated TransItem fields: label goes to album, lookupKey to filePath, avatar
 * to thumbUri, phone to fileName and name to artist. fromTransItem reads the same fields back, so
 * toTransItem and fromTransItem must be changed together. Constant strings are kept as shorts and
 * decoded through ClassLookup.decodeShorts, using a start, a length and a key.
 */
package com.xiaomi.midroq.bean;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.net.Uri;
import android.provider.ContactsContract;

import com.xiaomi.midroq.data.TransItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The array is read in three slices by start and length: 0–13 for SCHEME_RENSAFEN_CONTACT, 73–79 and
 * 80–93 in getUri. Inserting or removing entries shifts every slice.
 */
public final class ContactInfo {
    private static final short[] encodedChars = {1437, 1433, 1428, 1410, 1439, 1408, 1502, 1427, 1439, 1438, 1412, 1425, 1427,
            1412, 775, 772, 772, 768, 798, 795, 800, 782, 786, 2302, 2272, 2301, 2273, 2248, 2297, 2297,
            2284, 2279, 2285, 2284, 2285, 2265, 2280, 2301, 2273, 2209, 2250, 2278, 2279, 2301, 2280,
            2282, 2301, 10415, 2267, 2240, 2213, 2217, 2277, 2278, 2278, 2274, 2300, 2297, 2242, 2284,
            2288, 2208, 2215, 2301, 2278, 2266, 2301, 2299, 2272, 2279, 2286, 2209, 2208, 2581, 2585,
            2584, 2562, 2579, 2584, 2562, 993, 997, 1000, 1022, 995, 1020, 930, 1007, 995, 994, 1016,
            1005, 1007, 1016, 892, 877, 894, 895, 873, 804, 889, 894, 869, 863, 888, 894, 869, 866, 875,
            805};
    /**
     * Decoded once, when the class is initialized, using key 1520.
     */
    public static final String SCHEME_RENSAFEN_CONTACT = ClassLookup.decodeShorts(encodedChars, 0, 14, 1520);
    /**
     * Single shared Companion instance that backs the static fromTransItem.
     */
    public static final Companion Companion = new Companion(null);
    private String avatar;
    private String label;
    /**
     * The only final field, set solely by the constructor. fromTransItem takes it from
     * TransItem.filePath.
     */
    private final String lookupKey;
    private String name;
    private String phone;

    public ContactInfo(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLookupKey() {
        return this.lookupKey;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Builds the contact's vCard URI from its lookup key and rewrites part of it before parsing.
     */
    public final Uri getUri() {
        // The lookup key is appended as a path segment under the contacts vCard URI.
        String vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, this.lookupKey).toString();
        String target = ClassLookup.decodeShorts(encodedChars, 73, 7, 2678);
        String replacement = ClassLookup.decodeShorts(encodedChars, 80, 14, 908);
        // String.replace rewrites every occurrence of the target. If the target is absent, the URI
        // is parsed unchanged.
        return Uri.parse(vcardUri.replace(target, replacement));
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final TransItem toTransItem() {
        TransItem rv = new TransItem();
        // Marks the record as a contact so receivers can tell it apart from file items.
        rv.isContact = true;
        rv.album = this.label;
        rv.filePath = this.lookupKey;
        rv.thumbUri = this.avatar;
        rv.fileName = this.phone;
        rv.artist = this.name;
        return rv;
    }

    public static final ContactInfo fromTransItem(TransItem item) {
        return Companion.fromTransItem(item);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContactInfo fromTransItem(TransItem item) {
            // The item must be non-null because its fields are read directly.
            String lookupKey = item.filePath;
            ContactInfo contact = new ContactInfo(lookupKey);
            // Writing the field directly has the same effect as calling setLabel.
            contact.label = item.album;
            contact.setName(item.artist);
            contact.setAvatar(item.thumbUri);
            contact.setPhone(item.fileName);
            return contact;
        }
    }
}
