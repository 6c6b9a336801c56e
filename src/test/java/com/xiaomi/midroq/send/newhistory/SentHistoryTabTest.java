/*
 * Runs a real send of one 5000-byte file between the two ends of TwoEnds and waits until the
 * sender reports it finished. It then starts the app from the launcher and opens the History tab
 * (index 1) of the main screen. On that tab it switches to the sent side (the second history tab)
 * and polls until the SendHistoryFragment has items. The check is that the finished send appears
 * once, under the receiver's device name and with its file name. The ends are destroyed after each
 * test.
 */
package com.xiaomi.midroq.send.newhistory;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.fragment.HistoryTabsFragment;
import com.xiaomi.midroq.testing.TwoEnds;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A finished send is stored and listed on the main screen's History tab, sent side. */
@RunWith(RobolectricTestRunner.class)
public class SentHistoryTabTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets fresh ends.
     */
    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void finishedSendIsListedOnTheHistoryTab() throws Exception {
        File file = new File(Files.createTempDirectory("outbox").toFile(), "photo.jpg");
        Files.write(file.toPath(), new byte[5000]);
        // The file is opened for sending before the ends connect, and the sender is then polled
        // until it reports finished.
        ends.open(file);
        ends.connect();
        idleUntil(() -> ends.sender.isFinished());

        List<Activity> started = AppStarter.startFromLauncher();
        // The last activity started from the launcher is the main screen.
        Activity main = started.get(started.size() - 1);
        ((TabLayout) main.findViewById(R.id.tablayout_child)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        HistoryTabsFragment history = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryTabsFragment) {
                history = (HistoryTabsFragment) f;
            }
        }
        // the Sent tab (the second of the history tabs)
        ViewGroup tabs = (ViewGroup) ((ViewGroup) history.getView().findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // A one-element array and an effectively final copy of history let the polling lambda find
        // the fragment and hand it back.
        SendHistoryFragment[] sent = new SendHistoryFragment[1];
        HistoryTabsFragment host = history;
        idleUntil(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof SendHistoryFragment) {
                    sent[0] = (SendHistoryFragment) f;
                }
            }
            // The wait ends only once the fragment exists and its list has loaded at least one
            // entry.
            return sent[0] != null && !sent[0].getAdapter().getItems().isEmpty();
        });

        List<TransItemsHistoryEntity> shown = sent[0].getAdapter().getItems();
        assertEquals(1, shown.size());
        assertEquals(ends.sender.getCurrentReceiver().getName(), shown.get(0).getDeviceName());
        assertEquals("photo.jpg", shown.get(0).getOriginData().get(0).fileName);
        // drawn under the receiver's own name (its files by kind: SendHistoryFragmentTest)
        List<String> rows = ReceivedHistoryTabTest.rows(sent[0].getRecyclerView());
        // The entry's first row begins with "Sent to ", the device name and a space.
        assertTrue(rows.get(0), rows.get(0).startsWith("Sent to " + ShareDeviceUtils.getDeviceName(main) + " "));
    }
}
