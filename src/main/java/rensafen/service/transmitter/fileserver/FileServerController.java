package rensafen.service.transmitter.fileserver;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import rensafen.api.transmitter.FileListener;
import rensafen.service.log.RensaFenLog;
import miui.fileserver.HttpFileServer;
import miui.fileserver.HttpFileServerFactory;

/**
 * Remote controller for remote file transfer server
 *
 */
public class FileServerController implements HttpFileServer.Listener {

    private static final String logTag = FileServerController.class
            .getSimpleName();

    private Context context;
    
    private HttpFileServer httpServer;
    /**
     * Static, so it is shared by all controller instances, while httpServer belongs to each
     * instance.
     */
    private static boolean started = false;
    
    /**
     * RemoteCallbackList drops a listener by itself when its process dies.
     */
    private RemoteCallbackList<FileListener> listeners = new RemoteCallbackList<FileListener>();
    /**
     * Constructor
     * @param context android framework context
     */
    public FileServerController(Context context) {
        this.context = context;
    }

    /**
     * Request to remove the file by specify its absolute path
     * @param absolutePath absolute path of the file to remove
     * @return result of this operation, 3 if the server does not exist
     */
    public int removeFile(String absolutePath) {
        RensaFenLog.logError(logTag, String.format("removeFile(%s)", absolutePath));
        // Returns 3 because the server is only created in start.
        return (httpServer == null) ? 3 : httpServer.removeFile(absolutePath);
    }
    
    /**
     * Passes both values to the server's file query
     * @return answer of the server, or null if the server does not exist
     */
    public String queryFile(String path, String extra) {
        return (httpServer == null) ? null : httpServer.queryFile(path, extra);
    }
    
    /**
     * Request to unregister all listeners
     */
    public synchronized void unregisterAllListeners() {
        int count = listeners.beginBroadcast();
        for(int i = 0; i < count; i++) {
            try {
                listeners.unregister(listeners.getBroadcastItem(i));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        listeners.finishBroadcast();
    }
    
    /**
     * Forwards a file transfer status update of the server to every
     * registered listener
     */
    @Override
    public synchronized void onFileStatus(String uri, long total, long current, long speed, String clientIp, int status) {
        int i = 0;
        // Each beginBroadcast must be matched by the finishBroadcast below, and broadcasts may not
        // nest, so the server's threads take turns here.
        int client_count = listeners.beginBroadcast();
        while(i < client_count) {
            try {
                FileListener listener = listeners.getBroadcastItem(i);
                // A failing listener is only logged, so the remaining listeners still get the
                // update.
                listener.onFileProgress(uri, total, current, speed, clientIp, status);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            i++;
        }
        listeners.finishBroadcast();
    }

    /**
     * Request to add a file transfer status message listener
     * @param clientName client name of the listener
     * @param listener specific listener
     */
    public void registerListener(String clientName, FileListener listener) {
        if (listener != null) {
            listeners.register(listener);
            RensaFenLog.logWarn(logTag, "registerListener");
        }
    }
    
    /**
     * Request to start the remote file transfer server if not started yet
     * @return 0 on success, 7001 if the server failed to start
     */
    public int start() {
        RensaFenLog.logError(logTag, "start()");
        int result = 0;
        // When the server is already started this returns 0 without touching it.
        if(!started) {
            if(httpServer == null) {
                // A server kept from an earlier stop is reused instead of created again.
                httpServer = HttpFileServerFactory.create(context);
            }
            if(httpServer.start()) {
                // Status updates are wired only after a successful start.
                httpServer.setListener(this);
            } else {
                // Drops the failed server so the next start asks the factory for a new one.
                httpServer = null;
                result = 7001;
                RensaFenLog.logDebug(logTag, "HttpFileServer start failed");
            }
            started = (result == 0);
        }
        return result;
    }
    
    /**
     * Request to remove a file transfer status message listener
     * @param clientName client name of the listener
     * @param listener specific listener
     */
    public void unregisterListener(String clientName, FileListener listener) {
        if (listener != null) {
            listeners.unregister(listener);
            RensaFenLog.logWarn(logTag, "unregisterListener");
        }
    }

    /**
     * Request to stop the remote file transfer server
     * @return 0 on success, 3 if the server does not exist
     */
    public int stop() {
        RensaFenLog.logError(logTag, "stop()");
        int r = 0;
        // Cleared first, so even a stop without a server leaves the flag false and returns 3.
        started = false;
        if(httpServer == null) {
            r = 3;
        } else {
            // Files are removed and the listener detached before stopping; httpServer is kept for
            // reuse by start.
            httpServer.removeAll();
            httpServer.setListener((HttpFileServer.Listener)null);
            httpServer.stop();
        }
        return r;
    }

    /**
     * Request to remove all files from the remote file transfer server and
     * unregister all listeners
     * @return result of the server, or 3 if the server does not exist
     * @throws RemoteException
     */
    public int removeAll() throws RemoteException {
        RensaFenLog.logError(logTag, "removeAll()");
        int result;
        if (httpServer == null) {
            result = 3;
        } else {
            result = httpServer.removeAll();
            unregisterAllListeners();
        }
        return result;
    }

    /**
     * Request to obtain current state whether the remote file transfer server
     * has started
     * @return status of remote file transfer server. return true if started; 
     * otherwise, return false
     */
    public boolean isRunning() {
        // All three must hold, since the server can report itself stopped while the flag is still
        // set.
        return httpServer != null && started && httpServer.isRunning();
    }
}
