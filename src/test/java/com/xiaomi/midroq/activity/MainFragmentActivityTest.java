/*
 * Each test launches the app as from the launcher and takes the last started activity as the main
 * screen. openFromMenu opens the popup menu, clicks one item and returns the class name of
 * whatever the main screen started next, or null when nothing started. Permissions are granted
 * through the application shadow, so the menu test sees the denied case and the granted case in
 * one run.
 */
package com.xiaomi.midroq.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ServerControlActivity;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.about.AboutActivity;
import com.xiaomi.midroq.fragment.HistoryTabsFragment;
import com.xiaomi.midroq.profile.ProfileSettingActivity;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.view.ScrollControllerViewPager;
import com.xiaomi.midroq.webshare.WebshareGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its send and receive buttons and menu actions open their screens, its history tab, and back asks before it quits. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentActivityTest {

    /**
     * The three media-read permissions that the computer-transfer entry waits on; granting them
     * lets it open its screen.
     */
    private static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * startFromLauncher returns the activities it started; the main screen is taken as the last of
     * them, and the cast fails if some other screen ends the list.
     */
    private static MainFragmentActivity startApp() {
        List<Activity> started = AppStarter.startFromLauncher();
        return (MainFragmentActivity) started.get(started.size() - 1);
    }

    /**
     * The menu is a PopupWindow, reached as the application shadow's latest popup after the menu
     * button is clicked. getNextStartedActivity takes the intent off the queue, so each call sees
     * only the start caused by its own click.
     */
    private static String openFromMenu(MainFragmentActivity main, int itemId) {
        main.findViewById(R.id.menu_list).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test(timeout = 120000)
    public void menuActionsOpenTheirScreens() {
        MainFragmentActivity main = startApp();

        // FTP needs the media permissions: the permission dialog asks first and nothing opens.
        assertNull(openFromMenu(main, R.id.pc_send));
        // The permission request shows up as a fragment tagged "permission" rather than as a
        // started activity.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("permission"));

        // Once granted, the same menu click goes through; the remaining entries are only checked
        // in this granted state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        assertEquals(ServerControlActivity.class.getName(), openFromMenu(main, R.id.pc_send));
        assertEquals(WebshareGuideActivity.class.getName(), openFromMenu(main, R.id.webview_send));
        assertEquals(ProfileSettingActivity.class.getName(), openFromMenu(main, R.id.profile_setting));
        assertEquals(ShareActivity.class.getName(), openFromMenu(main, R.id.mi_share));
        assertEquals(AboutActivity.class.getName(), openFromMenu(main, R.id.about));
    }

    @Test(timeout = 120000)
    public void homeButtonsOpenSendAndReceive() {
        MainFragmentActivity main = startApp();
        // These views have raw-numbered ids; the asserts tie the first to the pick-files screen
        // and the second to the receive screen.
        main.findViewById(R.id.res_0x7f0a01a3).performClick();
        assertEquals(PickFileToSendActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.res_0x7f0a01a2).performClick();
        assertEquals(ReceiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test(timeout = 120000)
    public void historyTabShowsTheHistoryPage() {
        MainFragmentActivity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tablayout_child);
        // Tab index 1 must move the pager to page 1. Idling lets the fragment transaction run, so
        // the history fragment is attached before the check.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();

        ScrollControllerViewPager pager = main.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HistoryTabsFragment));
    }

    @Test(timeout = 120000)
    public void backAsksBeforeItQuits() {
        MainFragmentActivity main = startApp();
        Application app = RuntimeEnvironment.getApplication();

        // The first back press only shows the exit toast and leaves the screen open; the second
        // press, sent straight after, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.back_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
