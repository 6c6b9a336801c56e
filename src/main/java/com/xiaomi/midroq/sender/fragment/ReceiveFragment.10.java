package com.xiaomi.midroq.sender.fragment;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.base.lib.core.util.text.ShortKeyDecoder;
import com.miui.miapm.util.text.codec.StringDecoder;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.analytics.ShareTaskBuilder;
import com.xiaomi.midroq.ui.BaseFragment;
import io.netty.handler.codec.http.cookie._u6e0u6e3u6e1u6e7;
import io.netty.handler.codec.http.multipart._u6dfu6dfu6dfu6e2u6e6u6e6;
import rensafen.service.log.RensaFenLog;

public class ReceiveFragment extends BaseFragment {
    private int totalCount;
    private AlertDialog dialog;
    private final String logTag;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Log text is decoded from the shared string pool
        RensaFenLog.logWarn(logTag, StringDecoder.decode(stringPool, 274, 15, 2075), new Object[0]);
        updateTotals();
    }

    @Override
    public void onStart() {
        super.onStart();
        RensaFenLog.logWarn(logTag, _u6dfu6dfu6dfu6e2u6e6u6e6._ۣ۟ۨ(stringPool, 265, 9, 221), new Object[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any open dialog is dismissed when the fragment is destroyed. The field is then cleared,
        // so a repeated call finds null and skips the dismiss.
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
            dialog = null;
        }
        // An exception from building or committing the report is caught here, so reporting cannot
        // make onDestroy throw.
        try {
            // Elapsed milliseconds are truncated to whole seconds, e.g. 12,999 ms gives 12.
            long timeSpent = (System.currentTimeMillis() - startTime) / 1000L;
            RequestBuilder2 builder = ShareTaskBuilder.createBuilderByName(
                    _u6e0u6e3u6e1u6e7._ۣۣۧۢ(stringPool, 243, 18, 787));
            builder.put(ShortKeyDecoder.decode(stringPool, 261, 4, 2672), String.valueOf(timeSpent)).commit();
        } catch (Exception e) {
            // Reporting failures are ignored.
        }
    }

}
