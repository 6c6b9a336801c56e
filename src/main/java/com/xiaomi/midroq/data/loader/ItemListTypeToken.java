/*
 * Gives Gson the TransItem type through a subclass that also holds its creating subscriber.
 */
package com.xiaomi.midroq.data.loader;

import com.xiaomi.midroq.data.TransItem;

class ItemListTypeToken extends com.google.gson.reflect.TypeToken<TransItem> {
    final LoadSubscriber subscriber;

    ItemListTypeToken(LoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
