/*
 * Contract for registering and dropping interest in the properties named by a PropertyRequest,
 * each call reporting its outcome as an OperationResult.
 */
package rensafen.service.transmitter.manipulator.subscription;

import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.service.transmitter.manipulator.jobs.PropertyRequest;

public interface PropertySubscriptionManager {
    OperationResult subscribe(PropertyRequest request);
    OperationResult unsubscribe(PropertyRequest request);
}
