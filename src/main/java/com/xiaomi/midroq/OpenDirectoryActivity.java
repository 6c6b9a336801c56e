/*
 * Hosts a single transfer fragment that shows one folder, with a custom action bar holding a back
 * arrow and a title. launch packs two strings into the intent. onCreate reads the folder path and
 * title back into fields, builds the bar, then adds the fragment with both values in its
 * arguments. Back presses go to the fragment first; the bar's own arrow and title skip it.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.decode.BaseSendFragment;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;

public class OpenDirectoryActivity extends BaseLanguageMiuiActivity {
    /**
     * Holds the text of every key as short slices. Each call passes an offset, a length and a key.
     * The slices run back to back (0–7, 7–14, 14–33, … up to 101–108), and only 14–33 is used
     * twice.
     */
    private static final short[] encodedStrings = {2609, 2620, 2599, 2565, 2612, 2593, 2621, 1118, 1107, 1096, 1140, 1115, 1111, 1119, 1745, 1756, 1735, 1744, 1750, 1729, 1754, 1735, 1740, 1770, 1735, 1754, 1754, 1729, 1770, 1733, 1748, 1729, 1757, 2745, 2740, 2735, 2744, 2750, 2729, 2738, 2735, 2724, 2690, 2739, 2748, 2736, 2744, 974, 962, 960, 898, 981, 964, 972, 962, 960, 964, 898, 960, 964, 969, 991, 962, 988, 898, 994, 989, 968, 963, 1001, 964, 991, 968, 974, 985, 962, 991, 980, 1004, 974, 985, 964, 987, 964, 985, 980, 486, 487, 458, 507, 492, 488, 509, 492, 298, 295, 316, 286, 303, 314, 294, 1145, 1140, 1135, 1107, 1148, 1136, 1144};

    /**
     * Stays null until openTransferFragment runs, which onBackPressed guards against.
     */
    private BaseSendFragment transferFragment;
    private String titleText;
    private String directoryPath;

    /**
     * Stores value and secondValue under two different keys, so swapping the arguments swaps what
     * the page receives.
     */
    public static void launch(Context context, String value, String secondValue) {
        Intent intent = new Intent(context, OpenDirectoryActivity.class);
        intent.putExtra(_u6dfu6dfu6e0u6e7u6e7u6e3._ۢۦ۟ۥ(encodedStrings, 0, 7, 2645), secondValue);
        intent.putExtra(ClassLookup.decodeShorts(encodedStrings, 7, 7, 1082), value);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int traceId = 2;
        // The same name and detail objects are passed to onTraceEnd, so begin and end pair up
        // under trace id 2.
        String traceName = ClassLookup.decodeShorts(encodedStrings, 47, 39, 941);
        String traceDetail = ClassLookup.decodeShorts(encodedStrings, 86, 8, 393);
        LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDetail);
        super.onCreate(bundle);
        setActionBarVisible(false);
        setContentView(0x7f0d002f);
        Intent intent = getIntent();
        // Both fields must be set before initViews and openTransferFragment, which read them.
        directoryPath = intent.getStringExtra(ClassLookup.decodeShorts(encodedStrings, 94, 7, 334));
        titleText = getIntent().getStringExtra(ClassLookup.decodeShorts(encodedStrings, 101, 7, 1053));
        initViews();
        openTransferFragment();
        LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDetail);
    }

    private void initViews() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(0x7f0603df), 0);
        // onCreate hid the action bar before setContentView, and it is shown again here once the
        // custom layout is in place.
        setActionBarVisible(true);
        setActionBarLayout(0x7f0d00a6);
        View contentView = getActionBarView();
        View backView = contentView.findViewById(0x7f0a01d7);
        if (DisplayUtils.isRtlLayout(this)) {
            // point the back arrow the other way in right-to-left layouts
            backView.setRotation(180.0f);
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Calling super directly skips this class's onBackPressed, so the fragment's
                    // own back handling is bypassed. An IllegalStateException from it is swallowed
                    // instead of crashing.
                    OpenDirectoryActivity.super.onBackPressed();
                } catch (IllegalStateException ignored) {
                }
            }
        });
        contentView.findViewById(0x7f0a0150).setVisibility(View.GONE);
        TextView textView = (TextView) contentView.findViewById(0x7f0a0451);
        textView.setTextColor(getResources().getColor(0x7f060058));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    OpenDirectoryActivity.super.onBackPressed();
                } catch (IllegalStateException ignored) {
                }
            }
        });
        // titleText may be null if the intent carried no such extra.
        textView.setText(titleText);
        contentView.setBackgroundColor(getResources().getColor(0x7f06044c));
    }

    void openTransferFragment() {
        BaseSendFragment fragment = BaseSendFragment.create(BaseSendFragment.Kind.TRANSFER);
        transferFragment = fragment;
        Bundle bundle = fragment.getArguments();
        // Arguments are filled before commit, so the fragment sees them when it starts. This key
        // is the same slice that directoryArgument returns.
        bundle.putString(ClassLookup.decodeShorts(encodedStrings, 14, 19, 1717), directoryPath);
        bundle.putString(ClassLookup.decodeShorts(encodedStrings, 33, 14, 2781), titleText);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(0x7f0a019e, transferFragment).commit();
    }

    /** The argument under which openTransferFragment hands the folder page its folder. */
    public static String directoryArgument() {
        return ClassLookup.decodeShorts(encodedStrings, 14, 19, 1717);
    }

    public void startTransfer(TransItem transItem) {
        FileUtils.openFile(this, transItem);
    }

    @Override
    public void onBackPressed() {
        // Short-circuiting skips the fragment when it is null. Default back handling runs only if
        // the fragment returns false.
        if (transferFragment == null || !transferFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
