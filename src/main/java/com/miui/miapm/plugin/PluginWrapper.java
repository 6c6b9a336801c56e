package com.miui.miapm.plugin;

/**
 * Returns a listener that stands in for the one given.
 */
public interface PluginWrapper {
    PluginListener wrap(PluginListener l);
}
