/*
 * Shows transfer items as a fixed-column grid, with a title that counts how many items are in
 * state 3 out of the total. The list comes from TransferCache: start stores it before launching,
 * and onSaveInstanceState stores it again so onCreate can read it back after recreation. onCreate
 * sizes each cell from the screen width, wires the adapter, registers the activity as a
 * DataShareCenter listener and routes item clicks by item state. Incoming share messages refresh
 * one cell or the whole grid and recount the title, and onDestroy clears a DataShareCenter key.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.data.DataShareCenter;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.receiver.ui.TransItemAdapter;
import com.xiaomi.midroq.sender.cache.TransferCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.TransItemCache;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid view of the transfer items
 */
public class TransferGridViewActivity extends BaseLanguageMiuiActivity implements
        DataShareCenter.DataShareMessageListener {

    // Encoded string data, decoded by offset, length and key where used
    private static final short[] STRING_DATA = new short[]{1760, 2294, 3078, 1977, 1973, 1975, 2037, 1954, 1971,
            1979, 1973, 1975, 1971, 2037, 1975, 1971, 1982, 1960, 1973, 1963, 2037, 1934, 1960, 1979, 1972, 1961,
            1980, 1983, 1960, 1949, 1960, 1971, 1982, 1932, 1971, 1983, 1965, 1947, 1977, 1966, 1971, 1964, 1971,
            1966, 1955, 1212, 1213, 1168, 1185, 1206, 1202, 1191, 1206, 1748, 1778, 1761, 1774, 1779,
            1766, 1765, 1786, 1778, 1735, 1778, 1769, 1764, 1750, 1769, 1765, 1783, 1729, 1763, 1780,
            1769, 1782, 1769, 1780, 1785, 3190, 3194, 3192, 3130, 3181, 3196, 3188, 3194, 3192, 3196,
            3130, 3192, 3196, 3185, 3175, 3194, 3172, 3130, 3137, 3175, 3188, 3195, 3174, 3187, 3184,
            3175, 3154, 3175, 3196, 3185, 3139, 3196, 3184, 3170, 3156, 3190, 3169, 3196, 3171, 3196,
            3169, 3180, 518, 519, 557, 524, 538, 541, 539, 518, 528, 1181, 1211, 1192, 1191, 1210, 1199,
            1196, 1203, 1211, 1166, 1211, 1184, 1197, 1183, 1184, 1196, 1214, 1160, 1194, 1213, 1184,
            1215, 1184, 1213, 1200, 1714, 1726, 1724, 1790, 1705, 1720, 1712, 1726, 1724, 1720, 1790,
            1724, 1720, 1717, 1699, 1726, 1696, 1790, 1669, 1699, 1712, 1727, 1698, 1719, 1716, 1699,
            1686, 1699, 1720, 1717, 1671, 1720, 1716, 1702, 1680, 1714, 1701, 1720, 1703, 1720, 1701,
            1704, 1053, 1052, 1056, 1047, 1025, 1031, 1055, 1047, 977, 980, 961, 980};

    private static final String TAG = TransferGridViewActivity.class.getName();

    private LocaleManager localeManager;  //语言管理
    private View rootView;
    private RecyclerView recyclerView;
    private TransItemAdapter adapter;
    /**
     * Never null once onCreate has run; this list is passed to the adapter, counted by
     * updateStatus and used as the bound in onDataShareMessage.
     */
    private ArrayList<TransItem> transItems;
    /**
     * Assigned in initViews to the title's center text view, so updateStatus can only run after
     * initViews.
     */
    private TextView statusView;
    private int gridSpacing; // spacing between grid items
    /**
     * Overwritten in onCreate from R.integer.grid_span_count, so 5 holds only until then.
     */
    private int spanCount = 5; // default column count

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each traced lifecycle method calls onTraceBegin first and onTraceEnd last with the same
        // type, key and label, so the recorder gets a matching pair around the method body.
        int traceType = 2;
        String traceKey = ClassLookup.decodeShorts(STRING_DATA, 3, 42, 2010);
        String traceLabel = ClassLookup.decodeShorts(STRING_DATA, 45, 8, 1235);
        LifeCycleRecorder.onTraceBegin(traceType, traceKey, traceLabel);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentViewWithFullScreen(R.layout.transfer_grid_view, true);

        gridSpacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);

        // Get transfer items - restored ones after recreation, otherwise the passed ones
        if (savedInstanceState != null) {
            // After recreation the list stored by onSaveInstanceState is read back, not the one
            // given to start.
            transItems = TransferCache.getCompletedItems();
        } else {
            transItems = TransferCache.getTransItems();
        }
        // Falls back to an empty list so the loops, size checks and adapter never see null; the
        // grid is then empty and the title counts 0 of 0.
        if (transItems == null) {
            transItems = new ArrayList<>();
        }

        // rootView must be found before initViews runs, because initViews sets its background and
        // padding.
        rootView = findViewById(R.id.root_view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        localeManager = LocaleManager.getInstance();
        // Must run before updateStatus, since it assigns statusView.
        initViews();

        spanCount = getResources().getInteger(R.integer.grid_span_count);

        // Get screen width to calculate perfect grid item size
        int screenWidth = DisplayUtils.getDisplayWidth(this);

        // Calculate: (screenWidth - totalSpacing) / columnCount = itemSize
        int totalSpacing = (spanCount - 1) * gridSpacing;
        // Integer division drops any remainder. For example, a width of 1080, 5 columns and 10px
        // spacing give totalSpacing 40 and itemSize (1080 - 40) / 5 = 208. A width of 1083 gives
        // the same 208 and leaves 3px unused.
        int itemSize = (screenWidth - totalSpacing) / spanCount;

        // Create grid adapter
        adapter = new TransItemAdapter(this, transItems);
        adapter.itemSize = itemSize; // Set item size in adapter for dynamic sizing

        // Set GridLayoutManager for grid layout
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Add item decoration for spacing
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, gridSpacing, false));
        recyclerView.setAdapter(adapter);

        // Register data share listener
        DataShareCenter shareCenter = DataShareCenter.getInstance();
        // Registered only after the adapter exists, because onDataShareMessage calls the adapter
        // as soon as a message arrives.
        shareCenter.put(ClassLookup.decodeShorts(STRING_DATA, 53, 25, 1664), this);

        adapter.setItemClickListener(new TransItemAdapter.OnItemClickListener() {
            // Read only as the key of the message sent for items in state 1 or 2.
            private final short[] encodedKey = {646, 672, 691, 700, 673, 692, 695, 672, 660, 672,
                    691, 693, 703, 695, 700, 678};

            @Override
            public void onItemClick(RecyclerView.Adapter itemAdapter, int position) {
                ExtendTransItem transItem = ((TransItemAdapter) itemAdapter).getExtendItem(position);
                // Items in state 1 or 2 are passed to another DataShareCenter listener as the
                // Message's obj, and state 3 shares the file. Any other state does nothing.
                if (transItem.state == 2 || transItem.state == 1) {
                    Message message = Message.obtain();
                    message.obj = transItem;
                    DataShareCenter.getInstance().sendMessage(
                            ClassLookup.decodeShorts(encodedKey, 0, 16, 722), message);
                } else if (transItem.state == 3) {
                    // The whole list is put in TransItemCache before sharing, not just the tapped
                    // item.
                    TransItemCache.getInstance().setItems(transItems);
                    FileUtils.shareItem(TransferGridViewActivity.this, transItem);
                }
            }
        });

        // Update status
        updateStatus();
        LifeCycleRecorder.onTraceEnd(traceType, traceKey, traceLabel);
    }

    /**
     * Initialize views and set listeners
     */
    private void initViews() {
        View titleBar = findViewById(R.id.title_bar);

        TextView titleView = (TextView) titleBar.findViewById(R.id.title_center_tv);
        statusView = titleView;
        titleView.setTextColor(getResources().getColor(R.color.air_white_color));

        ImageView backView = (ImageView) titleBar.findViewById(R.id.title_left_btn);
        backView.setImageResource(0x7f080296);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferGridViewActivity.this.onBackPressed();
            }
        });
        // In right-to-left layouts the back arrow is turned 180 degrees so it points toward the
        // start side.
        if (DisplayUtils.isRtlLayout(this)) {
            backView.setRotation(180f);
        }

        rootView.setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.air_card_tag_color)));
        // Set root view padding to handle status bar
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        setLightStatusBar(true);
    }

    /**
     * Update status text with completed items count
     */
    private void updateStatus() {
        // Counts only items in state 3; items in every other state add only to the total.
        int completedCount = 0;
        for (TransItem item : transItems) {
            if (item.state == 3) {
                completedCount++;
            }
        }

        StringBuilder status = new StringBuilder();
        // The text is the label, a one-character piece, the state-3 count, another piece, the list
        // size and a closing piece, with each piece read from STRING_DATA. For 5 items of which 3
        // are in state 3, the numbers 3 and then 5 appear.
        status.append(localeManager.getText2(R.string.file_already_send));
        status.append(ClassLookup.decodeShorts(STRING_DATA, 0, 1, 1736));
        status.append(completedCount);
        status.append(ClassLookup.decodeShorts(STRING_DATA, 1, 1, 2265));
        status.append(transItems.size());
        status.append(ClassLookup.decodeShorts(STRING_DATA, 2, 1, 3119));
        statusView.setText(status.toString());
    }

    @Override
    protected void onDestroy() {
        int traceType = 2;
        String traceKey = ClassLookup.decodeShorts(STRING_DATA, 78, 42, 3093);
        String traceLabel = ClassLookup.decodeShorts(STRING_DATA, 120, 9, 617);
        LifeCycleRecorder.onTraceBegin(traceType, traceKey, traceLabel);
        // Clears a DataShareCenter key before super.onDestroy runs.
        DataShareCenter.getInstance().cleanForKey(ClassLookup.decodeShorts(STRING_DATA, 129, 25, 1225));
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(traceType, traceKey, traceLabel);
    }

    @Override
    protected void onResume() {
        // Adds only tracing around the superclass call.
        int traceType = 2;
        String traceKey = ClassLookup.decodeShorts(STRING_DATA, 154, 42, 1745);
        String traceLabel = ClassLookup.decodeShorts(STRING_DATA, 196, 8, 1138);
        LifeCycleRecorder.onTraceBegin(traceType, traceKey, traceLabel);
        super.onResume();
        LifeCycleRecorder.onTraceEnd(traceType, traceKey, traceLabel);
    }

    /**
     * Data share message listener callback
     */
    @Override
    public void onDataShareMessage(Message msg) {
        // A what from 0 to size - 1 redraws only that cell. A what of -1, or one at or past the
        // list size, redraws the whole grid; for example, what 7 with 5 items falls back to
        // notifyDataSetChanged.
        if (msg.what != -1 && msg.what < transItems.size()) {
            adapter.notifyItemChanged(msg.what);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The title is recounted after every message, whichever branch ran.
        updateStatus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the savedInstanceState branch of onCreate, which reads this list back through
        // getCompletedItems.
        TransferCache.setCompletedItems(transItems);
        String stateKey = ClassLookup.decodeShorts(STRING_DATA, 204, 4, 949);
        // The same string is used as both key and value.
        outState.putString(stateKey, stateKey);
    }

    public static void start(Context context, List<TransItem> items) {
        // items must be an ArrayList or this cast throws ClassCastException. The list travels
        // through TransferCache rather than the Intent, and onCreate reads it back with
        // getTransItems.
        TransferCache.setTransItems((ArrayList<TransItem>) items);
        Intent intent = new Intent(context, TransferGridViewActivity.class);
        context.startActivity(intent);
    }
}
