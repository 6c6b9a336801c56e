package com.xiaomi.midroq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.activity.MainFragmentActivity;
import com.xiaomi.midroq.send.newhistory.AllFileFragment;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.util.ServiceCallHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import rensafen.service.log.PreferenceHelper;

/**
 * The cleaner card on the main screen's home page shows while the option the header toggle flips in scene 1 is off; it
 * shows the junk found, and a tap runs the scan down to its end, the junk cleaned.
 */
@RunWith(RobolectricTestRunner.class)
public class GarbageCleanFragmentTest {

    @Test(timeout = 120000)
    public void tappingTheCleanerCardStartsTheScan() {
        ServiceCallHelper.setModeOptionOn(false);
        List<Activity> started = AppStarter.startFromLauncher();
        MainFragmentActivity main = (MainFragmentActivity) started.get(started.size() - 1);
        View card = main.findViewById(R.id.card_layout);
        TextView size = main.findViewById(R.id.size_text);
        assertTrue(card.isShown());

        // the scan engine's progress is shown as junk found
        assertTrue(size.getText().toString(), size.getText().toString().endsWith(main.getString(R.string.res_0x7f11006e, "")));

        card.performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // the scan runs down to its end, the action hidden: the junk is cleaned
        assertEquals(View.GONE, main.findViewById(R.id.action_button).getVisibility());
        assertTrue(size.getText().toString(), size.getText().toString().endsWith(main.getString(R.string.res_0x7f11006b, "")));
    }

    /** In scene 1 with the mode flag on (the flag onResume picks the header icon by), the toggle flips that scene's option. */
    @Test(timeout = 120000)
    public void theHeaderToggleFlipsTheSceneOption() {
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "service_flag_offset", true);
        RensaFenApplication.applyScene(1);
        List<Activity> started = AppStarter.startFromLauncher();
        MainFragmentActivity main = (MainFragmentActivity) started.get(started.size() - 1);
        assertTrue(ServiceCallHelper.isModeOptionOn());

        main.findViewById(R.id.back_icon).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(ServiceCallHelper.isModeOptionOn());
        assertTrue(ServiceCallHelper.isDefaultOptionOn());
    }

    /** The file list below the card lists the receive folder's files, those come in since it was last shown too, not the engine's hidden ".temp" folder. */
    @Test(timeout = 120000)
    public void theFileListLeavesOutHiddenEntries() throws Exception {
        ServiceCallHelper.setModeOptionOn(false);
        List<Activity> started = AppStarter.startFromLauncher();
        MainFragmentActivity main = (MainFragmentActivity) started.get(started.size() - 1);
        // a reception while the app runs, then back to the home page from the History tab
        File kept = new File(StoragePaths.dirPath, "contract.pdf");
        assertTrue(new File(StoragePaths.dirPath, ".temp").mkdirs());
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        TabLayout tabs = main.findViewById(R.id.tablayout_child);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        AllFileFragment list = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                list = child instanceof AllFileFragment ? (AllFileFragment) child : list;
            }
        }
        assertEquals(Collections.singletonList(kept), list.getFiles());
    }
}
