/*
 * Tracks the progress of a multi-file receive: a list of file entries, byte counters fed by
 * updateProgress, and a speed and time estimate recomputed by updateSpeed. The counters are
 * per-transfer totals built from each file's cumulative progress. updateSpeed works on
 * receivedSize, so progress should be reported before speed is sampled. The object is parceled
 * field by field, but the last-sample fields and lastFileName are not written, so a rebuilt copy
 * starts sampling afresh.
 */
package rensafen.api.transmitter.device.xiaomi;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveData implements Parcelable {

    public static class SimpleFileInfo implements Parcelable {

        public String fileName;

        public String filePath;

        public SimpleFileInfo() {
        }

        public SimpleFileInfo(Parcel source) {
            readFromParcel(source);
        }

        public void readFromParcel(Parcel source) {
            this.fileName = source.readString();
            this.filePath = source.readString();
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Matches on fileName alone, so two entries with the same name but different paths are
         * equal. An argument that is not a SimpleFileInfo falls back to identity comparison.
         */
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if ((o instanceof SimpleFileInfo)) {
                SimpleFileInfo other = (SimpleFileInfo)o;
                return TextUtils.equals(other.fileName, fileName);
            }
            return super.equals(o);
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileName);
            dest.writeString(filePath);
        }

        public static final Parcelable.Creator<SimpleFileInfo> CREATOR
                = new Parcelable.Creator<SimpleFileInfo>() {

            public ReceiveData.SimpleFileInfo createFromParcel(Parcel source) {
                return new ReceiveData.SimpleFileInfo(source);
            }

            public ReceiveData.SimpleFileInfo[] newArray(int size) {
                return new ReceiveData.SimpleFileInfo[size];
            }
        };

    }

    private String currentFileName = "";

    private String lastFileName = "";

    private long totalSize;

    private long receivedSize;

    /**
     * Bytes counted for the current set of files. removeFile subtracts the current file's progress
     * from it, while receivedSize keeps that progress.
     */
    private long transferredBytes;

    /**
     * Cumulative bytes of currentFileName, as last passed to updateProgress.
     */
    private long currentFileProgress;

    private long speed;

    private long lastReceivedSize;

    private long lastUpdateTime;

    private long elapsedTime;

    private long remainingTime;

    private List<SimpleFileInfo> files = new ArrayList<SimpleFileInfo>();

    public List<SimpleFileInfo> getFiles() {
        return this.files;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void readFromParcel(Parcel source) {
        this.currentFileName = source.readString();
        this.totalSize = source.readLong();
        this.receivedSize = source.readLong();
        this.speed = source.readLong();
        this.elapsedTime = source.readLong();
        this.remainingTime = source.readLong();
        this.transferredBytes = source.readLong();
        this.currentFileProgress = source.readLong();
        source.readTypedList(this.files, SimpleFileInfo.CREATOR);
    }

    /**
     * Drops the first entry whose fileName equals the argument. If the argument is also the
     * current file, that file's progress is taken out of transferredBytes and zeroed. For example,
     * with transferredBytes at 500 and current progress at 200, removing the current file leaves
     * 300.
     */
    public void removeFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            for (SimpleFileInfo tmpInfo : this.files) {
                if (TextUtils.equals(tmpInfo.fileName, filePath)) {
                    this.files.remove(tmpInfo);
                    break;
                }
            }
        }
        if (!TextUtils.equals(filePath, this.currentFileName)) {
            return;
        }
        this.transferredBytes -= this.currentFileProgress;
        this.currentFileProgress = 0L;
    }

    /**
     * progress is the file's cumulative byte count, so only the difference from the last call is
     * added. For example, file a at 100 and then at 300 adds 200. Switching to file b at 50 then
     * records a as lastFileName, zeroes the per-file count and adds 50.
     */
    public void updateProgress(String fileName, long progress) {
        if ((!TextUtils.isEmpty(this.currentFileName)) &&
                (!TextUtils.equals(fileName, this.currentFileName))) {
            this.lastFileName = this.currentFileName;
        }
        if (!TextUtils.equals(fileName, this.currentFileName)) {
            this.currentFileProgress = 0L;
            this.currentFileName = fileName;
        }
        long incrementOfProgressSize = progress - this.currentFileProgress;
        this.transferredBytes += incrementOfProgressSize;
        this.receivedSize += incrementOfProgressSize;
        this.currentFileProgress = progress;
    }

    public void setFiles(List<SimpleFileInfo> files) {
        this.files = files;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public long getReceivedSize() {
        return this.receivedSize;
    }

    public long getTransferredBytes() {
        return this.transferredBytes;
    }

    /**
     * Clears the counters, the sample state and the file list. Because lastUpdateTime becomes 0,
     * the next updateSpeed zeroes the elapsed and remaining times.
     */
    public void reset() {
        this.currentFileName = "";
        this.totalSize = 0L;
        this.receivedSize = 0L;
        this.speed = 0L;
        this.lastReceivedSize = 0L;
        this.lastUpdateTime = 0L;
        this.transferredBytes = 0L;
        this.files.clear();
    }

    public int describeContents() {
        return 0;
    }

    public long getSpeed() {
        return this.speed;
    }

    public long getEstimatedTotalTime() {
        return this.remainingTime + this.elapsedTime;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public long getRemainingTime() {
        return this.remainingTime;
    }

    /**
     * Samples receivedSize against the previous sample, and the first call only records the
     * sample. On later calls, 20000 bytes over 500 ms gives 20000/500*1000 = 40000 per second, and
     * with 40000 bytes left the remaining time is 40000/40000*1000 = 1000 ms. 200 bytes over 500
     * ms computes to 0, so the previous speed and remaining time are kept, but the elapsed time
     * still grows.
     */
    public void updateSpeed() {
        long currentTime = System.currentTimeMillis();
        long intervalOfSamples = currentTime - this.lastUpdateTime;
        if (this.lastUpdateTime == 0L) {
            this.elapsedTime = 0L;
            this.remainingTime = 0L;
        }
        if ((this.lastUpdateTime > 0L) && (intervalOfSamples > 0L)) {
            // speed per second; remaining time in milliseconds
            long tmpSpeed = (this.receivedSize - this.lastReceivedSize) / intervalOfSamples * 1000L;
            if (tmpSpeed > 0L) {
                this.speed = tmpSpeed;
                this.remainingTime =
                        ((this.totalSize - this.receivedSize) / tmpSpeed * 1000L);
            }
            this.elapsedTime += intervalOfSamples;
        }
        this.lastReceivedSize = this.receivedSize;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * The field order must match readFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentFileName);
        dest.writeLong(this.totalSize);
        dest.writeLong(this.receivedSize);
        dest.writeLong(this.speed);
        dest.writeLong(this.elapsedTime);
        dest.writeLong(this.remainingTime);
        dest.writeLong(this.transferredBytes);
        dest.writeLong(this.currentFileProgress);
        dest.writeTypedList(this.files);
    }

    public static final Parcelable.Creator<ReceiveData> CREATOR
            = new Parcelable.Creator<ReceiveData>() {

        public ReceiveData createFromParcel(Parcel source) {
            return new ReceiveData(source);
        }

        public ReceiveData[] newArray(int size) {
            return new ReceiveData[size];
        }
    };

    public ReceiveData() {
    }

    private ReceiveData(Parcel source) {
        readFromParcel(source);
    }

}
