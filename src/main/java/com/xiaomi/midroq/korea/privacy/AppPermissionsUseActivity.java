/*
 * Activity that shows a layout, keeps the string extra from its launching intent and, on click,
 * forwards that value to WelcomeActivity before finishing itself. The intentExtra field carries
 * the value from onCreate to onClick, so readIntentExtra must run before any click is handled.
 * onCreate and onDestroy each wrap their work in matching LifeCycleRecorder begin and end calls.
 * They also add this instance to ActivityStack and remove it again.
 */
package com.xiaomi.midroq.korea.privacy;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;


import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.sender.util.ActivityStack;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.welcome.WelcomeActivity;


/**
 * Screen shown before the privacy notice (WelcomeActivity); it passes the launching intent's extra on to that screen
 * and then closes itself.
 */
public class AppPermissionsUseActivity extends BaseLanguageMiuiActivity {

    // Encoded strings, read as (start, length, key) slices by the decoders below.
    private static final short[] encodedStrings = {2545, 2528, 2534, 2532, 2526, 2546, 2542, 2548, 2547, 2530, 2532, 420, 437,
            435, 433, 395, 423, 443, 417, 422, 439, 433, 1120, 1132, 1134, 1068, 1147, 1130, 1122, 1132, 1134, 1130,
            1068, 1134, 1130, 1127, 1137, 1132, 1138, 1068, 1128, 1132, 1137, 1126, 1122, 1068, 1139, 1137, 1130, 1141,
            1122, 1120, 1146, 1068, 1090, 1139, 1139, 1107, 1126, 1137, 1134, 1130, 1136, 1136, 1130, 1132, 1133, 1136,
            1110, 1136, 1126, 1090, 1120, 1143, 1130, 1141, 1130, 1143, 1146, 2640, 2641, 2684, 2637, 2650, 2654, 2635,
            2650, 590, 578, 576, 514, 597, 580, 588, 578, 576, 580, 514, 576, 580, 585, 607, 578, 604, 514, 582, 578,
            607, 584, 588, 514, 605, 607, 580, 603, 588, 590, 596, 514, 620, 605, 605, 637, 584, 607, 576, 580, 606,
            606, 580, 578, 579, 606, 632, 606, 584, 620, 590, 601, 580, 603, 580, 601, 596, 1335, 1334, 1308, 1341,
            1323, 1324, 1322, 1335, 1313};

    /**
     * Set only by readIntentExtra; stays null when the intent is missing or lacks the extra, and
     * onClick then forwards that null unchanged.
     */
    private String intentExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same type, key and label go to both onTraceBegin and onTraceEnd, so the recorder can
        // pair the two calls around this method's body.
        int traceType = 2;
        String traceKey = ClassLookup.decodeShorts(encodedStrings, 22, 57, 1027);
        String traceLabel = ClassLookup.decodeShorts(encodedStrings, 79, 8, 2623);
        LifeCycleRecorder.onTraceBegin(traceType, traceKey, traceLabel);
        super.onCreate(savedInstanceState);
        initActionBar();
        StatusBarUtil.setLightMode(this);
        // layout resource id
        setContentView(R.layout.activity_app_permissions_use);
        // Runs after setContentView but before any click can arrive, so onClick sees the incoming
        // value.
        readIntentExtra();
        // Paired with the remove call in onDestroy, so each created instance leaves ActivityStack
        // when it is destroyed.
        ActivityStack.getDefault().push(this);
        setupViews();
        // color resource id
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(0x7f0603df), 0);
        LifeCycleRecorder.onTraceEnd(traceType, traceKey, traceLabel);
    }

    @Override
    protected void onDestroy() {
        int traceType = 2;
        String traceKey = ClassLookup.decodeShorts(encodedStrings, 87, 57, 557);
        String traceLabel = ClassLookup.decodeShorts(encodedStrings, 144, 9, 1368);
        LifeCycleRecorder.onTraceBegin(traceType, traceKey, traceLabel);
        ActivityStack.getDefault().remove(this);
        super.onDestroy();
        LifeCycleRecorder.onTraceEnd(traceType, traceKey, traceLabel);
    }

    /**
     * Reads the extra passed in by the launching intent, if there is one.
     */
    private void readIntentExtra() {
        Intent intent;
        // When getIntent returns null the read is skipped and intentExtra keeps its null default.
        if (getIntent() != null) {
            intent = getIntent();
            intentExtra = intent.getStringExtra(ClassLookup.decodeShorts(encodedStrings, 0, 11, 2433));
        }
    }

    private void setupViews() {
        initActionBar();
    }

    public void onClick(View view) {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // The value is stored under the key decoded from the slice starting at index 11, not the
        // slice at index 0 that readIntentExtra read it from.
        intent.putExtra(ClassLookup.decodeShorts(encodedStrings, 11, 11, 468), intentExtra);
        startActivity(intent);
        // Finishing after starting WelcomeActivity takes this screen off the back stack, and
        // onDestroy then drops it from ActivityStack.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
