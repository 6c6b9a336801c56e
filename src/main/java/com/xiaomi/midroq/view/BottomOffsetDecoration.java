/*
 * Adds a fixed bottom inset below only the last adapter item of a RecyclerView, and gives every
 * other item zero offsets.
 */
package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int mBottomOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each null argument goes to Kotlin's Intrinsics.checkNotNullParameter, which throws a
        // NullPointerException naming the parameter, so the bare throw after it is not reached.
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        } else {
            super.getItemOffsets(outRect, view, parent, state);
            int itemCount = state.getItemCount();
            // With 5 items, the view at position 4 gets mBottomOffset; a view with no adapter
            // position reports -1 and gets zero.
            int position = parent.getChildAdapterPosition(view);
            // Only the last item gets the bottom offset
            if (itemCount > 0 && position == itemCount - 1) {
                outRect.set(0, 0, 0, this.mBottomOffset);
            } else {
                outRect.set(0, 0, 0, 0);
            }

        }
    }

    public BottomOffsetDecoration(int bottomOffset) {
        this.mBottomOffset = bottomOffset;
    }
}
