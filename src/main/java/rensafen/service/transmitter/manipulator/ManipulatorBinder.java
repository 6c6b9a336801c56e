/*
 * Exposes the bound device-manipulator interface and connects it to discovery and the job queue. A
 * client calls execute with a host-type number, which is mapped to a ServiceType. The first such
 * call creates one discoverer for that type and keeps it in `discovers`; the shared
 * `discoverListener` turns each found or lost service into a Device, updates the DeviceRegistry
 * singleton and tells every registered DiscoveryListener. Action and property calls are wrapped as
 * jobs carrying this binder's session id and queued on the scheduler. start() starts that
 * scheduler, and release() stops the discoverers, the scheduler and the listener list.
 */
package rensafen.service.transmitter.manipulator;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import miui.jobs.JobScheduler;
import rensafen.api.transmitter.DeviceManipulatorService;
import rensafen.api.transmitter.DiscoveryListener;
import rensafen.api.transmitter.GenericCompletionHandler;
import rensafen.api.transmitter.InvokeCompletionHandler;
import rensafen.api.transmitter.PropertyChangedListener;
import rensafen.api.transmitter.ReadPropertyCompletionHandler;
import rensafen.api.transmitter.TransferActionListener;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.action.ActionHandler;
import rensafen.service.transmitter.manipulator.action.PropertyGetHandler;
import rensafen.service.transmitter.manipulator.action.PropertySetHandler;
import rensafen.service.transmitter.manipulator.action.SubscriptionHandler;
import rensafen.service.transmitter.manipulator.discover.ServiceDiscover;
import rensafen.service.transmitter.manipulator.discover.ServiceDiscoverFactory;
import rensafen.service.transmitter.manipulator.discover.ServiceType;
import rensafen.service.transmitter.manipulator.jobs.ActionInvocationJob;
import rensafen.service.transmitter.manipulator.jobs.PropertyGettingJob;
import rensafen.service.transmitter.manipulator.jobs.PropertyRequest;
import rensafen.service.transmitter.manipulator.jobs.PropertySettingJob;
import rensafen.service.transmitter.manipulator.jobs.PropertySubscriptionJob;
import rensafen.service.transmitter.manipulator.registry.DeviceRegistry;
import rensafen.typedef.device.Device;
import rensafen.typedef.device.invocation.ActionInfo;
import rensafen.typedef.device.invocation.PropertyInfo;
import rensafen.typedef.device.type.DeviceType;
import rensafen.typedef.factory.DeviceFactory;
import rensafen.typedef.property.Property;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.serviceinfo.ServiceInfo;

/**
 * The device manipulator service: discovery of receivers over Wi-Fi (their hotspots) and
 * Bluetooth, each found receiver turned into a Device from the device description and told to the
 * discovery listeners, and the actions and property jobs on those devices run one by one.
 */
public class ManipulatorBinder extends DeviceManipulatorService.DeviceManipulatorServiceStub {

    private static final String TAG = "ManipulatorBinder";

    private final Context context;
    /**
     * A fresh random id for each binder instance; every job this binder queues carries it, so a
     * recreated service gets a new id.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private final JobScheduler jobScheduler = new JobScheduler();
    /**
     * Holds the clients' listeners across processes; it is only walked between beginBroadcast and
     * finishBroadcast in broadcast().
     */
    private final RemoteCallbackList<DiscoveryListener> listeners = new RemoteCallbackList<>();
    /**
     * At most one discoverer per ServiceType: created by the first execute for that type and
     * removed by executeSafely or release. Every access goes through synchronized (discovers),
     * because binder calls can arrive on several threads at once.
     */
    private final Map<ServiceType, ServiceDiscover> discovers = new EnumMap<>(ServiceType.class);

