/*
 * Keeps one process-wide table that maps property names to the property and its change listener.
 * It also keeps the callback of the latest request for reporting errors. subscribe and unsubscribe
 * fill and empty the table from PropertyRequests. As a DeviceConnector.ResultListener, onSuccess
 * looks up the named entry, stores the new value and notifies that entry's listener, while
 * onFailure forwards the error to the stored callback. The table only holds values from subscribe,
 * so updates for names never subscribed, or already unsubscribed, are logged and dropped.
 */
package rensafen.service.transmitter.manipulator.subscription.impl;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import rensafen.api.transmitter.PropertyChangedListener;
import rensafen.api.transmitter.TransferActionListener;
import rensafen.connect.DeviceConnector;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.service.transmitter.manipulator.jobs.PropertyRequest;
import rensafen.service.transmitter.manipulator.subscription.PropertySubscriptionManager;
import rensafen.typedef.property.Property;

public class PropertySubscriber implements DeviceConnector.ResultListener, PropertySubscriptionManager {
    private Context context = null;
    /**
     * volatile makes sure a thread that reads a non-null instance outside the lock also sees it
     * fully constructed.
     */
    private static volatile PropertySubscriber instance = null;
    private static Object lock = PropertySubscriber.class;

    private Map<String, PropertyEntry> subscriptions;
    private TransferActionListener remote;

    private PropertySubscriber(Context context) {
        subscriptions = new HashMap<String, PropertyEntry>();
        this.context = context;
    }

    public static PropertySubscriber getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton does not hold on to a
                    // short-lived context such as an Activity.
                    instance = new PropertySubscriber(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public OperationResult subscribe(PropertyRequest arg) {
        // Only the callback of the latest request is kept; a later subscribe replaces the target
        // for onFailure reports.
        this.remote = arg.getCallback();
        for (Property property : arg.getProperties()) {
            PropertyChangedListener listener = arg.findValue(property.getDefinition().getName());
            Log.d("PropertySubscriberImpl", String.format("put: %s", property.getDefinition().getName()));
            // Keyed by definition name, so subscribing the same name again replaces the earlier
            // property and listener.
            subscriptions.put(property.getDefinition().getName(), new PropertyEntry(property, listener));
        }
        return new OperationResult(0, "OK");
    }

    @Override
    public void onSuccess(String propNameRsp, String value) {
        Log.d("PropertySubscriberImpl", "onStatusChanged: " + propNameRsp + " = " + value);
        PropertyEntry entry = subscriptions.get(propNameRsp);
        if(entry == null) {
            Log.d("PropertySubscriberImpl", String.format("get %s failed", propNameRsp));
            return;
        }

        // A value that fails to set is only logged; the listener is still called with the property
        // as it now stands.
        if(!entry.getProperty().setValue(value)) {
            Log.d("PropertySubscriberImpl", String.format("setDataValue failed, %s = %s", propNameRsp, value));
        }

        try {
            entry.getListener().onPropertyChanged(entry.getProperty());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public OperationResult unsubscribe(PropertyRequest arg) {
        // Clears the error callback even if other subscriptions remain, so after any unsubscribe
        // onFailure reports nothing until the next subscribe.
        remote = null;
        for (Property property: arg.getProperties()) {
            subscriptions.remove(property.getDefinition().getName());
        }

        return new OperationResult(0,"OK");
    }

    @Override
    public void onFailure(String errCode, String msg) {
        try {
            if(remote != null) {
                remote.onTransferAction(errCode, msg);
            }
        } catch (RemoteException e) {
            RensaFenLog.logDebug("PropertySubscriberImpl", e.toString());
        }
    }

    /**
     * Pairs a subscribed property with the listener that onSuccess notifies when that property's
     * value arrives.
     */
    private class PropertyEntry {
        private Property property;
        private PropertyChangedListener listener;

        public PropertyEntry(Property property, PropertyChangedListener listener) {
            this.property = property;
            this.listener = listener;
        }

        public Property getProperty() {
            return property;
        }

        public PropertyChangedListener getListener() {
            return listener;
        }
    }
}
