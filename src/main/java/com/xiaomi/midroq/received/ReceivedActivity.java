package com.xiaomi.midroq.received;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import androidx.fragment.app.Fragment;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.model.TabItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    private CommonSlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<TabItem> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    SparseArray<List<TransItem>> itemsByCategory = new SparseArray<>();
    private int itemCount;
    private boolean editing = false;
    private MoreAction moreAction;
    private ItemHandler itemHandler;
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();

    // Encoded string data.
    private static final short[] ENCODED_STRINGS;

    // Category shown on each tab, by tab position.
    public static final int[] CATEGORY_ORDER;

    static {
        CATEGORY_ORDER = new int[]{7, 4, 2, 1, 3};
        ENCODED_STRINGS = new short[]{2037, 1968, 1968, 2016, 2018, 2016, 2018, 2249, 2264, 2251, 2264, 2260, 2278,
                2256, 2263, 2269, 2268, 2241, 774, 778, 776, 842, 797, 780, 772, 778, 776, 780, 842, 776,
                780, 769, 791, 778, 788, 842, 791, 768, 774, 768, 780, 787, 768, 769, 842, 823, 768, 774,
                768, 780, 787, 768, 769, 804, 774, 785, 780, 787, 780, 785, 796, 1627, 1626, 1655, 1606,
                1617, 1621, 1600, 1617, 1087, 1075, 1073, 1139, 1060, 1077, 1085, 1075, 1073, 1077, 1139,
                1073, 1077, 1080, 1070, 1075, 1069, 1139, 1070, 1081, 1087, 1081, 1077, 1066, 1081, 1080,
                1139, 1038, 1081, 1087, 1081, 1077, 1066, 1081, 1080, 1053, 1087, 1064, 1077, 1066, 1077,
                1064, 1061, 2996, 2997, 2975, 3006, 2984, 2991, 2985, 2996, 2978, 312, 308, 310, 372, 291,
                306, 314, 308, 310, 306, 372, 310, 306, 319, 297, 308, 298, 372, 297, 318, 312, 318, 306,
                301, 318, 319, 372, 265, 318, 312, 318, 306, 301, 318, 319, 282, 312, 303, 306, 301, 306,
                303, 290, 2271, 2270, 2275, 2244, 2257, 2242, 2244};
    }

    public ReceivedActivity() {
    }

    /**
     * Positions at or past the end return 7, but a negative position throws
     * ArrayIndexOutOfBoundsException.
     */
    private int orderAt(int i) {
        // Falls back to the first category when the position is past the end.
        if (i < CATEGORY_ORDER.length) {
            return CATEGORY_ORDER[i];
        }
        return CATEGORY_ORDER[0];
    }

    /**
     * Inverse of orderAt: returns the tab position showing category i, e.g. positionOf(4) is 1 and
     * positionOf(7) is 0.
     */
    public static int positionOf(int i) {
        int i2 = 0;
        while (i2 < CATEGORY_ORDER.length) {
            if (CATEGORY_ORDER[i2] != i) {
                i2++;
            } else {
                return i2;
            }
        }
        // Any category not in CATEGORY_ORDER maps to position 2, the tab for category 2.
        return 2;
    }

    /**
     * Collects every file path the item occupies; the set drops paths already added for other
     * items.
     */
    private void addPaths(HashSet<String> hashSet, TransItem transItem) {
        // splitDirs must not be null, or the iterator call throws.
        Iterator<File> it = transItem.splitDirs.iterator();
        while (it.hasNext()) {
            hashSet.add(it.next().getAbsolutePath());
        }
        // localPath is added as stored and is not made absolute like the split directory paths.
        hashSet.add(transItem.localPath);
    }
}
