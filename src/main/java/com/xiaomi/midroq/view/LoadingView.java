/*
 * Loading overlay that inflates its own layout into itself and starts hidden. show() reveals it
 * with only the spinner visible, hiding the title and retry button, while hide() removes the whole
 * overlay. Retry clicks go to a listener set via setOnRefreshListener, and do nothing while none
 * is set. startLoading and finishLoading just delegate to show and hide.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.midroq.R;

public class LoadingView extends FrameLayout {
    private ProgressBar progressBar;
    private TextView titleView;
    private Button retryButton;
    private OnRefreshListener refreshListener;

    
    public interface OnRefreshListener {
        void onRefresh();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this view is what lets the findViewById lookups below find the inflated
        // children, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.layout_loading_view, this, true);
        
        progressBar = findViewById(R.id.progress_bar);
        titleView = findViewById(R.id.title);
        retryButton = findViewById(R.id.retry_button);

        // The listener is read at click time, so it can be set or replaced after construction.
        retryButton.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        // GONE takes no layout space until show() is called.
        setVisibility(View.GONE);
    }

    /**
     * 显示加载视图
     */
    public void show() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    /**
     * 隐藏加载视图
     */
    public void hide() {
        // Child visibilities are left as they are; the next show() resets them anyway.
        setVisibility(View.GONE);
    }

    /** A page starts loading: the spinner shows. */
    public void startLoading() {
        show();
    }

    /** The page has loaded: the loading view goes. */
    public void finishLoading() {
        hide();
    }

    /**
     * 设置刷新监听器
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }
}
