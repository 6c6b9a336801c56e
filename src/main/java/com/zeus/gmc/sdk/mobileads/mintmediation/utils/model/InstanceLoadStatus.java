package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * How an instance's last load ended, as the code the load reports give.
 */
public class InstanceLoadStatus {
    private String code;

    public String getCode() {
        return code;
    }
}
