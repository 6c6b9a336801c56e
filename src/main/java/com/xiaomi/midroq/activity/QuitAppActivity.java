/*
 * Shows a brief screen that closes itself about 600 ms after it resumes. onCreate sets the layout
 * and status bar colour, and onResume schedules the delayed finish. Each of the two lifecycle
 * methods wraps its work in matching begin and end trace calls, whose tag strings come from slices
 * of the shared short array.
 */
package com.xiaomi.midroq.activity;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuitAppActivity extends BaseLanguageMiuiActivity {
    // encoded trace tags, read through the decoder helpers below
    private static final short[] encodedShorts = new short[]{ 1978, 1958, 1959, 1981, 2026, 2046, 2892, 2880, 2882, 2816, 2903, 2886, 2894, 2880, 2882, 2886, 2816, 2882, 2886, 2891, 2909, 2880, 2910, 2816, 2894, 2892, 2907, 2886, 2905, 2886, 2907, 2902, 2816, 2942, 2906, 2886, 2907, 2926, 2911, 2911, 2926, 2892, 2907, 2886, 2905, 2886, 2907, 2902, 1972, 1973, 1944, 1961, 1982, 1978, 1967, 1982, 1056, 1068, 1070, 1132, 1083, 1066, 1058, 1068, 1070, 1066, 1132, 1070, 1066, 1063, 1073, 1068, 1074, 1132, 1058, 1056, 1079, 1066, 1077, 1066, 1079, 1082, 1132, 1042, 1078, 1066, 1079, 1026, 1075, 1075, 1026, 1056, 1079, 1066, 1077, 1066, 1079, 1082, 2420, 2421, 2377, 2430, 2408, 2414, 2422, 2430 };
    public static final QuitAppActivity.Companion companion = new QuitAppActivity.Companion();
    public Map<Integer, View> viewCache = (Map)(new LinkedHashMap());

    public QuitAppActivity() {
    }

    /**
     * The posted delayed task calls this static helper, which does nothing but finish the given
     * activity.
     */
    static final void finishWithNotice(QuitAppActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int traceType = 2;
        String className = ClassLookup.decodeShorts(encodedShorts, 6, 42, 2863);
        String methodName = ClassLookup.decodeShorts(encodedShorts, 48, 8, 2011);
        // The same type, class and method values go to the matching end call, so begin and end
        // pair up.
        LifeCycleRecorder.onTraceBegin(traceType, className, methodName);
        super.onCreate(savedInstanceState);
        setContentView(0x7f0d0035);
        // The colour resource is resolved through getResources; the final argument is passed
        // through unchanged.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(0x7f0603df), 0);
        LifeCycleRecorder.onTraceEnd(traceType, className, methodName);
    }

    @Override
    protected void onResume() {
        int traceType = 2;
        String className = ClassLookup.decodeShorts(encodedShorts, 56, 42, 1091);
        String methodName = ClassLookup.decodeShorts(encodedShorts, 98, 8, 2331);
        LifeCycleRecorder.onTraceBegin(traceType, className, methodName);
        super.onResume();
        // close the activity shortly after it becomes visible
        new Handler().postDelayed(() -> finishWithNotice(this), 600L);
        LifeCycleRecorder.onTraceEnd(traceType, className, methodName);
    }

    public static final class Companion {
        /**
         * The private constructor leaves the static field as the only instance.
         */
        private Companion() {
        }
    }
}
