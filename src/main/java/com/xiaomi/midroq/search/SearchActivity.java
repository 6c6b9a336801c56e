/*
 * Runs a search screen over transfer items that were loaded earlier and over file search results,
 * and keeps a running count of selected items. Loading starts from onStart, either directly or
 * once permissions are granted: several item types are requested from TransItemLoadManager, and a
 * shared callback files each finished list under its type in itemsByType, joining types 1 and 11
 * under key 1. Each edit of the search box calls search, which starts a LoadTask that filters
 * those lists by name into titled sections in the order of selectedIds. The LoadTask result
 * replaces the shown list and starts a SearchTask, whose file hits are then merged into the same
 * list. Both tasks hold the activity weakly and deliver only while it is alive, and the activity
 * listens to TransItemCache so the count and share controls follow the selection.
 */
package com.xiaomi.midroq.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.TextView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant.XorStringDecoderAlt;
import android.widget.EditText;
import com.xiaomi.midroq.R;
import android.content.Intent;
import android.os.Bundle;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.sender.fragment.StatusResolver;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;
import rensafen.service.log.RensaFenLog;
import com.xiaomi.midroq.util.ViewFlyAnimator;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.os.Build;
import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import java.lang.ref.WeakReference;
import java.io.File;
import java.util.Iterator;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.FileConstant;

/**
 * Registered as a TransItemCache listener in setupViews and removed in onDestroy; each add, remove
 * or clear reported by the cache refreshes the count views.
 */
