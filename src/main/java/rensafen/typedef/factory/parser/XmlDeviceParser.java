/*
 * Validates and loads a device-description XML document into a caller-supplied Device using the
 * DOM API. parseStream builds the DOM and then descends root → specVersion → device → serviceList
 * → service → propertyList/actionList → property/action → argument. Each level checks its required
 * elements and returns false or null on the first missing or rejected one, and every parent
 * propagates that failure upward. Because children are added to the device or service as they
 * succeed, a failed parse can leave the Device partly filled.
 */
package rensafen.typedef.factory.parser;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import rensafen.typedef.device.Action;
import rensafen.typedef.device.Argument;
import rensafen.typedef.device.Device;
import rensafen.typedef.device.Service;
import rensafen.typedef.property.AllowedValueList;
import rensafen.typedef.property.AllowedValueRange;
import rensafen.typedef.property.DataType;
import rensafen.typedef.property.PropertyDefinition;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlDeviceParser {
	private final static String tag = XmlDeviceParser.class.getSimpleName();
	
	/**
	 * getElementsByTagName matches descendants at any depth, and each value is converted with the
	 * list's DataType before it is stored.
	 */
	private AllowedValueList parseAllowedValueList(DataType dataType, Element allowedValueListElement) {
		final AllowedValueList list = new AllowedValueList(dataType);		
		final NodeList nodeList = allowedValueListElement.getElementsByTagName("allowedValue");

		for (int i = 0; i < nodeList.getLength(); ++i) {
			final Element element = (Element) nodeList.item(i);
			final Object value = dataType.parseValue(element.getTextContent());
			list.addValue(value);
		}

		return list;
	}
	
	/**
	 * A range is built only when both minimum and maximum are present; otherwise the method
	 * returns null, and parsePropertyDefinition stores that null.
	 */
	private AllowedValueRange parseAllowedValueRange(DataType dataType, Element allowedValueRangeElement) {
		String min = XmlHelper.getChildText(allowedValueRangeElement, "minimum");
		String max = XmlHelper.getChildText(allowedValueRangeElement, "maximum");
		if (min != null && max != null) {
			return AllowedValueRange.create(dataType, dataType.parseValue(min), dataType.parseValue(max));
		}
		return null;
	}

	// the root element
	private boolean parseRoot(Device device, Element rootElement) {
		// The tag name is compared case-insensitively, so <ROOT> is accepted as well.
		if (!rootElement.getTagName().equalsIgnoreCase("root")) {
			Log.d(tag, String.format("<%s> not found", "root"));
			return false;
		}
		
		// get xmlns
		final String xmlns = rootElement.getAttribute("xmlns");
		if (xmlns == null) {
			Log.d(tag, String.format("xmlns not found"));
			return false;
		} else if(!xmlns.equals("urn:schemas-mi-com:device-1-0")) {
			Log.d(tag, String.format("xmlns=%s not found", xmlns));
			return false;
		}

		// The spec version is checked before any device content is read, so a document with an
		// unsupported version adds nothing to the device.
		if (!parseSpecVersion(rootElement)) {
			Log.d(tag, "parseXmlSpecVersion failed");
			return false;
		}

		if (!parseDevice(device, rootElement)) {
			Log.d(tag, "parseXmlDevice failed");
			return false;
		}
		
		return true;
	}

	// specVersion
	public boolean parseSpecVersion(Element rootElement) {
		// Only version 1.0 is accepted, after trimming whitespace: a major of " 1 " with a minor
		// of "0" passes, while 1.1 is logged and rejected, and non-numeric text fails through
		// NumberFormatException.
		final Element specVersionElement = XmlHelper.getChildElement(
				rootElement, "specVersion");
		if (specVersionElement == null) {
			Log.d(tag,
					String.format("<%s> not found", "specVersion"));
			return false;
		}

		final String majorText = XmlHelper.getChildText(
				specVersionElement, "major");
		final String minorText = XmlHelper.getChildText(
				specVersionElement, "minor");
		if (majorText != null && minorText != null) {
			try {
				int major = Integer.valueOf(majorText.trim());
				int minor = Integer.valueOf(minorText.trim());
				if (major == 1
						&& minor == 0) {
					return true;
				}
				Log.d(tag, String.format("%s=%d %s=%d",
						"major", major, "minor", minor));
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
				return false;
			}
		} else {
			Log.d(tag, String.format("<%s> or <%s> is null",
					"major", "minor"));
		}
		return false;
	}

	// device
	public boolean parseDevice(Device device, Element rootElement) {
		// Each Device setter reports whether it accepted the value; the first rejected field stops
		// parsing, and the fields after it stay unset.
		final Element deviceElement = XmlHelper.getChildElement(
				rootElement, "device");
		if (deviceElement == null) {
			Log.d(tag, String.format("<%s> not found", "device"));
			return false;
		}

		if (!device.setType(XmlHelper.getChildText(deviceElement, "type"))) {
			Log.d(tag, String.format("<%s>: invalid", "type"));
			return false;
		}

		if (!device.setFriendlyName(XmlHelper.getChildText(deviceElement, "friendlyName"))) {
			Log.d(tag, String.format("<%s>: invalid", "friendlyName"));
			return false;
		}

		if (!device.setModelName(XmlHelper.getChildText(deviceElement, "modelName"))) {
			Log.d(tag, String.format("<%s>: invalid", "modelName"));
			return false;
		}

		if (!device.setModelNumber(XmlHelper.getChildText(deviceElement, "modelNumber"))) {
			Log.d(tag, String.format("<%s>: invalid", "modelNumber"));
			return false;
		}

		if (!device.setModelDescription(XmlHelper.getChildText(deviceElement, "modelDescription"))) {
			Log.d(tag, String.format("<%s>: invalid", "modelDescription"));
			return false;
		}

		if (!device.setManufacturer(XmlHelper.getChildText(deviceElement, "manufacturer"))) {
			Log.d(tag, String.format("<%s>: invalid", "manufacturer"));
			return false;
		}

		if (!parseServiceList(device, deviceElement)) {
			Log.d(tag, "parseXmlServiceList failed");
			return false;
		}

		return true;
	}

	// serviceList
	private boolean parseServiceList(Device device, Element deviceElement) {
		// The serviceList element is required but may be empty, in which case the loop does not
		// run and the method returns true. A single failed service fails the whole device,
		// although services added before it remain on the device.
		final Element serviceListElement = XmlHelper.getChildElement(
				deviceElement, "serviceList");
		if (serviceListElement == null) {
			Log.d(tag, String.format("<%s> not found", "serviceList"));
			return false;
		}
		
		final NodeList serviceElements = serviceListElement
				.getElementsByTagName("service");
		for (int i = 0; i < serviceElements.getLength(); ++i) {
			final Service service = parseService((Element) serviceElements
					.item(i));
			if (service == null) {
				Log.d(tag, "parseService failed");
				return false;
			}
			device.addService(service);
		}

		return true;
	}

	// service
	public Service parseService(Element serviceElement) {
		// The service type is mandatory. A single <name> sets both the friendly name and the
		// internal name; otherwise each of the two is taken from its own element and may stay
		// unset.
		final Service service = new Service();
		if (!service.setType(XmlHelper.getChildText(serviceElement, "type"))) {
			Log.d(tag, String.format("<%s>: invalid", "type"));
			return null;
		}

		final String name = XmlHelper.getChildText(serviceElement, "name");
		if (name != null) {
			service.setFriendlyName(name);
			service.setInternalName(name);
		} else {
			final String friendlyName = XmlHelper.getChildText(serviceElement, "friendlyName");
			if (friendlyName != null) {
				service.setFriendlyName(friendlyName);
			}

			final String internalName = XmlHelper.getChildText(serviceElement, "internalName");
			if (internalName != null) {
				service.setInternalName(internalName);
			}
		}

		final String description = XmlHelper.getChildText(serviceElement, "description");
		if (description != null) {
			service.setDescription(description);
		}

		// Both lists are required, and properties are parsed before actions.
		if (!parsePropertyDefinitions(service, serviceElement)) {
			Log.d(tag, "parseXmlServicePropertyDefinitions failed");
			return null;
		}

		if (!parseActionList(service, serviceElement)) {
			Log.d(tag, "parseXmlServiceActions failed");
			return null;
		}

		return service;
	}

	//propertyList
	private boolean parsePropertyDefinitions(Service service, Element serviceElement) {
		final Element propertyListElement = XmlHelper.getChildElement(
				serviceElement, "propertyList");
		if (propertyListElement == null) {
			Log.d(tag, String.format("<%s> not found", "propertyList"));
			return false;
		}

		// The same all-or-nothing rule applies as for services: the first bad property fails the
		// service.
		final NodeList propertyElements = propertyListElement
				.getElementsByTagName("property");
		for (int i = 0; i < propertyElements.getLength(); ++i) {
			PropertyDefinition pd = parsePropertyDefinition((Element) propertyElements.item(i));
			if (pd == null) {
				Log.d(tag, "parsePropertyDefinition failed");
				return false;
			}
			service.addPropertyDefinition(pd);
		}

		return true;
	}

	// property
	private PropertyDefinition parsePropertyDefinition(Element propertyElement) {
		// Boolean.valueOf gives true only for "true" in any letter case, so any other attribute
		// text sets the flag to false.
		final PropertyDefinition pd = new PropertyDefinition();

		final String gettable = propertyElement.getAttribute("gettable");
		if (gettable != null) {
			pd.setGettable(Boolean.valueOf(gettable));
		}

		final String settable = propertyElement.getAttribute("settable");
		if (settable != null) {
			pd.setWritable(Boolean.valueOf(settable));
		}
		
		final String notifiable = propertyElement.getAttribute("notifiable");
		if (notifiable != null) {
			pd.setNotifiable(Boolean.valueOf(notifiable));
		}

		// Without <name>, friendlyName is applied first and internalName second, so when both
		// exist the internal one wins: friendlyName "Power" with internalName "pwr" leaves the
		// name as "pwr".
		final String name = XmlHelper.getChildText(propertyElement, "name");
		if (name != null) {
			pd.setName(name);
			pd.setName(name);
		} else {
			final String friendlyName = XmlHelper.getChildText(propertyElement, "friendlyName");
			if (friendlyName != null) {
				pd.setName(friendlyName);
			}

			final String internalName = XmlHelper.getChildText(propertyElement, "internalName");
			if (internalName != null) {
				pd.setName(internalName);
			}
		}
		

		final String description = XmlHelper.getChildText(propertyElement, "description");
		if (description != null) {
			pd.setDescription(description);
		}

		// A missing dataType, or one that DataType.fromName does not recognise, rejects the
		// property and therefore the whole service.
		final String sdataType = XmlHelper.getChildText(propertyElement, "dataType");
		if (sdataType == null) {
			Log.d(tag, String.format("<%s> is null", "dataType"));
			return null;
		}
		final DataType dataType = DataType.fromName(sdataType);
		if (dataType == null) {
			Log.d(tag, String.format("dataType: %s is invalid", sdataType));
			return null;
		}
		pd.setDataType(dataType);

		// The range and the list are each optional and independent, so a property may carry both,
		// one or neither.
		final Element allowedValueRangeElement = XmlHelper.getChildElement(
				propertyElement, "allowedValueRange");
		if (allowedValueRangeElement != null) {
			pd.setAllowedValueRange(parseAllowedValueRange(dataType, allowedValueRangeElement));
		}
		
		final Element allowedValueListElement = XmlHelper.getChildElement(
				propertyElement, "allowedValueList");
		if (allowedValueListElement != null) {
			pd.setAllowedValueList(parseAllowedValueList(dataType, allowedValueListElement));
		}

		return pd;
	}

	// actionList
	private boolean parseActionList(Service service, Element serviceElement) {
		final Element actionListElement = XmlHelper.getChildElement(
				serviceElement, "actionList");
		if (actionListElement == null) {
			Log.d(tag, String.format("<%s> not found", "actionList"));
			return false;
		}

		final NodeList actionElements = actionListElement
				.getElementsByTagName("action");
		for (int i = 0; i < actionElements.getLength(); ++i) {
			final Action action = parseAction((Element) actionElements.item(i));
			if (action == null) {
				Log.d(tag, "parseAction failed");
				return false;
			}
			service.addAction(action);
		}

		return true;
	}
	
	// action
	private Action parseAction(Element actionElement) {
		// The description is set even when absent, so the action may hold a null description.
		final Action action = new Action();
		
		final String description = XmlHelper.getChildText(actionElement, "description");
		action.setDescription(description);
		
		final String name = XmlHelper.getChildText(actionElement, "name");
		if (name != null) {
			action.setFriendlyName(name);
			action.setInternalName(name);
		} else {
			final String friendlyName = XmlHelper.getChildText(actionElement, "friendlyName");
			if (friendlyName != null) {
				action.setFriendlyName(friendlyName);
			} else {
				Log.d(tag, String.format("<%s> not found", "friendlyName"));
				return null;
			}
			
			final String internalName = XmlHelper.getChildText(actionElement, "internalName");
			if (internalName != null) {
				action.setInternalName(internalName);
			} else {
				Log.d(tag, String.format("<%s> not found", "friendlyName"));
				return null;
			}
		}

		// Actions without an argumentList are valid and have no arguments.
		Element argumentListElement = XmlHelper.getChildElement(actionElement, "argumentList");
		if (argumentListElement == null) {
			return action;
		}

		NodeList argumentElements = argumentListElement.getElementsByTagName("argument");
		// Unlike services and properties, a bad argument does not reject the action: the action is
		// returned with the arguments parsed before it, and later ones are skipped.
		for (int i = 0; i < argumentElements.getLength(); ++i) {
			final Argument arg = parseArgument((Element) argumentElements.item(i));
			if (arg == null) {
				Log.d(tag, "parseArgument failed");
				return action;
			}
			action.addArgument(arg);
		}

		return action;
	}

	// argument
	private Argument parseArgument(Element argumentElement) {
		// If the direction is absent it defaults to IN; if present, its text is interpreted by
		// Argument.setDirectionText.
		Argument arg = new Argument();

		final String direction = XmlHelper.getChildText(argumentElement,
				"direction");
		if (direction != null) {
			arg.setDirectionText(direction);
		}else {
			arg.setDirection(Argument.Direction.IN);
		}

		// Both name and relatedProperty are required; a missing one makes the caller stop
		// collecting arguments.
		final String name = XmlHelper.getChildText(argumentElement, "name");
		if (name != null) {
			arg.setName(name);
		} else {
			Log.d(tag, String.format("<%s> is null", "name"));
			return null;
		}
	
		final String relatedProperty = XmlHelper.getChildText(argumentElement, "relatedProperty");
		if (relatedProperty != null) {
			arg.setRelatedProperty(relatedProperty);
		} else {
			Log.d(tag, String.format("<%s> is null", "relatedProperty"));
			return null;
		}
		return arg;
	}

	/**
	 * Fills the given device in place and returns true only when the whole tree validates; the
	 * caller keeps ownership of the stream and must close it.
	 */
	public boolean parseStream(Device device, InputStream is) {
		if (is == null) {
			return false;
		}

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// external entities are not resolved; parsers without these features skip this
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException ignored) {
		}

		// Configuration, SAX, DOM and I/O failures are printed and reported as false, the same
		// result as a document that fails validation.
		try {
			Element rootElement = dbf.newDocumentBuilder().parse(is).getDocumentElement();
			if (rootElement == null) {
				Log.d(tag, String.format("<%s> not found", "root"));
			} else if (parseRoot(device, rootElement)) {
				return true;
			}
		} catch (ParserConfigurationException ex1) {
			ex1.printStackTrace();
		} catch (SAXException ex2) {
			ex2.printStackTrace();
		} catch (DOMException ex3) {
			ex3.printStackTrace();
		} catch (IOException ex4) {
			ex4.printStackTrace();
		}

		return false;
	}
	
}
