package com.miui.miapm.util;

/**
 * Receives an on/off switch. BlockPlugin forwards it to its tracers.
 */
public interface ToggleListener {
    public void onChanged(boolean enable);
}
