// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the
// native ad's events the app's code implements.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
