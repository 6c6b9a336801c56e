/*
 * Holds an app entry's display name, path, package name and class name, set by the constructor and
 * read back through plain getters; the fields are also public, so callers can change them
 * directly.
 */
package com.xiaomi.midroq.view.sendchooser;

public class AppItem {
    public String mName;
    public String mPath;
    public String mPackageName;
    public String mClassName;

    public AppItem(String name, String path, String packageName, String className) {
        this.mName = name;
        this.mPath = path;
        this.mPackageName = packageName;
        this.mClassName = className;
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getClassName() {
        return mClassName;
    }
}
