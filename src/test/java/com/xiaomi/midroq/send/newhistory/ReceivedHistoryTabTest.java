package com.xiaomi.midroq.send.newhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;
import com.xiaomi.midroq.fragment.HistoryTabsFragment;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The History tab's received side lists the files of the engine's receive folder newest first, those come in since it was last shown too. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedHistoryTabTest {

    @Test(timeout = 120000)
    public void receivedFilesAreListedNewestFirst() throws Exception {
        List<Activity> started = AppStarter.startFromLauncher();
        FragmentActivity main = (FragmentActivity) started.get(started.size() - 1);
        TabLayout tabs = main.findViewById(R.id.tablayout_child);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // files come into the engine's receive folder while the app runs
        File folder = new File(StoragePaths.getChannelName(RuntimeEnvironment.getApplication()));
        folder.mkdirs();
        // all on one day (today at one to five o'clock), so the list draws one day header whatever the hour of the run
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 6);
        today.set(Calendar.MINUTE, 0);
        long sixOClock = today.getTimeInMillis();
        String[] names = {"c.jpg", "a.jpg", "e.jpg", "b.jpg", "d.jpg"};
        int[] hoursOld = {3, 5, 1, 4, 2};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), new byte[100]);
            file.setLastModified(sixOClock - hoursOld[i] * 3600_000L);
        }

        // back to the History tab, which lists them
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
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

        // the day's files are drawn under its header (its date and the row below it); a tap on the header
        // closes the day, another opens it
        RecyclerView list = received.getRecyclerView();
        List<String> files = new ArrayList<>();
        for (String name : shown) {
            files.add(name + " " + FileUtils.formatFileSize(100));
        }
        assertEquals(files, fileRows(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of(), fileRows(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(files, fileRows(list));
    }

    private static List<String> fileRows(RecyclerView list) {
        List<String> rows = rows(list);
        return rows.subList(2, rows.size() - 1);
    }

    /** The texts the list draws, row by row, after a layout pass. */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(textsOf(list.getChildAt(i)));
        }
        return texts;
    }

    private static String textsOf(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(' ').append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString().trim();
    }
}
