package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

/**
 * An adapter's failure to init, load or show: a code and a message.
 */
public class AdapterError {
    private final int code;
    private final String message;

    public AdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdapterError{code=" + code + ", message=" + message + "}";
    }
}
