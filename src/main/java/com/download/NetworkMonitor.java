/*
 * Stores download records in DownloadDatabase and, after each insert, update or delete, calls
 * every registered listener with the task on the caller's thread. Reads through queryTask notify
 * nobody.
 */
package com.download;

import com.downloader.core.db.DownloadDatabase;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the download records and tells the registered listeners about every change of one.
 */
public class NetworkMonitor {
    private static final NetworkMonitor instance = new NetworkMonitor();
    /**
     * A copy-on-write list lets listeners register or unregister while a notification loop runs.
     */
    private final CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    public interface NetworkListener {
        void notifyObservers(DownloadTask task);
    }

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public boolean isRegistered(NetworkListener listener) {
        return listeners.contains(listener);
    }

    public void register(NetworkListener listener) {
        // Registering the same listener twice keeps one entry, so it is called once per change.
        listeners.addIfAbsent(listener);
    }

    public void unregister(NetworkListener listener) {
        listeners.remove(listener);
    }

    public DownloadTask queryTask(String id) {
        return DownloadDatabase.getInstance().query(id);
    }

    public void insertTask(DownloadTask task) {
        DownloadDatabase.getInstance().insert(task);
        notifyListeners(task);
    }

    public void updateTask(DownloadTask task) {
        DownloadDatabase.getInstance().update(task);
        notifyListeners(task);
    }

    public void deleteTask(DownloadTask task) {
        DownloadDatabase.getInstance().delete(task.getId());
        // The listeners receive the task object that was passed in, after its row is deleted.
        notifyListeners(task);
    }

    private void notifyListeners(DownloadTask task) {
        for (NetworkListener listener : listeners) {
            listener.notifyObservers(task);
        }
    }
}
