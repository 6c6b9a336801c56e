package miui.bt;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A short message of the Bluetooth connect steps ("connect_start", "connected_ap",
 * "connected_xmpp", "connect_finish", "connect_result" with a code, "ap_closed"), as JSON.
 */
public class BtMessage {

    private final String type;
    private int code;

    public BtMessage(String type) {
        this.type = type;
    }

    /**
     * The message a text carries, or null for any other text.
     */
    public static BtMessage parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(text);
            String type = object.optString("btMessage", null);
            if (type == null) {
                return null;
            }
            BtMessage message = new BtMessage(type);
            message.code = object.optInt("code");
            return message;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String build() {
        JSONObject object = new JSONObject();
        try {
            object.put("btMessage", type);
            object.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public String encode() {
        return build();
    }
}
