package com.xiaomi.midroq.cloudsettings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Reads a base type as the subtype its label field names ("cid" for the cloud settings), through
 * Moshi's polymorphic adapter factory.
 */
public final class RuntimeJsonAdapterFactory<T> implements JsonAdapter.Factory {
    private PolymorphicJsonAdapterFactory<T> delegate;

    public RuntimeJsonAdapterFactory(Class<T> baseType, String labelKey) {
        delegate = PolymorphicJsonAdapterFactory.of(baseType, labelKey);
    }

    public RuntimeJsonAdapterFactory<T> registerSubtype(Class<? extends T> subtype, String label) {
        delegate = delegate.withSubtype(subtype, label);
        return this;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return delegate.create(type, annotations, moshi);
    }
}
