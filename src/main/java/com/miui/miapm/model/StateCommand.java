/*
 * Immutable set of seven int switches read from a JSON string. parse takes five from the
 * block_model_state object and two from xlog_model_state. Any switch whose object or key is
 * missing, or whose value is not numeric, stays -1. For example {"block_model_state":{"fps":1}}
 * gives fps 1 and -1 for the other six. parse returns null for empty or null text and for text
 * that is not a JSON object.
 */
package com.miui.miapm.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StateCommand {
    public final int lifecycle;
    public final int fps;
    public final int block;
    public final int trace;
    public final int thread;
    public final int xlog;
    public final int uploadXlog;

    public StateCommand(int lifecycle, int fps, int block, int trace, int thread, int xlog, int uploadXlog) {
        this.lifecycle = lifecycle;
        this.fps = fps;
        this.block = block;
        this.trace = trace;
        this.thread = thread;
        this.xlog = xlog;
        this.uploadXlog = uploadXlog;
    }

    public static StateCommand parse(String data) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the JSON parser.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int lifecycle = -1;
            int fps = -1;
            int block = -1;
            int trace = -1;
            int thread = -1;
            JSONObject blockModelState = jsonObject.optJSONObject("block_model_state");
            if (blockModelState != null) {
                // optInt also converts numeric strings, so "fps":"2" gives 2, while "fps":"on"
                // falls back to -1.
                lifecycle = blockModelState.optInt("lifecycle", -1);
                fps = blockModelState.optInt("fps", -1);
                block = blockModelState.optInt("block", -1);
                trace = blockModelState.optInt("trace", -1);
                thread = blockModelState.optInt("thread", -1);
            }
            int xlog = -1;
            int upload_xlog = -1;
            JSONObject xlogModelState = jsonObject.optJSONObject("xlog_model_state");
            if (xlogModelState != null) {
                xlog = xlogModelState.optInt("xlog", -1);
                upload_xlog = xlogModelState.optInt("upload_xlog", -1);
            }
            return new StateCommand(lifecycle, fps, block, trace, thread, xlog, upload_xlog);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "StateCommand{" +
                "lifecycle=" + lifecycle +
                ", fps=" + fps +
                ", block=" + block +
                ", trace=" + trace +
                ", thread=" + thread +
                ", xlog=" + xlog +
                ", upload_xlog=" + uploadXlog +
                '}';
    }
}
