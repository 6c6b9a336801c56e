package com.xiaomi.assemble.control;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.crypto.PushNotifier;
import com.xiaomi.midroq.decode.ShareTask;

import java.util.Map;

/**
 * Receives FCM callbacks; only data messages without a notification part reach PushNotifier.
 */
public class MiFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "ASSEMBLE_PUSH-fms";

    /**
     * Called when a message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        //New push get  sm_front_active_reveive_push
        ShareTask.createBuilderByName("sm_front_active_reveive_push").commit();
        Log.i(TAG, "fcm onMessageReceived:" + message);

        // A message with no data payload is only reported and logged.
        if (message.getData().size() > 0){
            Map<String, String> extras = message.getData();
            Log.i(TAG,"get fcm data message");

            // When a notification is present, the data is logged but not passed to PushNotifier.
            if (message.getNotification() != null){
                Log.i(TAG,"get fcm notification with data when app in foreground");
            }else{
                Log.i(TAG,"get fcm passThough message");
                PushNotifier.handleData(RensaFenApplication.getAppContext(), extras);
            }
        }

    }

    /**
     * Called when the FCM token is updated.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.i(TAG, "onTokenRefresh");

        // TextUtils.isEmpty treats null as empty; the token itself is neither logged nor stored
        // here.
        if (!TextUtils.isEmpty(token)){
            Log.i(TAG,"get fcm token success");
        }
    }

    /**
     * Called when messages are deleted on the server.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.i(TAG, "onDeletedMessages");
    }

    /**
     * Called when message is sent to the FCM server.
     */
    @Override
    public void onMessageSent(String msgId) {
        Log.i(TAG, "onMessageSent:" + msgId);
        super.onMessageSent(msgId);
    }

    /**
     * Called when an upstream message fails to be sent to the FCM server.
     */
    @Override
    public void onSendError(String msgId, Exception exception) {
        // Assumes exception is non-null, since toString() is called on it.
        Log.i(TAG, msgId + " onSendError|| " + exception.toString());
        super.onSendError(msgId, exception);
    }
}
