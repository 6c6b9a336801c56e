package com.xiaomi.midroq;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Starts the app under Robolectric from its launcher activity (README: "Start the program"):
 * prints each activity it goes through and the last one's visible texts, and writes its picture
 * to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        List<Activity> started = AppStarter.startFromLauncher();
        for (Activity activity : started) {
            System.out.println("started: " + activity.getClass().getName());
        }
        Activity screen = started.get(started.size() - 1);
        System.out.println("visible texts of " + screen.getClass().getSimpleName() + ":");
        for (String text : AppStarter.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        new java.io.File("target").mkdirs();
        AppStarter.writePng(screen, "target/main-screen.png");
        System.out.println("picture: target/main-screen.png");
    }
}
