/*
 * A base PluginListener that only logs each plugin event at info level under one tag. It sends
 * nothing anywhere. Subclasses must complete it, and can override any callback.
 */
package com.miui.miapm.plugin;

import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.utils.Logger;

public abstract class DefaultPluginListener implements PluginListener {

    private static final String TAG = "MiAPM.DefaultPluginListener";

    @Override
    public void onPluginInit(PluginBase plugin) {
        Logger.info(TAG, "%s plugin is inited", plugin.getPluginName());
    }

    @Override
    public void onIssueReported(LogRecord logRecord, ResultCallback listener, boolean defaultReport) {
        // A null record is logged as an empty string. defaultReport is true for PluginBase.report
        // and false for reportTo.
        Logger.info(TAG, "report issue content: %s , enqueue %s", logRecord == null ? "" : logRecord, defaultReport);
    }

    @Override
    public void onPluginStart(PluginBase plugin) {
        Logger.info(TAG, "%s plugin is started", plugin.getPluginName());
    }

    @Override
    public void onPluginStop(PluginBase plugin) {
        Logger.info(TAG, "%s plugin is stopped", plugin.getPluginName());
    }

}
