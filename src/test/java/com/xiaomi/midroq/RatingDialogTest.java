/*
 * Opens the rating dialog through AppUtil.showDialog on a bare activity and drives it by clicking
 * views found by raw resource ids. The two tests cover the submit path and the close path. Each
 * reads the saved value under the same key with a default of 0, so a result of 0 means nothing was
 * stored.
 */
package com.xiaomi.midroq;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.xiaomi.midroq.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rensafen.service.log.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rating dialog the transfer screen's receiver view shows when the receiver's download ends (AppUtil.showDialog): submit
 * does nothing until a star is tapped; the top rating is stored and opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Test(timeout = 60000)
    public void topRatingIsStoredAndOpensTheStorePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        AppUtil.showDialog(host);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        TextView submit = dialog.findViewById(0x7f0a0317);
        // No star is chosen yet, so submit must start disabled.
        assertFalse(submit.isEnabled());

        // This click enables submit and sets the label; the stored 5 below shows it selects the
        // top rating.
        dialog.findViewById(0x7f0a03aa).performClick();
        assertTrue(submit.isEnabled());
        assertEquals(host.getString(0x7f1100c7), ((TextView) dialog.findViewById(0x7f0a034d)).getText().toString());
        submit.performClick();
        // Runs the main-thread work that was posted, so the dismissal and the store launch finish
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(5, PreferenceHelper.getInt(host, "rating_value", 0));
        Intent store = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        // Only the end of the data string is checked: whatever store address comes first, the link
        // must finish with this app's package name.
        assertTrue(store.getDataString(), store.getDataString().endsWith(host.getPackageName()));
        assertEquals(host.getString(0x7f11031b), ShadowToast.getTextOfLatestToast());
    }

    @Test(timeout = 60000)
    public void laterClosesWithoutRating() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtil.showDialog(host);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // This view closes the dialog with no rating, so nothing is stored and no activity is
        // started.
        dialog.findViewById(0x7f0a00c2).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(0, PreferenceHelper.getInt(host, "rating_value", 0));
        assertNull(Shadows.shadowOf(host.getApplication()).getNextStartedActivity());
    }
}
