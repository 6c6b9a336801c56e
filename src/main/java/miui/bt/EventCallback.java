/*
 * Receives plain messages, a result made of an address, a value and a key, and numeric codes.
 */
package miui.bt;

public interface EventCallback
{
    public void onMessage(String msg);

    public void onResult(String addr, String res, String key);

    public void onCode(int code);
}
