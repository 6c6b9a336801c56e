// Stand-in for the log wrapper of a common library that no registry serves, under the name the
// shrinker gave it: a(tag, msg) debug, b(tag, msg[, throwable]) error, c(tag, msg) warning,
// d(tag, msg) debug. Only the members the app's code calls; it writes to android.util.Log.
package d.o.a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void b(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void b(String tag, String msg, String detail) {
        Log.e(tag, msg + " " + detail);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
