/*
 * Sends a JSON state to chosen sessions through an async task: doInBackground turns the inherited
 * state into a string, and onPostExecute passes it to onResult. onResult calls publishState,
 * stamped with timestamp, on each registered session whose id is in sessionIds, then hands the
 * string to the superclass.
 */
package com.b.a.a.a.h.task;

import com.measurement.sdk.library.core.registry.SessionRegistry;
import com.measurement.sdk.library.core.session.Session;

import java.util.HashSet;

import org.json.JSONObject;

public class CallbackNotifyTask extends PublishTask {
    public CallbackNotifyTask(BaseTask.Callback callback, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(callback, sessionIds, state, timestamp);
    }

    protected String buildResult(Object... params) {
        // The state is not compared with any earlier one, so an identical state is sent again on
        // each run.
        return state.toString();
    }

    private void notifyListeners(String thirdPartyResult) {
        SessionRegistry callbackManager = SessionRegistry.getInstance();
        if (callbackManager != null) {
            for (Session transceiver : callbackManager.getSessions()) {
                if (sessionIds.contains(transceiver.getId())) {
                    transceiver.getPublisher().publishState(thirdPartyResult, timestamp);
                }
            }
        }
    }

    @Override
    protected void onResult(String thirdPartyResult) {
        notifyListeners(thirdPartyResult);
        super.onResult(thirdPartyResult);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return buildResult(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((String) result);
    }
}
