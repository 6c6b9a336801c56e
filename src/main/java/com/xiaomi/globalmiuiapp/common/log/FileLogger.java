/*
 * Timber tree that writes log records to daily files on its own HandlerThread. log captures the
 * level, tag, message, time and calling thread into a pooled LogRecord and queues it. The handler
 * thread appends the record to log_<year>-<month>-<day>.log in logDir and returns the record to
 * the pool. configure sets the directory and size limit and queues a trim, which deletes the
 * oldest log_ files until the total size fits. Because writes, trims and posted Runnables share
 * one queue, they run in the order they were sent.
 */
package com.xiaomi.globalmiuiapp.common.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.globalmiuiapp.common.config.AppConfig;
import com.xiaomi.globalmiuiapp.common.cache.CacheDirs;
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

/**
 * FileLogger
 * <p>
 * use to log message to file
 *
 */

public class FileLogger extends Timber.Tree {
    /**
     * One shared logger, created by newInstance through LazyValue. The constructor needs
     * AppConfig's Context.
     */
    public static LazyValue<FileLogger> INSTANCE = new LazyValue<FileLogger>() {
        @Override
        protected FileLogger newInstance() {
            return new FileLogger();
        }
    };


    /**
     * SimpleDateFormat is not thread-safe. In the code shown it is used only from writeRecord,
     * which runs on the handler thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final LogHandler handler;
    /**
     * Limits the combined size of all log_ files, not a single file. It is checked only when a
     * trim runs.
     */
    private long maxFileSize = 5 * 1024 * 1024; // default 5mb
    private File logDir;


    FileLogger() {
        // The thread is named after the package plus "_log". Its Looper backs the handler that
        // serializes all file work.
        HandlerThread handlerThread = new HandlerThread(AppConfig.getInstance().getContext().getPackageName() + "_log");
        handlerThread.start();
        handler = new LogHandler(handlerThread.getLooper());
    }

    private String levelName(int level) {
        String levelName = "UNKNOWN_" + level;
        switch (level) {
            case Log.VERBOSE:
                levelName = "V";
                break;

            case Log.DEBUG:
                levelName = "D";
                break;

            case Log.INFO:
                levelName = "I";
                break;

            case Log.WARN:
                levelName = "W";
                break;

            case Log.ERROR:
                levelName = "E";
                break;

            case Log.ASSERT:
                levelName = "A";
                break;
        }
        return levelName;
    }

    private File getLogFile() {
        if (logDir == null || !logDir.exists()) {
            logDir = CacheDirs.getCacheSubDir("logs");
        }
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added. The numbers are not zero-padded, which is
        // why FileNameComparator parses them instead of comparing names as text.
        String fileName = String.format("log_%d-%d-%d.log", now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
        return new File(logDir, fileName);
    }

    public File getLogDir() {
        return logDir;
    }

    @Override
    protected void log(int level, String tag, String message, Throwable throwable) {
        // Runs on the caller's thread and returns at once. The file write happens later on the
        // handler thread.
        Message msg = handler.obtainMessage(LogHandler.MSG_WRITE_RECORD);
        // The time and thread are recorded here, so the written line names the calling thread
        // rather than the handler thread.
        msg.obj = LogRecord.obtain(level, tag, message, throwable);
        handler.sendMessage(msg);
    }

    void writeRecord(LogRecord logRecord) {
        OutputStream os = null;
        try {
            // Reopens the day's file in append mode for every record, so writes switch to a new
            // file once the date changes. If logDir is null or gone, getLogFile first points it at
            // the cache logs directory.
            os = new FileOutputStream(getLogFile(), true);
            StringBuilder sb = new StringBuilder();
            // Line format: time, pid-threadId/threadName, level letter/tag, then ": " and the
            // message.
            sb.append(dateFormat.format(new Date(logRecord.timeMillis))).append(" ")
                    .append(android.os.Process.myPid()).append("-").append(logRecord.threadId)
                    .append("/").append(logRecord.threadName).append(" ")
                    .append(levelName(logRecord.level)).append("/")
                    .append(logRecord.tag).append(": ")
                    .append(logRecord.message)
                    .append(System.getProperty("line.separator"));
            os.write(sb.toString().getBytes());
            if (logRecord.throwable != null) {
                // The stack trace goes into the same stream, followed by a blank line separator.
                // Any failure while writing is swallowed.
                PrintWriter pw = new PrintWriter(os);
                logRecord.throwable.printStackTrace(pw);
                pw.flush();
                os.write(System.getProperty("line.separator").getBytes());
            }
            os.flush();
        } catch (Exception e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void configure(File logDir,long maxFileSize) {
        this.logDir = logDir;
        this.maxFileSize = maxFileSize;
        // The trim is queued behind any writes already sent, so it runs on the handler thread
        // after them.
        handler.sendEmptyMessage(LogHandler.MSG_TRIM_FILE);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Runs only when configure queues it, not after each write. Files are deleted oldest first, by
     * the date in the name, until the total is within maxFileSize.
     */
    void trimOldLogs() {
        if (logDir == null || !logDir.exists()) {
            return;
        }
        File[] files = logDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && !TextUtils.isEmpty(file.getName()) && file.getName().startsWith("log_");
            }
        });

        if (files == null || files.length == 0) {
            return;
        }

        // Sorting oldest first lets the loop below delete the earliest days first.
        Arrays.sort(files, new FileNameComparator());

        long total = 0;
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }

        if (total > maxFileSize) {
            // For example, with files of 3, 2 and 1 MB and a 5 MB limit, the total is 6 MB.
            // Deleting the 3 MB file brings it to 3 MB and the loop stops.
            for (int i = 0; i < files.length && total > maxFileSize; i++) {
                File file = files[i];
                total -= file.length();
                file.delete();
            }
        }
    }

