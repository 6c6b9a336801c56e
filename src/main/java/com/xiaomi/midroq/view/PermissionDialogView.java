/*
 * A vertical list view that turns a set of strings into detail rows. In setPermissions, each entry
 * is checked against two pairs of decoded strings, and each pair matched adds a row built with the
 * context stored by the constructor. Once the loop ends, the header image gets a drawable and a
 * size chosen by which pair matched. setPermissions finds that image by id, so it must run after
 * the layout's children exist.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Set;

public class PermissionDialogView extends LinearLayout {
    /**
     * Four encoded segments, each decoded with its own key: offset 0 length 41, offset 41 length
     * 40, offset 81 length 41, offset 122 length 39.
     */
    private static final short[] encodedData = {1353, 1350, 1356, 1370, 1351, 1345, 1356, 1286, 1368, 1357, 1370, 1349, 1345, 1371, 1371, 1345, 1351, 1350, 1286, 1407, 1402, 1377, 1404, 1389, 1399, 1389, 1392, 1404, 1389, 1402, 1382, 1385, 1380, 1399, 1403, 1404, 1383, 1402, 1385, 1391, 1389, 3140, 3147, 3137, 3159, 3146, 3148, 3137, 3083, 3157, 3136, 3159, 3144, 3148, 3158, 3158, 3148, 3146, 3147, 3083, 3191, 3168, 3172, 3169, 3194, 3168, 3197, 3185, 3168, 3191, 3179, 3172, 3177, 3194, 3190, 3185, 3178, 3191, 3172, 3170, 3168, 2170, 2165, 2175, 2153, 2164, 2162, 2175, 2101, 2155, 2174, 2153, 2166, 2162, 2152, 2152, 2162, 2164, 2165, 2101, 2138, 2136, 2136, 2142, 2120, 2120, 2116, 2136, 2132, 2138, 2121, 2120, 2142, 2116, 2135, 2132, 2136, 2138, 2127, 2130, 2132, 2133, 1009, 1022, 1012, 994, 1023, 1017, 1012, 958, 992, 1013, 994, 1021, 1017, 995, 995, 1017, 1023, 1022, 958, 977, 979, 979, 981, 963, 963, 975, 982, 985, 990, 981, 975, 988, 991, 979, 977, 964, 985, 991, 990};
    Context context;
    ImageView imageView;

    public PermissionDialogView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.imageView = null;
        initContext(context);
    }

    /**
     * Converts dp sizes to pixels and truncates them, so at density 2.0 a size of 162x96 dp
     * becomes 324x192 px. The layout params are changed in place, so imageView must be non-null
     * and its params must be LinearLayout.LayoutParams.
     */
    private void setImage(int resId, int widthDp, int heightDp) {
        this.imageView.setImageResource(resId);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics);
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, displayMetrics);
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
    }

    private void initContext(Context context) {
        this.context = context;
    }

    public void setPermissions(Set<String> set) {
        // Returns null if no child has this id; the check after the loop then skips image sizing.
        this.imageView = (ImageView) findViewById(0x7f0a032b);
        boolean hasFirstGroup = false;
        boolean hasSecondGroup = false;
        for (String name : set) {
            // Reset for each entry. If an entry passed both checks, only the row from the second
            // check would be added.
            PermissionDetailsView detailsView = null;
            // Decoded names are compared by identity
            if (ClassLookup.decodeShorts(encodedData, 0, 41, 1320) == name
                    || ClassLookup.decodeShorts(encodedData, 41, 40, 3109) == name) {
                detailsView = new PermissionDetailsView(this.context);
                detailsView.setDetails(getResources().getString(0x7f110225), getResources().getString(0x7f110308));
                hasFirstGroup = true;
            }
            if (ClassLookup.decodeShorts(encodedData, 81, 41, 2075) == name
                    || ClassLookup.decodeShorts(encodedData, 122, 39, 912) == name) {
                detailsView = new PermissionDetailsView(this.context);
                detailsView.setDetails(getResources().getString(0x7f110220), getResources().getString(0x7f110180));
                hasSecondGroup = true;
            }
            if (detailsView != null) {
                // Rows fill the width and are appended after any existing children, so calling
                // this again adds more rows.
                addView(detailsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        if (this.imageView != null) {
            // The second group wins, so a set containing both groups gets the 162x96 image.
            if (hasSecondGroup) {
                setImage(0x7f080231, 162, 96);
            } else if (hasFirstGroup) {
                setImage(0x7f080232, 109, 80);
            }
        }
        invalidate();
    }
}
