/*
 * Packs several files into one archive file and unpacks it again into the app cache directory.
 * writeArchive writes a header and then each file's entry. The header is a fixed 4-byte marker, a
 * 2-byte entry count, a 2-byte value of 1 and the length-prefixed package name. Each entry is the
 * file's length-prefixed name, an 8-byte length and the raw bytes. extractFiles reads the same
 * layout back with RandomAccessFile, so both sides must keep field order and big-endian encoding
 * in step. Names and paths taken from an archive pass isInside before any folder or file is
 * created.
 */
package rensafen.service.transmitter.split;

import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidParameterException;
import java.util.ArrayList;

import rensafen.service.log.RensaFenLog;

public class FileSplitter {
    /**
     * Chunk size for copying an entry's bytes out of the archive; the shorter tail is copied
     * separately.
     */
    private static final int BLOCK_SIZE = 4096;

    /**
     * Writes the 8-byte big-endian length first, then copies the bytes in 1024-byte pieces until
     * read returns -1; readEntry relies on that length to find where the entry ends.
     */
    private static void writeEntry(OutputStream output, File file) throws Exception {
        output.write(encodeLong(file.length()));
        FileInputStream fis = new FileInputStream(file);
        byte[] buf = new byte[1024];
        while (true) {
            int len = fis.read(buf);
            if (len == -1) {
                fis.close();
                return;
            }
            output.write(buf, 0, len);
        }
    }

    /**
     * The entry count is stored as a short. Each name and the package name go through
     * encodeString, so an empty one throws and one over 127 bytes throws
     * InvalidParameterException.
     */
    public static void writeArchive(ArrayList<File> files, File f, String packageName) throws Exception {
        FileOutputStream output = new FileOutputStream(f);
        output.write(encodeInt(1296647168));
        output.write(encodeShort((short) files.size()));
        // Fixed 2-byte value; extractFiles and readArchiveName read past it without using it.
        output.write(encodeShort((short) 1));
        output.write(encodeString(packageName));
        output.flush();
        for (File d : files) {
            output.write(encodeString(d.getName()));
            writeEntry(output, d);
        }
        output.flush();
        output.close();
    }

    public static ArrayList<File> extractFiles(File file) throws Exception {
        ArrayList<File> fileList = new ArrayList<>();
        RandomAccessFile input = new RandomAccessFile(file, "r");
        // A file without the marker yields an empty list rather than an error.
        if (1296647168 != input.readInt()) {
            return fileList;
        }
        short count = input.readShort();
        input.readShort();
        // Skips the package name by its one-byte length prefix; encodeBytes caps that length at
        // 127, so the signed byte read here is not negative.
        input.skipBytes(input.readByte());
        File cacheDir = RensaFenApplication.getAppContext().getCacheDir();
        // The folder is named after the archive without its extension, e.g. "game.apk" unpacks
        // into cache/game.
        File temp = new File(cacheDir.getAbsolutePath(), baseName(file.getName()));
        if (!isInside(cacheDir, temp)) {
            throw new IOException("archive folder outside cache directory");
        }
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // Entries must be read in order, since each one's position follows from the previous
        // entry's length.
        for (int i = 0; i < count; i++) {
            fileList.add(readEntry(input, temp));
        }
        return fileList;
    }

