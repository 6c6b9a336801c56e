/*
 * Builds the app's storage folder paths once, when the class loads, by appending a segment read
 * from the shared encoded table to the external storage root or to the data directory. The static
 * block calls getStorageDir first, so dataDir is set before dirPath is built, and then creates
 * dirPath on disk. The constants declared after the block copy values it has already set; Java
 * runs static initializers in source order, so moving them above the block would copy nulls.
 * getChannelName picks between dirPath and the package-specific path from getCachePath, and
 * getAppPath extends that same path.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;


import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;

import java.io.File;

import rensafen.service.log.PreferenceHelper;

public class StoragePaths {
    /**
     * Null until the first successful getStorageDir call; the static block and later callers then
     * share this one File.
     */
    private static File dataDir;
    public static final String externalRoot;
    public static final String externalSubPath;
    public static final String subDirPath;
    public static final String externalPath;
    public static final String dirPath;
    /**
     * Read once from AppUtil.getRetryDelay when the class loads, so later changes to that value
     * are not seen here.
     */
    public static final long initTime;
    // Encoded string table; each string is read by offset, length and key.
    private static final short[] encodedChars;
    public static final String rootPath;

    static {
        encodedChars = new short[]{785, 877, 854, 863, 844, 859, 883, 859, 703, 721, 766, 756, 738, 767, 761,
                756, 703, 767, 754, 754, 703, 1964, 1965, 2016, 2018, 2016, 2027, 2022, 1214, 1244,
                1240, 1220, 1240, 1214, 1218, 1273, 1264, 1251, 1268, 1244, 1268, 1214, 1215, 1254,
                1273, 1264, 1253, 1250, 1264, 1249, 1249, 1042, 1148, 1107, 1113, 1103, 1106, 1108,
                1113, 1042, 1104, 1112, 1113, 1108, 1116, 1042, 1118, 1106, 1104, 1043, 1098, 1109,
                1116, 1097, 1102, 1116, 1101, 1101, 1042, 1130, 1109, 1116, 1097, 1102, 1148, 1101,
                1101, 1042, 1136, 1112, 1113, 1108, 1116, 1042, 1043, 1134, 1097, 1116, 1097, 1096,
                1102, 1112, 1102, 1042, 2523, 2467, 2460, 2453, 2432, 2439, 2485, 2436, 2436, 2523,
                2489, 2449, 2448, 2461, 2453, 2523, 2522, 2471, 2432, 2453, 2432, 2433, 2439, 2449,
                2439, 2523, 1168, 1172, 1160, 1172, 3193, 3192, 3125, 3127, 3125, 3134, 3123, 544, 548,
                553, 575, 546, 573, 1177, 1160, 1169, 2772, 2771, 2761, 2769, 2652, 2648, 2628, 2648,
                2223, 2211, 2209, 1638, 1658, 1658, 1662, 1661, 2419, 2396, 2390, 2368, 2397, 2395,
                2390, 2333, 2390, 2387, 2374, 2387, 2333, 2578, 2651, 2644, 2641, 2648, 2638, 2578,
                2670, 2645, 2652, 2639, 2648, 2672, 2648, 2838, 2841, 2844, 2837, 2863, 2819, 2820,
                2847, 2818, 2833, 2839, 2837, 2863, 2844, 2847, 2835, 2820, 2841, 2847, 2846};

        StringBuilder sb = new StringBuilder();
        // If getStorageDir returns null, StringBuilder.append(Object) writes the text "null", so
        // dirPath would start with that text rather than with a real folder.
        sb.append(getStorageDir());
        sb.append(ClassLookup.decodeShorts(encodedChars, 0, 7021335 ^ 0x6b231f, 896791 ^ 0xdac29));
        dirPath = sb.toString();
        initTime = AppUtil.getRetryDelay();

        StringBuilder sb2 = new StringBuilder();
        sb2.append(Environment.getExternalStorageDirectory().getPath());
        sb2.append(ClassLookup.decodeShorts(encodedChars, 0x93f313 ^ 9696027, 7999740 ^ 0x7a10f1, 0x940cec ^ 9703036));
        externalRoot = sb2.toString();

        // mkdirs also creates any missing parents; subDirPath, built below, is only a path string
        // and is not created here.
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        StringBuilder sb3 = new StringBuilder();
        sb3.append(dirPath);
        sb3.append(ClassLookup.decodeShorts(encodedChars, 0x8a301b ^ 9056270, 5891797 ^ 0x59e6d2, 6401533 ^ 0x61aa7e));
        subDirPath = sb3.toString();

        StringBuilder sb4 = new StringBuilder();
        // Each of the next three paths is built the same way, from the absolute external storage
        // root plus its own table entry.
        sb4.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb4.append(ClassLookup.decodeShorts(encodedChars, 0x53483c ^ 5457952, 3963341 ^ 0x3c79da, 3504918 ^ 0x357f87));
        rootPath = sb4.toString();

        StringBuilder sb5 = new StringBuilder();
        sb5.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb5.append(ClassLookup.decodeShorts(encodedChars, 0x962e6c ^ 9842271, 3573082 ^ 0x36856f, 7446105 ^ 0x719a64));
        externalPath = sb5.toString();

        StringBuilder sb6 = new StringBuilder();
        sb6.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb6.append(ClassLookup.decodeShorts(encodedChars, 0x4aaf20 ^ 4894536, 8810634 ^ 0x867090, 9575761 ^ 0x9214a5));
        externalSubPath = sb6.toString();
    }

    /** The folder DownloadActivity saves statuses into: the receive folder, which its history lists. */
    public static final String downloadDir = dirPath;
    /** The receive folder the engine saves into by default (getChannelName), which History > Received lists. */
    public static final String downloadPath = dirPath;
    /** WhatsApp's status folder under Android/media, and its older place at the storage root. */
    public static final String whatsAppMediaDir = externalPath;
    public static final String whatsAppDir = externalSubPath;

    // Lazily creates the cached directory; it is only made on disk while external storage exists.
    public static File getStorageDir() {
        // The check and the assignment are not synchronized, so two threads calling at once can
        // each build a File; both describe the same path.
        try {
            if (dataDir == null) {
                File external = Environment.getExternalStorageDirectory();
                dataDir = new File(external, ClassLookup.decodeShorts(encodedChars, 0x83833a ^ 8618936,
                        6958824 ^ 0x6a2eec, 0x2d1595 ^ 2953544));
            }
        } catch (Exception e) {
            // On an exception dataDir stays null, so the next call tries again instead of keeping
            // a broken value.
            e.printStackTrace();
            return null;
        }
        // mkdir makes only the last level, so it succeeds only when the storage root is already
        // there.
        if (!dataDir.exists() && Environment.getExternalStorageDirectory().exists()) {
            dataDir.mkdir();
        }
        return dataDir;
    }

    /** The folder of the profile pictures, one file per device id; made when missing. */
    public static String getProfileDir() {
        // The folder is under the app's internal files directory; mkdirs does nothing when it
        // already exists, so calling this each time is harmless.
        File dir = new File(RensaFenApplication.getAppContext().getFilesDir(), "profile");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * When getCachePath returns null because no storage path is known, append writes the text
     * "null" and the returned string starts with it.
     */
    public static String getAppPath(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(getCachePath(context));
        sb.append(ClassLookup.decodeShorts(encodedChars, 0x469414 ^ 4625554, 2295157 ^ 0x230572, 0x19bc9d ^ 1683659));
        return sb.toString();
    }

    /**
     * Reads five table entries and passes them, in this order, with a sixth entry as the first
     * argument, to AppUtil.decodeChars; how they combine is decided there.
     */
    public static String buildKey() {
        String first = ClassLookup.decodeShorts(encodedChars, 0x621f26 ^ 6430635, 6515824 ^ 0x636c76, 1082536 ^ 0x1086e5);
        String second = ClassLookup.decodeShorts(encodedChars, 0x3190d0 ^ 3248195, 3203592 ^ 0x30e20b, 0x2ba4d7 ^ 2859055);
        String third = ClassLookup.decodeShorts(encodedChars, 0x23c4c5 ^ 2344019, 3579984 ^ 0x36a054, 4774214 ^ 0x48d3fb);
        String fourth = ClassLookup.decodeShorts(encodedChars, 0x35ca9a ^ 3525120, 2607659 ^ 0x27ca2f, 0xd5658 ^ 875625);
        String fifth = ClassLookup.decodeShorts(encodedChars, 0x1184df ^ 1147969, 2819244 ^ 0x2b04af, 4923589 ^ 0x4b2809);
        return AppUtil.decodeChars(ClassLookup.decodeShorts(encodedChars, 0x5c660f ^ 6055598,
                2085163 ^ 0x1fd12e, 9021903 ^ 0x89afc1), first, second, third, fourth, fifth);
    }

    /**
     * Returns null when StorageUtil gives a null or empty path; otherwise it places a prefix, the
     * package name and a suffix under that path.
     */
    public static String getCachePath(Context context) {
        String storagePath = StorageUtil.getStoragePath(context);
        if (TextUtils.isEmpty(storagePath)) {
            return null;
        }
        StringBuilder cachePathBuilder = new StringBuilder();
        cachePathBuilder.append(ClassLookup.decodeShorts(encodedChars, 0x4f0fe9 ^ 5181263, 5373290 ^ 0x51fd67, 0x393f4a ^ 3749496));
        cachePathBuilder.append(context.getPackageName());
        cachePathBuilder.append(ClassLookup.decodeShorts(encodedChars, 0x84ed97 ^ 8711460, 9608222 ^ 0x929c10, 0x86631a ^ 8808743));
        // The File constructor adds the separator between the storage path and the built name, so
        // a storage path without a trailing slash still gives a well-formed path.
        return new File(storagePath, cachePathBuilder.toString()).getAbsolutePath();
    }

    // Uses the per-package path when the stored setting equals 1, else the default directory.
    public static String getChannelName(Context context) {
        Context appContext = RensaFenApplication.getAppContext();
        // The flag is read through the application context, but the path is built with the
        // caller's context; any stored value other than 1 falls back to dirPath.
        if (PreferenceHelper.getInt(appContext, ClassLookup.decodeShorts(encodedChars, 0x6e5bf8 ^ 7232313,
                2845989 ^ 0x2b6d31, 0x5527ad ^ 5582045)) == 1) {
            // Can return null when no storage path is available, so callers must handle a null
            // channel path here.
            return getCachePath(context);
        }
        return dirPath;
    }
}
