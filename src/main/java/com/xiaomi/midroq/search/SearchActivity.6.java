package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.decode.StringDecoder;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.sender.fragment.StatusResolver;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.util.List;

import rensafen.service.log.RensaFenLog;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {

    private int pageCount;
    private int[] pageIds;
    private SparseIntArray intCache;

    private TransItemAdapter adapter;

    private TextView countView;
    private List<TransItem> primaryItems;

    private String keyword;
    private SparseIntArray positionMap;

    // Sets up the search screen: status bar colour, search box, result list and its listeners,
    // and the back, clear, count and share buttons.
    private void setupViews() {
        Resources resources = getResources();
        int colorId = 0x7f0603df;
        // The same colour fills the status bar and the header view so the two match.
        StatusBarUtil.setColor(this, resources.getColor(colorId), 0);
        findViewById(0x7f0a0055).setBackgroundColor(getResources().getColor(colorId));
        int backId = 0x7f0a01d9;
        // Mirror the back arrow for right-to-left layouts
        if (DisplayUtils.isRtl(this)) {
            findViewById(backId).setRotation(180.0F);
        }
        EditText etSearch = (EditText) findViewById(0x7f0a03b1);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a search on every text change. Trimming means leading or trailing spaces
                // never change the result, and an all-space entry searches with an empty string.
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
                // A hardware Enter key reports IME_ACTION_UNSPECIFIED, so it also dismisses the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus();
                    hideKeyboard(v);
                }
                // Returns true for every action id, so the IME's default handling never runs, even
                // for actions not listed above.
                return true;
            }
        });

        adapter = new TransItemAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(0x7f0a0368);
        recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) hideKeyboard(recyclerView);
                // Returning false leaves scrolling and item clicks to the RecyclerView; this
                // listener only hides the keyboard when the finger lifts.
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as dragging or settling starts, not when the list
                // comes to rest.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    hideKeyboard(recyclerView);
                }
            }
        });
        adapter.setListener(new TransItemAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(TransItem item) {
                boolean typeSelected = false;
                // The type counts as selected only when its cached count equals pageCount. Any
                // other value, including a type missing from intCache, passes false to checkEmpty.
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

        findViewById(0x7f0a023b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) findViewById(0x7f0a03b1)).setText("");
                // The clear button hides itself after emptying the search box.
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
                // The same tag is used both for the duplicate lookup and for show, so the two must
                // stay in step.
                String dialogTag = ClassLookup.decodeShorts(encoded, 0, 20, 3029);
                // Don't show the dialog twice
                if (fragmentManager.findFragmentByTag(dialogTag) != null) {
                    return;
                }
                // Showing the dialog after the activity state is saved throws
                // IllegalStateException. It is logged here rather than crashing the click.
                try {
                    StatusResolver.resolveStatus(263).show(getSupportFragmentManager(), dialogTag);
                    getSupportFragmentManager().b();
                } catch (IllegalStateException e) {
                    RensaFenLog.e(ClassLookup.decodeShorts(encoded, 20, 14, 2182),
                            ClassLookup.decodeShorts(encoded, 34, 56, 2503));
                }
            }
        });
        findViewById(0x7f0a04dc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppChooserUtil.shareText((AppCompatActivity) SearchActivity.this, keyword, null);
            }
        });
        updateCounts();
        // Registers as a cache listener only after the views, adapter and counts are set up.
        TransItemCache.getInstance().addListener(this);
    }
}
