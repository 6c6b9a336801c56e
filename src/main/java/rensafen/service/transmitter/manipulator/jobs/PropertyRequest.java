/*
 * Groups the properties that a caller watches on one device, each mapped to its change listener,
 * together with a name, id, key and transfer callback. register fills the map, getProperties and
 * findValue read it, and equality depends only on id, name and device.
 */
package rensafen.service.transmitter.manipulator.jobs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rensafen.api.transmitter.PropertyChangedListener;
import rensafen.api.transmitter.TransferActionListener;
import rensafen.typedef.device.type.ServiceDeviceDescriptor;
import rensafen.typedef.property.Property;

public class PropertyRequest {

	private String name;
	
	private ServiceDeviceDescriptor device;
	private String id;

	/**
	 * Maps each Property to its listener; Property's own equals and hashCode decide what counts as
	 * a duplicate key.
	 */
	private Map<Property, PropertyChangedListener> valuesByProperty= new HashMap<Property, PropertyChangedListener>();
	
	public String getName()
	{
		return name;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}

	public void setDevice(ServiceDeviceDescriptor device)
	{
		this.device = device;
	}

	/**
	 * Refuses a property that already has a non-null listener and returns false without replacing
	 * it. A property stored with a null listener counts as free, so a later register with that
	 * property overwrites it and returns true.
	 */
	public boolean register(Property property, PropertyChangedListener listener)
	{
		boolean validRegister =  true;
		if (valuesByProperty.get(property)!= null)
		{
			validRegister = false;
		}
		if (validRegister)
		{
			valuesByProperty.put(property, listener);
		}
		return validRegister;
	}
	public ServiceDeviceDescriptor getDevice() {
		return device;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns a fresh ArrayList of the keys, so changes to the list do not touch the map. Its
	 * order follows HashMap iteration and is unspecified.
	 */
	public List<Property> getProperties()
	{
		List<Property> properties = new ArrayList<Property>();
		for (Property p : valuesByProperty.keySet())
		{
			properties.add(p);
		}
		return properties;
	}
	private String key;
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Scans the entries and returns the listener of the first property whose definition name
	 * equals variableName, or null if none matches. If two properties share a name, which one wins
	 * depends on the map's iteration order.
	 */
	public PropertyChangedListener findValue(String variableName)
	{
		PropertyChangedListener result =  null;
		for (Map.Entry<Property, PropertyChangedListener> e : this.valuesByProperty.entrySet())
		{
			if (e.getKey().getDefinition().getName().equals(variableName))
			{
				result=e.getValue(); 
				break;
			}
		}
		return result;
	}

	private TransferActionListener callback;

	public void setCallback(TransferActionListener callback) {
		this.callback = callback;
	}

	public TransferActionListener getCallback() {
		return callback;
	}

	/**
	 * Two requests are equal when id, name and device match, with null equal to null. The key, the
	 * callback and the registered properties are ignored, so requests that watch different
	 * properties can still be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PropertyRequest other = (PropertyRequest) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (device == null) {
			if (other.device != null)
				return false;
		} else if (!device.equals(other.device))
			return false;
		return true;
	}

	/**
	 * Uses the same three fields as equals, so equal requests hash alike. With all three null, the
	 * result is 31*(31*(31*1+0)+0)+0 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((device == null) ? 0 : device.hashCode());
		return result;
	}
	
	
}
