/*
 * Sets a title and two items on a controller bound to a plain dialog, installs the content into
 * the dialog's window and then shows the dialog. The test passes if none of these steps throws and
 * the dialog reports itself showing.
 */
package com.xiaomi.miftp.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.xiaomi.midroq.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The alert controller lays out a dialog's window from what was set on it before installContent. */
@RunWith(RobolectricTestRunner.class)
public class AlertControllerTest {

    @Test(timeout = 60000)
    public void aDialogWithItemsInstallsAndShows() {
        // A set-up activity supplies the context, and through it the theme, that the dialog and
        // controller are built with.
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        AlertController controller = new AlertController(activity, dialog, dialog.getWindow());
        controller.setTitle("Share");
        // The items are passed with a null listener; only layout and showing are under test.
        controller.setItems(new ArrayList<Object>(Arrays.asList("Copy link", "Send file")), null);

        // Called after the title and items are set, since the window is laid out from what was set
        // beforehand.
        controller.installContent();
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
