/*
 * Hosts a permission preparation screen whose behavior depends on one string extra read from the
 * launching intent. onCreate stores that extra, places a PreparationFragmentNew in the holder
 * layout and colors the status bar. getItems maps the extra to a required-permission list from
 * PermissionChecker, and navigate maps it to the next step: returning a result, opening
 * ReceiveActivity, or opening CoolBootActivity. Both methods compare against the same extra field,
 * so parseIntent must run before either is used.
 */
package com.xiaomi.midroq.activity;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.coolboot.activity.CoolBootActivity;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.sender.ui.BaseTransingActivity;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.ui.PreparationFragmentNew;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissActivity extends BaseLanguageMiuiActivity {

    // Encoded string data; each decoder call takes (data, offset, length, key)
    private static final short[] ENCODED_STRINGS = {1471, 1449, 1442, 1448, 1427, 1471, 1443, 1465, 1470, 1455, 1449, 1272,
            1257, 1263, 1261, 1239, 1275, 1255, 1277, 1274, 1259, 1261, 460, 474, 465, 475, 480, 460, 464, 458, 461,
            476, 474, 1538, 1557, 1555, 1557, 1561, 1542, 1557, 1583, 1539, 1567, 1541, 1538, 1555, 1557, 1697, 1709,
            1709, 1710, 1696, 1709, 1709, 1718, 1693, 1713, 1709, 1719, 1712, 1697, 1703, 1575, 1585, 1594, 1584, 1547,
            1575, 1595, 1569, 1574, 1591, 1585, 522, 541, 539, 541, 529, 526, 541, 551, 523, 535, 525, 522, 539, 541,
            1569, 1596, 1584, 1590, 1573, 1563, 1586, 1588, 1578, 1563, 1573, 1576, 1569, 1590, 1584, 1169, 1164, 1152,
            1158, 1173, 1195, 1177, 1159, 1171, 1438, 1426, 1426, 1425, 1439, 1426, 1426, 1417, 1442, 1422, 1426, 1416,
            1423, 1438, 1432, 1264, 1276, 1278, 1212, 1259, 1274, 1266, 1276, 1278, 1274, 1212, 1278, 1274, 1271, 1249,
            1276, 1250, 1212, 1266, 1264, 1255, 1274, 1253, 1274, 1255, 1258, 1212, 1219, 1270, 1249, 1278, 1274, 1248,
            1248, 1234, 1264, 1255, 1274, 1253, 1274, 1255, 1258, 1011, 1010, 991, 1006, 1017, 1021, 1000, 1017};

    private BaseTransingActivity.ProgressListener callback;

    /**
     * Starts as a decoded default, but parseIntent replaces it with the intent's value, which is
     * null when the intent lacks that key; a null extra matches no branch in getItems or navigate.
     */
    private String extra = ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 11, 1484);

    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String traceName = ClassLookup.decodeShorts(ENCODED_STRINGS, 126, 42, 1171);
        String traceDetail = ClassLookup.decodeShorts(ENCODED_STRINGS, 168, 8, 924);
        // Opens a lifecycle trace that the matching end call closes with the same id, name and
        // detail, so the pair brackets all of onCreate's work.
        LifeCycleRecorder.onTraceBegin(2, traceName, traceDetail);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permiss);
        // Runs before the fragment is added, so once the fragment is attached, extra already holds
        // the intent's value.
        parseIntent();
        PreparationFragmentNew preparationFragment = new PreparationFragmentNew();
        frameLayout = findViewById(R.id.fl_holder);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_holder, preparationFragment);
        // Back never pops this entry because onBackPressed finishes the activity directly; the
        // default back handling would pop it and leave the holder empty.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_9afc62), 0);
        LifeCycleRecorder.onTraceEnd(2, traceName, traceDetail);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = null;
        if (fragments != null && fragments.size() > 0) {
            fragment = fragments.get(0);
            // Only the first fragment is checked, and only when focus is gained, so steps re-sync
            // whenever the window returns to the front, for example after a dialog or another
            // screen covered it.
            if (fragment instanceof PreparationFragmentNew && hasFocus) {
                ((PreparationFragmentNew) fragment).syncSteps();
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            extra = intent.getStringExtra(ClassLookup.decodeShorts(ENCODED_STRINGS, 11, 11, 1160));
        }

    }

    /**
     * 获取需要的权限
     */
    public ArrayList<PermissionType> getItems() {
        ArrayList<PermissionType> items = null;

        // Only this case passes true to PermissionChecker; the other two matches pass false. If
        // extra matches none of the three strings, items stays null and null is returned.
        if (TextUtils.equals(extra, ClassLookup.decodeShorts(ENCODED_STRINGS, 22, 11, 447))) {
            items = PermissionChecker.getRequiredPermissions(this, true);
        } else if (TextUtils.equals(extra, ClassLookup.decodeShorts(ENCODED_STRINGS, 33, 14, 1648))) {
            items = PermissionChecker.getRequiredPermissions(this, false);
        } else if (TextUtils.equals(extra, ClassLookup.decodeShorts(ENCODED_STRINGS, 47, 15, 1730))) {
            items = PermissionChecker.getRequiredPermissions(this, false);
        }
        return items;
    }

    public void setCallback(BaseTransingActivity.ProgressListener callback) {
        this.callback = callback;

    }

    /**
     * 路由跳转，接下来的操作
     */
    public void navigate() {
        String type = extra;

        // If extra matches none of the three strings, nothing happens and this activity stays
        // open.
        if (TextUtils.equals(type, ClassLookup.decodeShorts(ENCODED_STRINGS, 62, 11, 1620))) {
            // A caller that launched this activity for a result receives 1111 as the result code,
            // with no data intent attached.
            setResult(1111);
            finish();
        } else if (TextUtils.equals(type, ClassLookup.decodeShorts(ENCODED_STRINGS, 73, 14, 632))) {
            Intent intent = new Intent(this, ReceiveActivity.class);
            // Both extras passed to ReceiveActivity are set to false.
            intent.putExtra(ClassLookup.decodeShorts(ENCODED_STRINGS, 87, 15, 1604), false);
            intent.putExtra(ClassLookup.decodeShorts(ENCODED_STRINGS, 102, 9, 1268), false);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals(type, ClassLookup.decodeShorts(ENCODED_STRINGS, 111, 15, 1533))) {
            startActivity(new Intent(this, CoolBootActivity.class));
            finish();
        }

    }

    public String getExtra() {
        return extra;
    }

    @Override
    public void onBackPressed() {
        // Skips super, so the fragment back stack is bypassed and no result is set when leaving
        // this way.
        finish();

    }
}
