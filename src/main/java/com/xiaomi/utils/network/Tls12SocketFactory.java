/*
 * Wraps a TLS 1.2 socket factory so that every socket it creates has TLS 1.2 as its only enabled
 * protocol. Each createSocket overload hands the call to the delegate and passes the result
 * through enableTls12. The cipher-suite lists come straight from the delegate. getInstance keeps
 * one shared factory, built on first use.
 */
package com.xiaomi.utils.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A socket factory that switches TLS 1.2 on, which older systems support but leave off.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    private static final String[] TLS_V12 = {"TLSv1.2"};
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built factory; it stays
     * null while create keeps failing.
     */
    private static volatile Tls12SocketFactory instance;

    private final SSLSocketFactory delegate;

    private Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * A new factory over the system's TLS context, or null where TLS 1.2 is not available.
     */
    public static Tls12SocketFactory create() {
        try {
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            // Null key managers, trust managers and random source make init use the platform's
            // defaults.
            context.init(null, null, null);
            return new Tls12SocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            return null;
        }
    }

    public static Tls12SocketFactory getInstance() {
        if (instance == null) {
            synchronized (Tls12SocketFactory.class) {
                // Re-checked under the lock so two threads racing on first use build only one
                // factory; after a null from create, each later call tries again.
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s; with autoClose true, closing the new
        // socket also closes s.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(Socket socket) {
        // The enabled list is replaced, not added to, so older protocols are off on these sockets;
        // a socket that is not an SSLSocket is returned unchanged.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12);
        }
        return socket;
    }
}
