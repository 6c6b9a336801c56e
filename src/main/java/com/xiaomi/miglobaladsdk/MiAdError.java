/*
 * Error codes and message strings shared by the SDK: two numbered blocks of int codes and a set of
 * fixed message texts. All int codes are distinct, so a receiver can tell each case apart by its
 * number alone. MiAdManager uses CODE_INIT_SDK_CRASH and ERROR_INIT_SDK_CRASH when a setup step
 * throws, and INIT_SDK_SUCCESS when initialization completes. Those reports carry the code as
 * text, for example "10025".
 */
package com.xiaomi.miglobaladsdk;

/**
 * Common Error Code
 */

public class MiAdError {
    /**
     * The first block runs without gaps from 10001 to 10026, one value per constant.
     */
    public static final int NO_CONFIG_ERROR = 10001;
    public static final int NO_FILL_ERROR = 10002;
    public static final int INTERNAL_ERROR = 10003;
    public static final int TIMEOUT_ERROR = 10004;
    public static final int NO_LOADER_ERROR = 10005;
    public static final int NETWORK_ERROR = 10006;
    public static final int FREQUENCY_CONTROL = 10007;
    public static final int PICKS_LOAD_ERROR = 10008;
    public static final int PARAMS_ERROR = 10009;
    public static final int SIZE_ERROR = 10010;
    public static final int CONTENT_INVALID_ERROR = 10011;
    public static final int ERRORCODE_CONFIGISNULL = 10012;
    public static final int XOUT_CONTROL = 10013;
    public static final int AD_SWITCH_OFF = 10014;
    public static final int DOWNLOAD_VIDEO_ERROR = 10015;
    public static final int IS_NON_PERSONALIZED_AD = 10016;
    public static final int SDK_NOT_INIT = 10017;
    public static final int ERROR_UNKNOWN_NULL = 10018;

    public static final int ERROR_MSA_SPLASH_MODEL = 10019;

    public static final int NO_INITIALIZED = 10020;
    public static final int CODE_ERROR_CONFIG_PID_CLOSE = 10021;

    public static final int CODE_CONFIG_PID_NULL = 10022;
    public static final int CODE_CONFIG_DSP_NULL = 10023;

    public static final int CODE_CONFIG_DSP_DISABLED = 10024;
    /**
     * When the synchronous part of applicationInit throws, MiAdManager reports this code through
     * String.valueOf, giving "10025", together with ERROR_INIT_SDK_CRASH.
     */
    public static final int CODE_INIT_SDK_CRASH = 10025;
    public static final int INITIALIZING = 10026;

    /**
     * The second block starts at 20000 and runs without gaps to 20013, so its values never collide
     * with the 100xx block.
     */
    public static final int NO_VALID_DATA_ERROR = 20000;
    public static final int EXTERNAL_CONFIG_ERROR = 20001;
    public static final int DEEPLINK_ERROR = 20002;
    public static final int BANNER_LOADING = 20003;
    public static final int BANNER_SIZE_ERROR = 20004;
    public static final int BANNER_HTML_ERROR = 20005;

    public static final int REQUEST_TOO_FREQUENTLY = 20006;
    public static final int REQUEST_NO_CONTEXT = 20007;
    public static final int REQUEST_NO_PREF = 20008;

    public static final int CODE_UNKNOWN = 20009;

    public static final int CODE_GET_CONFIG_REQUEST_FAILED = 20010;
    public static final int CODE_GET_CONFIG_NETWORK_EXC = 20011;

    public static final int CODE_GET_CONFIG_RESPONSE_EMPTY = 20012;
    public static final int CODE_GET_CONFIG_PARSE_EXCEPTION = 20013;

    /**
     * These names echo CODE_ constants above, but nothing in this class links a message to a code;
     * callers choose the pairing.
     */
    public static final String ERROR_CONFIG_PID_CLOSE = "pid is closed";
    public static final String ERROR_CONFIG_PID_NULL = "pid is null";
    public static final String ERROR_CONFIG_DSP_NULL = "dsp is null";
    public static final String ERROR_CONFIG_DSP_DISABLED = "dsp is disabled";
    public static final String ERROR_INIT_SDK_CRASH = "Init sdk crash";
    /**
     * Sent as the message of the success report, with an empty string in place of an error code.
     */
    public static final String INIT_SDK_SUCCESS = "Init success";

    public static final String ERROR_MSG_UNKNOWN_NULL = "error msg is null";
    public static final String ERROR_MSG_LOADING = "loading";
    public static final String ERROR_MSG_NO_LOADER = "no load";
    public static final String ERROR_RESPONSE_NULL = "response is null";
    public static final String ERROR_UNKNOWN = "error unknown, not load or no ads";
    public static final String ERROR_EIGHT_TIME_OUT = "8 timeout";
    public static final String VIDEO_TOO_LARGE = "video size too large";
    public static final String ERROR_CONFIG = "ssp error";

}
