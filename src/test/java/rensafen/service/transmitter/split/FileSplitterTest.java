package rensafen.service.transmitter.split;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * An app with split APKs packed into one file for sending and unpacked on receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSplitterTest {

    private static File file(File dir, String name, int size) throws IOException {
        File f = new File(dir, name);
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 7 + name.length());
        }
        Files.write(f.toPath(), data);
        return f;
    }

    @Test
    public void splitAppIsPackedAndUnpacked() throws Exception {
        File dir = Files.createTempDirectory("apks").toFile();
        ArrayList<File> apks = new ArrayList<>(Arrays.asList(
                file(dir, "base.apk", 10000), file(dir, "split_config.arm64_v8a.apk", 4096),
                file(dir, "split_config.en.apk", 17)));
        File packed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Maps.apk");
        FileSplitter.writeArchive(apks, packed, "com.example.maps");

        assertTrue(FileSplitter.isArchivePath(packed.getAbsolutePath()));
        assertFalse(FileSplitter.isArchive(apks.get(0)));
        assertEquals("com.example.maps", FileSplitter.readArchiveName(packed.getAbsolutePath()));

        ArrayList<File> unpacked = FileSplitter.extractArchive(packed.getAbsolutePath());
        assertEquals(3, unpacked.size());
        for (int i = 0; i < apks.size(); i++) {
            assertEquals(apks.get(i).getName(), unpacked.get(i).getName());
            assertArrayEquals(Files.readAllBytes(apks.get(i).toPath()), Files.readAllBytes(unpacked.get(i).toPath()));
        }
    }

    @Test
    public void entryNamedOutsideTheFolderIsRefused() throws Exception {
        File packed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evil.apk");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(packed))) {
            out.writeInt(1296647168);
            out.writeShort(1);
            out.writeShort(1);
            out.writeByte(3);
            out.write("pkg".getBytes());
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
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "escaped.apk").exists());
    }
}
