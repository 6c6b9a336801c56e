package com.xiaomi.midroq.data.loader;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Groups items into a TreeMap keyed by the name FileUtils.getFileName gives for each path, so
 * groups come out in key order.
 */
public class FileGroupLoader extends TransItemLoader {
    // Encoded initial value of the current group key
    private static final short[] ENCODED_KEY = {1722};
    private TreeMap<String, List<TransItem>> groups;
    private List<TransItem> items;
    private String currentKey;

    public FileGroupLoader(Context context) {
        super(context, false);
        this.currentKey = ClassLookup.decodeShorts(ENCODED_KEY, 0, 1, 1765);
        this.groups = new TreeMap();
    }

    @Override
    protected void handleItem(TransItem item) {
        List list;
        String key = FileUtils.getFileName(item.filePath);
        // Consecutive items with the same key reuse the cached list without a map lookup.
        if (!TextUtils.equals(key, this.currentKey)) {
            if (!this.groups.containsKey(key)) {
                list = null;
            } else {
                list = (List) this.groups.get(key);
            }
            if (list == null) {
                this.items = new ArrayList();
                this.groups.put(key, this.items);
            } else {
                this.items = list;
            }
            this.currentKey = key;
        }
        // The first key may equal the initial one or the last before prepare, so no group list
        // exists yet
        if (this.items == null) {
            this.items = new ArrayList();
            this.groups.put(key, this.items);
        }
        this.items.add(item);
    }

    @Override
    protected void prepare() {
        this.groups.clear();
        this.items = null;
    }

    protected TreeMap<String, List<TransItem>> getGroups() {
        return this.groups;
    }

    @Override
    protected Object buildResult() {
        return getGroups();
    }
}
