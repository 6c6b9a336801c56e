/*
 * Contract for turning a property and its payload into an OperationResult within a given Android
 * context.
 */
package rensafen.service.transmitter.manipulator.response.resolver;

import android.content.Context;

import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.typedef.device.invocation.PropertyInfo;

public interface PropertyResolver {
    OperationResult resolve(Context context, PropertyInfo info, String payload);
}
