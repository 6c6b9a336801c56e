/*
 * Colours a screen's status bar. setStatusBarColor, also reached through setColor and apply,
 * darkens the colour with blendAlpha and paints it. It then picks dark or light icons from the
 * result's brightness, using isLight. The size helpers read Android's own resources by name and
 * fall back to 0 or false on devices that lack them.
 */
package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of a screen and reads its height.
 */
public class StatusBarUtil {

    /**
     * Paints the status bar in color with the given alpha (0 opaque, 255 fully transparent) over
     * it, and turns the bar's icons dark on a light colour.
     */
    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds and
        // does not use a translucent status bar, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int barColor = blendAlpha(color, statusBarAlpha);
        window.setStatusBarColor(barColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLight(barColor)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Cleared on a dark bar, so icons turned dark by an earlier call on this window go
            // back to light.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        setStatusBarColor(activity, color, statusBarAlpha);
    }

    public static void apply(Activity activity, int color) {
        // Alpha 0 uses the colour exactly as given.
        setStatusBarColor(activity, color, 0);
    }

    /** Dark icons on a light bar. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such resource, which gives a height of
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Whether the device shows an on-screen navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return resourceId > 0 && context.getResources().getBoolean(resourceId);
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Darkens each channel toward black by alpha/255 and makes the result opaque: red 200 with
     * alpha 51 scales by 0.8 to 160, and alpha 255 gives black. Alpha 0 returns the colour with
     * its own alpha channel kept.
     */
    private static int blendAlpha(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }

    /**
     * Weighted brightness of the channels, cut to an integer, compared against 186: (200, 200,
     * 100) gives 188 and counts as light, while mid grey 128 counts as dark.
     */
    private static boolean isLight(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 >= 186;
    }
}
