/*
 * Reads a whole byte stream into a String with the given charset, closing it at the end.
 */
package com.xiaomi.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamUtils {

    public static String readStream(InputStream in, String charset) throws IOException {
        Reader reader = null;
        try {
            reader = new InputStreamReader(in, charset);
            StringBuilder builder = new StringBuilder();
            char[] buf = new char[512];
            while (true) {
                int len = reader.read(buf);
                // Blocking read returns -1 at end of stream.
                if (len <= 0) {
                    break;
                }
                builder.append(buf, 0, len);
            }
            return builder.toString();
        } finally {
            // Closing the reader closes the underlying stream; the null check covers a failing
            // constructor, such as an unsupported charset.
            if (reader != null) {
                reader.close();
            }
        }
    }

}
