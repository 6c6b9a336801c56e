/*
 * Collects every loaded TransItem into one list in arrival order and returns that list as the load
 * result; prepare() empties it between loads.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;

public class TransItemBuffer extends TransItemLoader {
  private List<TransItem> bufferedItems;
  
  public TransItemBuffer(Context context) {
    super(context, false);
    bufferedItems = new ArrayList<>();
  }
  
  @Override
  protected void handleItem(TransItem item) {
    this.bufferedItems.add(item);
  }
  
  @Override
  protected void prepare() {
    this.bufferedItems.clear();
  }
  
  /**
   * Returns the live list, so prepare() also clears what callers hold.
   */
  protected List<TransItem> getItems() {
    return this.bufferedItems;
  }
  
  @Override
  protected Object buildResult() {
    return getItems();
  }
}
