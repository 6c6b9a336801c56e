/*
 * Measures a LinearLayout under per-orientation size limits read from Window styleable attributes.
 * Orientation is decided by comparing the display's width and height in pixels. Only AT_MOST specs
 * are changed: a fixed width or height becomes an EXACTLY spec, and failing that the min value
 * lowers the AT_MOST limit. An attribute missing from the layout stays null and resolves to 0,
 * leaving the spec as it was.
 */
package com.xiaomi.miftp.view.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.xiaomi.miftp.R;

public class DialogParentPanel extends LinearLayout {

    /**
     * Each value is null unless the matching attribute is present, so measure can skip unset
     * limits.
     */
    private TypedValue landscapeWidth;
    private TypedValue portraitWidth;
    private TypedValue landscapeHeight;
    private TypedValue portraitHeight;
    private TypedValue landscapeMinWidth;
    private TypedValue portraitMinWidth;
    private TypedValue landscapeMinHeight;
    private TypedValue portraitMinHeight;

    public DialogParentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Window);

        if (ta.hasValue(17)) {
            landscapeWidth = new TypedValue();
            ta.getValue(17, landscapeWidth);
        }
        if (ta.hasValue(16)) {
            portraitHeight = new TypedValue();
            ta.getValue(16, portraitHeight);
        }
        if (ta.hasValue(18)) {
            portraitWidth = new TypedValue();
            ta.getValue(18, portraitWidth);
        }
        if (ta.hasValue(15)) {
            landscapeHeight = new TypedValue();
            ta.getValue(15, landscapeHeight);
        }
        if (ta.hasValue(22)) {
            landscapeMinWidth = new TypedValue();
            ta.getValue(22, landscapeMinWidth);
        }
        if (ta.hasValue(23)) {
            portraitMinWidth = new TypedValue();
            ta.getValue(23, portraitMinWidth);
        }
        if (ta.hasValue(21)) {
            portraitMinHeight = new TypedValue();
            ta.getValue(21, portraitMinHeight);
        }
        if (ta.hasValue(20)) {
            landscapeMinHeight = new TypedValue();
            ta.getValue(20, landscapeMinHeight);
        }

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = measureWidth(widthMeasureSpec);
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int measureWidth(int widthMeasureSpec) {
        return measure(widthMeasureSpec, true, landscapeWidth, portraitWidth, landscapeMinWidth,
                portraitMinWidth);
    }

    private int measureHeight(int heightMeasureSpec) {
        return measure(heightMeasureSpec, false, landscapeHeight, portraitHeight, landscapeMinHeight,
                portraitMinHeight);
    }

    private int measure(int measureSpec, boolean isWidth, TypedValue landscape,
                        TypedValue portrait, TypedValue landscapeMin, TypedValue portraitMin) {
        int maxSize;
        TypedValue value;

        // EXACTLY and UNSPECIFIED specs pass through unchanged.
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // Equal width and height count as landscape.
            boolean isPortrait = widthPixels < heightPixels;
            value = isPortrait ? portrait : landscape;
            maxSize = resolveDimension(metrics, value, isWidth);
            // Example: a portrait display 1080 px wide with a portrait width of 90% resolves to
            // 972, giving EXACTLY 972.
            if (maxSize > 0) {
                measureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            } else {
                value = isPortrait ? portraitMin : landscapeMin;
                maxSize = resolveDimension(metrics, value, isWidth);
                if (maxSize > 0) {
                    // Example: a min value of 600 under AT_MOST 1000 gives AT_MOST 600, while
                    // under AT_MOST 400 it stays 400.
                    measureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(maxSize, MeasureSpec.getSize(measureSpec)),
                            MeasureSpec.AT_MOST);
                }
            }
        }
        return measureSpec;
    }

    /**
     * Dimensions are converted with the display metrics. Fractions pass the same screen size as
     * base and parent base, so % and %p act alike. Other types, or a null value, give 0.
     */
    private int resolveDimension(DisplayMetrics metrics, TypedValue value, boolean isWidth) {
        if (value != null) {
            if (value.type == TypedValue.TYPE_DIMENSION) {
                return (int) value.getDimension(metrics);
            } else if (value.type == TypedValue.TYPE_FRACTION) {
                float base = isWidth ? metrics.widthPixels : metrics.heightPixels;
                return (int) value.getFraction(base, base);
            }
        }
        return 0;
    }
}
