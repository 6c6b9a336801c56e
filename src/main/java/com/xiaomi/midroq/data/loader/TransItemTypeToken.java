/*
 * Gives Gson the TransItem type so each row's JSON content parses into a TransItem.
 */
package com.xiaomi.midroq.data.loader;

import com.xiaomi.midroq.data.TransItem;

class TransItemTypeToken extends com.google.gson.reflect.TypeToken<TransItem> {
    final TransItemDbSource outer;

    TransItemTypeToken(TransItemDbSource source) {
        this.outer = source;
    }
}
