/*
 * Extends the AndroidX ViewPager so that an IllegalArgumentException thrown by the base touch
 * handling is logged and reported as an unhandled event rather than passed up. The constructor
 * wraps the given context in a ThemedContextWrapper before passing it to the superclass, then
 * reads an edge color from the layout attributes and hands it to that wrapper.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xiaomi.midroq.R;

import rensafen.service.log.RensaFenLog;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    // Encoded log texts, decoded on use
    private static final short[] ENCODED_TEXT = {2513, 2542, 2530, 2544, 2519, 2534, 2528, 2530, 2549, 1473, 1472, 1511, 1472,
            1498, 1483, 1500, 1485, 1483, 1502, 1498, 1530, 1473, 1499, 1485, 1478, 1515, 1496, 1483, 1472, 1498, 711,
            760, 756, 742, 705, 752, 758, 756, 739, 1295, 1294, 1332, 1295, 1301, 1283, 1288, 1317, 1302, 1285, 1294,
            1300};

    public ViewPager(Context context, AttributeSet attrs) {
        // setEdgeEffectColor depends on this wrapping, since it casts getContext() to
        // ThemedContextWrapper; the unwrapped context is still used below for resource and
        // attribute lookups.
        super(new ThemedContextWrapper(context), attrs);
        initEdgeEffect(context, attrs, 0);
    }

    private void initEdgeEffect(Context context, AttributeSet attrs, int defStyleAttr) {
        // default edge effect color resource
        int defColor = context.getResources().getColor(0x7f0600b6);
        int color = defColor;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EdgeEffectView, defStyleAttr, 0);
            // Index 0 is the first attribute of the EdgeEffectView styleable; when the layout does
            // not set it, the default color is kept.
            color = array.getColor(0, defColor);
            array.recycle();
        }
        this.setEdgeEffectColor(color);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // logged and treated as not handled
            RensaFenLog.logDebug(ClassLookup.decodeShorts(ENCODED_TEXT, 0, 9, 2439),
                    ClassLookup.decodeShorts(ENCODED_TEXT, 9, 21, 1454), e, new Object[0]);
            // False lets the touch stream continue to child views instead of being intercepted.
            result = false;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;
        try {
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // logged and treated as not handled
            RensaFenLog.logDebug(ClassLookup.decodeShorts(ENCODED_TEXT, 30, 9, 657),
                    ClassLookup.decodeShorts(ENCODED_TEXT, 39, 12, 1376), e, new Object[0]);
            // False reports the event as not consumed by this pager.
            result = false;
        }
        return result;
    }

    public void setEdgeEffectColor(int color) {
        ((ThemedContextWrapper) this.getContext()).applyTint(color);
    }
}
