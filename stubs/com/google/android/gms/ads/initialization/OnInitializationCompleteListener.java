// Stand-in for AdMob's init listener (Google Mobile Ads SDK, which no registry serves).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
