package com.xiaomi.midroq.data.loader;

import com.google.gson.Gson;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import io.a.a.b.f;
import io.a.a.b.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ContextDataLoader$3 implements g<List<TransItem>> {
  final ContextDataLoader this$0;
  
  ContextDataLoader$3(ContextDataLoader loader) {
    this$0 = loader;
  }
  
  @Override
  public void subscribe(f<List<TransItem>> emitter) throws Throwable {
    // With no stored entries, an empty list is still passed to the emitter.
    List<TransItem> transItems = new ArrayList<>();
    // Only history entries of type 1 are read, in the order the query returns.
    Iterator<TransItemsPickFileEntity> iterator = TransferHistoryDatabase.getInstance().getHistoryDao().getByType(1).iterator();
    while (iterator.hasNext()) {
      TransItemsPickFileEntity entity = iterator.next();
      // each stored entry holds a TransItem serialized as JSON
      transItems.add((TransItem) new Gson().fromJson(entity.getContent(), new ContextDataLoader$3$1(this).getType()));
    }
    emitter.a(transItems);
  }
}
