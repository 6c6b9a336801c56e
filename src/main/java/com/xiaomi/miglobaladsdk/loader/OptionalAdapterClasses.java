/*
 * Lists adapter configuration classes that only initializeWithParams adds, never the default init
 * path; each constant carries one fully qualified class name.
 */
package com.xiaomi.miglobaladsdk.loader;

import java.util.HashSet;
import java.util.Set;

public enum OptionalAdapterClasses {
    ADCOLONY_ADAPTER_CONFIGURATION("com.xiaomi.mobileads.adcolony.AdColonyAdapterConfiguration");

    private final String className;

    OptionalAdapterClasses(final String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Returns the class names of all the optional adapter configurations as a set.
     */
    public static Set<String> getAllClassNames() {
        // A fresh set on every call, so callers may add to it; with the one constant it holds a
        // single name.
        final Set<String> classNameSet = new HashSet<>();
        for (OptionalAdapterClasses optionalAdapterClasses : OptionalAdapterClasses.values()) {
            classNameSet.add(optionalAdapterClasses.getClassName());
        }
        return classNameSet;
    }
}
