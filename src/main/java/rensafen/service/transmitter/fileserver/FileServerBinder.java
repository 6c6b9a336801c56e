package rensafen.service.transmitter.fileserver;

import android.os.RemoteException;

import rensafen.api.transmitter.FileListener;
import rensafen.api.transmitter.IFileServerService;

/**
 * Wrapper of the remote file transfer server supply to clients.
 *
 */
public class FileServerBinder extends IFileServerService.Stub {
    private static final String logTag = FileServerBinder.class
            .getSimpleName();
    
    /**
     * Fixed at bind time and passed with every listener call of this binder.
     */
    private String clientName;
    private FileServerController controller;

    /**
     * Constructor
     * @param clientName distinguish name of request client
     * @param controller object of remote controller
     */
    public FileServerBinder(String clientName, FileServerController controller) {
        this.clientName = clientName;
        this.controller = controller;
    }

    /**
     * Request to start the remote file transfer server if not started yet
     */
    @Override
    public int start() throws RemoteException {
        // Returns 0 when the server is running or was already started, and 7001 when it failed to
        // start.
        return controller.start();
    }

    /**
     * Request to remove the file of given path from remote file transfer server
     * @param filePath path to the file
     * @return result code of the controller
     */
    @Override
    public int removeFile(String filePath) throws RemoteException {
        return controller.removeFile(filePath);
    }

    /**
     * Request to add a file transfer status message listener
     */
    @Override
    public int addFileListener(FileListener listener) throws RemoteException {
        controller.registerListener(clientName, listener);
        // Always reports 0; the controller ignores a null listener.
        return 0;
    }

    /**
     * Passes both values to the controller's file query and returns its answer
     */
    @Override
    public String handleRequest(String filePath, String extra)
            throws RemoteException {
        // Returns null while no server exists.
        return controller.queryFile(filePath, extra);
    }

    /**
     * Request to stop the remote file transfer server
     */
    @Override
    public int stop() throws RemoteException {
        // Listeners stay registered after a stop.
        return controller.stop();
    }

    /**
     * Request to remove a file transfer status message listener
     */
    @Override
    public int removeFileListener(FileListener listener) throws RemoteException {
        controller.unregisterListener(clientName, listener);
        return 0;
    }

    /**
     * Request to remove all files from remote file transfer server
     */
    @Override
    public int removeAll() throws RemoteException {
        // Also unregisters every listener in the shared list, including those of other clients.
        return controller.removeAll();
    }

    /**
     * Request to obtain current state whether the remote file transfer server
     * has started
     */
    @Override
    public boolean isRunning() throws RemoteException {
        return controller.isRunning();
    }
}
