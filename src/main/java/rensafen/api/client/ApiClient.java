package rensafen.api.client;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Tells the app's screens about a connection being made: the pairing code this device sent, and a
 * sender that reached this receiver over Bluetooth.
 */
public class ApiClient {

    public static final String ACTION_CONNECTION_ID = "com.xiaomi.midroq.action.CONNECTION_ID";
    public static final String ACTION_BT_CONNECT = "com.xiaomi.midroq.action.BT_CONNECT";

    private static volatile String connectionId;

    /**
     * The pairing code sent last, for the screen that shows it.
     */
    public static String getConnectionId() {
        return connectionId;
    }

    public static void setConnectionId(String code) {
        connectionId = code;
        Context context = RensaFenApplication.getAppContext();
        if (context != null) {
            Intent intent = new Intent(ACTION_CONNECTION_ID).setPackage(context.getPackageName());
            intent.putExtra("extra_code", code);
            context.sendBroadcast(intent);
        }
    }

    public static void reportConnectionId(String code) {
        setConnectionId(code);
    }

    public static void reportToken(String token) {
        setConnectionId(token);
    }

    public static void notifyBtConnect(String host, String name, String deviceId, int deviceType) {
        Context context = RensaFenApplication.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BT_CONNECT).setPackage(context.getPackageName());
        intent.putExtra("extra_host", host);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_device_id", deviceId);
        intent.putExtra("extra_device_type", deviceType);
        context.sendBroadcast(intent);
    }
}
