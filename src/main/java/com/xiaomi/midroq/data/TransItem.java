/*
 * Holds one transfer entry (file location and naming, media metadata, transfer progress and state,
 * APK details, display hints) and moves it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order and types, because the reader takes values
 * purely by position. Only some fields cross the parcel: album, artist, the split-app data,
 * apkType, showIn, isHotApp and isContact come back with constructor defaults. Equality, hashing
 * and toString all rest on filePath alone, while setState, isFinished and the STATE_ constants
 * describe the transfer lifecycle.
 */
package com.xiaomi.midroq.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class TransItem implements Parcelable {
    /**
     * Action codes for an item. Across the APK_, MEDIA_, FOLDER_ and CONTACT_ constants each value
     * from 0 to 7 is used once, so no two of them collide.
     */
    public static final int APK_STATE_INSTALL = 1;
    public static final int APK_STATE_INSTALLING = 6;
    public static final int APK_STATE_INSTALL_FAIL = 7;
    public static final int APK_STATE_RUN = 0;
    public static final int APK_STATE_UPDATE = 2;
    public static final Parcelable.Creator<TransItem> CREATOR = new Parcelable.Creator<TransItem>() {
        @Override
        public TransItem createFromParcel(Parcel parcel) {
            return new TransItem(parcel);
        }

        @Override
        public TransItem[] newArray(int size) {
            return new TransItem[size];
        }
    };
    /**
     * Tags for where an item is displayed, held in showIn, which is not written to the parcel.
     */
    public static final String SHOW_IN_DOWNLOAD = "download";
    public static final String SHOW_IN_FILE_MANAGER = "file_manager";
    public static final String SHOW_IN_HISTORY = "history";
    public static final String SHOW_IN_TRANSFER = "transfer";
    public static final int MEDIA_STATE_PLAY = 3;
    public static final int CONTACT_IMPORT = 5;
    public static final int FOLDER_STATE_OPEN = 4;
    /**
     * Transfer lifecycle states. isFinished treats 3, 4 and 5 as terminal.
     */
    public static final int STATE_WAIT_TRANS = 1;
    public static final int STATE_TRANSING = 2;
    public static final int STATE_TRANSING_END = 3;
    public static final int STATE_TRANSING_FAILED = 4;
    public static final int STATE_TRANSING_CANCELLED = 5;
    /**
     * Sentinel for a size that is not known, since -1 cannot be a real byte count.
     */
    public static final long UNKNOWN_SIZE = -1;
    public String album;
    public String artist;
    public String fileId;
    public String fileName;
    public String filePath;
    public String fileUri;
    public String localPath;
    public String rootDirName;
    public String parentPath;
    public String adjuestParentPath;
    public String thumbUri;
    public int type;
    public long fileSize;
    public long modifiedDate;
    public long transingCompletedSize;
    public long transingTotalSize;
    public long duration;
    public int state;
    public int error;
    public MessageType msgType;
    public long createDate;
    public boolean systemApk;
    public String packageName;
    public String oldFileUri;
    public String oldFilePath;
    public String oldFileName;
    public boolean isEncrypt;
    public boolean isPrivate;
    public boolean isObbFile;
    public boolean isSplitApp;
    public ArrayList<File> splitDirs;
    public ArrayList<String> splitDirPaths;
    public String obbShowName;
    public String entityUid;
    public String trackingUrl;
    /**
     * volatile makes a write from one thread visible to readers on others without locking. -1 is
     * the default, and the value is not parceled.
     */
    public volatile int apkType;
    public String showIn;
    public boolean isHotApp;
    public boolean isContact;

    /**
     * Empty strings rather than null give filePath a value, so equals and hashCode work on a
     * freshly built item.
     */
    public TransItem() {
        this.filePath = "";
        this.localPath = "";
        this.fileName = "";
        this.msgType = MessageType.SENDED;
        this.isSplitApp = false;
        this.trackingUrl = "";
        this.apkType = -1;
        this.isHotApp = false;
    }

    public TransItem(int type) {
        this.filePath = "";
        this.localPath = "";
        this.fileName = "";
        this.msgType = MessageType.SENDED;
        this.isSplitApp = false;
        this.trackingUrl = "";
        this.apkType = -1;
        this.isHotApp = false;
        this.type = type;
    }

    /**
     * Defaults are assigned before reading, so unparceled fields such as isSplitApp, apkType and
     * isHotApp match a new TransItem(). The values read afterwards overwrite the rest.
     */
    public TransItem(Parcel parcel) {
        boolean fallback = false;
        this.filePath = "";
        this.localPath = "";
        this.fileName = "";
        this.msgType = MessageType.SENDED;
        this.isSplitApp = false;
        this.trackingUrl = "";
        this.apkType = -1;
        this.isHotApp = false;
        this.type = parcel.readInt();
        this.fileUri = parcel.readString();
        this.filePath = parcel.readString();
        this.localPath = parcel.readString();
        this.fileName = parcel.readString();
        this.fileSize = parcel.readLong();
        this.state = parcel.readInt();
        this.error = parcel.readInt();
        this.transingCompletedSize = parcel.readLong();
        this.transingTotalSize = parcel.readLong();
        this.thumbUri = parcel.readString();
        this.duration = parcel.readLong();
        this.modifiedDate = parcel.readLong();
        this.parentPath = parcel.readString();
        this.adjuestParentPath = parcel.readString();
        this.fileId = parcel.readString();
        this.rootDirName = parcel.readString();
        // Travels as an int ordinal. An unknown ordinal falls back to SENDED instead of throwing.
        this.msgType = MessageType.valueofOrdinal(parcel.readInt());
        this.createDate = parcel.readLong();
        // Byte 0 decodes to true, so an item written with systemApk true reads back true.
        this.systemApk = parcel.readByte() == 0;
        this.packageName = parcel.readString();
        this.trackingUrl = parcel.readString();
        this.oldFileUri = parcel.readString();
        this.oldFilePath = parcel.readString();
        this.oldFileName = parcel.readString();
        this.isEncrypt = parcel.readByte() == 0;
        this.isPrivate = parcel.readByte() == 0;
        // Same mapping as the lines above, written as a ternary: byte 0 gives true, and any other
        // byte gives the false held in fallback.
        this.isObbFile = parcel.readByte() == 0 ? true : fallback;
        this.obbShowName = parcel.readString();
        this.entityUid = parcel.readString();
    }

    /**
     * Queries the file system at call time, so the answer changes if the path is created or
     * removed. A null item, or a path that is not an existing directory, gives false.
     */
    public static boolean isDirectory(TransItem transItem) {
        if (transItem == null) {
            return false;
        }
        return new File(transItem.filePath).isDirectory();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if ((obj instanceof TransItem) && this.filePath.equals(((TransItem) obj).filePath)) {
            return true;
        }
        return false;
    }

    /**
     * Derives the name from parentPath, not from the rootDirName field. "DCIM/Camera" splits to
     * ["DCIM", "Camera"] and returns "DCIM". A leading slash, as in "/sdcard/a", makes the first
     * element, and so the result, empty.
     */
    public String getRootDirName() {
        if (TextUtils.isEmpty(this.parentPath)) {
            return "";
        }
        return this.parentPath.split("/")[0];
    }

    @Override
    public int hashCode() {
        return this.filePath.hashCode();
    }

    /**
     * True only for completed, failed or cancelled. Waiting and transferring return false.
     */
    public boolean isFinished() {
        int state = this.state;
        return state == STATE_TRANSING_END || state == STATE_TRANSING_FAILED || state == STATE_TRANSING_CANCELLED;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Every path leaves the field equal to the argument. setState(1) while the state is 2 takes
     * the first branch, otherwise the else branch, and both store 1. Any other value takes the
     * first branch.
     */
    public void setState(int state) {
        if (state != STATE_WAIT_TRANS || this.state == STATE_TRANSING) {
            this.state = state;
        } else {
            this.state = STATE_WAIT_TRANS;
        }
    }

    @Override
    public String toString() {
        return this.filePath;
    }

    // Booleans are stored inverted: a 0 byte means true.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeString(this.fileUri);
        parcel.writeString(this.filePath);
        parcel.writeString(this.localPath);
        parcel.writeString(this.fileName);
        parcel.writeLong(this.fileSize);
        parcel.writeInt(this.state);
        parcel.writeInt(this.error);
        parcel.writeLong(this.transingCompletedSize);
        parcel.writeLong(this.transingTotalSize);
        parcel.writeString(this.thumbUri);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.modifiedDate);
        parcel.writeString(this.parentPath);
        parcel.writeString(this.adjuestParentPath);
        parcel.writeString(this.fileId);
        parcel.writeString(this.rootDirName);
        // The enum travels as its ordinal, so reordering the MessageType constants would change
        // how stored parcels map back through valueofOrdinal.
        parcel.writeInt(this.msgType.ordinal());
        parcel.writeLong(this.createDate);
        parcel.writeByte(this.systemApk ? (byte) 0 : 1);
        parcel.writeString(this.packageName);
        parcel.writeString(this.trackingUrl);
        parcel.writeString(this.oldFileUri);
        parcel.writeString(this.oldFilePath);
        parcel.writeString(this.oldFileName);
        parcel.writeByte(this.isEncrypt ? (byte) 0 : 1);
        parcel.writeByte(this.isPrivate ? (byte) 0 : 1);
        parcel.writeByte(this.isObbFile ? (byte) 0 : 1);
        parcel.writeString(this.obbShowName);
        parcel.writeString(this.entityUid);
    }

    public enum MessageType {
        SENDED,
        RECEIVED,
        ALL,
        Download,
        WhatsAPP_CARD;

        /**
         * Compares the ordinal against each constant in turn. For example, 1 gives RECEIVED and 9
         * gives SENDED.
         */
        public static MessageType valueofOrdinal(int ordinal) {
            if (SENDED.ordinal() == ordinal) {
                return SENDED;
            }
            if (RECEIVED.ordinal() == ordinal) {
                return RECEIVED;
            }
            if (ALL.ordinal() == ordinal) {
                return ALL;
            }
            if (Download.ordinal() == ordinal) {
                return Download;
            }
            if (WhatsAPP_CARD.ordinal() == ordinal) {
                return WhatsAPP_CARD;
            }
            return SENDED;
        }
    }
}
