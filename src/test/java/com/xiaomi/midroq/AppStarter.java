package com.xiaomi.midroq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part of a start: launches the launcher activity and each activity it goes on to,
 * as Android would, until one starts nothing more.
 */
public final class AppStarter {
    private static final int MAX_SCREENS = 8;

    private AppStarter() {
    }

    /** The activities in the order they were started, the first-run notice agreed to as a person would. */
    public static List<Activity> startFromLauncher() {
        return startFromLauncher(true);
    }

    /** The activities in the order they were started, the last one still showing. */
    public static List<Activity> startFromLauncher(boolean agreeToNotice) {
        List<Activity> started = new ArrayList<>();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class);
        while (next != null && started.size() < MAX_SCREENS) {
            Activity activity = build(next).setup().get();
            ShadowLooper.idleMainLooper();
            started.add(activity);
            if (agreeToNotice && activity instanceof WelcomeActivity && !activity.isFinishing()) {
                activity.findViewById(R.id.welcome_agree).performClick();
                ShadowLooper.idleMainLooper();
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        return started;
    }

    /** The intent that the main screen's control of this id starts, once the app has started as the launcher starts it. */
    public static Intent startedByMain(int controlId) {
        List<Activity> started = startFromLauncher();
        Activity main = started.get(started.size() - 1);
        // the main screen's privacy notice, agreed to as a person would, and what that starts
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
            ShadowLooper.idleMainLooper();
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request that follows, left unanswered
        }
        main.findViewById(controlId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the activity's window, in layout order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static void writePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
