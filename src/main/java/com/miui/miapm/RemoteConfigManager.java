/*
 * Requests remote settings through a plugin and applies the answer. fetchRemoteConfig sends a
 * type-20 LogRecord only when the stored report time for this session id is not -1 and is over a
 * day old; handleResponse then branches on the result code. Codes 421 and 423 store -1, which
 * blocks every later fetch; 200 and 424 parse a StateCommand, give it to every plugin and apply
 * its log settings, and 424 also stores the current time and calls MiAPM.startPlugins.
 */
package com.miui.miapm;

import android.app.Application;

import com.miui.miapm.log.XLoger;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.StateCommand;
import com.miui.miapm.model.callback.ProcessException;
import com.miui.miapm.model.callback.ProcessResult;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.plugin.PluginBase;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.PrefsHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class RemoteConfigManager {
    private final Application application;
    private final int sessionId;
    private final HashSet<PluginBase> plugins;

    protected RemoteConfigManager(Application application2, int i, HashSet<PluginBase> hashSet) {
        this.application = application2;
        this.sessionId = i;
        this.plugins = hashSet;
    }

    /**
     * An xlog of -1 leaves the log setting untouched; 1 stores enabled, any other value stores
     * disabled, and only 0 also closes the logger. With logging kept on and uploadXlog 1, a
     * type-101 record carrying the log directory is reported; a reply of 422 closes the logger,
     * 421 or 423 call startPlugins, and errors are ignored.
     */
    private void applyRemoteConfig(PluginBase pluginBase, StateCommand stateCommand) {
        if (stateCommand.xlog != -1) {
            PrefsHelper.setXlogerEnabled(this.application, stateCommand.xlog == 1);
            if (stateCommand.xlog == 0) {
                XLoger.close();
            } else if (stateCommand.uploadXlog == 1) {
                LogRecord logRecord = new LogRecord();
                logRecord.setType(101);
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("MiAPM.File_xlog", XLoger.getLogDir());
                logRecord.setForm(linkedHashMap);
                pluginBase.reportTo(logRecord, new ResultCallback() {
                    @Override // com.miui.miapm.model.callback.ResultCallback
                    public void onResult(ProcessResult processResult) {
                        int code = processResult.getCode();
                        if (code == 422) {
                            XLoger.close();
                        }
                        if (code == 421 || code == 423) {
                            MiAPM.getInstance().startPlugins();
                        }
                    }

                    @Override // com.miui.miapm.model.callback.ResultCallback
                    public void onError(ProcessException processException) {
                    }
                });
            }
        }
    }

    private void handleResponse(ProcessResult processResult, PluginBase pluginBase) {
        if (processResult.getCode() == 423 || processResult.getCode() == 421) {
            PrefsHelper.setInitReportTime(this.application, this.sessionId, -1);
        } else if (processResult.getCode() == 200 || processResult.getCode() == 424) {
            StateCommand stateCommand = StateCommand.parse(processResult.getMessage());
            if (stateCommand != null) {
                if (this.plugins != null) {
                    Iterator<PluginBase> it = this.plugins.iterator();
                    while (it.hasNext()) {
                        it.next().setConfig(stateCommand);
                    }
                }
                applyRemoteConfig(pluginBase, stateCommand);
            }
            if (processResult.getCode() == 424) {
                PrefsHelper.setInitReportTime(this.application, this.sessionId, System.currentTimeMillis());
                MiAPM.getInstance().startPlugins();
            }
        }
    }

    private boolean shouldFetchConfig() {
        long initReportTime = PrefsHelper.getInitReportTime(this.application, this.sessionId);
        // 86400000 ms is 24 hours. Example: stored 1,000,000 and now 90,000,000 gives 89,000,000 >
        // 86,400,000, so a fetch runs; a stored -1 returns false whatever the time.
        return initReportTime != -1 && System.currentTimeMillis() - initReportTime > 86400000;
    }

    protected void fetchRemoteConfig(final PluginBase pluginBase) {
        // A null plugin, which MiAPM passes when no plugin is a PluginWrapper, makes this a silent
        // no-op.
        if (pluginBase != null && shouldFetchConfig()) {
            LogRecord logRecord = new LogRecord();
            logRecord.setType(20);
            pluginBase.reportTo(logRecord, new ResultCallback() {
                @Override // com.miui.miapm.model.callback.ResultCallback
                public void onResult(ProcessResult processResult) {
                    Logger.log("MiAPM.RemoteConfig", String.format("MiAPM 远程配置拉取成功 code: %s , body: %s", Integer.valueOf(processResult.getCode()), processResult.getMessage()));
                    RemoteConfigManager.this.handleResponse(processResult, pluginBase);
                }

                @Override // com.miui.miapm.model.callback.ResultCallback
                public void onError(ProcessException processException) {
                    Logger.log("MiAPM.RemoteConfig", String.format("MiAPM 远程配置拉取失败 code: %s , msg: %s", Integer.valueOf(processException.getCode()), processException.getMessage()));
                }
            });
        }
    }
}
