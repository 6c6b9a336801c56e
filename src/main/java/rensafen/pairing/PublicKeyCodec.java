/*
 * Wraps public-key bytes as base64 text under a "pk" key in a JSON object and unwraps them again,
 * logging parse or encode failures through RensaFenLog instead of throwing.
 */
package rensafen.pairing;

import android.text.TextUtils;
import android.util.Base64;

import rensafen.service.log.RensaFenLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicKeyCodec {
    public static String encodePublicKey(byte[] publicKeyByte) {
        JSONObject jsonObject = new JSONObject();
        String pkStr = null;
        try {
            // NO_WRAP keeps the base64 on one line; bytes {1, 2, 3} become "AQID", giving
            // {"pk":"AQID"}.
            pkStr = new String(Base64.encode(publicKeyByte, Base64.NO_WRAP));
            jsonObject.put("pk", pkStr);
        } catch (JSONException e) {
            RensaFenLog.logDebug("PublicKeyEncoder", "encodeFileId", e, new Object[0]);
        }
        return jsonObject.toString();
    }

    /**
     * Null or empty input, malformed JSON and malformed base64 give null, but a missing "pk" gives
     * "" and so an empty array, not null.
     */
    public static byte[] decodePublicKey(String keyString) {
        String pkStr = null;
        // Returns before JSON parsing so empty input never reaches the JSONObject constructor.
        if (TextUtils.isEmpty(keyString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(keyString);
            pkStr = jsonObject.optString("pk");
            return Base64.decode(pkStr, Base64.NO_WRAP);
        } catch (JSONException | IllegalArgumentException e) {
            RensaFenLog.logDebug("PublicKeyEncoder", "parsePkString", e, new Object[0]);
            return null;
        }
    }
}
