package com.xiaomi.miglobaladsdk;

/**
 * Why an HTTP request of the SDK failed: a code and a message. The shared constants are the kinds
 * of network failure; withMessage gives a copy that carries the failure's own text.
 */
public class AdError {
    public static final AdError NETWORK_URL_ERROR = new AdError(30001, "url error");
    public static final AdError NETWORK_RESPONSE_ERROR = new AdError(30002, "response error");
    public static final AdError NETWORK_TIMEOUT_ERROR = new AdError(30003, "timeout");
    public static final AdError NETWORK_ENCODING_ERROR = new AdError(30004, "encoding error");
    public static final AdError NETWORK_PROTOCOL_ERROR = new AdError(30005, "protocol error");
    public static final AdError NETWORK_REDIRECT_ERROR = new AdError(30006, "redirect error");
    public static final AdError NETWORK_OTHER_ERROR = new AdError(30007, "network error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public AdError withMessage(String message) {
        return new AdError(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMessage + "}";
    }
}
