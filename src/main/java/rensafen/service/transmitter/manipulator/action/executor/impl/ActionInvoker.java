/*
 * Runs a named action on a device looked up in DeviceRegistry by the action's device id. The
 * getStatus, disconnect and send actions set a code before the shared report at the end: 0 for
 * success, 5 for a missing device name, 6 for a missing device, connector or unknown action, or a
 * code supplied by the connector. That code goes to the completion handler and back to the caller.
 * The connect action instead hands the attempt to a listener that reports the outcome, and may
 * refresh the address and retry once after a failure.
 */
package rensafen.service.transmitter.manipulator.action.executor.impl;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.util.AppUtil;

import rensafen.api.transmitter.InvokeCompletionHandler;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.XiaomiDeviceManager;
import rensafen.connect.ConnectorFactory;
import rensafen.connect.DeviceConnector;
import rensafen.connect.impl.BtConnectorImpl;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.action.OperationResult;
import rensafen.service.transmitter.manipulator.action.executor.ActionExecutor;
import rensafen.service.transmitter.manipulator.subscription.impl.PropertySubscriber;
import rensafen.service.transmitter.manipulator.registry.DeviceRegistry;
import rensafen.typedef.device.Device;
import rensafen.typedef.device.invocation.ActionInfo;

public class ActionInvoker implements ActionExecutor {

    /**
     * Retry helper. A BtConnectorImpl connector, or a connector that is not ready, is skipped
     * silently, and the listener is never called. Otherwise a connector from
     * createDefaultConnector, not the one passed in, is wired to PropertySubscriber and connects
     * with the given listener.
     */
    private void connectDevice(final Context context, final Device device, DeviceConnector connector, DeviceConnector.Listener listener) {
        if (!(connector instanceof BtConnectorImpl)) {
            if (!connector.isReady()) {
                return;
            }
            DeviceConnector msgConnector = ConnectorFactory.createDefaultConnector(context, device);
            msgConnector.setResultListener(PropertySubscriber.getInstance(context));
            msgConnector.connectWithListener(device, listener);
        }
    }

    /**
     * Fills in an unusable address in place on the Device. It proceeds only for a non-null device
     * whose address is empty or equals the fixed 02:00:00:00:00:00 value. The address is copied
     * only when XiaomiDeviceManager has a receiver for that id whose own device id matches.
     */
    private void refreshDeviceAddress(Device device) {
        if (device == null
                || !TextUtils.isEmpty(device.getMacAddress())
                    && !device.getMacAddress().equals("02:00:00:00:00:00")) {
            return;
        }

        FileReceiver receiver = XiaomiDeviceManager.getInstance().getReceiver(device.getDeviceId());
        if (receiver != null && receiver.getDevice() != null) {
            if (device.getDeviceId().equals(receiver.getDeviceId())) {
                String deviceAddress = receiver.getDevice().getMacAddress();
                device.setMacAddress(deviceAddress);
            }
        }
    }

