package rensafen.typedef.xmpp;

/**
 * The namespace of the transfer iq stanzas. Senders write DEFAULT, receivers TARGET, and the
 * connectors check NAMESPACE / XMLNS: all of them name the one transfer namespace.
 */
public class IqTarget {
    public static final String DEFAULT = "rensafen:iq:transfer";
    public static final String TARGET = DEFAULT;
    public static final String NAMESPACE = DEFAULT;
    public static final String XMLNS = DEFAULT;
}
