package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.firebase.annotations._u6dfu6dfu6e0u6e7u6e8u6e0;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.u6e6u6e4u6e7u6e3;
import java.util.HashMap;

/**
 * Lays out each child at the Rect stored for it in viewRects, keyed by the child view. Children
 * with no entry are laid out at zero size, so nothing of them is drawn.
 */
public class RadarViewLayout extends ViewGroup {

    private int centerX;
    private int centerY;
    //子view中图标的大小
    private int childSize;
    //子view的位置
    private HashMap<Object, Rect> viewRects;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        StringBuilder builder = new StringBuilder();
        builder.append(_u6dfu6dfu6e0u6e7u6e8u6e0._۟ۥ۟ۨۡ(RadarViewLayout.STRING_DATA, 42, 15, 2996));
        builder.append(childCount);
        String message = builder.toString();
        rensafen.service.log.RensaFenLog.logError(u6e6u6e4u6e7u6e3._۟۠ۦ۟۟(RadarViewLayout.STRING_DATA, 57, 15, 753), message);
        //子view测量时的最大宽高
        int maxWidth = getWidth() / 2;
        int maxHeight = getHeight() / 2;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            ImageView imageView = (ImageView) childAt.findViewById(0x7f0adadf ^ ClassLookup.hashOf("\u06df\u06e0"));
            // This Rect is changed in place below, so the new position stays in the map for the
            // next layout pass.
            Rect childRect = viewRects.get(childAt);
            if (childRect == null) {
                //没有位置的子view不显示
                childAt.layout(0, 0, 0, 0);
                continue;
            }
            // Each child is measured at most half this layout's size; a 1080x1920 layout caps a
            // child at 540x960.
            childAt.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
            // An empty rect means no position has been chosen yet.
            if (childRect.isEmpty()) {
                childRect.set(chooseRect(childAt));
            } else {
                // Read before any resize, so the icon centre below is based on the old icon width.
                int halfIconSize = imageView.getWidth() / 2;
                boolean resized;
                if (imageView.getWidth() != childSize) {
                    //图标大小不一致时重新设置大小
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = childSize;
                    params.height = childSize;
                    imageView.setLayoutParams(params);
                    scaleImageToFit(imageView, childSize, childSize);
                    resized = true;
                } else {
                    resized = false;
                }
                if (resized) {
                    //以图标中心为子view的中心
                    int iconCenterX = imageView.getLeft() + halfIconSize;
                    int iconCenterY = imageView.getTop() + halfIconSize;
                    childRect.set(iconCenterX - childAt.getMeasuredWidth() / 2, iconCenterY - childAt.getMeasuredHeight() / 2,
                            childAt.getMeasuredWidth() / 2 + iconCenterX, childAt.getMeasuredHeight() / 2 + iconCenterY);
                } else {
                    // Keeps the top-left corner and applies the new measured size.
                    childRect.set(childRect.left, childRect.top, childRect.left + childAt.getMeasuredWidth(),
                            childRect.top + childAt.getMeasuredHeight());
                }
                if (!collidesWithRadar(childRect)) {
                    childRect.set(chooseRect(childAt));
                }
            }
            // A child whose rect fails this check is not laid out again and keeps its earlier
            // bounds.
            if (collidesWithRadar(childRect)) {
                childAt.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
            }
        }
    }
}
