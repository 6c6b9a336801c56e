/*
 * Drives the search screen against a fake media store of two songs and one video. Each test types
 * a query into the search field, then reads the section adapter and the visibility of views that
 * follow it. The helpers register the provider and grant permissions before the activity starts,
 * and each query is followed by repeated looper drains so the results land before the asserts. The
 * pick tests add a found song to the shared pick selection and check the buttons and dialog that
 * react to it.
 */
package com.xiaomi.midroq.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.fragment.TransferListFragment;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search screen finds the loaded items whose names hold the typed text and lists them by
 * section; a text nothing matches leaves the list empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** MediaStore as a device holds it: two songs and a video (videos are listed before music). */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers every media query with the same columns; only the audio and video URIs get rows,
         * and any other URI gets an empty cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Audio.AudioColumns.ARTIST});
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                // Both songs share size and date; only "Summer Song" holds the query text, so the
                // music section ends up with one row.
                c.addRow(new Object[]{1, "/sdcard/Music/Summer Song.mp3", "Summer Song.mp3", 300, 1_700_000_000L, "Band"});
                c.addRow(new Object[]{2, "/sdcard/Music/Winter.mp3", "Winter.mp3", 300, 1_700_000_000L, "Band"});
            } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                c.addRow(new Object[]{3, "/sdcard/DCIM/summer trip.mp4", "summer trip.mp4", 900, 1_700_000_000L, null});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Sets the search text, then waits and returns whatever adapter the result list holds at that
     * point.
     */
    private static SearchSectionAdapter type(SearchActivity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(text);
        RecyclerView list = activity.findViewById(0x7f0a0368);
        // Runs 100 rounds of draining the main looper with a 20 ms sleep in each, about 2 s in
        // all, so results posted back to the main thread are applied before the adapter is read.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (SearchSectionAdapter) list.getAdapter();
    }

    private static SearchActivity start() {
        // Registered under the MediaStore authority, the fixture answers the app's media queries
        // in place of the platform's.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The user has granted what the app asks for at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.RUNTIME_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        // setup() runs the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test(timeout = 60000)
    public void matchesAreListedBySectionAndNoMatchLeavesTheListEmpty() throws Exception {
        SearchActivity activity = start();

        SearchSectionAdapter adapter = type(activity, "summer");
        assertEquals(2, adapter.getNumberOfSections());
        // Matching ignores case: "summer" finds both "summer trip.mp4" and "Summer Song.mp3", and
        // the video section comes first.
        assertEquals("summer trip.mp4", adapter.mSection.get(0).getSonItems().get(0).fileName);
        assertEquals("Summer Song.mp3", adapter.mSection.get(1).getSonItems().get(0).fileName);
        // Winter.mp3 does not match, so the music section holds one item.
        assertEquals(1, adapter.getNumberOfItemsInSection(1));
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0a023b).getVisibility());

        // With matches present, the view asserted here is hidden; it is the one that turns visible
        // when nothing matches below.
        assertEquals(View.GONE, activity.findViewById(0x7f0a0381).getVisibility());

        adapter = type(activity, "autumn");
        assertEquals(0, adapter.getNumberOfSections());
        // the empty state shows
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0a0381).getVisibility());
    }

    /** The picked count opens the selected items: each picked file as a row, their total; close drops the pick. */
    @Test(timeout = 60000)
    public void theCountOpensThePickedItemsAndCloseDropsThem() throws Exception {
        SearchActivity activity = start();
        SearchSectionAdapter adapter = type(activity, "summer");
        TransItem song = adapter.mSection.get(1).getSonItems().get(0);
        // The pick selection is a process-wide singleton, so this pick reaches the screen without
        // going through its list.
        PickDataCenter.getInstance().add(song);

        activity.findViewById(0x7f0a049b).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TransferListFragment dialog = null;
        // Scans every attached fragment; if several were dialogs of that type, the last one would
        // be kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransferListFragment) dialog = (TransferListFragment) f;
        }
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only during layout, so it is measured at 1080 wide
        // and up to 1920 tall and laid out before getChildAt(0) is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Summer Song.mp3", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        TextView summary = dialog.getDialog().findViewById(R.id.tv_summary);
        // 300 is the picked song's size in the fixture; the summary text doubles as the failure
        // message.
        assertTrue(summary.getText().toString(), summary.getText().toString().contains("300"));

        dialog.getDialog().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog empties the shared selection, so this test leaves no pick behind.
        assertEquals(0, PickDataCenter.getInstance().getPickedItemList().size());
    }

    /** The count and share buttons work only while something is picked. */
    @Test(timeout = 60000)
    public void pickingAnItemEnablesTheCountAndShare() throws Exception {
        SearchActivity activity = start();
        SearchSectionAdapter adapter = type(activity, "summer");
        // With nothing picked yet, both views asserted here start disabled.
        assertFalse(activity.findViewById(0x7f0a049b).isEnabled());
        assertFalse(activity.findViewById(0x7f0a04dc).isEnabled());

        PickDataCenter.getInstance().add(adapter.mSection.get(1).getSonItems().get(0));
        // Draining the looper lets the screen react to the selection change before the enabled
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(0x7f0a049b).isEnabled());
        assertTrue(activity.findViewById(0x7f0a04dc).isEnabled());
        // The selection is shared across tests, so it is emptied before the next one runs.
        PickDataCenter.getInstance().clear();
    }
}
