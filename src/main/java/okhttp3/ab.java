/*
 * Describes a body to send: b gives its media type, c its byte length with -1 for unknown, and a
 * writes it to a sink. The static a overloads wrap a string, a byte range, a file or a c.f value,
 * answering all three calls from the captured arguments.
 */
package okhttp3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

public abstract class ab {

    public abstract MediaType b();

    public abstract void a(c.d_2 sink) throws IOException;

    public long c() throws IOException {
        return -1;
    }

    public static ab a(MediaType contentType, String content) {
        // A content type without a charset gets UTF-8 appended, e.g. "text/plain" becomes
        // "text/plain; charset=utf-8"; a null type stays null and the text is still encoded as
        // UTF-8.
        Charset charset = Util.UTF_8;
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = Util.UTF_8;
                contentType = MediaType.b(contentType + "; charset=utf-8");
            }
        }
        return a(contentType, content.getBytes(charset));
    }

    public static ab a(MediaType contentType, byte[] content) {
        return a(contentType, content, 0, content.length);
    }

    public static ab a(MediaType contentType, byte[] content, int offset, int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // Rejects an offset or count outside the array before the body is built, so a never reads
        // past it.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new ab() {
            @Override
            public MediaType b() {
                return contentType;
            }

            @Override
            public long c() {
                // Reports the slice size, e.g. offset 2 and count 5 of a 10-byte array gives 5.
                return byteCount;
            }

            @Override
            public void a(c.d_2 sink) throws IOException {
                sink.c(content, offset, byteCount);
            }
        };
    }

    public static ab a(MediaType contentType, File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        return new ab() {
            @Override
            public MediaType b() {
                return contentType;
            }

            @Override
            public long c() {
                return file.length();
            }

            @Override
            public void a(c.d_2 sink) throws IOException {
                c.t source = null;
                try {
                    source = c.l.a(file);
                    sink.a(source);
                } finally {
                    // The file is opened anew on each write and closed even when the copy fails,
                    // so the body can be written more than once.
                    Util.closeQuietly(source);
                }
            }
        };
    }

    public static ab a(MediaType contentType, c.f content) {
        return new ab() {
            @Override
            public MediaType b() {
                return contentType;
            }

            @Override
            public long c() throws IOException {
                return content.h();
            }

            @Override
            public void a(c.d_2 sink) throws IOException {
                sink.d(content);
            }
        };
    }
}
