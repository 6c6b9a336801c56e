/*
 * A RelativeLayout for an ad's main media that adds only a settable image scale type; the three
 * constructors follow the standard Android view constructors, so it can be created in code or
 * inflated from XML.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {

    /**
     * Stays null until setImageScaleType is called.
     */
    private ImageView.ScaleType imageScaleType = null;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }
}
