package com.xiaomi.midroq;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.xiaomi.midroq.activity.MainFragmentActivity;
import com.xiaomi.midroq.ad.lifecycle.AdLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Back from the background, the application shows the splash-ad screen, which asks for the
 * warm-start ad; with none loaded it closes at its own time-out, so the screen under it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdScreenTest {

    @Test(timeout = 60000)
    public void warmStartShowsSplashAdThatClosesAtItsTimeoutWithNoAd() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // the app goes to the background; its main screen marks that for the warm-start ad
        screen.pause().stop();
        AdLifecycle.getInstance().setInBackground(true);
        screen.restart().resume();

        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SplashAdScreen.class.getName(), next.getComponent().getClassName());
        SplashAdScreen splash = Robolectric.buildActivity(SplashAdScreen.class, next).setup().get();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(splash.isFinishing());
        // the warm start was taken by the ad request
        assertFalse(AdLifecycle.getInstance().takeWarmStart());
    }

    @Test(timeout = 60000)
    public void rotatingTheMainScreenStartsNoSplashAd() {
        ActivityController<MainFragmentActivity> main = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Configuration landscape = new Configuration(main.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        main.configurationChange(landscape);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || !SplashAdScreen.class.getName().equals(next.getComponent().getClassName()));
    }
}
