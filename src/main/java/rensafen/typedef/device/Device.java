/*
 * Holds everything known about one peer device and carries it between processes as a Parcelable.
 * The description part is a device urn, names and a list of services that are stamped with the
 * device id. The peer part holds flags, addresses, hotspot data, a token and an error code.
 * Derived answers such as getName, getConnectionType, isLegacyDevice and getDownloadPath are
 * computed on each call from those fields. Several support setters also set a matching working
 * flag, so calling them after the plain setter overrides it.
 */
package rensafen.typedef.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rensafen.connector.ConnectionType;
import rensafen.typedef.device.type.Urn;
import rensafen.typedef.receiver.HostInfo;

/**
 * A peer device: the description read from the device asset (type, names, services) and what
 * discovery and connecting learned about the peer (ids, addresses, hotspot, features, pairing).
 */
public class Device implements Parcelable {

    /**
     * The sub type and name of the device type urn, e.g. "receiver" and "FileReceiver".
     */
    public static class TypeName {
        /**
         * Built only inside this package, from the parts of a parsed urn.
         */
        private final String type;
        private final String name;

        TypeName(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Description fields; every setter for them below keeps the value even when it is null.
     */
    private String type;
    private String friendlyName;
    private String modelName;
    private String modelNumber;
    private String modelDescription;
    private String manufacturer;
    private final List<Service> services = new ArrayList<>();

    /**
     * Peer fields, written by discovery and connection code through the setters below.
     */
    private String deviceId;
    private byte deviceModel;
    private String deviceName;
    private int profileIndex;
    private boolean visibleForEveryone;
    private boolean visibleForEveryoneState;
    private boolean supportWifi5g;
    private boolean supportTransferDir;
    private boolean supportTransferEachOther;
    private boolean supportWifiP2p;
    private boolean supportXmppCustomPort;
    private boolean supportTransferFileIcon;
    private boolean supportTransferSafely;
    private String ip;
    private int port;
    private String address;
    private String macAddress;
    private String ssid;
    private String bssid;
    private String password;
    private String apInfo;
    private String btServiceInfo;
    private String token;
    private String clientId;
    private int clientPort;
    private int versionCode;
    private byte hostType;
    private boolean p2p;
    private boolean use5G;
    private boolean useRandomPort;
    private boolean preferAp;
    private int errorCode;
    private String downloadPath;
    /**
     * A new device counts as online until told otherwise, so isReady and isEnabled start out true.
     */
    private boolean online = true;

    public Device() {
    }

    protected Device(Parcel in) {
        type = in.readString();
        friendlyName = in.readString();
        modelName = in.readString();
        modelNumber = in.readString();
        modelDescription = in.readString();
        manufacturer = in.readString();
        in.readTypedList(services, Service.CREATOR);
        deviceId = in.readString();
        deviceModel = in.readByte();
        deviceName = in.readString();
        profileIndex = in.readInt();
        // Fourteen flags travel as one boolean array. Its order must be the same on both sides,
        // and its length must match what writeToParcel writes, or Parcel.readBooleanArray fails.
        boolean[] flags = new boolean[14];
        in.readBooleanArray(flags);
        visibleForEveryone = flags[0];
        visibleForEveryoneState = flags[1];
        supportWifi5g = flags[2];
        supportTransferDir = flags[3];
        supportTransferEachOther = flags[4];
        supportWifiP2p = flags[5];
        supportXmppCustomPort = flags[6];
        supportTransferFileIcon = flags[7];
        supportTransferSafely = flags[8];
        p2p = flags[9];
        use5G = flags[10];
        useRandomPort = flags[11];
        preferAp = flags[12];
        online = flags[13];
        // The remaining reads follow writeToParcel field by field; adding a field means adding it
        // at the same place in both.
        ip = in.readString();
        port = in.readInt();
        address = in.readString();
        macAddress = in.readString();
        ssid = in.readString();
        bssid = in.readString();
        password = in.readString();
        apInfo = in.readString();
        btServiceInfo = in.readString();
        token = in.readString();
        clientId = in.readString();
        clientPort = in.readInt();
        versionCode = in.readInt();
        hostType = in.readByte();
        errorCode = in.readInt();
        downloadPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(friendlyName);
        dest.writeString(modelName);
        dest.writeString(modelNumber);
        dest.writeString(modelDescription);
        dest.writeString(manufacturer);
        dest.writeTypedList(services);
        dest.writeString(deviceId);
        dest.writeByte(deviceModel);
        dest.writeString(deviceName);
        dest.writeInt(profileIndex);
        // Same order as the flag reads in the Parcel constructor: index 0 is visibleForEveryone,
        // index 13 is online.
        dest.writeBooleanArray(new boolean[]{visibleForEveryone, visibleForEveryoneState, supportWifi5g,
                supportTransferDir, supportTransferEachOther, supportWifiP2p, supportXmppCustomPort,
                supportTransferFileIcon, supportTransferSafely, p2p, use5G, useRandomPort, preferAp, online});
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeString(address);
        dest.writeString(macAddress);
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeString(password);
        dest.writeString(apInfo);
        dest.writeString(btServiceInfo);
        dest.writeString(token);
        dest.writeString(clientId);
        dest.writeInt(clientPort);
        dest.writeInt(versionCode);
        dest.writeByte(hostType);
        dest.writeInt(errorCode);
        dest.writeString(downloadPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    // --- the description ---

    /**
     * Accepts only a device urn.
     */
    public boolean setType(String type) {
        // Rejects text that is not a urn or is a urn of another kind, leaving the old type in
        // place. On success it stores the urn's own string form, not the input text.
        Urn urn = new Urn();
        if (!urn.matches(type) || urn.getType() != Urn.Type.DEVICE) {
            return false;
        }
        this.type = urn.toString();
        return true;
    }

    public String getType() {
        return type;
    }

    /**
     * The sub type and name of the device type, or empty ones when no type is set.
     */
    public TypeName getService() {
        // Re-parses the stored type on every call and returns a new TypeName each time.
        Urn urn = new Urn();
        if (!urn.matches(type)) {
            return new TypeName("", "");
        }
        return new TypeName(urn.getSubType(), urn.getName());
    }

    public boolean setFriendlyName(String friendlyName) {
        // Stores the value even when it is null; the result only reports whether a value was
        // given. The setters for the model fields and the manufacturer work the same way.
        this.friendlyName = friendlyName;
        return friendlyName != null;
    }

    public boolean setModelName(String modelName) {
        this.modelName = modelName;
        return modelName != null;
    }

    public boolean setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
        return modelNumber != null;
    }

    public boolean setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
        return modelDescription != null;
    }

    public boolean setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return manufacturer != null;
    }

