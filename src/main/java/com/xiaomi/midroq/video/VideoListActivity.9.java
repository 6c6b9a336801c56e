package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private static final short[] encodedStrings;

    private RelativeLayout topLayout;

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so neither branch runs and the click is ignored.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == 2131361946) {
            finish();
        } else if (id != null && id.intValue() == 2131362668) {
            refreshVideos(true, true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int traceType = 2;
        String className = ClassLookup.decodeShorts(encodedStrings, 767, 41, 897);
        String methodName = ClassLookup.decodeShorts(encodedStrings, 808, 8, 2994);
        // Begin and end share the same type and names so the recorder can pair them; if any step
        // before the end call throws, that call is skipped.
        LifeCycleRecorder.onTraceBegin(traceType, className, methodName);
        super.onCreate(bundle);
        // layout id is stored hashed
        setContentView(0x7f17b31e ^ ClassLookup.hashOf("\u06e2\u06e8\u06e3"));
        initViews();
        initPlayer();
        loadVideoList();
        LifeCycleRecorder.onTraceEnd(traceType, className, methodName);
    }
}
