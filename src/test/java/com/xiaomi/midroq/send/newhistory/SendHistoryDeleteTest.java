/*
 * Checks that the options popup of a sent-history row closes on its first option and, on its
 * delete option, removes the entry from both the adapter and the history database. The entry is
 * stored with SendHistoryFragmentTest.entry, and the fragment is opened with
 * SendHistoryFragmentTest.open, which waits for the list to fill. The list is laid out before the
 * row container is looked up, and idle() lets the main looper run the popup's and the database's
 * follow-up work.
 */
package com.xiaomi.midroq.send.newhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sent-history list: an entry's options popup deletes the entry from the list and the history database. */
@RunWith(RobolectricTestRunner.class)
public class SendHistoryDeleteTest {

    /**
     * The listed file must exist on storage, so it is created in a per-test temporary folder.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Gives background work a short head start, then runs whatever has been posted to the main
     * looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test(timeout = 60000)
    public void popupDeletesTheEntry() throws Exception {
        String a = tmp.newFile("a.jpg").getAbsolutePath();
        // A single file whose state is 3, the state the list shows as finished.
        TransferHistoryDatabase.getInstance().getTransferDao().insert(SendHistoryFragmentTest.entry("sent",
                TransItem.MessageType.SENDED.ordinal(), "[{\"fileName\":\"a.jpg\",\"filePath\":\"" + a + "\",\"fileSize\":3,\"state\":3}]"));
        SendHistoryFragment fragment = SendHistoryFragmentTest.open();
        RecyclerView list = fragment.getRecyclerView();
        // The list gets an exact 1080x1920 size so that the entry row is bound and findViewById
        // can reach its container.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the entry row's container opens the options popup; its first option only closes it
        list.findViewById(R.id.history_entry_container).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.res_0x7f0a012f).performClick();
        idle();
        assertTrue(!popup.isShowing());
        // The entry is still in the database after the first option.
        assertEquals(1, TransferHistoryDatabase.getInstance().getTransferDao().getAll().size());

        // its delete option removes the entry
        list.findViewById(R.id.history_entry_container).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.res_0x7f0a0130).performClick();
        // Polls up to 100 rounds until the database is empty, then checks that the popup closed
        // and the adapter emptied too.
        for (int i = 0; i < 100 && !TransferHistoryDatabase.getInstance().getTransferDao().getAll().isEmpty(); i++) {
            idle();
        }
        assertTrue(!popup.isShowing());
        assertTrue(fragment.getAdapter().getItems().isEmpty());
        assertEquals(0, TransferHistoryDatabase.getInstance().getTransferDao().getAll().size());
    }
}
