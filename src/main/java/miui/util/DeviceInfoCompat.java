/*
 * Declares only a private logging tag taken from the class name.
 */
package miui.util;

public class DeviceInfoCompat extends BaseUtil {
    private static final String TAG = DeviceInfoCompat.class.getName();
}
