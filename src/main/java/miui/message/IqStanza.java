/*
 * Models a request/response stanza carried as JSON under a top-level "iq" key, with a type, id,
 * namespace, action, optional parameter, sender, profile value and version code. The five-argument
 * constructor goes through setAll, which also stamps profile and versionCode. toString serialises
 * the stanza and URI-encodes the parameter, and parse/fromBytes read it back and URI-decode the
 * parameter. The nested IqType enum converts type names to constants and back.
 */
package miui.message;

import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.midroq.util.ServiceCallHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IqStanza {
    private IqType type;
    private String id;
    private String xmlns;
    private String param;
    private String from;
    private int profile;
    private String action;
    private int versionCode;

    public static enum IqType {
        Undefined, Set, Get, Result, Error;

        /**
         * Matches case-insensitively, so "SET" and "Set" both give Set. Any other name, including
         * an empty one, gives Undefined, and a null name throws.
         */
        public static IqType toType(String name) {
            IqType localIqType = Undefined;
            if (name.equalsIgnoreCase("set"))
                localIqType = Set;
            else if (name.equalsIgnoreCase("get"))
                localIqType = Get;
            else if (name.equalsIgnoreCase("result"))
                localIqType = Result;
            else if (name.equalsIgnoreCase("error"))
                localIqType = Error;
            return localIqType;
        }

        /**
         * Works as the inverse of toType. Undefined maps to "undefined", and toType turns that
         * back into Undefined.
         */
        public static String toString(IqType type) {
            String str = "";
            switch (type) {
                case Get:
                    str = "get";
                    break;
                case Set:
                    str = "set";
                    break;
                case Result:
                    str = "result";
                    break;
                case Error:
                    str = "error";
                    break;
                default:
                    str = "undefined";
            }
            return str;
        }
    }

    /**
     * Leaves profile and versionCode at zero. toString returns null until a type other than
     * Undefined is set.
     */
    public IqStanza() {
        this.type = IqType.Undefined;
        this.id = null;
        this.xmlns = null;
        this.action = null;
        this.param = null;
        this.from = null;
    }

    public IqStanza(IqType type, String id, String xmlns, String action, String param) {
        setAll(type, id, xmlns, action, param);
    }

    public static IqStanza fromBytes(byte[] data) {
        if (data != null) {
            IqStanza iq = new IqStanza();
            if (iq.parse(data))
                return iq;
        }
        return null;
    }

    @Override
    public String toString() {
        // An Undefined stanza has no JSON form and yields null rather than an empty string.
        if (this.type == IqType.Undefined)
            return null;
        JSONObject root = new JSONObject();
        JSONObject iq = new JSONObject();
        try {
            iq.put("type", IqType.toString(this.type));
            iq.put("id", this.id);
            iq.put("xmlns", this.xmlns);
            iq.put("action", this.action);
            // An empty or null param or from is left out of the JSON. param is percent-encoded
            // with Uri.encode, so a reader must decode it, as parse does.
            if (!(TextUtils.isEmpty(this.param)))
                iq.put("param", Uri.encode(this.param));
            if (!(TextUtils.isEmpty(this.from)))
                iq.put("from", this.from);
            iq.put("profile", this.profile);
            iq.put("versionCode", this.versionCode);
            root.put("iq", iq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    public boolean parse(byte[] data) {
        if (data == null)
            return false;
        try {
            // Bytes are decoded with the platform default charset. Malformed JSON is caught and
            // reported as false.
            JSONObject iq = new JSONObject(new String(data)).optJSONObject("iq");
            if (iq != null) {
                String type = iq.optString("type");
                // A missing or empty type rejects the stanza. An unrecognised but non-empty type
                // is accepted and becomes Undefined.
                if (!(TextUtils.isEmpty(type))) {
                    this.type = IqType.toType(type);
                    this.id = iq.optString("id");
                    this.xmlns = iq.optString("xmlns");
                    this.action = iq.optString("action");
                    // xmlns comes from optString and so is never null here, which means only an
                    // empty action rejects the stanza at this point. When the check fails, type,
                    // id, xmlns and action have already been overwritten even though false is
                    // returned.
                    if ((this.xmlns != null)
                            && (!(TextUtils.isEmpty(this.action)))) {
                        this.from = iq.optString("from");
                        // optInt gives 0 when profile or versionCode is missing or not numeric.
                        this.profile = iq.optInt("profile");
                        this.versionCode = iq.optInt("versionCode");
                        String param = iq.optString("param");
                        // A missing or empty param leaves this.param at whatever value it held
                        // before, instead of clearing it.
                        if (!(TextUtils.isEmpty(param)))
                            this.param = Uri.decode(param);
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Besides storing the five given values, stamps profile from
     * ServiceCallHelper.getSendTimeout() and sets versionCode to 33700, replacing any value set
     * earlier through setVersionCode.
     */
    public void setAll(IqStanza.IqType type, String id, String xmlns,
                        String action, String param) {
        this.type = type;
        this.id = id;
        this.xmlns = xmlns;
        this.action = action;
        this.param = param;
        this.profile = ServiceCallHelper.getSendTimeout();
        this.versionCode = 33700;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public IqType getType() {
        return this.type;
    }

    public String getXmlns() {
        return this.xmlns;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return this.from;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return this.param;
    }

    public void setType(IqType type) {
        this.type = type;
    }

    public void setXmlns(String xmlns) {
        this.xmlns = xmlns;
    }

    public int getProfile() {
        return this.profile;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
