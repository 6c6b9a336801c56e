// Stand-in for the video proxy-cache server (under the name the shrinker gave it), which no
// registry serves. No local proxy runs: resolve() hands back the URL itself, so a fetch reads the
// source directly; a URL counts as cached once a file lies at fileFor(url) (the finished file) or
// tempFileFor(url) (a partial one), and resolveUrl() then plays that file. Built with
// new f.a_2(context).a(maxCacheBytes).a(). Only the members the app's code calls.
package com.a.a;

import android.content.Context;
import android.net.Uri;

import com.proxy.cache.CacheStorage;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f implements CacheStorage {
    private final File cacheDir;
    private final long maxCacheBytes;

    f(File cacheDir, long maxCacheBytes) {
        this.cacheDir = cacheDir;
        this.maxCacheBytes = maxCacheBytes;
    }

    public long getMaxCacheBytes() {
        return maxCacheBytes;
    }

    private static String nameFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public File fileFor(String url) {
        return new File(cacheDir, nameFor(url));
    }

    @Override
    public File tempFileFor(String url) {
        return new File(cacheDir, nameFor(url) + ".download");
    }

    @Override
    public String resolveUrl(String url) {
        File file = fileFor(url);
        if (!file.exists()) {
            file = tempFileFor(url);
        }
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    @Override
    public String resolve(String url) {
        return url;
    }

    public static class a_2 {
        private final Context context;
        private long maxCacheBytes = 512L * 1024 * 1024;

        public a_2(Context context) {
            this.context = context.getApplicationContext();
        }

        public a_2 a(long maxCacheBytes) {
            this.maxCacheBytes = maxCacheBytes;
            return this;
        }

        public f a() {
            File dir = new File(context.getCacheDir(), "video-cache");
            dir.mkdirs();
            return new f(dir, maxCacheBytes);
        }
    }
}
