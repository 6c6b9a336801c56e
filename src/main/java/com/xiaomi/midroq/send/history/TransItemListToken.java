/*
 * Captures the generic type List<? extends TransItem> so Gson can deserialize JSON arrays into
 * TransItem lists.
 */
package com.xiaomi.midroq.send.history;

import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.data.TransItem;

import java.util.List;

public final class TransItemListToken extends TypeToken<List<? extends TransItem>> {
    TransItemListToken() {}
}
