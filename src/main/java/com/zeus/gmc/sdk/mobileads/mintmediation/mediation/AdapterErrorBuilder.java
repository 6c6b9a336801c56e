package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

/**
 * Builds the adapters' errors; each message names the ad type, the adapter and the step.
 */
public final class AdapterErrorBuilder {

    private AdapterErrorBuilder() {
    }

    private static AdapterError build(String step, String adType, String adapterName, int code, String msg) {
        return new AdapterError(code, adType + " " + step + " error, " + adapterName + ": " + msg);
    }

    public static AdapterError buildInitError(String adType, String adapterName, int code, String msg) {
        return build("init", adType, adapterName, code, msg);
    }

    public static AdapterError buildLoadError(String adType, String adapterName, int code, String msg) {
        return build("load", adType, adapterName, code, msg);
    }

    /**
     * A load that the adapter's check refused; it carries no network code (-1).
     */
    public static AdapterError buildLoadCheckError(String adType, String adapterName, String msg) {
        return build("load check", adType, adapterName, -1, msg);
    }

    public static AdapterError buildShowError(String adType, String adapterName, int code, String msg) {
        return build("show", adType, adapterName, code, msg);
    }
}
