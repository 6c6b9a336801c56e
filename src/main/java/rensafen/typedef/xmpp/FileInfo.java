/*
 * Carries the metadata of one file in a transfer, from id, name, size and download url through
 * folder layout and checksum to the local save path, with a getter and setter for each field.
 * IqUtils.encodeFiles writes part of it to JSON, and IqUtils.parseFiles rebuilds a FileInfo from
 * that JSON; originalUrl, normalPath, trackingUrl, saveName, path and skipped are not in that
 * JSON. It is also Parcelable, carrying every field. Several getters are named unlike their
 * fields: getUri reads url, getParent reads parentPath and getChecksum reads md5.
 */
package rensafen.typedef.xmpp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file of a transfer: what the sender offers (id, name, size, download url, md5, folder
 * layout) and where the receiver saves it.
 */
public class FileInfo implements Parcelable {

    private String fileId;
    private String name;
    private long size;
    private String url;
    private String originalUrl;
    private String normalPath;
    private boolean directory;
    private String packageName;
    private String trackingUrl;
    private String obbShowName;
    private String rootName;
    private String parentPath;
    private String md5;
    private boolean silentTransfer;
    private String saveName;
    private String path;
    /**
     * Written to the JSON as "time"; parseFiles uses optLong, which gives 0 when the key is
     * missing.
     */
    private long modifiedTime;
    private boolean skipped;

    public FileInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field has to be added
     * at the same place in both.
     */
    protected FileInfo(Parcel in) {
        fileId = in.readString();
        name = in.readString();
        size = in.readLong();
        url = in.readString();
        originalUrl = in.readString();
        normalPath = in.readString();
        // Booleans travel as ints: 1 is true and anything else is false.
        directory = in.readInt() == 1;
        packageName = in.readString();
        trackingUrl = in.readString();
        obbShowName = in.readString();
        rootName = in.readString();
        parentPath = in.readString();
        md5 = in.readString();
        silentTransfer = in.readInt() == 1;
        saveName = in.readString();
        path = in.readString();
        modifiedTime = in.readLong();
        skipped = in.readInt() == 1;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The url the file is downloaded from.
     */
    public String getUri() {
        return url;
    }

    public void setUrl(String url) {
        // parseFiles passes a url with downloadPath put in front of it when the url does not start
        // with "http".
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getNormalPath() {
        return normalPath;
    }

    public void setNormalPath(String normalPath) {
        this.normalPath = normalPath;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getObbShowName() {
        return obbShowName;
    }

    public void setObbShowName(String obbShowName) {
        this.obbShowName = obbShowName;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    /**
     * The folder, relative to the root folder sent, that holds the file; null for a single file.
     */
    public String getParent() {
        return parentPath;
    }

    /**
     * IqUtils.parseFiles passes null when the JSON has no "parent" key, and encodeFiles then
     * leaves the key out.
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * Returns the md5 field, which parseFiles sets to null when the JSON has no "md5" key.
     */
    public String getChecksum() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isSilentTransfer() {
        return silentTransfer;
    }

    public void setSilentTransfer(boolean silentTransfer) {
        this.silentTransfer = silentTransfer;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    /**
     * Where the receiver saves the file.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * skipped is never written or read by IqUtils, so it moves between processes only through the
     * parcel.
     */
    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    @Override
    public String toString() {
        // Shows only id, name and size, so two objects that share those three print the same.
        return "FileInfo{" + fileId + ", " + name + ", " + size + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types must mirror the parcel constructor: strings, size and modified time as
        // longs, and the three booleans as 1 or 0.
        dest.writeString(fileId);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(url);
        dest.writeString(originalUrl);
        dest.writeString(normalPath);
        dest.writeInt(directory ? 1 : 0);
        dest.writeString(packageName);
        dest.writeString(trackingUrl);
        dest.writeString(obbShowName);
        dest.writeString(rootName);
        dest.writeString(parentPath);
        dest.writeString(md5);
        dest.writeInt(silentTransfer ? 1 : 0);
        dest.writeString(saveName);
        dest.writeString(path);
        dest.writeLong(modifiedTime);
        dest.writeInt(skipped ? 1 : 0);
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
