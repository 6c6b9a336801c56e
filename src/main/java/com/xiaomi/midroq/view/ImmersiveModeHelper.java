/*
 * Sets or clears the light status-bar appearance of an activity's window, and with it an int flag
 * applied through a window method looked up by reflection. The constructor resolves a class, reads
 * an int field from it, and finds a two-int method on the window's runtime class. setImmersive
 * then changes the decor view's visibility bits and calls that method. If any lookup fails, the
 * helper does nothing.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;



import java.lang.reflect.Method;


public class ImmersiveModeHelper {
    /**
     * Encoded character table: the constructor decodes three slices of it (offsets 0, 43 and 74,
     * lengths 43, 31 and 13), each with its own key.
     */
    private static final short[] ENCODED_STRINGS = {3058, 3069, 3063, 3041, 3068, 3066, 3063, 3005, 3045, 3066, 3062, 3044, 3005, 3038, 3066, 3046, 3066, 3012, 3066, 3069, 3063, 3068, 3044, 3038, 3058, 3069, 3058, 3060, 3062, 3041, 2999, 3039, 3058, 3050, 3068, 3046, 3047, 3011, 3058, 3041, 3058, 3070, 3040, 2031, 2034, 2046, 2040, 2027, 2037, 2028, 2022, 2027, 2029, 2037, 2041, 2046, 2027, 2046, 2047, 2041, 2037, 2024, 2027, 2040, 2037, 2030, 2027, 2040, 2017, 2037, 2023, 2021, 2030, 2031, 3273, 3295, 3278, 3327, 3266, 3278, 3272, 3291, 3324, 3286, 3291, 3293, 3273};
    private Activity activity;
    private int flag;
    private Method flagSetter;

    public ImmersiveModeHelper(Activity activity) {
        flag = 0;
        this.flagSetter = null;
        this.activity = activity;
        if (activity == null) {
            return;
        }
        Class<?> windowClass = activity.getWindow().getClass();
        try {
            // look up the flag value and the window method that applies it by reflection
            Class<?> flagOwnerClass = Class.forName(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 43, 2963));
            // The class object is passed as receiver, which reflection ignores when the field is
            // static; any failure here also leaves flagSetter null.
            flag = flagOwnerClass.getField(ClassLookup.decodeShorts(ENCODED_STRINGS, 43, 31, 1962)).getInt(flagOwnerClass);
            this.flagSetter = windowClass.getMethod(ClassLookup.decodeShorts(ENCODED_STRINGS, 74, 13, 3258), int.class, int.class);
        } catch (Exception e) {
            flag = 0;
            this.flagSetter = null;
        }
    }

    public void setImmersive(boolean enabled) {
        // A null setter means a failed lookup or a null activity, so this return also keeps a null
        // activity from being dereferenced below.
        if (flagSetter == null) {
            return;
        }
        try {
            // The light status-bar visibility bit only takes effect when the window draws the
            // system bar backgrounds.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The current bits are read first so that only the light status-bar bit changes.
            int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (enabled) {
                activity.getWindow().getDecorView().setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Method method = flagSetter;
            Window window = activity.getWindow();
            // The second argument is always flag and the first is flag or 0; for example, a flag
            // of 16 gives (16, 16) when enabled and (0, 16) when disabled.
            method.invoke(window, enabled ? flag : 0, flag);
        } catch (Exception e) {
            // ignored
        }
    }
}
