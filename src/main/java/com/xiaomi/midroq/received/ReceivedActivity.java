/*
 * Shows received files in five tabs, each backed by one fragment in a pager, and lets the user
 * select and delete them. onStart asks for the storage permissions that match the Android version.
 * Whether they are granted or denied, refreshView builds the tabs and pages once, then marks the
 * categories that have new files. Fragments hand their item lists to putItems, and itemsByCategory
 * is then shared by the current-tab lookups, select-all and delete. Edit mode runs from
 * enterEditMode to resetState, and TransItemCache callbacks keep the MoreAction panel's counts
 * current while it is open.
 */
package com.xiaomi.midroq.received;
import android.os.AsyncTask;
import androidx.appcompat.text.TextStringDecoderThree;
import com.xiaomi.midroq.eventbus.HistoryDataChangeEvent;
import com.xiaomi.midroq.received.event.NotifyEvent;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.util.FileUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ByteStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.TabEntity;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.TransFinishEvent;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.decode.BaseSendFragment;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.sender.fragment.BaseSenderFragment;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.BaseFragmentPagerAdapter;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.model.TabItem;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.listener.OnTabSelectListener;
import com.xiaomi.midroq.view.tablayout.widget.MsgView;
import com.xiaomi.midroq.view.DialogBuilder;
import com.xiaomi.midroq.sender.util.ActivityStack;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.config.ConfigStrings;
import de.greenrobot.event.EventBus;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
/**
 * Acts as TransItemCache's listener, registered in onCreate and removed in onDestroy. It is also
 * the MoreAction panel's listener, which sends the select-all, delete and cancel clicks back to
 * the methods below.
 */
