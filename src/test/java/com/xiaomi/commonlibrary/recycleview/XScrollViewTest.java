/*
 * Lays out a scroll view 200 pixels high around 1000 pixels of content, attached to a refresh view
 * with a listener that records each pull state, then scrolls it from code and expects the states 2
 * then 0.
 */
package com.xiaomi.commonlibrary.recycleview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A scroll view inside the refresh view reports a scroll without a finger, then its stop. */
@RunWith(RobolectricTestRunner.class)
public class XScrollViewTest {

    @Test
    public void flingIsReportedThenItsStop() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        XScrollView view = new XScrollView(context);
        View content = new View(context);
        // Taller than the 200-pixel viewport, so the scroll range is 800 and a scroll to 300 is
        // not clamped.
        content.setMinimumHeight(1000);
        view.addView(content);
        List<Integer> states = new ArrayList<>();
        view.attachRefreshView(new XRefreshView(context), new XScrollView.ScrollListener() {
            @Override
            public void onPullStateChanged(ScrollView v, int state, boolean atBottom) {
                states.add(state);
            }

            @Override
            public void onScrollChanged2(int l, int t, int oldl, int oldt) {
            }
        });
        context.setContentView(view, new ViewGroup.LayoutParams(100, 200));
        ShadowLooper.idleMainLooper();

        view.scrollTo(0, 300);
        // Advances the main looper by 20 ms, so work posted with a delay up to then also runs
        // before the check.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals(List.of(2, 0), states);
    }
}
