/*
 * Publishes a JSON state only when it has changed: doInBackground calls buildResult, which
 * compares the state with the one held by stateHolder and returns null if they match, otherwise
 * records it and returns its string. onPostExecute passes that string to onResult, which sends it
 * via publishUpdate to registered sessions whose id is in sessionIds and always calls the
 * superclass.
 */
package com.b.a.a.a.h.task;

import android.text.TextUtils;

import com.measurement.sdk.library.core.registry.SessionRegistry;
import com.measurement.sdk.library.core.session.Session;
import com.measurement.sdk.library.core.util.JsonUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class ResultNotifyTask extends PublishTask {
    public ResultNotifyTask(BaseTask.Callback callback, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(callback, sessionIds, state, timestamp);
    }

    protected String buildResult(Object... params) {
        // nothing to publish when the state equals the last one stored
        if (JsonUtils.isEqual(state, stateHolder.getLastState())) {
            return null;
        }
        // The state is recorded before any session receives it, so the next task compares against
        // this state.
        stateHolder.setLastState(state);
        return state.toString();
    }

    private void notifyListeners(String thirdPartyResult) {
        SessionRegistry callbackManager = SessionRegistry.getInstance();
        if (callbackManager != null) {
            for (Session transceiver : callbackManager.getSessions()) {
                if (sessionIds.contains(transceiver.getId())) {
                    transceiver.getPublisher().publishUpdate(thirdPartyResult, timestamp);
                }
            }
        }
    }

    @Override
    protected void onResult(String thirdPartyResult) {
        // isEmpty also covers the null from buildResult, so an unchanged state reaches no session.
        if (!TextUtils.isEmpty(thirdPartyResult)) {
            notifyListeners(thirdPartyResult);
        }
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
