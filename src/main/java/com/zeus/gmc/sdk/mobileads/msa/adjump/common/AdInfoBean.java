package com.zeus.gmc.sdk.mobileads.msa.adjump.common;

/**
 * The ad a jump starts from: the landing page its click opens.
 */
public class AdInfoBean {
    private String landingPageUrl;

    public String getLandingPageUrl() {
        return landingPageUrl;
    }
}
