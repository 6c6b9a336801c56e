/*
 * Yields the package name of a Context that it fetches from a provider when asked: a() calls the
 * provider's d(), passes the Context to f.a, and hands the result with a message to the e_2.a in
 * runtime.a.a.
 */
package com.google.android.datatransport.runtime.scheduling.a;

import android.content.Context;

public final class h implements com.google.android.datatransport.runtime.a.a.b_2 {
    private final javax.a.a_2<Context> a;

    public h(javax.a.a_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    public static h a(javax.a.a_2<Context> contextProvider) {
        return new h(contextProvider);
    }

    public static String a(Context context) {
        return com.google.android.datatransport.runtime.a.a.e_2.a(f.a(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public String a() {
        // The Context is fetched on each call, not stored.
        return a(this.a.d());
    }

    @Override
    public Object d() {
        return a();
    }
}
