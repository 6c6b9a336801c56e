/*
 * Reports whether a SIM is present, first through a reflected call and then through the standard
 * TelephonyManager.
 */
package miui.wifi.ap.impl.hacker.reflector;

import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class SimCardChecker {

    public static boolean hasSimCard(TelephonyManager telephonyManager) {
        boolean isSimCardAvailable = false;
        try {
            // Calls getDefault and then getIccCardCount on the class found by reflection; any
            // failure along the way, such as the class being absent, leaves the flag false.
            Class clazz = Class.forName("miui.telephony.TelephonyManager");
            Method getDefault = clazz.getMethod("getDefault");
            Object o = getDefault.invoke(clazz);
            Method getIccCardCount = clazz.getMethod("getIccCardCount");
            int simCardCount  = (Integer) getIccCardCount.invoke(o);
            isSimCardAvailable = simCardCount > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also taken when the reflected count is 0, so either source reporting a card yields true.
        if(!isSimCardAvailable) {
            isSimCardAvailable = telephonyManager.hasIccCard();
        }

        return isSimCardAvailable;
    }
}
