// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the view an
// ad's icon or media is drawn in; with no ad served it stays empty. Only the members the app's
// code calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
