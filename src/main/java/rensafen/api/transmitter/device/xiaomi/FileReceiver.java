/*
 * Wraps a discovered device that offers a receiver service and holds the state of a file transfer
 * to it. createFromDevice accepts a device only when its service type and name match and the
 * receiver service URN is found, and it hands that service to the nested Receiver. Receiver sends
 * connect, disconnect, send, read and watch requests through a DeviceManipulator that the caller
 * supplies. It keeps the connection, reception and download statuses as strings in a local
 * PropertyList and converts them through the nested enums. The outer object also carries a
 * ReceiveData progress record, and the device, progress record and receiver are parceled together
 * in a fixed order.
 */
package rensafen.api.transmitter.device.xiaomi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import rensafen.api.transmitter.DeviceManipulator;
import rensafen.api.transmitter.device.AbstractDevice;
import rensafen.api.transmitter.device.ServiceHolder;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.device.Service;
import rensafen.typedef.device.invocation.ActionInfo;
import rensafen.typedef.device.invocation.ActionInfos;
import rensafen.typedef.device.invocation.PropertyInfo;
import rensafen.typedef.device.invocation.PropertyInfos;
import rensafen.typedef.property.Property;
import rensafen.typedef.property.PropertyDefinition;
import rensafen.typedef.property.PropertyList;

public class FileReceiver extends AbstractDevice {

    /**
     * Monitor for createFromDevice, so that concurrent calls check and build receivers one at a
     * time.
     */
    private static Object classLock = FileReceiver.class;

    /**
     * Progress counters for the transfer; readFromParcel replaces this object with the parceled
     * one.
     */
    private ReceiveData receiveData = new ReceiveData();

    /**
     * Holds the receiver service and the status list. attachReceiverService sets its service and
     * readFromParcel replaces the whole object, and resetStatuses and refreshState check it for
     * null before using it.
     */
    public Receiver receiver = new Receiver();

