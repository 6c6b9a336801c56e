package com.xiaomi.midroq.received;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.view.DirNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The received-files screen: its folder tab lists what was received, a folder opens in place, the
 * edit mode selects everything in the tab (the selection cache finds the selected folders' files)
 * and deletes it after the confirm dialog, and the emptied tab shows its empty state; a kind tab's
 * select-all and delete take its own files only.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedActivityTest {

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test(timeout = 60000)
    public void listsOpensSelectsAndDeletesReceivedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.PERMS_ANDROID_API_33);
        // what the engine saved into its receive folder
        File root = new File(StoragePaths.getChannelName(app));
        File trip = new File(root, "Trip");
        assertTrue(trip.mkdirs() || trip.isDirectory());
        Files.write(new File(trip, "plan.pdf").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(trip, "tickets.txt").toPath(), new byte[]{4, 5});
        Files.write(new File(root, "notes.txt").toPath(), new byte[]{6});
        File photo = Files.write(new File(root, "photo.jpg").toPath(), new byte[]{7}).toFile();
        File clip = Files.write(new File(root, "clip.mp4").toPath(), new byte[]{8}).toFile();

        ReceivedActivity activity = Robolectric.buildActivity(ReceivedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.xiaomi.midroq.view.ViewPager pager = activity.findViewById(R.id.received_pager);
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        // the folder tab lists the received folder and file under their day
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivedFragment).findFirst().get();
        View pageView = page.getView();
        layout(pageView);
        RecyclerView rootList = pageView.findViewById(R.id.rootRecyclerView);
        assertEquals(2, activity.getItemsByType(7).size());
        assertEquals(3, rootList.getAdapter().getItemCount());
        assertEquals(View.GONE, pageView.findViewById(R.id.no_file).getVisibility());

        // tapping the folder opens it in place
        layout(rootList);
        assertEquals(trip.getPath(), activity.getItemsByType(7).get(0).filePath);
        RecyclerView.ViewHolder folder = rootList.findViewHolderForAdapterPosition(1);
        folder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DirNavigationView folderView = pageView.findViewById(R.id.dir_navigation_view);
        assertEquals(View.VISIBLE, folderView.getVisibility());
        assertEquals(View.GONE, rootList.getVisibility());
        assertEquals(2, folderView.getTransItems().size());

        // back leaves the folder; the edit mode selects the whole tab and deletes it once confirmed
        activity.onBackPressed();
        assertEquals(View.VISIBLE, rootList.getVisibility());
        activity.enterEditMode();
        assertTrue(activity.isMoreActionShown());
        List<String> found = new ArrayList<>();
        TransItemCache.getInstance().addItem(new TransItemCache.TransItemCacheListener() {
            public void onItemsAdded(List<TransItem> items) {
            }

            public void onItemsChanged(String key, List<TransItem> items) {
                items.forEach(item -> found.add(key + ":" + item.fileName));
            }

            public void onItemsRemoved(List<TransItem> items) {
            }
        });
        assertTrue(activity.isAllSelected());
        idleUntil(() -> found.size() == 2);
        assertTrue(found.toString(), found.contains(trip.getPath() + ":plan.pdf") && found.contains(trip.getPath() + ":tickets.txt"));
        activity.onPrimaryClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        idleUntil(() -> !trip.exists() && !new File(root, "notes.txt").exists());
        assertFalse(trip.exists());
        assertFalse(new File(root, "notes.txt").exists());
        assertFalse(activity.inEditMode());

        // the emptied tab shows its empty state
        idleUntil(() -> pageView.findViewById(R.id.no_file).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pageView.findViewById(R.id.no_file).getVisibility());

        // a kind tab's select-all and delete take that tab's files only: the Video tab's clip goes
        assertTrue(photo.exists() && clip.exists());
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.enterEditMode();
        assertTrue(activity.isAllSelected());
        activity.onPrimaryClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        idleUntil(() -> !clip.exists());
        assertFalse(clip.exists());
        assertTrue(photo.exists());
    }
}
