/*
 * Round-trips a fully filled ReceiverInfo through its QR text and through a Parcel, and checks
 * that text which is not a receiver code parses to null.
 */
package com.xiaomi.midroq.qrcode;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The receiver's QR text carries its hotspot and Bluetooth details; the sender reads back what
 * the receiver wrote (each flag under its own key, and in its own place in a Parcel), and text
 * that is not such a code gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverInfoTest {

    /**
     * Every connection field is filled and several booleans are true, but btEnabled is left at its
     * default. Reading it back as false shows it was not taken from autoConnect, secure or
     * support5G.
     */
    private static ReceiverInfo receiver() {
        ReceiverInfo info = new ReceiverInfo();
        info.apName = "Receiver phone";
        info.port = 6789;
        info.secure = true;
        info.autoConnect = true;
        info.apInfo = new ReceiverInfo.ApInfo();
        info.apInfo.ssid = "DIRECT-rf-4711";
        info.apInfo.password = "pw-1234567";
        info.apInfo.ip = "127.0.0.1";
        info.apInfo.port = 6790;
        info.btInfo = new ReceiverInfo.BtInfo();
        info.btInfo.btAddress = "02:00:00:00:00:01";
        info.btInfo.support5G = true;
        return info;
    }

    @Test
    public void qrTextYieldsTheReceiverInfo() {
        // The text the receiver shows as its code, parsed the way the sender parses it.
        ReceiverInfo read = ReceiverInfo.fromQrCode(receiver().toBase64Json());

        assertEquals("DIRECT-rf-4711", read.getSsid());
        assertEquals("pw-1234567", read.getPassword());
        assertEquals("127.0.0.1", read.getIp());
        assertEquals("02:00:00:00:00:01", read.getBtAddress());
        assertTrue(read.is5GSupported());
        assertTrue(read.autoConnect);
        // False in spite of the other true flags: each flag is read under its own key.
        assertFalse(read.btEnabled);
    }

    @Test
    public void parcelKeepsTheConnectionDetails() {
        Parcel parcel = Parcel.obtain();
        receiver().writeToParcel(parcel, 0);
        // The write left the position at the end, so it is reset to 0 for the read to start at the
        // first field.
        parcel.setDataPosition(0);
        ReceiverInfo read = ReceiverInfo.CREATOR.createFromParcel(parcel);

        assertEquals("DIRECT-rf-4711", read.getSsid());
        assertEquals("02:00:00:00:00:01", read.getBtAddress());
        assertTrue(read.secure);
        // Read back false after secure, so the two flags keep their own places in the Parcel.
        assertFalse(read.btEnabled);
    }

    @Test
    public void textThatIsNoReceiverCodeGivesNothing() {
        // Text that is not a receiver code returns null rather than throwing.
        assertNull(ReceiverInfo.fromQrCode("https://example.org/not-a-receiver"));
    }
}
