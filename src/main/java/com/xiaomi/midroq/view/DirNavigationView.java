/*
 * Keeps one current folder and rebuilds everything from it in show(): the path label, the scanned
 * entries, the adapter's single section and the scroll position, then hands the same list to the
 * content listener. Folder clicks from the adapter come back through onItemClicked and re-enter
 * show(), the home button passes the remembered path to its listener, and forceRefresh rescans
 * that path.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.received.ReceivedAdapter;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.util.FilePreferences;
import com.xiaomi.midroq.util.FileScanner;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.NonHiddenFileFilter;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Browses one directory: a bar with a home button and the path shown, over the directory's
 * folders and files. A folder opens in place, a file opens in its viewer; each listing is handed to
 * the content listener.
 */
public class DirNavigationView extends LinearLayout implements BaseItemCard.TransItemClickedListener {

    public interface OnContentUpdateListener {
        void onContentUpdate(List<TransItem> items);
    }

    public interface OnHomeClickListener {
        void onHomeClick(String dirPath);
    }

    private final TextView pathView;
    private final RecyclerView listView;
    private final ReceivedAdapter adapter;
    /**
     * Starts as an empty list, not null, so getTransItems returns an empty list before the first
     * show().
     */
    private List<TransItem> transItems = new ArrayList<>();
    private String currentPath;
    private OnContentUpdateListener contentUpdateListener;
    private OnHomeClickListener homeClickListener;

    public DirNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView home = new TextView(context);
        home.setText("/");
        // Twelve density-independent pixels in pixels; at density 2.0 this is 24 px, used on all
        // sides of the home button.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        home.setPadding(padding, padding, padding, padding);
        home.setOnClickListener(v -> {
            if (homeClickListener != null) {
                // currentPath is still null here if show() has not yet run.
                homeClickListener.onHomeClick(currentPath);
            }
        });
        pathView = new TextView(context);
        // No left padding, since the home button's right padding already spaces the two apart.
        pathView.setPadding(0, padding, padding, padding);
        bar.addView(home);
        bar.addView(pathView);
        addView(bar);
        listView = new RecyclerView(context);
        adapter = new ReceivedAdapter(context, 1);
        // Row clicks come back to this view's onItemClicked.
        adapter.setOnItemClickListener(this);
        listView.setLayoutManager(new StickyHeaderLayoutManager());
        listView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list fill whatever height the bar leaves.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setOnContentUpdateListener(OnContentUpdateListener listener) {
        contentUpdateListener = listener;
    }

    public void setOnHomeClickListener(OnHomeClickListener listener) {
        homeClickListener = listener;
    }

    /** Lists dirPath and scrolls to the given row. */
    public void show(String dirPath, int position) {
        // Stored first so the home button and forceRefresh act on the folder now shown.
        currentPath = dirPath;
        // Only the last path segment is shown; "/sdcard/Download" shows as "Download".
        pathView.setText(new File(dirPath).getName());
        // every entry of the folder; the scanner's one-argument form leaves out the media and APKs of the received root
        transItems = FileScanner.listTransItems(dirPath, FilePreferences.isShowHiddenFiles() ? null : new NonHiddenFileFilter());
        // An empty folder gets no section at all, so the list shows no rows instead of an empty
        // section.
        adapter.setSection(transItems.isEmpty() ? new ArrayList<>()
                : Collections.singletonList(TransItemWithList.getTransItem(1, transItems)));
        // Besides rebinding, this clears every section's collapse state in SectioningAdapter.
        adapter.notifyAllSectionsDataSetChanged();
        // Clamps the row to the listing: with 5 entries and position 9 it scrolls to 4; with no
        // entries, to 0.
        listView.scrollToPosition(Math.min(position, Math.max(transItems.size() - 1, 0)));
        if (contentUpdateListener != null) {
            // The listener gets the same list object that getTransItems returns.
            contentUpdateListener.onContentUpdate(transItems);
        }
    }

    public void forceRefresh() {
        // Does nothing before the first show(), as there is no folder yet.
        if (currentPath != null) {
            // Rescans from disk and scrolls back to the first row.
            show(currentPath, 0);
        }
    }

    public void setEnableCheck(boolean enable) {
        adapter.setEnableCheck(enable);
    }

    public List<TransItem> getTransItems() {
        return transItems;
    }

    @Override
    public void onItemClicked(TransItem item) {
        // isDirectory is false for a path that no longer exists too, so such an item goes to
        // openFile.
        if (new File(item.filePath).isDirectory()) {
            // A folder opened from the list always starts at its first row.
            show(item.filePath, 0);
        } else {
            FileUtils.openFile(getContext(), item);
        }
    }
}
