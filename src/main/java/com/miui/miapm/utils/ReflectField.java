package com.miui.miapm.utils;

import java.lang.reflect.Field;

/**
 * A static field read by reflection.
 */
public class ReflectField<T> {
    private final Class<?> clazz;
    private final String name;

    public ReflectField(Class<?> clazz, String name) {
        this.clazz = clazz;
        this.name = name;
    }

    /**
     * The field's value, or defaultValue when the class declares no such field.
     */
    public T get(Object defaultValue) throws Exception {
        Field field;
        try {
            field = clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return (T) defaultValue;
        }
        field.setAccessible(true);
        return (T) field.get(null);
    }
}
