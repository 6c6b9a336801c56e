package com.xiaomi.midroq.send.newhistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.view.ProfileImageView;
import java.util.List;

import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

/**
 * Shows transfer history as sticky sections: one section per history entity, its transfer items as
 * the children.
 */
public class FilePickHistoryAdapter extends TransItemAdapter {
    private static final short[] ENCODED_CHARS;
    private int selectedIndex;
    private Context context;
    private List<TransItemsHistoryEntity> entities;

    /**
     * Copies the given elements into the held list rather than keeping the caller's list, so later
     * changes to that list do not reach the adapter until this is called again.
     */
    public final void setItems(List<TransItemsHistoryEntity> items) {
        entities.clear();
        entities.addAll(items);
        // Runs after the list is refilled, so section and child counts are read from the new
        // contents.
        notifyDataChanged();
    }

    @Override
    public int getSectionCount() {
        return entities.size();
    }

    @Override
    public StickAdapter.HeaderHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(0x7f0d00c4, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public boolean hasHeader(int i) {
        // Every section gets a header, including sections with no children.
        return true;
    }

    @Override
    public int getChildCount(int i) {
        // A null entity or null item list counts as an empty section instead of throwing, so only
        // the header shows for it.
        if (entities.get(i) == null || entities.get(i).getTransItems() == null) {
            return 0;
        }
        return entities.get(i).getTransItems().size();
    }

    public final Context getContext() {
        return context;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean hasFooter(int i) {
        return true;
    }

    /**
     * Returns the held list itself; changes made through it are not displayed until
     * notifyDataChanged runs.
     */
    public final List<TransItemsHistoryEntity> getItems() {
        return entities;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    private final class FileViewHolder extends StickAdapter.HeaderHolder {
        private static final short[] ENCODED_CHARS = {1501, 1473, 1472, 1498, 1421, 1433, 1989, 2008, 1993, 1985, 2042, 1989,
                1993, 2011, 426, 439, 422, 430, 405, 426, 422, 436, 493, 421, 426, 429, 423, 405, 426, 422, 436, 385,
                442, 394, 423, 491, 401, 493, 426, 423, 493, 439, 426, 439, 431, 422, 490, 1845, 1832, 1849, 1841, 1802,
                1845, 1849, 1835, 1906, 1850, 1845, 1842, 1848, 1802, 1845, 1849, 1835, 1822, 1829, 1813, 1848, 1908,
                1806, 1906, 1845, 1848, 1906, 1848, 1845, 1834, 1845, 1848, 1849, 1838, 1909};
        private final View containerView;
        private final TextView titleView;

        /**
         * Views are looked up once here and reused while the holder is rebound.
         */
        public FileViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(0x7f0a0451);
            containerView = view.findViewById(0x7f0a0150);
        }

        public final TextView getTitleView() {
            return titleView;
        }

        public final View getContainerView() {
            return containerView;
        }
    }

    private final class GroupViewHolder extends StickAdapter.LoadingHolder {
        private static final short[] ENCODED_CHARS = {1519, 1523, 1522, 1512, 1471, 1451, 2608, 2605, 2620, 2612, 2575, 2608,
                2620, 2606, 968, 981, 964, 972, 1015, 968, 964, 982, 911, 967, 968, 975, 965, 1015, 968, 964, 982, 995,
                984, 1000, 965, 905, 1011, 911, 968, 965, 911, 981, 968, 981, 973, 964, 904, 2609, 2604, 2621, 2613,
                2574, 2609, 2621, 2607, 2678, 2622, 2609, 2614, 2620, 2574, 2609, 2621, 2607, 2586, 2593, 2577, 2620,
                2672, 2570, 2678, 2609, 2620, 2678, 2609, 2619, 2615, 2614, 2673, 2920, 2933, 2916, 2924, 2903, 2920,
                2916, 2934, 2863, 2919, 2920, 2927, 2917, 2903, 2920, 2916, 2934, 2883, 2936, 2888, 2917, 2857, 2899,
                2863, 2920, 2917, 2863, 2914, 2925, 2926, 2930, 2916, 2856, 1602, 1631, 1614, 1606, 1661, 1602, 1614,
                1628, 1541, 1613, 1602, 1605, 1615, 1661, 1602, 1614, 1628, 1641, 1618, 1634, 1615, 1539, 1657, 1541,
                1602, 1615, 1541, 1631, 1602, 1606, 1614, 1538, 769, 796, 781, 773, 830, 769, 781, 799, 838, 782, 769,
                774, 780, 830, 769, 781, 799, 810, 785, 801, 780, 832, 826, 838, 9038, 794, 775, 797, 792, 823, 768,
                781, 777, 780, 781, 794, 823, 795, 797, 795, 792, 781, 774, 780, 823, 798, 769, 781, 799, 833};
        private final TextView nameView;
        private final View container;
        private final TextView subtitleView;
        private final TextView sizeView;
        private final ProfileImageView avatarView;
    }
}
