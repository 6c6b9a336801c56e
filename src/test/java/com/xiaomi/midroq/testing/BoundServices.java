package com.xiaomi.midroq.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The app's services for the tests that run the transfer engine: each is created and its binder handed
 * to whoever binds its intent, as Android would; destroy() ends them all.
 */
public final class BoundServices {

    private final List<ServiceController<?>> services = new ArrayList<>();

    public IBinder serve(Application app, Intent intent, Class<? extends Service> type) {
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
        services.add(controller);
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return binder;
    }

    /** The service bound through an intent of this action addressed to the app. */
    public IBinder serve(Application app, String action, Class<? extends Service> type) {
        return serve(app, new Intent(action).setPackage(app.getPackageName()), type);
    }

    public void destroy() {
        for (ServiceController<?> service : services) {
            service.destroy();
        }
    }

    /** Runs the main looper, while the engine's threads work, until done holds or 30 s have passed. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As idleUntil, with the clock moving on too, so screens refresh and downloads report progress as it comes. */
    public static void runUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
