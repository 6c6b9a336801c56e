package com.xiaomi.midroq.send.contacts;

import java.util.Locale;

/**
 * Contacts travel as vCard files; this tells such a file by its name.
 */
public class ContactHelper {
    public static final String CONTACT_FILE_EXT = ".vcf";

    public static boolean isContactFile(String fileName) {
        return fileName != null && fileName.toLowerCase(Locale.US).endsWith(CONTACT_FILE_EXT);
    }
}
