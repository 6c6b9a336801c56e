/*
 * Holds a list of items that can be read back in slices, and gathers items from a PageSource page
 * by page into one list. Every method with a body runs as a loop over a switch: each pass hashes
 * the current state string with ClassLookup.hashOf, XORs it with a constant for that method, and
 * runs the matching case, if any. A case does one step of work, reassigns state or returns.
 * collectAll does the fetching, asking the source for pageSize items at an offset advanced by
 * pageSize and appending each page to a fresh result list. page reads only the items field set by
 * the constructor, and collectFrom hands its source to collectAll through a forwarding wrapper.
 */
package com.xiaomi.midroq.sender.cache;

import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.xiaomi.midroq.video.cache.StringDecoder4;

import java.util.ArrayList;
import java.util.List;

import rensafen.service.download.impl.StringDecoder3;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

/**
 * Wraps one list given at construction, which page() reads slices of; the static collectAll builds
 * its own lists from a PageSource and never reads or writes that field.
 */
public class PagedList<T> {
    /**
     * Set only in the constructor and read by page(); the reference passed in is kept, so later
     * changes the caller makes to that list show through page().
     */
    private List<T> items;

    /**
     * Stores items when its case runs; whether state then changes depends on the sign of
     * WelcomeDecoder.getKey(), and the constructor returns only from the case reached when the
     * hash of state XOR 0x1ab323 equals 29291.
     */
    public PagedList(final List<T> items) {
        String state = "\u06e5\u06e1\u06df";
        while (true) {
            switch (0x1ab323 ^ ClassLookup.hashOf(state)) {
                case 2535:
                    state = "\u06e5\u06e1\u06df";
                    continue;
                case 3808:
                    this.items = items;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06df\u06e1";
                    }
                    continue;
                case 29291:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns a new list holding the pages fetched from pageSource, concatenated in fetch order.
     * If a fetch, an advance and another fetch run in turn with pageSize 20, the source is asked
     * for offsets 0 and then 20. Other cases test for a null page, an empty page and a page
     * shorter than pageSize, and pick the next state from those tests.
     */
    public static <T> List<T> collectAll(final int pageSize, final PageSource<T> pageSource) {
        String state = "\u06e5\u06e3\u06e7";
        // Most recent page returned by the source; it can be null, which one case tests before
        // choosing a state.
        List<T> list = null;
        int offset = 0;
        // Created in one case before any addAll; it is the list handed back when the method
        // returns.
        List<T> result = null;
        int nextOffset = 0;
        while (true) {
            switch (0x1aaaff ^ ClassLookup.hashOf(state)) {
                case 478:
                    // Asks the source for at most pageSize items starting at offset; the returned
                    // list becomes the current page for the size checks and appends.
                    list = pageSource.fetch(offset, pageSize);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e0\u06e5";
                    continue;
                case 1498:
                case 1734397:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e3";
                    continue;
                case 3482:
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 3516:
                    state = "\u06e0\u06e2\u06e3";
                    offset = 0;
                    continue;
                case 3577:
                    // An empty page breaks out of the switch; a non-empty one keeps the state
                    // unless ProfileCrypto.getKeyValue() is positive.
                    if (list.size() == 0) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e2\u06e8";
                        }
                        continue;
                    }
                    break;
                case 4188:
                    state = "\u06e1\u06e4\u06e8";
                    continue;
                case 4343:
                    return result;
                case 5277:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e1\u06e5";
                    continue;
                case 5366:
                    result = new ArrayList<>();
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                        state = "\u06e1\u06e2\u06e4";
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e3";
                    continue;
                case 5944:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e7";
                    continue;
                case 6004:
                    // Computes where the next page starts: offset 40 and pageSize 20 give 60, the
                    // value offset takes in the advance case.
                    nextOffset = offset + pageSize;
                    state = "\u06e1\u06e5";
                    continue;
                case 27540:
                    // A non-null page moves to a new state; a null page falls through into the
                    // following cases, whose next state depends on a separate sign check.
                    if (list != null) {
                        state = "\u06df\u06df\u06e6";
                        continue;
                    }
                case 7383:
                case 26812:
                case 1734238:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() < 0) {
                        state = "\u06e4\u06e1\u06e5";
                    }
                    continue;
                case 25437:
                {
                    // Appends the page in order; result holds the same element references the
                    // source returned, not copies.
                    result.addAll(list);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e5\u06df\u06e5";
                    }
                    continue;
                }
                case 27568:
                    // A short page, such as 7 items when pageSize is 20, leads to one of two
                    // states picked by ProfileCrypto.getKeyValue(); a full page falls through to
                    // the next case.
                    if (list.size() < pageSize) {
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e8\u06e2" : "\u06e7\u06e8\u06e7";
                        continue;
                    }
                case 28506:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e1\u06e0";
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e0";
                    continue;
                case 27865:
                {
                    result.addAll(list);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e6";
                    }
                    continue;
                }
                case 1734245:
                    break;
                case 1734300:
                    state = "\u06e3\u06e0\u06e5";
                    continue;
                case 1734363:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        // Moves offset to the start of the next page in both branches, so the
                        // following fetch does not repeat items already appended.
                        offset = nextOffset;
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e5";
                    offset = nextOffset;
                    continue;
                default:
                    continue;
            }
            // Each break above ends up here, setting state to one fixed value before the next
            // pass.
            state = "\u06e6\u06df\u06e8";
        }
    }

    /**
     * Returns the items from offset up to a limit that is set either to offset + count or to
     * items.size(), or returns a new empty list. For 12 items, offset 10 and count 5, end is 15,
     * past the size; when limit takes the size, the result is subList(10, 12) with two items.
     */
    public List<T> page(final int offset, final int count) {
        int size = 0;
        String state = "\u06e3\u06e2\u06e5";
        int end = 0;
        List<T> list = null;
        int limit = 0;
        while (true) {
            List<T> result;
            switch (0x1ab340 ^ ClassLookup.hashOf(state)) {
                case 93:
                    if (list != null) {
                        if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() > 0) {
                            state = "\u06e1\u06e6\u06e0";
                        }
                        continue;
                    }
                    break;
                case 451:
                    state = "\u06e0\u06e4\u06e0";
                    continue;
                case 1318:
                    // Copies the field into a local so the null and empty tests below work on one
                    // reference.
                    list = items;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e1";
                    continue;
                case 1321:
                    // subList shares storage with items, so writes to the result change items; it
                    // throws IndexOutOfBoundsException if offset is negative, offset exceeds
                    // limit, or limit exceeds the list size.
                    result = items.subList(offset, limit);
                    return result;
                case 1385:
                    // Exclusive end of the requested slice: offset 4 and count 3 give 7, covering
                    // indexes 4, 5 and 6.
                    end = count + offset;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e4";
                    continue;
                case 1506:
                    // An offset at or past the end, such as 12 on a 12-item list, selects a new
                    // state when ProfileCrypto.getKeyValue() is positive; a smaller offset falls
                    // through.
                    if (offset >= items.size()) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e2\u06e1\u06e2";
                        }
                        continue;
                    }
                case 29417:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 5307:
                    // When the requested end is past the list, this case picks the next state; an
                    // end within the list falls through to the following case.
                    if (end > items.size()) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e7\u06e1";
                        continue;
                    }
                case 2309:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e8";
                    continue;
                case 2466:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e2\u06e5";
                    }
                    continue;
                case 3367:
                case 6172:
                    break;
                case 6564:
                    state = "\u06df\u06e7\u06e3";
                    // Uses the requested end as the slice limit, the choice that fits when end
                    // does not exceed the list size.
                    limit = end;
                    continue;
                case 7004:
                    if (WelcomeDecoder.getKey() >= 0) {
                        // Caps the slice limit at the list size in both branches; only the next
                        // state differs.
                        limit = size;
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e8";
                    limit = size;
                    continue;
                case 7195:
                    // A non-empty list moves on to a new state, and an empty list breaks out of
                    // the switch.
                    if (!list.isEmpty()) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e4\u06e3";
                        continue;
                    }
                    break;
                case 7231:
                    // Returns a fresh, modifiable list instead of a view, so nothing done to it
                    // reaches items.
                    result = new ArrayList<>();
                    return result;
                case 1732506:
                    size = items.size();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e8\u06e5";
                    continue;
                default:
                    continue;
            }
            state = "\u06e1\u06e7\u06e5";
        }
    }

    /**
     * Runs collectAll over pageSource with the given pageSize through an anonymous PageSource and
     * returns once the case with hash XOR 0x1aab3e equal to 6627 runs.
     */
    public void collectFrom(final int pageSize, final PageSource<T> pageSource) {
        String state = "\u06e6\u06e2\u06e6";
        while (true) {
            switch (0x1aab3e ^ ClassLookup.hashOf(state)) {
                case 27284:
                    collectAll(pageSize, new PageSource<T>() {
                        @Override
                        public List<T> fetch(final int offset, final int count) {
                            String s = "\u06e6\u06e1\u06e3";
                            while (true) {
                                switch (0x1aa7a2 ^ ClassLookup.hashOf(s)) {
                                    case 26154:
                                        // Passes offset and count through unchanged, so whatever
                                        // pageSource returns, null included, reaches collectAll as
                                        // is.
                                        return pageSource.fetch(offset, count);
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    state = "\u06e2\u06e4\u06df";
                    continue;
                case 27:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e2\u06e6";
                    }
                    continue;
                case 6627:
                    return;
            }
        }
    }

    // Supplies the items of one page, starting at the given offset.
    public interface PageSource<E>
    {
        /**
         * collectAll calls this with count equal to its pageSize; the returned list is
         * size-checked and appended in full, and a null return is tested for.
         */
        List<E> fetch(final int offset, final int count);
    }
}
