/*
 * Runs the sender's receiver discovery against ManipulatorService in Robolectric. discover binds a
 * DeviceManipulator to the service, sets a listener that fills the added and removed lists, and
 * starts discovery of one device type. Each test then feeds the shadows what a radio would see,
 * either a Wi-Fi scan through scan or a Bluetooth LE scan result handed to the scanner's
 * callbacks, and reads the lists. In the Bluetooth test the advertisement comes from the receiver
 * side, started in the same process and caught by Radio. Two more tests check a ServiceInfo
 * through a Parcel and check that advertising is asked for again after a failed start.
 */
package rensafen.service.transmitter.manipulator;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelUuid;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import org.robolectric.shadows.ShadowScanResult;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import miui.bt.AddressProvider;
import miui.bt.BleAdvertiseProxy;
import miui.bt.BtUuids;
import miui.wifi.ap.ssid.CustomSsid;
import rensafen.api.transmitter.DeviceManipulator;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.AppState;
import rensafen.service.receiver.ReceiverProxy;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discovery as the sender engine runs it: DeviceManipulator bound to the manipulator service,
 * discovery of receiver hotspots (or Bluetooth receivers) started, and a receiver reported found
 * when its hotspot shows in a Wi-Fi scan (its Bluetooth LE advertisement in a scan) and lost when
 * it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverDiscoveryTest {

    /**
     * Used as the local adapter address, as the address of the scanned remote device, and as the
     * MAC stored in the parcel test.
     */
    private static final String RECEIVER = "AA:BB:CC:DD:EE:02";

    private ServiceController<ManipulatorService> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private void scan(Application app, List<ScanResult> results) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The results are set before the broadcast so that whatever reads them on that broadcast
        // sees this list; idling delivers the broadcast, so the lists are up to date when scan
        // returns.
        shadowOf(wifi).setScanResults(results);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Discovery of one kind of receiver started as the sender engine starts it; found and lost
     * receivers go to the two lists.
     */
    private void discover(Application app, HostInfo.HostInfoDeviceType type, final List<FileReceiver> added,
                          final List<FileReceiver> removed) {
        Intent intent = new Intent("rensafen.api.transmitter.IDeviceManipulatorService").setPackage(app.getPackageName());
        controller = Robolectric.buildService(ManipulatorService.class, intent).create();
        IBinder binder = controller.get().onBind(intent);
        // Routes bindService for this intent to the binder from onBind; bind then succeeds, and
        // the connection arrives once the main looper is idled.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ManipulatorService.class), binder);

        DeviceManipulator manipulator = new DeviceManipulator(app);
        assertTrue(manipulator.bind());
        shadowOf(Looper.getMainLooper()).idle();

        // Set before execute so that receivers found as soon as discovery starts also reach the
        // lists.
        manipulator.setListener(new DeviceManipulator.ReceiverListener() {
            @Override
            public void onReceiverAdded(FileReceiver receiver) {
                added.add(receiver);
            }

            @Override
            public void onReceiverRemoved(FileReceiver receiver) {
                removed.add(receiver);
            }
        });
        final int[] started = new int[1];
        assertEquals(0, manipulator.execute(type.toByte(), new DeviceManipulator.TaskListener() {
            @Override
            public void onComplete() {
                started[0]++;
            }

            @Override
            public void onError(int code, String message) {
            }
        }));
        // The count is read with no looper idle after execute, so onComplete must already have run
        // exactly once by the time execute returns.
        assertEquals(1, started[0]);
    }

    @Test
    public void receiverHotspotIsFoundAndLost() {
        Application app = RuntimeEnvironment.getApplication();
        final List<FileReceiver> added = new ArrayList<>();
        final List<FileReceiver> removed = new ArrayList<>();
        discover(app, HostInfo.HostInfoDeviceType.RENSAFEN, added, removed);

        // The hotspot name a receiver would show, built from the device id and name that the
        // assertions read back; of the two networks scanned, only this one may be reported.
        String receiverSsid = new CustomSsid(HostInfo.HostInfoDeviceType.RENSAFEN, (byte) 3, (byte) 0, 2,
                "4711", "Kitchen phone").toString();
        List<ScanResult> results = new ArrayList<>();
        results.add(ShadowScanResult.newInstance("SomeCafe", "00:11:22:33:44:55", "[WPA2]", -50, 2412));
        results.add(ShadowScanResult.newInstance(receiverSsid, "00:11:22:33:44:66", "[WPA2]", -40, 2437));
        scan(app, results);

        assertEquals(1, added.size());
        FileReceiver receiver = added.get(0);
        assertEquals("4711", receiver.getDeviceId());
        assertEquals("Kitchen phone", receiver.getName());
        // the sender joins the hotspot by the name the scan showed
        assertEquals(receiverSsid, receiver.getDevice().getSsid());
        assertTrue(receiver.isDeviceSupported());
        assertEquals(0, removed.size());

        // An empty scan drops the hotspot, and the receiver found before must be reported removed
        // with the same device id.
        scan(app, Collections.<ScanResult>emptyList());
        assertEquals(1, removed.size());
        assertEquals("4711", removed.get(0).getDeviceId());
    }

    /** The air between the two ends: what the receiver advertises. */
    @Implements(BluetoothLeAdvertiser.class)
    public static class Radio extends ShadowBluetoothLeAdvertiser {
        static AdvertiseData advertised;
        static AdvertiseData scanResponse;

        /**
         * Records the data instead of advertising and never calls the callback, so no success or
         * failure is reported to the advertiser.
         */
        @Implementation
        protected void startAdvertising(AdvertiseSettings settings, AdvertiseData data, AdvertiseData response,
                                        AdvertiseCallback callback) {
            advertised = data;
            scanResponse = response;
        }
    }

    @Test
    @Config(shadows = Radio.class)
    public void receiverBluetoothIsFoundAndLost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setAddress(RECEIVER);
        shadowOf(adapter).setEnabled(true);
        // the receiver engine's Bluetooth host advertises itself
        ReceiverProxy.getInstance(app, HostInfo.HostInfoDeviceType.RENSAFEN, "Kitchen phone").start(false);
        // Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper each round so
        // that posted work can run, until an advertisement is recorded; if none comes,
        // Radio.advertised stays null and the getServiceData call below throws
        // NullPointerException.
        for (int i = 0; i < 600 && Radio.advertised == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        final List<FileReceiver> added = new ArrayList<>();
        final List<FileReceiver> removed = new ArrayList<>();
        discover(app, HostInfo.HostInfoDeviceType.BT_SERVICE, added, removed);

        // the radio carries the advertisement and its scan response to the sender's scan
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Each advertising data structure is a length byte, then a type byte and its data. Here 17
        // counts the type byte plus 16 uuid bytes, and 0x07 is the type for a complete list of
        // 128-bit service uuids.
        record.write(17);
        record.write(0x07);
        // A 128-bit uuid goes over the air least significant byte first: writing the low 64 bits
        // and then the high 64 bits, both little-endian, reverses all 16 bytes of the uuid.
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(BtUuids.serviceUuid.getLeastSignificantBits()).putLong(BtUuids.serviceUuid.getMostSignificantBits());
        record.write(uuid.array());
        // Both pieces go into the one record the scanner gets: the receive uuid's data is taken
        // from the advertisement and the send uuid's data from the scan response.
        serviceData(record, BtUuids.receiveUuid, Radio.advertised.getServiceData().get(new ParcelUuid(BtUuids.receiveUuid)));
        serviceData(record, BtUuids.sendUuid, Radio.scanResponse.getServiceData().get(new ParcelUuid(BtUuids.sendUuid)));
        BluetoothDevice device = adapter.getRemoteDevice(RECEIVER);
        shadowOf(device).setName("Kitchen phone");
        android.bluetooth.le.ScanResult seen = new android.bluetooth.le.ScanResult(device,
                ScanRecord.parseFromBytes(record.toByteArray()), -40, 0);
        // Delivers the result to each callback registered with the shadow scanner, among them the
        // one discovery registered.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_FIRST_MATCH, seen);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, added.size());
        assertEquals("Kitchen phone", added.get(0).getName());
        // Both ends share this process, so the id carried in the receiver's advertisement is
        // expected to be this process's session id.
        assertEquals(String.valueOf(AppState.getSessionId()), added.get(0).getDeviceId());
        assertEquals(0, removed.size());

        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_MATCH_LOST, seen);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, removed.size());
    }

    @Test
    public void bluetoothReceiverKeepsItsAddressThroughAParcel() {
        // a receiver as the Bluetooth discovery records it
        ServiceInfo info = ServiceInfoFactory.create(RuntimeEnvironment.getApplication(), "Kitchen phone", "4711",
                (byte) 0, null, 3, null);
        info.setMacAddress(RECEIVER);
        info.setBtDeviceId("4711");
        info.setExtras("1_2_3");
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds to the start after writing; otherwise createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0);
        ServiceInfo copy = ServiceInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Kitchen phone", copy.getDeviceName());
        assertEquals(RECEIVER, copy.getMacAddress());
        assertEquals("4711", copy.getBtDeviceId());
        assertEquals("1_2_3", copy.getExtras());
    }

    /** A radio that turns down the first advertisement it is asked for. */
    @Implements(BluetoothLeAdvertiser.class)
    public static class BusyRadio extends ShadowBluetoothLeAdvertiser {
        static int starts;

        @Implementation
        protected void startAdvertising(AdvertiseSettings settings, AdvertiseData data, AdvertiseData response,
                                        AdvertiseCallback callback) {
            // starts counts every request. The first request, 0 before the increment, is refused
            // with too-many-advertisers; later ones are recorded by the count only and call no
            // callback. Two requests therefore end at 2.
            if (starts++ == 0) {
                callback.onStartFailure(AdvertiseCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS);
            }
        }
    }

    @Test
    @Config(shadows = BusyRadio.class)
    public void advertisingIsAskedForAgainAfterAFailedStart() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress(RECEIVER);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AddressProvider.refreshAddress();
        BleAdvertiseProxy advertiser = new BleAdvertiseProxy();
        advertiser.startAdvertise(BtUuids.serviceUuid.toString(), "1_2_3", null);
        // The same request is made again after the first one was refused; it must reach the radio
        // again, so starts ends at 2.
        advertiser.startAdvertise(BtUuids.serviceUuid.toString(), "1_2_3", null);
        assertEquals(2, BusyRadio.starts);
    }

    /** Service data of a 16-bit uuid, as a Bluetooth LE advertisement carries it. */
    private static void serviceData(ByteArrayOutputStream record, UUID uuid, byte[] data) throws Exception {
        // Bits 32 to 47 of the most significant half are where a 16-bit uuid sits in the Bluetooth
        // base uuid; for 0000abcd-0000-1000-8000-00805f9b34fb, short16 is 0xabcd, written low byte
        // first. All other bits are dropped.
        int short16 = (int) (uuid.getMostSignificantBits() >>> 32) & 0xffff;
        // The length counts the type byte, the two uuid bytes and the data, but not itself; 5 data
        // bytes give 8.
        record.write(3 + data.length);
        record.write(0x16);
        record.write(short16 & 0xff);
        record.write(short16 >> 8);
        record.write(data);
    }
}
