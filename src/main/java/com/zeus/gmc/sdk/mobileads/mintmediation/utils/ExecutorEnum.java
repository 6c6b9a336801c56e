/*
 * Names the SDK's executor groups, each paired with a short fixed label that getName returns.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

public enum ExecutorEnum {

    EventExecutor("Event"),InsExecutor("Ins"), WorkExecutor("Work"),
    AdRate("Rate"),
    PubSub("PubSub"),
    Init("Init"),
    Http("Http");

    private final String executorName;

    ExecutorEnum(String executorName) {
        this.executorName = executorName;
    }

    public String getName() {
        return executorName;
    }

}
