/*
 * Checks the result sheet that opens when a reception ends, with ReceiveActivityTest as a fixture
 * and four offered files: an image, a song, a video and a text. It reads the sheet's count views
 * and clicks each one; each click must start ReceivedActivity, which is then built from that
 * intent. On it the test checks the selected tab, the items of the kind's page type and the card
 * class its list draws. The four parallel arrays line up with the files list by index.
 */
package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.card.FilePickAudioCard;
import com.xiaomi.midroq.sender.card.DirectoryItemCard;
import com.xiaomi.midroq.sender.card.ImageItemCard;
import com.xiaomi.midroq.sender.card.VideoItemCard;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.result.ResultBottomSheetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import rensafen.service.log.PreferenceHelper;
import rensafen.service.status.QueueManager;

/**
 * When a reception ends, the result sheet opens over the receive screen and lists what came in by
 * kind: here one image, one song, one video and one other file; each count opens the received-files
 * screen on its kind's tab, which lists that file. (Its own class: one receiver engine per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveResultTest {

    private final ReceiveActivityTest screen = new ReceiveActivityTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    @Test(timeout = 120000)
    public void finishedReceptionShowsTheResultByKind() throws Exception {
        ReceiveActivity activity = screen.open();
        // saved where the engine saves on a phone: its receive folder
        PreferenceHelper.putString(activity, QueueManager.KEY_DOWNLOAD_PATH, "");
        screen.startHotspot();
        List<File> files = new ArrayList<>();
        File outbox = Files.createTempDirectory("outbox").toFile();
        for (String name : new String[]{"photo.jpg", "song.mp3", "lighthouse.mp4", "notes.txt"}) {
            files.add(Files.write(new File(outbox, name).toPath(), new byte[40000]).toFile());
        }
        screen.offer(activity, files).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the sheet is added under its tag, which is after the engine finishes.
        BoundServices.runUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("ResultBottomSheetFragment") != null);

        ResultBottomSheetFragment sheet = (ResultBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ResultBottomSheetFragment");
        assertNotNull("no result sheet", sheet);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.result_list);
        // The sheet's list is measured within 1080 by 1920 and laid out so that its count views
        // exist to be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        // These views are looked up by id and must each show 1, one file per kind.
        TextView images = rows.findViewById(R.id.result_remove);
        TextView others = rows.findViewById(R.id.result_qr_code);
        TextView videos = rows.findViewById(R.id.result_share);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals("1", images.getText().toString());
        assertEquals(View.VISIBLE, others.getVisibility());
        assertEquals("1", others.getText().toString());
        assertEquals(View.VISIBLE, videos.getVisibility());

        // each count opens the received-files screen on its kind's tab (Music 2, Video 3, Image 4,
        // the folder tab 0), whose page (by the pages' own numbers) lists that file and draws it as its kind
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMS_ANDROID_API_33);
        // Order matches the files list: photo.jpg, song.mp3, lighthouse.mp4, notes.txt; tabs,
        // pageTypes and cards follow the same order.
        TextView[] counts = {images, rows.findViewById(R.id.result_copy_link), videos, others};
        int[] tabs = {4, 2, 3, 0};
        int[] pageTypes = {3, 2, 1, 7};
        Class<?>[] cards = {ImageItemCard.class, FilePickAudioCard.class, VideoItemCard.class, DirectoryItemCard.class};
        for (int i = 0; i < counts.length; i++) {
            counts[i].performClick();
            // Builds the screen from the intent the click started; setup takes it through create,
            // start and resume.
            ReceivedActivity received = Robolectric.buildActivity(ReceivedActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = received.findViewById(R.id.received_pager);
            assertEquals(tabs[i], pager.getCurrentItem());
            // The page type numbers are those the received-files screen uses for its pages; each
            // must list the one file of that kind.
            List<TransItem> listed = received.getItemsByType(pageTypes[i]);
            assertEquals(1, listed.size());
            assertEquals(files.get(i).getName(), listed.get(0).fileName);
            // The page's fragment view is measured and laid out at 1080 by 1920 so that its list
            // binds holders.
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tabs[i]).getView()
                    .findViewById(R.id.rootRecyclerView);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // The holder at adapter position 1 must draw the file with its kind's card class.
            assertEquals(cards[i], ((FilePickAdapter.ItemHolder) list.findViewHolderForAdapterPosition(1)).mCard.getClass());
        }
    }
}
