/*
 * A barcode preview view that takes the library's framing rectangle and moves it without resizing
 * it, so that it is centred on a quarter line of the display. A mode read from layout attributes
 * chooses between two placements. One is vertical, placed lower by the action bar's height. The
 * other is horizontal and follows the layout direction.
 */
package com.xiaomi.midroq.qrcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.BarcodeView;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.DisplayUtils;

public class ModifiedBarCodeView extends BarcodeView {
    /**
     * Placement mode read from the first attribute of this view's styleable: 1 selects vertical
     * placement, and any other value selects horizontal. It stays 0 when the view is built from
     * code without attributes.
     */
    public int mMode;
    public ModifiedBarCodeView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public ModifiedBarCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public ModifiedBarCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Reads the default display's metrics on every call and returns a quarter of its width, e.g.
     * 270 on a 1080-pixel-wide display.
     */
    static public int getLeftOffset(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels / 4;
    }

    static public int getRightOffset(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Divides before multiplying, so the result is three times the truncated quarter: a width
        // of 1081 gives 270 * 3 = 810.
        return metrics.widthPixels / 4 * 3;
    }

    static public int getTopOffset(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels / 4;
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModifiedBarCodeView, defStyleAttr, 0);
            // Attributes are read by position, so index 0 must be the mode attribute; 0 is the
            // default when it is unset.
            mMode = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
    }

    /** Stops the camera and its decoding, as the scanner's pause does. */
    public void pauseScan() {
        pause();
    }

    @Override
    public Rect calculateFramingRect(Rect container, Rect surface) {
        // Only the position of the library's rectangle changes below; its width and height are
        // kept.
        Rect rect = super.calculateFramingRect(container, surface);
        if (mMode == 1) {
            TypedValue tv = new TypedValue();
            int actionBarHeight = 0;
            // If the theme defines no action bar size, actionBarHeight stays 0 and no extra shift
            // is applied.
            if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
            int xOffset = getTopOffset(getContext());
            // Centres the rectangle vertically on the quarter-height line, then moves it down by
            // the action bar. Example: height 2400 gives 600, a 400-tall rect and a 168 bar give a
            // top of 600 - 200 + 168 = 568.
            rect.offsetTo(rect.left, xOffset - (rect.bottom - rect.top) / 2 + actionBarHeight);
        } else {
            if (DisplayUtils.isRtlLayout(getContext())) {
                // Right-to-left layouts centre the rectangle on the three-quarter line; otherwise
                // it is centred on the quarter line. Example: a 600-wide rect on a 1080 display
                // gets left 270 - 300 = -30.
                rect.offsetTo(getRightOffset(getContext()) - (rect.right - rect.left) / 2, rect.top);
            } else {
                rect.offsetTo(getLeftOffset(getContext()) - (rect.right - rect.left) / 2, rect.top);
            }
        }
        return rect;
    }
}
