/*
 * A Moshi adapter factory for bare primitive types. For an unannotated primitive type, it wraps
 * the adapter Moshi would use next. When reading, a JSON null becomes the type's zero value, and
 * every other token goes to that adapter. All writing goes straight to the wrapped adapter.
 */
package com.xiaomi.globalmiuiapp.common.http;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Lets a JSON null stand where a number or boolean field is expected: the field keeps its
 * default (0 or false) instead of failing the whole response.
 */
public class NullPrimitiveAdapter implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Returning null makes Moshi try the next factory; boxed types such as Integer are not
        // primitive, so they still read null as null.
        if (!annotations.isEmpty() || !(type instanceof Class) || !((Class<?>) type).isPrimitive()) {
            return null;
        }
        // nextAdapter skips this factory, so the wrapper never wraps itself.
        final JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, annotations);
        final Object defaultValue = defaultOf((Class<?>) type);
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                if (reader.peek() == JsonReader.Token.NULL) {
                    // The null token must be consumed, or the reader would stay on it and the next
                    // read would fail.
                    reader.nextNull();
                    return defaultValue;
                }
                return delegate.fromJson(reader);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                delegate.toJson(writer, value);
            }
        };
    }

    /**
     * Each default is boxed to the exact wrapper of its type, for example 0L for long; int and any
     * type not listed fall through to Integer 0.
     */
    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
