/*
 * Fallback PropertyJobFactory: every createJob call ignores its context, property and data and
 * returns an OperationResult with code 6 and the text "not support".
 */
package rensafen.service.transmitter.manipulator.response.handler.fallback;

import android.content.Context;

import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.service.transmitter.manipulator.factories.PropertyJobFactory;
import rensafen.typedef.device.invocation.PropertyInfo;

public class UnsupportedPropertyHandler implements PropertyJobFactory {
    @Override
    public OperationResult createJob(Context context, PropertyInfo property, String data) {
        return new OperationResult(6, "not support");
    }
}
