/*
 * Builds a Device by parsing a fixed device-description XML file from the app's assets and then
 * copying connection and capability fields from a ServiceInfo onto it. loadDeviceFromAssets opens
 * the asset, hands the stream to DeviceStreamReader and closes the stream itself. createDevice
 * then copies the ServiceInfo values onto the parsed result.
 */
package rensafen.typedef.factory;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import rensafen.typedef.device.Device;
import rensafen.typedef.factory.parser.DeviceStreamReader;
import rensafen.typedef.serviceinfo.ServiceInfo;

public class DeviceFactory {

	private static Device loadDeviceFromAssets(Context context) {
		Device device = null;
		InputStream is = null;
		// If the asset cannot be opened, the stack trace is printed and the method returns null
		// without parsing.
		try {
			is = context.getResources().getAssets().open("device/ddd_RensafenDevice.xml");
		} catch (Exception e) {
			e.printStackTrace();
			is = null;
		}

		if (is != null) {
			device = DeviceStreamReader.readDevice(is);
		}

		// The parser does not close the stream, so it is closed here; a close failure is only
		// logged, and the parsed device is still returned.
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				Log.e("DeviceFactory", e.toString());
			}
		}

		return device;
	}

	public static Device createDevice(Context context, ServiceInfo serviceInfo) {
		Device device = loadDeviceFromAssets(context);

		// The ServiceInfo values are copied only when parsing succeeded; in that case serviceInfo
		// must be non-null.
		if (null != device) {
			device.setDeviceId(serviceInfo.getDeviceId());
			device.setDeviceModel(serviceInfo.getDeviceModel());
			device.setDeviceName(serviceInfo.getDeviceName());
			device.setProfileIndex(serviceInfo.getProfileIndex());
			device.setVisibleForEveryone(serviceInfo.isVisibleForEveryone());
			device.setSupportWifi5g(serviceInfo.isSupportWifi5g());
			device.setVisibleForEveryoneState(serviceInfo.getVisibleForEveryone());
			device.setIp(serviceInfo.getIp());
			device.setPort(serviceInfo.getPort());

			device.setSupportTransferDir(serviceInfo.isSupportTransferDir());
			device.setSupportTransferEachOther(serviceInfo.isSupportTransferEachOther());
			device.setSupportWifiP2p(serviceInfo.isSupportWifiP2p());

			device.setAddress(serviceInfo.getAddress());
			device.setSupportXmppCustomPort(serviceInfo.isSupportXmppCustomPort());
			device.setSupportTransferFileIcon(serviceInfo.isSupportTransferFileIcon());
			device.setSupportTransferSafely(serviceInfo.isSupportTransferSafely());
		}

		return device;
	}
}
