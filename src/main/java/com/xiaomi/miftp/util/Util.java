/*
 * Path, existence and input-format checks on strings.
 */
package com.xiaomi.miftp.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class Util {
    public static String getSdDirectory() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean isFileExist(String sFullPath) {
        if ((sFullPath == null) || TextUtils.isEmpty(sFullPath)) {
            return false;
        }
        File localFile = new File(sFullPath);
        return localFile.exists();
    }

    public static boolean contains(String parent, String child) {
        if ((parent == null) || (child == null)) {
            return false;
        }

        // Equal paths count as contained. Otherwise a trailing slash is added to the parent, so
        // /sdcard/a contains /sdcard/a/b but not /sdcard/ab.
        if (parent.equals(child)) {
            return true;
        }

        String slashEndParent = parent;
        if (!parent.endsWith("/")) {
            slashEndParent = parent + "/";
        }

        return child.startsWith(slashEndParent);
    }

    public static boolean checkUserNamePasswordPattern(String user) {
        // Accepts 4 to 16 ASCII letters or digits, so abc1 passes and ab-12 fails.
        return !TextUtils.isEmpty(user) && user.length() >= 4 && user.length() <= 16 && user.matches("[a-zA-Z0-9]+");
    }

    public static boolean checkPortNumPattern(String port) {
        boolean ret = false;
        if (!TextUtils.isEmpty(port) && TextUtils.isDigitsOnly(port)) {
            int num = 0;
            try {
                // A digit string too large for an int throws, leaving num at 0, so it is rejected
                // like any value below 1024.
                num = Integer.parseInt(port);

            } catch (Exception e) {
            }

            if (num >= 1024 && num <= 65535) {
                ret = true;
            }
        }

        return ret;
    }
}
