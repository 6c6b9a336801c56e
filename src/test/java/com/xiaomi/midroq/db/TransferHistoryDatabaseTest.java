/*
 * Runs the two DAOs of TransferHistoryDatabase: the transfer history, with insert, listing,
 * lookup, delete, age-based pruning and clearing, and picked files grouped by an integer type.
 * Each test gets its DAO from the database singleton and checks the results right after each call.
 */
package com.xiaomi.midroq.db;

import com.xiaomi.midroq.db.dao.TransItemsHistoryDao;
import com.xiaomi.midroq.db.dao.TransItemsPickFileDao;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TransferHistoryDatabaseTest {

    /**
     * Builds a history row whose device id and name come from uid, with empty JSON content and the
     * given transfer time.
     */
    private static TransItemsHistoryEntity entry(String uid, int msgType, long time) {
        TransItemsHistoryEntity e = new TransItemsHistoryEntity(uid, "dev-" + uid, msgType, "Phone " + uid);
        e.setContent("[]");
        e.setTransferTime(time);
        return e;
    }

    @Test
    public void historyIsStoredListedNewestFirstAndDeleted() {
        TransItemsHistoryDao dao = TransferHistoryDatabase.getInstance().getTransferDao();
        dao.insert(entry("a", 0, 1000L));
        dao.insert(entry("b", 1, 3000L));
        dao.insert(entry("c", 0, 2000L));

        // Listing sorts by transfer time, newest first: b at 3000, then c at 2000, then a at 1000.
        List<TransItemsHistoryEntity> all = dao.getAll();
        assertEquals(3, all.size());
        assertEquals("b", all.get(0).getUid());
        assertEquals("c", all.get(1).getUid());
        assertEquals(1, all.get(0).getMsgType());
        assertEquals("Phone b", all.get(0).getDeviceName());

        dao.delete(all.get(0));
        // Deleting by entity removes the row the uid lookup would find, and the lookup then
        // returns null.
        assertNull(dao.getByUid("b"));
        assertEquals(2, dao.getAll().size());

        // entries past the kept period go, recent ones stay
        dao.insert(entry("d", 1, System.currentTimeMillis()));
        // Both a (1000) and c (2000) have timestamps of a few seconds after the epoch, so only d,
        // stamped now, survives the pruning.
        dao.deleteOldHistory();
        assertEquals(1, dao.getAll().size());
        assertEquals("d", dao.getAll().get(0).getUid());

        dao.clear();
        assertEquals(0, dao.getAll().size());
    }

    @Test
    public void pickedFilesAreKeptPerDirection() {
        // Rows are kept apart by the integer set with setType, here 1 and 2.
        TransItemsPickFileDao dao = TransferHistoryDatabase.getInstance().getHistoryDao();
        TransItemsPickFileEntity sent = new TransItemsPickFileEntity("/sdcard/a.jpg");
        sent.setType(1);
        TransItemsPickFileEntity received = new TransItemsPickFileEntity("/sdcard/b.mp3");
        received.setType(2);
        dao.insert(sent);
        dao.insert(received);

        List<TransItemsPickFileEntity> ones = dao.getByType(1);
        assertEquals(1, ones.size());
        assertEquals("/sdcard/a.jpg", ones.get(0).getContent());
        assertEquals(1, dao.countByType(2));

        // deleteByType returns the number of rows removed, one here, and leaves type 2 alone.
        assertEquals(1, dao.deleteByType(1));
        assertEquals(0, dao.countByType(1));
    }
}
