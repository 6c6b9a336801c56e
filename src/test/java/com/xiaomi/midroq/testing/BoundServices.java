package com.xiaomi.midroq.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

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
        // frames no more: an animation that never ends would keep each controller's idle from returning
        ShadowChoreographer.setPaused(true);
        for (ServiceController<?> service : services) {
            service.destroy();
        }
    }

    /**
     * Runs the main looper, while the engine's threads work, until done holds; fails after 30 s. Each step runs the
     * tasks due for at most 50 ms of the looper's clock: each frame moves that clock on, and an animation that never
     * ends (a connecting row's pulsing status text) asks for a frame after each frame, so idle() would not return.
     */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; !done.call(); i++) {
            assertTrue("not done within 30 s", i < 600);
            Thread.sleep(50);
            for (long end = SystemClock.uptimeMillis() + 50; !main.isIdle() && SystemClock.uptimeMillis() < end; ) {
                main.runOneTask();
            }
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
