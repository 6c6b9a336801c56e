/*
 * Checks that received files open in outside viewers from the receive list. It reuses
 * ReceiveActivityTest as a fixture: open, startHotspot, then an offer of the two generated files,
 * accepted. row lays out the list and finds the text's run button or the first image tile; each
 * click must start an ACTION_VIEW intent, which assertSavedFile checks against the saved file.
 */
package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.testing.BoundServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Received files open from the receive list: the photo's tile and the text's run button each start
 * the viewer of their type on the saved file. (Its own class: one receiver engine per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOpenFileTest {

    /**
     * The fixture's fields (downloads, engine) are read here, so it must be the same instance that
     * ran open.
     */
    private final ReceiveActivityTest screen = new ReceiveActivityTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    /** Lays the list out and returns the row showing name, or the image grid's first tile. */
    static View row(ReceiveActivity activity, String name) {
        // The list gets an exact 1080 width and at most 4000 height and is laid out so that it
        // binds its rows; without layout it has no child views to search.
        RecyclerView list = activity.findViewById(R.id.receive_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Matches the row by its title text and returns its run button, the view whose click
            // opens the file.
            if (holder instanceof ReceiveAdapter.ItemViewHolder
                    && name.equals(((ReceiveAdapter.ItemViewHolder) holder).txtTitle.getText().toString())) {
                return ((ReceiveAdapter.ItemViewHolder) holder).mRunBtn;
            }
            // A null name asks for the image grid instead: the nested grid is laid out within 1000
            // by 1000 so that its first tile exists.
            if (holder instanceof ReceiveAdapter.GridItemViewHolder && name == null) {
                RecyclerView grid = ((ReceiveAdapter.GridItemViewHolder) holder).gridView;
                grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                grid.layout(0, 0, 1000, 1000);
                return grid.getChildAt(0);
            }
        }
        // Null when no bound row matches, which callers poll on until the list fills in.
        return null;
    }

    /** The viewer gets the saved file through the app's FileProvider (a file:// Uri throws on a phone), readable by its grant. */
    private void assertSavedFile(ReceiveActivity activity, String name, Intent view) throws Exception {
        // The Uri must be a content Uri from the app's own provider authority, carrying the read
        // grant.
        assertEquals("content", view.getData().getScheme());
        assertEquals(activity.getPackageName() + ".fileProvider", view.getData().getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading through the content resolver must give the same bytes as the saved file in the
        // downloads folder.
        assertArrayEquals(Files.readAllBytes(new File(screen.downloads, name).toPath()),
                activity.getContentResolver().openInputStream(view.getData()).readAllBytes());
    }

    @Test(timeout = 120000)
    public void receivedPhotoAndTextOpenInTheirViewers() throws Exception {
        ReceiveActivity activity = screen.open();
        screen.startHotspot();
        List<File> files = new ArrayList<>();
        screen.offer(activity, files).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoundServices.runUntil(() -> activity.getReceiverService().isFinished());
        // Waits until the text's row is bound and its run button shows, since the list can fill in
        // after the engine finishes.
        BoundServices.runUntil(() -> row(activity, "notes.txt") != null
                && row(activity, "notes.txt").getVisibility() == View.VISIBLE);

        TextView run = (TextView) row(activity, "notes.txt");
        assertEquals(activity.getString(R.string.apk_open), run.getText().toString());
        run.performClick();
        // The click must have started exactly this activity; getNextStartedActivity returns null
        // if nothing was started.
        Intent text = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("the text did not open", text);
        assertEquals(Intent.ACTION_VIEW, text.getAction());
        assertSavedFile(activity, "notes.txt", text);
        assertEquals("text/plain", text.getType());

        // With only one image received, the grid's first tile is the photo.
        row(activity, null).performClick();
        Intent photo = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("the photo did not open", photo);
        assertEquals(Intent.ACTION_VIEW, photo.getAction());
        assertSavedFile(activity, "photo.jpg", photo);
        assertEquals("image/jpeg", photo.getType());
    }
}
