package com.miui.miapm.block.tracer;

import android.os.Handler;
import android.os.Process;

import com.miui.miapm.utils.HandlerThreadFactory;

/**
 * The thread the block reports are built and handed on from.
 */
public class ReportHandler {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(HandlerThreadFactory.createThread("miapm_report_thread", Process.THREAD_PRIORITY_BACKGROUND).getLooper());
        }
        return handler;
    }
}
