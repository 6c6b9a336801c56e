package com.bumptech.glide.d;

import com.bumptech.glide.load.a.i;
import com.bumptech.glide.load.a.t;
import com.bumptech.glide.load.c.f.g;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache of {@link t} entries keyed by data, resource and transcode class. A {@code null} path is
 * stored as an empty {@link t}.
 */
public class DecodePathCache {
  private static final t<?, ?, ?> EMPTY_PATH =
      new t<>(Object.class, Object.class, Object.class, Collections.<i<Object, Object, Object>>singletonList(
          new i<>(Object.class, Object.class, Object.class, Collections.emptyList(),
              new g<>(), null)), null);

  private final AtomicReference<com.bumptech.glide.g.i> keyRef = new AtomicReference<>();
  private final androidx.b.a_2<com.bumptech.glide.g.i, t<?, ?, ?>> cache = new androidx.b.a_2<>();

  /**
   * Returns the cached {@link t} for the given classes, which may be the empty {@link t} stored for
   * a {@code null} path. If no {@link t} has been cached for the given classes, null will be returned.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   */
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> t<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass,
      Class<Transcode> transcodeClass) {
    com.bumptech.glide.g.i key = getKey(dataClass, resourceClass, transcodeClass);
    t<Data, TResource, Transcode> result;
    synchronized (cache) {
        result = (t<Data, TResource, Transcode>) cache.get(key);
    }
    // The key is handed back for reuse only after the lookup, so the next get can refill it
    // instead of allocating a new one.
    keyRef.set(key);
      return result;
  }

  private com.bumptech.glide.g.i getKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // Taking the spare key clears keyRef, so callers running at the same time never share one key.
    // A new key is built when the spare is already taken.
    com.bumptech.glide.g.i key = keyRef.getAndSet(null);
    if (key == null) {
      key = new com.bumptech.glide.g.i();
    }
    key.a(dataClass, resourceClass, transcodeClass);
    return key;
  }

  /**
   * Stores the given {@link t} for the given classes.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   * @param path The possibly {@code null} load path.
   */
  public void put(
      Class<?> dataClass, Class<?> resourceClass,
        Class<?> transcodeClass,t<?, ?, ?> path) {
    // Null is stored as EMPTY_PATH so that get can tell a cached absent path apart from classes
    // never cached, which return null.
    synchronized (cache) {
      // A fresh key goes into the map because later gets pass the spare key to a with other
      // classes.
      cache.put(new com.bumptech.glide.g.i(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_PATH : path);
    }
  }

  /** Returns true if the given {@link t} represents an empty {@link t}. */
  public boolean isEmptyPath(t<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }
}
