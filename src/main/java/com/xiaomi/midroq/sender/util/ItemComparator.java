/*
 * Builds comparators for sorting TransItems and path strings. Most compare collation keys from a
 * Collator for the default locale, which is made once per factory call and captured by the
 * returned comparator. The name and path comparators lower-case their input and treat a null item
 * or field as an empty string. One comparator uses a Chinese-locale collator, and the date
 * comparator sorts newest first.
 */
package com.xiaomi.midroq.sender.util;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ItemComparator {

    public static Comparator<TransItem> getComparatorByFileName() {
        final Collator cmp = ItemComparator.getCollator();
        return new Comparator<TransItem>() {

            @Override
            public int compare(TransItem o1, TransItem o2) {
                // A null item or null name falls back to "", so such items sort together as empty
                // names.
                final String n1 = o1 != null && o1.fileName != null ? o1.fileName : "";
                final String n2 = o2 != null && o2.fileName != null ? o2.fileName : "";

                // Lower-casing first removes case as a difference, so "Apple" and "apple" give
                // equal keys.
                return cmp.getCollationKey(n1.toLowerCase()).compareTo(
                        cmp.getCollationKey(n2.toLowerCase()));
            }
        };
    }

    public static Comparator<TransItem> getComparatorByChineseName() {

        return new Comparator<TransItem>() {
            @Override
            public int compare(TransItem o1, TransItem o2) {
                // A null item compares as equal to any other item.
                if (o1 == null || o2 == null)
                    return 0;
                // Gets a Chinese-locale collator on each comparison, ordering names by that
                // locale's rules instead of the default one.
                Collator c = Collator.getInstance(Locale.CHINA);
                final String n1 = o1.fileName;
                final String n2 = o2.fileName;
                return c.compare(n1, n2);
            }
        };

    }

    public static Comparator<TransItem> getComparatorByFilePath() {
        final Collator cmp = ItemComparator.getCollator();
        return new Comparator<TransItem>() {

            @Override
            public int compare(TransItem o1, TransItem o2) {
                final String n1 = o1 != null && o1.filePath != null ? o1.filePath : "";
                final String n2 = o2 != null && o2.filePath != null ? o2.filePath : "";

                return cmp.getCollationKey(n1.toLowerCase()).compareTo(
                        cmp.getCollationKey(n2.toLowerCase()));
            }
        };
    }

    public static Comparator<String> getComparatorByFloder() {
        final Collator cmp = ItemComparator.getCollator();
        return new Comparator<String>() {

            @Override
            public int compare(String d1, String d2) {
                // Only the name that FileUtils takes from each path is compared, with no
                // lower-casing, so parent folders do not affect the order.
                d1 = FileUtils.getNameFromFilepath(d1);
                d2 = FileUtils.getNameFromFilepath(d2);
                return cmp.getCollationKey(d1).compareTo(cmp.getCollationKey(d2));
            }
        };

    }

    public static Comparator<TransItem> getComparatorByDate() {
        return new Comparator<TransItem>() {

            @Override
            public int compare(TransItem i1, TransItem i2) {
                if (i1 == null || i2 == null)
                    return 0;
                long v1 = i1.modifiedDate;
                long v2 = i2.modifiedDate;
                // The arguments are swapped to sort in descending order: for dates 100 and 200,
                // compare(100, 200) is negative, so the item dated 200 sorts first.
                return Long.compare(v2, v1);
            }
        };
    }
    public static Comparator<String> getComparatorByString() {
        final Collator cmp = ItemComparator.getCollator();
        return new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return cmp.getCollationKey(s1).compareTo(cmp.getCollationKey(s2));
            }
        };
    }

    public static Collator getCollator() {
        // Gives the collator for the current default locale.
        return Collator.getInstance();
    }

}
