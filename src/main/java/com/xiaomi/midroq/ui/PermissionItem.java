package com.xiaomi.midroq.ui;

/**
 * A missing need together with the runtime permissions that grant it (none for a setting).
 */
public class PermissionItem {
    public final PermissionType type;
    public final String[] permissions;

    public PermissionItem(PermissionType type, String... permissions) {
        this.type = type;
        this.permissions = permissions;
    }
}
