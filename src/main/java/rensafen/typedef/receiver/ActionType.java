package rensafen.typedef.receiver;

/**
 * What the user asks the receiver to do; a UserAction carries it as its string form.
 */
public enum ActionType {
    UNDEFINED("undefined"),
    ACCEPT("accept"),
    REJECT("reject"),
    PAUSE("pause"),
    RESUME("resume"),
    CANCEL("cancel"),
    CANCEL_CONNECT("cancel_connect"),
    RESTART_RECEIVER("restart_receiver"),
    APK_LIST("apk_list");

    private final String value;

    ActionType(String value) {
        this.value = value;
    }

    /**
     * Exact match on the string form; anything else, null included, is UNDEFINED.
     */
    public static ActionType retrieveType(String str) {
        for (ActionType type : values()) {
            if (type.value.equals(str)) {
                return type;
            }
        }
        return UNDEFINED;
    }

    @Override
    public String toString() {
        return value;
    }
}
