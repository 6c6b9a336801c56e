// Stand-in for the storage side of the video proxy-cache library, which no registry serves: where
// a URL's finished and partial cache files lie, and the address to play a cached URL from.
// Only the members the app's code calls.
package com.proxy.cache;

import com.cache.proxy.UrlResolver;

import java.io.File;

public interface CacheStorage extends UrlResolver {
    File fileFor(String url);

    File tempFileFor(String url);

    String resolveUrl(String url);
}
