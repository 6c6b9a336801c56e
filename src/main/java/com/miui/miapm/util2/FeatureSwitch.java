/*
 * Flag holder whose enabled value starts true and has no setter here; instances come only through
 * Holder, and each new Holder creates its own FeatureSwitch.
 */
package com.miui.miapm.util2;

public class FeatureSwitch {

    private boolean enabled = true;

    public static class Holder {
        private final FeatureSwitch instance = new FeatureSwitch();

        public FeatureSwitch getInstance() {
            return instance;
        }
    }

    private FeatureSwitch() {
    }

    public boolean getEnabled() {
        return enabled;
    }
}
