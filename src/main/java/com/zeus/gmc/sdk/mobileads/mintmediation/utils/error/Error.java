package com.zeus.gmc.sdk.mobileads.mintmediation.utils.error;

/**
 * An error handed to the app's listeners: the public code and message, and the SDK's internal code.
 */
public class Error {
    private final int code;
    private final String message;
    private final int internalCode;

    public Error(int code, String message, int internalCode) {
        this.code = code;
        this.message = message;
        this.internalCode = internalCode;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error{code:" + code + ", message:" + message + ", internalCode:" + internalCode + "}";
    }
}
