/*
 * Groups loaded TransItems into per-album lists held in a TreeMap, so keys come back in sorted
 * order, and returns that map as the load result. handleItem keeps the list for the last key in
 * currentItems, so runs of items sharing an album skip the map lookup. prepare() empties the map
 * and drops the cached list.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AlbumItemCache extends TransItemLoader {
  private static final short[] decryptKey = {2404};
  
  /**
   * Always the same list object the map holds for currentAlbum, so adding to it also updates the
   * map entry.
   */
  private List<TransItem> currentItems;
  
  private String currentAlbum;
  
  private TreeMap<String, List<TransItem>> albumItems;
  
  public AlbumItemCache(Context context) {
    super(context, true);
    this.albumItems = new TreeMap<>();
    // initial group key, kept encoded
    this.currentAlbum = _u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(decryptKey, 0, 0x40923C ^ 4231741, 0x6C9202 ^ 7117625);
  }
  
  @Override
  protected void handleItem(TransItem item) {
    String album = item.album;
    String key = album;
    // items without an album are grouped under a fixed resource string
    if (TextUtils.isEmpty(album)) {
      key = getContext().getString(R.string.unknown_album_artist);
    }
    // Looks up the map only when the key changes, e.g. albums A, A, B, A: the first A makes a
    // list, the second reuses it, B makes its own, and the last A gets back A's existing list.
    if (!TextUtils.equals(key, this.currentAlbum)) {
      List<TransItem> list = this.albumItems.get(key);
      this.currentItems = list;
      if (list == null) {
        this.currentItems = new ArrayList<>();
      }
      this.albumItems.put(key, this.currentItems);
      this.currentAlbum = key;
    }
    // Still null when the first item after construction or prepare() has the key currentAlbum
    // holds.
    if (this.currentItems == null) {
      this.currentItems = new ArrayList<>();
    }
    this.currentItems.add(item);
    if (!this.albumItems.containsKey(key)) {
      this.albumItems.put(key, this.currentItems);
    }
  }
  
  @Override
  protected void prepare() {
    this.albumItems.clear();
    this.currentItems = null;
  }
  
  /**
   * Returns the live map rather than a copy, so later loads change what callers hold.
   */
  protected TreeMap<String, List<TransItem>> getAlbumItems() {
    return this.albumItems;
  }
  
  @Override
  protected Object buildResult() {
    return getAlbumItems();
  }
}
