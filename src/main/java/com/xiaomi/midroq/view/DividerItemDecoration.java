/*
 * Draws one-pixel dividers between RecyclerView items. getItemOffsets reserves one pixel below
 * each item (VERTICAL) or to its right (HORIZONTAL), and onDraw paints the divider into that gap
 * after filling the canvas white. mOrientation, set through the validated setOrientation, selects
 * both the offset and the drawing routine. mLeftMargin indents only vertical-list dividers.
 */
package com.xiaomi.midroq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute set passed to obtainStyledAttributes in the constructor; the result is recycled
     * without being read.
     */
    public static final int[] ATTRS = new int[]{
        android.R.attr.listDivider
    };

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    public Drawable mDivider;

    public int mOrientation;

    public int mLeftMargin;

    public final Rect mBounds = new Rect();

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} for the given orientation, using
     * a fixed translucent color as the divider {@link Drawable}.
     *
     * @param context     Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        // The divider is a fixed ARGB colour, black at alpha 0x26 (about 15% opaque), regardless
        // of the theme's listDivider.
        mDivider = new ColorDrawable(0x26000000);
        attributes.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    public void setLeftMargin(int leftMargin) {
        mLeftMargin = leftMargin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both drawing routines ask the layout manager for decorated bounds, so nothing is drawn
        // while none is attached.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @SuppressLint("NewApi")
    private void drawVertical(Canvas c, RecyclerView parent) {
        // save and restore scope the padding clip to this call; drawColor fills the whole visible
        // canvas white, beneath the items, since onDraw runs before the children are drawn.
        c.save();
        c.drawColor(Color.WHITE);
        int left, right;
        int top = 0;
        int bottom = 0;
        // With clipToPadding, the dividers span the padded width and are clipped to the padded
        // area; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            right = parent.getWidth();
            left = 0;
        }
        left += mLeftMargin;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps each divider attached to its item during animations. top =
            // bottom - 1 makes the divider the last pixel row of the decorated bounds, which is
            // the 1px offset from getItemOffsets. Example: a bounds bottom of 120 with translation
            // 0 gives rows 119 to 120.
            bottom = mBounds.bottom + Math.round(child.getTranslationY());
            top = bottom - 1;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

    @SuppressLint("NewApi")
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        canvas.drawColor(Color.WHITE);
        int left = 0;
        int right = 0;
        int top, bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // This works like drawVertical along x: the divider is the 1px column ending at the
            // decorated right edge plus translationX, and mLeftMargin is not applied here.
            right = mBounds.right + Math.round(child.getTranslationX());
            left = right - 1;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // The reserved pixel matches the 1px divider height, whatever the drawable's intrinsic
        // size, and every item, including the last, gets it.
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }
}
