/*
 * Supplies Gson with the TransItem type used when parsing stored history content.
 */
package com.xiaomi.midroq.data.loader;

import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.data.TransItem;

class GroupTypeToken extends TypeToken<TransItem> {
    final GroupSubscriber subscriber;

    GroupTypeToken(GroupSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