    static class LogRecord {
        /**
         * Keeps up to six spare records. Extra records made when the pool is empty are dropped at
         * recycle if no slot is free.
         */
        private static final LogRecord[] recordPool = new LogRecord[6];
        int level;
        String tag;
        String message;
        Throwable throwable;
        long timeMillis;
        long threadId;
        String threadName;

        static LogRecord obtain(int level, String tag, String msg, Throwable thr) {
            LogRecord ret = acquirePooled();
            // The lock on the record makes its fields visible to the handler thread that later
            // reads them.
            synchronized (ret) {
                ret.level = level;
                ret.tag = tag;
                ret.message = msg;
                ret.throwable = thr;
                ret.timeMillis = System.currentTimeMillis();
                ret.threadId = Thread.currentThread().getId();
                ret.threadName = Thread.currentThread().getName();
                return ret;
            }
        }

        /**
         * Takes the first filled slot and clears it so no other caller gets the same record.
         * Allocates a new record when all slots are empty.
         */
        static LogRecord acquirePooled() {
            synchronized (recordPool) {
                for (int i = 0, count = recordPool.length; i < count; i++) {
                    LogRecord item = recordPool[i];
                    if (item != null) {
                        recordPool[i] = null;
                        return item;
                    }
                }
            }
            return new LogRecord();
        }

        /**
         * Clears the fields so the pooled record holds no references, then stores it in the first
         * empty slot, if any.
         */
        void recycle() {
            synchronized (this) {
                level = 0;
                tag = null;
                message = null;
                throwable = null;
                timeMillis = 0;
                threadId = 0;
                threadName = null;
            }
            synchronized (recordPool) {
                for (int i = 0, count = recordPool.length; i < count; i++) {
                    if (recordPool[i] == null) {
                        recordPool[i] = this;
                        break;
                    }
                }
            }
        }
    }

    class LogHandler extends Handler {
        static final int MSG_WRITE_RECORD = 1;
        static final int MSG_TRIM_FILE = 2;

        public LogHandler(Looper looper) {
            super(looper);
        }

        /**
         * dispatchMessage is overridden instead of handleMessage. Messages from post() carry what
         * 0, reach the default case, and super runs their Runnable.
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_WRITE_RECORD:
                    if (msg.obj instanceof LogRecord) {
                        LogRecord logRecord = (LogRecord) msg.obj;
                        writeRecord(logRecord);
                        logRecord.recycle();
                    }
                    break;
                case MSG_TRIM_FILE:
                    trimOldLogs();
                    break;
                default:
                    super.dispatchMessage(msg);
            }
        }
    }

    static class FileNameComparator implements Comparator<File> {
        @Override
        public int compare(File lhs, File rhs) {
            // Orders by the Y-M-D numbers in log_Y-M-D.log, then by name. Names not in that form
            // come first.
            long l = dateKey(lhs.getName());
            long r = dateKey(rhs.getName());
            if (l != r) {
                return l < r ? -1 : 1;
            }
            return lhs.getName().compareTo(rhs.getName());
        }

        private static long dateKey(String name) {
            if (!name.startsWith("log_") || !name.endsWith(".log")) {
                return -1;
            }
            // Strips "log_" and ".log". For parts 1, 2 and 3 the key is 1*10000 + 2*100 + 3 =
            // 10203, so month 9 sorts before month 10 even though "10" sorts first as text.
            String[] parts = name.substring(4, name.length() - 4).split("-");
            if (parts.length != 3) {
                return -1;
            }
            try {
                return Long.parseLong(parts[0]) * 10000 + Long.parseLong(parts[1]) * 100
                        + Long.parseLong(parts[2]);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

}
