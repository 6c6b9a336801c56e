/*
 * Records which transfer roles (sending, receiving or both) the app holds now, in one shared
 * instance whose role set is read and changed only under that instance's lock, so any thread may
 * call it.
 */
package rensafen.service.log;

import android.content.Context;

import java.util.EnumSet;

/**
 * Which transfer roles this app is in now: sending, receiving or both.
 */
public class SyncManager {

    public enum TransferRole {
        SENDER,
        RECEIVE
    }

    private static SyncManager instance;

    /**
     * A set, so enabling a role twice keeps one entry, though each call still logs.
     */
    private final EnumSet<TransferRole> roles = EnumSet.noneOf(TransferRole.class);

    private SyncManager() {
    }

    /**
     * The context is not used; the first call creates the instance and later calls return it.
     */
    public static synchronized SyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    public synchronized void enable(TransferRole role) {
        roles.add(role);
        RensaFenLog.logInfo("SyncManager", "enter " + role);
    }

    public synchronized void disable(TransferRole role) {
        roles.remove(role);
        RensaFenLog.logInfo("SyncManager", "leave " + role);
    }

    public void enableRole(TransferRole role) {
        enable(role);
    }

    public void disableRole(TransferRole role) {
        disable(role);
    }

    public synchronized boolean isEnabled(TransferRole role) {
        return roles.contains(role);
    }
}
