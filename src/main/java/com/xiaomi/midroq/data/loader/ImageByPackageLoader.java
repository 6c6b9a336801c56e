/*
 * Groups image items by the directory that holds each file, in a TreeMap keyed by the directory
 * path so the groups come out sorted. The list for the last directory seen is kept, so consecutive
 * items from one folder skip the map lookup.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ImageByPackageLoader extends ImageLoader<TreeMap<String, List<TransItem>>> {
    public TreeMap<String, List<TransItem>> mDataOrderByPackage = new TreeMap<String, List<TransItem>>();
    public List<TransItem> fileItemsByPackage;
    public String lastFilePath = "_";

    public ImageByPackageLoader(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        mDataOrderByPackage.clear();
        lastFilePath = "_";
    }

    @Override
    public TreeMap<String, List<TransItem>> getResult() {
        return mDataOrderByPackage;
    }

    @Override
    public void onLoadTransItem(TransItem transItem) {
        // Expects filePath to contain a separator; the key is the text before the last one, so
        // /a/b/c.jpg gives /a/b.
        String filePath = transItem.filePath.substring(0, transItem.filePath.lastIndexOf(File.separator));
        if (!TextUtils.equals(filePath, lastFilePath)) {
            fileItemsByPackage = mDataOrderByPackage.get(filePath);
            if (fileItemsByPackage == null) {
                fileItemsByPackage = new ArrayList<TransItem>();
            }
            mDataOrderByPackage.put(filePath, fileItemsByPackage);
            lastFilePath = filePath;
        }
        fileItemsByPackage.add(transItem);
    }
}