    /**
     * Only the first four bytes are checked; a file shorter than that throws EOFException, which
     * is caught and gives false.
     */
    public static boolean isArchive(File file) {
        try {
            RandomAccessFile input = new RandomAccessFile(file, "r");
            if (1296647168 == input.readInt()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isArchivePath(String f) {
        return isArchive(new File(f));
    }

    public static ArrayList<File> extractArchive(String f) throws Exception {
        return extractFiles(new File(f));
    }

    public static String readArchiveName(String f) throws Exception {
        RandomAccessFile input = new RandomAccessFile(f, "r");
        if (1296647168 != input.readInt()) {
            return null;
        }
        // Skips the 2-byte count and the 2-byte fixed value to reach the length-prefixed package
        // name written by writeArchive.
        input.skipBytes(4);
        byte[] tmp = new byte[input.readByte()];
        input.read(tmp);
        return new String(tmp);
    }

    /**
     * Returns the names in the file's parent folder, or null when there is no such folder or
     * listing fails.
     */
    public static String[] listSiblingFiles(String f) {
        try {
            File file = new File(f);
            if (file.getParentFile() == null || !file.getParentFile().isDirectory()) {
                return null;
            }
            return file.getParentFile().list();
        } catch (Exception e) {
            RensaFenLog.logDebug("FileMergeSplite", "currentDirFiles exception");
            return null;
        }
    }

    /**
     * Reads one entry: a one-byte name length, the name, an 8-byte size, then the bytes.
     */
    private static File readEntry(RandomAccessFile input, File root) throws IOException {
        int len = input.readByte();
        byte[] tmp = new byte[len];
        input.read(tmp);
        File temp = new File(root, new String(tmp));
        if (!isInside(root, temp)) {
            throw new IOException("archive entry outside target directory");
        }
        long size = input.readLong();
        // A file already present with the same length counts as extracted: its bytes are skipped
        // and the existing file is returned.
        if (temp.length() == size) {
            input.skipBytes((int) size);
            return temp;
        }
        FileOutputStream fileOutputStream = new FileOutputStream(temp);
        // Copies whole 4096-byte blocks first, then the rest; e.g. size 10000 gives 2 full blocks
        // and a 1808-byte tail.
        long blocks = size / BLOCK_SIZE;
        byte[] buf = new byte[BLOCK_SIZE];
        for (int i = 0; i < blocks; i++) {
            input.read(buf);
            fileOutputStream.write(buf);
        }
        int lastBlockSize = (int) size % BLOCK_SIZE;
        input.read(buf, 0, lastBlockSize);
        fileOutputStream.write(buf, 0, lastBlockSize);
        return temp;
    }

    /**
     * Compares canonical paths so ".." parts and symbolic links are resolved first; the trailing
     * separator keeps a sibling such as cache2 from matching cache.
     */
    private static boolean isInside(File base, File child) throws IOException {
        String basePath = base.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return child.getCanonicalPath().startsWith(prefix);
    }

    private static byte[] encodeInt(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(v).array();
    }

    private static byte[] encodeLong(long v) {
        return ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(v).array();
    }

    private static byte[] encodeShort(short s) {
        return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(s).array();
    }

    /**
     * Prefixes the bytes with their length as one byte; lengths above 127 are refused because
     * readers take that byte as signed.
     */
    private static byte[] encodeBytes(byte[] value) {
        if (value == null) {
            return null;
        }
        ByteBuffer bb = ByteBuffer.allocate(value.length + 1);
        if (value.length > 127) {
            throw new InvalidParameterException("too long");
        }
        bb.put((byte) value.length);
        bb.put(value);
        return bb.array();
    }

    /**
     * Empty or null strings throw; the bytes use the platform default charset, which the readers'
     * new String(byte[]) also uses.
     */
    private static byte[] encodeString(String s) {
        if (!TextUtils.isEmpty(s)) {
            return encodeBytes(s.getBytes());
        }
        throw new NullPointerException("value is not null");
    }

    /**
     * Strips the folder part and the last extension; "a/b.tar.gz" gives "b.tar", and a name with
     * no dot comes back unchanged.
     */
    private static String baseName(String fullName) {
        String fileName;
        if (fullName == null) {
            return null;
        }
        int index = fullName.lastIndexOf(File.separatorChar);
        if (index >= 0) {
            fileName = fullName.substring(index + 1);
        } else {
            fileName = fullName;
        }
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex >= 0) {
            return fileName.substring(0, dotIndex);
        }
        return fileName;
    }
}
