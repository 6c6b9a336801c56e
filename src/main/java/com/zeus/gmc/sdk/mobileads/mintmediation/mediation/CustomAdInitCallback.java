/*
 * Reports whether an adapter's SDK init succeeded, with its mediation id.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

public interface CustomAdInitCallback {
    void onAdapterInitSucceed(int mediationId);

    void onAdapterInitFailed(int mediationId, AdapterError error);
}
