package com.xiaomi.midroq.video;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;
import com.google.firebase.abt._u6dfu6e2u6e0u6e0u6e1;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.columbus.StringHash;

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
        String className = _u6dfu6e3u6e1u6e1._۟۠ۨۥۢ(encodedStrings, 767, 41, 897);
        String methodName = _u6dfu6e2u6e0u6e0u6e1._۟۟ۤۦۦ(encodedStrings, 808, 8, 2994);
        // Begin and end share the same type and names so the recorder can pair them; if any step
        // before the end call throws, that call is skipped.
        LifeCycleRecorder.onTraceBegin(traceType, className, methodName);
        super.onCreate(bundle);
        // layout id is stored hashed
        setContentView(0x7f17b31e ^ StringHash.of("\u06e2\u06e8\u06e3"));
        initViews();
        initPlayer();
        loadVideoList();
        LifeCycleRecorder.onTraceEnd(traceType, className, methodName);
    }
}