public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    /**
     * Assigned only inside initTabsAndPager, so it is null until the permission result arrives;
     * getCurrentTabItems, isAllSelected and onBackPressed test it before use.
     */
    private CommonSlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab models in tab-position order; entries are appended only on the first, fragment-building
     * pass of initTabsAndPager.
     */
    private ArrayList<TabItem> tabEntities = new ArrayList<>();
    /**
     * Pages in tab-position order: the Directory page at 0, then the kinds 4, 2, 1 and 3. A
     * non-empty list means the pages have been built, and initTabsAndPager relies on that to avoid
     * building them twice.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Item lists keyed by category, filled through putItems. DeleteSelectedListener removes
     * deleted items straight out of these stored lists, so whoever stores a list must accept it
     * being changed in place.
     */
    SparseArray<List<TransItem>> itemsByCategory = new SparseArray<>();
    /**
     * Holds the tab position read from the launching intent (default 2), not a count; it selects
     * the opening page and, through orderAt, the category whose mark restoreSelection clears.
     */
    private int itemCount;
    /**
     * True from enterEditMode until resetState; isMoreActionShown needs it together with a visible
     * panel.
     */
    private boolean editing = false;
    /**
     * Created at the end of initViews; resetState and onBackPressed use it without a null test, so
     * they must not run before onCreate.
     */
    private MoreAction moreAction;
    private ItemHandler itemHandler;
    /**
     * Mark per category key, not per tab position: true keeps that category's transfer data in
     * ResultCenter, false lets onDestroy clear it, and categories never written are left alone.
     */
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();

    // Encoded string data.
    private static final short[] ENCODED_STRINGS;

    // Category shown on each tab, by tab position, in ResultCenter's kinds (7 other, 1 apk, 3 audio,
    // 4 video, 2 image): the result sheet's counts and the new-file marks are keyed by them.
    public static final int[] CATEGORY_ORDER;

    static {
        // Tab 0 shows category 7, tab 1 category 1, and so on; orderAt reads this table and
        // positionOf searches it.
        CATEGORY_ORDER = new int[]{7, 1, 3, 4, 2};
        // ClassLookup.decodeShorts reads this table in slices of (start, length, key). The slices
        // in use start at 0, 7, 18, 61, 69, 112, 121 and 164, with lengths 7, 11, 43, 8, 43, 9, 43
        // and 7, so each ends where the next begins; changing any entry shifts every later slice.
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
     * Maps a tab position to its category, e.g. orderAt(3) is 4 and orderAt(9) falls back to 7.
     * Only the upper bound is checked, so the position must not be negative.
     */
    private int orderAt(int position) {
        // Falls back to the first category when the position is past the end.
        if (position < CATEGORY_ORDER.length) {
            return CATEGORY_ORDER[position];
        }
        return CATEGORY_ORDER[0];
    }

    /**
     * Inverse of orderAt: returns the tab position showing the category, e.g. positionOf(1) is 1 and
     * positionOf(7) is 0.
     */
    public static int positionOf(int category) {
        // Linear scan that returns the first match; CATEGORY_ORDER holds no duplicates, so each
        // listed category has exactly one position.
        int position = 0;
        while (position < CATEGORY_ORDER.length) {
            if (CATEGORY_ORDER[position] != category) {
                position++;
            } else {
                return position;
            }
        }
        // Any category not in CATEGORY_ORDER maps to position 2, the tab for category 3.
        return 2;
    }

    /**
     * Collects every path a deletion must touch for one item: the absolute path of each split
     * directory, then localPath. Because the target is a HashSet, a directory or file reached from
     * two items is processed once.
     */
    private void addPaths(HashSet<String> hashSet, TransItem transItem) {
        Iterator<File> it = transItem.splitDirs.iterator();
        while (it.hasNext()) {
            hashSet.add(it.next().getAbsolutePath());
        }
        hashSet.add(transItem.localPath);
    }

    /**
     * Prepares the action bar and status bar, wires the two header buttons and creates the
     * MoreAction panel; the tabs and pages are not built here but after the permission result.
     */
    private void initViews() {
        // Turns off ResultCenter's home new-message flag as soon as this screen opens.
        ResultCenter.getInstance().setShowHomeNewMsg(false);
        setActionBarVisible(true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.received_status_bar), 0);

        // The action bar layout depends on the screen configuration
        if (AppUtil.isTabletLandscape(this)) {
            // Tablets in landscape get their own action bar layout; the view ids looked up below
            // must exist in both layouts.
            setActionBarLayout(R.layout.action_bar_received_tablet);
        } else {
            setActionBarLayout(R.layout.action_bar_received);
        }

        View tabs = getActionBarView();
        View itemMore = tabs.findViewById(R.id.tab_more);

        // Mirror the icon for right-to-left layouts
        if (DisplayUtils.isRtlLayout(this)) {
            itemMore.setRotation(180f);
        }

        itemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each click runs initTabsAndPager again: the action bar, view lookups and
                    // intent extra are redone, while the guard inside stops the pages from being
                    // rebuilt. An IllegalStateException is dropped so the click cannot crash the
                    // screen.
                    initTabsAndPager();
                } catch (IllegalStateException e) {
                    // ignored
                }
            }
        });

        // The split bar of the shared action bar layout is not used on this screen.
        tabs.findViewById(R.id.split_bar).setVisibility(View.GONE);

        TextView textIndicator = tabs.findViewById(R.id.text_indicator);
        textIndicator.setText(getResources().getString(R.string.received_tab_file));

        ImageView imgCategoryRed = tabs.findViewById(R.id.iv_category_indicator);
        imgCategoryRed.setVisibility(View.VISIBLE);
        imgCategoryRed.setImageResource(R.drawable.category_red_dot);

        // setForceDarkAllowed exists only from API 29, hence the version check; it keeps the dot's
        // drawable from being recoloured by forced dark mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imgCategoryRed.setForceDarkAllowed(false);
        }

        imgCategoryRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The red-dot button is the entry into edit mode; enterEditMode ignores repeated
                // taps while editing.
                enterEditMode();
            }
        });

        // The activity is passed both as the context and as the ActionListener whose
        // onPrimaryClick, onSecondaryClick and isAllSelected the panel calls.
        moreAction = new MoreAction(this, this);
    }

    @Override
    protected void onStart() {
        // Trace labels come from the slices at 121 (43 shorts) and 164 (7 shorts); begin and end
        // must receive the same pair.
        String traceKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 121, 43, 347);
        String traceTag = ClassLookup.decodeShorts(ENCODED_STRINGS, 164, 7, 2224);
        LifeCycleRecorder.onTraceBegin(2, traceKey, traceTag);
        super.onStart();

        // Pick the permission set that matches the running Android version
        String[] permissions = PermissionHelper.PERMS_DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = PermissionHelper.PERMS_ANDROID_API_31;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = PermissionHelper.PERMS_ANDROID_API_33;
        }

        // Captured as a final local so the anonymous callback can reach the activity.
        final ReceivedActivity activity = this;
        requestPermissionsWithCallback(permissions, 0, new BaseLanguageMiuiActivity.PackageSessionWriter() {
            @Override
            public void onGranted(int requestCode) {
                // Grant and denial both end in refreshView, so the tabs are built either way;
                // pages that need storage have to cope with a denied permission themselves.
                ReceivedActivity.onPermissionGranted(activity);
            }

            @Override
            public void onDenied(int requestCode) {
                activity.refreshView();
            }
        });
        // Closes the trace right after the request is issued; the permission callbacks are not
        // inside this trace.
        LifeCycleRecorder.onTraceEnd(2, traceKey, traceTag);
    }

    /**
     * Pager adapter serving the activity's own fragments list by position. It keeps the same list
     * object, not a copy, so the adapter's count and pages follow that list.
     */
    private static class ItemHandler extends BaseFragmentPagerAdapter {
        private List<Fragment> fragments;

        public ItemHandler(List<Fragment> objects, FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = objects;
        }

        @Override
        public Fragment getItem(int i) {
            // Position must be below getCount; List.get throws IndexOutOfBoundsException
            // otherwise.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            int i2;
            // A null list is reported as zero pages rather than failing.
            if (fragments != null) {
                i2 = fragments.size();
            } else {
                i2 = 0;
            }
            return i2;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles are empty because CommonSlidingTabLayout draws the tabs from tabEntities, not
            // from the adapter.
            return "";
        }
    }

    /**
     * Reaches the base class's back handling directly, skipping the menu, edit-mode and directory
     * checks in onBackPressed below.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    // Clears the mark of the current tab and marks every tab whose file set is not empty.
    private void restoreSelection() {
        // nextIndex carries i + 1 between two steps: one step computes it and a later one copies
        // it back into i, which moves the scan to the next ResultCenter entry.
        int nextIndex = 0;
        HashSet<String> set = null;
        int position = 0;
        int i = 0;
        SparseArray<HashSet<String>> sparseArray = null;
        // The current step is named by this string; the switch dispatches on
        // ClassLookup.hashOf(start) xor 0x1ac5c9. A step that leaves start unchanged is dispatched
        // again on the next pass.
        String start = "\u06e0\u06e4\u06e6";
        while (true) {
            l1: {
                switch (ClassLookup.hashOf(start) ^ 0x1ac5c9) {
                    case 2030:
                        // The single return in the method; every other step only picks the next
                        // state.
                        return;
                    case 3215:
                        // position receives the category key stored at index i in ResultCenter's
                        // data, not a tab position, because checkedPositions is keyed by category.
                        position = sparseArray.keyAt(i);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        start = "\u06e5\u06e0\u06e1";
                        continue;
                    case 3353:
                        start = "\u06e0\u06e4\u06e6";
                        continue;
                    case 25163:
                        // Writes false for the category of the tab opened from the intent; with
                        // the default itemCount of 2, orderAt(2) gives category 3.
                        checkedPositions.put(orderAt(itemCount), false);
                        start = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06e4\u06e6" : "\u06e6\u06e6\u06e7";
                        continue;
                    case 25295:
                        // The scan runs while i is below the number of categories ResultCenter
                        // holds. A plain break leaves the switch and runs the state change just
                        // under it, while break l1 jumps past that to the one at the end of the
                        // loop.
                        if (i < sparseArray.size()) {
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                start = "\u06e8\u06e3\u06e1";
                            }
                            continue;
                        }
                        break l1;
                    case 27469:
                        start = "\u06e4\u06e8\u06e8";
                        i = nextIndex;
                        continue;
                    case 28273:
                        // A category whose stored set is null must not reach set.isEmpty(), which
                        // would throw, so this test has to come ahead of the emptiness step.
                        if (set != null) {
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                start = "\u06e2\u06e1\u06e7";
                            }
                            continue;
                        }
                        break;
                    case 28331:
                        // Read once per call; keys are categories and values are sets of file
                        // paths.
                        sparseArray = ResultCenter.getInstance().getTransData();
                        start = "\u06e3\u06e4\u06e1";
                        continue;
                    case 29545:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            start = "\u06e5\u06e4";
                        }
                        continue;
                    case 29674:
                        break l1;
                    case 30442:
                        break;
                    case 30529:
                        // Only a non-empty set leads on toward the step that writes true for the
                        // category.
                        if (!set.isEmpty()) {
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                start = "\u06e5\u06e4\u06e2";
                            }
                            continue;
                        }
                        break;
                    case 30831:
                        // May be null even though the key came from the same array, since a key
                        // can be stored with a null value.
                        set = sparseArray.get(position);
                        if (ClassLookup.computeKey() >= 0) {
                            continue;
                        }
                        start = "\u06e0\u06e7\u06df";
                        continue;
                    case 31722:
                        // A true mark survives onDestroy, so that category's transfer data is kept
                        // in ResultCenter.
                        checkedPositions.put(position, true);
                        start = "\u06e4\u06e6\u06e8";
                        continue;
                    case 32552:
                    case 1710441:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            _u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟();
                            continue;
                        }
                        start = "\u06df\u06df\u06e6";
                        continue;
                    case 32557:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            start = "\u06e7\u06e4\u06e8";
                            continue;
                        }
                        start = "\u06e5\u06e5";
                        continue;
                    case 32623:
                        // The first half of the index advance; the copy into i happens in the step
                        // that also returns the scan to its bound check.
                        nextIndex = i + 1;
                        start = "\u06e1\u06df\u06e2";
                        continue;
                    case 1710422:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            // Both branches reset i to 0 before the scan begins; they differ only
                            // in the next state chosen.
                            i = 0;
                            continue;
                        }
                        start = "\u06df\u06df\u06e6";
                        i = 0;
                        continue;
                    default:
                        continue;
                }
                if (u6e6u6df._ۣ۟۟۠ۢۢ() >= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                start = "\u06e4\u06e6\u06e8";
                continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            start = "\u06df\u06e3\u06e6";
        }
    }

    // Shows and styles the message badge of every marked tab.
    private void styleTabs() {
        // Same stepping scheme as restoreSelection: nextIndex and i advance over tab positions,
        // index is the category of tab i, and customView is that tab's badge.
        int nextIndex = 0;
        int key = 0;
        short[] encoded = null;
        MsgView customView = null;
        int index = 0;
        int i = 0;
        // Boxed inputs for the badge style, each written by its own step: [0] the decode-key seed,
        // [1] the colour-text length seed, [2] the stroke width seed, [3] the margin in dp. The
        // array must be allocated before any of those steps runs.
        Object[] constants = null;
        String next = "\u06e0\u06e1\u06e1";
        while (true) {
            // Dispatch value is ClassLookup.hashOf(next) xor 0xdc01; altering a state string or
            // this constant reroutes every step.
            switch (ClassLookup.hashOf(next) ^ 0xdc01) {
                case 126:
                    // Points at the shared table so the colour text can be decoded from its first
                    // slice.
                    encoded = ENCODED_STRINGS;
                    next = "\u06e0\u06df\u06e5";
                    continue;
                case 188:
                    // Converts the tab position into the category key that checkedPositions uses,
                    // e.g. tab 1 gives category 1 and tab 4 gives category 2.
                    index = orderAt(i);
                    next = "\u06e3\u06e0\u06e1";
                    continue;
                case 1709416:
                case 1731359:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e4\u06e1\u06e0";
                    continue;
                case 1710501:
                    // Applies an 8.7 dp margin, converted to pixels for this screen's density, to
                    // the tab's badge.
                    com.xiaomi.midroq.view.tablayout.util.TabLayoutUtils.applyMargin(customView,
                            com.xiaomi.midroq.sender.cache.ScreenUtils.dpToPx(this, ((Float) constants[3]).floatValue()));
                    next = "\u06e0\u06e1\u06e0";
                    continue;
                case 1710627:
                    constants[3] = new Float(8.7f);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e3\u06e7\u06e8";
                    continue;
                case 1711500:
                    // The single return; reached once the tab loop has ended.
                    return;
                case 1711525:
                    // Seed for the decode key: key becomes 1605205, and 1605205 xor 0x187983 is
                    // 2006, the key passed to decodeShorts.
                    constants[0] = new Integer(1605205);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        next = "\u06e6\u06e2\u06e0";
                        continue;
                    }
                    next = "\u06e5\u06e8\u06e6";
                    continue;
                case 1728906:
                    // 514488 xor 0x7d9b9 is 1, so the badge stroke is one pixel wide.
                    customView.setStrokeWidth(((Integer) constants[2]).intValue() ^ 0x7d9b9);
                    if (ClassLookup.computeKey() < 0) {
                        next = "\u06e1\u06e4\u06e1";
                    }
                    continue;
                case 1728973:
                    // Color.parseColor throws IllegalArgumentException unless the text built from
                    // ENCODED_STRINGS is a recognised colour. That text depends on constants[1] and
                    // key, so all three must change together.
                    customView.setBackgroundColor(Color.parseColor(ClassLookup.decodeShorts(encoded, 0,
                            ((Integer) constants[1]).intValue() ^ 0x8f8634, 0x187983 ^ key)));
                    next = "\u06e7\u06e4\u06e1";
                    continue;
                case 1729186:
                    // 9406003 xor 0x8f8634 is 7, so the colour text comes from the first seven
                    // shorts, which end exactly where the intent-key slice at 7 begins.
                    constants[1] = new Integer(9406003);
                    next = "\u06e7\u06e8\u06e3";
                    continue;
                case 1730050:
                    // Visits every tab from 0 to getTabCount() - 1; the plain break ends the
                    // switch and runs the state change below it.
                    if (i < tabLayout.getTabCount()) {
                        next = "\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 1731109:
                    // Only tabs whose category is marked true get the dot and badge styling.
                    if (checkedPositions.get(index)) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            next = "\u06df\u06e2\u06e3";
                        }
                        continue;
                    }
                    // an unmarked tab falls through to the next state
                case 1731300:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e0\u06e1\u06e0";
                    continue;
                case 1731333:
                    next = "\u06df\u06e2\u06df";
                    continue;
                case 1732385:
                    next = "\u06e4\u06e1\u06e0";
                    // The loop over tabs starts at position 0.
                    i = 0;
                    continue;
                case 1733351:
                    next = "\u06df\u06e4\u06e4";
                    // Advances to the next tab using the value computed in the nextIndex step.
                    i = nextIndex;
                    continue;
                case 1733407:
                    // The colour resource id is computed at run time as a constant xor a hash, so
                    // it cannot be found by searching for a literal id.
                    customView.setStrokeColor(getResources()
                            .getColor(0x7f1cc64e ^ ClassLookup.hashOf("\u06e7\u06df\u06e3")));
                    next = "\u06e4\u06e3";
                    continue;
                case 1733439:
                    // The badge is fetched by tab position i, while the mark was read by category
                    // index.
                    customView = tabLayout.getMsgView(i);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        next = "\u06e8\u06df\u06df";
                        continue;
                    }
                    next = "\u06e5\u06df\u06e5";
                    continue;
                case 1734343:
                    // Unboxes the decode-key seed; constants[0] has to be written before this
                    // step.
                    key = (Integer) constants[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        next = "\u06e5\u06e1\u06e8";
                    }
                    continue;
                case 1734398:
                    // First half of the tab advance; the copy back into i happens in a later step.
                    nextIndex = i + 1;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e1\u06e2\u06e7";
                    continue;
                case 1734399:
                    break;
                case 1734401:
                    // Fresh array per call, so nothing carries over between calls.
                    constants = new Object[4];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        next = "\u06e0\u06e6\u06e4";
                    }
                    continue;
                case 1734556:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        next = "\u06e0\u06e1\u06e1";
                    }
                    continue;
                case 1734559:
                    constants[2] = new Integer(514488);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        next = "\u06e6\u06e2\u06e0";
                    }
                    continue;
                case 1735517:
                    if (ClassLookup.computeKey() < 0) {
                        next = "\u06e2\u06e6\u06e4";
                    }
                    continue;
                case 1735521:
                    // Shows the dot on tab position i, the same position whose badge is styled.
                    tabLayout.showDot(i);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e1\u06e5\u06e2";
                    continue;
                case 1735582:
                    next = "\u06e8\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                ClassLookup.computeKey();
                next = "\u06e5\u06e8\u06e1";
                continue;
            }
            next = "\u06e6\u06e1\u06e8";
        }
    }

    /**
     * Builds the tab strip and pages and opens the tab named by the intent. The work before the
     * emptiness guard is repeated on every call, while everything after it, including initData,
     * runs only on the first call.
     */
    private void initTabsAndPager() {
        initActionBar();
        View view = getActionBarView();
        // View ids are computed at run time as a constant xor two hashes, so a layout change must
        // keep these expressions yielding the ids in both action bar layouts.
        viewPager = (ViewPager) findViewById(0x7f0a11ce ^ ClassLookup.hashOf("\u06e4\u06e3\u06e3")
                ^ ClassLookup.hashOf("\u06e1\u06df\u06e8"));
        CommonSlidingTabLayout layout = (CommonSlidingTabLayout) view.findViewById(0x7f10b738
                ^ ClassLookup.hashOf("\u06e2\u06e6\u06e0"));
        tabLayout = layout;
        layout.setBackgroundColor(getResources()
                .getColor(0x7f1cafd3 ^ ClassLookup.hashOf("\u06e0\u06e6\u06e5")));

        Intent intent = getIntent();
        // The extra's name is decoded from the 11 shorts starting at 7 with key 2233.
        String key = ClassLookup.decodeShorts(ENCODED_STRINGS, 7, 11, 2233);
        // The value 2 serves twice: as the default tab position and as the kind of the third
        // fragment, so changing one here changes both.
        int defaultItem = 2;
        // Read before the guard, so a later call updates itemCount even though the current page is
        // not changed again.
        itemCount = intent.getIntExtra(key, defaultItem);

        // Pages and tabs are only built once.
        if (!fragments.isEmpty()) {
            return;
        }
        // Add order sets the tab positions: the Directory page at 0, then kinds 4, 2, 1 and 3, the
        // same keys getCurrentTabItems reads for tabs 0 to 4.
        fragments.add(ReceivedFragment.newInstance(BaseSendFragment.Kind.DOWNLOAD));
        fragments.add(FragmentFactory.create(4));
        fragments.add(FragmentFactory.create(defaultItem));
        fragments.add(FragmentFactory.create(1));
        fragments.add(FragmentFactory.create(3));
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip's selection in step with swipes between pages.
                tabLayout.setCurrentTab(position);
                // While the panel is open, switching pages writes false for the new page's
                // category and refreshes the panel, because select-all now refers to a different
                // list.
                if (isMoreActionShown()) {
                    checkedPositions.put(orderAt(position), false);
                    updateMoreActions();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter shares the fragments list, so the five pages must already be in it when the
        // adapter is set.
        itemHandler = new ItemHandler(fragments, getSupportFragmentManager());
        viewPager.setAdapter(itemHandler);

        // Five tab models in the same order as the five fragments above; tab positions and page
        // positions must line up.
        tabEntities.add(new TabEntity(0x7F0801F9, 0x7F0801F7, TabItem.Category.Directory));
        tabEntities.add(new TabEntity(0x7F0801F5, 0x7F0801F3, TabItem.Category.Apk));
        tabEntities.add(new TabEntity(0x7F080202, 0x7F080200, TabItem.Category.Music));
        tabEntities.add(new TabEntity(0x7F08020A, 0x7F080208, TabItem.Category.Video));
        tabEntities.add(new TabEntity(0x7F080206, 0x7F080204, TabItem.Category.Image));
        // Always true right after the five adds; it only guards setTabData against an empty list.
        if (!tabEntities.isEmpty()) {
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Skips a redundant page change and switches without smooth scrolling.
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position, false);
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            tabLayout.setViewPager(viewPager);
            // Selects the page read from the intent once the adapter, tabs and listeners are all
            // attached.
            viewPager.setCurrentItem(itemCount);
        }
        // Runs only with the first build, so the marks and badges are computed once per activity.
        initData();
    }

    /**
     * Leaves edit mode: it empties the whole selection cache, not just the current tab's items,
     * hides the panel and posts EditEvent(false) for subscribers.
     */
    final void resetState() {
        TransItemCache.getInstance().clear();
        editing = false;
        moreAction.hideMorePanel();

        EventBus.getDefault().post(new EditEvent(false));
    }

    /**
     * Has three outcomes: a new empty list before tabLayout exists, the list stored for the
     * current tab's key (the stored object itself), or null when no list has been stored; callers
     * test for null.
     */
    private List<TransItem> getCurrentTabItems() {
        List<TransItem> items = new ArrayList<>();
        // Category key shown on each tab, indexed by tab position
        int[] categories = {7, 4, 2, 1, 3};
        CommonSlidingTabLayout layout = tabLayout;
        if (layout == null)
            return items;
        int currentTab = layout.getCurrentTab();
        for (int i = 0; i < categories.length; i++) {
            // Tab 0 reads key 7 and tab 1 reads key 4; a tab past the array keeps the empty list,
            // while a key never put returns null.
            if (currentTab == i)
                items = itemsByCategory.get(categories[i]);
        }
        return items;
    }

    /**
     * Reports whether the key has been stored, even when the stored list is null.
     */
    public boolean hasItemsForKey(int key) {
        if (itemsByCategory.indexOfKey(key) >= 0)
            return true;
        return false;
    }

    /**
     * Replaces any earlier list for the key; the list is kept by reference and later changed in
     * place by DeleteSelectedListener.
     */
    public void putItems(int key, List<TransItem> items) {
        itemsByCategory.put(key, items);
    }

    @Override
    public void onItemsAdded(List<TransItem> items) {
        // Cache callbacks re-sync the panel's counts and select-all state; updateMoreActions does
        // nothing while the panel is hidden.
        updateMoreActions();
    }

    @Override
    public void onItemsChanged(String key, List<TransItem> items) {
    }

    @Override
    public void onItemsRemoved(List<TransItem> items) {
        updateMoreActions();
    }

    /**
     * Both conditions are required: editing alone is not enough if the panel has been closed
     * another way.
     */
    public boolean isMoreActionShown() {
        if (editing && moreAction != null) {
            if (moreAction.isShowing())
                return true;
        }
        return false;
    }

    /**
     * Returns null for a category with no stored list.
     */
    public List<TransItem> getItemsByType(int type) {
        return itemsByCategory.get(type);
    }

    /**
     * Opens the panel with its select-all box preset from the current tab, then turns edit mode
     * on. A second call while editing does nothing.
     */
    public void enterEditMode() {
        if (!editing) {
            MoreAction action = moreAction;
            boolean sel = false;

            if (getCurrentTabItems() != null && TransItemCache.getInstance().isAllSelected(getCurrentTabItems())) {
                sel = true;
            }
            action.showMorePanel(sel);
            // editing must be true before updateMoreActions runs, because isMoreActionShown checks
            // it and would make the update return early.
            editing = true;

            EventBus.getDefault().post(new EditEvent(true));

            updateMoreActions();
        }

    }

    @Override
    public void onSecondaryClick() {
        resetState();
    }

    /**
     * Sends the panel three values: whether the cache is empty, whether every item of the current
     * tab is selected, and the selected count. For example, an empty cache gives (true, false, 0),
     * and 3 selected items that are the whole current tab give (false, true, 3).
     */
    public void updateMoreActions() {
        if (!isMoreActionShown()) {
            return;
        }
        int selectedCount = TransItemCache.getInstance().getSelectedCount();
        // Nothing selected, or the current tab has no items: select-all cannot be checked
        if (TransItemCache.getInstance().isSelectionEmpty() || getCurrentTabItems() == null
                || getCurrentTabItems().isEmpty()) {
            moreAction.updateSelection(TransItemCache.getInstance().isSelectionEmpty(), false, selectedCount);
            return;
        }
        if (getCurrentTabItems() != null && TransItemCache.getInstance().isAllSelected(getCurrentTabItems())) {
            moreAction.updateSelection(false, true, selectedCount);
        } else {
            moreAction.updateSelection(false, false, selectedCount);
        }
    }

    /**
     * Toggles the selection of every item in the current tab.
     *
     * @return true if the items are selected afterwards, false otherwise
     */
    @Override
    public boolean isAllSelected() {
        // Before toggling, on the Directory tab, every item path that exists on disk as a
        // directory is registered with the cache.
        if (tabLayout != null
                && tabLayout.getCurrentTabEntity().getTabCategory() == TabItem.Category.Directory
                && getCurrentTabItems() != null) {
            List<TransItem> items = getCurrentTabItems();
            List<String> paths = new ArrayList<>();
            for (TransItem item : items) {
                // Items with a null or empty filePath are skipped.
                if (!TextUtils.isEmpty(item.filePath)) {
                    paths.add(item.filePath);
                }
            }
            if (!paths.isEmpty()) {
                // Existing directories are registered with the cache before the selection changes
                for (String path : paths) {
                    File file = new File(path);
                    // Missing paths and plain files are not registered.
                    if (file.exists() && file.isDirectory()) {
                        TransItemCache.getInstance().addDirectory(path);
                    }
                }
            }
        }
        // An absent or empty tab changes nothing and reports false.
        if (getCurrentTabItems() == null || getCurrentTabItems().isEmpty()) {
            return false;
        }
        // The toggle is decided by containsAll. A fully selected tab is cleared and returns false;
        // a partly selected tab, for example 2 of 5 items, gets all 5 selected and returns true.
        if (TransItemCache.getInstance().containsAll(getCurrentTabItems())) {
            TransItemCache.getInstance().removeAll(getCurrentTabItems());
            updateMoreActions();
            return false;
        }
        TransItemCache.getInstance().addAll((Collection<TransItem>) getCurrentTabItems());
        updateMoreActions();
        return true;
    }

    @Override
    public void onPrimaryClick() {
        // DeleteSelectedListener is the dialog's confirm action; onConfirm then calls refreshData,
        // which leaves edit mode.
        AppChooserUtil.showConfirmDialog(this, new DeleteSelectedListener(this), new AppChooserUtil.ConfirmCallback() {
            @Override
            public void onConfirm() {
                ReceivedActivity.this.refreshData();
            }
        });
    }

    @Override
    public void onDismiss() {
        // The message is picked by count: exactly 1 uses its own string, and any other count, 0
        // included, uses the quantity string formatted with that count.
        final int count = TransItemCache.getInstance().getItemCount();
        String message;
        if (count == 1) {
            // The string id is resolved at runtime from two lookup keys
            message = this.getResources().getString(0x7f110496 ^ ClassLookup.hashOf("\u06e2\u06e1\u06e4")
                    ^ ClassLookup.hashOf("\u06e3\u06e5\u06df"));
        } else {
            // getQuantityString formats the count into the text, e.g. 5 fills the placeholder with
            // 5.
            message = this.getResources().getQuantityString(0x7f0f0002, count, Integer.valueOf(count));
        }
        final int confirmTextRes = 0x7f1100ad;
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // The same string resource serves as the title and the positive button label; the negative
        // button has no listener and only closes the dialog.
        dialogBuilder.setTitle(confirmTextRes).setMessage(message).setNegativeButton(0x7f11004e, null)
                .setButtonStyle(2).setPositiveButton(confirmTextRes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming empties the whole selection cache.
                        TransItemCache.getInstance().clear();
                    }
                });
        dialogBuilder.show();
    }

    /**
     * Intentionally empty.
     */
    public void onTipsDismiss() {}

    /**
     * Back is handled in a fixed order: the panel's own menu, then edit mode, then a directory
     * page, then the default.
     */
    @Override
    public void onBackPressed() {
        // An open menu, the edit mode and a directory page each get to handle back first
        if (moreAction.handleBackPressed()) {
            return;
        }
        if (editing) {
            // Leaves edit mode without closing the screen.
            resetState();
            return;
        }
        CommonSlidingTabLayout layout = tabLayout;
        // Applies only on the Directory tab, and only when that page is a BaseSenderFragment,
        // since only those pages expose onBackPressed.
        if (layout != null
                && layout.getCurrentTabEntity().getTabCategory() == TabItem.Category.Directory
                && fragments.get(tabLayout.getCurrentTab()) instanceof BaseSenderFragment) {
            BaseSenderFragment fragment = (BaseSenderFragment) fragments.get(tabLayout.getCurrentTab());
            // When the page reports back as handled, the activity stays open.
            if (fragment != null && fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Creates the screen with edit mode off, wires the header through initViews, registers with
     * ActivityStack, and adds itself to TransItemCache as its listener. Tabs and pages are not
     * built until the permission result in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace labels are decoded from the shared encoded table.
        String traceScope = ClassLookup.decodeShorts(ENCODED_STRINGS, 18, 43, 869);
        String traceLabel = ClassLookup.decodeShorts(ENCODED_STRINGS, 61, 8, 1588);
        LifeCycleRecorder.onTraceBegin(2, traceScope, traceLabel);
        super.onCreate(savedInstanceState);
        setEditMode(false);
        setContentView(R.layout.activity_received);
        initViews();
        ActivityStack.getDefault().push(this);
        // Registers the activity with the cache so the onItemsAdded and onItemsRemoved callbacks
        // reach it; onDestroy removes it again.
        TransItemCache.getInstance().addItem(this);
        LifeCycleRecorder.onTraceEnd(2, traceScope, traceLabel);
    }

    @Override
    protected void onDestroy() {
        // Trace labels come from the slices at 69 (43 shorts) and 112 (9 shorts).
        String traceScope = ClassLookup.decodeShorts(ENCODED_STRINGS, 69, 43, 1116);
        String traceLabel = ClassLookup.decodeShorts(ENCODED_STRINGS, 112, 9, 3035);
        LifeCycleRecorder.onTraceBegin(2, traceScope, traceLabel);
        // Unregisters before clearing, so the clear does not call back into a dying activity.
        TransItemCache.getInstance().removeItem(this);
        TransItemCache.getInstance().clear();
        // Entries that are not checked are handed back to the result manager.
        for (int index = 0; index < checkedPositions.size(); index++) {
            if (!checkedPositions.valueAt(index)) {
                // The key is a category, so a false mark clears that whole category's transfer
                // data. With the default intent tab, category 3 is written false and is cleared
                // here unless restoreSelection later marked it true.
                ResultCenter.getInstance().clearTransferDataByType(checkedPositions.keyAt(index));
            }
        }
        // Posted after the cleanup, so subscribers see the cache already emptied.
        EventBus.getDefault().post(new TransFinishEvent());
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(2, traceScope, traceLabel);
    }

    /**
     * Sets the flag only; the panel and EditEvent are handled by enterEditMode and resetState.
     */
    private void setEditMode(boolean editMode) {
        editing = editMode;
    }

    public boolean inEditMode() {
        return editing;
    }

    /**
     * Storage access granted: the pages are built and load the received files.
     */
    static void onPermissionGranted(ReceivedActivity activity) {
        // Same path as a denied request; both end in refreshView.
        activity.refreshView();
    }

    /**
     * Builds the pages (once) and marks the tabs of categories with new files.
     */
    void refreshView() {
        // Safe to call repeatedly, because initTabsAndPager builds the pages only while the
        // fragments list is empty.
        initTabsAndPager();
    }

    private void initData() {
        // restoreSelection must fill checkedPositions before styleTabs reads it to decide which
        // tabs get a badge.
        restoreSelection();
        styleTabs();
    }

    /**
     * After a delete the edit mode ends; the pages reload on the NotifyEvent the delete posts.
     */
    void refreshData() {
        // Clears the cache, hides the panel and posts EditEvent(false).
        resetState();
    }

    /**
     * Confirm action of the delete dialog. It gathers the paths of the selected items, takes the
     * deleted items out of the activity's category lists, clears the selection, and hands the
     * paths to a background task.
     */
    private static class DeleteSelectedListener implements View.OnClickListener {
        final ReceivedActivity activity;

        DeleteSelectedListener(ReceivedActivity receivedActivity) {
            this.activity = receivedActivity;
        }

        @Override
        public void onClick(View view) {
            // cachedItem and cacheIterator walk the selection cache; listItem, listIterator and
            // list walk one category list at a time; i indexes the categories; paths gathers
            // everything to process.
            TransItem cachedItem = null;
            Iterator<TransItem> cacheIterator = null;
            TransItem listItem = null;
            Iterator listIterator = null;
            List list = null;
            int i = 0;
            HashSet paths = null;
            // Dispatch is ClassLookup.hashOf(str) xor 0x1ac14c. The three labelled blocks are
            // exits: breaking out of cacheDone, afterTask or nextCacheItem runs a different state
            // change at the bottom of the loop.
            String str = "\u06df\u06e5\u06df";
            while (true) {
                nextCacheItem: {
                    cacheDone: {
                        afterTask: {
                            switch (ClassLookup.hashOf(str) ^ 0x1ac14c) {
                                case 1:
                                case 1161:
                                    break nextCacheItem;
                                case 843:
                                    str = "\u06e4\u06e8\u06e0";
                                    continue;
                                case 847:
                                    break cacheDone;
                                case 1029:
                                    {
                                        // Each selected item contributes its filePath, and a split
                                        // app also contributes its split directories and localPath
                                        // through addPaths.
                                        paths.add(cachedItem.filePath);
                                        if (cachedItem.isSplitApp) {
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            str = "\u06e4\u06e8\u06e7";
                                            continue;
                                        }
                                        break nextCacheItem;
                                    }
                                case 1091:
                                    str = "\u06e5\u06e3\u06e5";
                                    i = 0;
                                    continue;
                                case 1123:
                                case 27560:
                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e5\u06e3\u06e5";
                                    continue;
                                case 1255:
                                    str = "\u06df\u06e5\u06df";
                                    continue;
                                case 2191:
                                case 2471:
                                    str = "\u06e4\u06e7\u06df";
                                    continue;
                                case 2286:
                                    if (listItem.isSplitApp) {
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            str = "\u06df\u06e6\u06e4";
                                        }
                                        continue;
                                    }
                                    str = "\u06e4\u06e8\u06e0";
                                    continue;
                                case 26120:
                                    // Walks the selection cache itself, so this walk must happen
                                    // before the cache is cleared.
                                    cacheIterator = TransItemCache.getInstance().iterator();
                                    str = "\u06e4\u06df\u06e2";
                                    continue;
                                case 26257:
                                    // A deleted split app from a category list also adds its split
                                    // directories and localPath.
                                    this.activity.addPaths(paths, listItem);
                                    str = "\u06e4\u06e8\u06e0";
                                    continue;
                                case 26288:
                                    str = "\u06e6\u06df\u06e6";
                                    continue;
                                case 26357:
                                    // A new set for each click, so the background task owns its
                                    // paths alone.
                                    paths = new HashSet<>();
                                    if (ClassLookup.computeKey() >= 0) {
                                        ClassLookup.computeKey();
                                        str = "\u06e1\u06e8\u06e8";
                                        continue;
                                    }
                                    str = "\u06e7\u06df\u06e7";
                                    continue;
                                case 27215:
                                    // The list's own iterator is needed because items are removed
                                    // through it while walking.
                                    listIterator = list.iterator();
                                    if (ClassLookup.computeKey() >= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e4\u06e7\u06df";
                                    continue;
                                case 27217:
                                    // Moves on to the next category key in itemsByCategory.
                                    i++;
                                    if (ClassLookup.computeKey() < 0) {
                                        str = "\u06e3\u06e4\u06e1";
                                    }
                                    continue;
                                case 27378:
                                    // Refreshes the panel after the removals; when no path was
                                    // gathered, the background task is skipped.
                                    this.activity.updateMoreActions();
                                    if (!paths.isEmpty()) {
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            str = "\u06e8\u06e2\u06df";
                                            continue;
                                        }
                                        str = "\u06e3\u06e7\u06e3";
                                        continue;
                                    }
                                    break afterTask;
                                case 28173:
                                    break;
                                case 28652:
                                    str = "\u06e8\u06e7\u06e2";
                                    continue;
                                case 29450:
                                    // The single return of onClick.
                                    return;
                                case 30637:
                                    // The path is collected only when removeItem finds the item selected. On false
                                    // the state moves on and the item's path is not added here.
                                    if (TransItemCache.getInstance().removeItem(listItem)) {
                                        // Only paths of items that were still selected are queued
                                        // for processing.
                                        paths.add(listItem.filePath);
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        str = "\u06e8\u06e6\u06e0";
                                        continue;
                                    }
                                    str = "\u06e4\u06e7\u06df";
                                    continue;
                                case 30643:
                                    {
                                        // Runs on AsyncTask's shared thread pool, so it can
                                        // overlap other tasks. The path set is passed as a
                                        // one-element array, and only element 0 is read.
                                        new AsyncTask() {
                                            @Override
                                            protected Object doInBackground(Object[] objArr) {
                                                String str = "\u06e8\u06e3\u06e1";
                                                while (true) {
                                                    switch (ClassLookup.hashOf(str) ^ 0x1abde5) {
                                                        case 29859:
                                                            // Background work is delegated to processSelection.
                                                            return processSelection((HashSet[]) objArr);
                                                        case 31712:
                                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                                ClassLookup.computeKey();
                                                                str = "\u06e4\u06e3";
                                                                continue;
                                                            }
                                                            str = "\u06e8\u06e3\u06e1";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }

                                            @Override
                                            protected void onPostExecute(Object obj) {
                                                String str = "\u06e8\u06e5\u06e1";
                                                while (true) {
                                                    switch (ClassLookup.hashOf(str) ^ 0x1ac9a7) {
                                                        case 35:
                                                            // Main-thread completion is delegated to
                                                            // finishUpdate.
                                                            finishUpdate((Void) obj);
                                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                                ClassLookup.computeKey();
                                                                continue;
                                                            }
                                                            str = "\u06e2\u06df\u06e4";
                                                            continue;
                                                        case 28781:
                                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                                ClassLookup.computeKey();
                                                                continue;
                                                            }
                                                            str = "\u06e8\u06e5\u06e1";
                                                            continue;
                                                        case 31712:
                                                            return;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }

                                            // Calls FileUtils.processPath once for each path in
                                            // the first set and returns null.
                                            protected Void processSelection(HashSet<String>... hashSetArr) {
                                                String str = "\u06e3\u06e7\u06e1";
                                                Iterator<String> it = null;
                                                while (true) {
                                                    switch (ClassLookup.hashOf(str) ^ 0x1aab43) {
                                                        case 3074:
                                                        case 5771:
                                                            str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e7\u06e8" : "\u06e4\u06e6\u06e8";
                                                            continue;
                                                        case 4384:
                                                            return null;
                                                        case 4581:
                                                            if (it.hasNext()) {
                                                                str = "\u06e3\u06e5\u06e8";
                                                                continue;
                                                            }
                                                            break;
                                                        case 5446:
                                                            str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e8\u06e6" : "\u06e3\u06e7\u06e1";
                                                            continue;
                                                        case 6172:
                                                            str = "\u06df\u06e1\u06e3";
                                                            continue;
                                                        case 6242:
                                                            break;
                                                        case 7557:
                                                            {
                                                                FileUtils.processPath(it.next());
                                                                if (ClassLookup.computeKey() >= 0) {
                                                                    ClassLookup.computeKey();
                                                                    continue;
                                                                }
                                                                str = "\u06e2\u06e8\u06e5";
                                                                continue;
                                                            }
                                                        case 7614:
                                                            // Iterates only hashSetArr[0]; any further sets
                                                            // would be ignored.
                                                            it = hashSetArr[0].iterator();
                                                            str = "\u06e4\u06e6\u06e8";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                    str = "\u06e4\u06e4\u06e3";
                                                }
                                            }

                                            // Calls the base onPostExecute, then posts
                                            // NotifyEvent, which the pages reload on, and
                                            // HistoryDataChangeEvent.
                                            protected void finishUpdate(Void voidR) {
                                                String str = "\u06df\u06e7\u06e1";
                                                while (true) {
                                                    switch (ClassLookup.hashOf(str) ^ 0x1ac984) {
                                                        case 225:
                                                            str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e8\u06df" : "\u06df\u06e7\u06e1";
                                                            continue;
                                                        case 25337:
                                                            de.greenrobot.event.EventBus.getDefault().post(new NotifyEvent());
                                                            str = "\u06e4\u06e2\u06e2";
                                                            continue;
                                                        case 28285:
                                                            super.onPostExecute(voidR);
                                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                                ClassLookup.computeKey();
                                                                continue;
                                                            }
                                                            str = "\u06e0\u06e5\u06e2";
                                                            continue;
                                                        case 29600:
                                                            de.greenrobot.event.EventBus.getDefault().post(new HistoryDataChangeEvent());
                                                            str = "\u06e2\u06df\u06e4";
                                                            continue;
                                                        case 31683:
                                                            return;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new HashSet[]{paths});
                                        if (ClassLookup.computeKey() < 0) {
                                            str = "\u06e2\u06df\u06e3";
                                        }
                                        continue;
                                    }
                                case 30700:
                                    str = "\u06e0\u06e0\u06e4";
                                    continue;
                                case 30859:
                                    if (cacheIterator.hasNext()) {
                                        // Takes the next selected item; the walk ends through
                                        // cacheDone once the cache is exhausted.
                                        cachedItem = cacheIterator.next();
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                            str = "\u06e7\u06e4\u06e6";
                                            continue;
                                        }
                                        str = "\u06e7\u06e1\u06e3";
                                        continue;
                                    }
                                    break cacheDone;
                                case 31594:
                                    // Empties the set that both the cache walk and the removeItem
                                    // test read, so this step has to follow both of them.
                                    TransItemCache.getInstance().clear();
                                    MoreAction.clearState();
                                    if (ClassLookup.computeKey() < 0) {
                                        str = "\u06e0\u06e7\u06e5";
                                    }
                                    continue;
                                case 31632:
                                    // Removes the item from the list stored through putItems, so
                                    // the page that stored the list sees it gone without a reload.
                                    listIterator.remove();
                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                        str = "\u06e1\u06e0\u06df";
                                    }
                                    continue;
                                case 31663:
                                    this.activity.addPaths(paths, cachedItem);
                                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e7\u06e6" : "\u06df\u06e7\u06e4";
                                    continue;
                                case 31728:
                                    if (listIterator.hasNext()) {
                                        listItem = (TransItem) listIterator.next();
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            str = "\u06e8\u06e4\u06e1";
                                            continue;
                                        }
                                        str = "\u06e3\u06e6\u06e4";
                                        continue;
                                    }
                                    break;
                                case 32587:
                                    if (i < this.activity.itemsByCategory.size()) {
                                        // Fetches the list for the i-th key; keys follow
                                        // SparseArray's ascending key order.
                                        list = (List) this.activity.itemsByCategory.get(this.activity.itemsByCategory.keyAt(i));
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        str = "\u06e3\u06e5";
                                        continue;
                                    }
                                    // falls through once every category has been visited
                                case 31887:
                                    str = "\u06df\u06e1\u06e6";
                                    continue;
                                case 32581:
                                    break afterTask;
                                case 1711406:
                                    // Null or empty category lists are skipped without creating an
                                    // iterator.
                                    if (list != null && !list.isEmpty()) {
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        str = "\u06e0\u06e1\u06e4";
                                        continue;
                                    }
                                    break;
                                default:
                                    continue;
                            }
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            str = "\u06e0\u06e2\u06df";
                            continue;
                        }
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            str = "\u06e2\u06df\u06e3";
                        }
                        continue;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e4\u06e2\u06e4";
                    }
                    continue;
                }
                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                str = "\u06e4\u06df\u06e2";
            }
        }
    }
}
