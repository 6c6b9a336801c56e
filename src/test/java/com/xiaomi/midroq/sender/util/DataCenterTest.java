/*
 * Exercises the generic pick store with strings and a recording observer: single and batch adds
 * and removes, duplicates, the pick-order list, clear, and an observer that unregisters itself
 * while it is being notified.
 */
package com.xiaomi.midroq.sender.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the pick selection store that the pick screens count on: one callback per batch,
 * the pick order kept in step with the set, and observers that may leave during a callback.
 */
public class DataCenterTest {

    /**
     * Keeps each list handed to the add and remove callbacks, one entry for each callback, and
     * counts clears.
     */
    private static class Recorder implements DataCenter.DataObserver<String> {
        final List<List<String>> added = new ArrayList<>();
        final List<List<String>> removed = new ArrayList<>();
        int cleared;

        @Override
        public void onDataAdded(List<String> newDatas) {
            added.add(newDatas);
        }

        @Override
        public void onDataRemoved(List<String> oldDatas) {
            removed.add(oldDatas);
        }

        @Override
        public void onDataCleared() {
            cleared++;
        }
    }

    @Test
    public void batchesNotifyOnceAndKeepThePickOrderInStep() {
        DataCenter<String> picks = new DataCenter<>();
        Recorder recorder = new Recorder();
        picks.register(recorder);

        assertTrue(picks.add("a"));
        assertFalse(picks.add("a"));
        // The batch returns true because b and c are new, and its single callback gets the list as
        // passed, a included.
        assertTrue(picks.add(Arrays.asList("b", "a", "c")));
        // Every item is already picked, so the call returns false and makes no callback; four adds
        // therefore leave two recorded batches.
        assertFalse(picks.add(Arrays.asList("b", "c")));
        assertEquals(2, recorder.added.size());
        assertEquals(Arrays.asList("b", "a", "c"), recorder.added.get(1));
        assertEquals(3, picks.size());

        // Returns true because a was picked even though x never was; the pick order then keeps b
        // before c.
        assertTrue(picks.remove(Arrays.asList("a", "x")));
        assertEquals(Arrays.asList("b", "c"), picks.getPickedItemList());
        assertFalse(picks.remove("x"));
        assertEquals(1, recorder.removed.size());

        picks.clear();
        assertTrue(picks.isEmpty());
        assertTrue(picks.getPickedItemList().isEmpty());
        assertEquals(1, recorder.cleared);
    }

    @Test
    public void anObserverLeavingInItsCallbackSkipsNoOther() {
        final DataCenter<String> picks = new DataCenter<>();
        Recorder stays = new Recorder();
        picks.register(stays);
        // This observer unregisters itself in its first add callback and records nothing, since it
        // overrides onDataAdded.
        picks.register(new Recorder() {
            @Override
            public void onDataAdded(List<String> newDatas) {
                picks.unregister(this);
            }
        });

        picks.add("a");
        picks.add("b");

        // Both adds reach the observer that stays, although the other observer left during the
        // first notification.
        assertEquals(2, stays.added.size());
        assertEquals(1, picks.getObservers().size());
    }
}
