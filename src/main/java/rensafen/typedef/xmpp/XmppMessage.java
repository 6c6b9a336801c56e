/*
 * Builds and reads the JSON status bodies: the create factories fill a new message, toString turns
 * it into a body, and parse fills an existing message from a body. The type and its state are
 * written under their enum constant names, so a body round-trips:
 * create(DownloadState.Downloading).toString() carries type DOWNLOADING and state Downloading, and
 * parse of that body returns DOWNLOADING. Only DOWNLOADING, RECEPTION and RejectKickOff carry a
 * state; the other types are written with the type alone.
 */
package rensafen.typedef.xmpp;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status messages a receiver sends in a chat message body: its reception answer, its download
 * state, or that it turns a second sender away. The body is JSON {"type": ..., "state": ...}.
 */
public class XmppMessage {

    public enum MessageType {
        UNDEFINED("Undefined"),
        CONNECTION("ConnectionStatus"),
        DOWNLOADING("DownloadStatus"),
        RECEPTION("ReceptionStatus"),
        RejectKickOff("RejectKickOff");

        private final String property;

        MessageType(String property) {
            this.property = property;
        }

        /**
         * The receiver property a status message of this type sets: the connectors report the
         * peer's messages under this name.
         */
        @Override
        public String toString() {
            return property;
        }
    }

    public enum DownloadState {
        Ready,
        Downloading,
        DownloadPerFileFinished,
        DownloadFinished,
        DownloadFailed,
        DownloadCancelled
    }

    public enum Reason {
        Ready,
        Accept,
        Reject,
        InsufficientStorage,
        RejectKickOff
    }

    private MessageType type = MessageType.UNDEFINED;
    private DownloadState downloadState = DownloadState.Ready;
    private Reason reason = Reason.Ready;

    public XmppMessage() {
    }

    public static XmppMessage create(MessageType type) {
        XmppMessage message = new XmppMessage();
        message.type = type;
        // A kick-off message carries its reason as the state, so the reason is set here; without
        // it toString would write the default Ready.
        if (type == MessageType.RejectKickOff) {
            message.reason = Reason.RejectKickOff;
        }
        return message;
    }

    public static XmppMessage create(DownloadState state) {
        XmppMessage message = create(MessageType.DOWNLOADING);
        message.downloadState = state;
        return message;
    }

    public static XmppMessage create(Reason reason) {
        XmppMessage message = create(MessageType.RECEPTION);
        message.reason = reason;
        return message;
    }

    /**
     * Reads a body into this message and returns its type; a body that is no status message
     * gives UNDEFINED.
     */
    public MessageType parse(String body) {
        // Reset first, so an empty or failing body never reports the type left by an earlier
        // parse.
        type = MessageType.UNDEFINED;
        if (TextUtils.isEmpty(body)) {
            return type;
        }
        try {
            JSONObject object = new JSONObject(body);
            // valueOf matches the constant name, not the property string from toString: type
            // DOWNLOADING is read, while DownloadStatus throws IllegalArgumentException and gives
            // UNDEFINED; a missing type key throws JSONException.
            MessageType parsed = MessageType.valueOf(object.getString("type"));
            String state = object.optString("state");
            if (parsed == MessageType.DOWNLOADING) {
                // optString gives an empty string for a missing state, and valueOf of it throws,
                // so a DOWNLOADING body without a valid state parses as UNDEFINED. The state field
                // that the type doesn't use keeps its earlier value.
                downloadState = DownloadState.valueOf(state);
            } else if (parsed == MessageType.RECEPTION || parsed == MessageType.RejectKickOff) {
                reason = Reason.valueOf(state);
            }
            // Set only once the state has been read, so a failure above leaves UNDEFINED.
            type = parsed;
        } catch (JSONException | IllegalArgumentException e) {
            type = MessageType.UNDEFINED;
        }
        return type;
    }

    /**
     * Runs parse, so it also overwrites this message's type and state.
     */
    public MessageType parseType(String body) {
        return parse(body);
    }

    public MessageType getType(String body) {
        return parse(body);
    }

    public MessageType getType() {
        return type;
    }

    public DownloadState getDownloadState() {
        return downloadState;
    }

    public DownloadState getDownloadStatus() {
        return downloadState;
    }

    public Reason getReason() {
        return reason;
    }

    public Reason getReceptionState() {
        return reason;
    }

    public Reason getReceptionStatus() {
        return reason;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type.name());
            if (type == MessageType.DOWNLOADING) {
                object.put("state", downloadState.name());
            } else if (type == MessageType.RECEPTION || type == MessageType.RejectKickOff) {
                object.put("state", reason.name());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
