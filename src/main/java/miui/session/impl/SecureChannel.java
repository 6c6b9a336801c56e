/*
 * Holds an optional key and KeyPair and passes data through Base64Cipher only when both are set,
 * returning it unchanged otherwise. The nested PingHandler decrypts each incoming String, parses
 * it as a PingMessage, and answers a PING by turning that same object into a PONG, encrypting it
 * and writing it back as one newline-terminated line; a PONG is only logged. Because the check
 * runs on every call, setting key and keyPair switches the cipher on for later messages.
 */
package miui.session.impl;

import android.util.Log;

import com.xiaomi.midroq.util.Base64Cipher;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.security.KeyPair;

import rensafen.service.log.RensaFenLog;
import miui.message.PingMessage;

public class SecureChannel {
	/**
	 * A null value means no encryption, and hasKey tests only this field.
	 */
	protected byte[] key;
	protected KeyPair keyPair;

	protected byte[] encrypt(byte[] data) {
		byte[] encodedData = data;
		if (hasKey() && keyPair != null) {
			// Both the private key's encoded bytes and key go to the cipher; PingHandler logs a
			// null result and then drops the message.
			encodedData = Base64Cipher.encrypt(encodedData, keyPair.getPrivate().getEncoded(), key);
		}
		return encodedData;
	}

	protected byte[] decrypt(byte[] data) {
		byte[] decodedData = data;
		if (hasKey() && keyPair != null) {
			decodedData = Base64Cipher.decrypt(decodedData, keyPair.getPrivate().getEncoded(), key);
		}
		return decodedData;
	}

	protected boolean hasKey() {
		return key != null;
	}

	/**
	 * Marked Sharable so one instance may be added to several pipelines; it keeps no fields of its
	 * own and uses the outer instance's key and keyPair.
	 */
	@ChannelHandler.Sharable
	protected class PingHandler extends ChannelInboundHandlerAdapter {

		@Override
		public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
			// This cast expects an earlier handler to have already turned the bytes into a String;
			// any other type throws ClassCastException.
			String message = (String) msg;
			byte[] decodedData = decrypt(message.getBytes());
			if (decodedData == null) {
				RensaFenLog.logDebug("PingHandler", "decodedData is null");
				return;
			}
			// A null parse result is dropped without logging, unlike a null decrypt result.
			PingMessage req = PingMessage.parse(decodedData);
			if (req != null) {
				switch (req.getType()) {
				case PING:
					Log.d("PingHandler", "recvPing: " + req.getId());
					sendPong(ctx, req);
					break;
				case PONG:
					Log.d("PingHandler", "recvPong: " + req.getId());
					break;
				default:
					break;
				}
			}
		}

		private void sendPong(ChannelHandlerContext ctx, PingMessage req) {
			Log.d("PingHandler", "sendPong: " + req.getId());
			// The received object is reused as the reply, so the PONG keeps the PING's id.
			req.setType(PingMessage.PingType.PONG);
			String message = req.toString();
			byte[] encodedData = encrypt(message.getBytes());
			if (encodedData == null) {
				RensaFenLog.logDebug("PingHandler", "encodedData is null");
				return;
			}
			String encodedMessage = new String(encodedData);
			ByteBuf lineBuf = Unpooled.buffer(encodedMessage.length());
			lineBuf.writeBytes(encodedMessage.getBytes());
			// The trailing newline ends the reply as a single line of text.
			lineBuf.writeByte('\n');
			ctx.writeAndFlush(lineBuf);
		}
	}
}
