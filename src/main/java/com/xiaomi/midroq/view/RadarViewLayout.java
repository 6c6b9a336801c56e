/*
 * Places child views at free spots inside a circular radar area around a reserved centre square,
 * and animates them in and out. addView registers each child in viewRects with an empty rect and
 * rescales the child size to the child count. onLayout measures each child, and for an empty rect
 * asks chooseRect for a spot. chooseRect first sweeps three rings with placeItems and falls back
 * to a row-by-row scan in computeChildRect; both fill the shared candidateRects pool, from which
 * pickRandomRect picks. onSizeChanged must run before layout, since it sets the centre, radii and
 * centre area that every free-spot test reads.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import com.google.android.gms.ads.mediation._u6dfu6e4u6e3u6e2u6e3;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import rensafen.service.log.RensaFenLog;
import android.graphics.Matrix;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Map;
import java.util.Collections;
import java.util.Iterator;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RadarViewLayout extends ViewGroup {
    /**
     * Character data that is passed with offsets and lengths to the decoding helpers that build
     * the log tags and messages in pickRandomRect and onLayout.
     */
    private static final short encodedChars[] = { 1312,1299,1302,1299,1280,1316,1307,1303,1285,1342,1299,1291,1309,1287,1286,966,1009,998,1011,998,1013,935,1006,1011,994,1002,1012,935,998,1013,994,935,1011,1000,1000,935,1002,998,1001,1022,934,935,3035,3034,3064,3029,3021,3035,3009,3008,2964,3031,3035,3009,3034,3008,2953,675,656,661,656,643,679,664,660,646,701,656,648,670,644,645 };

    /**
     * Centre of the view, set to half the width and half the height in onSizeChanged.
     */
    private int centerX;
    private int centerY;
    private int centerSize;
    private int ringPadding;
    private int minRadius;
    private int maxRadius;

    /**
     * Pool of rects reused across placements; entries past the current scan's count are stale, so
     * readers pass a count and only look below it.
     */
    private List<Rect> candidateRects;

    /**
     * Scratch list that holds the same Rect objects as candidateRects, so its contents change on
     * the next quadrant query.
     */
    private List<Rect> childRects;

    /**
     * Scratch rect that placeItems moves around each ring; new pool entries start as copies of it.
     */
    private Rect bounds;

    /**
     * Square edge for drawables with no intrinsic size; updateDimensions keeps it equal to
     * childSize.
     */
    private int bitmapSize;
    private int verticalOffset;
    /**
     * Half the view width; the free-spot test keeps rects within this distance of the centre on
     * both axes, so the allowed area is a square of side equal to the width.
     */
    private int cellWidth;

    /**
     * Square of side centerSize around the centre that no child may overlap.
     */
    private Rect centerArea;

    private int cellHeight;

    private Random random;

    private int startAngleRandom;

    /**
     * Maps each added child view to its layout rect; an empty rect means the child has no spot yet
     * and is ignored by the collision and quadrant checks.
     */
    private HashMap<Object,Rect> viewRects;

    public RadarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewRects = new HashMap<>();
        init();
    }

    // Walks around the circle of the given radius in 5 degree steps, storing each free spot
    // in candidateRects; returns the index after the last stored rect.
    private int placeItems(View view, int radius, int startIndex) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int angle = startAngleRandom;
        Point point = polarToPoint(angle, radius);
        int index = startIndex;
        while (true) {
            // Grows the pool so index is always valid; the added rect is only kept as a result if
            // the spot turns out free.
            if (index >= candidateRects.size()) {
                candidateRects.add(new Rect(bounds));
            }

            int halfWidth = width / 2;
            int halfOffset = verticalOffset / 2;
            // The rect is centred horizontally on the ring point, and its top sits half of
            // verticalOffset above that point.
            bounds.set(point.x - halfWidth, point.y - halfOffset,
                    point.x + halfWidth, point.y + height - halfOffset);

            int nextIndex = index;
            // Only a free spot advances the index, so an occupied spot leaves the slot to be
            // overwritten at the next angle.
            if (collidesWithRadar(bounds)) {
                candidateRects.get(index).set(bounds);
                nextIndex = index + 1;
            }

            angle += 5;
            // 72 steps of 5 degrees make one full turn, so a single ring adds at most 72 rects.
            if (angle - startAngleRandom >= 360) {
                return nextIndex;
            }
            point = polarToPoint(angle, radius);
            index = nextIndex;
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one; otherwise draws the drawable into a
     * new ARGB_8888 bitmap of its intrinsic size, or a bitmapSize square when a side is zero or
     * negative.
     */
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap=null;
        BitmapDrawable bd=null;
        if (drawable instanceof BitmapDrawable) {
            bd= (BitmapDrawable) drawable;
            if(bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }
        if (drawable.getIntrinsicHeight() <= 0 || drawable.getIntrinsicWidth() <= 0) {
            bitmap=Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        } else {
            bitmap=Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas=new Canvas(bitmap);
        // Stretches the drawable over the whole canvas; this leaves the drawable's bounds changed.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Angle is in degrees with 0 pointing right; since screen y grows downward, larger angles turn
     * clockwise. Example: angle 90, radius 50, centre (200,200) gives (200,250).
     */
    private Point polarToPoint(double angle, int radius) {
        double r = radius;
        return new Point((int) (Math.cos(Math.toRadians(angle)) * r + centerX),
                (int) (r * Math.sin(Math.toRadians(angle)) + centerY));
    }

    // Keeps those of the first count candidate rects that lie in the given quadrant (1-4).
    private List<Rect> collectQuadrantRects(int quadrant, int count) {
        // Quadrant 1 is top-left, 2 top-right, 3 bottom-left, 4 bottom-right; a rect counts only
        // when it lies wholly on one side of both centre lines, so rects straddling an axis join
        // no quadrant.
        this.childRects.clear();
        for (int i = 0; i < count && i < this.candidateRects.size(); i++) {
            Rect currentRect = this.candidateRects.get(i);
            switch (quadrant) {
                case 1:
                    if (isInTopLeft(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 2:
                    if (isWithinBounds(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 3:
                    if (isBottomLeftOfCenter(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 4:
                    if (isBottomRightOfCenter(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
            }
        }
        return this.childRects;
    }

    private Rect pickRandomRect(int count) {
        // Zero candidates is logged and answered with a new empty rect, which chooseRect and
        // onLayout treat as no spot found.
        if (count <= 0) {
            RensaFenLog.e(ClassLookup.decodeShorts(encodedChars, 0, 15, 1394),
                    _u6dfu6e4u6e3u6e2u6e3._ۨۥۤۦ(encodedChars, 15, 27, 903));
            return new Rect();
        }
        // Prefer a free spot in the proper quadrant while few views are placed.
        if (count >= 4 && this.viewRects.size() < 10) {
            List<Rect> rects = collectQuadrantRects(getProperQuadrant(), count);
            if (!rects.isEmpty()) {
                // Rounding random times (size-1) makes the end indices half as likely as inner
                // ones; for size 3, index 0 needs a value under 0.5, index 1 a value from 0.5 to
                // 1.5.
                return rects.get(Math.round((float) (Math.random() * ((double) (rects.size() - 1)))));
            }
        }
        int randomIndex = Math.round((float) (Math.random() * ((double) (count - 1))));
        // Returns the pooled Rect itself, so callers copy it with set before the pool is reused.
        return this.candidateRects.get(randomIndex);
    }

    private int childSize;

    private int angle;

    /**
     * Reads the centre, child, padding and cell dimensions and allocates the scratch rects and
     * lists used by every placement.
     */
    private void init() {
        // Dimension resource ids
        centerSize = getResources().getDimensionPixelSize(0x7f070387);
        childSize = getResources().getDimensionPixelSize(0x7f070385);
        ringPadding = getResources().getDimensionPixelSize(0x7f070386);
        cellHeight = getResources().getDimensionPixelSize(0x7f070382);

        bounds = new Rect();
        centerArea = new Rect();
        reusableRect = new Rect();

        random = new Random();
        angle = (int) (Math.random() * 360);
        childRects = new ArrayList<Rect>();
        candidateRects = new ArrayList<>(8);
    }

    /**
     * Runs at the end of the remove animation, so the rect stays reserved, and blocks other
     * placements, while the view fades out.
     */
    private void removeViewAndRect(View view) {
        viewRects.remove(view);
        super.removeView(view);
    }

    /**
     * Scales the icon by the smaller of the two ratios so it fits inside the target box with its
     * aspect ratio kept. Example: 200x100 into 80x80 gives ratios 0.4 and 0.8, scale 0.4, result
     * 80x40.
     */
    private void scaleImageToFit(ImageView imageView, int targetWidth, int targetHeight) {
        Drawable drawable = imageView.getDrawable();
        Bitmap originalBitmap = toBitmap(drawable);

        if (originalBitmap == null) {
            return;
        }

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        if (originalWidth == 0 || originalHeight == 0) {
            return;
        }

        float widthRatio = (float) targetWidth / originalWidth;
        float heightRatio = (float) targetHeight / originalHeight;

        float scale;
        if (widthRatio > heightRatio) {
            scale = heightRatio;
        } else {
            scale = widthRatio;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);

        int newWidth = scaledBitmap.getWidth();
        int newHeight = scaledBitmap.getHeight();

        imageView.setImageDrawable(new BitmapDrawable(scaledBitmap));

        // The view's size becomes the scaled bitmap's size, so it can end up smaller than the
        // requested square on one side.
        LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;

        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Child size factors for up to 6, up to 12 and more children.
     */
    private static final float CHILD_SIZE_LARGE = 1.0f;

    private static final float CHILD_SIZE_MEDIUM = 0.8f;

    private static final float CHILD_SIZE_SMALL = 0.5f;

    /**
     * Returns true when the rect is non-empty, lies inside the radar bounds and overlaps
     * neither the centre area nor any other non-empty child rect.
     */
    private boolean collidesWithRadar(Rect rect) {
        if (rect.isEmpty()) {
            return false;
        }
        // Vertical limits also use cellWidth, the half width, not the half height.
        if (rect.left < this.centerX - this.cellWidth
                || rect.right > this.centerX + this.cellWidth
                || rect.top < this.centerY - this.cellWidth
                || rect.bottom > this.centerY + this.cellWidth) {
            return false;
        }
        if (Rect.intersects(this.centerArea, rect)) {
            return false;
        }
        for (Map.Entry<Object, Rect> entry : this.viewRects.entrySet()) {
            // Identity check skips a child's own stored rect, so a child re-tested in onLayout
            // does not collide with itself; scratch and pooled rects never match.
            if (entry.getValue() == rect) {
                continue;
            }
            if (entry.getValue().isEmpty()) {
                continue;
            }
            if (Rect.intersects(entry.getValue(), rect)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ring placement comes first; the grid scan only runs when no ring position is free.
     */
    private Rect chooseRect(View view) {
        Rect rect = computeRingRect(view);
        if (rect.isEmpty()) {
            // No usable rect yet, fall back to a freshly computed one
            rect = computeChildRect(view);
        }
        return rect;
    }

    private boolean isInTopLeft(Rect rect) {
        return rect.right < this.centerX && rect.bottom < this.centerY;
    }

    private void updateDimensions() {
        float f;
        // The count already includes a child just added by addView. Example: with a base size of
        // 100px, a seventh child makes every child 80px.
        int count = this.viewRects.size();
        // Children shrink as more of them are shown
        if (count <= 6) {
            f = CHILD_SIZE_LARGE;
        } else if (count <= 12) {
            f = CHILD_SIZE_MEDIUM;
        } else {
            f = CHILD_SIZE_SMALL;
        }
        this.childSize = (int) (getResources().getDimensionPixelSize(0x7f070385) * f);
        this.bitmapSize = this.childSize;
    }

    private int radius;
    private int outerRadius;
    private int innerRadius;
    private Rect reusableRect;

    /**
     * Fills the candidate list row by row, starting at a random offset, and picks one of
     * the collected rectangles. Up to three passes are tried until at least one fits.
     */
    private Rect computeChildRect(View view) {
        int count = 0;
        // Up to three passes, each from new random start offsets; the first pass that finds any
        // free rect returns.
        for (int attempt = 0; attempt < 3; attempt++) {
            int startX = getRandomPadding();
            int startY = getRandomPadding();
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // The scan spans from a small random padding near the left and top edges to the middle
            // radius past the centre.
            int maxRight = radius + centerX;
            int index = 0;
            int x = startX;
            int y = startY;
            while (true) {
                int left;
                int top;
                // When the next cell overflows the row, wrapping moves down one child height and
                // restarts near the left edge.
                if (x + width > maxRight) {
                    // Row is full: continue on the next row.
                    left = getRandomPadding();
                    top = y + height;
                } else {
                    left = x;
                    top = y;
                }
                int bottom = top + height;
                if (bottom > centerY + radius) {
                    break;
                }
                int right = left + width;
                if (right > maxRight) {
                    // A wrapped row that is still too wide ends the pass.
                    break;
                }
                reusableRect.set(left, top, right, bottom);
                if (collidesWithRadar(reusableRect)) {
                    if (index >= candidateRects.size()) {
                        candidateRects.add(new Rect(reusableRect));
                    } else {
                        candidateRects.get(index).set(reusableRect);
                    }
                    index++;
                }
                x = left + width;
                y = top;
            }
            count = index;
            if (count > 0) {
                return pickRandomRect(count);
            }
        }
        // After three empty passes the count is zero, so pickRandomRect logs and returns an empty
        // rect.
        return pickRandomRect(count);
    }

    /**
     * Returns true when the rectangle lies to the right of and above the center.
     */
    private boolean isWithinBounds(Rect rect) {
        // Serves as the quadrant 2 (top-right) test in both collectQuadrantRects and
        // getProperQuadrant.
        return rect.left > centerX && rect.bottom < centerY;
    }

    /**
     * Collects candidates on the inner, middle and outer rings and picks one of them.
     */
    private Rect computeRingRect(View view) {
        // Each ring writes after the previous ring's results, so the pool holds inner, then
        // middle, then outer spots, and the last return is the total count.
        int innerCount = placeItems(view, innerRadius, 0);
        int middleCount = placeItems(view, radius, innerCount);
        return pickRandomRect(placeItems(view, outerRadius, middleCount));
    }

    private boolean isBottomLeftOfCenter(Rect viewRect) {
        return viewRect.right < this.centerX && viewRect.top > this.centerY;
    }

    private boolean isBottomRightOfCenter(Rect viewRect) {
        return viewRect.left > this.centerX && viewRect.top > this.centerY;
    }

    /**
     * Returns a quadrant (1 to 4) that no placed view occupies yet, picked at random
     * among the free ones; when every quadrant is taken, any quadrant is returned.
     */
    private int getProperQuadrant() {
        ArrayList<Integer> list = new ArrayList<>();
        int first = 1;
        int count = 4;
        Integer topLeft = first;
        list.add(topLeft);
        Integer topRight = 2;
        list.add(topRight);
        Integer bottomLeft = 3;
        list.add(bottomLeft);
        Integer bottomRight = count;
        list.add(bottomRight);
        // Shuffling makes list.get(0) a random choice among the quadrants still left.
        Collections.shuffle(list);

        Iterator<Map.Entry<Object, Rect>> it = this.viewRects.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Rect> entry = it.next();
            if (entry.getValue().isEmpty()) {
                continue;
            }
            Rect viewRect = entry.getValue();
            if (isInTopLeft(viewRect)) {
                // Passing the Integer object calls remove(Object), which removes by value; an int
                // would remove by position instead.
                list.remove(topLeft);
            }
            if (isWithinBounds(viewRect)) {
                list.remove(topRight);
            }
            if (isBottomLeftOfCenter(viewRect)) {
                list.remove(bottomLeft);
            }
            if (isBottomRightOfCenter(viewRect)) {
                list.remove(bottomRight);
            }
        }

        if (list.isEmpty()) {
            // nextInt(4) plus 1 yields a quadrant from 1 to 4.
            return this.random.nextInt(count) + first;
        }
        return list.get(0);
    }
    private int maxSize;

    private int getRandomPadding() {
        Float verticalPadding = 10f;
        // Random padding from 0 up to just under 10dp in pixels, truncated to an int.
        return (int) (Math.random() * ScreenUtils.dpToPx(getContext(), verticalPadding));
    }

    @Override
    public void addView(View child) {
        // Removing before putting resets an already added child to an empty rect, so it is placed
        // again on the next layout.
        viewRects.remove(child);

        viewRects.put(child, new Rect());

        // Runs before super.addView so the new child size is in place for the layout that adding
        // triggers.
        updateDimensions();

        super.addView(child);

        ValueAnimator animator = new ValueAnimator();
        Long duration = 250L;
        animator.setDuration(duration);
        animator.setFloatValues(0f, 1f);
        animator.setInterpolator(new OvershootInterpolator());
        // Fades the child in while scaling it from 40% to full size
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float progress = (float) animator.getAnimatedValue();
                child.setAlpha(progress);
                // Progress 0 starts the child at 40% size; the overshoot interpolator briefly
                // pushes progress past 1, so the child grows slightly past full size before
                // settling.
                float scale = 0.4f + progress * 0.6f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Logs the child count on every layout pass.
        int childCount = getChildCount();
        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(RadarViewLayout.encodedChars, 42, 15, 2996));
        builder.append(childCount);
        String message = builder.toString();
        rensafen.service.log.RensaFenLog.logError(ClassLookup.decodeShorts(RadarViewLayout.encodedChars, 57, 15, 753), message);
        //子view测量时的最大宽高
        int maxWidth = getWidth() / 2;
        int maxHeight = getHeight() / 2;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Icon view inside the child, looked up by an id computed at run time; it is only used
            // for children that already have a rect.
            ImageView imageView = (ImageView) childAt.findViewById(0x7f0adadf ^ ClassLookup.hashOf("\u06df\u06e0"));
            Rect childRect = viewRects.get(childAt);
            if (childRect == null) {
                //没有位置的子view不显示
                childAt.layout(0, 0, 0, 0);
                continue;
            }
            // Each pass re-measures the child with at most half the view size on each axis, so
            // placement uses current sizes.
            childAt.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
            // A child with no spot yet gets one chosen now.
            if (childRect.isEmpty()) {
                childRect.set(chooseRect(childAt));
            } else {
                // Half width is read before any resize, so it reflects the icon's previous size.
                int halfIconSize = imageView.getWidth() / 2;
                boolean resized;
                // A different width means childSize changed since the last layout, after the child
                // count crossed a size threshold.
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
                    int iconCenterX = childRect.left + imageView.getLeft() + halfIconSize;
                    int iconCenterY = childRect.top + imageView.getTop() + halfIconSize;
                    childRect.set(iconCenterX - childAt.getMeasuredWidth() / 2, iconCenterY - childAt.getMeasuredHeight() / 2,
                            childAt.getMeasuredWidth() / 2 + iconCenterX, childAt.getMeasuredHeight() / 2 + iconCenterY);
                } else {
                    childRect.set(childRect.left, childRect.top, childRect.left + childAt.getMeasuredWidth(),
                            childRect.top + childAt.getMeasuredHeight());
                }
                // If the adjusted rect now overlaps the centre, another child or the edge, a new
                // spot is chosen.
                if (!collidesWithRadar(childRect)) {
                    childRect.set(chooseRect(childAt));
                }
            }
            // A child whose rect is still not free, such as an empty fallback, is not laid out in
            // this pass.
            if (collidesWithRadar(childRect)) {
                childAt.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
            }
        }
    }
    private int middleRadius;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int halfWidth = w / 2;
        int halfHeight = h / 2;
        centerX = halfWidth;
        centerY = halfHeight;
        cellWidth = halfWidth;
        // Outer ring sits 5px inside the half width. Example: w 1000 and centerSize 100 give outer
        // 495, inner 100, middle 297.
        outerRadius = halfWidth - 5;
        // The inner ring radius equals the full centerSize, twice the half size of the centre
        // square, which leaves a gap around it.
        innerRadius = centerSize;
        int inner = innerRadius;
        // Radius halfway between the inner and the outer ring
        middleRadius = (outerRadius - inner) / 2 + inner;
        radius = middleRadius;
        ringPadding = 5;
        int halfCenterSize = centerSize / 2;
        centerArea.set(halfWidth - halfCenterSize, halfHeight - halfCenterSize,
                halfWidth + halfCenterSize, halfHeight + halfCenterSize);
    }

    @Override
    public void removeView(View view) {
        // Removal is deferred until this 200ms shrink and fade ends.
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(1.0F, 0.0F);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                // Shrinks the view from full size down to 40% while fading it out
                float scale = 0.4F + 0.6F * progress;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The child stays in the map and in the ViewGroup until this point.
                removeViewAndRect(view);
            }
        });
        animator.start();
    }
}
