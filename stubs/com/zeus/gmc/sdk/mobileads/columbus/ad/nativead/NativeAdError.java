// Stand-in for the Columbus ad network's native ad error (its ad servers can't be reached here).
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

public class NativeAdError {
    public static final NativeAdError NETWORK_ERROR = new NativeAdError(1000, "network error");
    public static final NativeAdError NO_FILL = new NativeAdError(1001, "no fill");
    public static final NativeAdError SERVER_ERROR = new NativeAdError(1002, "server error");
    public static final NativeAdError LOAD_TOO_FREQUENTLY = new NativeAdError(1003, "load too frequently");
    public static final NativeAdError LOADING = new NativeAdError(1004, "loading");

    private final int errorCode;
    private final String errorMessage;

    public NativeAdError(int errorCode, String errorMessage) {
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
