/*
 * A base settings screen that its subclasses extend. It wraps every content layout in a shared
 * toolbar layout and wraps the base context through LocaleManager. It picks the status bar
 * appearance from the device and the night mode setting. It also tracks whether instance state has
 * been saved, so that back presses finish the activity directly once that has happened. The
 * toolbar field is only set by setContentView, so getRootView and inflateToolbarLayout need that
 * call to run first.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.DarkModeUtils;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.ImmersiveModeHelper;

public class BasePreferenceActivity extends PreferenceActivity {
    // encoded resource lookup strings, decoded in removeListPadding()
    private static final short[] ENCODED = {1915, 1918, 1892, 1891, 1944, 1941, 3235, 3244, 3238, 3248, 3245, 3243, 3238};
    private long lastResumeTime;//记录最后一次onResume的时间
    private Toolbar toolbar;
    private ImmersiveModeHelper presenter;
    /**
     * True from onSaveInstanceState until the next onResume or onCreate. onBackPressed reads it to
     * choose how to close the screen.
     */
    private boolean stateSaved;

    public BasePreferenceActivity() {
        stateSaved = false;
    }

    /**
     * Resolves a system view id from three decoded strings (name, type, package) and zeroes that
     * view's padding, but only when the view exists and is a ListView.
     */
    private void removeListPadding() {
        Resources resources = Resources.getSystem();
        // The three decode calls slice ENCODED at 0 with length 4, at 4 with length 2 and at 6
        // with length 7, each with its own key. Together they cover all 13 entries, so resizing
        // the array means updating every offset.
        String name = ClassLookup.decodeShorts(ENCODED, 0, 4, 1815);
        String type = ClassLookup.decodeShorts(ENCODED, 4, 2, 2033);
        String pkg = ClassLookup.decodeShorts(ENCODED, 6, 7, 3266);
        View view = findViewById(resources.getIdentifier(name, type, pkg));
        if (view != null && view instanceof ListView) {
            ((ListView) view).setPadding(0, 0, 0, 0);
        }
    }

    protected View getRootView() {
        // Throws a NullPointerException if setContentView has not yet assigned toolbar.
        return toolbar.getRootView();
    }

    protected void inflateToolbarLayout(int layoutResID) {
        // Attaches the inflated views as children of the toolbar itself, not of the content area.
        LayoutInflater.from(this).inflate(layoutResID, toolbar, true);
    }

    protected void setLightStatusBar(boolean lightStatusBar) {
        // MIUI devices go through ImmersiveModeHelper, which is created once on first use and
        // reused afterwards. Other devices below API 23 get no change at all.
        if (NetworkUtils.isMiuiDevice()) {
            if (presenter == null) {
                presenter = new ImmersiveModeHelper(this);
            }
            presenter.setImmersive(lightStatusBar);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            int newFlags;
            if (lightStatusBar) {
                // Only the light status bar bit is set or cleared; every other visibility flag
                // already on the decor view is kept.
                newFlags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newFlags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(newFlags);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().wrapContext(base));
    }

    @Override
    public void onBackPressed() {
        // Once state has been saved, the default back handling is skipped and the activity
        // finishes directly, unless it is already finishing or destroyed.
        if (!stateSaved) {
            super.onBackPressed();
        } else if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DarkModeUtils.apply(this);
        stateSaved = false;
        // From API 29 on, the light status bar is used only when night mode is off; older versions
        // always get it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (AppUtil.isNightModeOn(this)) {
                setLightStatusBar(false);
            } else {
                setLightStatusBar(true);
            }
        } else {
            setLightStatusBar(true);
        }
        if (com.xiaomi.miftp.config.FtpConfig.freeOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        removeListPadding();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the saved flag, since the activity is interactive again after resuming.
        stateSaved = false;
        lastResumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before calling super, so the flag is already true while the state is being saved.
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout layout = new LinearLayout(this);
        // The throwaway LinearLayout only supplies layout params for the inflated root; with
        // attach set to false the root is not added to it.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_common_toolbar, layout, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewGroup contentView = (ViewGroup) rootView.findViewById(R.id.con_content);
        // The caller's layout goes inside con_content, below the toolbar from the shared layout.
        LayoutInflater.from(this).inflate(layoutResID, contentView, true);
        getWindow().setContentView(rootView);
        // status bar color
        StatusBarUtil.setColor(this, getResources().getColor(0x7f06044b), 0);
    }
}
