/*
 * A stateless singleton Comparator that casts both arguments to TransItem and orders them by
 * DownloadHistoryFragment.compareNewestFirstFallback, while the other overrides keep the
 * interface's default chaining behaviour.
 */
package com.xiaomi.midroq.send.newhistory;

import com.xiaomi.midroq.data.TransItem;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class TransItemComparatorSecond implements Comparator {
    public static final TransItemComparatorSecond INSTANCE = new TransItemComparatorSecond();

    private TransItemComparatorSecond() {
        super();
    }

    @Override
    public int compare(Object first, Object second) {
        // A negative result sorts first before second, and an argument that is not a TransItem
        // fails the cast with ClassCastException.
        return DownloadHistoryFragment.compareNewestFirstFallback((TransItem) first, (TransItem) second);
    }

    /**
     * The default reversal calls compare with the arguments swapped, so the same items sort in the
     * opposite order.
     */
    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    /**
     * Ties from compare are broken by the given comparator, and non-zero results are returned
     * unchanged, so with a result of 0 here the second comparator alone decides.
     */
    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
