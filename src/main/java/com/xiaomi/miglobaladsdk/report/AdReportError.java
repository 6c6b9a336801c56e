/*
 * Holds a numeric code and a message that are set together through setError and rendered by
 * toString.
 */
package com.xiaomi.miglobaladsdk.report;

public class AdReportError {

    private int errorCode;
    private String errorInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public void setError(int code, String info) {
        this.errorCode = code;
        this.errorInfo = info;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "AdReportError{" +
                "mErrorCode='" + errorCode + '\'' +
                ", mErrorInfo='" + errorInfo + '\'' +
                '}';
    }
}
