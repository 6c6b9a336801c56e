/*
 * Adds a position state to a button's drawable state: state_single, state_first, state_last or
 * state_middle, depending on where it sits among its parent's children. A state-list background
 * can use this to style buttons in a group differently. The position is read only when the
 * drawable state is rebuilt.
 */
package com.xiaomi.miftp.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

public class GroupButton extends AppCompatButton {

    private static final int[] STATE_FIRST = { android.R.attr.state_first };
    private static final int[] STATE_MIDDLE = { android.R.attr.state_middle };
    private static final int[] STATE_LAST = { android.R.attr.state_last };
    private static final int[] STATE_SINGLE = { android.R.attr.state_single };

    public GroupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        Log.d("GroupButton", "onCreateDrawableState");
        int group_count;
        boolean is_single;
        boolean is_first;
        boolean is_last;

        ViewGroup grp = (ViewGroup) getParent();
        // With no parent yet there is no position, so only the normal states are returned.
        if (grp == null) {
            return super.onCreateDrawableState(extraSpace);
        }
        group_count = grp.getChildCount();
        // A lone child counts as single even though it is both first and last.
        is_single = (grp.getChildCount() == 1);
        is_first = (grp.getChildAt(0) == this);
        is_last = (grp.getChildAt(group_count - 1) == this);

        // Four extra slots are reserved, though only one of the four states is merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);

        if (is_single) {
            Log.d("GroupButton", "single");
            mergeDrawableStates(drawableState, STATE_SINGLE);
        } else if (is_first) {
            Log.d("GroupButton", "first");
            mergeDrawableStates(drawableState, STATE_FIRST);
        } else if (is_last) {
            Log.d("GroupButton", "last");
            mergeDrawableStates(drawableState, STATE_LAST);
        } else {
            Log.d("GroupButton", "middle");
            mergeDrawableStates(drawableState, STATE_MIDDLE);
        }

        return drawableState;
    }
}
