/*
 * Shows a feedback screen with a custom action bar (back arrow and title) above a vertical list
 * driven by AboutAdapter2. Selecting one particular list item builds a locale-specific web address
 * and opens it in WebActivity with a dedicated load-error type. onCreate sets the layout, builds
 * the views, then stores the LocaleManager instance that openWebFeedback later reads. All of
 * onCreate is wrapped in LifeCycleRecorder trace begin and end calls.
 */
package com.xiaomi.midroq.about;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.RensaFenErrViewFactory;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatusBarUtil;

import java.util.Locale;

import rensafen.service.log.RensaFenLog;

public class FeedbackActivity extends BaseLanguageMiuiActivity {
    /**
     * Slices of this table are passed to ClassLookup.decodeShorts to produce the log tag and
     * message, the feedback address base, the language-country separator and the trace class and
     * method names.
     */
    private static final short[] encodedStrings = {594, 625, 625, 624, 630, 629, 631, 639, 597, 631, 608, 637, 610, 637, 608,
            621, 899, 900, 913, 898, 900, 945, 915, 900, 921, 902, 921, 900, 905, 1149, 1121, 1121, 1125, 1126, 1071,
            1082, 1082, 1149, 1056, 1080, 1140, 1125, 1125, 1083, 1140, 1125, 1148, 1083, 1148, 1147, 1121, 1145, 1083,
            1144, 1148, 1120, 1148, 1083, 1142, 1146, 1144, 1082, 1144, 1148, 1137, 1127, 1146, 1125, 1082, 1149, 1136,
            1145, 1125, 1136, 1127, 1082, 1148, 1147, 1137, 1136, 1133, 1083, 1149, 1121, 1144, 1145, 1066, 1145, 1140,
            1147, 1138, 1120, 1140, 1138, 1136, 1064, 531, 588, 2590, 2578, 2576, 2642, 2565, 2580, 2588, 2578, 2576,
            2580, 2642, 2576, 2580, 2585, 2575, 2578, 2572, 2642, 2588, 2591, 2578, 2568, 2569, 2642, 2619, 2584, 2584,
            2585, 2591, 2588, 2590, 2582, 2620, 2590, 2569, 2580, 2571, 2580, 2569, 2564, 2625, 2624, 2669, 2652, 2635,
            2639, 2650, 2635};

    private LocaleManager languageManager;
    private AboutAdapter2 adapter;
    /**
     * The back arrow and the title share this listener, so tapping either one acts like the system
     * back action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Logs a warning, then launches the activity from the given context.
     */
    public static void start(Context context) {
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedStrings, 0, 16, 532),
                ClassLookup.decodeShorts(encodedStrings, 16, 13, 1008), new Object[0]);
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * This must run after setContentView, because the list is looked up in the content layout.
     */
    private void initViews() {
        StatusBarUtil.setColor(this, getResources().getColor(0x7f0603df), 0);
        setActionBarLayout(0x7f0d0050);
        View actionBar = getActionBarView();
        View backView = actionBar.findViewById(0x7f0a01d7);
        // Mirror the back arrow for right-to-left layouts
        if (DisplayUtils.isRtlLayout(this)) {
            backView.setRotation(180.0F);
        }
        backView.setOnClickListener(clickListener);
        TextView titleView = (TextView) actionBar.findViewById(0x7f0a0451);
        // languageManager is still null at this point, so the title text comes from
        // LocaleManager.getInstance directly.
        titleView.setText(LocaleManager.getInstance().getText2(0x7f1102d1));
        titleView.setOnClickListener(clickListener);
        adapter = new AboutAdapter2(this, new AboutAdapter2.ItemClickListener() {
            @Override
            public void onItemSelected(long id) {
                // Only this item id opens the web feedback page; every other selection is ignored.
                if (id == 2131361828L) {
                    openWebFeedback();
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(0x7f0a0369);
        recyclerView.addItemDecoration(new DividerDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void openWebFeedback() {
        String language;
        String country;
        // If reading the app locale throws, both language and country come from the system default
        // locale instead.
        try {
            language = LocaleManager.getInstance().getLocale().getLanguage();
            country = LocaleManager.getInstance().getLocale().getCountry();
        } catch (Exception e) {
            // Fall back to the system locale
            language = Locale.getDefault().getLanguage();
            country = Locale.getDefault().getCountry();
        }
        StringBuilder url = new StringBuilder(ClassLookup.decodeShorts(encodedStrings, 29, 67, 1045));
        url.append(language);
        // For example, language "en" with country "US" yields base + "en" + separator + "US",
        // while an empty country leaves just base + "en".
        if (!TextUtils.isEmpty(country)) {
            url.append(ClassLookup.decodeShorts(encodedStrings, 96, 2, 574));
            url.append(country);
        }
        // This relies on languageManager having been set in onCreate, which holds because this
        // method runs only from an item click.
        WebActivity.launchWithType(this, languageManager.getString2(0x7f1102d1), url.toString(),
                RensaFenErrViewFactory.ErrType.WebViewFeedbackLoadErr);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        String className = ClassLookup.decodeShorts(encodedStrings, 98, 40, 2685);
        String methodName = ClassLookup.decodeShorts(encodedStrings, 138, 8, 2606);
        // The trace brackets the whole creation, so the recorded span covers layout inflation and
        // view setup.
        LifeCycleRecorder.onTraceBegin(2, className, methodName);
        super.onCreate(bundle);
        setContentView(0x7f0d0022);
        initViews();
        // Assigned after initViews, so any code called from initViews must not use this field.
        languageManager = LocaleManager.getInstance();
        LifeCycleRecorder.onTraceEnd(2, className, methodName);
    }
}
