/*
 * Gives callers the PropertySubscriptionManager as the process-wide PropertySubscriber singleton,
 * so every caller shares one subscription table.
 */
package rensafen.service.transmitter.manipulator.subscription;

import android.content.Context;

import rensafen.service.transmitter.manipulator.subscription.impl.PropertySubscriber;

public class SubscriptionFactory {
    static public PropertySubscriptionManager create(Context context) {
        return PropertySubscriber.getInstance(context);
    }
}
