/*
 * Runs the device-searching animation inside the view's searching FrameLayout and then plays a
 * closing discovery animation when asked to stop. The constructor inflates device_searching into
 * that frame and looks up the circles, shadow, line, arrows and mask. start() posts MSG_START, and
 * the handler then calls startAnimation. That fades in the shadow and grows the line, rotates the
 * arrows apart, and then starts up to three repeating circle waves. stop() sets mDiscovery, which
 * the waves and their delayed runnables poll. They then hide the waves and run discoveryAnimation:
 * the shadow expands, the arrows turn back, the line shrinks and showDiscovery hides the frame and
 * its tips. pause() and resume() clear and restart only the wave stage.
 */
package com.xiaomi.midroq.sender.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;


public class AnimationController {
    public static final String TAG = "AnimationController";

    public Context mContext;
    public View mMask;
    public FrameLayout mSearching;
    public TextView mSearchingTips;
    public ImageView mCircle_1;
    public ImageView mCircle_1_Shadow;
    public ImageView mCircle_2;
    public ImageView mCircle_3;
    public ImageView mLine;
    public ImageView mRightArrow;
    public ImageView mLeftArrow;

    /**
     * Base period in milliseconds read from resources; the waves use it in full, the stagger uses
     * a third of it and the discovery expansion uses two thirds.
     */
    public int mCircleAnimDuration;
    public View mPaddingView;

    public static final int MSG_START = 1;

    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * built this controller; startAnimation therefore always runs one message turn after start().
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    startAnimation();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * mHasStart means the entry sequence was launched, mCircleAnimation means the waves were
     * reached, mDiscovery means stop() asked for the closing animation, and mHasDiscoveryAnimStart
     * keeps the repeat listener from launching discoveryAnimation twice.
     */
    public boolean mHasStart;
    public boolean mCircleAnimation;
    public boolean mDiscovery;
    public boolean mHasDiscoveryAnimStart;

    public AnimationController(Context context, View view) {
        mContext = context;

        mSearching = (FrameLayout) view.findViewById(R.id.searching);
        mSearchingTips = (TextView) view.findViewById(R.id.searching_tips);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.device_searching, mSearching);
        mCircle_1 = (ImageView)mSearching.findViewById(R.id.circle_1);
        mCircle_1_Shadow = (ImageView)mSearching.findViewById(R.id.circle_1_shadow);
        mCircle_2 = (ImageView)mSearching.findViewById(R.id.circle_2);
        mCircle_3 = (ImageView)mSearching.findViewById(R.id.circle_3);
        mCircleAnimDuration = mContext.getResources().getInteger(R.integer.circle_anim_duration);

        mMask = mSearching.findViewById(R.id.mask);

