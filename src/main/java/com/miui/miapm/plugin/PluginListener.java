/*
 * Host callbacks for plugins. PluginBase calls them on start, on stop and on each report.
 */
package com.miui.miapm.plugin;

import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.callback.ResultCallback;

public interface PluginListener {

    public void onPluginInit(PluginBase plugin);

    public void onIssueReported(LogRecord logRecord, ResultCallback listener, boolean defaultReport);

    public void onPluginStart(PluginBase plugin);

    public void onPluginStop(PluginBase plugin);

}
