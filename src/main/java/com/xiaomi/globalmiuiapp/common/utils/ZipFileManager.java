/*
 * Writes a single file or a whole directory tree into one zip archive at a given path.
 * zipFileAtPath opens the output and then takes one of two routes. A single file is copied as one
 * entry named by its last path component. A directory goes to zipSubFolder, which recurses and
 * names each entry by cutting a fixed prefix length off its path. Data moves in 2048-byte chunks,
 * and the archive is finished only when the output stream closes.
 */
package com.xiaomi.globalmiuiapp.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileManager {

    private void zipSubFolder(final ZipOutputStream out, final File folder, final int basePathLength) throws IOException {
        // Only plain files become entries, so empty directories leave no trace in the archive;
        // each putNextEntry closes the previous entry.
        for (final File file : folder.listFiles()) {
            if (!file.isDirectory()) {
                final byte[] data = new byte[2048];
                final String unmodifiedFilePath = file.getPath();
                // basePathLength is the length of the source folder's parent path: zipping
                // /data/logs cuts the 5 characters of "/data", so /data/logs/a.txt becomes the
                // entry /logs/a.txt.
                final String relativePath = unmodifiedFilePath.substring(basePathLength);
                final FileInputStream fi = new FileInputStream(unmodifiedFilePath);
                final BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                try {
                    final ZipEntry entry = new ZipEntry(relativePath);
                    out.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, 2048)) != -1) {
                        out.write(data, 0, count);
                    }
                } finally {
                    // Closing the buffered stream also closes the FileInputStream beneath it.
                    origin.close();
                }
            } else {
                zipSubFolder(out, file, basePathLength);
            }
        }
    }

    public String getLastPathComponent(final String filePath) {
        // For "dir/sub/a.txt" this gives "a.txt". split drops trailing empty strings, so "dir/"
        // gives "dir", and "/" gives an empty array and therefore "".
        final String[] segments = filePath.split("/");
        if (segments.length == 0)
            return "";
        return segments[segments.length - 1];
    }

    public boolean zipFileAtPath(final String sourcePath, final String toLocation) {
        final int BUFFER = 2048;
        final File sourceFile = new File(sourcePath);
        BufferedInputStream origin = null;
        ZipOutputStream zos = null;
        boolean result = true;
        try {
            final FileOutputStream dest = new FileOutputStream(toLocation);
            zos = new ZipOutputStream(new BufferedOutputStream(dest));
            if (sourceFile.isDirectory()) {
                zipSubFolder(zos, sourceFile, sourceFile.getParent().length());
            } else {
                final byte[] data = new byte[BUFFER];
                final FileInputStream fi = new FileInputStream(sourcePath);
                origin = new BufferedInputStream(fi, BUFFER);
                final ZipEntry entry = new ZipEntry(getLastPathComponent(sourcePath));
                zos.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    zos.write(data, 0, count);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // A failure part way through leaves a partial file at toLocation and makes the method
            // return false.
            result = false;
        } finally {
            try {
                if (zos != null) {
                    // Closing zos finishes the archive. A failure here leaves the archive
                    // incomplete, so it returns false.
                    zos.close();
                }
            } catch (final IOException e) {
                result = false;
            }
            try {
                if (origin != null) {
                    origin.close();
                }
            } catch (final IOException e) {
                // do nothing
            }
        }
        return result;
    }


}
