/*
 * Checks whether a view's resolved layout direction is right-to-left.
 */
package com.xiaomi.miftp.util;

import android.view.View;

public class ViewUtils {

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
