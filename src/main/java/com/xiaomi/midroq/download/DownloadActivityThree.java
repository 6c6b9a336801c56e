/*
 * Shows a screen with a custom title bar and a grid of download icon entries, four per row.
 * onCreate inflates the layout and then sets up the title bar, the RecyclerView and the list, in
 * that order, between begin and end trace calls to LifeCycleRecorder. The grid must be configured
 * before loadIcons runs, because loadIcons attaches its adapter to recyclerView.
 */
package com.xiaomi.midroq.download;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.bean.DownloadIconBean;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.DisplayUtils;

import java.util.ArrayList;

public class DownloadActivityThree extends BaseLanguageMiuiActivity {
    private RecyclerView recyclerView;
    private DownloadIconAdapter adapter;
    private ArrayList<DownloadIconBean> iconList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/download/DownloadActivityThree", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(com.xiaomi.midroq.R.layout.activity_download);
        setupTitleBar();
        setupRecyclerView();
        // Runs after setupRecyclerView. Called any earlier, recyclerView would still be null when
        // the adapter is attached.
        loadIcons();
        LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/download/DownloadActivityThree", "onCreate");
    }

    private void setupRecyclerView() {
        // This lookup only finds the view because setContentView in onCreate has already inflated
        // the layout.
        recyclerView = findViewById(2131362283);
        // 设置网格布局，每行四列
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    /**
     * Adds eight entries that share one string and one drawable, so the four-column grid shows two
     * identical rows. Entries build up in iconList, so a second call would give sixteen.
     */
    private void loadIcons() {
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));

        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        iconList.add(new DownloadIconBean(getResources().getString(2131820549), getResources().getDrawable(2131231405)));
        // The adapter is created only after the list is filled.
        adapter = new DownloadIconAdapter(this, iconList);
        recyclerView.setAdapter(adapter);
    }

    private void setupTitleBar() {
        // Must come first, because getActionBarView returns the bar installed here and the lookups
        // below search inside it.
        setCustomActionBar(2131558483);
        final View titleBar = getActionBarView();
        View download = titleBar.findViewById(2131362131);
        download.setVisibility(View.GONE);
        View backBtn = titleBar.findViewById(2131362273);
        // In right-to-left layouts the back view is turned 180 degrees so its arrow points the
        // other way.
        if (DisplayUtils.isRtlLayout(this)) {
            backBtn.setRotation(180);
        }
        // Tapping back only closes this activity. The title text below is read through
        // LocaleManager, so it follows the locale that LocaleManager holds.
        backBtn.setOnClickListener(v -> {
            finish();
        });
        ((TextView) titleBar.findViewById(R.id.title)).setText(LocaleManager.getInstance().getString2(2131821331));
    }
}
