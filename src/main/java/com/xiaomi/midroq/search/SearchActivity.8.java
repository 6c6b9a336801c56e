package com.xiaomi.midroq.search;

import android.os.Bundle;
import android.util.SparseIntArray;
import androidx.coordinatorlayout.widget.u6e5u6e5u6e7u6e4;
import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.gms.ads.h5._u6dfu6dfu6dfu6e8u6e8u6e5;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.util.List;
import org.codec.ShortArrayDecoder;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {

    private LoadTask loadTask;
    private SearchActivity.SearchTask searchTask;
    private List<TransItemWithList> results;
    private SparseIntArray positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creation is wrapped in a lifecycle trace record.
        int traceId = 2;
        String traceName = u6e5u6e5u6e7u6e4.ۦۥۧۧ(encodedStrings, 47, 39, 2077);
        String traceDetail = u6e6u6e8u6e7u6e1.ۥۥۢۨ(encodedStrings, 86, 8, 3084);
        // super.onCreate runs inside the record, so its time is included.
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDetail);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setupViews();
        initSelectionState();
        reset();
        // Ends the record with the same id, name and detail given to onTraceBegin, so the begin
        // and end calls pair up.
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDetail);
    }

    @Override
    protected void onDestroy() {
        // Teardown is wrapped in a lifecycle trace record.
        int traceId = 2;
        String traceName = ShortArrayDecoder.decode(encodedStrings, 94, 39, 929);
        String traceDetail = _u6dfu6dfu6dfu6e8u6e8u6e5._ۨۡۨ۟(encodedStrings, 133, 9, 2102);
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDetail);
        // Tasks are cancelled and the fields cleared before super.onDestroy, so a later null check
        // finds no task.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        // Removal runs only when hasListener reports this activity, so teardown still works if it
        // was never registered.
        if (TransItemCache.getInstance().hasListener(this)) {
            TransItemCache.getInstance().removeListener(this);
        }
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDetail);
    }
}
