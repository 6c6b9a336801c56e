package miui.session.impl;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;

/**
 * The framing both ends of a session use: one message a line, as UTF-8 text.
 */
class LineCodec {

    static final int MAX_LINE = 4 * 1024 * 1024;

    /**
     * Lines come in as Strings to the given handlers, in order.
     */
    static ChannelInitializer<SocketChannel> initializer(final io.netty.channel.ChannelHandler... handlers) {
        return new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ChannelPipeline pipeline = ch.pipeline();
                pipeline.addLast(new LineBasedFrameDecoder(MAX_LINE));
                pipeline.addLast(new StringDecoder(StandardCharsets.UTF_8));
                pipeline.addLast(handlers);
            }
        };
    }

    /**
     * Writes one line; true once it is on the wire.
     */
    static boolean writeLine(Channel channel, byte[] data) {
        if (channel == null || !channel.isActive() || data == null) {
            return false;
        }
        ByteBuf buf = Unpooled.buffer(data.length + 1);
        buf.writeBytes(data);
        buf.writeByte('\n');
        ChannelFuture future = channel.writeAndFlush(buf);
        return future.awaitUninterruptibly(10000) && future.isSuccess();
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
