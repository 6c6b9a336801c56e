/*
 * Defines the file-extension tables and the numeric type and screen codes. The static initializer
 * fills one case-insensitive lookup set per category from the matching extension array and
 * concatenates all the arrays into SUPPORT_FILE_FORMAT. The is...FileType helpers answer category
 * questions by querying those sets. Every literal entry is lowercase, which the case-insensitive
 * sets depend on.
 */
package com.xiaomi.midroq.util;

import com.xiaomi.midroq.send.contacts.ContactHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("SpellCheckingInspection")
public class FileConstant {
    public static final String[] SUPPORT_VIDEO_FORMAT = new String[]{
            "mp4", "wmv", "mpeg", "m4v", "3gp", "3g2", "3gpp2", "asf", "flv", "mkv"
            , "vob", "ts", "f4v", "rm", "mov", "rmvb", "avi", "mpg", "3gpp", "wmv", "webm",
    };

    public static final String[] SUPPORT_AUDIO_FORMAT = new String[]{
            "mp3", "wma", "wav", "aac", "ape", "flac", "m4a", "ogg", "mid", "amr", "awb",
            "mka", "mid",
    };

    public static final String[] SUPPORT_APK_FORMAT = new String[]{"apk"};

    public static final String[] SUPPORT_DOC_FORMAT = new String[]{
            "doc", "docx", "wps", "xls", "xlsx", "ppt", "pptx",
    };

    public static final String[] SUPPORT_IMAGE_FORMAT = new String[]{
            "jpg", "jpeg", "gif", "png", "bmp", "wbmp", "webp", "heic", "dng",
    };

    public static final String[] SUPPORT_ZIP_FORMAT = new String[]{
            "zip", "rar", "7z", "iso",
    };

    public static final String[] SUPPORT_EBOOK_FORMAT = new String[]{
            "txt", "umd", "pdf", "ebk", "chm",
    };

    public static final HashSet<String> FILE_CATEGORY_VIDEO = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_AUDIO = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_APK = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_DOC = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_IMAGE = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_ZIP = new InnerHashSet();
    public static final HashSet<String> FILE_CATEGORY_EBOOK = new InnerHashSet();

    /**
     * All category arrays concatenated in the order video, audio, apk, doc, image, zip, ebook.
     * Entries repeated in a source array, such as wmv and mid, appear twice here but only once in
     * the sets.
     */
    public static final String[] SUPPORT_FILE_FORMAT;

    /**
     * TYPE_ codes are distinct consecutive ints from 1 to 11, and the FRAGMENT_ codes below are
     * distinct values from 0x101 to 0x10F, so the two ranges never overlap.
     */
    public static final int TYPE_APK = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_DOC = 5;
    public static final int TYPE_UNKNOWN = 6;
    public static final int TYPE_DIR = 7;
    public static final int TYPE_ZIP = 8;
    public static final int TYPE_EBOOK = 9;
    public static final int TYPE_APK_FILE = 10;
    public static final int TYPE_APK_FILE_FOR_SEARCH = 11;

    public static final int FRAGMENT_RECENT = 0x101;
    public static final int FRAGMENT_IMAGE = 0x102;
    public static final int FRAGMENT_AUDIO = 0x103;
    public static final int FRAGMENT_APK = 0x104;
    public static final int FRAGMENT_VIDEO = 0x105;
    public static final int FRAGMENT_DIRECTORY = 0x106;

    public static final int FRAGMENT_SELECTED = 0x107;

    public static final int FRAGMENT_IMAGE_BY_PACKAGE = 0x108;
    public static final int FRAGMENT_IMAGE_BY_TIME = 0x109;
    public static final int FRAGMENT_IMAGE_ALL = 0x10A;
    public static final int FRAGMENT_AUDIO_ALL = 0x10B;
    public static final int FRAGMENT_AUDIO_BY_ARTIST = 0x10C;
    public static final int FRAGMENT_AUDIO_BY_ALBUM = 0x10D;
    public static final int FRAGMENT_AUDIO_BY_PACKAGE = 0x10E;
    public static final int FRAGMENT_HISTORY = 0x10F;

    public static final HashMap<String, Integer> FILE_TYPE_LOOK_UP = new HashMap<>();

    static {
        // Static initialization runs in textual order, so the arrays and sets declared above
        // already exist when this block runs. The size is the sum of all seven array lengths, and
        // the loops below advance the shared index i by exactly that much. A new category
        // therefore needs both a term here and a loop below, or writes go out of bounds or leave
        // null slots.
        SUPPORT_FILE_FORMAT = new String[SUPPORT_VIDEO_FORMAT.length + SUPPORT_APK_FORMAT.length +
                SUPPORT_AUDIO_FORMAT.length + SUPPORT_DOC_FORMAT.length + SUPPORT_IMAGE_FORMAT.length +
                SUPPORT_EBOOK_FORMAT.length + SUPPORT_ZIP_FORMAT.length];

        int i = 0;
        for (String str : SUPPORT_VIDEO_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_VIDEO.add(str);
        }

        for (String str : SUPPORT_AUDIO_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_AUDIO.add(str);
        }

        for (String str : SUPPORT_APK_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_APK.add(str);
        }

        for (String str : SUPPORT_DOC_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_DOC.add(str);
        }

        for (String str : SUPPORT_IMAGE_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_IMAGE.add(str);
        }

        for (String str : SUPPORT_ZIP_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_ZIP.add(str);
        }

        for (String str : SUPPORT_EBOOK_FORMAT) {
            SUPPORT_FILE_FORMAT[i++] = str;
            FILE_CATEGORY_EBOOK.add(str);
        }
    }

    /**
     * Its contains lowercases String arguments before lookup, so lookups are case-insensitive as
     * long as entries are stored in lowercase. add is not overridden, so entries must be added in
     * lowercase. The private constructor lets only FileConstant create instances.
     */
    public static class InnerHashSet extends HashSet<String> {
        private InnerHashSet() {
        }

        @Override
        public boolean contains(Object o) {
            // Null returns false before any lookup, and non-String arguments are looked up
            // unchanged; for example, contains("JPG") becomes "jpg" and matches.
            if (o == null) {
                return false;
            }
            if (o instanceof String) {
                o = o.toString().toLowerCase();
            }
            return super.contains(o);
        }
    }

    /**
     * The is...FileType helpers expect a bare extension with no dot, matching the stored entries,
     * and they ignore case; null returns false.
     */
    public static boolean isImageFileType(String extension) {
        return FILE_CATEGORY_IMAGE.contains(extension);
    }

    public static boolean isVideoFileType(String extension) {
        return FILE_CATEGORY_VIDEO.contains(extension);
    }

    public static boolean isAudioFileType(String extension) {
        return FILE_CATEGORY_AUDIO.contains(extension);
    }

    public static boolean isApkFileType(String extension) {
        return FILE_CATEGORY_APK.contains(extension);
    }

    public static boolean isDOCFileType(String extension) {
        return FILE_CATEGORY_DOC.contains(extension);
    }

    public static boolean isEBOOKFileType(String extension) {
        return FILE_CATEGORY_EBOOK.contains(extension);
    }

    public static boolean isZIPFileType(String extension) {
        return FILE_CATEGORY_ZIP.contains(extension);
    }

    /**
     * Unlike the other helpers, this uses no category set: the argument is reduced to its name
     * part by FileUtils.getNameFromFilepath, and ContactHelper.isContactFile makes the decision.
     */
    public static boolean isContactFileType(String extension) {
        return ContactHelper.isContactFile(FileUtils.getNameFromFilepath(extension));
    }

}
