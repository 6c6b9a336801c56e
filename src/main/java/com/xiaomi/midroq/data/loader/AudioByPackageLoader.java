/*
 * Groups audio items by the folder label that FileUtils.getShortFolderFromFilePath derives from
 * each item's path, in a TreeMap so the folders come out sorted. As with the other audio groupers,
 * the list for the last folder is cached so runs of items from one folder skip the map lookup.
 * clear resets the map, the cached list and the "_" marker together.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AudioByPackageLoader extends AudioLoader<TreeMap<String, List<TransItem>>> {

    public TreeMap<String, List<TransItem>> mDataOrderByPackage =
            new TreeMap<String, List<TransItem>>();

    public List<TransItem> fileItemsByPackage;
    public String lastFilePath = "_";

    public AudioByPackageLoader(Context context) {
        super(context, false);
    }

    @Override
    public void clear() {
        mDataOrderByPackage.clear();
        fileItemsByPackage = null;
        lastFilePath = "_";
    }

    @Override
    public TreeMap<String, List<TransItem>> getResult() {
        return mDataOrderByPackage;
    }

    @Override
    public void onLoadTransItem(TransItem transItem) {
        String filePath = FileUtils.getShortFolderFromFilePath(transItem.filePath);
        if (!TextUtils.equals(filePath, lastFilePath)) {
            fileItemsByPackage = mDataOrderByPackage.get(filePath);
            if (fileItemsByPackage == null) {
                fileItemsByPackage = new ArrayList<TransItem>();
            }
            mDataOrderByPackage.put(filePath, fileItemsByPackage);
            lastFilePath = filePath;
        }

        // Handles a first item whose folder label equals the "_" marker: the branch above was
        // skipped, so a new list is made here and put in the map.
        if (fileItemsByPackage == null) {
            fileItemsByPackage = new ArrayList<TransItem>();
        }
        if (!mDataOrderByPackage.containsKey(filePath)) {
            mDataOrderByPackage.put(filePath, fileItemsByPackage);
        }
        fileItemsByPackage.add(transItem);
    }
}
