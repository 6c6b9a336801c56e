package com.miui.miapm.block.core;

/**
 * Buffer of method trace entries (bit 63 set on entering a method, the method id in bits 43-62, the
 * uptime in ms below), read from an IndexRecord's mark to the end. The app's methods carry no such
 * trace points (the woven points go to LifeCycleRecorder), so isRealTrace is false and the buffer
 * stays empty.
 */
public class MethodRecorder {
    private static final MethodRecorder instance = new MethodRecorder();
    private final long[] buffer = new long[100000];
    private int index = 0;
    private volatile boolean alive = false;

    public static MethodRecorder getInstance() {
        return instance;
    }

    public static boolean isRealTrace() {
        return false;
    }

    public void onStart() {
        alive = true;
    }

    public void onStop() {
        alive = false;
    }

    public boolean isAlive() {
        return alive;
    }

    /**
     * Marks the buffer's current end under the given source name.
     */
    public synchronized IndexRecord maskIndex(String source) {
        return new IndexRecord(index, source);
    }

    /**
     * The entries written since the record's mark; none for a released record.
     */
    public synchronized long[] copyData(IndexRecord record) {
        if (record == null || !record.valid || record.index > index) {
            return new long[0];
        }
        long[] data = new long[index - record.index];
        System.arraycopy(buffer, record.index, data, 0, data.length);
        return data;
    }

    public static final class IndexRecord {
        public final int index;
        public final String source;
        private boolean valid = true;

        IndexRecord(int index, String source) {
            this.index = index;
            this.source = source;
        }

        public void release() {
            valid = false;
        }
    }
}
