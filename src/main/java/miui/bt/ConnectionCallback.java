/*
 * Receives connection events: the connection coming up, transfer progress, and each incoming
 * message with the sender's address.
 */
package miui.bt;

public interface ConnectionCallback {
    void onConnected();

    void onProgress(int progress);

    void onMessage(String address, String msg);
}
