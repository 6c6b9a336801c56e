/*
 * open() starts FeedbackActivity through its start helper, builds it from the captured intent and
 * lays out its list at 1080 by 1920, so that row() can reach rows by item id. The feedback test
 * checks the error type and URL suffix of the intent sent to the web screen. The switch test reads
 * the stored value straight after each click.
 */
package com.xiaomi.midroq.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.RensaFenErrViewFactory;
import com.xiaomi.midroq.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import miui.prefs.SwitchPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The feedback screen: its feedback row opens the feedback page in the web view screen for the
 * user's locale; its user-experience row turns the stored switch on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The list is measured and laid out at a fixed size and the main looper idled, so the
     * RecyclerView binds its rows before row() looks for them.
     */
    private static FeedbackActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackActivity.start(caller);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(0x7f0a0369);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Rows are looked up by the adapter's item id, which only finds holders that layout has
     * already bound.
     */
    private static View row(FeedbackActivity activity, long itemId) {
        RecyclerView list = activity.findViewById(0x7f0a0369);
        return list.findViewHolderForItemId(itemId).itemView;
    }

    @Test(timeout = 60000)
    public void feedbackRowOpensTheFeedbackPageForTheLocale() {
        FeedbackActivity activity = open();

        row(activity, 0x7f0a0024).performClick();

        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the error type as the enum's ordinal, so reordering that enum
        // changes the value passed.
        assertEquals(RensaFenErrViewFactory.ErrType.WebViewFeedbackLoadErr.ordinal(),
                web.getIntExtra(WebActivity.PARAM_ERR_TYPE, -1));
        // The expected suffix comes from the first locale of the running configuration, not from a
        // fixed country.
        String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        assertTrue(web.getStringExtra(WebActivity.PARAM_URL).endsWith(country));
    }

    @Test(timeout = 60000)
    public void experienceRowTurnsTheSwitchOnAndOff() {
        FeedbackActivity activity = open();
        // The switch is off for a fresh app. Each click flips the stored value rather than setting
        // it, so the first click turns it on and the second off.
        assertFalse(SwitchPrefs.isEnabled(activity));

        row(activity, 0x7f0a0022).performClick();
        assertTrue(SwitchPrefs.isEnabled(activity));

        row(activity, 0x7f0a0022).performClick();
        assertFalse(SwitchPrefs.isEnabled(activity));
    }
}
