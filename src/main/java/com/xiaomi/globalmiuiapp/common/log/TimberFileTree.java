/*
 * Writes Timber log calls to daily files on a dedicated handler thread. log captures each call
 * into a pooled LogObj and queues it. LogHandler then appends it through doLog and recycles the
 * object, so file I/O stays off the calling thread. init sets the directory and size cap and
 * queues clearExpired, which trims the oldest log files. Because the handler runs messages in
 * order, post lets callers queue work behind all writes already queued.
 */
package com.xiaomi.globalmiuiapp.common.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.globalmiuiapp.common.config.Config;
import com.xiaomi.globalmiuiapp.common.file.FileUtils;
import com.xiaomi.globalmiuiapp.common.f.LazyValue;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import timber.log.Timber;

public class TimberFileTree extends Timber.Tree {

    public static final String LOG_DIR = "logs";
    public static final String LOG_PREFIX = "log_";

    public static final int MSG_LOG = 1;
    public static final int MSG_CLEAR_EXPIRED = 2;

    /**
     * Shared tree used by LogRecorder; newInstance runs the constructor, which starts the log
     * thread.
     */
    public static LazyValue<TimberFileTree> INSTANCE = new LazyValue<TimberFileTree>() {

        @Override
        protected TimberFileTree newInstance() {
            return new TimberFileTree();
        }

    };

    /**
     * Formats each entry's timestamp as year-month-day hours:minutes:seconds on a 24-hour clock.
     */
    public final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Null until init; ensureLogFile fills it from the cache directory when it is null or has been
     * removed.
     */
    public File mLogDir;
    /**
     * Cap in bytes on the combined size of log_ files; 5 * 1024 * 1024 is 5,242,880.
     */
    public long mLogMaxSize = 5 * 1024 * 1024;

    public final LogHandler mHandler;

    public TimberFileTree() {
        // The thread is named after the app package plus _log, and its looper serves every queued
        // write, trim and posted runnable.
        HandlerThread handlerThread = new HandlerThread(Config.getInstance().getContext().getPackageName() + "_log");
        handlerThread.start();
        mHandler = new LogHandler(handlerThread.getLooper());
    }

