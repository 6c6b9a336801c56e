/*
 * Turns an XML stream into a Device, returning null whenever the stream is null or XmlDeviceParser
 * rejects its content.
 */
package rensafen.typedef.factory.parser;

import java.io.InputStream;

import rensafen.typedef.device.Device;

public class DeviceStreamReader {
	
	private final static String tag = DeviceStreamReader.class.getSimpleName();
	
	public static Device readDevice(InputStream xml) {
		if (xml == null){
			return null;
		}
		
		Device device = new Device();
		XmlDeviceParser parser = new XmlDeviceParser();
		boolean parseResult = parser.parseStream(device, xml);
		// The parser fills the device in place, so on failure the partly filled object is dropped
		// rather than returned.
		if (!parseResult){
			device = null;
		}
		
		return device;
	}
}
