/*
 * Keeps the app-wide set of items picked for sending, plus a record of the files found under each
 * picked folder. Adding a folder item starts a background scan. When the scan ends, the file set
 * is stored in dirDataSet and PickDataObserver listeners get onDataDirUpdate, but only if the
 * folder is still picked. contains, remove and getDirTotalSize look at both the direct items and
 * those folder sets, so a file inside a picked folder counts as picked. convertToUris turns the
 * direct items into file or contact URIs for sharing.
 */
package com.xiaomi.midroq.sender.util;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.bean.ContactInfo;
import com.xiaomi.midroq.util.FileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 由于文件夹删除和新增会带来文件的变更
 * 将文件夹下的所有文件存在 dirDataSet 里
 * 需要去查询文件夹的内容
 */
public class PickDataCenter extends DataCenter<TransItem> {
    public static final String TAG = "com.xiaomi.midroq.sender.util.PickDataCenter";

    /**
     * Maps a picked folder's path to the files its scan found. An entry exists only after that
     * scan has finished.
     */
    public HashMap<String, HashSet<TransItem>> dirDataSet = new HashMap<>();

    /**
     * Marked volatile so the double-checked locking in getInstance sees a fully built instance;
     * callers of getInstance share this one object.
     */
    public static volatile PickDataCenter mSingleton;

    public static PickDataCenter getInstance() {
        if (mSingleton == null) {
            synchronized (PickDataCenter.class) {
                if (mSingleton == null) {
                    mSingleton = new PickDataCenter();
                }
            }
        }
        return mSingleton;
    }

    /**
     * Casts every registered observer to PickDataObserver, so each observer added to this center
     * must implement that interface or this throws ClassCastException.
     */
    private void notifyDataDirUpdate(String dir, List<TransItem> files) {
        for (int i = getObservers().size() - 1; i >= 0; i--) {
            ((PickDataObserver) getObservers().get(i)).onDataDirUpdate(dir, files);
        }
    }

