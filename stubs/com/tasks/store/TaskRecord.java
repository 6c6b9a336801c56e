// Stand-in for the download-task store library com.tasks.store (not served by a registry): the
// members DeleteOldTmpFileService calls.
package com.tasks.store;

/**
 * One stored task: its name, the path of its files, its state and the time it was stored (ms).
 */
public class TaskRecord {
    long id;
    String name;
    String path;
    int state;
    long time;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
