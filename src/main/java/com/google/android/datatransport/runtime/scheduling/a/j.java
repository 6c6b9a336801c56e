/*
 * Singleton that yields f.a() passed with a message through the e_2.a in runtime.a.a; b() returns
 * the one instance, held in a nested class that is created on first use.
 */
package com.google.android.datatransport.runtime.scheduling.a;

public final class j implements com.google.android.datatransport.runtime.a.a.b_2 {
    public static j b() {
        return a_2.a;
    }

    public static e_2 c() {
        return com.google.android.datatransport.runtime.a.a.e_2.a(f.a(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public e_2 a() {
        return c();
    }

    @Override
    public Object d() {
        return a();
    }

    private static final class a_2 {
        private static final j a = new j();
    }
}
