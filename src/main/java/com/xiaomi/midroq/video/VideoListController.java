package com.xiaomi.midroq.video;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The video list's player controller: it has no layout of its own; each page's cover view is
 * added to it as a control component and follows the player's state.
 */
public class VideoListController extends BaseVideoController {

    public VideoListController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
