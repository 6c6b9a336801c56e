package rensafen.service.log;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * What this running app is to its peers: a random device id for the process, the password of the
 * hotspot it opens, and the ids of the files it offers.
 */
public class AppState {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int DEVICE_ID = 100000 + RANDOM.nextInt(900000);
    private static final String AP_PASSWORD = randomPassword();

    private static String randomPassword() {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * The device id this app shows to peers.
     */
    public static int getState() {
        return DEVICE_ID;
    }

    public static int getSessionId() {
        return DEVICE_ID;
    }

    public static int current() {
        return DEVICE_ID;
    }

    public static String getApPassword() {
        return AP_PASSWORD;
    }

    /**
     * The configuration used until one is fetched: none.
     */
    public static String getValue() {
        return "{}";
    }

    /**
     * The same path always gives the same id, made of url-safe characters.
     */
    public static String generateFileId(String path) {
        return UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
