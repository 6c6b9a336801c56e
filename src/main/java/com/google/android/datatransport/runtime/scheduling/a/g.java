/*
 * Singleton that yields the events name string: b() returns the one instance, and c() passes f.c()
 * and a message to the e_2.a in runtime.a.a.
 */
package com.google.android.datatransport.runtime.scheduling.a;

public final class g implements com.google.android.datatransport.runtime.a.a.b_2 {
    public static g b() {
        return a_2.a;
    }

    public static String c() {
        return com.google.android.datatransport.runtime.a.a.e_2.a(f.c(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public String a() {
        return c();
    }

    @Override
    public Object d() {
        return a();
    }

    private static final class a_2 {
        /**
         * Created when a_2 is first loaded, on the first b() call; JVM class init makes it a
         * single instance.
         */
        private static final g a = new g();
    }
}
