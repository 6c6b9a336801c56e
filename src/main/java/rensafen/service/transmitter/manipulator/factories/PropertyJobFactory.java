/*
 * Defines the one-method factory contract that JobFactoryProvider hands out, and that
 * UnsupportedPropertyHandler implements.
 */
package rensafen.service.transmitter.manipulator.factories;

import android.content.Context;

import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.typedef.device.invocation.PropertyInfo;

public interface PropertyJobFactory
{
    /**
     * Turns a property request, together with the Android context and its session id, into an
     * OperationResult; the implementing class decides what that result holds.
     */
    OperationResult createJob(Context context, PropertyInfo propInfo, String sessionId);
}
