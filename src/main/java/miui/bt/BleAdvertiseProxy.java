/*
 * Starts and stops one connectable BLE advertisement at a time. startAdvertise looks up the
 * adapter's advertiser if it has none yet. doStartAdvertise then builds two packets: the main one
 * carries the service UUID plus the payload bytes as service data under BtUuids.receiveUuid, and
 * the scan response carries an encoded TransferHost under BtUuids.sendUuid. The callback field
 * doubles as the "advertising active" flag. It is set before startAdvertising and cleared by
 * stopAdvertise, by a thrown exception, or by onStartFailure. The listener field is shared by
 * start and stop, and the inner callback reports to whichever listener was stored last.
 */
package miui.bt;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.ParcelUuid;
import android.text.TextUtils;

import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;

import java.security.InvalidParameterException;

public class BleAdvertiseProxy {
  private BleAdvertiseCallback callback = null;
  /**
   * Null when the device has no Bluetooth adapter; startAdvertise repeats the lookup before each
   * start, so the proxy can recover once an adapter is available.
   */
  private BluetoothLeAdvertiser advertiser = BluetoothAdapter.getDefaultAdapter() != null ? BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser() : null;
  private AdvertiseListener listener;
  
  private AdvertiseData buildAdvertiseData(String serviceUuid, String dataUuid, byte[] serviceData) {
    AdvertiseData.Builder builder = new AdvertiseData.Builder();
    builder.setIncludeDeviceName(false);
    builder.setIncludeTxPowerLevel(false);
    builder.addServiceUuid(ParcelUuid.fromString(serviceUuid));
    builder.addServiceData(ParcelUuid.fromString(dataUuid), serviceData);
    return builder.build();
  }
  
  private AdvertiseData buildServiceData(String dataUuid, byte[] serviceData) {
    AdvertiseData.Builder builder = new AdvertiseData.Builder();
    builder.setIncludeDeviceName(false);
    builder.setIncludeTxPowerLevel(false);
    builder.addServiceData(ParcelUuid.fromString(dataUuid), serviceData);
    return builder.build();
  }
  
  private AdvertiseSettings buildAdvertiseSettings() {
    AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
    // Mode 2 is ADVERTISE_MODE_LOW_LATENCY and power level 0 is ADVERTISE_TX_POWER_ULTRA_LOW; the
    // advertisement is connectable.
    builder.setAdvertiseMode(2);
    builder.setTxPowerLevel(0);
    builder.setConnectable(true);
    return builder.build();
  }
  
  private void doStartAdvertise(String serviceUuid, String payload, AdvertiseListener listener) throws Exception {
    // A non-null callback means an earlier start was not stopped, so a second start is ignored and
    // its listener is never notified.
    if (this.callback != null)
    {
      RensaFenLog.logDebug("BleAdvertiseProxy", "already start ble advertise");
      return;
    }
    AdvertiseSettings settings = buildAdvertiseSettings();
    // The cap is checked on String.length(); the exception is caught in startAdvertise, which
    // clears the callback and calls onAdvertiseFailed.
    if (payload.length() > 18) {
      throw new InvalidParameterException("too large " + payload.length());
    }
    
    String str = AddressProvider.getAddress();
    // With no local address nothing is advertised and the listener is never called, so the caller
    // gets neither a success nor a failure.
    if (TextUtils.isEmpty(str)) {
      RensaFenLog.logDebug("BleAdvertiseProxy", "address is empty");
    } else {
      this.listener = listener;
      AdvertiseData data = buildAdvertiseData(serviceUuid, BtUuids.receiveUuid.toString(), payload.getBytes());
      
      TransferHost transferHost = new TransferHost(AppState.getSessionId(), str);
      AdvertiseData scanResponse = buildServiceData(BtUuids.sendUuid.toString(), transferHost.encode());
      // The callback is stored before startAdvertising so that a repeated start is rejected while
      // the platform result is still pending.
      this.callback = new BleAdvertiseCallback();
      this.advertiser.startAdvertising(settings, data, scanResponse, this.callback);
    }
  }
  
  public void startAdvertise(String serviceUuid, String payload, AdvertiseListener advertiseListener) {
    if (this.advertiser == null) {
      this.advertiser = BluetoothAdapter.getDefaultAdapter() != null ? BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser() : null;
    }
    if (this.advertiser == null) {
      RensaFenLog.logDebug("BleAdvertiseProxy", "mBluetoothLeAdvertiser(start) is null");
      return;
    }
    try {
      doStartAdvertise(serviceUuid, payload, advertiseListener);
    } catch (Exception e) {
      RensaFenLog.logDebug("BleAdvertiseProxy", "startAdvertise", e, new Object[0]);
      // Clearing the flag lets a later start try again, including when startAdvertising itself
      // threw.
      this.callback = null;
      if (advertiseListener != null) {
        advertiseListener.onAdvertiseFailed();
      }
    }
  }
  
  public void stopAdvertise(AdvertiseListener advertiseListener) {
    if (this.callback == null) {
      RensaFenLog.logDebug("BleAdvertiseProxy", "stop ble callback is null");
      return;
    }
    if (this.advertiser == null) {
      RensaFenLog.logDebug("BleAdvertiseProxy", "mBluetoothLeAdvertiser(stop) is null");
      return;
    }
    // Replaces the listener from the start call; the platform's AdvertiseCallback has no stop
    // event, so this listener is only reached by a later start result.
    this.listener = advertiseListener;
    try {
      // stopAdvertising throws IllegalStateException when Bluetooth is off; the callback is still
      // cleared afterwards so a new start is possible.
      this.advertiser.stopAdvertising(this.callback);
    } catch (IllegalStateException e) {
      // ignore
    }
    this.callback = null;
  }
  
  /**
   * Notified once per start attempt with either outcome, except when the address is empty or an
   * advertisement is already active.
   */
  public interface AdvertiseListener {
    void onAdvertiseStarted();
    
    void onAdvertiseFailed();
  }
  
  private class BleAdvertiseCallback extends AdvertiseCallback {
    @Override
    public void onStartFailure(int errorCode) {
      // Clears the shared flag only if it still holds this callback, so a late failure cannot wipe
      // out a newer advertisement started after a stop.
      if (BleAdvertiseProxy.this.callback == this) {
        BleAdvertiseProxy.this.callback = null;
      }
      if (BleAdvertiseProxy.this.listener != null) {
        BleAdvertiseProxy.this.listener.onAdvertiseFailed();
      }
      RensaFenLog.logDebug("BleAdvertiseProxy", "onStartFailure " + errorCode);
    }
    
    @Override
    public void onStartSuccess(AdvertiseSettings settings) {
      // On success the callback field stays set; only stopAdvertise clears it.
      if (BleAdvertiseProxy.this.listener != null) {
        BleAdvertiseProxy.this.listener.onAdvertiseStarted();
      }
    }
  }
}
