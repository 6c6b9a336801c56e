/*
 * Hands out the only resolver this factory knows, a new UnsupportedPropertyResolver on each call.
 */
package rensafen.service.transmitter.manipulator.response.resolver;

import rensafen.service.transmitter.manipulator.response.resolver.fallback.UnsupportedPropertyResolver;

public class ResolverFactory {
    public static PropertyResolver create() {
        return new UnsupportedPropertyResolver();
    }
}
