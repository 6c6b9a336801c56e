/*
 * Checks that FileSplitter.extractFiles refuses, with an IOException, a packed file whose single
 * entry name leads out of the extraction folder, and that no escaped.apk appears in the cache
 * folder's parent.
 */
package rensafen.service.transmitter.split;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * A received app archive is unpacked in its own folder only (packing and unpacking an app run in
 * SendFilesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class FileSplitterTest {

    @Test
    public void entryNamedOutsideTheFolderIsRefused() throws Exception {
        File packed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evil.apk");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(packed))) {
            out.writeInt(1296647168);
            out.writeShort(1);
            out.writeShort(1);
            out.writeByte(3);
            out.write("pkg".getBytes());
            // The two ../ steps climb out of the folder the archive is unpacked in. The name's
            // length is written in one byte, 17 here, so a name must stay under 256 bytes.
            byte[] name = "../../escaped.apk".getBytes();
            out.writeByte(name.length);
            out.write(name);
            out.writeLong(4);
            out.write(new byte[4]);
        }
        try {
            FileSplitter.extractFiles(packed);
            fail("an entry outside the folder was written");
        } catch (IOException expected) {
        }
        // Checked even after the exception, since a file written before the refusal would still
        // lie outside the folder.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "escaped.apk").exists());
    }
}
