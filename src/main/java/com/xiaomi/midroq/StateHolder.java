/*
 * Keeps one static boolean shared by all callers in the process: setFlag stores it inside a loop
 * that picks each step from the hash of a string state, and getFlag returns the field directly.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class StateHolder {
    private static boolean flag;

    public static void setFlag(boolean flag) {
        // flattened control flow: the next step is chosen from the hash of str
        String str = "\u06df\u06e2\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aa79b) {
                case 254:
                    // The class name is needed because the parameter flag hides the static field;
                    // a bare flag = flag would leave the field unchanged.
                    StateHolder.flag = flag;
                    str = "\u06e2\u06e4\u06e1";
                    continue;
                case 2240:
                    if (WelcomeDecoder.getKey() < 0) {
                        str = "\u06df\u06e2\u06e8";
                    }
                    continue;
                case 5444:
                    return;
                default:
                    continue;
            }
        }
    }

    public static boolean getFlag() {
        return flag;
    }
}
