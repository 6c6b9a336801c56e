package miui.wifi.ap.common;

/**
 * The settings of a hotspot to open: name, password and band.
 */
public class ApInfo {

    private String ssid;
    private String password;
    private boolean use5G;

    public ApInfo(String ssid, String password, boolean use5G) {
        this.ssid = ssid;
        this.password = password;
        this.use5G = use5G;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public boolean isUse5G() {
        return use5G;
    }
}
