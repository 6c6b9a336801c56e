/*
 * A ScrollView that can cap its own height and tells a listener when scrolling reaches the top or
 * the bottom. The cap is read once from the layout attributes during construction and applied in
 * onMeasure. Scroll changes set the top or bottom flag, fire the callback, and post a delayed
 * message; the handler clears that flag 200 ms later.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.xiaomi.midroq.R;

/**
 * 限制最大高度的ScrollView
 */
public class CustomScrollView extends ScrollView {

    /**
     * 最大高度
     */
    private int maxHeight;

    /**
     * 达到顶部
     */
    private boolean topReached;

    /**
     * 达到底部
     */
    private boolean bottomReached;

    private Context context;

    /**
     * 接口
     */
    public interface ScrollListener {
        /**
         * 到达顶部
         */
        void onReachTop();

        /**
         * 到达底部
         */
        void onReachBottom();
    }

    /**
     * The listener may be null; while it is, onScrollChanged skips all edge checks and no flags or
     * messages are set.
     */
    private ScrollListener scrollListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = 0;
        topReached = false;
        bottomReached = false;
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * Reads the first attribute of the styleable as a layout dimension, defaulting to 0. A
     * match_parent or wrap_content value comes back negative, so no cap applies.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomScrollview);
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    public int getMaxHeight(){
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With maxHeight 300 px and content 500 px tall, the view measures at most 300 px and
        // scrolls. Any positive cap replaces the parent's height spec entirely.
        int maxHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0){
            maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, maxHeightMeasureSpec);
    }

    /**
     * 延时复位到达顶部/底部的状态
     */
    private Handler handler = new Handler(){

        // Message 1 clears the top flag and message 2 clears the bottom flag. Any other value is
        // ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    topReached = false;
                    break;
                case 2:
                    bottomReached = false;
                    break;
                default:
                    return;
            }
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            int scrollY = getScrollY();
            if (scrollY == 0) {
                if (!topReached) {
                    topReached = true;
                    // Until the reset message arrives, further scroll events at the top do not
                    // fire onReachTop again.
                    handler.sendEmptyMessageDelayed(1, 200L);
                    scrollListener.onReachTop();
                }
                return;
            }
            View view = getChildAt(0);
            if (view == null){
                return;
            }
            // Bottom means the child's height equals scroll offset plus view height, for example
            // 800 = 500 + 300.
            if (view.getMeasuredHeight() == getScrollY() + getHeight()) {
                if (!bottomReached) {
                    bottomReached = true;
                    handler.sendEmptyMessageDelayed(2, 200L);
                    scrollListener.onReachBottom();
                }
            }
        }
    }

    public void setmOnScrollChangeListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
