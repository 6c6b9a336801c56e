package com.xiaomi.midroq.send.newhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;
import com.xiaomi.midroq.fragment.HistoryTabsFragment;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The History tab's received side lists the files of the engine's receive folder newest first. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedHistoryTabTest {

    @Test(timeout = 120000)
    public void receivedFilesAreListedNewestFirst() throws Exception {
        // the engine's receive folder
        File folder = new File(StoragePaths.getChannelName(RuntimeEnvironment.getApplication()));
        folder.mkdirs();
        long now = System.currentTimeMillis();
        String[] names = {"c.jpg", "a.jpg", "e.jpg", "b.jpg", "d.jpg"};
        int[] hoursOld = {3, 5, 1, 4, 2};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), new byte[100]);
            file.setLastModified(now - hoursOld[i] * 3600_000L);
        }

        List<Activity> started = AppStarter.startFromLauncher();
        FragmentActivity main = (FragmentActivity) started.get(started.size() - 1);
        ((TabLayout) main.findViewById(R.id.tablayout_child)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        DownloadHistoryFragment received = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryTabsFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DownloadHistoryFragment) {
                        received = (DownloadHistoryFragment) child;
                    }
                }
            }
        }
        assertNotNull(received);

        List<String> shown = new ArrayList<>();
        for (TransItemsSubHistoryEntity day : received.getItems()) {
            for (TransItem item : day.getTransItems()) {
                shown.add(item.fileName);
            }
        }
        assertEquals(List.of("e.jpg", "d.jpg", "c.jpg", "b.jpg", "a.jpg"), shown);
    }
}