    /**
     * Called by the discoverers, which pass the ServiceType; both callbacks ignore it and work
     * from the ServiceInfo alone.
     */
    private final ServiceDiscover.Listener discoverListener = new ServiceDiscover.Listener() {
        @Override
        public void onServiceFound(ServiceType type, ServiceInfo serviceInfo) {
            // If no description can be loaded for the service, toDevice returns null and the find
            // is dropped without telling any listener.
            Device device = toDevice(serviceInfo);
            if (device != null) {
                // The registry is updated before the broadcast, so the device is already
                // registered by the time listeners hear of it.
                DeviceRegistry.getInstance().addDevice(device);
                broadcast(device, true);
            }
        }

        @Override
        public void onServiceLost(ServiceType type, ServiceInfo serviceInfo) {
            // Prefers the registered Device so listeners are told of the same data announced when
            // it was found; if the id is not registered, one is built from the ServiceInfo
            // instead.
            Device device = DeviceRegistry.getInstance().getDevice(serviceInfo.getDeviceId());
            if (device == null) {
                device = toDevice(serviceInfo);
            }
            if (device != null) {
                DeviceRegistry.getInstance().removeDevice(device.getDeviceId());
                broadcast(device, false);
            }
        }
    };

    public ManipulatorBinder(Context context) {
        this.context = context;
        // One handler per kind of job queued below: action invocation, property get, property set
        // and subscription.
        jobScheduler.addHandler(new ActionHandler(context, "JobActionInvocation"));
        jobScheduler.addHandler(new PropertyGetHandler(context, "JobPropertyGetting"));
        jobScheduler.addHandler(new PropertySetHandler(context, "JobPropertySetting"));
        jobScheduler.addHandler(new SubscriptionHandler(context, "JobPropertySubscription"));
    }

