/*
 * Contacts travel as vCard files, picked out by their .vcf ending. A file is summed up (its first
 * contact's name and how many contacts it holds) or imported as one batch of inserts into the
 * contacts provider. The other way, contact uris are written out into a single cached .vcf. Two
 * shared path sets report an import's state: a path is in importing while importContacts runs and
 * is added to imported only after its batch is applied.
 */
package com.xiaomi.midroq.send.contacts;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;

import android.net.Uri;

import com.xiaomi.midroq.bean.ContactInfo;
import com.xiaomi.midroq.send.contacts.vcard.VCardTypeMaps;
import com.xiaomi.midroq.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Email;
import ezvcard.property.Telephone;
import rensafen.service.log.RensaFenLog;

/**
 * Contacts travel as vCard files; this tells such a file by its name, reads what it holds and
 * imports it into the contacts provider.
 */
public class ContactHelper {
    public static final String CONTACT_FILE_EXT = ".vcf";
    private static final String TAG = "ContactHelper";

    /**
     * synchronizedSet makes each single add, contains or remove atomic; nothing ever removes a
     * path from imported.
     */
    private static final Set<String> importing = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> imported = Collections.synchronizedSet(new HashSet<>());

    public interface ContactFileInfoCallback {
        void onFinished(boolean success, String title, String desc);
    }

    public interface ImportContactsCallback {
        void onFinished(boolean success);
    }

    public static boolean isContactFile(String fileName) {
        // Lowercasing with Locale.US keeps the check independent of the device locale, so
        // "CARD.VCF" matches; null gives false.
        return fileName != null && fileName.toLowerCase(Locale.US).endsWith(CONTACT_FILE_EXT);
    }

    public static boolean isContactImported(String path) {
        return imported.contains(path);
    }

    public static boolean isContactImporting(String path) {
        return importing.contains(path);
    }

    static List<VCard> readContacts(String path) throws java.io.IOException {
        return Ezvcard.parse(new File(path)).all();
    }

    /** The first contact's name as title and the number of contacts as description. */
    public static void getContactFileInfo(String path, ContactFileInfoCallback callback) {
        try {
            List<VCard> cards = readContacts(path);
            // With no cards, or a first card without a formatted name, the title falls back to the
            // file name; the description is the count as text, e.g. "3".
            String title = cards.isEmpty() || cards.get(0).getFormattedName() == null
                    ? new File(path).getName() : cards.get(0).getFormattedName().getValue();
            callback.onFinished(true, title, String.valueOf(cards.size()));
        } catch (Exception e) {
            // Any failure, a parse error included, reports false with the file name and an empty
            // description.
            callback.onFinished(false, new File(path).getName(), "");
        }
    }

    /** Writes each contact of the file (name, phones, e-mails) into the contacts provider. */
    public static void importContacts(Context context, String path, ImportContactsCallback callback) {
        importing.add(path);
        boolean success;
        try {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            for (VCard card : readContacts(path)) {
                // back is the index of this contact's RawContacts insert in ops, which its data
                // rows reference; e.g. a first card with a name and two phones fills indexes 0 to
                // 3, so the next card's back is 4.
                int back = ops.size();
                // A null account type and name make a raw contact that belongs to no account.
                ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
                if (card.getFormattedName() != null) {
                    ops.add(data(back, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    card.getFormattedName().getValue()).build());
                }
                for (Telephone phone : card.getTelephoneNumbers()) {
                    ops.add(data(back, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.getText())
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, VCardTypeMaps.getTelephoneCode(phone)).build());
                }
                for (Email email : card.getEmails()) {
                    ops.add(data(back, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email.getValue())
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, VCardTypeMaps.getEmailCode(email)).build());
                }
            }
            // All contacts of the file go in one batch; if it throws, success is false and the
            // path is not recorded as imported.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            imported.add(path);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        // The path leaves importing on both outcomes, before the callback runs.
        importing.remove(path);
        callback.onFinished(success);
    }

    /** A contact's vCard uri as ContactInfo.getUri gives it. */
    static boolean isContactUri(Uri uri) {
        return ContactInfo.SCHEME_RENSAFEN_CONTACT.equals(uri.getScheme())
                || ContactsContract.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * The contacts among these uris written, each one's vCard from the contacts provider, into
     * one .vcf file in the cache, whose uri takes their place; the other uris stay as they are.
     */
    public static List<Uri> writeContactFile(Context context, List<Uri> uris) {
        List<Uri> result = new ArrayList<>();
        File file = new File(new File(context.getCacheDir(), "contacts"),
                "contacts_" + System.currentTimeMillis() + CONTACT_FILE_EXT);
        OutputStream out = null;
        try {
            for (Uri uri : uris) {
                if (!isContactUri(uri)) {
                    result.add(uri);
                    continue;
                }
                // The file is opened only at the first contact uri, so a list without contacts
                // creates no file; its uri is added once, at that first contact's place.
                if (out == null) {
                    try {
                        file.getParentFile().mkdirs();
                        out = new FileOutputStream(file);
                    } catch (IOException e) {
                        RensaFenLog.logWarn(TAG, "contacts file not written: " + e, new Object[0]);
                        // A failed open skips this contact and leaves out null, so the next
                        // contact tries to open the file again.
                        continue;
                    }
                    result.add(Uri.fromFile(file));
                }
                // The contact uri's last path segment is appended to the provider's vCard uri to
                // get that contact's vCard.
                Uri vcard = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, uri.getLastPathSegment());
                try (InputStream in = context.getContentResolver().openInputStream(vcard)) {
                    if (in != null) {
                        // Each vCard is appended to the same stream, so the file holds them one
                        // after another; a failed read is logged and the loop goes on.
                        FileUtils.copy(in, out);
                    }
                } catch (IOException | RuntimeException e) {
                    RensaFenLog.logWarn(TAG, "contact not written: " + e, new Object[0]);
                }
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }

    private static ContentProviderOperation.Builder data(int rawContactIndex, String mimeType) {
        // RAW_CONTACT_ID is filled from the result of the operation at rawContactIndex in the same
        // batch, i.e. the raw contact inserted just before.
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }
}
