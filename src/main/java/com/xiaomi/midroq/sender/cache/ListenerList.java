package com.xiaomi.midroq.sender.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * A holder of listeners for changes to items of type T; subclasses notify them in their own way.
 */
public class ListenerList<T> {

    /** Marker of a listener for items of type T. */
    public interface Listener<T> {
    }

    private final List<Listener<T>> listeners = new ArrayList<>();

    public List<Listener<T>> getListeners() {
        return listeners;
    }
}
