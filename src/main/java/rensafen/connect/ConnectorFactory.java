package rensafen.connect;

import android.content.Context;
import android.text.TextUtils;

import rensafen.connect.impl.BtConnectorImpl;
import rensafen.connect.impl.WifiStationConnectorByBt;
import rensafen.connect.impl.WifiStationConnectorImpl;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.HostInfo;

public class ConnectorFactory {

    /**
     * One shared slot: every create call overwrites it, and getConnector ignores its device and
     * returns the latest one.
     */
    private static DeviceConnector connector;

    /**
     * 创建一个 connector
     * @param context 上下文
     * @param device 目标设备
     * @return 连接器
     * */
    public static DeviceConnector createConnector(Context context,Device device){
        // A RENSAFEN host type is enough on its own; the other three tests each also need a
        // non-empty host address.
        if(device.getHostType() == HostInfo.HostInfoDeviceType.RENSAFEN ||
                (device.getTypeCode() == 10004 &&
                        !TextUtils.isEmpty(device.getHostAddress())) ||
                (!device.isBluetoothOnly()
                        && !TextUtils.isEmpty(device.getHostAddress())) ||
                device.isWifiSupported() &&
                        !TextUtils.isEmpty(device.getHostAddress())) {
            // supportsBluetooth always returns true, so this branch yields a new
            // WifiStationConnectorImpl every time.
            if (!supportsBluetooth(context, device)) {
                connector = BtConnectorImpl.getInstance(context);
            } else {
                connector = new WifiStationConnectorImpl(context);
            }
        }else if(device.getHostType() == HostInfo.HostInfoDeviceType.BT_SERVICE){
            // A BT_SERVICE device without service info gets the shared BtConnectorImpl instance.
            if (!TextUtils.isEmpty(device.getBtServiceInfo())){
                if (!supportsBluetooth(context, device)) {
                    connector = BtConnectorImpl.getInstance(context);
                } else {
                    connector = new WifiStationConnectorByBt(context);
                }
            } else{
                    connector = BtConnectorImpl.getInstance(context);
            }
        }else{
            connector = BtConnectorImpl.getInstance(context);
        }

        // When no branch matches, the default Bluetooth connector is returned.
        return connector;
    }

    private static boolean supportsBluetooth(Context context,Device device) {
        return true;
    }

    /**
     * 获取一个 connector
     * @return 连接器
     * */
    public static DeviceConnector getConnector(Device device){
        return connector;
    }

    /**
     * 创建一个默认的蓝牙 connector
     * @param context 上下文
     * @return 连接器
     * */
    public static DeviceConnector createDefaultConnector(Context context,Device device){
        // This also replaces the shared slot, so later getConnector calls return the Bluetooth
        // connector.
        return connector = BtConnectorImpl.getInstance(context);
    }

}
