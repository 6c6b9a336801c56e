/*
 * Every test reaches the screen through its real start path: open() lets AboutActivity.start fire
 * from a plain caller activity, builds the screen from the intent it captured, and forces a layout
 * of the list. That layout lets row() find row views by item id. The revoke test points the
 * consent client at a local server through a system property and gives the active network internet
 * capability. It then polls the main looper until the screen finishes and checks the server's
 * count and state.
 */
package com.xiaomi.midroq.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.network.privacy.PrivacyRequestUtils;
import com.xiaomi.midroq.util.PreferenceHelper;

import consent.server.PrivacyConsentServer;
import miui.privacy.PrivacyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The about screen: the privacy policy row opens that page in the web view screen; the app-update
 * switch is stored and shown again when the screen is opened anew; a confirmed privacy revoke is sent to
 * the consent server, then the app's data is cleared and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Building from the intent that start() queued on the caller keeps whatever extras the helper
     * puts in, so the screen gets the same input as in the app.
     */
    private static AboutActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AboutActivity.start(caller);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        layOut(activity);
        return activity;
    }

    /**
     * A RecyclerView binds no rows until it has a size. Measuring it at exactly 1080 by 4000
     * pixels and laying it out there makes it bind rows, and idling the main looper runs any
     * posted work, so row holders exist before a test looks them up.
     */
    private static void layOut(AboutActivity activity) {
        RecyclerView list = activity.findViewById(R.id.about_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
    }

    /**
     * findViewHolderForItemId only finds holders that are laid out and returns null otherwise, so
     * this depends on layOut having run and on the adapter reporting these resource ids as stable
     * item ids.
     */
    private static View row(AboutActivity activity, int itemId) {
        RecyclerView list = activity.findViewById(R.id.about_list);
        return list.findViewHolderForItemId(itemId).itemView;
    }

    @Test(timeout = 60000)
    public void privacyPolicyRowOpensThePolicyPage() {
        AboutActivity activity = open();

        row(activity, R.id.about_item_privacy_policy).performClick();

        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.privacy_policy_url), web.getStringExtra(WebActivity.PARAM_URL));
    }

    @Test(timeout = 60000)
    public void freeUpgradeSwitchIsStoredAndShownAgain() {
        AboutActivity activity = open();
        // The switch starts checked, so a fresh app stores the upgrade setting as on.
        Switch toggle = row(activity, R.id.about_item_free_upgrade).findViewById(R.id.switch_toggle);
        assertTrue(toggle.isChecked());

        toggle.setChecked(false);

        assertFalse(PreferenceHelper.isFreeUpgrade());
        // open() builds a new activity instance, so the unchecked switch here can only come from
        // the stored preference, not from the old view.
        AboutActivity reopened = open();
        assertFalse(((Switch) row(reopened, R.id.about_item_free_upgrade).findViewById(R.id.switch_toggle)).isChecked());
    }

    @Test(timeout = 60000)
    public void confirmedPrivacyRevokeOnlineIsSentThenTheScreenCloses() throws Exception {
        PrivacyConsentServer server = new PrivacyConsentServer();
        // Set before open() so the request goes to the local server; cleared in finally so later
        // tests do not inherit the URL.
        System.setProperty("privacy.url", server.getBaseUrl());
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Marked agreed first, so the revoke has a consent to withdraw.
            PrivacyHelper.setPrivacyAgreed(app, true);
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The active network gets internet capability so the screen takes the online path the
            // test is named for.
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
            AboutActivity activity = open();

            row(activity, R.id.about_item_revoke_privacy).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
            // The reply arrives asynchronously. The loop therefore alternates idling the main
            // looper, which runs posted results, with 20 ms sleeps, for up to 15 seconds or until
            // the activity is finishing.
            long end = System.currentTimeMillis() + 15000;
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }

            assertTrue(activity.isFinishing());
            // Exactly one request: the confirmation sends a single call to the server.
            assertEquals(1, server.getRequestCount());
            assertFalse(server.hasAgreed(PrivacyRequestUtils.firebaseAppId));
        } finally {
            server.stop();
            System.clearProperty("privacy.url");
        }
    }
}
