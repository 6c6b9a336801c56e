package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

/**
 * The adapter an instance loads its ad network's ads through.
 */
public abstract class BaseAdsAdapter {
}
