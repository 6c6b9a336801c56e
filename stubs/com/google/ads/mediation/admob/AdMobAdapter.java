// Stand-in for AdMob's own mediation adapter (Google Mobile Ads SDK, which no registry serves): the
// app's code names it only as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
