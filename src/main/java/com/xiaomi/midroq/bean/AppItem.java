/*
 * Holds one app's name, path, package and class names, fixed at construction and exposed only
 * through getters.
 */
package com.xiaomi.midroq.bean;

public class AppItem {
    private String mPackageName;
    private String mClassName;
    private String mName;
    private String mPath;

    /**
     * Arguments run name, path, package, class; none is checked, so nulls pass through to the
     * getters.
     */
    public AppItem(String name, String path, String packageName, String className) {
        this.mName = name;
        this.mPath = path;
        this.mPackageName = packageName;
        this.mClassName = className;
    }

    public String getClassName() {
        return this.mClassName;
    }

    public String getName() {
        return this.mName;
    }

    public String getPackageName() {
        return this.mPackageName;
    }

    public String getPath() {
        return this.mPath;
    }
}
