/*
 * Base class for monitoring plugins. It keeps the application, the listener, the latest server
 * command and a small state machine. init2 must run first: it stores the application and listener
 * and hands the plugin to Initializer. After that, start and stop alternate, and each notifies the
 * listener. report and reportTo stamp app, device, system, SDK and event details onto a LogRecord
 * through fillCommonInfo, then pass it to the listener. Process name, build type and channel are
 * static, so all plugins share them.
 */
package com.miui.miapm.plugin;

import android.app.Application;
import android.os.Build;

import com.miui.miapm.Initializer;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.StateCommand;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.util.ToggleListener;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.BuildInfo;
import com.miui.miapm.utils.DeviceUtils;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.PrefsHelper;
import com.miui.miapm.utils.SystemInfo;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PluginBase implements ToggleListener {
    private Application application;
    /**
     * Static values set once and read by every plugin. channel is copied into each report.
     */
    private static String processName = "";
    private static String buildType = "";
    private static String channel = "";
    /**
     * The latest command passed to setConfig. Subclasses such as BlockPlugin also apply it to
     * their own config.
     */
    private StateCommand config;
    private PluginListener listener;
    /**
     * Starts true. disable is the only writer here, and nothing sets it back.
     */
    private boolean enabled = true;
    private boolean debuggable = false;

    // 0 uninitialized, 1 initialized, 2 started, 4 stopped, 8 destroyed
    private int state = 0;

    public static void setProcessName(String curProcessName) {
        processName = curProcessName;
    }

    public static void setBuildType(String curBuildType) {
        buildType = curBuildType;
    }

    public static void setChannel(String curChannel) {
        channel = curChannel;
    }

    public static String getProcessName() {
        return processName;
    }

    public static String getBuildType() {
        return buildType;
    }

    public static String getChannel() {
        return channel;
    }

    public void start() {
        // Start is allowed from any state except started and destroyed. That includes restarting
        // after stop.
        if (isDestroyed()) {
            throw new RuntimeException("plugin start, but plugin has been already destroyed");
        }
        if (isStarted()) {
            throw new RuntimeException("plugin start, but plugin has been already started");
        }
        // The state becomes 2 before the listener check, so the exception for a null listener
        // still leaves isStarted true.
        state = 2;
        if (this.listener == null) {
            throw new RuntimeException("plugin start, plugin listener is null");
        }
        this.listener.onPluginStart(this);
    }

    public void init2(Application application, PluginListener listener) {
        // A second call with a non-null application or listener already stored throws, so each
        // plugin is initialised once.
        if (this.application != null || this.listener != null) {
            throw new RuntimeException("plugin duplicate init, application or plugin listener is not null");
        }
        state = 1;
        this.application = application;
        this.listener = listener;
        Initializer.INSTANCE.addListener(this);
    }

    /**
     * Passes the plugin's own createReportListener callback with defaultReport true. This needs
     * init2 first, because listener and application are both used.
     */
    public void report(LogRecord logRecord) {
        fillCommonInfo(logRecord);
        listener.onIssueReported(logRecord, createReportListener(), true);
    }

    /**
     * Uses the caller's callback instead, with defaultReport false.
     */
    public void reportTo(LogRecord logRecord, ResultCallback listener) {
        fillCommonInfo(logRecord);
        this.listener.onIssueReported(logRecord, listener, false);
    }

    @Override
    public void onChanged(boolean enable) {

    }

    public synchronized void setConfig(StateCommand config) {
        this.config = config;
    }

    public void stop() {
        if (isDestroyed()) {
            throw new RuntimeException("plugin stop, but plugin has been already destroyed");
        }
        // Stop requires the started state and moves the plugin to 4. A later start is still
        // allowed.
        if (!isStarted()) {
            throw new RuntimeException("plugin stop, but plugin is never started");
        }
        state = 4;
        if (this.listener == null) {
            throw new RuntimeException("plugin stop, plugin listener is null");
        }
        this.listener.onPluginStop(this);
    }

    /**
     * Defaults a missing tag to getPluginName and attaches this plugin to the record. A non-null
     * form gets flat string entries. Otherwise the same keys go into nested JSON groups in
     * content. For example, sdk_version_code becomes the string "3" in the form but the number 3
     * in JSON.
     */
    public void fillCommonInfo(LogRecord info) {
        if (info.getTag() == null) {
            info.setTag(getPluginName());
        }
        info.setConfig(this);

        LinkedHashMap<String, String> form = info.getForm();
        JSONObject content = info.getContent();
        if (form != null) {
            form.put("perf_type", String.valueOf(info.getType()));
            form.put("build_id", BuildInfo.getBuildId(application));
            form.put("region", SystemInfo.getRegion());
            form.put("language", SystemInfo.getLanguage());
            form.put("anonymous_id", PrefsHelper.getAnonymousId(application));
            form.put("pkg", application.getPackageName());
            form.put("version_name", SystemInfo.getVersionName(application));
            form.put("version_code", String.valueOf(SystemInfo.getVersionCode(application)));
            form.put("brand", Build.BRAND);
            form.put("device", Build.MANUFACTURER + " " + Build.MODEL);
            form.put("memory", String.valueOf(SystemInfo.getMemory(application)));
            form.put("sys_name", "");
            form.put("sys_version", String.valueOf(Build.VERSION.SDK_INT));
            form.put("rom_version", DeviceUtils.getInstance().getRomName() + " " + DeviceUtils.getInstance().getRomVersion());
            form.put("sdk_version_name", "2.7.0");
            form.put("sdk_version_code", String.valueOf(3));
            form.put("process", BoolFormat.getProcessName());
            form.put("timestamp", String.valueOf(System.currentTimeMillis()));
            form.put("dev", BoolFormat.getDev(isDebuggable()).toString());
            form.put("channel", getChannel());
        } else {
            JSONObject target;
            if (content == null) {
                target = newJsonObject();
            } else {
                target = content;
            }
            // content is set before it is filled, so it stays attached even when a later put
            // fails.
            info.setContent(target);

            try {
                target.put("perf_type", info.getType());
                target.put("build_id", BuildInfo.getBuildId(application));
                JSONObject userInfo = newJsonObject();
                userInfo.put("region", SystemInfo.getRegion());
                userInfo.put("language", SystemInfo.getLanguage());
                userInfo.put("anonymous_id", PrefsHelper.getAnonymousId(application));
                target.put("user_info", userInfo);

                JSONObject appInfo = newJsonObject();
                appInfo.put("pkg", application.getPackageName());
                appInfo.put("version_name", SystemInfo.getVersionName(application));
                appInfo.put("version_code", SystemInfo.getVersionCode(application));
                target.put("app_info", appInfo);

                JSONObject deviceInfo = newJsonObject();
                deviceInfo.put("brand", Build.BRAND);
                deviceInfo.put("device", Build.MANUFACTURER + " " + Build.MODEL);
                deviceInfo.put("memory", SystemInfo.getMemory(application));
                target.put("device_info", deviceInfo);

                JSONObject systemInfo = newJsonObject();
                systemInfo.put("sys_name", "");
                systemInfo.put("sys_version", Build.VERSION.SDK_INT);
                systemInfo.put("rom_version", DeviceUtils.getInstance().getRomName() + " " + DeviceUtils.getInstance().getRomVersion());
                target.put("system_info", systemInfo);

                JSONObject sdkInfo = newJsonObject();
                sdkInfo.put("sdk_version_name", "2.7.0");
                sdkInfo.put("sdk_version_code", 3);
                target.put("sdk_info", sdkInfo);

                JSONObject eventInfo = newJsonObject();
                eventInfo.put("process", BoolFormat.getProcessName());
                eventInfo.put("timestamp", System.currentTimeMillis());
                eventInfo.put("dev", BoolFormat.getDev(isDebuggable()));
                eventInfo.put("channel", getChannel());
                target.put("event_info", eventInfo);
            } catch (JSONException e) {
                Logger.error("MiAPM.Plugin", "json error", e);
            }
        }
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    /**
     * Defaults to the class name. BlockPlugin overrides it with a fixed name.
     */
    public String getPluginName() {
        return this.getClass().getName();
    }

    /**
     * report passes this to the listener. The base returns null, so subclasses supply a real
     * callback.
     */
    public ResultCallback createReportListener() {
        return null;
    }

    /**
     * Every JSON object built in fillCommonInfo comes from here, so subclasses can override it.
     */
    public JSONObject newJsonObject() {
        return new JSONObject();
    }

    /**
     * True only in state 2, so it is false again after stop.
     */
    public boolean isStarted() {
        return (state == 2);
    }

    public boolean isDestroyed() {
        return (state == 8);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        this.enabled = false;
    }

    public boolean isDebuggable() {
        return debuggable;
    }
}
