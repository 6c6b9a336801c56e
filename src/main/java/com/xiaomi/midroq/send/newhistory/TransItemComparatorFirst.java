/*
 * A stateless singleton Comparator that casts both arguments to TransItem and orders them by
 * DownloadHistoryFragment.compareNewestFirst, while the remaining overrides keep the interface's
 * default chaining behaviour.
 */
package com.xiaomi.midroq.send.newhistory;

import com.xiaomi.midroq.data.TransItem;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class TransItemComparatorFirst implements Comparator {
    /**
     * Holds no state, so one shared instance can serve every sort.
     */
    public static final TransItemComparatorFirst INSTANCE = new TransItemComparatorFirst();

    private TransItemComparatorFirst() {
        super();
    }

    @Override
    public int compare(Object first, Object second) {
        // A negative result puts first before second and zero marks a tie, while an argument that
        // is not a TransItem fails the cast with ClassCastException.
        return DownloadHistoryFragment.compareNewestFirst((TransItem) first, (TransItem) second);
    }

    @Override
    public Comparator reversed() {
        // reversed and every thenComparing variant delegate to the Comparator defaults.
        return Comparator.super.reversed();
    }

    /**
     * The comparator returned uses this compare first and consults the extracted key only on a
     * tie, so two items this method rates equal are then ordered by their keys.
     */
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    /**
     * The supplied comparator orders the extracted keys, not the items themselves.
     */
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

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
