/*
 * Carries one connection message's action, name, connId, versionCode, profileIndex and deviceId
 * and converts it to and from a flat JSON object using those six keys. Setters return this so
 * parse can chain them while building the object, and toString writes the same keys that parse
 * reads. versionCode is written only through its setter and read only by toString.
 */
package rensafen.pairing;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectInfo {
    private int action;
    private String name;
    private String connId;
    private int versionCode;
    private int profileIndex;

    /**
     * Keys that are absent fall back to optInt's 0 and optString's empty string; text that is not
     * a JSON object is logged and yields null, so callers must check the result.
     */
    public static ConnectInfo parse(String string) {
        ConnectInfo connectInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(string);
            connectInfo = new ConnectInfo()
                    .setAction(jsonObject.optInt("action"))
                    .setConnId(jsonObject.optString("connId"))
                    .setName(jsonObject.optString("name"))
                    .setVersionCode(jsonObject.optInt("versionCode"))
                    .setProfileIndex(jsonObject.optInt("profileIndex"))
                    .setDeviceId(jsonObject.optString("deviceId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return connectInfo;
    }

    /**
     * Declared after parse but filled by the same chain, through setDeviceId.
     */
    private String deviceId;

    public int getAction() {
        return action;
    }

    public ConnectInfo setAction(int action) {
        this.action = action;
        return this;
    }

    public ConnectInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getConnId() {
        return connId;
    }

    public ConnectInfo setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public ConnectInfo setConnId(String connId) {
        this.connId = connId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ConnectInfo setProfileIndex(int profileIndex) {
        this.profileIndex = profileIndex;
        return this;
    }

    public ConnectInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // JSONObject.put with a null value removes the key, so a null connId, name or deviceId is
        // left out of the output and parse reads it back as an empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            jsonObject.put("connId", connId);
            jsonObject.put("name", name);
            jsonObject.put("versionCode", versionCode);
            jsonObject.put("profileIndex", profileIndex);
            jsonObject.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
