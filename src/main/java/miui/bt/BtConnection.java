/*
 * Abstracts a Bluetooth message channel: one side listens or connects, then both exchange string
 * messages with a given address or the current peer, and events go to a listener.
 */
package miui.bt;

public interface BtConnection
{
    public void close();
    
    public boolean startListening();
    
    public void setListener(ConnectionEvent listener);
    
    public boolean sendMessageTo(String address, String message);
    
    public boolean sendMessage(String message);
    
    public void sendReply(String message);
    
    public boolean connect(ConnectionCallback callback, boolean hasToken);
}
