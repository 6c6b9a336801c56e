/*
 * Holds the description of a device in a form that Android's Parcel machinery can carry between
 * processes. Most values live in a PropertyList keyed by the ServiceInfoKeys definitions.
 * initProperties registers each of those keys with a starting value, typed getters cast the stored
 * object back and unbox it, and setters box their argument and hand it to
 * PropertyList.updateValue. Six plain strings (model, manufacturer, region, macAddress,
 * btDeviceId, extras) sit in ordinary fields outside the list. writeToParcel and readFromParcel
 * move the list first and those six strings after it, and equals and hashCode rest on deviceId
 * alone.
 */
package rensafen.typedef.serviceinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import rensafen.typedef.property.PropertyList;
import rensafen.typedef.receiver.HostInfo;

public class ServiceInfo
  implements Parcelable
{
  /**
   * Android rebuilds instances through this creator. createFromParcel and newArray are the methods
   * the raw Creator interface requires, and they forward to the typed createInstance and
   * createArray, so a received parcel always reaches the Parcel constructor.
   */
  public static final Parcelable.Creator<ServiceInfo> CREATOR = new Parcelable.Creator()
  {
    public ServiceInfo createInstance(Parcel parcel)
    {
      return new ServiceInfo(parcel);
    }
    
    public ServiceInfo[] createArray(int size)
    {
      return new ServiceInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return createInstance(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
      return createArray(size);
    }
  };
  /**
   * Starts empty and is filled by initProperties, but readFromParcel replaces the whole list, so
   * after unparceling the keys and values are the sender's rather than the local defaults.
   */
  private PropertyList properties = new PropertyList();
  
  public ServiceInfo()
  {
    initProperties();
  }
  
  /**
   * initProperties runs first, yet readFromParcel then swaps in the parceled list, so the defaults
   * registered here are discarded for unparceled objects.
   */
  public ServiceInfo(Parcel parcel)
  {
    initProperties();
    readFromParcel(parcel);
  }
  
  /**
   * Registers each key with its starting value. Keys left null make their primitive getters
   * (getDeviceModel, isSupportWifi5g and the like) throw NullPointerException on unboxing until a
   * setter has run. The keys with non-null starts are versionCode 0, port 0, deviceType RENSAFEN,
   * profileIndex -1, and false for supportXmppCustomPort, supportBtApReceiver and
   * supportTransferSafely.
   */
  private void initProperties()
  {
    this.properties.addProperty(ServiceInfoKeys.deviceId, null);
    this.properties.addProperty(ServiceInfoKeys.deviceModel, null);
    this.properties.addProperty(ServiceInfoKeys.deviceName, null);
    this.properties.addProperty(ServiceInfoKeys.versionCode, Integer.valueOf(0));
    this.properties.addProperty(ServiceInfoKeys.userAccount, null);
    this.properties.addProperty(ServiceInfoKeys.visibleForEveryone, null);
    this.properties.addProperty(ServiceInfoKeys.supportWifi5g, null);
    this.properties.addProperty(ServiceInfoKeys.supportFileStore, null);
    this.properties.addProperty(ServiceInfoKeys.ip, null);
    this.properties.addProperty(ServiceInfoKeys.port, Integer.valueOf(0));
    this.properties.addProperty(ServiceInfoKeys.address, null);
    this.properties.addProperty(ServiceInfoKeys.apinfoStr, null);
    this.properties.addProperty(ServiceInfoKeys.ssid, null);
    this.properties.addProperty(ServiceInfoKeys.bssid, null);
    this.properties.addProperty(ServiceInfoKeys.password, null);
    this.properties.addProperty(ServiceInfoKeys.deviceType, Byte.valueOf(HostInfo.HostInfoDeviceType.RENSAFEN.toByte()));
    this.properties.addProperty(ServiceInfoKeys.supportTransferDir, null);
    this.properties.addProperty(ServiceInfoKeys.supportTransferEachOther, null);
    this.properties.addProperty(ServiceInfoKeys.supportWifiP2p, null);
    this.properties.addProperty(ServiceInfoKeys.supportXmppCustomPort, Boolean.valueOf(false));
    this.properties.addProperty(ServiceInfoKeys.supportBtApReceiver, Boolean.valueOf(false));
    this.properties.addProperty(ServiceInfoKeys.profileIndex, Integer.valueOf(-1));
    this.properties.addProperty(ServiceInfoKeys.supportTransferFileIcon, null);
    this.properties.addProperty(ServiceInfoKeys.supportTransferSafely, Boolean.valueOf(false));
  }
  
  /**
   * Returning 0 declares that the parcel contents hold no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Two instances are equal when their deviceId strings are equal; no other property counts. Two
   * null deviceIds count as equal.
   */
  public boolean equals(Object other)
  {
    // The null test comes before getClass so that other.getClass() cannot throw.
    if (other == null) {
      return false;
    }
    // Comparing exact classes means a subclass instance never equals a plain ServiceInfo, even
    // when both have the same deviceId.
    if (getClass() != other.getClass()) {
      return false;
    }
    ServiceInfo info = (ServiceInfo)other;
    if (this == info) {
      return true;
    }
    return Objects.equals(this.properties.getValue(ServiceInfoKeys.deviceId), info.properties.getValue(ServiceInfoKeys.deviceId));
  }
  
  public String getAddress()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.address);
  }
  
  public String getApinfoStr()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.apinfoStr);
  }
  
  public String getBssid()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.bssid);
  }
  
  public String getDeviceId()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.deviceId);
  }
  
  /**
   * ServiceInfoFactory always sets deviceModel, so objects built there can call this without
   * hitting a null.
   */
  public byte getDeviceModel()
  {
    return ((Byte)this.properties.getValue(ServiceInfoKeys.deviceModel)).byteValue();
  }
  
  public String getDeviceName()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.deviceName);
  }
  
  /**
   * The stored Byte is turned back into the enum through retrieveByte, and a fresh instance holds
   * RENSAFEN's byte.
   */
  public HostInfo.HostInfoDeviceType getDeviceType()
  {
    return HostInfo.HostInfoDeviceType.retrieveByte(((Byte)this.properties.getValue(ServiceInfoKeys.deviceType)).byteValue());
  }
  
  public String getIp()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.ip);
  }
  
  public String getPassword()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.password);
  }
  
  public int getPort()
  {
    return ((Integer)this.properties.getValue(ServiceInfoKeys.port)).intValue();
  }
  
  /**
   * Reads -1 until a setter stores a value, and ServiceInfoFactory also stores -1 for any negative
   * index it is given.
   */
  public int getProfileIndex()
  {
    return ((Integer)this.properties.getValue(ServiceInfoKeys.profileIndex)).intValue();
  }
  
  public String getSsid()
  {
    return (String)this.properties.getValue(ServiceInfoKeys.ssid);
  }
  
  public int getVersionCode()
  {
    return ((Integer)this.properties.getValue(ServiceInfoKeys.versionCode)).intValue();
  }
  
  /**
   * Reads the same key as isVisibleForEveryone and so always returns the same value.
   */
  public boolean getVisibleForEveryone()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.visibleForEveryone)).booleanValue();
  }
  
  public int hashCode()
  {
    String deviceId = (String)this.properties.getValue(ServiceInfoKeys.deviceId);
    // Hashes only deviceId, which keeps it consistent with equals. For example, a null deviceId
    // gives 31 + 0 = 31, and two objects with equal ids give the same sum.
    return 31 + (deviceId == null ? 0 : deviceId.hashCode());
  }
  
  public boolean isSupportTransferDir()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportTransferDir)).booleanValue();
  }
  
  public boolean isSupportTransferEachOther()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportTransferEachOther)).booleanValue();
  }
  
  public boolean isSupportTransferFileIcon()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportTransferFileIcon)).booleanValue();
  }
  
  public boolean isSupportTransferSafely()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportTransferSafely)).booleanValue();
  }
  
  public boolean isSupportWifi5g()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportWifi5g)).booleanValue();
  }
  
  public boolean isSupportWifiP2p()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportWifiP2p)).booleanValue();
  }
  
  public boolean isSupportXmppCustomPort()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.supportXmppCustomPort)).booleanValue();
  }
  
  public boolean isVisibleForEveryone()
  {
    return ((Boolean)this.properties.getValue(ServiceInfoKeys.visibleForEveryone)).booleanValue();
  }
  
  /**
   * Must stay the mirror of writeToParcel: it reads one Parcelable PropertyList, using
   * PropertyList's class loader.
   * Then it reads the six strings kept outside the list.
   */
  public void readFromParcel(Parcel parcel)
  {
    // readParcelable needs a class loader that can find PropertyList so that it can instantiate
    // the list class named in the parcel.
    this.properties = ((PropertyList)parcel.readParcelable(PropertyList.class.getClassLoader()));
    // Because all six values are strings, reading them in any order other than the one
    // writeToParcel uses would not fail; it would silently put values into the wrong fields.
    this.model = parcel.readString();
    this.manufacturer = parcel.readString();
    this.region = parcel.readString();
    this.macAddress = parcel.readString();
    this.btDeviceId = parcel.readString();
    this.extras = parcel.readString();
  }
  
  /**
   * This setter, like the other boolean-returning setters, passes updateValue's result back to the
   * caller unchanged.
   */
  public boolean setAddress(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.address, value);
  }
  
  public boolean setApinfoStr(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.apinfoStr, value);
  }
  
  public boolean setBssid(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.bssid, value);
  }
  
  public boolean setDeviceId(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.deviceId, value);
  }
  
  public boolean setDeviceModel(byte model)
  {
    return this.properties.updateValue(ServiceInfoKeys.deviceModel, Byte.valueOf(model));
  }
  
  public boolean setDeviceName(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.deviceName, value);
  }
  
  /**
   * A null deviceType throws NullPointerException at toByte before the list is touched.
   */
  public boolean setDeviceType(HostInfo.HostInfoDeviceType deviceType)
  {
    return this.properties.updateValue(ServiceInfoKeys.deviceType, Byte.valueOf(deviceType.toByte()));
  }
  
  public boolean setIp(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.ip, value);
  }
  
  public boolean setPassword(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.password, value);
  }
  
  public boolean setPort(int value)
  {
    return this.properties.updateValue(ServiceInfoKeys.port, Integer.valueOf(value));
  }
  
  /**
   * Unlike setPort, this setter discards updateValue's result, and so do the other void setters.
   */
  public void setProfileIndex(int value)
  {
    this.properties.updateValue(ServiceInfoKeys.profileIndex, Integer.valueOf(value));
  }
  
  public boolean setSsid(String value)
  {
    return this.properties.updateValue(ServiceInfoKeys.ssid, value);
  }
  
  public void setSupportBtApReceiver(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportBtApReceiver, Boolean.valueOf(support));
  }
  
  public boolean setSupportFileStore(boolean support) {
    return this.properties.updateValue(ServiceInfoKeys.supportFileStore, Boolean.valueOf(support));
  }

  public boolean setSupportWifi5g(boolean support)
  {
    return this.properties.updateValue(ServiceInfoKeys.supportWifi5g, Boolean.valueOf(support));
  }


  public void setSupportTransferDir(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportTransferDir, Boolean.valueOf(support));
  }
  
  public void setSupportTransferEachOther(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportTransferEachOther, Boolean.valueOf(support));
  }
  
  public void setSupportTransferFileIcon(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportTransferFileIcon, Boolean.valueOf(support));
  }
  
  public void setSupportTransferSafely(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportTransferSafely, Boolean.valueOf(support));
  }
  
  public void setSupportWifiP2p(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportWifiP2p, Boolean.valueOf(support));
  }
  
  public void setSupportXmppCustomPort(boolean support)
  {
    this.properties.updateValue(ServiceInfoKeys.supportXmppCustomPort, Boolean.valueOf(support));
  }
  
  public boolean setVersionCode(int value)
  {
    return this.properties.updateValue(ServiceInfoKeys.versionCode, Integer.valueOf(value));
  }
  
  public boolean setVisibleForEveryone(boolean visible)
  {
    return this.properties.updateValue(ServiceInfoKeys.visibleForEveryone, Boolean.valueOf(visible));
  }
  
  /**
   * The property list, then the six strings kept outside it, are the payload, so any added field
   * must be written here and read back
   * in readFromParcel in the same order.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    // writeParcelable records the list's class name ahead of its data, which is why the read side
    // has to supply a class loader.
    parcel.writeParcelable(this.properties, flags);
    parcel.writeString(this.model);
    parcel.writeString(this.manufacturer);
    parcel.writeString(this.region);
    parcel.writeString(this.macAddress);
    parcel.writeString(this.btDeviceId);
    parcel.writeString(this.extras);
  }

  /**
   * These fields bypass the property list and accept any value, including null; Parcel.writeString
   * and readString carry null through.
   */
  private String model;
  private String manufacturer;
  private String region;

  public void setModel(String model)
  {
    this.model = model;
  }

  public String getModel()
  {
    return this.model;
  }

  public void setManufacturer(String manufacturer)
  {
    this.manufacturer = manufacturer;
  }

  public String getManufacturer()
  {
    return this.manufacturer;
  }

  public void setRegion(String region)
  {
    this.region = region;
  }

  public String getRegion()
  {
    return this.region;
  }

  /**
   * Like model, manufacturer and region, these three travel in the parcel but play no part in
   * equals or hashCode.
   */
  private String macAddress;
  private String btDeviceId;
  private String extras;

  public void setMacAddress(String macAddress)
  {
    this.macAddress = macAddress;
  }

  public String getMacAddress()
  {
    return this.macAddress;
  }

  public void setBtDeviceId(String btDeviceId)
  {
    this.btDeviceId = btDeviceId;
  }

  public String getBtDeviceId()
  {
    return this.btDeviceId;
  }

  public void setExtras(String extras)
  {
    this.extras = extras;
  }

  public String getExtras()
  {
    return this.extras;
  }
}
