/*
 * Fallback PropertyResolver: each resolve call ignores its arguments and returns an
 * OperationResult with code 6 and the text "not support".
 */
package rensafen.service.transmitter.manipulator.response.resolver.fallback;

import android.content.Context;

import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.service.transmitter.manipulator.response.resolver.PropertyResolver;
import rensafen.typedef.device.invocation.PropertyInfo;

public class UnsupportedPropertyResolver implements PropertyResolver {
    @Override
    public OperationResult resolve(Context context, PropertyInfo info, String payload) {
        return new OperationResult(6, "not support");
    }
}
