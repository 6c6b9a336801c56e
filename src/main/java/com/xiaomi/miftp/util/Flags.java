/*
 * Boolean constants chained from ON and OFF; following the assignments, ENABLED, DISABLED, ACTIVE
 * and VISIBLE are all true, while INACTIVE and HIDDEN are false.
 */
package com.xiaomi.miftp.util;

public class Flags {
    public Flags() {
    }

    public static final Boolean ON = true;
    public static final Boolean OFF = false;

    public static final Boolean ENABLED = ON;
    public static final Boolean DISABLED = ENABLED;

    public static final Boolean ACTIVE = DISABLED;
    public static final Boolean INACTIVE = OFF;

    public static final Boolean VISIBLE = ACTIVE;
    public static final Boolean HIDDEN = INACTIVE;
}
