/*
 * Client-side wrapper that binds to the IDeviceManipulatorService and turns its Binder callbacks
 * into plain Java listener calls. Each public operation first checks isReady, which needs both a
 * bound connection and the interface delivered in onServiceConnected; while either is missing,
 * calls return 2001 or do nothing. Discovery events from the service reach deviceListener, which
 * updates the receiver set held by the XiaomiDeviceManager singleton and forwards additions and
 * removals to the ReceiverListener given to setListener. setListener and start only reach the
 * service once the connection from bind has completed.
 */
package rensafen.api.transmitter;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashSet;

import rensafen.api.base.ServiceClient;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.XiaomiDeviceManager;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.device.invocation.ActionInfo;
import rensafen.typedef.device.invocation.PropertyInfo;
import rensafen.typedef.property.Property;
import rensafen.typedef.property.PropertyList;
import rensafen.typedef.receiver.HostInfo;

public class DeviceManipulator extends ServiceClient {
	/**
	 * Descriptor passed to bindService by bind; it is the same string the Stub in
	 * DeviceManipulatorService attaches and checks with enforceInterface.
	 */
	private static String serviceName = "rensafen.api.transmitter.IDeviceManipulatorService";
	/**
	 * Set in onServiceConnected and cleared in onServiceDisconnected; while null, isReady is false
	 * and no remote call is made.
	 */
	private DeviceManipulatorService service;
	/**
	 * Set by setListener and nulled by clearListener, and read on each discovery callback, so it
	 * may be null there.
	 */
	private ReceiverListener listener;
	/**
	 * A single stub instance is passed to both registerDeviceListener and
	 * unregisterDeviceListener, so the service receives the same binder on both calls.
	 */
	private DiscoveryListener deviceListener= new DiscoveryListener.DiscoveryListenerStub() {

		@Override
		public void onDeviceFound(Device result) throws RemoteException {
			// Devices whose host type is neither RENSAFEN nor BT_SERVICE are dropped without
			// touching the manager or the listener.
			if (!supportedHosts.contains(result.getHostType())) {
				return;
			}
			XiaomiDeviceManager deviceManager = XiaomiDeviceManager.getInstance();
			// A receiver the manager already holds for this device id is reused rather than a
			// second one being built from the event.
			FileReceiver receiver = deviceManager.getReceiver(result.getDeviceId());
			if (receiver == null) {
				receiver = FileReceiver.createFromDevice(result);
			}
			// If no receiver could be found or built, the event is ignored and the listener is not
			// told.
			if (receiver != null) {
				deviceManager.addReceiver(receiver);
				if (listener != null) {
					listener.onReceiverAdded(receiver);
				}
			}
		}

		@Override
		public void onDeviceLost(Device result) throws RemoteException {
			if (!supportedHosts.contains(result.getHostType())) {
				return;
			}
			XiaomiDeviceManager deviceManager = XiaomiDeviceManager.getInstance();
			// For a lost device the manager does not know, a receiver is still built from the
			// event, so the listener gets an object to identify it by; removal itself goes by
			// device id.
			FileReceiver receiver = deviceManager.getReceiver(result.getDeviceId());
			if (receiver == null) {
				receiver = FileReceiver.createFromDevice(result);
			}
			if (receiver != null) {
				deviceManager.removeReceiver(receiver.getDeviceId());
				if (listener != null) {
					listener.onReceiverRemoved(receiver);
				}
			}
		}

		@Override
		public void onDeviceUpdated(Device result) throws RemoteException {
			// Updates are ignored.
		}
		
	};

	/**
	 * Filled in the constructor, which runs after the field initializers. The set therefore
	 * already holds RENSAFEN and BT_SERVICE before deviceListener can be registered and called.
	 */
	private HashSet<HostInfo.HostInfoDeviceType> supportedHosts = new HashSet<>();
	
	public DeviceManipulator(Context context) {
		super(context);
		supportedHosts.add(HostInfo.HostInfoDeviceType.RENSAFEN);
		supportedHosts.add(HostInfo.HostInfoDeviceType.BT_SERVICE);
	}

	private boolean isReady() {
		return isBound() && service != null;
	}

