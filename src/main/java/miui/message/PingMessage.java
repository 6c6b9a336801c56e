/*
 * Holds a ping or pong message and converts it to and from JSON of the form
 * {"ping":{"type":...,"id":...}}. parse creates an empty message and fills it through decode,
 * returning null when the buffer is null or decode fails. toString turns the message back into
 * that JSON, and it gives null while the type is still Undefined.
 */
package miui.message;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PingMessage {

    private PingType type = PingType.Undefined;
    private String id = null;

    public enum PingType {
        Undefined,
        PING,
        PONG;

        /**
         * Every value other than PING or PONG, Undefined included, maps to "undefined".
         */
        public static String toString(PingType type) {
            switch (type) {
                case PING:
                    return "ping";
                case PONG:
                    return "pong";
                default:
                    return "undefined";
            }
        }

        /**
         * The match ignores case, so "PING" or "Pong" are accepted; any other text gives
         * Undefined.
         */
        public static PingType toType(String str) {
            PingType type = Undefined;
            if (str.equalsIgnoreCase("ping")) {
                type = PING;
            } else if (str.equalsIgnoreCase("pong")) {
                type = PONG;
            }
            return type;
        }
    }

    public PingMessage() {
        type = PingType.Undefined;
    }

    public PingMessage(PingType t, String id) {
        this.setTypeAndId(t, id);
    }

    public static PingMessage parse(byte[] buf) {
        if (buf == null) return null;

        PingMessage message = new PingMessage();
        if (message.decode(buf)) {
            return message;
        }
        return null;
    }

    public PingType getType() {
        return type;
    }

    public void setType(PingType type) {
        this.type = type;
    }

    public void setTypeAndId(PingType type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns true as soon as a "ping" object has a non-empty "type", even one that is neither
     * ping nor pong, which sets type to Undefined. A missing id becomes an empty string. Bad JSON
     * is caught and yields false, and the fields then stay as they were.
     */
    public boolean decode(byte[] buf) {
        if (buf != null) {
            try {
                JSONObject jobj = new JSONObject(new String(buf));
                JSONObject ping = jobj.optJSONObject("ping");
                if (ping != null) {
                    String tempType = ping.optString("type");
                    if (!TextUtils.isEmpty(tempType)) {
                        type = PingType.toType(tempType);
                        id = ping.optString("id");
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    @Override
    public String toString() {
        // A decoded message with an unrecognised type therefore serializes to null rather than to
        // JSON.
        if (type == PingType.Undefined) {
            return null;
        }

        JSONObject jping = new JSONObject();
        JSONObject jobj = new JSONObject();
        try {
            jping.put("type", PingType.toString(type));
            // org.json's put drops the key when the value is null, so a null id is left out of the
            // output.
            jping.put("id", this.id);
            jobj.put("ping", jping);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj.toString();
    }
}
