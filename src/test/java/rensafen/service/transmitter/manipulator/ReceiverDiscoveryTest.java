package rensafen.service.transmitter.manipulator;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miui.wifi.ap.ssid.CustomSsid;
import rensafen.api.transmitter.DeviceManipulator;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.typedef.receiver.HostInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discovery as the sender engine runs it: DeviceManipulator bound to the manipulator service,
 * discovery of receiver hotspots started, and a receiver reported found when its hotspot shows in
 * a Wi-Fi scan and lost when it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverDiscoveryTest {

    private ServiceController<ManipulatorService> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private void scan(Application app, List<ScanResult> results) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(results);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiverHotspotIsFoundAndLost() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("rensafen.api.transmitter.IDeviceManipulatorService").setPackage(app.getPackageName());
        controller = Robolectric.buildService(ManipulatorService.class, intent).create();
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ManipulatorService.class), binder);

        DeviceManipulator manipulator = new DeviceManipulator(app);
        assertTrue(manipulator.bind());
        shadowOf(Looper.getMainLooper()).idle();

        final List<FileReceiver> added = new ArrayList<>();
        final List<FileReceiver> removed = new ArrayList<>();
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
        assertEquals(0, manipulator.execute(HostInfo.HostInfoDeviceType.RENSAFEN.toByte(), new DeviceManipulator.TaskListener() {
            @Override
            public void onComplete() {
                started[0]++;
            }

            @Override
            public void onError(int code, String message) {
            }
        }));
        assertEquals(1, started[0]);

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

        scan(app, Collections.<ScanResult>emptyList());
        assertEquals(1, removed.size());
        assertEquals("4711", removed.get(0).getDeviceId());
    }
}
