/*
 * Runs a Netty TCP server whose peer pipelines split input into lines with LineCodec and pass them
 * to one shared PeerHandler, then PingHandler. PeerHandler keeps the peers map from "host:port" to
 * channel, adding on connect and removing on disconnect; the send methods look their target up
 * there, so a send reaches only a peer connected now. Outgoing text goes through the inherited
 * encrypt before framing, and each incoming line through decrypt before parsing. close tears down
 * the peers, the listening channel and both event loop groups.
 */
package miui.session.impl;

import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.ConnectionCallback;
import miui.session.PeerConnection;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.log.RensaFenLog;

/**
 * The listening end of the message sessions: a TCP server that takes peers and tells the callback
 * of each peer's requests (iq stanzas) and responses (chat messages). A peer is named by its host
 * and port. The server listens from construction on; port 0 takes a free port. The setting
 * "session_host" names the one address to listen on; unset, it listens on every interface.
 */
public class PeerConnectionImpl extends SecureChannel implements PeerConnection {

    private static final String TAG = "PeerConnectionImpl";

    public static final String KEY_HOST = "session_host";

    private final ConnectionCallback callback;
    /**
     * Written by event loop threads and read by sending threads, hence the concurrent map; its
     * size is what getStatus returns.
     */
    private final Map<String, Channel> peers = new ConcurrentHashMap<>();
    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;
    private Channel serverChannel;

    public PeerConnectionImpl(ConnectionCallback callback, int port) {
        this.callback = callback;
        // One boss thread accepts connections; two worker threads run every peer's I/O and handler
        // code, so the callback is called on those threads.
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup(2);
        try {
            ServerBootstrap bootstrap = new ServerBootstrap()
                    .group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(LineCodec.initializer(new PeerHandler(), new PingHandler()));
            String host = PreferenceHelper.getString(RensaFenApplication.getAppContext(), KEY_HOST);
            // sync blocks until bound and throws on failure; an empty setting binds all
            // interfaces.
            serverChannel = (TextUtils.isEmpty(host) ? bootstrap.bind(port) : bootstrap.bind(host, port)).sync().channel();
        } catch (Exception e) {
            RensaFenLog.logError(TAG, "listen on " + port + " failed: " + e);
            // On failure close releases both groups and leaves serverChannel null, so isOpen is
            // false and getListenPort gives 0.
            close();
        }
    }

    private static String key(String host, int port) {
        return host + ":" + port;
    }

    @Override
    public boolean isOpen() {
        return serverChannel != null && serverChannel.isActive();
    }

    @Override
    public int getListenPort() {
        if (!isOpen()) {
            return 0;
        }
        // When bound with port 0 this is the port the system picked.
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /**
     * The text is a stanza or a chat message already encoded; it goes out as it is.
     */
    @Override
    public boolean sendText(String host, int port, String message) {
        // False for a null or empty message or a peer not in the map; writeLine waits up to 10
        // seconds for the write.
        return message != null && !message.isEmpty() && LineCodec.writeLine(peers.get(key(host, port)), encrypt(LineCodec.bytes(message)));
    }

    @Override
    public boolean sendRequest(String host, int port, IqStanza iq) {
        String text = iq == null ? null : iq.toString();
        return text != null && LineCodec.writeLine(peers.get(key(host, port)), encrypt(LineCodec.bytes(text)));
    }

    @Override
    public boolean sendResponse(String host, int port, ChatMessage response) {
        // A null response becomes empty text and returns false without writing.
        String text = response == null ? "" : response.toString();
        return !text.isEmpty() && LineCodec.writeLine(peers.get(key(host, port)), encrypt(LineCodec.bytes(text)));
    }

    /**
     * Drops every peer and stops listening.
     */
    @Override
    public boolean close() {
        for (Channel channel : peers.values()) {
            // Each close is asynchronous; this method does not wait for the peers to go down.
            channel.close();
        }
        peers.clear();
        if (serverChannel != null) {
            // Waits up to 3 seconds for the listening socket to close.
            serverChannel.close().awaitUninterruptibly(3000);
            serverChannel = null;
        }
        if (bossGroup != null) {
            // Quiet period 0 and timeout 1 second; the call returns without waiting for shutdown
            // to finish.
            bossGroup.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
            workerGroup.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
            bossGroup = null;
            workerGroup = null;
        }
        return true;
    }

    /**
     * The number of peers connected.
     */
    @Override
    public int getStatus() {
        return peers.size();
    }

    @ChannelHandler.Sharable
    private class PeerHandler extends ChannelInboundHandlerAdapter {

        private InetSocketAddress remote(ChannelHandlerContext ctx) {
            return (InetSocketAddress) ctx.channel().remoteAddress();
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            InetSocketAddress remote = remote(ctx);
            String host = remote.getAddress().getHostAddress();
            peers.put(key(host, remote.getPort()), ctx.channel());
            if (callback != null) {
                callback.onConnected(PeerConnectionImpl.this, host, remote.getPort());
            }
            super.channelActive(ctx);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            InetSocketAddress remote = remote(ctx);
            String host = remote.getAddress().getHostAddress();
            // Only a peer still in the map triggers onDisconnected, so one closed peer is reported
            // at most once.
            if (peers.remove(key(host, remote.getPort())) != null && callback != null) {
                callback.onDisconnected(PeerConnectionImpl.this, host, remote.getPort());
            }
            super.channelInactive(ctx);
        }

        /**
         * Iq stanzas and chat messages go to the callback; anything else (pings) is passed on.
         */
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            // Netty delivers a decoded String; it is turned back into UTF-8 bytes for decrypt,
            // then tried as an iq stanza first and as a chat message second.
            byte[] data = decrypt(LineCodec.bytes((String) msg));
            InetSocketAddress remote = remote(ctx);
            String host = remote.getAddress().getHostAddress();
            IqStanza iq = IqStanza.fromBytes(data);
            if (iq != null) {
                if (callback != null) {
                    callback.onRequestReceived(PeerConnectionImpl.this, host, remote.getPort(), iq);
                }
                return;
            }
            ChatMessage message = ChatMessage.fromBytes(data);
            if (message != null) {
                if (callback != null) {
                    callback.onResponseReceived(PeerConnectionImpl.this, host, remote.getPort(), message);
                }
                return;
            }
            // The original undecrypted string is passed on, not the decrypted bytes.
            ctx.fireChannelRead(msg);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            RensaFenLog.logWarn(TAG, "peer error: " + cause);
            // Closing the channel leads to channelInactive, which removes the peer and reports the
            // disconnect.
            ctx.close();
        }
    }
}