        mLine = (ImageView)mSearching.findViewById(R.id.line);
        mLeftArrow = (ImageView) mSearching.findViewById(R.id.left_arrow);
        mRightArrow = (ImageView) mSearching.findViewById(R.id.right_arrow);
    }

    /**
     * Each call builds a new set, so every circle owns a distinct instance; the repeat listener
     * relies on this when it compares by identity to find which circle it belongs to.
     */
    private AnimationSet createCircleAnimation() {
        int circle1Radius = mContext.getResources().getDimensionPixelOffset(R.dimen.circle_1_radius);
        int circle_size = mContext.getResources().getDimensionPixelOffset(R.dimen.circle_size);
        // circle_size / 2 is integer division before the float divide: a size of 301 and a radius
        // of 50 give 150 / 50 = 3.0, so the circle grows to half the circle size.
        float scale = circle_size / 2 / (float)circle1Radius;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, scale, 1.0f, scale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
        scaleAnimation.setRepeatMode(Animation.INFINITE);
        scaleAnimation.setDuration(mCircleAnimDuration);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setRepeatMode(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Integer.MAX_VALUE);
        alphaAnimation.setDuration(mCircleAnimDuration);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setRepeatMode(Animation.INFINITE);
        animationSet.setRepeatCount(Integer.MAX_VALUE);
        // Only the alpha child gets the listener, so the check below runs once per wave cycle.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // A pending stop is only acted on at a cycle boundary; the circle that holds this
                // set is then hidden and cleared instead of being cut off mid-wave.
                if (mDiscovery) {
                    if (mCircle_1.getAnimation() == animationSet) {
                        mCircle_1.setVisibility(View.INVISIBLE);
                        mCircle_1.clearAnimation();
                    }
                    if (mCircle_2.getAnimation() == animationSet) {
                        mCircle_2.setVisibility(View.INVISIBLE);
                        mCircle_2.clearAnimation();
                    }
                    if (mCircle_3.getAnimation() == animationSet) {
                        mCircle_3.setVisibility(View.INVISIBLE);
                        mCircle_3.clearAnimation();
                    }
                    // Several circles reach a repeat during the same discovery, so this flag lets
                    // only the first one start the closing animation.
                    if (!mHasDiscoveryAnimStart) {
                        discoveryAnimation();
                    }
                }
            }
        });
        return animationSet;
    }

    private void discoveryAnimation() {
        // Set first so that repeat listeners arriving during the closing sequence do not start it
        // again.
        mHasDiscoveryAnimStart = true;
        int circle_1_radius =
                mContext.getResources().getDimensionPixelOffset(R.dimen.circle_1_radius);
        int circle_size = mContext.getResources().getDimensionPixelOffset(R.dimen.circle_size);
        float scale = (float) (circle_size / 2) / (float) circle_1_radius;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, scale, 1f, scale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(false);
        // The expansion is shorter than a wave cycle: a 1500 ms duration gives 1000 ms here.
        scaleAnimation.setDuration(mCircleAnimDuration * 2 / 3);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setDuration(mCircleAnimDuration * 2 / 3);
        AnimationSet circleAnimationSet = new AnimationSet(true);
        circleAnimationSet.addAnimation(alphaAnimation);
        circleAnimationSet.addAnimation(scaleAnimation);
        circleAnimationSet.setFillAfter(true);

        // With a single target value the animators start from the current rotation, so they undo
        // the 45 and -45 degree turns made in startAnimation.
        ObjectAnimator leftArrowRotate = ObjectAnimator.ofFloat(mLeftArrow, "rotation", 0.0f).setDuration(300);
        ObjectAnimator rightArrowRotate = ObjectAnimator.ofFloat(mRightArrow, "rotation", 0.0f).setDuration(300);
        final AnimatorSet arrowAnimationSet = new AnimatorSet();
        arrowAnimationSet.playTogether(leftArrowRotate, rightArrowRotate);

        // Y scales from 1 to 0 with the pivot at the bottom edge, so the line collapses downward;
        // fillAfter keeps it collapsed after the end.
        ScaleAnimation lineScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f,
                0.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
        lineScaleAnimation.setDuration(300);
        lineScaleAnimation.setFillAfter(true);

        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation2.setFillAfter(true);
        alphaAnimation2.setDuration(300);
        final AnimationSet lineAnimationSet = new AnimationSet(true);
        lineAnimationSet.addAnimation(lineScaleAnimation);
        lineAnimationSet.addAnimation(alphaAnimation2);
        lineAnimationSet.setFillAfter(true);
        AlphaAnimation maskAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        maskAlphaAnimation.setDuration(120);

        arrowAnimationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The arrows are gone before the line shrinks, so only the line is seen
                // collapsing.
                mLeftArrow.setVisibility(View.GONE);
                mRightArrow.setVisibility(View.GONE);
                mLine.startAnimation(lineAnimationSet);
                mLine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lineAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The frame and tips are hidden only after the line finishes, which ends the whole
                // closing sequence.
                showDiscovery();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        circleAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The arrows start turning back 800 ms after the shadow begins expanding, so the
                // two overlap.
                mCircle_1_Shadow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arrowAnimationSet.start();
                    }
                }, 800);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCircle_1_Shadow.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mCircle_1_Shadow.startAnimation(circleAnimationSet);
    }

    private void startAnimation() {
        Log.d(TAG, "start anim");
        // Set before any animation runs, so stop() made during the entry stage takes the flag path
        // rather than the immediate hide.
        mHasStart = true;
        mSearching.setVisibility(View.VISIBLE);
        mSearchingTips.setVisibility(View.VISIBLE);
        mMask.setVisibility(View.VISIBLE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(120);
        alphaAnimation.setFillAfter(true);

        // The inverse of the discovery line animation: Y grows from 0 to 1 with the pivot at the
        // bottom, so the line rises upward.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f,
                1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);

        // The cast requires a bitmap drawable; half its intrinsic width is used as both pivot
        // coordinates for both arrows, which puts the pivot at the centre of a square image of the
        // left arrow's size.
        BitmapDrawable left = (BitmapDrawable)mLeftArrow.getDrawable();
        int radius = left.getIntrinsicWidth() / 2;
        mLeftArrow.setPivotX(radius);
        mLeftArrow.setPivotY(radius);
        mRightArrow.setPivotX(radius);
        mRightArrow.setPivotY(radius);
        ObjectAnimator leftArrowRotate = ObjectAnimator.ofFloat(mLeftArrow, "rotation", 45.0f).setDuration(300);
        ObjectAnimator rightArrowRotate = ObjectAnimator.ofFloat(mRightArrow, "rotation", -45.0f).setDuration(300);
        final AnimatorSet arrowAnimationSet = new AnimatorSet();
        arrowAnimationSet.playTogether(leftArrowRotate, rightArrowRotate);
        arrowAnimationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If stop() came during the entry stage, this call goes straight to the discovery
                // animation instead of the waves.
                startCircleWaveAnimation();
                mCircleAnimation = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The arrows appear only once the line is fully grown and are then rotated apart.
                mLeftArrow.setVisibility(View.VISIBLE);
                mRightArrow.setVisibility(View.VISIBLE);
                arrowAnimationSet.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mCircle_1_Shadow.startAnimation(alphaAnimation);
        mCircle_1_Shadow.setVisibility(View.VISIBLE);
        mLine.startAnimation(scaleAnimation);
        mLine.setVisibility(View.VISIBLE);

    }

    /**
     * Starts circle 1 at once; circle 2 starts a third of the duration after circle 1 begins, and
     * circle 3 a further third later (500 ms and 1000 ms for 1500 ms).
     */
    private void startCircleWaveAnimation() {
        // Covers a stop() that arrived while the arrows were still rotating.
        if (mDiscovery) {
            discoveryAnimation();
            return;
        }

        AnimationSet circle_1_set = createCircleAnimation();
        final AnimationSet circle_2_set = createCircleAnimation();
        final AnimationSet circle_3_set = createCircleAnimation();
        mCircle_1.startAnimation(circle_1_set);
        mCircle_1.setVisibility(View.VISIBLE);
        // The listener is attached right after startAnimation and still receives onAnimationStart,
        // because the animation begins on the next drawn frame.
        circle_1_set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCircle_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A stop between stagger steps skips the remaining circles and plays the
                        // closing animation; this path does not check mHasDiscoveryAnimStart.
                        if (mDiscovery) {
                            discoveryAnimation();
                        } else {
                            mCircle_2.startAnimation(circle_2_set);
                            mCircle_2.setVisibility(View.VISIBLE);
                        }
                    }
                }, mCircleAnimDuration / 3);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        circle_2_set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCircle_2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDiscovery) {
                            discoveryAnimation();
                        } else {
                            mCircle_3.startAnimation(circle_3_set);
                            mCircle_3.setVisibility(View.VISIBLE);
                        }
                    }
                }, mCircleAnimDuration / 3);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Acts only once the waves have been reached; earlier stages keep running.
     */
    public void pause() {
        if (mHasStart && mCircleAnimation) {
            mCircle_1.setVisibility(View.INVISIBLE);
            mCircle_1.clearAnimation();
            mCircle_2.setVisibility(View.INVISIBLE);
            mCircle_2.clearAnimation();
            mCircle_3.setVisibility(View.INVISIBLE);
            mCircle_3.clearAnimation();
        }
    }

    public void resume() {
        // Each resume builds new wave sets through startCircleWaveAnimation instead of continuing
        // the cleared ones.
        if (mHasStart && mCircleAnimation && !mDiscovery) {
            Log.d(TAG, "resume");
            startCircleWaveAnimation();
        }
    }

    public void showDiscovery() {
        mSearching.setVisibility(View.GONE);
        mSearchingTips.setVisibility(View.GONE);
    }

    public void start() {
        // A second start() while running only restarts the waves and leaves the flags as they are.
        if (mHasStart) {
            resume();
            return;
        }
        // Flags are reset only on a fresh start, so one that follows stop() runs the whole entry
        // sequence again.
        mDiscovery = false;
        mCircleAnimation = false;
        mHasDiscoveryAnimStart = false;
        mHandler.sendEmptyMessage(MSG_START);
    }

    public void stop() {
        // Dropping a pending MSG_START means a start() followed at once by stop() never plays the
        // entry animation.
        mHandler.removeMessages(MSG_START);
        // With nothing started and no discovery pending, there is no animation to end, so the
        // searching views are hidden straight away.
        if (!mHasStart && !mDiscovery) {
            d.o.a.a_2.d(TAG, "start Animation has not been started!");
            showDiscovery();
            return;
        }
        mHasStart = false;
        // No view changes here; the wave repeat listeners, the stagger runnables or
        // startCircleWaveAnimation pick up this flag and play the closing animation.
        mDiscovery = true;
        mCircleAnimation = false;
    }
}
