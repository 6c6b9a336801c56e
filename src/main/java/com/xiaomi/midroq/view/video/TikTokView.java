/*
 * A player control component whose only live behaviour is the cover. The controller calls attach
 * to hand over the ControlWrapper, which taps then use. onPlayStateChanged shows or hides a child
 * cover view, and the other callbacks do nothing.
 */
package com.xiaomi.midroq.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.xiaomi.midroq.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the vertical video feed, added to the player's controller: its cover shows until the
 * video plays and again when it stops; a tap plays or pauses.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Null until attach runs, so a tap before that is ignored by the listener's null check.
     */
    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        super(context);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the view gets the tap handler however it is created or
     * inflated.
     */
    private void init() {
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // The controller adds the returned view to its own layout, so this component hands over
        // itself rather than a child.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The cover is looked up again on each state change. If the layout has no child with this
        // id, the callback does nothing.
        View cover = findViewById(R.id.res_0x7f0a0252);
        if (cover == null) {
            return;
        }
        // Only idle, error and completed show the cover, and only playing hides it. Every other
        // state falls to default and keeps the current visibility. For example, pausing after
        // playback has started leaves the cover hidden.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                cover.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                cover.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
