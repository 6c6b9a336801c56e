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
         * Matching ignores case, and any unknown word maps to Undefined. A null argument throws
         * NullPointerException.
         */
        public static IqType toType(String paramString) {
            IqType localIqType = Undefined;
            if (paramString.equalsIgnoreCase("set"))
                localIqType = Set;
            else if (paramString.equalsIgnoreCase("get"))
                localIqType = Get;
            else if (paramString.equalsIgnoreCase("result"))
                localIqType = Result;
            else if (paramString.equalsIgnoreCase("error"))
                localIqType = Error;
            return localIqType;
        }

        /**
         * Undefined maps to "undefined". A null argument throws NullPointerException at the
         * switch.
         */
        public static String toString(IqType paramIqType) {
            String str = "";
            switch (paramIqType) {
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
     * profile and versionCode stay 0 here, unlike setAll, which fills both.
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

    /**
     * Returns null for null input or for any payload that parse rejects.
     */
    public static IqStanza fromBytes(byte[] param) {
        if (param != null) {
            IqStanza localIqStanza = new IqStanza();
            if (localIqStanza.parse(param))
                return localIqStanza;
        }
        return null;
    }

    @Override
    public String toString() {
        // With an Undefined type this returns null, not JSON, so callers must handle null.
        if (this.type == IqType.Undefined)
            return null;
        JSONObject localJSONObject1 = new JSONObject();
        JSONObject localJSONObject2 = new JSONObject();
        try {
            localJSONObject2.put("type", IqType.toString(this.type));
            localJSONObject2.put("id", this.id);
            localJSONObject2.put("xmlns", this.xmlns);
            localJSONObject2.put("action", this.action);
            // param is URI-encoded here and decoded again in parse. Null or empty param and from
            // are left out of the JSON entirely.
            if (!(TextUtils.isEmpty(this.param)))
                localJSONObject2.put("param", Uri.encode(this.param));
            if (!(TextUtils.isEmpty(this.from)))
                localJSONObject2.put("from", this.from);
            localJSONObject2.put("profile", this.profile);
            localJSONObject2.put("versionCode", this.versionCode);
            localJSONObject1.put("iq", localJSONObject2);
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
        return localJSONObject1.toString();
    }

    /**
     * This needs an "iq" object with a non-empty type and a non-empty action. optString returns ""
     * for missing keys, so xmlns is never null here and only action is really checked. Type, id,
     * xmlns and action are assigned before that check, so a false return can still leave them
     * changed.
     */
    public boolean parse(byte[] param) {
        if (param == null)
            return false;
        try {
            // Bytes are turned into text with the platform default charset.
            JSONObject localJSONObject1 = new JSONObject(new String(param)).optJSONObject("iq");
            if (localJSONObject1 != null) {
                String str = localJSONObject1.optString("type");
                if (!(TextUtils.isEmpty(str))) {
                    this.type = IqType.toType(str);
                    this.id = localJSONObject1.optString("id");
                    this.xmlns = localJSONObject1.optString("xmlns");
                    this.action = localJSONObject1.optString("action");
                    if ((this.xmlns != null)
                            && (!(TextUtils.isEmpty(this.action)))) {
                        this.from = localJSONObject1.optString("from");
                        // optInt yields 0 when profile or versionCode is missing.
                        this.profile = localJSONObject1.optInt("profile");
                        this.versionCode = localJSONObject1.optInt("versionCode");
                        String param2 = localJSONObject1.optString("param");
                        // An absent or empty param leaves the previous value in place rather than
                        // clearing it.
                        if (!(TextUtils.isEmpty(param2)))
                            this.param = Uri.decode(param2);
                        return true;
                    }
                }
            }
        } catch (JSONException param2) {
            param2.printStackTrace();
        }
        return false;
    }

    public void setAll(IqStanza.IqType paramIqType, String paramString1, String paramString2,
                        String paramString3, String paramString4) {
        this.type = paramIqType;
        this.id = paramString1;
        this.xmlns = paramString2;
        this.action = paramString3;
        this.param = paramString4;
        // profile takes the current send timeout. versionCode is fixed until setVersionCode
        // changes it.
        this.profile = ServiceCallHelper.getSendTimeout();
        this.versionCode = 33700;
    }

    public void setId(String paramString) {
        this.id = paramString;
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

    public void setAction(String paramString) {
        this.action = paramString;
    }

    public String getAction() {
        return this.action;
    }

    public void setFrom(String paramString) {
        this.from = paramString;
    }

    public String getFrom() {
        return this.from;
    }

    public void setParam(String paramString) {
        this.param = paramString;
    }

    public String getParam() {
        return this.param;
    }

    public void setType(IqType paramIqType) {
        this.type = paramIqType;
    }

    public void setXmlns(String paramString) {
        this.xmlns = paramString;
    }

    public int getProfile() {
        return this.profile;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int paramInt) {
        this.versionCode = paramInt;
    }
}
