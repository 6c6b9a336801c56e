// Stand-in for the address side of the video proxy-cache library, which no registry serves: the
// address a URL is fetched from so that what is read fills the cache. Only the members the app's
// code calls.
package com.cache.proxy;

public interface UrlResolver {
    String resolve(String url);
}
