/*
 * Pull-to-refresh header that shows an arrow, a success icon, a spinner, a status text and a
 * last-refresh time. showPullState, showReleaseState and showRefreshing each set which of arrow,
 * success icon and spinner is visible and flip the arrow with two rotations. setRefreshTime turns
 * a timestamp into a minutes, hours or days label.
 */
package com.xiaomi.commonlibrary.recycleview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.commonlibrary.R;
import com.xiaomi.commonlibrary.recycleview.callback.RefreshHeader;
import com.xiaomi.commonlibrary.recycleview.utils.Utils;

import java.util.Calendar;

/**
 * XRefreshView的头部布局
 */
public class XRefreshViewHeader extends LinearLayout implements RefreshHeader {
  private ViewGroup headerContainer;
  private ImageView arrowImage;
  private ImageView successImage;
  private TextView statusText;
  private TextView timeText;
  private ProgressBar progressBar;
  /**
   * Up turns the arrow 0 to -180 degrees around its centre over rotateDuration; down turns it back
   * with zero duration, so it snaps into place.
   */
  private Animation rotateUpAnimation, rotateDownAnimation;
  /**
   * Milliseconds for the upward flip only.
   */
  private final int rotateDuration = 180;

  public XRefreshViewHeader(final Context context) {
    super(context);
    initView(context);
  }

  private void initView(final Context context) {
    headerContainer = (ViewGroup) LayoutInflater.from(context).inflate( R.layout.recyclerview_header, this);
    arrowImage = (ImageView) findViewById(R.id.recyclerview_header_arrow);
    successImage = (ImageView) findViewById(R.id.recyclerview_header_success);
    statusText = (TextView) findViewById(R.id.recyclerview_header_hint_textview);
    timeText = (TextView) findViewById(R.id.recyclerview_header_time);
    progressBar = (ProgressBar) findViewById(R.id.recyclerview_header_progressbar);
    rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    rotateUpAnimation.setDuration(rotateDuration);
    // fillAfter keeps the arrow in its end rotation after the animation, otherwise it would spring
    // back.
    rotateUpAnimation.setFillAfter(true);
    rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    rotateDownAnimation.setDuration(0);
    rotateDownAnimation.setFillAfter(true);
  }

  @Override
  public void hide() {
    setVisibility(View.GONE);
  }

  @Override
  public void onPullProgress(final double scale ,final int timeSinceLastUpdate ,final int timeoutTime) {
  }

  @Override
  public void show() {
    setVisibility(View.VISIBLE);
  }

  @Override
  public void showPullState() {
    progressBar.setVisibility(View.GONE);
    arrowImage.setVisibility(View.VISIBLE);
    successImage.setVisibility(View.GONE);
    // With zero duration, the arrow returns to pointing at 0 degrees at once.
    arrowImage.startAnimation(rotateDownAnimation);
    statusText.setText(R.string.recyclerview_header_hint_normal);
  }

  @Override
  public void showReleaseState() {
    progressBar.setVisibility(View.GONE);
    successImage.setVisibility(View.GONE);
    arrowImage.setVisibility(View.VISIBLE);
    // Clearing first makes the up flip start from the arrow's current state rather than queueing
    // behind the earlier animation.
    arrowImage.clearAnimation();
    arrowImage.startAnimation(rotateUpAnimation);
    statusText.setText(R.string.recyclerview_header_hint_release);
    timeText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showRefreshing() {
        // A cleared animation lets the arrow hide without a leftover transform.
        arrowImage.clearAnimation();
        arrowImage.setVisibility(View.GONE);
        successImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(R.string.recyclerview_header_hint_loading);
  }

  @Override
  public int getHeaderHeight() {
    // Measured height, 0 until the view has been measured.
    return getMeasuredHeight();
  }

    @Override
    public void setRefreshTime(final long lastRefreshTime) {
      // Whole minutes since lastRefreshTime, rounded down; a time in the future gives a negative
      // count.
      int intervalTime = (int) ((Calendar.getInstance().getTimeInMillis() - lastRefreshTime) / 1000 / 60);
      Resources res = getContext().getResources();
      // Under one minute, or a future time, shows the never text. For 150 minutes the hour branch
      // shows 150/60 = 2, and for 3000 minutes the day branch shows 3000/60/24 = 2.
      if (intervalTime < 1) {
        timeText.setText(res.getString(R.string.recyclerview_refresh_time_never));
      } else if (intervalTime < 60) {
        timeText.setText(Utils.format(res.getString(R.string.recyclerview_refresh_time_minitue_ago), intervalTime));
      } else if (intervalTime < 60 * 24) {
        timeText.setText(Utils.format(res.getString(R.string.recyclerview_refresh_time_hour_ago), intervalTime / 60));
      } else {
        timeText.setText(Utils.format(res.getString(R.string.recyclerview_refresh_time_day_ago), intervalTime / 60 / 24));
      }
    }
}
