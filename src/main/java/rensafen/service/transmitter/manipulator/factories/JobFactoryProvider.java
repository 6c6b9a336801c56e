/*
 * Supplies the property job factory: each call to getFactory returns a new
 * UnsupportedPropertyHandler, typed as a PropertyJobFactory.
 */
package rensafen.service.transmitter.manipulator.factories;

import rensafen.service.transmitter.manipulator.response.handler.fallback.UnsupportedPropertyHandler;

public class JobFactoryProvider {

    public static PropertyJobFactory getFactory()
    {
        return new UnsupportedPropertyHandler();
    }
}
