// Stand-in for AdMob's ad request (Google Mobile Ads SDK, which no registry serves): built empty.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
