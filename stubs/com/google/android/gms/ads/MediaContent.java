// Stand-in for AdMob's media content (Google Mobile Ads SDK, which no registry serves): the video
// controller of a native ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
