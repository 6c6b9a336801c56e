/*
 * Mutable holder for one issue report: a numeric key, an int type, a tag, the owning PluginBase
 * and a body. The body is either a form map or a JSON object, and each setter for one clears the
 * other, so at most one is set at a time. toString prints only tag, type and key unless Logger
 * reports debug mode.
 */
package com.miui.miapm.model;

import com.miui.miapm.plugin.PluginBase;
import com.miui.miapm.utils.Logger;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class LogRecord {
    private long key;

    private LinkedHashMap<String, String> form;

    private JSONObject content;
    private PluginBase config;

    private String tag;

    private int type;

    public String getTag() {
        return tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setConfig(PluginBase config) {
        this.config = config;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setForm(LinkedHashMap<String, String> form) {
        // The last body setter called wins: setting the form drops any JSON content.
        this.form = form;
        this.content = null;
    }

    public void setContent(JSONObject content) {
        this.content = content;
        this.form = null;
    }

    public int getType() {
        return type;
    }

    public long getKey() {
        return key;
    }

    public LinkedHashMap<String, String> getForm() {
        return form;
    }

    public JSONObject getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Outside debug mode the body is left out of the text.
        if (!Logger.isDebug()) {
            return "simple: tag: " + tag + " type: " + type + " key: " + key;
        }
        // In debug mode a missing body prints as an empty string, not "null".
        String content = "";
        String form = "";
        if (this.content != null) {
            content = this.content.toString();
        }
        if (this.form != null) {
            form = this.form.toString();
        }

        return "tag: " + tag + " type: " + type + " key: " + key + "\n content: " + content + "\n form: " + form;
    }
}
