/*
 * Checks the sent-history list: what is shown, how an entry's rows are drawn, and how a reused
 * group card rebinds. The entry() and open() helpers are also used by the other tests in this
 * package. entry() builds a history row whose device name is "Phone " plus the uid. open()
 * attaches the fragment to a bare activity and waits for the adapter to fill. Each entry's content
 * is a JSON array of files, and every path points to a real temporary file.
 */
package com.xiaomi.midroq.send.newhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.card.SubItemsCard;
import com.xiaomi.midroq.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** History: the sent-history list shows the sent entries of the history database, finished files only. */
@RunWith(RobolectricTestRunner.class)
public class SendHistoryFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The device id is "dev-" plus the uid and the name is "Phone " plus the uid, so uid "sent"
     * shows as "Phone sent". The transfer time is the current time.
     */
    static TransItemsHistoryEntity entry(String uid, int msgType, String content) {
        TransItemsHistoryEntity e = new TransItemsHistoryEntity(uid, "dev-" + uid, msgType, "Phone " + uid);
        e.setContent(content);
        e.setTransferTime(System.currentTimeMillis());
        return e;
    }

    static SendHistoryFragment open() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SendHistoryFragment fragment = SendHistoryFragment.Companion.newInstance("history");
        // commitNow attaches the fragment at once, so its adapter exists when polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Polls up to 100 times, 20 ms apart. If the list is still empty after about two seconds,
        // the fragment is returned anyway.
        for (int i = 0; i < 100 && fragment.getAdapter().getItems().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    @Test(timeout = 60000)
    public void sentEntriesAreListedWithTheirFinishedFiles() throws Exception {
        // a listed file must still be on storage
        String a = tmp.newFile("a.jpg").getAbsolutePath();
        String b = tmp.newFile("b.jpg").getAbsolutePath();
        // Two file records that differ only in state: 3 is kept by the list and 4 is dropped, as
        // the assertions below show.
        String done = "{\"fileName\":\"a.jpg\",\"filePath\":\"" + a + "\",\"fileSize\":3,\"state\":3}";
        String failed = "{\"fileName\":\"b.jpg\",\"filePath\":\"" + b + "\",\"fileSize\":3,\"state\":4}";
        // Three entries: a sent one with one kept and one dropped file, a received one, and a sent
        // one with only a dropped file. Only the first is expected to appear, holding just a.jpg.
        TransferHistoryDatabase.getInstance().getTransferDao().insert(
                entry("sent", TransItem.MessageType.SENDED.ordinal(), "[" + done + "," + failed + "]"));
        TransferHistoryDatabase.getInstance().getTransferDao().insert(
                entry("received", TransItem.MessageType.RECEIVED.ordinal(), "[" + done + "]"));
        TransferHistoryDatabase.getInstance().getTransferDao().insert(
                entry("allFailed", TransItem.MessageType.SENDED.ordinal(), "[" + failed + "]"));

        SendHistoryFragment fragment = open();
        assertEquals(1, fragment.getAdapter().getItems().size());
        TransItemsHistoryEntity shown = fragment.getAdapter().getItems().get(0);
        assertEquals("sent", shown.getUid());
        assertEquals(1, shown.getOriginData().size());
        assertEquals("a.jpg", shown.getOriginData().get(0).fileName);
    }

    @Test(timeout = 60000)
    public void aSentEntryShowsItsFilesByKind() throws Exception {
        String photo = tmp.newFile("a.jpg").getAbsolutePath();
        String notes = tmp.newFile("notes.txt").getAbsolutePath();
        TransferHistoryDatabase.getInstance().getTransferDao().insert(entry("sent", TransItem.MessageType.SENDED.ordinal(),
                "[{\"fileName\":\"a.jpg\",\"filePath\":\"" + photo + "\",\"fileSize\":3,\"state\":3},"
                + "{\"fileName\":\"notes.txt\",\"filePath\":\"" + notes + "\",\"fileSize\":2048,\"state\":3}]"));

        // the entry's row, then each kind's row with its files' total size, the pictures' grid, the files
        SendHistoryFragment fragment = open();
        // Row texts after laying the list out at 1080x4000, so every row here becomes a child
        // view.
        List<String> rows = ReceivedHistoryTabTest.rows(fragment.getRecyclerView());
        assertTrue(rows.get(0), rows.get(0).startsWith("Sent to Phone sent"));
        // Row 2 is the pictures group with its files' total size, 3 bytes. Row 5 is the text file
        // with its own size; rows 1, 3 and 4 are not checked.
        assertEquals("Pictures " + FileUtils.formatFileSize(3), rows.get(2));
        assertEquals("notes.txt " + FileUtils.formatFileSize(2048), rows.get(5));

        // a tap on a file shares it through the app's FileProvider
        fragment.getRecyclerView().getChildAt(5).performClick();
        // Sharing goes through a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.xiaomi.midroq.fileProvider", uri.getScheme() + "://" + uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/notes.txt"));
    }

    @Test(timeout = 60000)
    public void aReusedGroupCardDropsTheFilesOfItsLastGroup() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SubItemsCard card = new SubItemsCard(host);
        // The card's view is the grid itself, so its child count is the number of files drawn.
        RecyclerView grid = (RecyclerView) card.createView(new FrameLayout(host));
        List<TransItem> files = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            TransItem file = new TransItem();
            file.fileName = name;
            file.filePath = tmp.newFile(name).getAbsolutePath();
            files.add(file);
        }
        card.bind(TransItemWithList.getTransItem(1, files), false, false);
        // A layout pass is needed before the grid has child views to count.
        layOut(grid);
        assertEquals(2, grid.getChildCount());

        // the same card shows a group with no files left
        card.bind(TransItemWithList.getTransItem(1, new ArrayList<>()), false, false);
        layOut(grid);
        assertEquals(0, grid.getChildCount());
    }

    /**
     * The width is fixed at 1080 and the height is capped at 2000, then the view is laid out at
     * the height it measured.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
