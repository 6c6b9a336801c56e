package com.xiaomi.miglobaladsdk.rewardedvideoad;

/**
 * What happened to a shared rewarded video, as told to the observers of its placement.
 */
public enum RewardState {
    START,
    IMPRESSION,
    CLICK,
    COMPLETED,
    REWARDED,
    DISMISS,
    DISLIKE,
    FAIL
}
