package miui.session.impl;

import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.SessionListener;
import miui.session.TransferSession;
import rensafen.service.log.RensaFenLog;

/**
 * The connecting end of a message session: a TCP client to a PeerConnection server. It tells the
 * listener when the session is up (onSessionClosed), of each request and response the server
 * sends, and when the session drops.
 */
public class TransferSessionImpl extends SecureChannel implements TransferSession {

    private static final String TAG = "TransferSessionImpl";

    private final SessionListener listener;
    private EventLoopGroup group;
    private volatile Channel channel;

    public TransferSessionImpl(SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isConnected() {
        Channel current = channel;
        return current != null && current.isActive();
    }

    /**
     * Connects to host:port within timeoutMs, dropping any earlier connection. The last argument
     * (a peer reached over Wi-Fi P2P) needs nothing else here. True when connected.
     */
    @Override
    public synchronized boolean sendFile(String host, int port, int timeoutMs, boolean p2p) {
        close();
        group = new NioEventLoopGroup(1);
        try {
            Bootstrap bootstrap = new Bootstrap()
                    .group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeoutMs)
                    .handler(LineCodec.initializer(new SessionHandler(), new PingHandler()));
            ChannelFuture future = bootstrap.connect(host, port);
            if (!future.awaitUninterruptibly(timeoutMs + 1000L) || !future.isSuccess()) {
                RensaFenLog.logWarn(TAG, "connect " + host + ":" + port + " failed: " + future.cause());
                close();
                return false;
            }
            channel = future.channel();
        } catch (Exception e) {
            RensaFenLog.logWarn(TAG, "connect failed: " + e);
            close();
            return false;
        }
        if (listener != null) {
            listener.onSessionClosed();
        }
        return true;
    }

    /**
     * The text is a stanza or a chat message already encoded (the engine's "send" action); it
     * goes out as it is.
     */
    @Override
    public boolean sendMessage(String message) {
        return message != null && !message.isEmpty() && LineCodec.writeLine(channel, encrypt(LineCodec.bytes(message)));
    }

    @Override
    public boolean sendRequest(IqStanza iq) {
        String text = iq == null ? null : iq.toString();
        return text != null && LineCodec.writeLine(channel, encrypt(LineCodec.bytes(text)));
    }

    @Override
    public boolean sendResponse(ChatMessage message) {
        String text = message == null ? "" : message.toString();
        return !text.isEmpty() && LineCodec.writeLine(channel, encrypt(LineCodec.bytes(text)));
    }

    /**
     * Drops the connection without telling the listener.
     */
    @Override
    public synchronized boolean close() {
        Channel current = channel;
        channel = null;
        if (current != null) {
            current.close().awaitUninterruptibly(3000);
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
        }
        return true;
    }

    private class SessionHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // Only a drop of the current connection is reported, not one that close() made.
            if (channel == ctx.channel() && listener != null) {
                channel = null;
                listener.onDisconnected(TransferSessionImpl.this);
            }
            super.channelInactive(ctx);
        }

        /**
         * Iq stanzas and chat messages go to the listener; anything else (pings) is passed on.
         */
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            byte[] data = decrypt(LineCodec.bytes((String) msg));
            IqStanza iq = IqStanza.fromBytes(data);
            if (iq != null) {
                if (listener != null) {
                    listener.onRequest(TransferSessionImpl.this, iq);
                }
                return;
            }
            ChatMessage message = ChatMessage.fromBytes(data);
            if (message != null) {
                if (listener != null) {
                    listener.onResponse(TransferSessionImpl.this, message);
                }
                return;
            }
            ctx.fireChannelRead(msg);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            RensaFenLog.logWarn(TAG, "session error: " + cause);
            ctx.close();
        }
    }
}