    /**
     * Removes only the first item whose path equals path. It goes through the overridden remove,
     * so a folder item also drops its dirDataSet entry.
     */
    private void removeItem(String path) {
        Iterator<TransItem> iterator = iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            if (TextUtils.equals(item.filePath, path)) {
                remove(item);
                break;
            }
        }
    }

    /**
     * Both stores are cleared together so no folder file set outlives its folder item.
     */
    @Override
    public void clear() {
        super.clear();
        dirDataSet.clear();
    }

    @Override
    public boolean add(TransItem transItem) {
        // The scan runs only when the base set accepted the item, so adding a folder that is
        // already present starts no second scan.
        if (super.add(transItem)) {
            if (TransItem.isDirectory(transItem)) {
                final String filePath = transItem.filePath;
                final TransItem dirItem = transItem;
                new AsyncTask<Void, Void, List<TransItem>>() {
                    @Override
                    protected List<TransItem> doInBackground(Void... params) {
                        List<TransItem> list = new ArrayList<TransItem>();
                        FileScanner.collectFilesRecursively(filePath, list);
                        return list;
                    }

                    @Override
                    protected void onPostExecute(List<TransItem> list) {
                        // The folder may have been removed while the scan ran. Its result is then
                        // dropped, so no file set is stored or announced for it.
                        if (!PickDataCenter.super.contains(dirItem)) {
                            return;
                        }
                        dirDataSet.put(filePath, new HashSet<TransItem>(list));
                        notifyDataDirUpdate(filePath, list);
                    }
                }.execute();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(TransItem transItem) {
        // A direct item is removed as a whole, and removing a folder item also discards the files
        // its scan found.
        if (super.remove(transItem)) {
            if (TransItem.isDirectory(transItem)) {
                dirDataSet.remove(transItem.filePath);
            }
            return true;
        }

        // 查找那个文件夹包含此文件
        String key = null;
        HashSet<TransItem> value = null;
        // Otherwise the item may be a file inside a picked folder. It is taken out of every folder
        // set that holds it, and key and value keep the last such folder.
        for (Map.Entry<String, HashSet<TransItem>> item : dirDataSet.entrySet()) {
            if (item.getValue().contains(transItem)) {
                item.getValue().remove(transItem);
                key = item.getKey();
                value = item.getValue();
            }
        }

        // The folder item is replaced by its remaining files, added through the base class's
        // collection add. For example, removing file x from picked folder /a holding x and y
        // leaves y added back and drops /a from dirDataSet.
        if (key != null && value != null) {
            // 删除文件夹再添加, 更新的文件夹下的文件显示
            removeItem(key);
            add(value);
            return true;
        }
        return false;
    }

    /**
     * 过滤掉不存在的文件
     */
    public void filterData() {
        // Only direct items are checked; files held in dirDataSet are left as they are.
        Iterator<TransItem> iterator = iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            File file = new File(item.filePath);
            if (!file.exists()) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取文件夹的文件总大小, -1 表示没有选中此文件夹
     */
    public long getDirTotalSize(String filePath) {
        // A picked folder whose scan found files of 100 and 250 bytes gives 350, and a scanned
        // empty folder gives 0. A folder that is not picked, or whose scan has not finished yet,
        // gives -1.
        if (!dirDataSet.containsKey(filePath)) {
            return -1L;
        }
        long size = 0;
        for (TransItem transItem : dirDataSet.get(filePath)) {
            size += transItem.fileSize;
        }
        return size;
    }

    /**
     * 判断元素是否已经在集合中了
     */
    @Override
    public boolean contains(TransItem transItem) {
        // A file counts as picked when it is a direct item or when any folder's scanned files hold
        // it.
        if (super.contains(transItem)) {
            return true;
        }
        for (Map.Entry<String, HashSet<TransItem>> item : dirDataSet.entrySet()) {
            if (item.getValue().contains(transItem)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 只要文件夹中任一都算
     * 判断文件夹是否在集合中了
     */
    public boolean containsDirPart(TransItem transItem) {
        if (TransItem.isDirectory(transItem)) {
            String dirPathFormat = transItem.filePath;
            // The trailing slash stops sibling prefixes from matching: /a/b becomes /a/b/, which
            // matches /a/b/c.txt but neither /a/bc nor the folder item /a/b itself.
            if (!dirPathFormat.endsWith("/")) dirPathFormat += "/";
            Iterator<TransItem> iterator = iterator();
            while (iterator.hasNext()) {
                String dirPathItem = iterator.next().filePath;
                if (dirPathItem.indexOf(dirPathFormat) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getSelectedCountWithTransItems(List<TransItem> items) {
        int result = 0;
        for (TransItem item : items) {
            // Counts against the shared instance rather than this, using the folder-aware
            // contains, so a file inside a picked folder is counted.
            if (getInstance().contains(item)) {
                result += 1;
            }
        }
        return result;
    }

    /**
     * 去除此文件夹中的文件item
     */
    public void removeDirSubItems(TransItem transItem) {
        removeDirSubItems(transItem.filePath);
    }

    public void removeDirSubItems(String dirPath) {
        // Matches are collected first and removed in one call, so the set is not changed while it
        // is being iterated. The exact match also catches the directory's own item.
        String dirPathFormat = dirPath.endsWith("/") ? dirPath : dirPath + "/";
        List<TransItem> removeItems = new ArrayList<>();
        Iterator<TransItem> iterator = iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            if (TextUtils.equals(item.filePath, dirPath) || item.filePath.startsWith(dirPathFormat)) {
                removeItems.add(item);
            }
        }
        remove(removeItems);
    }

    public HashSet<TransItem> onRetainCustomNonConfigurationInstance() {
        // Returns a new set of the direct items only; folder scan results are not part of it.
        return new HashSet<>(dataSet);
    }


    public ArrayList<Uri> convertToUris() {
        final ArrayList<Uri> result = new ArrayList<>();
        Iterator<TransItem> iterator = iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            Uri uri;
            // Contacts are turned into their own URI, while file items get a file URI with an
            // empty authority.
            if (item.isContact) {
                final ContactInfo contact = ContactInfo.fromTransItem(item);
                uri = contact.getUri();
            } else {
                File file = new File(item.filePath);
                // Files that are missing or have zero length are left out of the result.
                if (!file.exists() || file.length() == 0) continue;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("file");
                builder.authority("");
                builder.path(item.filePath);
                // An archive named base.apk whose item name lacks .apk gets a name parameter that
                // adds it, so fileName Notes becomes Notes.apk.
                if (file.getName().equals("base.apk")
                        && !item.fileName.endsWith(".apk")) {
                    builder.appendQueryParameter("name", item.fileName + ".apk");
                }
                if (item.splitDirs != null) {
                    StringBuilder split = new StringBuilder();
                    for (File splitFile : item.splitDirs) {
                        split.append(splitFile.getAbsolutePath()).append(";");
                    }
                    // Paths are joined with ';' and the final ';' is cut, so splits /x/a.apk and
                    // /x/b.apk give /x/a.apk;/x/b.apk.
                    split.deleteCharAt(split.length() - 1);
                    builder.appendQueryParameter("spliteFileName", split.toString());
                    builder.appendQueryParameter("packageName", item.packageName);
                }
                uri = builder.build();
            }
            result.add(uri);
        }
        return result;
    }

    /**
     * Observers registered with this center must implement this, since notifyDataDirUpdate casts
     * each one. onDataDirUpdate runs on the main thread after a folder scan, with the folder path
     * and the files found.
     */
    public interface PickDataObserver extends DataCenter.DataObserver<TransItem> {

        void onDataDirUpdate(String dir, List<TransItem> files);
    }
}
