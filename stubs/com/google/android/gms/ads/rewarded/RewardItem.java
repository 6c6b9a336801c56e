// Stand-in for AdMob's reward (Google Mobile Ads SDK, which no registry serves): handed to the
// reward listener; no member of it is read.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
