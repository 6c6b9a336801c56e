// Stand-in for AdMob's app-open ad (Google Mobile Ads SDK, which no registry serves): no ad is
// ever loaded, so none is created. Only the member the app's code calls.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
