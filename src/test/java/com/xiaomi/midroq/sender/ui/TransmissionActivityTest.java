/*
 * Runs the send path inside one test with no second end. A picked file is put in the shared pick
 * store, the engine's file server, the manipulator service and the sender manager service are
 * built and registered for binding, and the pick screen's send button starts the transfer screen.
 * The test then starts the file server, polls the engine until it takes files, marks a loopback
 * receiver connected and hands it to the sender service. Last it checks the offered row, the list,
 * the sending status and what a cancel does.
 */
package com.xiaomi.midroq.sender.ui;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.sender.service.SenderManagerService;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import miui.fileserver.HttpFileServerFactory;
import rensafen.api.transmitter.IFileServerService;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.SenderProxy;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.service.transmitter.manipulator.ManipulatorService;
import rensafen.typedef.factory.DeviceFactory;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;
import miui.bt.BtFeatures;
import miui.common.PackageSessionWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sending: the pick screen's send button opens the transfer screen, which hands the picked
 * files to the sender service, offers them to the receiver that connects, lists each with its
 * state, and a cancel stops the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class TransmissionActivityTest {

    /**
     * The rule deletes the folder and the picked file after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSelection() {
        // The pick store is a shared instance that the transfer screen empties; clearing it here
        // keeps a failed run's picks out of later tests.
        PickDataCenter.getInstance().clear();
    }

    /**
     * Creates the service, takes its binder from onBind and registers it with the shadow
     * application, so a bindService on an equal intent gets this binder; setting the package makes
     * the intent name this app.
     */
    private static <S extends Service> IBinder bind(Application app, Intent intent, Class<S> type) {
        intent.setPackage(app.getPackageName());
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return binder;
    }

    @Test
    public void pickedFilesAreOfferedToTheReceiverAndCancelStopsThem() throws Exception {
        File file = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The row is built as a pick screen would add it: the path, name and size of the four-byte
        // file.
        TransItem item = new TransItem();
        item.filePath = file.getAbsolutePath();
        item.fileName = file.getName();
        item.fileSize = file.length();
        PickDataCenter.getInstance().add(item);

        Application app = RuntimeEnvironment.getApplication();
        // the engine's own services, bound by the sender as Android binds them
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        IBinder fileServer = bind(app, new Intent("rensafen.api.transmitter.IFileServerService"), FileServerService.class);
        bind(app, new Intent("rensafen.api.transmitter.IDeviceManipulatorService"), ManipulatorService.class);
        SenderManagerService service = Robolectric.buildService(SenderManagerService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, SenderManagerService.class));
        // The sender manager is registered for an explicit intent to its class; the assertSame
        // below proves the screen was handed this very binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SenderManagerService.class),
                new ComponentName(app, SenderManagerService.class), binder);

        // the pick screen's send button opens the transfer screen
        PickFileToSendActivity pick = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        pick.findViewById(R.id.pick_send).performClick();
        Intent started = shadowOf(pick).getNextStartedActivity();
        assertEquals(TransmissionActivity.class.getName(), started.getComponent().getClassName());
        TransmissionActivity screen = Robolectric.buildActivity(TransmissionActivity.class, started).setup().get();
        // Running the main looper lets the screen's bind and its taking of the picks complete
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(binder, screen.getSenderManager());
        // The screen empties the pick store once it has taken the files.
        assertTrue(PickDataCenter.getInstance().isEmpty());

        // the engine starts on its own thread and binds its file server, which runs as it does
        // once a receiver is connected
        IFileServerService.Stub.asInterface(fileServer).start();
        // Polls up to 100 times, 20 ms apart (about 2 s), running the looper each time, until
        // addFile returns non-null as the sign that the engine's thread has started; the probe
        // entry serves only as that readiness check.
        for (int i = 0; i < 100 && SenderProxy.getInstance(app).addFile("probe", file.getAbsolutePath()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // a receiver connects: the handed files are offered to it
        ServiceInfo info = ServiceInfoFactory.create(app, "Kitchen phone", "receiver-1", (byte) 0,
                new PackageSessionWriter((byte) 0), -1, new BtFeatures(0));
        info.setIp("127.0.0.1");
        info.setPort(0);
        FileReceiver receiver = FileReceiver.createFromDevice(DeviceFactory.createDevice(app, info));
        receiver.receiver.initProperties();
        receiver.receiver.setConnectionStatus(FileReceiver.Receiver.ConnectionStatus.V_Connected);
        ((FileSenderService) binder).onConnectionChanged(receiver);
        // Idle so the connection change reaches the sender and the screen before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<TransItem> offered = ((FileSenderService) binder).getTransItems(0, 10);
        assertEquals(1, offered.size());
        assertEquals(file.getAbsolutePath(), offered.get(0).filePath);
        RecyclerView list = screen.findViewById(R.id.transmission_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.transmission_sending),
                ((TextView) screen.findViewById(R.id.transmission_status)).getText().toString());

        screen.findViewById(R.id.transmission_cancel).performClick();
        // Idle so the cancel reaches the service and the status view before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransItem.STATE_TRANSING_CANCELLED, ((FileSenderService) binder).getTransItems(0, 10).get(0).state);
        assertEquals(screen.getString(R.string.transmission_cancelled),
                ((TextView) screen.findViewById(R.id.transmission_status)).getText().toString());
    }
}
