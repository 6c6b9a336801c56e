// Stand-in for AdMob's full-screen ad callback (Google Mobile Ads SDK, which no registry serves):
// the event the app's code listens for; with no ad shown it never comes.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
