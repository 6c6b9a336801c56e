/*
 * Turns the device's stores into lists of TransItem for the send screens. Most requests go through
 * loadSync, which picks one of three sources by type code: the package-manager scan, a MediaStore
 * media query, or a MediaStore Files scan filtered by extension. getTransItems and
 * getTransItemsByPage share one single-thread executor, so loads run one at a time in the order
 * they are submitted, and each result is posted to the main looper. Cursor reads go through string
 * and number, which turn a missing column or a SQL NULL into null or 0. A SecurityException from a
 * provider ends that query with the items read so far.
 */
package com.xiaomi.midroq.data;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.ContactInfo;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads what can be sent from the device's own stores: installed apps from the package manager,
 * images, audio, videos and other files from MediaStore, contacts from the contacts provider.
 * getTransItems runs the query off the main thread and hands the list to the callback on the main
 * thread; an empty or missing store gives an empty list.
 */
public class TransItemLoadManager {
    /** Items of every kind by modification time, newest first. */
    public static final int TYPE_RECENT = 12;
    /** Every file of a known format, grouped by name by the caller. */
    public static final int TYPE_ALL_FILES = 17;
    /**
     * Items per page in getTransItemsByPage; page 2 covers indices 100 to 149.
     */
    public static final int PAGE_SIZE = 50;

    public interface Callback {
        void onFinish(int type, List<TransItem> items);
    }

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    private static volatile TransItemLoadManager instance;

    /**
     * One worker thread means loads never overlap, so a slow MediaStore scan delays every later
     * request.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TransItemLoadManager getInstance() {
        if (instance == null) {
            synchronized (TransItemLoadManager.class) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new TransItemLoadManager();
                }
            }
        }
        return instance;
    }

    private static Context context() {
        return RensaFenApplication.getAppContext();
    }

    /**
     * Returns at once; the whole list for the type is built on the executor by loadSync, then
     * posted back to the main thread.
     */
    public void getTransItems(final int type, final Callback callback) {
        executor.execute(() -> {
            List<TransItem> items = loadSync(type);
            mainHandler.post(() -> callback.onFinish(type, items));
        });
    }

    /** One page (from 0) of the items getTransItems gives for the type. */
    public void getTransItemsByPage(final int type, final int page, final Callback callback) {
        executor.execute(() -> {
            // Each page reloads the full list from the stores, so paging saves delivery, not query
            // work.
            List<TransItem> all = loadSync(type);
            // A negative page counts as 0, and clamping to the size turns a page past the end into
            // an empty list. With 120 items, page 2 runs from 100 to min(150, 120) = 120, giving
            // 20 items; page 3 starts at 120 and is empty.
            int from = Math.min(Math.max(page, 0) * PAGE_SIZE, all.size());
            // Copied because subList is a view of all; the copy is what reaches the callback.
            List<TransItem> items = new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
            mainHandler.post(() -> callback.onFinish(type, items));
        });
    }