    private File ensureLogFile() {
        File dir = mLogDir;
        // Falls back to the cache subdirectory when no directory is set or it was removed, and
        // keeps that for later calls.
        if (dir == null || !dir.exists()) {
            dir = FileUtils.getSubCacheDirectory(LOG_DIR);
            mLogDir = dir;
        }
        Calendar calendar = Calendar.getInstance();
        // One file per calendar day. Calendar.MONTH counts from 0, hence the +1, and no field is
        // zero-padded, so the ninth day of month 3 gives a name ending -3-9.log. The log_ start
        // matches LOG_PREFIX, so clearExpired can find the file.
        String dateStr = String.format("log_%d-%d-%d.log",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        File file = new File(dir, dateStr);

        return file;
    }

    /**
     * Maps android.util.Log priorities to one letter; any other value, such as 42, yields
     * UNKNOWN_42.
     */
    private String priorityStr(int priority) {
        switch (priority) {
            case Log.ASSERT:
                return "A";
            case Log.DEBUG:
                return "D";
            case Log.ERROR:
                return "E";
            case Log.INFO:
                return "I";
            case Log.VERBOSE:
                return "V";
            case Log.WARN:
                return "W";
            default:
                return "UNKNOWN_" + priority;
        }
    }

    public void clearExpired() {
        File dir = mLogDir;
        // Does nothing when no directory is set, the directory is missing, or it holds no log_
        // files.
        if (dir == null || !dir.exists()) {
            return;
        }

        File[] files = dir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                return file.isFile()
                        && !TextUtils.isEmpty(file.getName())
                        && file.getName().startsWith(LOG_PREFIX);
            }

        });
        if (files == null || files.length == 0) {
            return;
        }

        // Sorts oldest first by modification time, with the name breaking ties, so the loop below
        // removes the oldest files first.
        Arrays.sort(files, new Comparator<File>() {

            @Override
            public int compare(File lhs, File rhs) {
                long l = lhs.lastModified();
                long r = rhs.lastModified();
                return l < r ? -1 : (l > r ? 1 : lhs.getName().compareTo(rhs.getName()));
            }

        });

        // Sums all matching files; when the sum is within mLogMaxSize nothing is deleted.
        long total = 0;
        for (File file : files) {
            total += file.length();
        }

        if (total <= mLogMaxSize) {
            return;
        }

        // Delete the oldest files until the total size fits the limit
        int index = 0;
        // With a 5 MiB limit and files of 3, 2 and 2 MiB (7 in all), only the oldest
        // is deleted, leaving 4.
        while (index < files.length && total > mLogMaxSize) {
            File file = files[index];
            total -= file.length();
            file.delete();
            index++;
        }
    }

    public void doLog(LogObj logObj) {
        OutputStream os = null;
        try {
            // Opens today's file in append mode for each entry, so a change of day starts a new
            // file on the next write.
            os = new FileOutputStream(ensureLogFile(), true);
            String timestampStr = mDateFormat.format(new Date(logObj.mTimestamp));
            StringBuilder builder = new StringBuilder();
            builder
                    .append(timestampStr)
                    .append(" ")
                    .append(Process.myPid())
                    .append("-")
                    .append(logObj.mThreadId)
                    .append("/")
                    .append(logObj.mThreadName)
                    .append(" ")
                    .append(priorityStr(logObj.mPriority))
                    .append("/")
                    .append(logObj.mTag)
                    .append(":")
                    .append(" ")
                    .append(logObj.mMessage)
                    .append(System.getProperty("line.separator"));
            os.write(builder.toString().getBytes());
            Throwable throwable = logObj.mThrowable;
            if (throwable != null) {
                // The PrintWriter wraps the same stream; flushing it before the separator keeps
                // the stack trace ahead of the trailing line break.
                PrintWriter pw = new PrintWriter(os);
                throwable.printStackTrace(pw);
                pw.flush();
                os.write(System.getProperty("line.separator").getBytes());
            }
            os.flush();
        } catch (Exception e) {
            // Write failures are ignored
        } finally {
            // Closed in finally so the file is released even when a write throws.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public File getLogDir() {
        return mLogDir;
    }

    public long getLogMaxSize() {
        return mLogMaxSize;
    }

    /**
     * Applies the directory and cap, then queues a trim on the log thread so it runs after any
     * writes already queued.
     */
    public void init(File dir, long maxSize) {
        mLogDir = dir;
        mLogMaxSize = maxSize;
        mHandler.sendEmptyMessage(MSG_CLEAR_EXPIRED);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        Message msg = mHandler.obtainMessage(MSG_LOG);
        msg.obj = LogObj.obtain(priority, tag, message, t);
        mHandler.sendMessage(msg);
    }

    /**
     * Runs the runnable on the log thread after every message already queued;
     * LogRecorder.untilFinish waits on this.
     */
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public class LogHandler extends Handler {

        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOG:
                    Object obj = msg.obj;
                    if (obj instanceof LogObj) {
                        LogObj logObj = (LogObj) obj;
                        doLog(logObj);
                        // Recycled after the write so a later log call can reuse the object.
                        logObj.recycle();
                    }
                    break;
                case MSG_CLEAR_EXPIRED:
                    clearExpired();
                    break;
                default:
                    super.dispatchMessage(msg);
                    break;
            }
        }

    }

    /**
     * Snapshot of one log call, reused through a fixed pool of POOL_SIZE slots that are guarded by
     * locking sPool.
     */
    public static class LogObj {
        public static final int POOL_SIZE = 6;
        public static final LogObj[] sPool = new LogObj[POOL_SIZE];

        public int mPriority;
        public String mTag;
        public String mMessage;
        public Throwable mThrowable;
        public long mTimestamp;
        public long mThreadId;
        public String mThreadName;

        /**
         * Takes the first filled slot and empties it; when all six slots are empty it allocates a
         * new object.
         */
        public static LogObj obtain() {
            synchronized (sPool) {
                int i = 0;
                for (i = 0; i < POOL_SIZE; i++) {
                    if (sPool[i] != null) {
                        LogObj logObj = sPool[i];
                        sPool[i] = null;
                        return logObj;
                    }
                }
            }

            return new LogObj();
        }

        public static LogObj obtain(int priority, String tag, String message, Throwable throwable) {
            LogObj logObj = obtain();
            synchronized (logObj) {
                logObj.mPriority = priority;
                logObj.mTag = tag;
                logObj.mMessage = message;
                logObj.mThrowable = throwable;
                logObj.mTimestamp = System.currentTimeMillis();
                Thread thread = Thread.currentThread();
                logObj.mThreadId = thread.getId();
                logObj.mThreadName = thread.getName();
                return logObj;
            }
        }

        /**
         * Clears every field, then stores this object in the first empty slot; if all six slots
         * are full the object is simply dropped.
         */
        public void recycle() {
            int i = 0;
            synchronized (this) {
                mPriority = 0;
                mTag = null;
                mMessage = null;
                mThrowable = null;
                mTimestamp = 0;
                mThreadId = 0;
                mThreadName = null;
            }

            synchronized (sPool) {
                for (i = 0; i < POOL_SIZE; i++) {
                    if (sPool[i] == null) {
                        sPool[i] = this;
                        break;
                    }
                }
            }
        }

    }

}
