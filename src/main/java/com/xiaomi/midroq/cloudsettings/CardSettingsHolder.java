/*
 * Process-wide holder for the translation result card settings: one lazily created instance,
 * reached through INSTANCE, keeps whatever content object was last set and returns it unchanged
 * from getContent.
 */
package com.xiaomi.midroq.cloudsettings;

import com.xiaomi.globalmiuiapp.common.f.LazyValue;

public class CardSettingsHolder {

    public static LazyValue<CardSettingsHolder> INSTANCE = new LazyValue<CardSettingsHolder>() {
        @Override
        protected CardSettingsHolder newInstance() {
            return new CardSettingsHolder();
        }
    };

    private CardSettingsHolder() {
    }

    /**
     * Null until setTransResultCardSetting is first called, so callers of getContent must handle
     * that case.
     */
    private TransResultCardSettingModel.TransResultCardSettingContent content;
    public TransResultCardSettingModel.TransResultCardSettingContent getContent() {
        return content;
    }

    /** The card the last cloud settings answer gave; kept until the next answer. */
    public void setTransResultCardSetting(TransResultCardSettingModel.TransResultCardSettingContent content) {
        this.content = content;
    }
}
