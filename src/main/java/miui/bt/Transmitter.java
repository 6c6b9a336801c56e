/*
 * Carries a hotspot offer between the two ends as one JSON object. The public constructor fills a
 * sender's record, encode writes every field plus the writer's role, and parse reads the record
 * back only for the expected role. The options are copied into a private ConnectParams, which the
 * receiver reads through is5G, isP2p, isSupportReconnect and getKeyType. The JSON keys "reconnect"
 * and "config" stand for supportReconnect and configAvailable, so encode and parse must keep the
 * same key names.
 */
package miui.bt;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rensafen.service.log.AppState;

/**
 * The hotspot a sender offers a receiver over Bluetooth: its name, password, address and port,
 * the options, and who the sender is. It travels as JSON.
 */
public class Transmitter {

    /**
     * Which end wrote the record.
     */
    public enum Stub {
        SENDER,
        RECEIVER
    }

    /**
     * Records built by the constructor are always SENDER ones; only parse sets another role.
     */
    private Stub role = Stub.SENDER;
    private String name;
    private String ssid;
    private String password;
    private String ip;
    private int port;
    private int deviceId;
    /**
     * The constructor does not set this, so it is 0 unless parse read it.
     */
    private int deviceType;
    private String token;
    private int profileIndex;
    private final ConnectParams params = new ConnectParams();

    public Transmitter(String name, String ssid, String password, String ip, ExtraParam extraParam, int port,
                       int deviceId, String token, int profileIndex) {
        this.name = name;
        this.ssid = ssid;
        this.password = password;
        this.ip = ip;
        this.port = port;
        this.deviceId = deviceId;
        this.token = token;
        this.profileIndex = profileIndex;
        // The option flags are copied, so later changes to extraParam do not reach this record;
        // with a null extraParam every option stays false.
        if (extraParam != null) {
            params.setUse5G(extraParam.use5G);
            params.setP2p(extraParam.p2p);
            params.setSupportReconnect(extraParam.supportReconnect);
            params.setConfigAvailable(extraParam.configAvailable);
        }
    }

    /**
     * Used by parse, which fills each field itself.
     */
    private Transmitter() {
    }

    /**
     * The name of the hotspot this device opens for a receiver.
     */
    public static String getHotspotName() {
        return "RF-" + AppState.getState();
    }

    /**
     * The record a message carries, written by the given end; null for any other message.
     */
    public static Transmitter parse(Stub role, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(text);
            // A record written by the other end, or JSON without an ssid key, is rejected:
            // parse(RECEIVER, text) of {"role":"SENDER","ssid":"ap"} gives null.
            if (!role.name().equals(object.optString("role")) || !object.has("ssid")) {
                return null;
            }
            Transmitter transmitter = new Transmitter();
            transmitter.role = role;
            // Missing keys fall back to empty text, 0 or false instead of failing.
            transmitter.name = object.optString("name");
            transmitter.ssid = object.optString("ssid");
            transmitter.password = object.optString("password");
            transmitter.ip = object.optString("ip");
            transmitter.port = object.optInt("port");
            transmitter.deviceId = object.optInt("deviceId");
            transmitter.deviceType = object.optInt("deviceType");
            // Only token keeps null when absent, which matches encode: putOpt leaves the key out
            // for a null token.
            transmitter.token = object.optString("token", null);
            transmitter.profileIndex = object.optInt("profileIndex");
            transmitter.params.setUse5G(object.optBoolean("use5G"));
            transmitter.params.setP2p(object.optBoolean("p2p"));
            transmitter.params.setSupportReconnect(object.optBoolean("reconnect"));
            transmitter.params.setConfigAvailable(object.optBoolean("config"));
            return transmitter;
        } catch (JSONException e) {
            return null;
        }
    }

    public String encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("role", role.name());
            object.put("name", name);
            object.put("ssid", ssid);
            object.put("password", password);
            object.put("ip", ip);
            object.put("port", port);
            object.put("deviceId", deviceId);
            object.put("deviceType", deviceType);
            object.putOpt("token", token);
            object.put("profileIndex", profileIndex);
            object.put("use5G", params.is5G());
            object.put("p2p", params.isP2p());
            object.put("reconnect", params.isSupportReconnect());
            // getKeyType is 1 exactly when configAvailable is set, so this writes configAvailable
            // back unchanged.
            object.put("config", params.getKeyType() == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public String getName() {
        return name;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * The sender's session: its device id.
     */
    public int getSessionId() {
        // The same value as getDeviceId, read here as the sender's session.
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getToken() {
        return token;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public ConnectParams getParams() {
        return params;
    }
}
