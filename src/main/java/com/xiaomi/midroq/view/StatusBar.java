/*
 * Switches the status bar icon colour for an activity by setting the standard light-status-bar UI
 * flag and also, through reflection, a vendor window extra flag. The constructor looks up the flag
 * value and the window's setExtraFlags method once. If either lookup fails or the activity is
 * null, setStatusBarDarkMode does nothing, not even the standard flag.
 */
package com.xiaomi.midroq.view;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBar {

    /**
     * These match the framework constants of the same names.
     */
    public static final int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 0x00002000;
    public static final int FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS = 0x80000000;

    public Activity mActivity;
    public int mDarkModeValue = 0;
    public Method mDarkModeMethod = null;

    public StatusBar(Activity activity) {
        mActivity = activity;
        if (mActivity != null) {
            Class<?> clazz = mActivity.getWindow().getClass();
            try {
                Class<?> layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field mField = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // For a static field, the object passed to getInt is ignored.
                mDarkModeValue = mField.getInt(layoutParamsCls);
                mDarkModeMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            } catch (Exception e) {
                // Both are reset so that setStatusBarDarkMode returns at once.
                mDarkModeValue = 0;
                mDarkModeMethod = null;
            }
        }
    }

    public void setStatusBarDarkMode(boolean darkmode) {
        if (mDarkModeMethod == null) {
            return;
        }
        try {
            // The light-status-bar flag only takes effect when the window draws the system bar
            // backgrounds.
            mActivity.getWindow().addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int systemUiVis = mActivity.getWindow().getDecorView().getSystemUiVisibility();
            if (darkmode) {
                // Dark mode here means dark icons, which come from the light-status-bar flag.
                systemUiVis |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(systemUiVis);
            } else {
                systemUiVis &= ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(systemUiVis);
            }
            // The flag value is always passed as the second argument, and the first argument is
            // that value for dark mode or 0 otherwise.
            mDarkModeMethod.invoke(mActivity.getWindow(), darkmode ? mDarkModeValue : 0, mDarkModeValue);
        } catch (Exception e) {

        }
    }

}
