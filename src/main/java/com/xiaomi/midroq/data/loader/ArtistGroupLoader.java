/*
 * Sorts items into artist groups, with an empty artist filed under a localized unknown label, in a
 * TreeMap so groups come out in key order. After prepare empties the state, handleItem adds each
 * item to its group's list, and buildResult returns the map.
 */
package com.xiaomi.midroq.data.loader;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ArtistGroupLoader extends TransItemLoader {
    // Encoded initial value of the current group key
    private static final short[] ENCODED_KEY = {1968};
    private TreeMap<String, List<TransItem>> groups;
    private List<TransItem> items;
    /**
     * Key of the list held in items, so runs of items with the same artist skip the map lookup.
     */
    private String currentKey;

    public ArtistGroupLoader(Context context) {
        super(context, true);
        this.currentKey = ClassLookup.decodeShorts(ENCODED_KEY, 0, 1, 2031);
        this.groups = new TreeMap();
    }

    @Override
    protected void handleItem(TransItem item) {
        List list;
        String unknown = getContext().getString(R.string.transProgress_unKnown);
        String artist = item.artist;
        String key = artist;
        if (TextUtils.isEmpty(artist)) {
            key = unknown;
        }
        // For artists A, A, B, A, the second A reuses items, B gets a new list, and the last A
        // finds A's list in the map.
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
        // A null items makes handleItem create a list even when the first key matches the stale
        // currentKey.
        this.items = null;
    }

    protected TreeMap<String, List<TransItem>> getGroups() {
        return this.groups;
    }

    @Override
    protected Object buildResult() {
        // Returns the live map, which the next prepare clears.
        return getGroups();
    }
}
