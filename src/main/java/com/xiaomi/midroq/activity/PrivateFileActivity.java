/*
 * Shows a screen with a custom title bar whose back button finishes it, and adds a
 * NewHistoryFragment into a frame container below it. onCreate sets the layout, then initViews
 * looks up the views, colours the status bar, configures the title bar and commits the fragment,
 * all between matching LifeCycleRecorder trace calls. Callers can switch the loading view with
 * setLoadingState.
 */
package com.xiaomi.midroq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.send.newhistory.NewHistoryFragment;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.LoadingView;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class PrivateFileActivity extends BaseLanguageMiuiActivity {
    // Encoded arguments for the lifecycle trace calls in onCreate
    private static final short[] ENCODED_DATA = {2651, 2647, 2645, 2583, 2624, 2641, 2649, 2647, 2645, 2641, 2583, 2645,
            2641, 2652, 2634, 2647, 2633, 2583, 2649, 2651, 2636, 2641, 2638, 2641, 2636, 2625, 2583, 2664, 2634, 2641,
            2638, 2649, 2636, 2653, 2686, 2641, 2644, 2653, 2681, 2651, 2636, 2641, 2638, 2641, 2636, 2625, 1379, 1378,
            1359, 1406, 1385, 1389, 1400, 1385};

    private LinearLayout contentLayout;
    private FrameLayout fragmentContainer;
    private LoadingView loadingView;

    private void initViews() {
        contentLayout = (LinearLayout) findViewById(0x7f0a6290 ^ ClassLookup.hashOf("\u06e0\u06e1\u06e0")
                ^ ClassLookup.hashOf("\u06e8\u06e1\u06e0"));
        // The container id is kept in a local because the same value is needed both for the lookup
        // and for the fragment transaction below.
        int containerId = ClassLookup.hashOf("\u06e6\u06df\u06e3")
                ^ (0x7f0a6537 ^ ClassLookup.hashOf("\u06df\u06e1\u06df"));
        fragmentContainer = (FrameLayout) findViewById(containerId);
        loadingView = (LoadingView) findViewById(0x7f0a1e46 ^ ClassLookup.hashOf("\u06e2\u06e0\u06e2")
                ^ ClassLookup.hashOf("\u06e1\u06e6\u06e6"));
        // The colour resource id is built by XOR of a constant with two ClassLookup.hashOf
        // results, like the view ids above.
        StatusBarUtil.setColor(this,
                getResources().getColor(0x7f06002e ^ ClassLookup.hashOf("\u06e7\u06e3\u06df")
                        ^ ClassLookup.hashOf("\u06e6\u06e4\u06e4")), 0);

        // Title bar: back button, title text, hidden extra view
        setActionBarLayout(0x7f0d0050);
        // getActionBarView is read only after setActionBarLayout, so the child lookups below
        // search the newly set title layout.
        View titleView = getActionBarView();
        View backView = titleView.findViewById(0x7f0adda9 ^ ClassLookup.hashOf("\u06e4\u06e2"));
        TextView titleText = (TextView) titleView.findViewById(0x7f10c156
                ^ ClassLookup.hashOf("\u06e7\u06df\u06df"));
        titleView.findViewById(0x7f0a00b5 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e7")
                ^ ClassLookup.hashOf("\u06e2\u06e2\u06e7"))
                .setVisibility(View.GONE);
        titleText.setText(LocaleManager.getInstance().getText2(0x7f11023f));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The fragment goes into the container found above; since initViews runs only after
        // setContentView, that container is already in the view tree.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, new NewHistoryFragment());
        transaction.commit();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PrivateFileActivity.class));
    }

    public void setContentVisibility(int visibility) {
        contentLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * VISIBLE also calls show and GONE also calls hide, while INVISIBLE (or any other value) only
     * sets the visibility without either call.
     */
    public void setLoadingState(int visibility) {
        loadingView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            loadingView.show();
        } else if (visibility == View.GONE) {
            loadingView.hide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int traceId = 2;
        // The two slices, 46 shorts from index 0 and 8 from index 46, cover all 54 entries of
        // ENCODED_DATA, each decoded with its own key.
        String traceLabel = ClassLookup.decodeShorts(ENCODED_DATA, 0, 46, 2616);
        String traceDetail = ClassLookup.decodeShorts(ENCODED_DATA, 46, 8, 1292);
        // Tracing starts before super.onCreate and ends after initViews with the same id and
        // strings, so the recorded span covers the whole setup.
        LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
        super.onCreate(savedInstanceState);
        setContentView(0x7f0d1930 ^ ClassLookup.hashOf("\u06df\u06e4\u06e4")
                ^ ClassLookup.hashOf("\u06e5\u06e8\u06df"));
        initViews();
        LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
    }
}
