/*
 * Static helpers that return e_2.a, n.a, a Context's package name, and a fixed events name string.
 */
package com.google.android.datatransport.runtime.scheduling.a;

import android.content.Context;

public abstract class f {
    static e_2 a() {
        return e_2.a;
    }

    static String a(Context applicationContext) {
        return applicationContext.getPackageName();
    }

    static int b() {
        return n.a;
    }

    static String c() {
        return "com.google.android.datatransport.events";
    }
}
