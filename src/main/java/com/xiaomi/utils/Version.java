/*
 * Four-part version number whose ordering and equality use only major, minor and patch; build
 * appears only in toString. UNKNOWN is -1 in every part, so it sorts below any version with a
 * non-negative major.
 */
package com.xiaomi.utils;

public class Version implements Comparable {

    public static final Version UNKNOWN = new Version(-1, -1, -1, -1);

    private int major = -1;
    private int minor = -1;
    private int patch = -1;
    private int build = -1;

    public Version(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    // the build number is not compared
    public int compareWith(Version other) {
        // A null argument counts as smaller, so the result is positive; compareTo(null) reaches
        // here too, because casting null succeeds.
        if (other == null) {
            return 1;
        }
        if (major != other.major) {
            // The field difference gives the sign, e.g. 2.1.0 against 1.9.5 returns 2 - 1 = 1
            // without looking at minor.
            return major - other.major;
        }
        if (minor != other.minor) {
            return minor - other.minor;
        }
        if (patch != other.patch) {
            return patch - other.patch;
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Version throws ClassCastException.
        return compareWith((Version) o);
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof Version) {
            Version other = (Version) o;
            return major == other.major &&
                    minor == other.minor &&
                    patch == other.patch;
        }
        return false;
    }

    @Override
    public String toString() {
        // Includes build, e.g. UNKNOWN prints as -1.-1.-1.-1.
        return "" + major + "." + minor + "." + patch + "." + build;
    }
}
