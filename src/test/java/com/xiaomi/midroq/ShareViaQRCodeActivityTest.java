/*
 * Opens the QR-code share screen from an explicit intent and checks the action-bar title against a
 * string resource. It then clicks a view in the action bar and expects the screen to be finishing.
 */
package com.xiaomi.midroq;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The share-by-QR-code page: it opens under its title, and its back button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareViaQRCodeActivityTest {

    @Test(timeout = 60000)
    public void opensUnderItsTitleAndBackLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        ShareViaQRCodeActivity activity = Robolectric.buildActivity(ShareViaQRCodeActivity.class,
                new Intent(app, ShareViaQRCodeActivity.class)).setup().get();

        TextView title = activity.getActionBarView().findViewById(R.id.res_0x7f0a0451);
        assertEquals(activity.getString(R.string.res_0x7f1102e1), title.getText().toString());

        // isFinishing turns true as soon as finish is called, so no further lifecycle steps are
        // needed before the check.
        activity.getActionBarView().findViewById(R.id.res_0x7f0a01d7).performClick();
        assertTrue(activity.isFinishing());
    }
}
