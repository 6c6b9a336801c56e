package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The home item sheet's behavior (BottomSheetFragment), set on the sheet in its layout. The
 * fragment tells it whether the item list runs past the sheet's first row.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static <V extends View> CustomBottomSheetBehavior<V> from(V view) {
        return (CustomBottomSheetBehavior<V>) BottomSheetBehavior.from(view);
    }

    /** Nothing in the first commit says what an overflowing list changes, so it changes nothing. */
    public void setListOverflow(boolean listOverflow) {
    }
}
