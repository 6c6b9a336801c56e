/*
 * Client for a file server service bound within this app's own package. It keeps the remote
 * interface from onServiceConnected and forwards requests, listener registration, start, stop and
 * running checks to it. Every call first checks isServiceReady and answers 2001 (or null or false)
 * when not connected. A RemoteException becomes 2 (or null or false).
 */
package rensafen.api.transmitter;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import rensafen.api.base.ServiceClient;
import rensafen.service.log.RensaFenLog;

public class FileServerClient extends ServiceClient {

	/**
	 * Set on connect and cleared on disconnect; while null, every call short-circuits.
	 */
	private IFileServerService service;

	public FileServerClient(Context context) {
		super(context);
	}

	private boolean isServiceReady() {
		return isBound() && service != null;
	}

	/**
	 * Calls handleRequest with a null value and judges success only by whether a string came back:
	 * null gives 2, anything else 0.
	 */
	public int registerFile(String uuid) {
		if (!isServiceReady()) {
			return 2001;
		}

		try {
			return service.handleRequest(uuid, null) == null ? 2 : 0;
		} catch (RemoteException e) {
			return 2;
		}
	}

	/**
	 * On success this returns the service's own code unchanged.
	 */
	public int registerListener(FileListener.FileListenerStub listener) {
		if (!isServiceReady()) {
			return 2001;
		}

		try {
			return service.addFileListener(listener);
		} catch (RemoteException e) {
			return 2;
		}
	}

	@Override
	protected void onServiceDisconnected(ComponentName name) {
		RensaFenLog.logError("FileServer", "Service disconnected");
		service = null;
	}

	@Override
	protected void onServiceConnected(ComponentName name, IBinder binder) {
		RensaFenLog.logError("FileServer", "Service connected");
		service = IFileServerService.Stub.asInterface(binder);
	}
	
	public int unregisterListener(final FileListener.FileListenerStub listener) {
		if (!isServiceReady()) {
			return  2001;
		}

		try {
			return service.removeFileListener(listener);
		} catch (RemoteException e) {
			return 2;
		}
	}

	/**
	 * Null can mean not connected, a remote failure, or a null answer from the service; callers
	 * cannot tell these apart.
	 */
	public String lookupValue(String requestKey, String originalValue) {
		if (!isServiceReady()) {
			return null;
		}
		try {
			return service.handleRequest(requestKey, originalValue);
		} catch (RemoteException e) {
			return null;
		}
	}

	public synchronized boolean bind() {
		return super.bindService(getContext().getPackageName(), "rensafen.api.transmitter.IFileServerService");
	}
	
	/**
     * Starts the server.
     * @return status of the operation.
     */
	public int start() {
		if (!isServiceReady()) {
			return 2001;
		}
		
		try {
			return service.start();
		} catch (RemoteException e) {
			RensaFenLog.logDebug("FileServer", "start", e, new Object[0]);
			return 2;
		}
	}
	
	/**
     * Stops the server.
     * @return status of the operation.
     */
	public int stop() {
		if (!isServiceReady()) {
			return 2001;
		}
		
		try {
			return service.stop();
		} catch (RemoteException e) {
			return 2;
		}
	}
	
	/**
     * Checks whether the server is running or not
     * @return true, when running
     */
	public boolean isReady() {
		// Not connected and a remote failure both count as not running.
		boolean result = false;
		if (isServiceReady()) {
			try {
				return service.isRunning();
			} catch (RemoteException e) {
				result = false;
			}
		}
		return result;
	}
}
