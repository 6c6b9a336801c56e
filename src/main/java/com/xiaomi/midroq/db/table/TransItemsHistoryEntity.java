/*
 * Holds one transfer-history record: a uid, the other device's id and name, a content string, a
 * transfer time, a message type, and two TransItem lists. It has only fields with getters and
 * setters and no logic, so whatever the caller sets is returned unchanged.
 */
package com.xiaomi.midroq.db.table;

import com.xiaomi.midroq.data.TransItem;

import java.util.List;

public class TransItemsHistoryEntity {

    private String uid;

    private String deviceId;

    private String deviceName;

    private String content;

    private long transferTime;

    private int msgType;

    private List<TransItem> mTransItems;

    private List<TransItem> mOriginData;

    /**
     * Leaves the reference fields null and transferTime and msgType 0, so callers fill them
     * through the setters.
     */
    public TransItemsHistoryEntity() {

    }

    /**
     * Sets only uid, deviceId, msgType and deviceName; content stays null, transferTime 0, and
     * both lists null until set.
     */
    public TransItemsHistoryEntity(String uid, String deviceId, int msgType,
        String deviceName) {
        this.uid = uid;
        this.deviceId = deviceId;
        this.msgType = msgType;
        this.deviceName = deviceName;
    }


    public String getUid() {
        return uid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getContent() {
        return content;
    }

    public long getTransferTime() {
        return transferTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTransferTime(long transferTime) {
        this.transferTime = transferTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public List<TransItem> getTransItems() {
        return mTransItems;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getTransItems; setOriginData works the same way.
     */
    public void setTransItems(List<TransItem> mTransItems) {
        this.mTransItems = mTransItems;
    }

    public List<TransItem> getOriginData() {
        return mOriginData;
    }

    public void setOriginData(List<TransItem> mOriginData) {
        this.mOriginData = mOriginData;
    }
}
