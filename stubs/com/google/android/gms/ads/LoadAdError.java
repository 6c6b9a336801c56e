// Stand-in for AdMob's load error (Google Mobile Ads SDK, which no registry serves): an ad error,
// its code and message.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