    /** The items of one type, on the calling thread. */
    public List<TransItem> loadSync(int type) {
        Context context = context();
        switch (type) {
            // TYPE_APK lists installed apps from the package manager, not APK files on storage.
            case FileConstant.TYPE_APK:
                return loadInstalledApks(context);
            case FileConstant.TYPE_IMAGE:
                return queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FileConstant.TYPE_IMAGE);
            case FileConstant.TYPE_AUDIO:
                return queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, FileConstant.TYPE_AUDIO);
            case FileConstant.TYPE_VIDEO:
                return queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FileConstant.TYPE_VIDEO);
            case FileConstant.TYPE_APK_FILE:
            // The search variant gives the same APK files, tagged TYPE_APK_FILE.
            case FileConstant.TYPE_APK_FILE_FOR_SEARCH:
                return loadExtraFiles(FileConstant.TYPE_APK_FILE);
            // Each part comes back in its own newest-first order, so the merged list must be
            // sorted again; installed apps, archives and e-books are left out.
            case TYPE_RECENT: {
                List<TransItem> items = new ArrayList<>();
                items.addAll(loadSync(FileConstant.TYPE_IMAGE));
                items.addAll(loadSync(FileConstant.TYPE_VIDEO));
                items.addAll(loadSync(FileConstant.TYPE_AUDIO));
                items.addAll(loadExtraFiles(FileConstant.TYPE_DOC));
                Collections.sort(items, NEWEST_FIRST);
                return items;
            }
            case TYPE_ALL_FILES:
                return queryFiles(null, FileConstant.TYPE_UNKNOWN);
            default:
                // Any other code goes to loadExtraFiles, which returns an empty list for a
                // category it has no extension set for.
                return loadExtraFiles(type);
        }
    }

    /**
     * Passing b before a gives descending order; Long.compare avoids the overflow that subtracting
     * could cause.
     */
    private static final Comparator<TransItem> NEWEST_FIRST = (a, b) -> Long.compare(b.modifiedDate, a.modifiedDate);

    /** Files of one category (documents, archives, e-books, APK files) found through MediaStore. */
    public List<TransItem> loadExtraFiles(int category) {
        Set<String> exts;
        switch (category) {
            case FileConstant.TYPE_DOC:
                exts = FileConstant.FILE_CATEGORY_DOC;
                break;
            case FileConstant.TYPE_ZIP:
                exts = FileConstant.FILE_CATEGORY_ZIP;
                break;
            case FileConstant.TYPE_EBOOK:
                exts = FileConstant.FILE_CATEGORY_EBOOK;
                break;
            // Here TYPE_APK selects APK files by extension, unlike in loadSync, where it means
            // installed apps.
            case FileConstant.TYPE_APK:
            case FileConstant.TYPE_APK_FILE:
                exts = FileConstant.FILE_CATEGORY_APK;
                break;
            default:
                return new ArrayList<>();
        }
        return queryFiles(exts, category);
    }

    /** Files whose names contain the text, of any known format. */
    public List<TransItem> searchFile(String text) {
        List<TransItem> found = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return found;
        }
        // Both sides are lowercased in the default locale, so the match ignores case; the whole
        // Files table is scanned and then filtered in memory.
        String needle = text.toLowerCase(Locale.getDefault());
        for (TransItem item : queryFiles(null, FileConstant.TYPE_UNKNOWN)) {
            if (item.fileName != null && item.fileName.toLowerCase(Locale.getDefault()).contains(needle)) {
                found.add(item);
            }
        }
        return found;
    }

    public TransItemWithList loadContacts() {
        List<TransItem> items = new ArrayList<>();
        ContentResolver resolver = context().getContentResolver();
        // Columns 0, 1 and 2 of this projection are _ID, LOOKUP_KEY and DISPLAY_NAME, and the loop
        // reads them by index.
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                        ContactsContract.Contacts.DISPLAY_NAME}, null, null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC")) {
            while (c != null && c.moveToNext()) {
                // a contact item holds its fields where ContactInfo.fromTransItem reads them
                ContactInfo contact = new ContactInfo(c.getString(1));
                contact.setName(c.getString(2));
                // One extra phone query per contact, so the cost grows with the number of
                // contacts.
                contact.setPhone(phoneOf(resolver, c.getString(0)));
                TransItem item = contact.toTransItem();
                item.fileId = c.getString(0);
                items.add(item);
            }
        } catch (SecurityException e) {
            // no permission: nothing to list
        }
        // If the permission is denied, the wrapper holds only the contacts read before the
        // exception.
        return TransItemWithList.getTransItem(TransItemWithList.TYPE_TIME_LIST, items);
    }

    /** The contact's first phone number, or null when it has none. */
    private static String phoneOf(ContentResolver resolver, String contactId) {
        try (Cursor c = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            // No sort order is given, so the first row is whichever the provider returns first.
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Apps a user installed (and updated system apps), as items of type TYPE_APK. */
    public static List<TransItem> loadInstalledApks(Context context) {
        List<TransItem> items = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Skips packages that have no ApplicationInfo, and this app itself.
            if (app == null || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            // An app is dropped only when FLAG_SYSTEM is set and FLAG_UPDATED_SYSTEM_APP is not,
            // so a preinstalled app the user updated stays in the list.
            boolean system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
            if (system) {
                continue;
            }
            TransItem item = new TransItem(FileConstant.TYPE_APK);
            item.packageName = info.packageName;
            item.fileName = String.valueOf(app.loadLabel(pm));
            item.filePath = app.sourceDir == null ? "" : app.sourceDir;
            // The length of the base APK at sourceDir only; File.length gives 0 for a file it
            // cannot read.
            item.fileSize = app.sourceDir == null ? 0 : new File(app.sourceDir).length();
            // lastUpdateTime is in milliseconds; dividing by 1000 gives seconds, the unit of
            // DATE_MODIFIED on media items.
            item.modifiedDate = info.lastUpdateTime / 1000;
            item.systemApk = false;
            items.add(item);
        }
        // fileName comes from String.valueOf, so it is never null here and the case-insensitive
        // compare cannot throw.
        Collections.sort(items, (a, b) -> a.fileName.compareToIgnoreCase(b.fileName));
        return items;
    }

    /**
     * Rescans every installed package on each call; returns null for this app's own package, for
     * system apps that were never updated, and for unknown names.
     */
    public static TransItem findApkByPackageName(String packageName) {
        for (TransItem item : loadInstalledApks(context())) {
            if (TextUtils.equals(item.packageName, packageName)) {
                return item;
            }
        }
        return null;
    }

    private List<TransItem> queryMedia(Uri uri, int type) {
        List<TransItem> items = new ArrayList<>();
        ContentResolver resolver = context().getContentResolver();
        // A null projection fetches every column; string and number look columns up by name, so a
        // column this URI lacks reads as null or 0.
        try (Cursor c = resolver.query(uri, null, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                TransItem item = fromCursor(c, type);
                if (type == FileConstant.TYPE_AUDIO) {
                    item.album = string(c, MediaStore.Audio.AudioColumns.ALBUM);
                    item.artist = string(c, MediaStore.Audio.AudioColumns.ARTIST);
                }
                items.add(item);
            }
        } catch (SecurityException e) {
            // no permission: nothing to list
        }
        return items;
    }

    /** Files of MediaStore whose extension is in the set; every known format when the set is null. */
    private List<TransItem> queryFiles(Set<String> exts, int type) {
        List<TransItem> items = new ArrayList<>();
        ContentResolver resolver = context().getContentResolver();
        // The "external" Files table covers every file MediaStore indexes, so the extension filter
        // below decides the category.
        try (Cursor c = resolver.query(MediaStore.Files.getContentUri("external"), null, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = string(c, MediaStore.MediaColumns.DATA);
                // Rows with no path, or with a path to a folder, are skipped; isDirectory checks
                // the file system once per row.
                if (TextUtils.isEmpty(path) || new File(path).isDirectory()) {
                    continue;
                }
                String ext = FileUtils.getFileExt(path);
                // With a null set, the extension must be in SUPPORT_FILE_FORMAT; otherwise it must
                // be in the given set.
                if (exts == null ? !isKnown(ext) : !exts.contains(ext)) {
                    continue;
                }
                // With a null set, each item is typed from its own extension; otherwise every item
                // gets the requested category.
                items.add(fromCursor(c, exts == null ? typeOf(ext) : type));
            }
        } catch (SecurityException e) {
            // no permission: nothing to list
        }
        return items;
    }

    private static boolean isKnown(String ext) {
        for (String known : FileConstant.SUPPORT_FILE_FORMAT) {
            if (known.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Categories are checked in this order, so an extension listed in two of them takes the first;
     * no match gives TYPE_UNKNOWN.
     */
    private static int typeOf(String ext) {
        if (FileConstant.FILE_CATEGORY_IMAGE.contains(ext)) return FileConstant.TYPE_IMAGE;
        if (FileConstant.FILE_CATEGORY_AUDIO.contains(ext)) return FileConstant.TYPE_AUDIO;
        if (FileConstant.FILE_CATEGORY_VIDEO.contains(ext)) return FileConstant.TYPE_VIDEO;
        if (FileConstant.FILE_CATEGORY_APK.contains(ext)) return FileConstant.TYPE_APK_FILE;
        if (FileConstant.FILE_CATEGORY_DOC.contains(ext)) return FileConstant.TYPE_DOC;
        if (FileConstant.FILE_CATEGORY_ZIP.contains(ext)) return FileConstant.TYPE_ZIP;
        if (FileConstant.FILE_CATEGORY_EBOOK.contains(ext)) return FileConstant.TYPE_EBOOK;
        return FileConstant.TYPE_UNKNOWN;
    }

    private static TransItem fromCursor(Cursor c, int type) {
        TransItem item = new TransItem(type);
        item.fileId = string(c, MediaStore.MediaColumns._ID);
        String path = string(c, MediaStore.MediaColumns.DATA);
        item.filePath = path == null ? "" : path;
        String name = string(c, MediaStore.MediaColumns.DISPLAY_NAME);
        // Uses DISPLAY_NAME when present, and otherwise the name taken from the file path.
        item.fileName = TextUtils.isEmpty(name) ? FileUtils.getNameFromFilepath(item.filePath) : name;
        item.parentPath = FileUtils.getParentPath(item.filePath);
        item.fileSize = number(c, MediaStore.MediaColumns.SIZE);
        item.modifiedDate = number(c, MediaStore.MediaColumns.DATE_MODIFIED);
        item.duration = number(c, MediaStore.MediaColumns.DURATION);
        return item;
    }

    private static String string(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // getColumnIndex gives -1 for a column the cursor lacks; that case and a SQL NULL both
        // read as null instead of throwing.
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    private static long number(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // Same rule as string, with 0 in place of null.
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }
}
