/*
 * Holds string keys and integer codes referenced by name; the integers run from 100 to 127.
 */
package com.xiaomi.miftp.util;

public class GlobalConsts {
    public final static String INTENT_EXTRA_TAB = "TAB";
    public final static String ROOT_PATH = "/";

    /**
     * Apart from the pair sharing 119, each code here has its own value, so a new code needs an
     * unused number to stay distinguishable.
     */
    public static final int REQUEST_SEND_COMMENT = 102;
    public static final int RESULT_CODE_PRIVATE = 100;
    public static final int REQUEST_CODE_SET_PASSWORD = 104;
    public static final int REQUEST_CODE_UNLOCK = 105;
    public static final int REQUEST_CODE_SET_PASSWORD_NEW = 107;
    public static final int REQUEST_CODE_UNLOCK_NEW = 108;
    public static final int REQUEST_CODE_LOGIN_SHARE = 109;
    public static final int REQUEST_CODE_LOCAL_VIDEO_PUBLISH = 110;
    public static final int REQUEST_VIEW_COMMENTS = 111;
    public static final int REQUEST_ENCRYPT = 106;
    public static final int REQUEST_PICK_FILES = 112;
    public static final int REQUEST_PICK_FOLDER = 113;
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 114;
    public static final int REQUEST_CODE_OPEN_EXTERNAL_DOCUMENT_PERMISSION = 127;
    public static final int REQUEST_VIEW_LARGE = 117;
    public static final int REQUEST_CODE_VIDEO_PUBLISH = 118;
    public static final int REQUEST_CODE_VIDEO_EXTERNAL_PUBLISH = 119;
    /**
     * Has the same value, 119, as REQUEST_CODE_VIDEO_EXTERNAL_PUBLISH, so one switch statement
     * cannot use both as case labels.
     */
    public static final int OPERATION_UP_LEVEL = 119;
    public static final int REQUEST_RESET_PASSWORD = 120;
    public static final int REQUEST_CODE_VIDEO_TAG = 121;
    public static final int REQUEST_CODE_UPLOAD = 123;
    public static final int REQUEST_CODE_LOGIN_PLAY = 124;
    public static final int REQUEST_CODE_LOGIN_FOLLOW = 125;
    public static final int REQUEST_CODE_LOGIN_CLOCKIN = 126;
}
