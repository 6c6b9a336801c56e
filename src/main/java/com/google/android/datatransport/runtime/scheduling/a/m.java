/*
 * Builds an l from five providers: two of type com.google.android.datatransport.runtime.f.a_2, one
 * e_2, one n and one String. Calling d() goes through a(), which calls d() on the first four
 * providers and hands those values, plus the String provider itself, to the static factory that
 * constructs l. Every call to d() or a() therefore creates a new l.
 */
package com.google.android.datatransport.runtime.scheduling.a;

public final class m implements com.google.android.datatransport.runtime.a.a.b_2 {
    private final javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> a;
    private final javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> b;
    private final javax.a.a_2<e_2> c;
    private final javax.a.a_2<n> d;
    private final javax.a.a_2<String> e;

    public m(javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> wallClock, javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> monotonicClock, javax.a.a_2<e_2> config, javax.a.a_2<n> store, javax.a.a_2<String> backendName) {
        this.a = wallClock;
        this.b = monotonicClock;
        this.c = config;
        this.d = store;
        this.e = backendName;
    }
    /**
     * config and eventStore arrive as Object and are cast to e_2 and n, so an argument of any
     * other type throws ClassCastException here; backendName is passed on as a provider, not as a
     * value.
     */
    public static l a(final com.google.android.datatransport.runtime.f.a_2 wallClock, final com.google.android.datatransport.runtime.f.a_2 monotonicClock, final Object config, final Object eventStore, final javax.a.a_2<String> backendName) {
        return new l(wallClock, monotonicClock, (e_2) config, (n) eventStore, backendName);
    }

    public static m a(javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> wallClock, javax.a.a_2<com.google.android.datatransport.runtime.f.a_2> monotonicClock, javax.a.a_2<e_2> config, javax.a.a_2<n> store, javax.a.a_2<String> backendName) {
        return new m(wallClock, monotonicClock, config, store, backendName);
    }

    public l a() {
        // The fifth provider is forwarded without calling its d(), so its String is not read at
        // this point.
        return a(a.d(), b.d(), c.d(), d.d(), e);
    }

    @Override
    public Object d() {
        return a();
    }
}