    public void addService(Service service) {
        // Stamps the current device id on the service; setDeviceId restamps every service later,
        // so services added before the id is set still end up with it.
        service.setDeviceId(deviceId);
        services.add(service);
    }

    public List<Service> getServices() {
        return services;
    }

    public Service findService(String serviceType) {
        // Returns the first service whose type equals the given one. TextUtils.equals treats two
        // nulls as equal, so a null argument finds a service with a null type.
        for (Service service : services) {
            if (TextUtils.equals(service.getType(), serviceType)) {
                return service;
            }
        }
        return null;
    }

    // --- the peer ---

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        for (Service service : services) {
            service.setDeviceId(deviceId);
        }
    }

    public void setDeviceModel(byte deviceModel) {
        this.deviceModel = deviceModel;
    }

    public byte getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The peer's own name, else the friendly name of the description.
     */
    public String getName() {
        // An empty or null peer name falls back to the description's friendly name.
        return TextUtils.isEmpty(deviceName) ? friendlyName : deviceName;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public void setProfileIndex(int profileIndex) {
        this.profileIndex = profileIndex;
    }

    public void setVisibleForEveryone(boolean visibleForEveryone) {
        this.visibleForEveryone = visibleForEveryone;
    }

    public void setVisibleForEveryoneState(boolean visibleForEveryoneState) {
        this.visibleForEveryoneState = visibleForEveryoneState;
    }

    public void setSupportWifi5g(boolean supportWifi5g) {
        this.supportWifi5g = supportWifi5g;
        // Also sets use5G, so set5G must be called after this to override it; the same holds for
        // setSupportWifiP2p with setP2p and setSupportXmppCustomPort with setUseRandomPort.
        this.use5G = supportWifi5g;
    }

    public void setSupportTransferDir(boolean supportTransferDir) {
        this.supportTransferDir = supportTransferDir;
    }

    public void setSupportTransferEachOther(boolean supportTransferEachOther) {
        this.supportTransferEachOther = supportTransferEachOther;
    }

    public void setSupportWifiP2p(boolean supportWifiP2p) {
        this.supportWifiP2p = supportWifiP2p;
        this.p2p = supportWifiP2p;
    }

    public void setSupportXmppCustomPort(boolean supportXmppCustomPort) {
        this.supportXmppCustomPort = supportXmppCustomPort;
        this.useRandomPort = supportXmppCustomPort;
    }

    public void setSupportTransferFileIcon(boolean supportTransferFileIcon) {
        this.supportTransferFileIcon = supportTransferFileIcon;
    }

    /**
     * A peer that supports safe transfer asks for the pairing code.
     */
    public void setSupportTransferSafely(boolean supportTransferSafely) {
        this.supportTransferSafely = supportTransferSafely;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getHostAddress() {
        return ip;
    }

    public String getHost() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * The Bluetooth address of the peer.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceAddress() {
        return address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * "ssid,password,ip,port" of the peer's hotspot; empty for a peer too old to send it.
     */
    public String getApInfo() {
        return apInfo;
    }

    public void setApInfo(String apInfo) {
        this.apInfo = apInfo;
    }

    public boolean isLegacyDevice() {
        // String.split drops trailing empty parts. So "s,p,,", or any value with fewer than four
        // comma parts, counts as legacy, while four non-empty parts do not.
        return TextUtils.isEmpty(apInfo) || apInfo.split(",").length < 4;
    }

    public String getBtServiceInfo() {
        return btServiceInfo;
    }

    public void setBtServiceInfo(String btServiceInfo) {
        this.btServiceInfo = btServiceInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public HostInfo.HostInfoDeviceType getHostType() {
        // The stored byte starts at 0 until setHostType is called.
        return HostInfo.HostInfoDeviceType.retrieveByte(hostType);
    }

    public void setHostType(HostInfo.HostInfoDeviceType hostType) {
        this.hostType = hostType.toByte();
    }

    public int getDeviceType() {
        // The stored byte widened to int; a negative byte stays negative, so (byte) 0x80 gives
        // -128.
        return hostType;
    }

    /**
     * The last connect error recorded for the peer (10004: Bluetooth connect failed).
     */
    public int getTypeCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isP2p() {
        return p2p;
    }

    public boolean isP2pMode() {
        return p2p;
    }

    public void setP2p(boolean p2p) {
        this.p2p = p2p;
    }

    public boolean supports5G() {
        return use5G;
    }

    public void set5G(boolean use5G) {
        this.use5G = use5G;
    }

    public boolean useRandomPort() {
        return useRandomPort;
    }

    public void setUseRandomPort(boolean useRandomPort) {
        this.useRandomPort = useRandomPort;
    }

    public void setPreferAp(boolean preferAp) {
        this.preferAp = preferAp;
    }

    public boolean needVerify() {
        return supportTransferSafely;
    }

    public boolean needsVerify() {
        return supportTransferSafely;
    }

    public boolean isConfirmRequired() {
        return supportTransferSafely;
    }

    public boolean isPaired() {
        // Any non-empty token counts as paired.
        return !TextUtils.isEmpty(token);
    }

    /**
     * Known only by Bluetooth: an address but no network address.
     */
    public boolean isBluetoothOnly() {
        return !TextUtils.isEmpty(address) && TextUtils.isEmpty(ip);
    }

    public boolean isWifiSupported() {
        // Either a known hotspot ssid or a known network address is enough.
        return !TextUtils.isEmpty(ssid) || !TextUtils.isEmpty(ip);
    }

    /**
     * Over the peer's network when its address is known, else over Bluetooth.
     */
    public ConnectionType getConnectionType() {
        // A null or empty ip gives BT; any other value gives AP.
        return TextUtils.isEmpty(ip) ? ConnectionType.BT : ConnectionType.AP;
    }

    /**
     * The base url of the peer's file server, that relative file urls are taken against.
     */
    public String getDownloadPath() {
        if (downloadPath == null && !TextUtils.isEmpty(ip) && port > 0) {
            return "http://" + ip + ":" + port;
        }
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /**
     * The profile index files of this peer are filed under.
     */
    public int getRootPath() {
        return profileIndex;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAvailable() {
        // True only for an online peer that also has an ssid or an ip.
        return online && isWifiSupported();
    }

    public boolean isReady() {
        return online;
    }

    public boolean isEnabled() {
        return online;
    }

    public boolean isSupported() {
        // Looks for a service of the single fixed type in the description's service list; a device
        // without it is not supported.
        return findService("urn:schemas-mi-com:service:general:Receiver:1") != null;
    }
}
