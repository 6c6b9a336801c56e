package com.xiaomi.midroq.received;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import com.google.android.gms.ads.mediation.customevent._u6e2u6e2u6e7u6e7;
import com.google.android.gms.common.annotation._u6e3u6e8u6e3u6e7;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.eventbus.TransFinishEvent;
import com.xiaomi.midroq.result.ResultManager;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleStringDecoder;
import com.xiaomi.midroq.view.action.MoreAction;

import de.greenrobot.event.EventBus;
import miui.wifi.ap.impl.ApStringDecoder;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    private static final short[] ENCODED_CHARS;
    private SparseBooleanArray checkedPositions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace labels are decoded from the shared encoded table.
        String traceScope = ApStringDecoder.decode(ENCODED_CHARS, 18, 43, 869);
        String traceLabel = LocaleStringDecoder.decode(ENCODED_CHARS, 61, 8, 1588);
        LifeCycleRecorder.onTraceBegin(2, traceScope, traceLabel);
        super.onCreate(savedInstanceState);
        setEditMode(false);
        setContentView(0x7f0d0036);
        initViews();
        com.xiaomi.midroq.sender.cache.ActivityTracker.getInstance().addActivity(this);
        // Paired with removeItem in onDestroy.
        TransItemCache.getInstance().addItem(this);
        LifeCycleRecorder.onTraceEnd(2, traceScope, traceLabel);
    }

    @Override
    protected void onDestroy() {
        String traceScope = _u6e3u6e8u6e3u6e7._ۣۢۤۤ(ENCODED_CHARS, 69, 43, 1116);
        String traceLabel = _u6e2u6e2u6e7u6e7._ۣ۟ۧ۟۠(ENCODED_CHARS, 112, 9, 3035);
        LifeCycleRecorder.onTraceBegin(2, traceScope, traceLabel);
        TransItemCache.getInstance().removeItem(this);
        // The listener is removed first, so this activity is no longer registered while the cache
        // is emptied.
        TransItemCache.getInstance().clear();
        // Entries that are not checked are handed back to the result manager.
        for (int index = 0; index < checkedPositions.size(); index++) {
            // Only keys mapped to false are removed; positions never recorded in the array stay in
            // the result manager.
            if (!checkedPositions.valueAt(index)) {
                ResultManager.getInstance().remove(checkedPositions.keyAt(index));
            }
        }
        // Posted after the cache is cleared and unchecked results are removed, so the finish event
        // follows that cleanup.
        EventBus.getDefault().post(new TransFinishEvent());
        super.onDestroy();
        // Ending after super.onDestroy keeps the base-class teardown inside the trace.
        LifeCycleRecorder.onTraceEnd(2, traceScope, traceLabel);
    }
}
