/*
 * An image view that keeps the two-argument constructor used when a layout is inflated, and routes
 * touch handling through a loop driven by ClassLookup.hashOf of a state string. The loop's only
 * exit returns super.onTouchEvent(event), so whatever the view reports comes from the base class.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class AutoPressedStyleImageView extends AppCompatImageView {
    public AutoPressedStyleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String state = "\u06df\u06e1\u06e2";
        // Each step is chosen from a hash of the current state string.
        while (true) {
            // A case that reassigns state makes the loop hash the new string on its next pass,
            // until the case that returns is reached.
            switch (ClassLookup.hashOf(state) ^ 0x1ab320) {
                case 5216:
                    event.getAction();
                    state = "\u06e4\u06e8\u06e4";
                    break;
                case 1446:
                    state = "\u06df\u06e1\u06e2";
                    break;
                case 2496:
                    return super.onTouchEvent(event);
            }
        }
    }
}