public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    /**
     * Packed string data read through ClassLookup.decodeShorts as slices given by start index,
     * length and key; for example hideKeyboard reads the first 12 entries and onViewReady reads
     * the 18 entries from index 25.
     */
    private static final short[] encodedStrings = {1341, 1338, 1316, 1313, 1312, 1291, 1337, 1329, 1312, 1340, 1339, 1328,
            2494, 2474, 2487, 2485, 2439, 2479, 2493, 2490, 2475, 2480, 2489, 2474, 2493, 2297, 2280, 2299, 2280, 2276,
            2262, 2285, 2284, 2287, 2280, 2300, 2277, 2301, 2262, 2301, 2288, 2297, 2284, 2593, 2613, 2600, 2602, 2174,
            2162, 2160, 2098, 2149, 2164, 2172, 2162, 2160, 2164, 2098, 2160, 2164, 2169, 2159, 2162, 2156, 2098, 2158,
            2168, 2172, 2159, 2174, 2165, 2098, 2126, 2168, 2172, 2159, 2174, 2165, 2140, 2174, 2153, 2164, 2155, 2164,
            2153, 2148, 3171, 3170, 3151, 3198, 3177, 3181, 3192, 3177, 962, 974, 972, 910, 985, 968, 960, 974, 972,
            968, 910, 972, 968, 965, 979, 974, 976, 910, 978, 964, 960, 979, 962, 969, 910, 1010, 964, 960, 979, 962,
            969, 992, 962, 981, 968, 983, 968, 981, 984, 2137, 2136, 2162, 2131, 2117, 2114, 2116, 2137, 2127, 519, 523,
            521, 587, 540, 525, 517, 523, 521, 525, 587, 521, 525, 512, 534, 523, 533, 587, 535, 513, 517, 534, 519,
            524, 587, 567, 513, 517, 534, 519, 524, 549, 519, 528, 525, 530, 525, 528, 541, 2480, 2481, 2444, 2475,
            2494, 2477, 2475};

    private SearchSectionAdapter adapter;
    private SearchTask searchTask;
    private LoadTask loadTask;
    /**
     * Page id taken from the launching intent's extras; it stays 258 when there are no extras, and
     * becomes 0 when extras exist but lack the key, since Bundle.getInt defaults to 0.
     */
    private int pageCount;
    /**
     * Read from the launching intent in onViewReady, not from the search box; it is the text the
     * share button sends, and comparing it to a decoded string switches SearchTask into its type-7
     * mode.
     */
    private String keyword;
    private TextView countView;
    /**
     * Lists of types 1 and 11 kept apart until both have arrived, then joined into the key-1 entry
     * of itemsByType.
     */
    private List<TransItem> primaryItems;
    private List<TransItem> secondaryItems;
    /**
     * Maps a page id to the item type whose list LoadTask reads, e.g. 260 to 1; ids without an
     * entry, such as 262, read as 0, the SparseIntArray default.
     */
    private SparseIntArray positionMap;
    private List<TransItemWithList> results;
    /**
     * Page ids in the default order of result sections; onViewReady copies them into selectedIds.
     */
    private int[] pageIds;
    private CountDownLatch loadLatch;
    private SparseArray<List<TransItem>> itemsByType;
    /**
     * Order in which LoadTask visits page ids, and so the order of its sections; the first entry
     * also decides where SearchTask results are inserted.
     */
    private List<Integer> selectedIds;
    /**
     * Reverse of positionMap, from item type back to page id, used when an item is clicked.
     */
    private SparseIntArray intCache;
    /**
     * Shared by all five loads in loadAllTransItems; each call overwrites whatever was stored
     * before for its type.
     */
    private TransItemLoadManager.Callback loadCallback;

    /**
     * Only builds fields; the views, selectedIds, both maps and the keyword are filled in later by
     * setupViews and onViewReady during onCreate.
     */
    public SearchActivity() {
        positionMap = new SparseIntArray();
        loadLatch = new CountDownLatch(4);
        results = new ArrayList<>();
        itemsByType = new SparseArray<>();
        pageIds = new int[]{260, 261, 259, 262, 258};
        selectedIds = new ArrayList<>();
        loadCallback = new TransItemLoadManager.Callback() {
            @Override
            public void onFinish(int type, List<TransItem> list) {
                loadLatch.countDown();
                // A null list is stored as empty, so a failed load still counts as arrived for the
                // join of types 1 and 11 and yields no section instead of blocking the join.
                List<TransItem> items = list != null ? list : new ArrayList<>();

                // Each of the two lists is kept separately, and the key-1 entry is rebuilt from
                // both whenever either one arrives after the other.
                if (type == 1 || type == 11) {
                    if (type == 1) {
                        primaryItems = items;
                    } else {
                        secondaryItems = items;
                    }

                    // Type 1 shows both lists together once both have been loaded.
                    if (primaryItems != null && secondaryItems != null) {
                        // Copies primaryItems into a new list, so adding secondaryItems does not
                        // change the stored primary list.
                        List<TransItem> merged = new ArrayList<>(primaryItems);
                        merged.addAll(secondaryItems);
                        itemsByType.put(1, merged);
                    }
                } else {
                    // Any other type replaces its own entry; LoadTask later reads these entries by
                    // the type found in positionMap.
                    itemsByType.put(type, items);
                }
            }
        };
        intCache = new SparseIntArray();
    }

    /**
     * Hides the soft keyboard for the window holding view; called on editor actions, on list
     * touches and while scrolling.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                ClassLookup.decodeShorts(encodedStrings, 0, 12, 1364));
        // A detached view has no window token, and nothing is done when no input method is active,
        // so repeated calls are harmless.
        if (view.getWindowToken() != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Runs on every text change: an empty query clears the list, otherwise a new LoadTask replaces
     * any running one, so only the latest text produces sections.
     */
    private void search(String query) {
        // Drop any search that is still running
        LoadTask currentLoadTask = loadTask;
        // cancel(true) keeps the old task's onPostExecute from running, so results of an older
        // query never replace newer ones.
        if (currentLoadTask != null) {
            currentLoadTask.cancel(true);
            loadTask = null;
        }
        // Clearing also stops the file search, empties the adapter with a blank highlight keyword
        // and hides the clear control that setupViews wires to empty the box.
        if (TextUtils.isEmpty(query)) {
            if (searchTask != null) {
                searchTask.cancel(true);
                searchTask = null;
            }
            results.clear();
            adapter.setDataAndNotify(results);
            adapter.setKeyword("");
            findViewById(0x7f0a023b).setVisibility(View.GONE);
            return;
        }
        findViewById(0x7f0a023b).setVisibility(View.VISIBLE);
        // The task gets the live itemsByType and selectedIds objects, so it sees any list that
        // finishes loading before it reads that type.
        LoadTask newLoadTask = new LoadTask(this, query, itemsByType, selectedIds);
        loadTask = newLoadTask;
        // The thread pool lets this task run alongside a SearchTask instead of queuing behind it
        // on AsyncTask's default serial executor.
        newLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Called with append false by LoadTask and with append true by SearchTask; the first replaces
     * the whole list and starts a file search for the same text, the second merges file results
     * into what is shown.
     */
    private void updateResults(List<TransItemWithList> results, boolean append) {
        // The highlight keyword comes from the box as it is now, trimmed, not from the query of
        // the task that produced the results.
        String searchText = ((EditText) findViewById(R.id.search_edit)).getText().toString().trim();
        if (this.results == null) {
            return;
        }
        if (!append) {
            // Fresh result set: replace the list and restart the search task.
            this.results.clear();
            this.results.addAll(results);
            this.adapter.setKeyword(searchText);
            this.adapter.setDataAndNotify(this.results);
            // An older file search is cancelled so its hits cannot be merged into this new list.
            SearchTask previousTask = searchTask;
            if (previousTask != null) {
                previousTask.cancel(true);
                searchTask = null;
            }
            // The flag is true only when the intent keyword equals a decoded string; a null intent
            // keyword gives false.
            SearchTask task = new SearchTask(this, TextUtils.equals(this.keyword,
                    ClassLookup.decodeShorts(encodedStrings, 12, 13, 2520)));
            searchTask = task;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{searchText});
            return;
        }
        // File results go first when the first selected page id is 262 or nothing is shown yet;
        // e.g. when launched with page 262, selectedIds starts with 262 and the file section is
        // put at index 0.
        if (selectedIds.get(0).intValue() == 262 || this.results.isEmpty()) {
            this.results.addAll(0, results);
        } else if (this.results.get(this.results.size() - 1).getListType() == 2) {
            // Insert before a trailing item of list type 2 so it stays last.
            this.results.addAll(this.results.size() - 1, results);
        } else {
            // Otherwise the file section is appended after all name-match sections.
            this.results.addAll(results);
        }
        this.adapter.setKeyword(searchText);
        this.adapter.setDataAndNotify(this.results);
        // The empty view is updated only on this append path, so after a fresh LoadTask result it
        // changes once the file search finishes.
        boolean isEmpty = this.results.isEmpty();
        int emptyViewId = 0x7f0a0381;
        if (isEmpty) {
            findViewById(emptyViewId).setVisibility(View.VISIBLE);
        } else {
            findViewById(emptyViewId).setVisibility(View.GONE);
        }
        checkEmpty(this.results.isEmpty());
    }

    private void checkEmpty(boolean isEmpty) {
    }

    /**
     * 通过筛选项的序号获得筛选标题
     *
     * @param position 筛选项的序号
     * @return 筛选项的标题
     */
    private String getTabTitle(int position) {
        String tab = "";
        String equalTo = "", inApp = "", inFile = "", notEqualTo = "";
        // Positions 1 to 4 are the values stored in positionMap; any other position returns the
        // empty string.
        switch (position) {
            case 1:
                equalTo = getResources().getString(R.string.document);
                tab = equalTo;
                break;
            case 2:
                inApp = getResources().getString(R.string.audio);
                tab = inApp;
                break;
            case 3:
                inFile = getResources().getString(R.string.video);
                tab = inFile;
                break;
            case 4:
                notEqualTo = getResources().getString(R.string.app);
                tab = notEqualTo;
                break;
        }
        return tab;
    }

    /** The section title of a loaded type: apps (with APK files), photos, music or videos. */
    private String getDisplayTitle(int type) {
        // Used by LoadTask for section titles; any type not listed here gets an empty title.
        switch (type) {
            case FileConstant.TYPE_APK:
                return getString(R.string.app);
            case FileConstant.TYPE_IMAGE:
                return getString(R.string.image);
            case FileConstant.TYPE_AUDIO:
                return getString(R.string.audio);
            case FileConstant.TYPE_VIDEO:
                return getString(R.string.video);
            default:
                return "";
        }
    }

    private void updateState(boolean isShowFirstTabs) {
    }
    private SparseIntArray idMap;

    /**
     * Runs after setupViews, so pageCount, selectedIds, both maps and keyword are still unset
     * while the views and listeners are built.
     */
    private void onViewReady() {
        Bundle extras = getIntent().getExtras();
        pageCount = 258;
        if (extras != null) {
            pageCount = extras.getInt(ClassLookup.decodeShorts(encodedStrings, 25, 18, 2185));
        }
        // The current id goes first, followed by the other ids of pageIds.
        if (pageCount != 258) {
            // A page id other than 258 goes first so that its section leads the results.
            selectedIds.add(pageCount);
        }
        for (int i = 0; i < pageIds.length; ) {
            int pid = pageIds[i];
            // Adds each page id except the current one, and 258 is always added here; e.g.
            // pageCount 259 gives [259, 260, 261, 262, 258] and the default 258 gives [260, 261,
            // 259, 262, 258].
            if (pageCount != pid || pid == 258) {
                selectedIds.add(pid);
            }
            i++;
        }
        // id -> position and position -> id
        positionMap.put(260, 1);
        // Worked pair: page 260 gives position 1 here, and position 1 gives back 260 in intCache;
        // 262 has no entry in either map.
        positionMap.put(261, 4);
        positionMap.put(259, 3);
        positionMap.put(258, 2);
        intCache.put(1, 260);
        intCache.put(4, 261);
        intCache.put(3, 259);
        intCache.put(2, 258);

        Intent intent = getIntent();
        // The share button reads this field at click time, so it sends the value set here even
        // though its listener was attached earlier.
        keyword = intent.getStringExtra(ClassLookup.decodeShorts(encodedStrings, 43, 4, 2631));

    }

    // Sets up the search screen: status bar colour, search box, result list and its listeners,
    // and the back, clear, count and share buttons.
    private void setupViews() {
        Resources resources = getResources();
        int colorId = 0x7f0603df;
        StatusBarUtil.setColor(this, resources.getColor(colorId), 0);
        findViewById(0x7f0a0055).setBackgroundColor(getResources().getColor(colorId));
        int backId = 0x7f0a01d9;
        // Mirror the back arrow for right-to-left layouts
        if (DisplayUtils.isRtlLayout(this)) {
            findViewById(backId).setRotation(180.0F);
        }
        // Focus is requested at once so typing can start without tapping the box.
        EditText etSearch = (EditText) findViewById(R.id.search_edit);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change searches again with the trimmed text, so input made only of spaces
                // counts as empty and clears the results.
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, done and unspecified actions clear focus and close the keyboard;
                // returning true consumes every action, including other ones, so the editor does
                // nothing more with them.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus();
                    hideKeyboard(v);
                }
                return true;
            }
        });

        // The adapter is created here, before the updateCounts call at the end of this method,
        // which notifies it.
        adapter = new SearchSectionAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(0x7f0a0368);
        recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still handle the touch, so scrolling and item
                // clicks keep working while the keyboard is hidden on release.
                if (event.getAction() == MotionEvent.ACTION_UP) hideKeyboard(recyclerView);
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or settle hides the keyboard; reaching the idle state does not.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    hideKeyboard(recyclerView);
                }
            }
        });
        adapter.setOnItemClick(new SearchSectionAdapter.ItemSelectListener() {
            @Override
            public void itemSelect(TransItem item) {
                boolean typeSelected = false;
                // Compares the page id mapped from the item's type with the current page; types
                // missing from intCache map to 0.
                if (intCache.get(item.type) == pageCount) {
                    typeSelected = true;
                }
                checkEmpty(typeSelected);
            }
        });
        findViewById(backId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Emptying the box fires onTextChanged with empty text, which search treats as a clear.
        findViewById(0x7f0a023b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) findViewById(R.id.search_edit)).setText("");
                findViewById(0x7f0a023b).setVisibility(View.GONE);
            }
        });

        countView = (TextView) findViewById(0x7f0a049b);
        countView.setOnClickListener(new View.OnClickListener() {
            private final short[] encoded = {2950, 2992, 3001, 2992, 2998, 2977, 2961, 3004, 2996,
                    3001, 3002, 2994, 2963, 2983, 2996, 2994, 3000, 2992, 3003, 2977, 2261, 2275, 2279,
                    2292, 2277, 2286, 2247, 2277, 2290, 2287, 2288, 2287, 2290, 2303, 2446, 2475, 2475,
                    2466, 2464, 2470, 2475, 2452, 2483, 2470, 2483, 2466, 2434, 2495, 2468, 2466, 2487,
                    2483, 2478, 2472, 2473, 2535, 2433, 2485, 2470, 2464, 2474, 2466, 2473, 2483, 2442,
                    2470, 2473, 2470, 2464, 2466, 2485, 2446, 2474, 2487, 2475, 2537, 2468, 2479, 2466,
                    2468, 2476, 2452, 2483, 2470, 2483, 2466, 2443, 2472, 2484, 2484};

            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The same tag names the shown dialog and is used to look it up.
                String dialogTag = ClassLookup.decodeShorts(encoded, 0, 20, 3029);
                // Don't show the dialog twice
                if (fragmentManager.findFragmentByTag(dialogTag) != null) {
                    return;
                }
                try {
                    // The dialog comes from StatusResolver for code 263;
                    // executePendingTransactions adds it at once, so a quick second tap already
                    // finds it by tag.
                    StatusResolver.resolveStatus(263).show(getSupportFragmentManager(), dialogTag);
                    getSupportFragmentManager().executePendingTransactions();
                } catch (IllegalStateException e) {
                    // show can throw IllegalStateException, for example after the activity state
                    // has been saved; the failure is logged and no dialog appears.
                    RensaFenLog.e(ClassLookup.decodeShorts(encoded, 20, 14, 2182),
                            ClassLookup.decodeShorts(encoded, 34, 56, 2503));
                }
            }
        });
        findViewById(0x7f0a04dc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the intent keyword, which is null when the intent carried none.
                AppChooserUtil.dispatchShareIntent(SearchActivity.this, keyword, null, false, false, null);
            }
        });
        // Sets the first count text and the enabled state of the count and share buttons.
        updateCounts();
        // Registers for selection changes; onDestroy removes the registration.
        TransItemCache.getInstance().addItem(this);
    }

    // Requests every item type the search screen lists, all reported to the same callback.
    private void loadAllTransItems() {
        // Five requests are made in this order: types 2, 4, 3, 1 and 11; types 1 and 11 end up
        // together under key 1.
        TransItemLoadManager loader = TransItemLoadManager.getInstance();
        loader.getTransItems(2, this.loadCallback);
        TransItemLoadManager loader1 = TransItemLoadManager.getInstance();
        loader1.getTransItems(4, this.loadCallback);
        TransItemLoadManager loader2 = TransItemLoadManager.getInstance();
        loader2.getTransItems(3, this.loadCallback);
        TransItemLoadManager loader3 = TransItemLoadManager.getInstance();
        loader3.getTransItems(1, this.loadCallback);
        TransItemLoadManager loader4 = TransItemLoadManager.getInstance();
        loader4.getTransItems(11, this.loadCallback);
    }

    /**
     * Shows the cached selection count, enables the count and share buttons only when something is
     * selected, then redraws every section so the selection marks match.
     */
    private void updateCounts() {
        int maxShownCount = 99;
        int selectedCount = TransItemCache.getInstance().getSelectedCount();
        // Counts above the limit use a separate string formatted with the limit itself.
        if (selectedCount > maxShownCount) {
            // E.g. 150 selected shows the over-limit string with 99, while 5 selected shows the
            // count string with 5; exactly 99 still uses the count string.
            this.countView.setText(this.getString(0x7F1101AC, maxShownCount));
        } else {
            this.countView.setText(this.getString(0x7F1102AC, selectedCount));
        }
        // 0x7F0A04DC is the same id as the share button wired in setupViews.
        this.countView.setEnabled(!TransItemCache.getInstance().isSelectionEmpty());
        this.findViewById(0x7F0A04DC).setEnabled(!TransItemCache.getInstance().isSelectionEmpty());
        this.adapter.notifyAllSectionsDataSetChanged();
    }

    private void reset() {
    }

    /** Permissions granted: the items are loaded again. */
    private void updateActivity() {
        // Reloading refills itemsByType; what is shown changes only on the next search.
        loadAllTransItems();
    }

    /** Shows the results held now, with the current counts. */
    private void updateLayout() {
        // Refreshes the counts only; no loading is started.
        updateCounts();
    }

    @Override
    public void onItemsChanged(String deviceId, List<TransItem> items) {
    }

    @Override
    public void onItemsAdded(List<TransItem> items) {
        // A selection added elsewhere updates the count text and redraws the sections.
        this.updateCounts();
    }

    public void animate(View startView) {
        // Passes this activity, the start view and the count view to ViewFlyAnimator's default
        // animation.
        ViewFlyAnimator.animateFlyDefault(this, startView, this.countView);
    }

    @Override
    public void onItemsRemoved(List<TransItem> items) {
        this.updateCounts();
    }

    public void onCleared() {
        this.updateCounts();
    }
    private SparseIntArray positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creation is wrapped in a lifecycle trace record.
        int traceId = 2;
        String traceName = ClassLookup.decodeShorts(encodedStrings, 47, 39, 2077);
        String traceDetail = ClassLookup.decodeShorts(encodedStrings, 86, 8, 3084);
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDetail);
        super.onCreate(savedInstanceState);
        // setContentView must come before setupViews, which looks up views, and setupViews must
        // come before onViewReady, which fills the fields the listeners later read.
        setContentView(R.layout.activity_search);
        setupViews();
        onViewReady();
        reset();
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDetail);
    }

    @Override
    protected void onDestroy() {
        // Teardown is wrapped in a lifecycle trace record.
        int traceId = 2;
        String traceName = ClassLookup.decodeShorts(encodedStrings, 94, 39, 929);
        String traceDetail = ClassLookup.decodeShorts(encodedStrings, 133, 9, 2102);
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDetail);
        // Cancelled tasks skip onPostExecute, so no results reach the destroyed activity; the
        // tasks' weak references and finishing checks cover results that are already on their way.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        // Unregistering before super.onDestroy stops the cache from calling updateCounts on a
        // screen that is being torn down.
        TransItemCache.getInstance().removeItem(this);
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDetail);
    }

    /**
     * Runs as a loop of steps chosen by hashing the state string checker; each case does one piece
     * of work and then sets the next state or keeps the current one. The steps include
     * super.onStart, trace begin and end records whose arguments are decoded from encodedStrings,
     * Android version checks for API 31 and 33, a nearby-readiness check, a runtime permission
     * request and direct item loading.
     */
    @Override
    protected void onStart() {
        String traceLabel = null;
        int labelKey = 0;
        short[] labelKeys = null;
        String traceOwner = null;
        short[] ownerKeys = null;
        int traceType = 0;
        Object[] values = null;
        // Starting state; a case that leaves checker unchanged runs again on the next pass, and
        // only the cases that return end the loop.
        String checker = "\u06e6\u06e3\u06df";
        // Steps through the states named by the checker string until a terminal state returns.
        while (true) {
            stateSwitch: {
                // XORing the hash with a fixed constant gives the case label; an unmatched value
                // loops again with the same state.
                switch (ClassLookup.hashOf(checker) ^ 0x1aa7be) {
                    case 2078:
                        {
                            // Asks for the runtime permission set; the request code is values[4]
                            // XORed with a constant, so this step needs values to have been
                            // created and filled by earlier steps.
                            requestPermissionsWithCallback(com.xiaomi.midroq.PermissionHelper.RUNTIME_PERMISSIONS,
                                    ((Integer) values[4]).intValue() ^ 0x66cb90,
                                    new BaseLanguageMiuiActivity.PackageSessionWriter() {
                                @Override
                                public void onGranted(int position) {
                                    // On grant the items are loaded again through updateActivity,
                                    // then the callback's own state loop runs until it reaches its
                                    // return case.
                                    String checker = "\u06e1\u06e3\u06e2";
                                    while (true) {
                                        switch (ClassLookup.hashOf(checker) ^ 0x1aaea0) {
                                            case 416:
                                                SearchActivity.this.updateActivity();
                                                if (WelcomeDecoder.getKey() >= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    checker = "\u06e6\u06e5";
                                                    continue;
                                                }
                                                checker = "\u06e7\u06e4\u06e1";
                                                continue;
                                            case 6564:
                                                if (WelcomeDecoder.getKey() >= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    checker = "\u06e0\u06e5\u06e2";
                                                    continue;
                                                }
                                                checker = "\u06e1\u06e3\u06e2";
                                                continue;
                                            case 27396:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(int position) {
                                    // On denial only the counts are refreshed through
                                    // updateLayout; nothing is loaded.
                                    String checker = "\u06e5\u06e7";
                                    while (true) {
                                        switch (ClassLookup.hashOf(checker) ^ 0xdc7f) {
                                            case 97:
                                                return;
                                            case 221:
                                                SearchActivity.this.updateLayout();
                                                checker = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e1\u06e2"
                                                        : "\u06e1\u06df";
                                                continue;
                                            case 1733444:
                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    checker = "\u06e6\u06e6\u06e6";
                                                    continue;
                                                }
                                                checker = "\u06e5\u06e7";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            });
                            // Closes the trace record opened in the step that decodes traceLabel.
                            LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                            if (ProfileCrypto.getKeyValue() > 0) {
                                checker = "\u06e0\u06e7\u06e4";
                            }
                            continue;
                        }
                    case 2204:
                        values[6] = 8549112;
                        values[5] = 5623724;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e5\u06e8\u06e2";
                        continue;
                    case 2274:
                        // Loads every item type without waiting for the permission callback.
                        loadAllTransItems();
                        if (WelcomeDecoder.getKey() < 0) {
                            checker = "\u06e8\u06df\u06e0";
                        }
                        continue;
                    case 3075:
                    case 3107:
                    case 24988:
                        return;
                    case 3134:
                        updateLayout();
                        checker = "\u06e3\u06e1\u06e8";
                        continue;
                    case 3260:
                        // When nearby readiness is missing, only the counts are refreshed and the
                        // loop moves to another state.
                        if (!PermissionChecker.isNearbyReady(this)) {
                            updateLayout();
                            checker = "\u06e7\u06e4\u06e5";
                            continue;
                        }
                        break stateSwitch;
                    case 4005:
                        // super.onStart is called inside this step, so it runs only when the loop
                        // reaches it.
                        super.onStart();
                        // On Android 13 (API 33) and above the loop continues to another step;
                        // below that it leaves the switch for the shared tail.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (ProfileCrypto.getKeyValue() > 0) {
                                checker = "\u06e0\u06e1\u06e3";
                            }
                            continue;
                        }
                        break;
                    case 4353:
                        labelKeys = encodedStrings;
                        labelKey = (Integer) values[0];
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            checker = "\u06e6\u06e7\u06e6";
                            continue;
                        }
                        checker = "\u06e3\u06e2\u06e0";
                        continue;
                    case 4418:
                    case 1735555:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e8\u06e6\u06e2";
                        continue;
                    case 4501:
                        values[4] = 6736785;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e0\u06e2";
                        continue;
                    case 4575:
                        // The trace label is decoded from encodedStrings, with start, length and
                        // key each recovered from values by XOR.
                        traceLabel = ClassLookup.decodeShorts(labelKeys, 0x170470 ^ ((Integer) values[7]).intValue(),
                                ((Integer) values[2]).intValue() ^ 0x632d06, 0x39ef16 ^ labelKey);
                        LifeCycleRecorder.onTraceBegin(traceType, traceOwner, traceLabel);
                        checker = "\u06df\u06e8\u06e4";
                        continue;
                    case 4596:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e6\u06df\u06e5";
                        continue;
                    case 5469:
                        // On API 31 and above the next state depends on nearby readiness; below
                        // that it depends on ClassLookup.computeKey.
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (!PermissionChecker.isNearbyReady(this)) {
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    checker = "\u06e0\u06e5\u06e5";
                                }
                                continue;
                            }
                            checker = "\u06e1\u06e6\u06e1";
                            continue;
                        }
                        checker = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e8\u06e6" : "\u06e1\u06e8\u06e7";
                        continue;
                    case 6433:
                        values[3] = 5536013;
                        values[0] = 3794633;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            checker = "\u06e4\u06e7\u06df";
                        }
                        continue;
                    case 6583:
                        checker = "\u06e6\u06e3\u06df";
                        continue;
                    case 6618:
                        checker = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e8\u06e6" : "\u06e1\u06e8\u06e7";
                        continue;
                    case 7426:
                        values[7] = 1508549;
                        values[2] = 6499585;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            checker = "\u06e3\u06e0\u06e8";
                        }
                        continue;
                    case 7480:
                        break stateSwitch;
                    case 7764:
                    case 26354:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            checker = "\u06df\u06e0\u06e3";
                            continue;
                        }
                        checker = "\u06e8\u06df\u06e0";
                        continue;
                    case 25110:
                        checker = "\u06e3\u06e7\u06e0";
                        continue;
                    case 25145:
                        break;
                    case 25236:
                        checker = "\u06e1\u06e6\u06e1";
                        continue;
                    case 26236:
                        // values is created here; every step that stores into or reads values
                        // needs this step to have run first.
                        values = new Object[8];
                        values[1] = 4911475;
                        if (_u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e1\u06e4\u06e5";
                        continue;
                    case 28186:
                        LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                        checker = ClassLookup.computeKey() >= 0 ? "\u06e5\u06e4" : "\u06e7\u06e8\u06e3";
                        continue;
                    case 28310:
                        {
                            int ownerKey = (Integer) values[6];
                            traceOwner = ClassLookup.decodeShorts(ownerKeys, 0x55cf22 ^ ((Integer) values[5]).intValue(),
                                    ((Integer) values[3]).intValue() ^ 0x54792a, ownerKey ^ 0x82709c);
                            if (ProfileCrypto.getKeyValue() > 0) {
                                checker = "\u06e3\u06e5\u06e1";
                            }
                            continue;
                        }
                    case 28340:
                        loadAllTransItems();
                        checker = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e4\u06e7" : "\u06e8\u06e6\u06e2";
                        continue;
                    case 28535:
                        LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                        checker = ClassLookup.computeKey() >= 0 ? "\u06e0\u06e7\u06e7" : "\u06e0\u06e6\u06e3";
                        continue;
                    case 1735612:
                        traceType = ((Integer) values[1]).intValue() ^ 0x4af171;
                        ownerKeys = encodedStrings;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        checker = "\u06e8\u06e2\u06e2";
                        continue;
                    default:
                        continue;
                }
                // Shared tail after a plain break from the switch: the state may change before the
                // next pass.
                if (WelcomeDecoder.getKey() < 0) {
                    checker = "\u06e2\u06e4\u06e5";
                }
                continue;
            }
            // Tail after leaving the labelled block; it moves to a fixed state unless getKeyValue
            // is not positive.
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            checker = "\u06e8\u06e1\u06e3";
        }
    }

    /**
     * Background file search for the typed text; its hits reach updateResults with append true and
     * are merged with the name-match sections.
     */
    private static class SearchTask extends AsyncTask {
        /**
         * When true, every hit is relabelled type 7, folders included; when false, folders are
         * dropped.
         */
        private boolean enableFolderDepth;
        private WeakReference<SearchActivity> contextReference;

        SearchTask(SearchActivity activity, boolean enableFolderDepth) {
            this.contextReference = new WeakReference<>(activity);
            this.enableFolderDepth = enableFolderDepth;
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            return searchFiles((String[]) objArr);
        }

        protected List<TransItemWithList> searchFiles(String... strArr) {
            SearchActivity activity;
            List<TransItemWithList> arrayList;
            String str = strArr[0];
            // searchFile runs on a pool thread, and the list it returns is then edited in place.
            List<TransItem> searchFile = TransItemLoadManager.getInstance().searchFile(str);
            // No matches give null instead of an empty list; showResults then adds nothing and
            // shows the empty state if nothing else matched.
            if (!searchFile.isEmpty()) {
                arrayList = new ArrayList();
                Iterator it = searchFile.iterator();
                while (it.hasNext()) {
                    TransItem transItem = (TransItem) it.next();
                    // E.g. with the flag off, a hit whose path is a directory is removed through
                    // the iterator, which avoids a ConcurrentModificationException during the
                    // loop.
                    if (this.enableFolderDepth) {
                        transItem.type = 7;
                    } else if (new File(transItem.filePath).isDirectory()) {
                        it.remove();
                    }
                }
                // The result group is only added while the activity is still alive
                activity = this.contextReference.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // All hits go into one group of type 7 titled with the search_result string;
                    // if the activity is gone, the returned list stays empty.
                    arrayList.add(TransItemWithList.getTransItem(7, activity.getResources().getString(R.string.search_result), searchFile));
                }
                return arrayList;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object obj) {
            showResults((List) obj);
        }

        protected void showResults(List<TransItemWithList> list) {
            // Delivers results on the main thread only to a live activity; an empty list still
            // goes through updateResults so the empty view is updated.
            super.onPostExecute(list);
            SearchActivity searchActivity = (SearchActivity) this.contextReference.get();
            if (searchActivity != null && !searchActivity.isFinishing() && !searchActivity.isDestroyed()) {
                searchActivity.updateResults(list != null ? list : new ArrayList<TransItemWithList>(), true);
            }
        }
    }
    private List<TransItemWithList> adapterResultList;

    /**
     * Filters the loaded lists by keyword into one titled section per page id, in categoryIds
     * order, then hands the sections to updateResults with append false.
     */
    private static class LoadTask extends AsyncTask<Void, Void, List<TransItemWithList>> {
        // Encoded string data, decoded at the point of use.
        private static final short[] ENCODED = {987, 984, 970, 988, 3047};
        private WeakReference<SearchActivity> activityRef;
        private String keyword;
        private List<Integer> categoryIds;
        private SparseArray<List<TransItem>> itemsByType;

        LoadTask(SearchActivity activity, String keyword, SparseArray<List<TransItem>> itemsByType, List<Integer> categoryIds) {
            this.activityRef = new WeakReference<>(activity);
            this.keyword = keyword;
            // itemsByType and categoryIds are the activity's own objects, read while the loads may
            // still be storing into itemsByType.
            this.itemsByType = itemsByType;
            this.categoryIds = categoryIds;
        }

        @Override
        protected List<TransItemWithList> doInBackground(Void... voids) {
            List<TransItemWithList> searchList = new ArrayList<>();
            SearchActivity activity = activityRef.get();
            // A closed or collected activity gives an empty list, and onPostExecute then skips
            // delivery by the same checks.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return searchList;
            }
            for (int categoryId : categoryIds) {
                // Page ids become types through positionMap; e.g. the default order 260, 261, 259,
                // 262, 258 reads types 1, 4, 3, 0, 2, and a type with no stored list or an empty
                // one adds no section.
                int type = activity.positionMap.get(categoryId);
                List<TransItem> items = itemsByType.get(type);
                if (items == null || items.isEmpty()) {
                    continue;
                }
                List<TransItem> matchedList = new ArrayList<>();
                for (TransItem item : items) {
                    // Items without a file name cannot match and are skipped.
                    if (TextUtils.isEmpty(item.fileName)) {
                        continue;
                    }
                    // Name and keyword are both lowercased with the default locale, so matching
                    // ignores case; e.g. keyword "Img" matches "holiday_img.jpg".
                    String name = item.fileName.toLowerCase();
                    // Match the keyword against the name, then against the name with the decoded pattern removed.
                    if (name.contains(keyword.toLowerCase())
                            || name.replaceAll(ClassLookup.decodeShorts(ENCODED, 4, 1, 3015), "")
                                    .contains(keyword.toLowerCase())) {
                        // Items of type 1 whose name contains the decoded marker take their name from the file path.
                        if (type == 1 && item.fileName.contains(
                                ClassLookup.decodeShorts(ENCODED, 0, 4, 953))) {
                            item.fileName = FileUtils.getApkPackageName(activity, item.filePath);
                        }
                        // Each match is stamped with its section type on the shared item object,
                        // so the item keeps the type of the last section it matched.
                        item.type = type;
                        matchedList.add(item);
                    }
                }
                // Only sections with at least one match are added, each titled by getDisplayTitle.
                if (!matchedList.isEmpty()) {
                    searchList.add(TransItemWithList.getTransItem(type, activity.getDisplayTitle(type), matchedList));
                }
            }
            return searchList;
        }

        @Override
        protected void onPostExecute(List<TransItemWithList> results) {
            super.onPostExecute(results);
            SearchActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // append false replaces what is shown and starts the file search for the current
                // box text.
                activity.updateResults(results, false);
            }
        }
    }
}
