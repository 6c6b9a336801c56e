/*
 * Holds a chat message as an id and a body, and converts it to and from JSON text in which a
 * top-level "message" object wraps both fields. fromBytes creates an empty instance and fills it
 * through parse, while toString builds the same JSON shape from the fields.
 */
package miui.message;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessage {
    private String id = null;
    private String body = null;

    public ChatMessage() {
    }

    public ChatMessage(String id, String body) {
        this.id = id;
        this.body = body;
    }

    /**
     * Returns null both for null data and for data that parse rejects, so a caller never receives
     * an instance that parse did not accept.
     */
    public static ChatMessage fromBytes(byte[] data) {
        ChatMessage message = null;
        if (data != null) {
            message = new ChatMessage();
            if (!(message.parse(data)))
                message = null;
        }
        return message;
    }

    @Override
    public String toString() {
        // Without an id no JSON is built, and an empty string is returned instead.
        if (this.id == null) {
            return "";
        }
        JSONObject root = new JSONObject();
        JSONObject message = new JSONObject();
        try {
            message.put("id", this.id);
            message.put("body", this.body);
            root.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    public boolean parse(byte[] data) {
        if (data != null) {
            new ByteArrayInputStream(data);

            DocumentBuilderFactory.newInstance();
            try {
                // Decodes the bytes with the platform default charset. Text that is not a JSON
                // object, or that has no "message" object, makes parse return false and leaves
                // both fields unchanged.
                JSONObject message = new JSONObject(new String(data)).optJSONObject("message");
                if (message != null) {
                    // optString yields an empty string for a missing key, so after a successful
                    // parse id is non-null and toString will produce JSON.
                    this.id = message.optString("id");
                    this.body = message.optString("body");
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public String getBody() {
        return this.body;
    }
}
