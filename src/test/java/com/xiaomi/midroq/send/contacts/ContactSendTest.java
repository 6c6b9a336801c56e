/*
 * Sends picked contacts end to end and checks that they arrive intact. A test contacts provider is
 * registered under the platform contacts authority and serves two contacts, a phone number and a
 * vCard for each. The loaded contacts go into the shared PickDataCenter singleton, which is
 * cleared after each test. The file server, manipulator and sender services are bound through
 * Robolectric's shadow application before the transfer screen is built. A receiver on loopback is
 * then connected, and the single offered file is downloaded over HTTP from the sender's file
 * server and parsed back into contacts.
 */
package com.xiaomi.midroq.send.contacts;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.sender.service.SenderManagerService;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import miui.bt.BtFeatures;
import miui.common.PackageSessionWriter;
import miui.fileserver.HttpFileServerFactory;
import rensafen.api.transmitter.IFileServerService;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.SenderProxy;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.service.transmitter.manipulator.ManipulatorService;
import rensafen.typedef.factory.DeviceFactory;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sending contacts: contacts listed from the contacts provider and picked go to the
 * transfer screen, which writes them as one vCard file that the sender offers to the receiver;
 * the file the receiver downloads reads back as those contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSendTest {

    /** The device's contacts provider: its contacts, each one's phone number and vCard. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection, and MatrixCursor.addRow
            // rejects rows whose value count differs. So the phone query must ask for one column
            // and the contact-list query for three: id, lookup key and display name.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Phone-number lookups need at least one selection argument, because the number is
            // built from args[0].
            if (uri.equals(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // the contact's phone number
                cursor.addRow(new Object[]{"555-01" + args[0]});
                return cursor;
            }
            // Any URI other than the phone one gets the same two contacts, Ann and Bob, in this
            // order.
            cursor.addRow(new Object[]{1, "ann-key", "Ann"});
            cursor.addRow(new Object[]{2, "bob-key", "Bob"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The vCard is chosen by the URI's last path segment: one starting with "ann"
                // (such as the lookup key "ann-key") yields Ann, and anything else, "bob-key"
                // included, yields Bob.
                String name = uri.getLastPathSegment().startsWith("ann") ? "Ann" : "Bob";
                // A fresh temporary file is written on every call, so repeated opens never share a
                // file.
                File vcard = File.createTempFile(name, ".vcf");
                // The phone number comes from the name's length. "Ann" and "Bob" both have 3
                // letters, so both cards carry 555-013, which is what the final assertion expects;
                // lines end in CRLF as vCard text does.
                Files.write(vcard.toPath(), ("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + name
                        + "\r\nTEL;TYPE=CELL:555-01" + name.length() + "\r\nEND:VCARD\r\n").getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(vcard, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                // openFile declares no checked exception here, so a write failure is rethrown
                // unchecked and fails the test at the read.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * PickDataCenter is a process-wide singleton, so picks are cleared to keep them from leaking
     * into other tests.
     */
    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    /**
     * Creates the service with Robolectric and calls its onBind directly. It then registers the
     * binder with the shadow application, so later bindService calls for an equal intent connect
     * to this same binder.
     */
    private static IBinder bind(Application app, Intent intent, Class<? extends Service> type) {
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return binder;
    }

    /**
     * The test polls the sender and makes a real HTTP download over loopback, so it is capped at
     * sixty seconds rather than hanging.
     */
    @Test(timeout = 60000)
    public void pickedContactsGoAsOneVCardFileThatReadsBack() throws Exception {
        // The provider must be registered before contacts are loaded, so that ContactsContract
        // URIs resolve to it.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        Application app = RuntimeEnvironment.getApplication();
        // Contacts load as one group whose child items are the contacts; Ann and Bob give two.
        List<TransItem> contacts = TransItemLoadManager.getInstance().loadContacts().getSonItems();
        assertEquals(2, contacts.size());
        for (TransItem contact : contacts) {
            PickDataCenter.getInstance().add(contact);
        }

        // The file server host is pinned to loopback so the URLs it hands out can be opened from
        // this test.
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        IBinder fileServer = bind(app, new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName()), FileServerService.class);
        bind(app, new Intent("rensafen.api.transmitter.IDeviceManipulatorService").setPackage(app.getPackageName()), ManipulatorService.class);
        // The sender manager's binder is itself the FileSenderService, so the test drives the
        // sender through it directly.
        FileSenderService sender = (FileSenderService) bind(app, new Intent(app, SenderManagerService.class), SenderManagerService.class);
        Robolectric.buildActivity(TransmissionActivity.class).setup();
        // Runs work posted to the main looper while the activity was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        IFileServerService.Stub.asInterface(fileServer).start();
        File probe = File.createTempFile("probe", ".txt");
        // Retries up to 100 times, 20 ms apart (about two seconds), until the sender proxy accepts
        // a probe file, meaning its setup has finished. The loop has no assertion; if it runs out,
        // the test simply goes on.
        for (int i = 0; i < 100 && SenderProxy.getInstance(app).addFile("probe", probe.getAbsolutePath()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // a receiver connects: the contacts go to it as one vCard file
        ServiceInfo info = ServiceInfoFactory.create(app, "Kitchen phone", "receiver-1", (byte) 0,
                new PackageSessionWriter((byte) 0), -1, new BtFeatures(0));
        // Loopback address and port 0 for the test receiver.
        info.setIp("127.0.0.1");
        info.setPort(0);
        FileReceiver receiver = FileReceiver.createFromDevice(DeviceFactory.createDevice(app, info));
        // Properties are initialised before the status is set to connected; the sender is then
        // told of the connection change.
        receiver.receiver.initProperties();
        receiver.receiver.setConnectionStatus(FileReceiver.Receiver.ConnectionStatus.V_Connected);
        sender.onConnectionChanged(receiver);
        shadowOf(Looper.getMainLooper()).idle();
        // Asks for up to ten offered items. Two contacts yield exactly one item, because they are
        // merged into a single contact file.
        List<TransItem> offered = sender.getTransItems(0, 10);
        assertEquals(1, offered.size());
        assertTrue(ContactHelper.isContactFile(offered.get(0).fileName));

        // the receiver downloads it from the sender's file server and reads the contacts back
        File received = File.createTempFile("received", ContactHelper.CONTACT_FILE_EXT);
        try (InputStream in = new URL(sender.getQueue().getFiles().get(0).getOriginalUrl()).openStream()) {
            Files.copy(in, received.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // Holds the callback's success, title and description, since a lambda may only capture
        // effectively final variables.
        final String[] read = new String[3];
        ContactHelper.getContactFileInfo(received.getAbsolutePath(), (success, title, desc) -> {
            read[0] = String.valueOf(success);
            read[1] = title;
            read[2] = desc;
        });
        assertEquals("true", read[0]);
        // The description carries the number of contacts read from the file: two.
        assertEquals("2", read[2]);
        List<String> readBack = new java.util.ArrayList<>();
        for (ezvcard.VCard card : ContactHelper.readContacts(received.getAbsolutePath())) {
            readBack.add(card.getFormattedName().getValue() + " " + card.getTelephoneNumbers().get(0).getText());
        }
        // Sorting makes the check independent of the order of cards in the file.
        java.util.Collections.sort(readBack);
        assertEquals(java.util.Arrays.asList("Ann 555-013", "Bob 555-013"), readBack);
        // The title must begin one of the read entries; for example, a title of "Ann" matches "Ann
        // 555-013".
        assertTrue(readBack.get(0).startsWith(read[1]) || readBack.get(1).startsWith(read[1]));
    }
}
