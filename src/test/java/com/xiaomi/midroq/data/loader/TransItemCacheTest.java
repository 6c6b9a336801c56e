/*
 * Drives TransItemCache, ImageByPackageLoader and TransItemBuffer against
 * TransItemLoadManagerTest.MediaProvider, the two photos under /sdcard/DCIM and one song under
 * /sdcard/Music. Each test sets a listener, starts the load, and then idles the main looper for at
 * most 200 rounds of 20 ms until the listener has recorded what it waits for. Listeners filter
 * what they keep, so earlier or empty deliveries are skipped and only the expected one is
 * asserted. One test first writes a stored pick through TransferHistoryDatabase, so the cache
 * begins from that stored row.
 */
package com.xiaomi.midroq.data.loader;

import android.os.Looper;
import android.provider.MediaStore;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManagerTest;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransItemCacheTest {

    /** The recent-files list of the send screen: the device's recent items, one group per folder. */
    @Test
    @SuppressWarnings("unchecked")
    public void recentItemsComeGroupedByFolder() throws Exception {
        // Each test registers the provider itself, so it does not rely on the order the tests run
        // in.
        Robolectric.setupContentProvider(TransItemLoadManagerTest.MediaProvider.class, MediaStore.AUTHORITY);
        TransItemCache cache = new TransItemCache(RuntimeEnvironment.getApplication());
        AtomicReference<TreeMap<String, List<TransItem>>> result = new AtomicReference<>();
        cache.setListener(value -> {
            // The listener hands over an untyped value, hence the unchecked cast the annotation
            // suppresses.
            TreeMap<String, List<TransItem>> groups = (TreeMap<String, List<TransItem>>) value;
            // Null or empty deliveries are skipped so that only a filled grouping ends the wait.
            if (groups != null && !groups.isEmpty()) {
                result.set(groups);
            }
        });
        // The cache starts loading only on this call.
        cache.execute2();
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TreeMap<String, List<TransItem>> groups = result.get();
        assertNotNull(groups);
        // Both photos share the parent /sdcard/DCIM, so that group holds 2, and the song forms the
        // /sdcard/Music group.
        assertEquals(2, groups.get("/sdcard/DCIM").size());
        assertEquals("s.mp3", groups.get("/sdcard/Music").get(0).fileName);
    }

    /** The image tab's folders, loaded twice: the second load holds each folder's images once. */
    @Test
    public void imageFoldersLoadAgainWhole() throws Exception {
        Robolectric.setupContentProvider(TransItemLoadManagerTest.MediaProvider.class, MediaStore.AUTHORITY);
        ImageByPackageLoader loader = new ImageByPackageLoader(RuntimeEnvironment.getApplication());
        // This list is thread-safe, so callbacks can add to it while the test thread reads its
        // size.
        List<String> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        loader.setOnGetResultListener(groups -> {
            // Each delivery is reduced to a sorted folder→count string, so two loads compare by
            // text.
            TreeMap<String, Integer> sizes = new TreeMap<>();
            groups.forEach((folder, items) -> sizes.put(folder, items.size()));
            results.add(sizes.toString());
        });
        for (int load = 1; load <= 2; load++) {
            loader.start();
            // Waiting for results.size() to reach load makes each pass wait for its own callback
            // before starting again.
            for (int i = 0; i < 200 && results.size() < load; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        assertEquals(2, results.size());
        // The first load finds both photos in one folder, and the second must match it, not double
        // it to 4.
        assertEquals("{/sdcard/DCIM=2}", results.get(0));
        assertEquals(results.get(0), results.get(1));
    }

    /** A recent item stored by an earlier visit, from the folder the device's list starts with: that folder still lists its items. */
    @Test
    @SuppressWarnings("unchecked")
    public void aStoredItemFromTheFirstFolderKeepsThatFolderListed() throws Exception {
        Robolectric.setupContentProvider(TransItemLoadManagerTest.MediaProvider.class, MediaStore.AUTHORITY);
        // The stored path sits in /sdcard/DCIM, the folder the device's photos share.
        TransItemsPickFileEntity stored = new TransItemsPickFileEntity("{\"filePath\":\"/sdcard/DCIM/c.jpg\",\"fileName\":\"c.jpg\"}");
        // Type 12 is the row group the cache reads its stored recent items from here.
        stored.setType(12);
        // Rows of type 12 from an earlier run are cleared first, so c.jpg is the only stored item.
        TransferHistoryDatabase.getInstance().getHistoryDao().deleteByType(12);
        TransferHistoryDatabase.getInstance().getHistoryDao().insert(stored);
        TransItemCache cache = new TransItemCache(RuntimeEnvironment.getApplication());
        AtomicReference<TreeMap<String, List<TransItem>>> result = new AtomicReference<>();
        cache.setListener(value -> {
            TreeMap<String, List<TransItem>> groups = (TreeMap<String, List<TransItem>>) value;
            // the stored item comes first, then the device's recent items take its place
            if (groups != null && groups.containsKey("/sdcard/Music") && groups.values().stream()
                    .flatMap(List::stream).noneMatch(item -> "c.jpg".equals(item.fileName))) {
                result.set(groups);
            }
        });
        cache.execute2();
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        assertNotNull(result.get().get("/sdcard/DCIM"));
        // After the device's list replaces the stored item, DCIM still has its two photos and not
        // zero.
        assertEquals(2, result.get().get("/sdcard/DCIM").size());
    }

    /** The audio list of the send screen: stored picks first (none here), then the device's songs. */
    @Test
    @SuppressWarnings("unchecked")
    public void audioListHoldsTheDevicesSongs() throws Exception {
        Robolectric.setupContentProvider(TransItemLoadManagerTest.MediaProvider.class, MediaStore.AUTHORITY);
        // TransItemBuffer is the audio list's loader; it runs through the same execute2 and
        // listener calls as the cache.
        TransItemBuffer buffer = new TransItemBuffer(RuntimeEnvironment.getApplication());
        AtomicReference<List<TransItem>> result = new AtomicReference<>();
        buffer.setListener(value -> {
            List<TransItem> items = (List<TransItem>) value;
            if (items != null && !items.isEmpty()) {
                // A copy is taken so that later changes to the delivered list do not change what
                // is asserted.
                result.set(new java.util.ArrayList<>(items));
            }
        });
        buffer.execute2();
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        // There are no stored picks, so the one song is the whole list and carries its artist
        // Band.
        assertEquals(1, result.get().size());
        assertEquals("Band", result.get().get(0).artist);
    }
}
