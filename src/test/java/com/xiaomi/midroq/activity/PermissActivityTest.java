/*
 * One test walks the whole send-to-phone flow. It opens the share screen from the main menu,
 * clicks the view that hands off to the permission screen, and builds that screen from the
 * captured intent. With airplane mode forced on, it grants permissions, enables location and
 * Bluetooth, and drives the screen with system broadcasts. It checks the step list's size after
 * each change.
 */
package com.xiaomi.midroq.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.coolboot.activity.CoolBootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The permission screen: sending the app to a phone without it (share screen) first asks for what
 * the transfer needs, then goes on once it is granted or the setting it waits on changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissActivityTest {

    /**
     * Starts posted to the main looper only show up after idling, so every read of a started
     * intent goes through here.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test(timeout = 120000)
    public void asksForWhatIsMissingAndGoesOnWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> started = AppStarter.startFromLauncher();
        MainFragmentActivity main = (MainFragmentActivity) started.get(started.size() - 1);
        main.findViewById(R.id.menu_list).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.mi_share).performClick();

        // The share screen is built from the intent the menu click started, so it gets that
        // intent's extras.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next(main)).setup().get();
        // Clicking this raw-numbered view must start the permission screen and finish the share
        // screen, as the next two asserts require.
        share.findViewById(0x7f0a0266).performClick();
        Intent permissions = next(share);
        assertEquals(PermissActivity.class.getName(), permissions.getComponent().getClassName());
        assertTrue(share.isFinishing());

        // Airplane mode is turned on before the screen is built, so it shows a step for it that
        // the permissions below cannot clear.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        PermissActivity screen = Robolectric.buildActivity(PermissActivity.class, permissions).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView steps = screen.findViewById(R.id.preparation_list);
        // Before anything is granted, the list holds at least one step.
        assertTrue(steps.getAdapter().getItemCount() > 0);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        // Bluetooth coming on reaches the fragment's handler, which drops its step: airplane mode is left.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        // Only the airplane-mode step is left. Its next button opens the system airplane-mode
        // settings rather than asking for a permission.
        assertEquals(1, steps.getAdapter().getItemCount());
        screen.findViewById(R.id.preparation_next).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, next(screen).getAction());

        // Airplane mode off: the handler's wireless-settings message ends the last step.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        // With no steps left, the screen starts the next screen and finishes itself.
        assertEquals(CoolBootActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
