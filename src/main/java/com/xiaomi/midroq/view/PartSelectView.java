/*
 * Image view with one extra drawable state, part_selected, that state-list drawables can match.
 * setPartSelected stores the flag and refreshes the drawable state, and the framework then calls
 * onCreateDrawableState, which adds the attribute while the flag is set.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xiaomi.midroq.R;

public class PartSelectView extends AppCompatImageView {

    public static final int[] STATE_PART_SELECTED = { R.attr.part_selected };

    public boolean mPartSelected;

    public PartSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPartSelected() {
        return mPartSelected;
    }

    public void setPartSelected(boolean partSelected) {
        mPartSelected = partSelected;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for the custom state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mPartSelected) {
            mergeDrawableStates(drawableState, STATE_PART_SELECTED);
        }
        return drawableState;
    }

}
