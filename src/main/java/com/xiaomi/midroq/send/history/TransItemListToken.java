package com.xiaomi.midroq.send.history;

import com.google.gson.b.a_2;
import com.xiaomi.midroq.data.TransItem;

import java.util.List;

/**
 * Subclassing keeps List<? extends TransItem> readable at run time via the generic superclass.
 */
public final class TransItemListToken extends a_2<List<? extends TransItem>> {
    TransItemListToken() {}
}
