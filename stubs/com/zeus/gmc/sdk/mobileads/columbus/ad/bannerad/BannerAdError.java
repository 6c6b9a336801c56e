// Stand-in for the Columbus ad network's banner error (its ad servers can't be reached here).
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public class BannerAdError {
    private final int errorCode;
    private final String errorMessage;

    public BannerAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
