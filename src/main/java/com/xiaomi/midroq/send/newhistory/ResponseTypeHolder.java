/*
 * Gson type token capturing a List of TransItem subtypes for generic deserialization.
 */
package com.xiaomi.midroq.send.newhistory;

import com.xiaomi.midroq.data.TransItem;

import java.util.List;

public final class ResponseTypeHolder extends com.google.gson.reflect.TypeToken<List<? extends TransItem>> {
    ResponseTypeHolder() {}
}
