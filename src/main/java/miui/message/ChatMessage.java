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
     * Returns null for null input or when no "message" object is present.
     */
    public static ChatMessage fromBytes(byte[] data) {
        ChatMessage localChatMessage = null;
        if (data != null) {
            localChatMessage = new ChatMessage();
            if (!(localChatMessage.parse(data)))
                localChatMessage = null;
        }
        return localChatMessage;
    }

    @Override
    public String toString() {
        // Without an id the result is an empty string, not JSON. A null body is dropped from the
        // object, because JSONObject.put with a null value removes the key.
        if (this.id == null) {
            return "";
        }
        JSONObject localJSONObject2 = new JSONObject();
        JSONObject localJSONObject1 = new JSONObject();
        try {
            localJSONObject1.put("id", this.id);
            localJSONObject1.put("body", this.body);
            localJSONObject2.put("message", localJSONObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localJSONObject2.toString();
    }

    /**
     * This succeeds whenever a "message" object exists. A missing id or body becomes "" through
     * optString, so after a successful parse id is never null.
     */
    public boolean parse(byte[] data) {
        if (data != null) {
            new ByteArrayInputStream(data);

            DocumentBuilderFactory.newInstance();
            try {
                JSONObject localJSONObject = new JSONObject(new String(data)).optJSONObject("message");
                if (localJSONObject != null) {
                    this.id = localJSONObject.optString("id");
                    this.body = localJSONObject.optString("body");
                    return true;
                }
            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
            }
        }
        return false;
    }

    public String getBody() {
        return this.body;
    }
}