    /**
     * The device description filled with what discovery learned of the receiver.
     */
    private Device toDevice(ServiceInfo info) {
        // Returns null when the factory gives no device; otherwise the discovery fields are copied
        // onto the description-based device.
        Device device = DeviceFactory.createDevice(context, info);
        if (device == null) {
            RensaFenLog.logWarn(TAG, "device description not loaded");
            return null;
        }
        // info.getDeviceType() must not be null, since setHostType calls toByte() on it.
        device.setHostType(info.getDeviceType());
        device.setVersionCode(info.getVersionCode());
        device.setSsid(info.getSsid());
        device.setBssid(info.getBssid());
        device.setPassword(info.getPassword());
        device.setApInfo(info.getApinfoStr());
        device.setMacAddress(info.getMacAddress());
        return device;
    }

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast at a time: a second
     * beginBroadcast before finishBroadcast throws. `found` picks onDeviceFound or onDeviceLost.
     */
    private synchronized void broadcast(Device device, boolean found) {
        int count = listeners.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                if (found) {
                    listeners.getBroadcastItem(i).onDeviceFound(device);
                } else {
                    listeners.getBroadcastItem(i).onDeviceLost(device);
                }
            } catch (RemoteException e) {
                // A listener that fails with a RemoteException is logged and skipped, so the
                // remaining listeners are still told.
                RensaFenLog.logWarn(TAG, "listener gone: " + e);
            }
        }
        // Must pair with beginBroadcast; because each call is caught inside the loop, a
        // RemoteException from one listener cannot skip this.
        listeners.finishBroadcast();
    }

    /**
     * Compares the client's int with the byte values of two HostInfoDeviceType constants. Any
     * other value gives null, which execute answers with error 6 and executeSafely ignores.
     */
    private static ServiceType serviceType(int hostType) {
        if (hostType == HostInfo.HostInfoDeviceType.RENSAFEN.toByte()) {
            return ServiceType.AP;
        }
        if (hostType == HostInfo.HostInfoDeviceType.BT_SERVICE.toByte()) {
            return ServiceType.BT_SERVICE;
        }
        return null;
    }

    @Override
    public int start() {
        jobScheduler.start();
        // Always 0; likewise the listener registration methods ignore the RemoteCallbackList
        // results and return 0.
        return 0;
    }

    @Override
    public int registerDeviceListener(DiscoveryListener listener) {
        listeners.register(listener);
        return 0;
    }

    @Override
    public int unregisterDeviceListener(DiscoveryListener listener) {
        listeners.unregister(listener);
        return 0;
    }

    /**
     * Starts discovery of one kind of receiver host (a HostInfoDeviceType byte).
     */
    @Override
    public int execute(int hostType, GenericCompletionHandler handler) throws RemoteException {
        ServiceType type = serviceType(hostType);
        // For an unknown type the optional handler gets onError(6, …), and 6 is also the return
        // value.
        if (type == null) {
            if (handler != null) {
                handler.onError(6, "unknown host type " + hostType);
            }
            return 6;
        }
        ServiceDiscover discover;
        // Get-or-create under the lock, so concurrent calls for the same type share one
        // discoverer. The listener is set before the discoverer is stored and started.
        synchronized (discovers) {
            discover = discovers.get(type);
            if (discover == null) {
                discover = ServiceDiscoverFactory.create(context,
                        type == ServiceType.AP ? DeviceType.AP : DeviceType.BT_SERVICE);
                discover.setListener(discoverListener);
                discovers.put(type, discover);
            }
        }
        // Runs outside the lock. Calling execute again for a running type calls start() again on
        // the same discoverer.
        discover.start();
        if (handler != null) {
            // Completion is reported as soon as start() returns, not when anything has been found.
            handler.onComplete();
        }
        return 0;
    }

    /**
     * Stops discovery of one kind of receiver host.
     */
    @Override
    public int executeSafely(int hostType, GenericCompletionHandler handler) throws RemoteException {
        ServiceType type = serviceType(hostType);
        ServiceDiscover discover;
        synchronized (discovers) {
            // Removal means the next execute for this type builds a new discoverer. An unknown or
            // idle type still completes and returns 0.
            discover = type == null ? null : discovers.remove(type);
        }
        if (discover != null) {
            discover.stop();
        }
        if (handler != null) {
            handler.onComplete();
        }
        return 0;
    }

    @Override
    public int executeAction(ActionInfo actionInfo, InvokeCompletionHandler handler) {
        // Returns 0 once the job is queued; the outcome reaches the client only through the
        // handler. The same holds for the other job-queuing methods below.
        jobScheduler.addJob(new ActionInvocationJob(sessionId, actionInfo, handler));
        return 0;
    }

    @Override
    public int readPropertyValue(PropertyInfo propertyInfo, ReadPropertyCompletionHandler handler) {
        jobScheduler.addJob(new PropertyGettingJob(sessionId, propertyInfo, handler));
        return 0;
    }

    @Override
    public int readProperty(PropertyInfo propertyInfo, GenericCompletionHandler handler) {
        jobScheduler.addJob(new PropertySettingJob(sessionId, propertyInfo, handler));
        return 0;
    }

    /**
     * Builds a request keyed by the property info's device id and service type. It registers every
     * listed property with the same listener; an empty list gives a request with no registrations.
     */
    private PropertyRequest request(PropertyInfo propertyInfo, PropertyChangedListener listener,
                                    TransferActionListener callback) {
        PropertyRequest request = new PropertyRequest();
        request.setId(propertyInfo.getDeviceId());
        request.setName(propertyInfo.getServiceType());
        request.setCallback(callback);
        for (Property property : propertyInfo.getProperties().getProperties()) {
            request.register(property, listener);
        }
        return request;
    }

    @Override
    public int watchProperty(PropertyInfo propertyInfo, GenericCompletionHandler handler,
                             PropertyChangedListener listener, TransferActionListener callback) {
        jobScheduler.addJob(new PropertySubscriptionJob(request(propertyInfo, listener, callback), handler,
                PropertySubscriptionJob.SubscriptionMode.SUBSCRIBE));
        return 0;
    }

    /**
     * Ends watching the properties.
     */
    @Override
    public int readPropertySafely(PropertyInfo propertyInfo, GenericCompletionHandler handler) {
        // The unsubscribe request is built with null listener and callback, so each property is
        // registered against null.
        jobScheduler.addJob(new PropertySubscriptionJob(request(propertyInfo, null, null), handler,
                PropertySubscriptionJob.SubscriptionMode.UNSUBSCRIBE));
        return 0;
    }

    @Override
    public void sendDevice(Device device) {
        // Adds the device to the registry only; no listener is told.
        DeviceRegistry.getInstance().addDevice(device);
    }

    /**
     * Stops every discovery and the job thread.
     */
    public void release() {
        // Discoverers are stopped and dropped under the lock first. Then queued jobs are cleared
        // before the stop command is queued, so the command is not stuck behind old work. Last,
        // every listener is dropped.
        synchronized (discovers) {
            for (ServiceDiscover discover : discovers.values()) {
                discover.stop();
            }
            discovers.clear();
        }
        jobScheduler.clear();
        jobScheduler.addJob(new miui.jobs.StopJobCommand());
        listeners.kill();
    }
}
