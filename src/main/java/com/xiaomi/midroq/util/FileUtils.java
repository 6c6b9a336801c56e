/*
 * Static helpers with no fields of their own; the methods that need a context without being given
 * one read it from RensaFenApplication. A path string is split at its last separator into name,
 * parent folder and extension, and the extension then picks the MIME type, the stat type and
 * thumbnails elsewhere. Sizes, durations and dates become display text in the device locale,
 * except durations. Opening and sharing hand a FileProvider content Uri with a read grant to
 * another app, and deletion covers one file, a whole tree, a file with its emptied parents, or a
 * file with its MediaStore row.
 */
package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers the screens call: names and folders of paths, sizes, dates and durations as text,
 * opening and sharing files, deleting files and folders, and the app's cache folders.
 */
public class FileUtils {

    public static String formatFileSize(long size) {
        Context context = RensaFenApplication.getAppContext();
        if (context != null) {
            // Negative sizes are clamped to zero; without an app context the text falls back to
            // raw bytes, so -5 gives "0 B".
            return Formatter.formatFileSize(context, Math.max(size, 0));
        }
        return Math.max(size, 0) + " B";
    }

    /** "m:ss", or "h:mm:ss" from an hour; the duration is in milliseconds. */
    public static String formatDuration(long durationMs) {
        // Negative input counts as zero and the sub-second rest is dropped: 3725000 ms gives 3725
        // s, so h=1, m=2, s=5 and "1:02:05", while 65000 ms gives "1:05".
        long seconds = Math.max(durationMs, 0) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    public static String formatDate(long timeMs) {
        return getDateFormat(DateFormat.MEDIUM).format(new Date(timeMs));
    }

    public static String formatTime(long timeMs) {
        // A new SimpleDateFormat on each call, so no formatter instance is shared between callers.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMs));
    }

    public static DateFormat getDateFormat(int style) {
        return DateFormat.getDateInstance(style, Locale.getDefault());
    }

    /** Whether two times given in seconds fall on the same calendar day. */
    public static boolean isSameDayOfSeconds(long seconds1, long seconds2) {
        Calendar a = Calendar.getInstance();
        // Seconds become milliseconds; Calendar.getInstance reads the fields in the default time
        // zone.
        a.setTimeInMillis(seconds1 * 1000L);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(seconds2 * 1000L);
        // Year and day of year are both compared, so the same date in two different years is not
        // the same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The extension after the last dot of the name, lower case, without the dot; "" when none. */
    public static String getFileExt(String path) {
        String name = getNameFromFilepath(path);
        // The dot is searched in the name only, so "/a.b/file" gives "", "x.tar.gz" gives "gz" and
        // ".nomedia" gives "nomedia".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String getExtension(String path) {
        return getFileExt(path);
    }

    public static String getNameFromFilepath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Null or empty gives ""; a path with no separator is returned whole as the name.
        int slash = path.lastIndexOf(File.separatorChar);
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public static String getFileName(String path) {
        return getNameFromFilepath(path);
    }

    /** The type key that NameRegistry's sets hold: the extension of the name. */
    public static String getBaseName(String path) {
        return getFileExt(path);
    }

    public static String getParentPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf(File.separatorChar);
        // "/sdcard/a.txt" gives "/sdcard", "/a.txt" gives "/" (slash at 0), and "a.txt" gives "".
        return slash <= 0 ? (slash == 0 ? File.separator : "") : path.substring(0, slash);
    }

    /** The name of the folder that holds the file. */
    public static String getFolderFromFilePath(String path) {
        // "/x/Music/a.mp3" gives "Music"; a file at the root gives "".
        return getNameFromFilepath(getParentPath(path));
    }

    /** The holding folder relative to the external storage root ("Download/Music"), else its name. */
    public static String getShortFolderFromFilePath(String path) {
        String parent = getParentPath(path);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The separator is appended so a sibling such as root plus "1" is not taken as inside the
        // root; "<root>/Download/Music/a.mp3" gives "Download/Music".
        if (parent.startsWith(root + File.separator)) {
            return parent.substring(root.length() + 1);
        }
        return getNameFromFilepath(parent);
    }

    public static String getFileTypeForStat(String path, boolean isDir) {
        if (isDir) {
            return "folder";
        }
        String ext = getFileExt(path);
        // A folder reports "folder" and a file with no extension "unknown", so the stat value is
        // never empty.
        return ext.isEmpty() ? "unknown" : ext;
    }

    public static boolean notExists(String path) {
        return TextUtils.isEmpty(path) || !new File(path).exists();
    }

    public static boolean isDirectory(TransItem item) {
        return item != null && item.filePath != null && new File(item.filePath).isDirectory();
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static boolean existsInExternalDir(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(Environment.getExternalStorageDirectory(), fileName).exists();
    }

    /** The app's own package and empty names are never recorded. */
    public static boolean isIgnoredPackage(String packageName) {
        Context context = RensaFenApplication.getAppContext();
        // Without a context only an empty name counts as ignored.
        return TextUtils.isEmpty(packageName) || (context != null && packageName.equals(context.getPackageName()));
    }

    public static String getPackageNameFromApk(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        // getPackageArchiveInfo gives null for a file it cannot parse as an APK, and so does this
        // method.
        return info == null ? null : info.packageName;
    }

    public static String getApkPackageName(Context context, String apkPath) {
        return getPackageNameFromApk(context, apkPath);
    }

    public static String getCacheDirectory() {
        Context context = RensaFenApplication.getAppContext();
        // The external cache folder is null when shared storage is not available, so the internal
        // cache is used then.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** A folder of the given name under the cache folder, made when missing. */
    public static File getSubCacheDirectory(String name) {
        File dir = new File(getCacheDirectory(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static boolean deleteRecursively(String path) {
        return !TextUtils.isEmpty(path) && deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        // Children go first because File.delete fails on a non-empty folder; a child that fails is
        // not reported, and the result reflects only this file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Deletes the file, then each parent folder that is left empty, up to the storage root. */
    public static boolean deleteWithParents(String path) {
        if (!deleteFile(path)) {
            return false;
        }
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File parent = new File(path).getParentFile();
        // The storage root itself is never removed; the walk stops at the first parent that cannot
        // be listed, still has entries, or will not delete. Deleting "<root>/A/B/f.txt" removes B
        // if now empty, then A if that is empty too.
        while (parent != null && !parent.getAbsolutePath().equals(root)) {
            String[] left = parent.list();
            if (left == null || left.length > 0 || !parent.delete()) {
                break;
            }
            parent = parent.getParentFile();
        }
        // True reports the file's deletion, whether or not any parent was removed.
        return true;
    }

    /** Deletes a selected file or folder. */
    public static void processPath(String path) {
        deleteRecursively(path);
    }

    /** Deletes the file and its MediaStore row; false when the file stays. */
    public static boolean deleteMediaEntry(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A file already gone counts as deleted, and its MediaStore row is still removed.
        if (file.exists() && !file.delete()) {
            return false;
        }
        // Removes the rows whose DATA column equals the path; how many were removed is not
        // checked.
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        return true;
    }

    public static String getMimeType(String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt(path));
        return mime == null ? "*/*" : mime;
    }

    public static void openFile(Context context, TransItem item) {
        if (item != null) {
            openFile(context, item.filePath);
        }
    }

    public static void openFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // A null Uri means the path lies outside the provider's configured paths, and nothing is
        // opened.
        Uri uri = providerUri(context, path);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(path));
        // NEW_TASK lets a non-activity context start the viewer; the read grant lets that app read
        // the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app opens this type
        }
    }

    /** The file handed through the app's FileProvider (a file:// Uri throws from target SDK 24 on), or null outside its paths. */
    private static Uri providerUri(Context context, String path) {
        try {
            // The authority must match the one the app's FileProvider is declared with;
            // getUriForFile throws IllegalArgumentException for a file outside its paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void shareFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = providerUri(context, path);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Read access is granted on the inner send intent, and the chooser gets NEW_TASK so any
        // context can start it.
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // nothing to share with
        }
    }

    public static void shareItem(Activity activity, TransItem item) {
        if (item != null) {
            shareFile(activity, item.filePath);
        }
    }

    /** Writes everything in to out (neither is closed). */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read on a non-empty buffer returns at least one byte or -1, so the loop ends only at end
        // of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
