/*
 * Lists renderer classes by fully qualified name so that they can be created by reflection, as
 * CustomAdManager's test constructor does.
 */
package com.xiaomi.miglobaladsdk.loader;

import java.util.HashSet;
import java.util.Set;

public enum RendererType {
    ADMOB_RENDERER("com.xiaomi.mobileads.admob.AdmobAdRenderer"),
    FACEBOOK_RENDERER("com.xiaomi.mobileads.facebook.FacebookAdRenderer"),
    COLUMBUS_RENDERER("com.xiaomi.mobileads.columbus.ColumbusAdRenderer"),
    MYTARGET_RENDERER("com.xiaomi.mobileads.mytarget.MytargetAdRenderer"),
    YANDEX_RENDERER("com.xiaomi.mobileads.yandex.YandexAdRenderer");

    private final String className;

    RendererType(String className) {
        this.className = className;
    }

    /**
     * Builds a new set on each call. Its iteration order is unspecified, and equal class names
     * would collapse into a single entry.
     */
    public static Set<String> getRendererClassNames() {
        Set<String> rendererClasses = new HashSet<>();
        for (RendererType type : RendererType.values()) {
            rendererClasses.add(type.className);
        }
        return rendererClasses;
    }
}
