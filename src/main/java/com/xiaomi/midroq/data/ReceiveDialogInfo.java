/*
 * Mutable holder for six fields: source, connection id, preview path, byte size, icon resource id
 * and file count. It can be sent through an Android Parcel. An instance is either built empty and
 * filled by setters, or rebuilt by CREATOR through the Parcel constructor. That constructor reads
 * the fields in the same fixed order that writeToParcel writes them.
 */
package com.xiaomi.midroq.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveDialogInfo implements Parcelable {
    private String from; // 传输数据来源方
    private int fileIconRes;
    private int fileCount;
    private String previewPath;
    private String connId; // 连接标志
    private long fileSize;

    public ReceiveDialogInfo() {
    }

    /**
     * The sequence is three strings, then one long, then two ints. Reordering here or in
     * writeToParcel shifts every later read, so values land in the wrong fields or are misread by
     * width.
     */
    protected ReceiveDialogInfo(Parcel in) {
        connId = in.readString();
        from = in.readString();
        previewPath = in.readString();
        fileSize = in.readLong();
        fileIconRes = in.readInt();
        fileCount = in.readInt();
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to unmarshal the class;
     * newArray returns an array of nulls for typed-array reads.
     */
    public static final Creator<ReceiveDialogInfo> CREATOR = new Creator<ReceiveDialogInfo>() {
        @Override
        public ReceiveDialogInfo createFromParcel(Parcel in) {
            return new ReceiveDialogInfo(in);
        }

        @Override
        public ReceiveDialogInfo[] newArray(int size) {
            return new ReceiveDialogInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    public String getFrom() {
        return from;
    }

    public int getFileIconRes() {
        return fileIconRes;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getConnId() {
        return connId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFileIconRes(int fileIconRes) {
        this.fileIconRes = fileIconRes;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setConnId(String connId) {
        this.connId = connId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in the Parcel constructor
        dest.writeString(connId);
        dest.writeString(from);
        dest.writeString(previewPath);
        dest.writeLong(fileSize);
        dest.writeInt(fileIconRes);
        dest.writeInt(fileCount);
    }
}
