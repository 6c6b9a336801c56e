// Stand-in for AdMob's paid-event listener (Google Mobile Ads SDK, which no registry serves): with
// no ad shown, no event comes.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