	/**
	 * Forwards actionId to the service's execute transaction and returns the service's status
	 * code. The outcome the service reports to the handler is passed to taskListener. A
	 * RemoteException is rethrown unchecked, unlike readProperty, which returns 2.
	 */
	public int execute(int actionId, final TaskListener taskListener) {
		if (!isReady()) {
			return 2001;
		}
		try {
			return service.execute(actionId, new GenericCompletionHandler.GenericCompletionHandlerStub() {
				@Override
				public void onComplete() throws RemoteException {
					taskListener.onComplete();
				}

				@Override
				public void onError(int code, String message) throws RemoteException {
					taskListener.onError(code, message);
				}
			});
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns 2001 when not connected and 1 for a null action, both without contacting the
	 * service. Otherwise it returns the service's code and passes the resulting PropertyList, or
	 * the error, to actionListener.
	 */
	public int executeAction(ActionInfo action, final ActionListener actionListener) {
		if (!isReady()) {
			return 2001;
		}
		if (action == null) {
			return 1;
		}
		try {
			return service.executeAction(action, new InvokeCompletionHandler.InvokeCompletionHandlerStub() {
				@Override
				public void onError(int code, String message) throws RemoteException {
					actionListener.onFailure(code, message);
				}

				@Override
				public void onResult(PropertyList result) throws RemoteException {
					actionListener.onPropertyList(result);
				}
			});
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Goes through the service's readPropertySafely transaction, not readProperty. Returns 2001
	 * when not connected, 1 for a null propertyInfo, 2 if the remote call throws, and otherwise
	 * the service's code.
	 */
	public int readProperty(PropertyInfo propertyInfo, final TaskListener taskListener) {
		if(!isReady()){
			return 2001;
		}
		int resultCode;
		try {
			if (propertyInfo == null) {
				return 1;
			} else {
				resultCode = service.readPropertySafely(propertyInfo,
						new GenericCompletionHandler.GenericCompletionHandlerStub() {
							@Override
							public void onComplete() throws RemoteException {
								taskListener.onComplete();
							}

							@Override
							public void onError(int code, String message) throws RemoteException {
								taskListener.onError(code, message);
							}
						});
				return resultCode;
			}
		} catch (RemoteException e) {
			// The exception is only printed; control falls through to the final return of 2.
			e.printStackTrace();
		}
		return 2;
	}

	/**
	 * Registers three callbacks in one call. Completion and errors go to taskListener, a changed
	 * Property goes to propertyListener.onPropertyUpdated, and a transfer action goes to
	 * propertyListener.onPropertyChanged with the key as its first argument. Result codes match
	 * readProperty: 2001, 1, 2, or the service's code.
	 */
	public int watchProperty(PropertyInfo propertyInfo, final TaskListener taskListener,
			final PropertyListener propertyListener) {
		int resultCode;
		if (!isReady()) {
			resultCode = 2001;
		} else {
			try {
				if (propertyInfo == null) {
					resultCode = 1;
				} else {
					resultCode = service.watchProperty(propertyInfo,
							new GenericCompletionHandler.GenericCompletionHandlerStub() {
								@Override
								public void onComplete() throws RemoteException {
									taskListener.onComplete();
								}

								@Override
								public void onError(int code, String message) throws RemoteException {
									taskListener.onError(code, message);
								}
							}, new PropertyChangedListener.PropertyChangedListenerStub() {
						@Override
						public void onPropertyChanged(Property property) throws RemoteException {
							// propertyListener may be null when only completion matters; updates
							// are then dropped.
							if (propertyListener != null) {
								propertyListener.onPropertyUpdated(property);
							}
						}
					}, new TransferActionListener.TransferActionListenerStub() {
						@Override
						public void onTransferAction(String key, String value) throws RemoteException {
							if (propertyListener != null) {
								propertyListener.onPropertyChanged(key, value);
							}

						}
					});
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				resultCode = 2;
			}
		}
		return resultCode;
	}

	@Override
	protected void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	@Override
	protected void onServiceConnected(ComponentName name, IBinder service) {
		// asInterface returns the local object when the service runs in this process and a Binder
		// proxy otherwise.
		this.service = DeviceManipulatorService.DeviceManipulatorServiceStub.asInterface(service);
	}

	/**
	 * The listener is stored even when not connected, but deviceListener is then not registered.
	 * No discovery events arrive until setListener is called again after connecting.
	 */
	public void setListener(ReceiverListener listener) {
		this.listener = listener;
		if(!isReady()){
			return;
		}
		try {
			service.registerDeviceListener(deviceListener);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is reported back. When not connected the device is dropped, and a remote failure is
	 * only logged.
	 */
	public void sendDevice(Device device){
		if (!isReady()) {
			return;
		}
		try {
			service.sendDevice(device);
		} catch (RemoteException e) {
			RensaFenLog.logWarn("DeviceManipulator", "Exception e=" + e, new Object[0]);
		}
	}
	
	/**
	 * Same flow as execute but over the executeSafely transaction, and its callbacks skip a null
	 * taskListener.
	 */
	public int executeSafely(int actionId, final TaskListener taskListener) {
		if (!isReady()) {
			return 2001;
		}
		try {
			return service.executeSafely(actionId, new GenericCompletionHandler.GenericCompletionHandlerStub() {

				@Override
				public void onComplete() throws RemoteException {
					if (taskListener != null) {
						taskListener.onComplete();
					}
				}

				@Override
				public void onError(int code, String error) throws RemoteException {
					if (taskListener != null) {
						taskListener.onError(code, error);
					}
				}
			});
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Clears the stored listener whatever argument is passed, then unregisters the shared
	 * deviceListener if connected. Events already under way find listener null and only update the
	 * manager.
	 */
	public void clearListener(ReceiverListener listener) {
		this.listener = null;
		if(!isReady()){
			return;
		}
		try {
			service.unregisterDeviceListener(deviceListener);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Binds to serviceName within this app's own package.
	 */
	public synchronized boolean bind() {
		return super.bindService(context.getPackageName(), serviceName);
	}

	/**
	 * The service's return value is not used. Once the call has been attempted, 0 is returned even
	 * if it threw; 2001 comes back only when not connected.
	 */
	public int start() {
		if (!isReady()) {
			return 2001;
		}
		try {
			service.start();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public interface ReceiverListener {

		void onReceiverAdded(FileReceiver receiver);

		void onReceiverRemoved(FileReceiver receiver);

	}

	public interface ActionListener {

		void onFailure(int code, String message);

		void onPropertyList(PropertyList propertyList);

	}

	/**
	 * Shared by execute, executeSafely, readProperty and watchProperty for the completion or error
	 * code relayed from the service.
	 */
	public interface TaskListener {

		void onComplete();

		void onError(int code, String message);

	}
	
	/**
	 * Used by watchProperty: onPropertyChanged receives the key and value of a transfer action,
	 * and onPropertyUpdated receives a whole Property.
	 */
	public interface PropertyListener {

		void onPropertyChanged(String propertyValue, String valueDesc);

		void onPropertyUpdated(Property property);
	}
	
}
