/*
 * Stateless helpers for RecyclerView screens: a scroll-duration formula, screen size lookup,
 * detaching a view, one-argument formatting, and finding the first visible adapter position across
 * the stock layout managers. hasAdapterItems builds on findFirstVisiblePosition, which uses
 * minPositive for staggered grids.
 */
package com.xiaomi.commonlibrary.recycleview.util;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xiaomi.commonlibrary.recycleview.adapter.WrapperAdapter;

public class RecyclerViewUtils {

    /**
     * 根据滚动的距离计算滚动的时间
     */
    public static int computeScrollDuration(int scrollDistance, int viewSize) {
        // 200 ms plus 200 ms per view length scrolled, e.g. 300 px in a 600 px view gives
        // (0.5+1)*200 = 300; it is capped at 500 and is 0 for no scroll. A viewSize of 0 gives an
        // infinite ratio, which the cap turns into 500.
        int duration = (int) (((Math.abs(scrollDistance) / (float) viewSize) + 1) * 200f);
        return (scrollDistance == 0 ? 0 : Math.min(duration, 500));
    }

    private static int minPositive(int[] dataArray) {
        // Stays Integer.MAX_VALUE when the array is empty or holds only NO_POSITION.
        int minPositive = Integer.MAX_VALUE;
        for (int val : dataArray) {
            if (val != RecyclerView.NO_POSITION && val < minPositive) {
                minPositive = val;
            }
        }
        return minPositive;
    }

    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new Point(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
    }

    /**
     * 用一个整数参数格式化字符串
     */
    public static String formatWith(String msg, int arg) {
        // msg must take an int argument, e.g. formatWith("%d items", 3) gives "3 items".
        return String.format(msg, arg);
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        // The cast assumes a ViewGroup parent; a null parent means the view is already detached,
        // so nothing is done.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    public static boolean hasAdapterItems(RecyclerView recyclerView) {
        // Any adapter that is not a WrapperAdapter gives false; otherwise true only for a first
        // visible position above 0, so position 0 or NO_POSITION gives false.
        if(recyclerView.getAdapter() instanceof WrapperAdapter){
            int firstPosition = findFirstVisiblePosition(recyclerView);
            return firstPosition>0;
        }
        return false;
    }

    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
            int firstVisiblePosition = RecyclerView.NO_POSITION;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // GridLayoutManager is a subclass of LinearLayoutManager, so grids take this branch
            // too.
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // One slot per span. If every slot comes back as NO_POSITION, the result
                // is Integer.MAX_VALUE, not NO_POSITION.
                int[] firstVisiblePositions = new int[staggeredLayoutManager.getSpanCount()];
                staggeredLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
                firstVisiblePosition = minPositive(firstVisiblePositions);
            } else {
                // Any other layout manager, and a null one, lands here and throws.
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
            return firstVisiblePosition;
    }
}
