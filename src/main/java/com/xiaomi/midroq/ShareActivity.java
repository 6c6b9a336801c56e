/*
 * Shows a screen of share options and routes each tapped option to another screen or a share
 * intent. onCreate inflates the layout, hides the title and bottom bar in restricted mode, and
 * sets up the action bar. When ApkCheckConfig is enabled it also checks the installed APK in the
 * background and hides the content if the check fails. onResume reveals a package-specific option,
 * plus its badge, when that package is installed, and onClick dispatches taps by view id. Every
 * literal string comes from ClassLookup.decodeShorts over the shared encodedStrings table, with
 * its own offset, length and key.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.activity.PermissActivity;
import com.xiaomi.midroq.coolboot.activity.CoolBootActivity;
import com.xiaomi.midroq.share.ShareViaBluetoothActivity;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miftp.util.PackageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import rensafen.service.log.RensaFenLog;

/**
 * initViews registers this class as the click listener on the back view, and onClick switches on
 * the id of whichever view was tapped.
 */
public class ShareActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    /**
     * Log tag for RensaFenLog, set to this class's name in the static block.
     */
    private static final String TAG;
    /**
     * Source of every literal string in the class, assigned once in the static block. Each call
     * reads its own contiguous slice, so the ranges used by the calls must stay inside this array.
     */
    private static final short[] encodedStrings;
    private ViewGroup bottomBar;
    private ViewGroup contentLayout;
    /**
     * Time of the last accepted shareApp call in milliseconds. It starts at 0, so the first click
     * with a real clock always passes the throttle.
     */
    private long lastClickTime;
    private LocaleManager localeManager;
    private View progressView;
    private TextView titleView;

    /**
     * Builds an intent from the table (action, target package, MIME type and a text extra carrying
     * shareText) and starts it. Any exception, such as no activity resolving, is caught and
     * logged, so the caller never sees a failure.
     */
    public static final void shareToFallback(Activity activity, String shareText) {
        try {
            Intent sendIntent = new Intent(ClassLookup.decodeShorts(encodedStrings, 0, 26, 2239));
            sendIntent.setPackage(ClassLookup.decodeShorts(encodedStrings, 26, 19, 632));
            sendIntent.setType(ClassLookup.decodeShorts(encodedStrings, 45, 10, 2485));
            sendIntent.putExtra(ClassLookup.decodeShorts(encodedStrings, 55, 25, 1750), shareText);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            // Logs a table message followed by the exception's toString.
            RensaFenLog.e(TAG, ClassLookup.decodeShorts(encodedStrings, 80, 14, 2697) + e);
        }
    }

    /**
     * Same steps as shareToFallback but with different table slices. onClick calls it and then
     * clears the badge even if this launch failed and was only logged.
     */
    public static final void shareToPackage(Activity activity, String shareText) {
        try {
            Intent sendIntent = new Intent(ClassLookup.decodeShorts(encodedStrings, 94, 26, 2005));
            sendIntent.setPackage(ClassLookup.decodeShorts(encodedStrings, 120, 12, 2230));
            sendIntent.setType(ClassLookup.decodeShorts(encodedStrings, 132, 10, 523));
            sendIntent.putExtra(ClassLookup.decodeShorts(encodedStrings, 142, 25, 1291), shareText);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            RensaFenLog.e(TAG, ClassLookup.decodeShorts(encodedStrings, 167, 14, 2763) + e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace names are computed once so that onTraceBegin and onTraceEnd receive the same
        // pair.
        String traceClass = ClassLookup.decodeShorts(encodedStrings, 537, 31, 1797);
        String traceMethod = ClassLookup.decodeShorts(encodedStrings, 568, 8, 902);
        LifeCycleRecorder.onTraceBegin(2, traceClass, traceMethod);
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or they would return null.
        setContentView(2131558458);
        this.progressView = findViewById(2131362784);
        this.contentLayout = (ViewGroup) findViewById(2131362779);
        this.titleView = (TextView) findViewById(2131362785);
        this.bottomBar = (ViewGroup) findViewById(2131362783);
        // Restricted mode hides only the title and bottom bar. The content layout and progress
        // view stay as inflated.
        if (AppUtil.isRestrictedMode()) {
            this.titleView.setVisibility(View.GONE);
            this.bottomBar.setVisibility(View.GONE);
        }
        // Must be assigned before initViews, which reads the action bar title through
        // localeManager.
        this.localeManager = LocaleManager.getInstance();
        initViews();
        // The check runs in an AsyncTask because opening the APK as a zip is file I/O.
        // onPostExecute then updates the views on the UI thread.
        if (ApkCheckConfig.isEnabled()) {
            new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... voids) {
                    return Boolean.valueOf(ShareActivity.this.verifyApkEntry());
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    // A false result hides the progress view, the title and the content. A true
                    // result changes nothing here.
                    if (!result.booleanValue()) {
                        ShareActivity.this.progressView.setVisibility(View.GONE);
                        ShareActivity.this.titleView.setVisibility(View.GONE);
                        ShareActivity.this.contentLayout.setVisibility(View.GONE);
                    }
                }
            }.execute(new Void[0]);
        }
        LifeCycleRecorder.onTraceEnd(2, traceClass, traceMethod);
    }

    // Checks that the installed APK still contains the expected entry.
    private boolean verifyApkEntry() {
        try {
            // sourceDir is the path of the installed APK file, opened here as a zip archive.
            ZipFile apk = new ZipFile(getApplicationInfo().sourceDir);
            // getEntry returns null when no entry of that name exists, which makes the check fail.
            ZipEntry entry = apk.getEntry(ClassLookup.decodeShorts(encodedStrings, 207, 11, 1796));
            if (entry == null) {
                return false;
            }
            return true;
        } catch (IOException e) {
            // An unreadable or invalid archive also counts as a failed check, so the caller hides
            // the content just as for a missing entry.
            RensaFenLog.logException(TAG, ClassLookup.decodeShorts(encodedStrings, 218, 20, 666), e, new Object[0]);
            return false;
        }
    }

    private void initViews() {
        // Installs the custom action bar layout first, because getActionBarView returns the view
        // that this layout provides.
        setActionBarLayout(2131558480);
        View actionBar = getActionBarView();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(2131100639), 0);
        ((TextView) actionBar.findViewById(2131362897)).setText(this.localeManager.getString2(2131820710));
        View backView = actionBar.findViewById(2131362263);
        backView.setOnClickListener(this);
        // In right-to-left layouts the back view is rotated 180 degrees so it points toward the
        // start edge.
        if (DisplayUtils.isRtlLayout(this)) {
            backView.setRotation(180.0f);
        }
    }

    // Opens the permission screen when permissions are missing; returns true when none are.
    private boolean requestPermission() {
        ArrayList<PermissionType> requestList = PermissionChecker.getPermissionsToRequest(this, false);
        // A null or empty list means no permission is missing, so the caller may continue at once.
        if (requestList == null || requestList.size() <= 0) {
            return true;
        }
        // Opens the permission screen with a key and value taken from the table. It then finishes
        // this activity and returns false, so onClick does not start CoolBootActivity.
        Intent intent = new Intent(this, PermissActivity.class);
        intent.putExtra(ClassLookup.decodeShorts(encodedStrings, 181, 11, 1918),
                ClassLookup.decodeShorts(encodedStrings, 192, 15, 2852));
        startActivity(intent);
        finish();
        return false;
    }

    @Override
    protected void onResume() {
        String traceClass = ClassLookup.decodeShorts(encodedStrings, 576, 31, 2762);
        String traceMethod = ClassLookup.decodeShorts(encodedStrings, 607, 8, 1426);
        LifeCycleRecorder.onTraceBegin(2, traceClass, traceMethod);
        super.onResume();
        // Shows the package-specific option only if that package is installed, and its badge only
        // when the stored flag is also set.
        if (PackageUtil.isPackageInstalled(ClassLookup.decodeShorts(encodedStrings, 615, 12, 3196))) {
            findViewById(2131362407).setVisibility(View.VISIBLE);
            if (ServiceCallHelper.isShareBadgeShown()) {
                findViewById(2131362561).setVisibility(View.VISIBLE);
            }
        }
        LifeCycleRecorder.onTraceEnd(2, traceClass, traceMethod);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass. No request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void shareApp() {
        long currentTime = System.currentTimeMillis();
        // Throttles repeated taps. For example, with lastClickTime at 10000, a tap at 11500 gives
        // 1500, which is 2000 or less, so it is ignored. A tap at 12001 gives 2001, so it passes
        // and updates the field. A gap of exactly 2000 is still ignored.
        if (currentTime - this.lastClickTime <= 2000) {
            return;
        }
        this.lastClickTime = currentTime;
        // Builds a send intent from table strings (action, a text extra and a MIME type) without
        // fixing a target package.
        Intent share = new Intent();
        share.setAction(ClassLookup.decodeShorts(encodedStrings, 238, 26, 2144));
        share.putExtra(ClassLookup.decodeShorts(encodedStrings, 264, 25, 1590),
                ClassLookup.decodeShorts(encodedStrings, 289, 118, 3104));
        share.setType(ClassLookup.decodeShorts(encodedStrings, 407, 10, 3273));
        // Wrapping the intent in a chooser with an empty title makes the system picker appear on
        // every share.
        startActivity(Intent.createChooser(share, ""));
    }

    @Override
    public void onClick(View v) {
        // The case values are literal resource ids, so they must match the ids of the views in
        // this activity's layouts.
        switch (v.getId()) {
            case 2131362263:
                onBackPressed();
                return;
            case 2131362403:
                startActivity(new Intent(this, ShareViaBluetoothActivity.class));
                return;
            case 2131362404:
                shareApp();
                return;
            case 2131362405:
                startActivity(new Intent(this, ShareViaQRCodeActivity.class));
                return;
            case 2131362406:
                // CoolBootActivity starts only when no permission is missing. Otherwise
                // requestPermission has already opened the permission screen and finished this
                // activity.
                if (requestPermission()) {
                    startActivity(new Intent(this, CoolBootActivity.class));
                }
                return;
            case 2131362407:
                // After the share attempt, hides the badge and stores the flag as false so that
                // onResume does not show the badge again.
                shareToPackage(this, ClassLookup.decodeShorts(encodedStrings, 417, 120, 3211));
                findViewById(2131362561).setVisibility(View.GONE);
                ServiceCallHelper.setShareBadgeShown(false);
                return;
            default:
                return;
        }
    }

    static {
        // Every offset and length passed to decodeShorts in this class refers to positions in this
        // array, so entries must not be reordered or removed.
        encodedStrings = new short[]{2270, 2257, 2267, 2253, 2256, 2262, 2267, 2193, 2262, 2257, 2251, 2266, 2257, 2251, 2193, 2270, 2268, 2251, 2262, 2256, 2257, 2193, 2284, 2298, 2289, 2299, 539, 535, 533, 598, 542, 537, 539, 541, 538, 535, 535, 531, 598, 531, 537, 524, 537, 534, 537, 2497, 2512, 2509, 2497, 2458, 2501, 2521, 2516, 2524, 2523, 1719, 1720, 1714, 1700, 1721, 1727, 1714, 1784, 1727, 1720, 1698, 1715, 1720, 1698, 1784, 1715, 1710, 1698, 1700, 1719, 1784, 1666, 1683, 1678, 1666, 2799, 2792, 2794, 2796, 2795, 2790, 2790, 2786, 2778, 2785, 2792, 2811, 2796, 2739, 1972, 1979, 1969, 1959, 1978, 1980, 1969, 2043, 1980, 1979, 1953, 1968, 1979, 1953, 2043, 1972, 1974, 1953, 1980, 1978, 1979, 2043, 1926, 1936, 1947, 1937, 2261, 2265, 2267, 2200, 2241, 2270, 2263, 2242, 2245, 2263, 2246, 2246, 639, 622, 627, 639, 548, 635, 615, 618, 610, 613, 1386, 1381, 1391, 1401, 1380, 1378, 1391, 1317, 1378, 1381, 1407, 1390, 1381, 1407, 1317, 1390, 1395, 1407, 1401, 1386, 1317, 1375, 1358, 1363, 1375, 2748, 2723, 2730, 2751, 2744, 2698, 2747, 2747, 2712, 2723, 2730, 2745, 2734, 2801, 1806, 1823, 1817, 1819, 1825, 1805, 1809, 1803, 1804, 1821, 1819, 2887, 2891, 2891, 2888, 2886, 2891, 2891, 2896, 2939, 2903, 2891, 2897, 2902, 2887, 2881, 1895, 1896, 1893, 1911, 1911, 1889, 1911, 1834, 1888, 1889, 1916, 755, 745, 713, 751, 746, 746, 757, 744, 750, 713, 754, 763, 744, 767, 727, 755, 734, 744, 757, 746, 2049, 2062, 2052, 2066, 2063, 2057, 2052, 2126, 2057, 2062, 2068, 2053, 2062, 2068, 2126, 2049, 2051, 2068, 2057, 2063, 2062, 2126, 2099, 2085, 2094, 2084, 1623, 1624, 1618, 1604, 1625, 1631, 1618, 1560, 1631, 1624, 1602, 1619, 1624, 1602, 1560, 1619, 1614, 1602, 1604, 1623, 1560, 1634, 1651, 1646, 1634, 3144, 3156, 3156, 3152, 3155, 3098, 3087, 3087, 3152, 3148, 3137, 3161, 3086, 3143, 3151, 3151, 3143, 3148, 3141, 3086, 3139, 3151, 3149, 3087, 3155, 3156, 3151, 3154, 3141, 3087, 3137, 3152, 3152, 3155, 3087, 3140, 3141, 3156, 3137, 3145, 3148, 3155, 3103, 3145, 3140, 3101, 3139, 3151, 3149, 3086, 3160, 3145, 3137, 3151, 3149, 3145, 3086, 3149, 3145, 3140, 3154, 3151, 3153, 3078, 3154, 3141, 3142, 3141, 3154, 3154, 3141, 3154, 3101, 3157, 3156, 3149, 3199, 3155, 3151, 3157, 3154, 3139, 3141, 3077, 3091, 3172, 3155, 3151, 3139, 3145, 3137, 3148, 3149, 3141, 3140, 3145, 3137, 3077, 3090, 3094, 3157, 3156, 3149, 3199, 3149, 3141, 3140, 3145, 3157, 3149, 3077, 3091, 3172, 3145, 3150, 3137, 3152, 3152, 3261, 3244, 3249, 3261, 3302, 3257, 3237, 3240, 3232, 3239, 3299, 3327, 3327, 3323, 3320, 3249, 3236, 3236, 3323, 3303, 3306, 3314, 3237, 3308, 3300, 3300, 3308, 3303, 3310, 3237, 3304, 3300, 3302, 3236, 3320, 3327, 3300, 3321, 3310, 3236, 3306, 3323, 3323, 3320, 3236, 3311, 3310, 3327, 3306, 3298, 3303, 3320, 3252, 3298, 3311, 3254, 3304, 3300, 3302, 3237, 3315, 3298, 3306, 3300, 3302, 3298, 3237, 3302, 3298, 3311, 3321, 3300, 3322, 3245, 3321, 3310, 3309, 3310, 3321, 3321, 3310, 3321, 3254, 3326, 3327, 3302, 3284, 3320, 3300, 3326, 3321, 3304, 3310, 3246, 3256, 3279, 3320, 3300, 3304, 3298, 3306, 3303, 3302, 3310, 3311, 3298, 3306, 3246, 3257, 3261, 3326, 3327, 3302, 3284, 3302, 3310, 3311, 3298, 3326, 3302, 3246, 3256, 3279, 3298, 3301, 3306, 3323, 3323, 3201, 3201, 1894, 1898, 1896, 1834, 1917, 1900, 1892, 1898, 1896, 1900, 1834, 1896, 1900, 1889, 1911, 1898, 1908, 1834, 1878, 1901, 1892, 1911, 1888, 1860, 1894, 1905, 1900, 1907, 1900, 1905, 1916, 1001, 1000, 965, 1012, 995, 999, 1010, 995, 2729, 2725, 2727, 2789, 2738, 2723, 2731, 2725, 2727, 2723, 2789, 2727, 2723, 2734, 2744, 2725, 2747, 2789, 2713, 2722, 2731, 2744, 2735, 2699, 2729, 2750, 2723, 2748, 2723, 2750, 2739, 1533, 1532, 1472, 1527, 1505, 1511, 1535, 1527, 3103, 3091, 3089, 3154, 3083, 3092, 3101, 3080, 3087, 3101, 3084, 3084};
        // Assigned after the table. Both static finals are ready before any instance or static
        // method runs.
        TAG = ShareActivity.class.getName();
    }
}
