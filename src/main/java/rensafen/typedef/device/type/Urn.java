/*
 * Parses a colon-separated urn into its domain, kind, sub type, name and version. matches does the
 * parsing and stores the parts in this object, and the getters read them back. Service.setType
 * uses it to accept only service urns.
 */
package rensafen.typedef.device.type;

/**
 * A type name of the device description, "urn:&lt;domain&gt;:&lt;device|service&gt;:&lt;sub
 * type&gt;:&lt;name&gt;:&lt;version&gt;", e.g. "urn:schemas-mi-com:service:general:Receiver:1".
 */
public class Urn {

    public enum Type {
        UNDEFINED,
        DEVICE,
        SERVICE
    }

    private String text;
    private String domain;
    private Type type = Type.UNDEFINED;
    private String subType;
    private String name;
    private int version;

    /**
     * True when the text has the six parts of a urn; the parts are kept.
     */
    public boolean matches(String text) {
        if (text == null) {
            return false;
        }
        String[] parts = text.trim().split(":");
        // split drops trailing empty parts, so "urn:a:service:b:C:" gives five parts and fails.
        if (parts.length != 6 || !parts[0].equals("urn")) {
            return false;
        }
        try {
            // Parsed before any field is set, so a false return leaves the parts of an earlier
            // match in place.
            version = Integer.parseInt(parts[5]);
        } catch (NumberFormatException e) {
            return false;
        }
        this.text = text.trim();
        domain = parts[1];
        // A kind other than device or service still matches, with type UNDEFINED.
        type = parts[2].equals("device") ? Type.DEVICE : parts[2].equals("service") ? Type.SERVICE : Type.UNDEFINED;
        subType = parts[3];
        name = parts[4];
        return true;
    }

    public String getDomain() {
        return domain;
    }

    public Type getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return text;
    }
}
