/*
 * Extends ZeusHttpStack with a stored user-agent string. The shorter constructors pass null for
 * the stack listener and the SSL socket factory, then hand both to the superclass constructor.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.miui.zeus.network.http.ZeusHttpStack;

import javax.net.ssl.SSLSocketFactory;

public class RequestQueueHttpStack extends ZeusHttpStack {

    private final String userAgent;

    public RequestQueueHttpStack(String userAgent) {
        this(userAgent, null);
    }

    public RequestQueueHttpStack(String userAgent, StackListener stackListener) {
        this(userAgent, stackListener, null);
    }

    public RequestQueueHttpStack(String userAgent, StackListener stackListener, SSLSocketFactory sslSocketFactory) {
        super(stackListener, sslSocketFactory);
        this.userAgent = userAgent;
    }

}
