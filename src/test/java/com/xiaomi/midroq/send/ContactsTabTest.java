/*
 * Opens the pick screen on its last tab, the contacts page, and walks the permission flow: a
 * denied answer leads to a settings dialog, and a granted one lists the fake provider's contacts.
 * Permission answers are fed back through the activity-result path Robolectric records. List rows
 * are read only after forcing a measure and layout. Each test leaves the shared pick selection
 * empty afterwards.
 */
package com.xiaomi.midroq.send;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.send.contacts.ContactSendTest;
import com.xiaomi.midroq.send.contacts.ContactsFragment;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts tab of the pick screen: behind the READ_CONTACTS gate it lists the contacts
 * provider's contacts; a tapped contact is picked and stays picked across tab switches.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    /**
     * Polls the condition every 20 ms, draining the main looper between checks, for at most 5 s;
     * on timeout it returns quietly and the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The pick screen as the main screen opens it, turned to its contacts tab (the last). */
    private static ContactsFragment openContactsTab(PickFileToSendActivity screen) {
        FilePickBaseTabFragment tabs = (FilePickBaseTabFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pick_container);
        // The contacts tab is the last one, so its index is the tab count minus one.
        tabs.mViewPager.setCurrentItem(tabs.mFragment.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return (ContactsFragment) tabs.mFragment.get(tabs.mFragment.size() - 1);
    }

    /** The user answers the system's permission request. */
    private static void answer(PickFileToSendActivity screen, int result) {
        // Takes the permission request the screen started for a result and answers it with the
        // name and result arrays a platform permission request returns, for READ_CONTACTS only.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_CONTACTS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures the list at exactly 480 by 800 and lays it out so its row views exist; since each
     * call repeats this, polls see rows added after the previous call.
     */
    private static RecyclerView laidOut(ContactsFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.contacts_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // Reads the title text of the given visible row; the row must exist after layout or this
        // throws.
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test(timeout = 60000)
    public void grantedContactsAreListedAndAPickSurvivesSwitchingTabs() throws Exception {
        // Registers the contacts fixture under the contacts authority; this test expects it to
        // yield Ann and Bob in that order.
        Robolectric.buildContentProvider(ContactSendTest.Contacts.class).create("com.android.contacts");
        Application app = RuntimeEnvironment.getApplication();
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        ContactsFragment page = openContactsTab(screen);

        // No permission yet: the tab offers its button; turned down for good, it points to the settings.
        View ask = page.getView().findViewById(R.id.contacts_permission);
        assertEquals(View.VISIBLE, ask.getVisibility());
        ask.performClick();
        answer(screen, PackageManager.PERMISSION_DENIED);
        // The latest dialog shown is the settings prompt, and its positive button must open the
        // app details settings screen.
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        ask.performClick();
        // The grant is applied to the shadow application before the answer arrives, so a
        // permission check made on the result already passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        answer(screen, PackageManager.PERMISSION_GRANTED);
        // Two rows appear once the load ends; the list is laid out again on each poll.
        await(() -> laidOut(page).getChildCount() == 2);
        RecyclerView list = laidOut(page);
        assertEquals(View.GONE, ask.getVisibility());
        assertEquals("Ann", name(list, 0));
        assertEquals("Bob", name(list, 1));

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = screen.findViewById(R.id.pick_selected_count);
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());

        // To the app tab and back: the contacts page is built again and Bob is still picked.
        FilePickBaseTabFragment tabs = (FilePickBaseTabFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pick_container);
        // Tab 0 is the app tab. The old page reference is not reused: openContactsTab fetches
        // whatever page the tab list holds after the switch.
        tabs.mViewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        ContactsFragment again = openContactsTab(screen);
        await(() -> laidOut(again).getChildCount() == 2);
        RecyclerView shown = laidOut(again);
        // The second row, Bob, shows its selection mark, so the new page reflects the pick held in
        // the shared selection.
        assertTrue(shown.getChildAt(1).findViewById(R.id.select_tag).isSelected());
        // The count view belongs to the screen, not the page, so the same reference still shows
        // one pick.
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());
    }

    @Test(timeout = 60000)
    public void noContactsShowTheEmptyState() throws Exception {
        // The permission is granted before the screen starts, and no contacts provider is
        // registered in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        ContactsFragment page = openContactsTab(screen);
        View empty = page.getView().findViewById(R.id.contacts_empty);
        // Waits up to 5 s for the empty view to turn visible after the load.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
