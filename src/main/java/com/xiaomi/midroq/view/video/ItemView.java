package com.xiaomi.midroq.view.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * A layer that a refresh layout attaches to its pull area: it makes its view once, follows the
 * pull (factor is the pulled share, signum its direction), resets, and plays its enter animation.
 */
public interface ItemView {

    View createView(ViewGroup parent);

    void updateTransform(float factor, float signum, View container);

    void resetAnimation(int index, View container);

    void onAttach(View container);

    void playEnterAnimation(View container);
}
