package miui.bt;

/**
 * The answering end of a Bluetooth link: it listens for a requester and exchanges text messages.
 */
public interface ResponderConnection {

    /**
     * Starts listening; the callback hears the link and each message.
     */
    boolean listen(ConnectionCallback callback);

    boolean sendMessage(String message);

    boolean isConnected();

    void close();

    /**
     * Drops the link and stops listening, ready to listen again.
     */
    void reset();
}
