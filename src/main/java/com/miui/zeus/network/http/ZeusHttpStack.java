package com.miui.zeus.network.http;

import javax.net.ssl.SSLSocketFactory;

/**
 * The SDK's HTTP stack: the listener told of its requests and the socket factory for https; null
 * for either means none.
 */
public class ZeusHttpStack {

    protected final StackListener stackListener;
    protected final SSLSocketFactory sslSocketFactory;

    public ZeusHttpStack(StackListener stackListener, SSLSocketFactory sslSocketFactory) {
        this.stackListener = stackListener;
        this.sslSocketFactory = sslSocketFactory;
    }

    public interface StackListener {
    }
}
