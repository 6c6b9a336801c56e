package com.xiaomi.midroq.data.loader;

import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.data.TransItem;

/**
 * Gson reads the generic type from this subclass to deserialize each entry as a TransItem.
 */
class ContextDataLoader$3$1 extends TypeToken<TransItem> {
  final ContextDataLoader$3 outer;
  
  ContextDataLoader$3$1(ContextDataLoader$3 enclosing) {
    outer = enclosing;
  }
}