    /**
     * Used only by createFromDevice, which binds the device afterwards through
     * attachReceiverService.
     */
    private FileReceiver() {
    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel written by writeToParcel.
     */
    private FileReceiver(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Returns a receiver for the device, or null. The device's service must have type receiver and
     * name FileReceiver, and the device must also offer the service URN looked up in
     * attachReceiverService. For example, a device whose service has type receiver but name Player
     * yields null without any URN lookup.
     */
    public static FileReceiver createFromDevice(Device device) {
        synchronized (classLock) {
            if (device.getService().getType().equals("receiver")
                    && device.getService().getName().equals("FileReceiver")) {
                FileReceiver possibleReceiver = new FileReceiver();
                if (possibleReceiver.attachReceiverService(device)) {
                    return possibleReceiver;
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Returns true and binds both the service and the device only when the receiver service is
     * found. On false this object keeps no device, and createFromDevice discards it.
     */
    private boolean attachReceiverService(Device device) {
        if (device == null) {
            return false;
        }
        Service foundService = device.findService("urn:schemas-mi-com:service:general:Receiver:1");
        if (foundService != null) {
            this.receiver.setService(foundService);
            setDevice(device);
            return true;
        }
        return false;
    }

    /**
     * Reads the device, the progress record and the receiver in the same order that writeToParcel
     * writes them; changing one order without the other would misread the parcel.
     */
    public void readFromParcel(Parcel source) {
        setDevice(source.<Device>readParcelable(Device.class.getClassLoader()));
        receiveData = source.readParcelable(ReceiveData.class.getClassLoader());
        receiver = source.readParcelable(Receiver.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each of the four is* checks returns false when no device is set, and otherwise returns the
     * device's own flag.
     */
    public boolean isDeviceReady() {
        Device device = getDevice();
        return (device == null) ? false : device.isReady();
    }

    public boolean isDeviceSupported() {
        Device device = getDevice();
        return (device == null) ? false : device.isSupported();
    }

    public boolean isDeviceEnabled() {
        Device device = getDevice();
        return (device == null) ? false : device.isEnabled();
    }

    public boolean isDeviceAvailable() {
        Device device = getDevice();
        return (device == null) ? false : device.isAvailable();
    }

    /**
     * Who files of this receiver come from, as a file queue names it: the device id.
     */
    public String getContext() {
        return getDeviceId();
    }

    /**
     * Returns the same device id as getContext.
     */
    public String getReceiverInfo() {
        return getDeviceId();
    }

    public ReceiveData getReceiveData() {
        return receiveData;
    }

    /**
     * Sets all three statuses to undefined, the values initProperties starts with. Does nothing
     * when the receiver is null.
     */
    public void resetStatuses() {
        if (receiver != null) {
            receiver.setConnectionStatus(Receiver.ConnectionStatus.undefined);
            receiver.setReceptionStatus(Receiver.ReceptionStatus.undefined);
            receiver.setDownloadStatus(Receiver.DownloadStatus.undefined);
        }
    }

    /**
     * Once the receiver has answered a connect request and is neither waiting nor connected, its
     * statuses go back to undefined, so it shows as ready to be chosen again.
     */
    public void refreshState() {
        // For example, a receiver whose connection status is ConnectFailed is reset. One in
        // WaitConnect, one whose reception is Waiting, or one that is Connected is left as it is.
        if (receiver != null && !receiver.isWaitingToConnect() && !receiver.isConnected()) {
            resetStatuses();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getDevice(), flags);
        dest.writeParcelable(receiveData, flags);
        dest.writeParcelable(receiver, flags);
    }

    /**
     * Holds the receiver service and its statuses. Both constructors and readFromParcel create the
     * status list, and every status getter and setter looks up its entry by name, so the list must
     * be initialised before any of them is called.
     */
    public static class Receiver extends ServiceHolder implements Parcelable {

        /**
         * Status entries keyed by property name. The values are the strings from each enum's
         * getValue, so statuses read back correctly through retrieveType.
         */
        private PropertyList properties = null;

        public Receiver() {
            initProperties();
        }

        private Receiver(Parcel source) {
            readFromParcel(source);
        }

        /**
         * Callbacks of connect; the call site invokes them without a null check, so they must not
         * be null.
         */
        public static interface ConnectCallback {

            public abstract void onSuccess();

            public abstract void onError(int code, String message);
        }

        public static interface DisconnectCallback {

            public abstract void onSuccess();

            public abstract void onError(int code, String message);
        }

        /**
         * Callback of sendMessage; it may be null, in which case the result is dropped.
         */
        public static interface SendCallback {

            void onSuccess();

            void onError(int code, String message);
        }

        /**
         * Runs the service's send action with textData as its Message argument. Returns 6 when the
         * action is missing and 7 when the argument cannot be set, and in both cases the callback
         * is not called. Otherwise it returns what executeAction returns, and the callback later
         * gets onSuccess when a property list arrives or onError on failure.
         */
        public int sendMessage(DeviceManipulator manipulator, String textData,
                               SendCallback callback) {
            ActionInfo sendAction = ActionInfos.find(getService(), "send");
            if (sendAction == null) {
                // the service offers no such action
                return 6;
            }
            if (sendAction.setArgument("Message", textData) == false) {
                // the argument could not be set
                return 7;
            }
            final SendCallback tmpCallback = callback;
            return manipulator.executeAction(sendAction, new DeviceManipulator.ActionListener() {

                @Override
                public void onFailure(int code, String message) {
                    if (tmpCallback == null) {
                        return;
                    }
                    tmpCallback.onError(code, message);
                }

                @Override
                public void onPropertyList(PropertyList propertyList) {
                    if (tmpCallback == null) {
                        return;
                    }
                    tmpCallback.onSuccess();
                }
            });
        }

        /**
         * Completion callback of subscribeProperties and subscribePropertyChanges. Both methods
         * return 1 without doing anything when it is null.
         */
        public static interface ResultCallback {
            void onSuccess();

            void onError(int code, String message);
        }

        /**
         * Receives watched changes: onPropertyChanged for raw name and value updates, and one
         * typed before-and-after call per status kind from onPropertyUpdated.
         */
        public static interface PropertyChangeListener {

            void onPropertyChanged(String propertyName, String newValue);

            void onConnectionStatusChanged(ConnectionStatus before, ConnectionStatus after);

            void onReceptionStatusChanged(ReceptionStatus before, ReceptionStatus after);

            void onDownloadStatusChanged(DownloadStatus before, DownloadStatus after);
        }

        /**
         * Names a status property to subscribe to. Unknown has no property name and is skipped
         * when requests are built.
         */
        public static enum StatusType {
            Unknown,
            ConnectionStatusChanged,
            ReceptionStatusChanged,
            DownloadStatusChanged;

            /**
             * Maps a property label to its type; for example, ReceptionStatus gives
             * ReceptionStatusChanged. Any other label gives Unknown, and a null label throws
             * NullPointerException.
             */
            public static StatusType retrieveType(String value) {
                if (value.equals("ConnectionStatus")) {
                    return ConnectionStatusChanged;
                } else if (value.equals("ReceptionStatus")) {
                    return ReceptionStatusChanged;
                } else if (value.equals("DownloadStatus")) {
                    return DownloadStatusChanged;
                }
                return Unknown;
            }

            /**
             * Inverse of retrieveType; returns null for Unknown.
             */
            public String toPropertyName() {
                String name = null;
                if (this == ConnectionStatusChanged) {
                    name = "ConnectionStatus";
                } else if (this == ReceptionStatusChanged) {
                    name = "ReceptionStatus";
                } else if (this == DownloadStatusChanged) {
                    name = "DownloadStatus";
                }
                return name;
            }
        }

        /**
         * Asks the manipulator to read the chosen status properties once. Returns 1 without
         * calling the callback when the list or the callback is null. Otherwise it returns the
         * result of readProperty, whose completion or error is passed on to the callback.
         */
        public int subscribeProperties(DeviceManipulator manipulator, List<StatusType> statusTypes,
                                       final ResultCallback callback) {
            if ((statusTypes == null) || (callback == null)) {
                // missing arguments
                return 1;
            }
            // The request is built against this receiver's service, and only properties whose
            // definitions the service has are added.
            PropertyInfo readPropertyInfo = PropertyInfos.create(getService());
            for (StatusType type : statusTypes) {
                String propertyName = type.toPropertyName();
                // Unknown types have no property name and add nothing.
                if (propertyName == null) {
                    continue;
                }
                PropertyDefinition propertyDef = getService().getPropertyDefinition(propertyName);
                // A definition missing from the service is logged and left out, so the request may
                // hold fewer properties than were asked for, or none.
                if (propertyDef == null) {
                    RensaFenLog.logWarn("BpReceiver",
                            String.format("PropertyDefinition not found: %s", new Object[] {
                                    propertyName
                            }), new Object[0]);
                } else {
                    readPropertyInfo.getProperties().addProperty(propertyDef, null);
                }
            }
            return manipulator.readProperty(readPropertyInfo, new DeviceManipulator.TaskListener() {

                @Override
                public void onComplete() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        }

        /**
         * Works like subscribeProperties but starts a watch. The callback reports whether the
         * watch was set up, and later updates reach the listener, which may be null. Returns 1
         * when statusTypes or the callback is null.
         */
        public int subscribePropertyChanges(DeviceManipulator manipulator,
                                            List<StatusType> statusTypes, final ResultCallback callback,
                                            final PropertyChangeListener listener) {
            if ((statusTypes == null) || (callback == null)) {
                // missing arguments
                return 1;
            }
            PropertyInfo watchPropertyInfo = PropertyInfos.create(getService());
            Iterator<StatusType> iter = statusTypes.iterator();
            StatusType type;
            while (iter.hasNext()) {
                type = iter.next();
                String propertyName = type.toPropertyName();
                if (propertyName == null) {
                    // Unknown types are logged and skipped.
                    RensaFenLog.logDebug("BpReceiver", "property is not found");
                } else {
                    PropertyDefinition propertyDef = getService().getPropertyDefinition(
                            propertyName);
                    if (propertyDef == null) {
                        RensaFenLog.logWarn("BpReceiver", String.format(
                                "PropertyDefinition not found: %s", new Object[] {
                                        propertyName
                                }), new Object[0]);
                    } else {
                        watchPropertyInfo.getProperties().addProperty(propertyDef, null);
                    }
                }
            }
            // The first listener reports the watch setup to the callback, which is non-null here;
            // the second listener receives the later updates.
            return manipulator.watchProperty(watchPropertyInfo, new DeviceManipulator.TaskListener() {

                @Override
                public void onComplete() {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            }, new DeviceManipulator.PropertyListener() {

                @Override
                public void onPropertyChanged(String propertyName, String newValue) {
                    if (listener != null) {
                        listener.onPropertyChanged(propertyName, newValue);
                    }
                }

                @Override
                public void onPropertyUpdated(Property property) {
                    // The updated property's label picks the status kind. Labels that map to
                    // Unknown match no case in the switch and are ignored here.
                    StatusType statusType = StatusType.retrieveType(property.getDefinition()
                            .getLabel());
                    switch (statusType) {
                        // Connection changes are written into the local properties list before
                        // they are passed to the listener.
                        case ConnectionStatusChanged:
                            // Before comes from the property's original value and after from its
                            // new value. A string that no constant names becomes undefined; for
                            // example, Busy gives undefined.
                            ConnectionStatus before = ConnectionStatus.retrieveType((String)property.getOriginalValue());
                            ConnectionStatus after = ConnectionStatus.retrieveType((String)property.getValue());
                            setConnectionStatus(after);
                            if (listener != null) {
                                listener.onConnectionStatusChanged(before, after);
                            }
                            break;
                        case ReceptionStatusChanged:
                            // As with connection changes, the new reception value is stored
                            // locally before the listener hears of it, so getReceptionStatus
                            // already returns afterR inside the listener.
                            ReceptionStatus beforeR =ReceptionStatus.retrieveType((String)property.getOriginalValue());
                            ReceptionStatus afterR = ReceptionStatus.retrieveType((String)property.getValue());
                            properties.updateValue(property.getDefinition(), afterR.getValue());
                            if (listener != null) {
                                listener.onReceptionStatusChanged(beforeR, afterR);
                            }
                            break;
                        case DownloadStatusChanged:
                            DownloadStatus beforeD = DownloadStatus.retrieveType((String)property.getOriginalValue());
                            DownloadStatus afterD = DownloadStatus.retrieveType((String)property.getValue());
                            // Stores the value converted back from the constant, so an
                            // unrecognised download string is kept as undefined.
                            properties.updateValue(property.getDefinition(), afterD.getValue());
                            if (listener != null) {
                                listener.onDownloadStatusChanged(beforeD, afterD);
                            }
                            break;
                    }
                }
            });
        }

        /**
         * Runs the service's connect action. Returns 6 without calling back when the action is
         * missing; otherwise it returns what executeAction returns. The status is set to
         * ConnectFailed or Connected before the callback runs, so the callback already sees the
         * new state.
         */
        public int connect(DeviceManipulator manipulator, final ConnectCallback callback) {
            ActionInfo connectionAction = ActionInfos.find(getService(), "connect");
            if (connectionAction == null) {
                // the service offers no such action
                return 6;
            }
            return manipulator.executeAction(connectionAction, new DeviceManipulator.ActionListener() {

                @Override
                public void onFailure(int code, String message) {
                    setConnectionStatus(ConnectionStatus.V_ConnectFailed);
                    callback.onError(code, message);
                }

                @Override
                public void onPropertyList(PropertyList arguments) {
                    setConnectionStatus(Receiver.ConnectionStatus.V_Connected);
                    callback.onSuccess();
                }
            });
        }

        /**
         * Runs the disconnect action and returns 6 when it is missing. Only success changes the
         * status, to Disconnected; a failure leaves the previous status in place and just reports
         * the error.
         */
        public int disconnect(DeviceManipulator manipulator, final DisconnectCallback callback) {
            ActionInfo disconnectionAction = ActionInfos.find(getService(), "disconnect");
            if (disconnectionAction == null) {
                // the service offers no such action
                return 6;
            }
            return manipulator.executeAction(disconnectionAction, new DeviceManipulator.ActionListener() {

                @Override
                public void onFailure(int code, String message) {
                    callback.onError(code, message);
                }

                @Override
                public void onPropertyList(PropertyList arguments) {
                    setConnectionStatus(Receiver.ConnectionStatus.V_Disconnected);
                    callback.onSuccess();
                }
            });
        }

        /**
         * Starts from a fresh list, then reads the connection, reception and download strings in
         * writeToParcel's order. A string that no constant names is stored as undefined.
         */
        public void readFromParcel(Parcel source) {
            initProperties();
            ConnectionStatus tmpStatus = Receiver.ConnectionStatus.retrieveType(source
                    .readString());
            setConnectionStatus(tmpStatus);
            ReceptionStatus tmpR = Receiver.ReceptionStatus.retrieveType(source
                    .readString());
            setReceptionStatus(tmpR);
            DownloadStatus tmpD = Receiver.DownloadStatus.retrieveType(source
                    .readString());
            setDownloadStatus(tmpD);
        }

        /**
         * Each of the three setters stores the status's string form. findProperty depends on the
         * entry that initProperties adds, so the list must be initialised first.
         */
        public void setConnectionStatus(ConnectionStatus status) {
            Property connectionProperty = properties.findProperty("ConnectionStatus");
            properties.updateValue(connectionProperty.getDefinition(), status.getValue());
        }

        public void setDownloadStatus(DownloadStatus status) {
            Property connectionProperty = properties.findProperty("DownloadStatus");
            properties.updateValue(connectionProperty.getDefinition(), status.getValue());
        }

        public void setReceptionStatus(ReceptionStatus status) {
            Property connectionProperty = properties.findProperty("ReceptionStatus");
            properties.updateValue(connectionProperty.getDefinition(), status.getValue());
        }

        /**
         * Replaces the list with four entries: Message with no value and the three statuses set to
         * undefined. Calling it again discards any statuses already set.
         */
        public void initProperties() {
            this.properties = new PropertyList();
            this.properties.addProperty(new PropertyDefinition("Message", String.class), null);
            this.properties.addProperty(new PropertyDefinition("ConnectionStatus", String.class),
                    ConnectionStatus.undefined.getValue());
            this.properties.addProperty(new PropertyDefinition("ReceptionStatus", String.class),
                    ReceptionStatus.undefined.getValue());
            this.properties.addProperty(new PropertyDefinition("DownloadStatus", String.class),
                    DownloadStatus.undefined.getValue());
        }

        /**
         * Converts the stored string back into a constant. The reception and download getters
         * below do the same.
         */
        public ConnectionStatus getConnectionStatus() {
            Property connectionProperty = properties.findProperty("ConnectionStatus");
            return ConnectionStatus.retrieveType((String)connectionProperty.getValue());
        }

        public boolean isConnected() {
            ConnectionStatus status = getConnectionStatus();
            return ConnectionStatus.V_Connected.equals(status);
        }

        public boolean isDisconnected() {
            ConnectionStatus status = getConnectionStatus();
            return ConnectionStatus.V_Disconnected.equals(status);
        }

        /**
         * True when the connection is WaitConnect or the reception is Waiting. So a receiver whose
         * connection is InWaitQueue and whose reception is Ready counts as not waiting.
         */
        public boolean isWaitingToConnect() {
            ConnectionStatus statusC = getConnectionStatus();
            ReceptionStatus statusR = getReceptionStatus();
            return ConnectionStatus.V_WaitConnect.equals(statusC) || ReceptionStatus.V_Waiting.equals(statusR);
        }

        public boolean isDownloading() {
            DownloadStatus status = getDownloadStatus();
            return DownloadStatus.V_Downloading.equals(status);
        }

        public boolean isDownloadFinished() {
            DownloadStatus status = getDownloadStatus();
            return DownloadStatus.V_DownloadFinished.equals(status);
        }

        public ReceptionStatus getReceptionStatus() {
            Property connectionProperty = properties.findProperty("ReceptionStatus");
            return ReceptionStatus.retrieveType((String)connectionProperty.getValue());
        }

        public DownloadStatus getDownloadStatus() {
            Property connectionProperty = properties.findProperty("DownloadStatus");
            return DownloadStatus.retrieveType((String)connectionProperty.getValue());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the three statuses as strings in the order readFromParcel reads them.
            // getValue maps undefined to its own string, so each slot always holds a non-null
            // string.
            ConnectionStatus tmpStatus = getConnectionStatus();
            String tmpStatusStr = tmpStatus.getValue();
            dest.writeString((tmpStatusStr == null) ? ConnectionStatus.undefined.getValue()
                    : tmpStatusStr);
            ReceptionStatus tmpR = getReceptionStatus();
            String tmpRStr = tmpR.getValue();
            dest.writeString((tmpRStr == null) ? ReceptionStatus.undefined.getValue()
                    : tmpRStr);
            DownloadStatus tmpD = getDownloadStatus();
            String tmpDStr = tmpD.getValue();
            dest.writeString((tmpDStr == null) ? DownloadStatus.undefined.getValue()
                    : tmpDStr);
        }

        /**
         * Connection state. retrieveType and getValue convert between constants and the strings
         * stored in the property list.
         */
        public static enum ConnectionStatus {
            undefined,
            V_InWaitQueue,
            V_WaitConnect,
            V_Connected,
            V_ConnectFailed,
            V_Disconnected;

            /**
             * A null string throws NullPointerException. The text undefined and any unrecognised
             * text both give undefined.
             */
            public static ConnectionStatus retrieveType(String str) {
                if (str.equals(CONST_Connected))
                    return V_Connected;
                if (str.equals(CONST_IN_WAIT_QUEUE))
                    return V_InWaitQueue;
                if (str.equals(CONST_WAIT_CONNECT))
                    return V_WaitConnect;
                if (str.equals("ConnectFailed"))
                    return V_ConnectFailed;
                if (str.equals("Disconnected")) {
                    return V_Disconnected;
                }
                return undefined;
            }

            /**
             * Returns the stored string form. undefined falls to the default case and gives
             * undefined, so the result is never null.
             */
            public String getValue() {
                String retStr = null;
                switch (this) {
                    case V_InWaitQueue:
                        retStr = CONST_IN_WAIT_QUEUE;
                        break;
                    case V_WaitConnect:
                        retStr = CONST_WAIT_CONNECT;
                        break;
                    case V_Connected:
                        retStr = CONST_Connected;
                        break;
                    case V_ConnectFailed:
                        retStr = CONST_ConnectFailed;
                        break;
                    case V_Disconnected:
                        retStr = CONST_Disconnected;
                        break;
                    default:
                        retStr = CONST_undefined;
                }
                return retStr;
            }

            private static final String CONST_undefined = "undefined";

            private static final String CONST_IN_WAIT_QUEUE = "InWaitQueue";

            private static final String CONST_WAIT_CONNECT = "WaitConnect";

            private static final String CONST_Connected = "Connected";

            private static final String CONST_ConnectFailed = "ConnectFailed";

            private static final String CONST_Disconnected = "Disconnected";

        }

        /**
         * Ready or Busy state, using the same string mapping pattern as the other status enums.
         */
        public static enum BusyStatus {
            undefined,
            V_Ready,
            V_Busy;

            public static BusyStatus retrieveType(String str) {
                if (str.equals(CONST_Ready))
                    return V_Ready;
                if (str.equals(CONST_Busy))
                    return V_Busy;
                return undefined;
            }

            public String getValue() {
                String retStr = null;
                switch (this) {
                    case V_Ready:
                        retStr = CONST_Ready;
                        break;
                    case V_Busy:
                        retStr = CONST_Busy;
                        break;
                    default:
                        retStr = CONST_undefined;
                }
                return retStr;
            }

            private static final String CONST_undefined = "undefined";

            private static final String CONST_Ready = "Ready";

            private static final String CONST_Busy = "Busy";
        }

        /**
         * Reception state. retrieveType tests the strings in a fixed order and returns undefined
         * when none of them matches.
         */
        public static enum ReceptionStatus {
            undefined,
            V_Ready,
            V_Accept,
            V_Reject,
            V_RejectKickOff,
            V_InsufficientStorage,
            V_ConnectFail,
            V_ConnectCancel,
            V_Waiting;

            public static ReceptionStatus retrieveType(String str) {
                if (str.equals(CONST_Ready))
                    return V_Ready;
                if (str.equals(CONST_Accept))
                    return V_Accept;
                if (str.equals(CONST_Reject))
                    return V_Reject;
                if (str.equals(CONST_RejectKickOff))
                    return V_RejectKickOff;
                if (str.equals(CONST_InsufficientStorage))
                    return V_InsufficientStorage;
                if (str.equals(CONST_ConnectCancel))
                    return V_ConnectCancel;
                if (str.equals(CONST_ConnectFail)) {
                    return V_ConnectFail;
                }if (str.equals(CONST_Waiting)) {
                    return V_Waiting;
                }
                return undefined;
            }

            public String getValue() {
                String retStr = null;
                switch (this) {
                    case V_Ready:
                        retStr = CONST_Ready;
                        break;
                    case V_Accept:
                        retStr = CONST_Accept;
                        break;
                    case V_Reject:
                        retStr = CONST_Reject;
                        break;
                    case V_RejectKickOff:
                        retStr = CONST_RejectKickOff;
                        break;
                    case V_InsufficientStorage:
                        retStr = CONST_InsufficientStorage;
                        break;
                    case V_ConnectCancel:
                        retStr = CONST_ConnectCancel;
                        break;
                    case V_ConnectFail:
                        retStr = CONST_ConnectFail;
                        break;
                    case V_Waiting:
                        retStr = CONST_Waiting;
                        break;
                    default:
                        retStr = CONST_undefined;
                }
                return retStr;
            }

            private static final String CONST_undefined = "undefined";

            private static final String CONST_Ready = "Ready";

            private static final String CONST_Accept = "Accept";

            private static final String CONST_Reject = "Reject";

            private static final String CONST_RejectKickOff = "RejectKickOff";

            private static final String CONST_InsufficientStorage = "InsufficientStorage";

            private static final String CONST_ConnectCancel = "ConnectCancel";

            private static final String CONST_ConnectFail = "ConnectFail";

            private static final String CONST_Waiting = "Waiting";
        }

        /**
         * Download state. DownloadPerFileFinished and DownloadFinished are distinct strings, and
         * isDownloadFinished is true only for DownloadFinished.
         */
        public static enum DownloadStatus {
            undefined,
            V_Ready,
            V_Downloading,
            V_DownloadPerFileFinished,
            V_DownloadFinished,
            V_DownloadFailed,
            V_DownloadCancelled;

            public static DownloadStatus retrieveType(String str) {
                if (str.equals(CONST_Ready))
                    return V_Ready;
                if (str.equals(CONST_Downloading))
                    return V_Downloading;
                if (str.equals(CONST_DownloadFinished))
                    return V_DownloadFinished;
                if (str.equals(CONST_DownloadPerFileFinished))
                    return V_DownloadPerFileFinished;
                if (str.equals(CONST_DownloadFailed))
                    return V_DownloadFailed;
                if (str.equals(CONST_DownloadCancelled)) {
                    return V_DownloadCancelled;
                }
                return undefined;
            }

            public String getValue() {
                String retStr = null;
                switch (this) {
                    case V_Ready:
                        retStr = CONST_Ready;
                        break;
                    case V_Downloading:
                        retStr = CONST_Downloading;
                        break;
                    case V_DownloadFinished:
                        retStr = CONST_DownloadFinished;
                        break;
                    case V_DownloadPerFileFinished:
                        retStr = CONST_DownloadPerFileFinished;
                        break;
                    case V_DownloadFailed:
                        retStr = CONST_DownloadFailed;
                        break;
                    case V_DownloadCancelled:
                        retStr = CONST_DownloadCancelled;
                        break;
                    default:
                        retStr = CONST_undefined;
                }
                return retStr;
            }

            private static final String CONST_undefined = "undefined";

            private static final String CONST_Ready = "Ready";

            private static final String CONST_Downloading = "Downloading";

            private static final String CONST_DownloadFinished = "DownloadFinished";

            private static final String CONST_DownloadPerFileFinished = "DownloadPerFileFinished";

            private static final String CONST_DownloadFailed = "DownloadFailed";

            private static final String CONST_DownloadCancelled = "DownloadCancelled";
        }

        /**
         * Rebuilds a Receiver through the private parcel constructor.
         */
        public static final Parcelable.Creator<Receiver> CREATOR
                = new Parcelable.Creator<Receiver>() {

            public Receiver createFromParcel(Parcel source) {
                return new Receiver(source);
            }

            public Receiver[] newArray(int size) {
                return new Receiver[size];
            }
        };
    }

    /**
     * Rebuilds a FileReceiver through the private parcel constructor.
     */
    public static final Parcelable.Creator<FileReceiver> CREATOR
            = new Parcelable.Creator<FileReceiver>() {

        public FileReceiver createFromParcel(Parcel source) {
            return new FileReceiver(source);
        }

        public FileReceiver[] newArray(int size) {
            return new FileReceiver[size];
        }
    };
}