    @Override
    public OperationResult doAction(final Context context, final ActionInfo actionInfo, String sessionId, final InvokeCompletionHandler handler) {
        String TAG = "ActionInvokerImpl";
        Log.d(TAG, "doAction");
        DeviceRegistry deviceRegistry = DeviceRegistry.getInstance();
        // A device id missing from the registry gives code 6 before any action name is compared.
        final Device device = deviceRegistry.getDevice(actionInfo.getDeviceId());
        int ret = 0;
        if (device == null) {
            RensaFenLog.logError(TAG, "device is null");
            ret = 6;
        } else if (actionInfo.getActionName().equals("getStatus")) {
            // For getStatus, the connector's device name is stored in the results under "Message".
            // If the name is null, the setValue call still runs, but the code becomes 5, so the
            // handler gets onError(5, ...) instead of the results.
            DeviceConnector msgConnector = ConnectorFactory.createConnector(context, device);
            if (msgConnector != null) {
                String deviceName = msgConnector.getDeviceName(device);
                if (deviceName == null) {
                    ret = 5;
                }

                actionInfo.getResults().setValue("Message", deviceName);
                msgConnector.setResultListener(PropertySubscriber.getInstance(context));
            } else {
                ret = 6;
            }
        } else if (actionInfo.getActionName().equals("connect")) {
            final DeviceConnector msgConnector = ConnectorFactory.createConnector(context, device);
            if (msgConnector != null) {
                RensaFenLog.logInfo("start connect, device name = " + device.getName() + ",connection type: " + device.getConnectionType().name());
                msgConnector.setResultListener(PropertySubscriber.getInstance(context));
                // The first attempt is handled here. onFinished sends the action's results, and
                // onProgress is handled as a failure carrying code ret.
                msgConnector.connectWithListener(device, new DeviceConnector.Listener() {
                    @Override
                    public void onFinished() {
                        RensaFenLog.logWarn("ActionInvokerImpl", "connect succeed, device name = " + device.getName() + ",connection type: " + device.getConnectionType().name(), new Object[0]);
                        try {
                            handler.onResult(actionInfo.getResults());
                            // Each callback also sends a named ShareTask event. Any exception from
                            // the handler or the event is printed and swallowed, so the listener
                            // never throws.
                            ShareTask.createBuilderByName("diag_handler_success").sendShare();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int ret) {
                        RensaFenLog.logWarn("ActionInvokerImpl", "connect onFailure ret = " + ret + ",device name = " + device.getName() + ",connection type: " + device.getConnectionType().name(), new Object[0]);
                        ShareTask.createBuilderByName("diag_handler_fail").sendShare();

                        // The address is refreshed before the retry check, so both the check and
                        // the logged address see the updated value.
                        refreshDeviceAddress(device);
                        final String deviceAddress = device.getMacAddress();
                        RensaFenLog.logWarn("ActionInvokerImpl", "deviceAddress: " + deviceAddress, new Object[0]);
                        // If any check holds, including a connector that cannot be retried, the
                        // error is reported without a retry. Otherwise exactly one retry runs
                        // through connectDevice.
                        if (AppUtil.equalsDecoded(deviceAddress) || AppUtil.checkStorageAccess()
                                || msgConnector instanceof BtConnectorImpl || !msgConnector.isReady()) {
                            try {
                                handler.onError(ret, "action not support");
                                ShareTask.createBuilderByName("diag_handler_fail").sendShare();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ShareTask.createBuilderByName("diag_retry_start").sendShare();
                            // msgConnector is passed only for connectDevice's checks; the retry
                            // itself runs on a default connector. Its listener reports the same
                            // way but sends retry events, and it never retries again.
                            connectDevice(context, device, msgConnector, new DeviceConnector.Listener() {
                                @Override
                                public void onFinished() {

                                    RensaFenLog.logWarn("ActionInvokerImpl", "connect succeed, device name = " + device.getName() + ",connection type: " + device.getConnectionType().name(), new Object[0]);
                                    try {
                                        handler.onResult(actionInfo.getResults());
                                        ShareTask.createBuilderByName("diag_retry_success").sendShare();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onProgress(int ret) {
                                    RensaFenLog.logWarn("ActionInvokerImpl", "connect onFailure ret = " + ret + ",device name = " + device.getName() + ",connection type: " + device.getConnectionType().name(), new Object[0]);

                                    try {
                                        handler.onError(ret, "action not support");
                                        ShareTask.createBuilderByName("diag_retry_fail").sendShare();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returns 0 at once and skips the shared report below. For connect, the handler
                // learns the outcome only from the listeners, even if the connection later fails.
                return new OperationResult(0, "action not support");
            } else {
                ret = 6;
            }
        } else if (actionInfo.getActionName().equals("disconnect")) {
            DeviceConnector msgConnector = ConnectorFactory.getConnector(device);
            if (msgConnector != null) {
                // The connector's getStatus value becomes the result code, so only a status of 0
                // counts as success.
                ret = msgConnector.getStatus(device);
            } else {
                ret = 6;
            }
        } else if (actionInfo.getActionName().equals("send")) {
            DeviceConnector msgConnector = ConnectorFactory.getConnector(device);
            if (msgConnector != null) {
                // The "Message" argument is cast to String, so any other type throws
                // ClassCastException. The value connectWithCode returns becomes the result code.
                ret = msgConnector.connectWithCode(device, (String) actionInfo.getArguments().getValueByName("Message"));
            } else {
                ret = 6;
            }
        } else {
            // Any other action name gets code 6. The name comparisons are case-sensitive.
            ret = 6;
        }

        // Every branch except connect ends here. Code 0 sends the results; any other code sends
        // onError with the fixed message "action not support".
        try {
            if (ret == 0) {
                handler.onResult(actionInfo.getResults());
            } else {
                handler.onError(ret, "action not support");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The same code is returned to the caller, always with that fixed message, even on
        // success.
        return new OperationResult(ret, "action not support");
    }
}
