/*
 * Picks the discoverer that matches a device type, so callers only deal with the ServiceDiscover
 * contract.
 */
package rensafen.service.transmitter.manipulator.discover;

import android.content.Context;

import rensafen.service.transmitter.manipulator.discover.impl.ApServiceDiscover;
import rensafen.service.transmitter.manipulator.discover.impl.BtServiceDiscover;
import rensafen.typedef.device.type.DeviceType;

public class ServiceDiscoverFactory {

    public static ServiceDiscover create(Context context, DeviceType deviceType) {
        // Stays null for any DeviceType other than AP and BT_SERVICE, so callers must check the
        // result; a null deviceType makes the switch throw NullPointerException.
        ServiceDiscover serviceDiscover = null;
        switch (deviceType) {
            case AP:
                serviceDiscover = new ApServiceDiscover(context);
                break;
            case BT_SERVICE:
                serviceDiscover = new BtServiceDiscover(context);
                break;
        }

        return serviceDiscover;
    }
}
