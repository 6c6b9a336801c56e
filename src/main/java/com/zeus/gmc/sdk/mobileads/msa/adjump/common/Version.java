/*
 * Holds a three-part major.minor.build version, built from numbers or a dotted string, and orders
 * versions field by field with major first and build last, while equalsIgnoreBuild matches on
 * major and minor only.
 */
package com.zeus.gmc.sdk.mobileads.msa.adjump.common;

public class Version implements Comparable<Version> {
    public int mMajor = 0;
    public int mMinor = 0;
    public int mBuild = 0;

    public Version() {
    }

    public Version(int major, int minor, int build) {
        mMajor = major;
        mMinor = minor;
        mBuild = build;
    }

    /**
     * Any parse or index error is swallowed and the fields already set are kept, so "2.5" gives
     * 2.5.0, "1.x.3" gives 1.0.0, null gives 0.0.0 and parts past the third are ignored.
     */
    public Version(String versionString) {
        try {
            String[] vs = versionString.split("\\.");
            mMajor = Integer.parseInt(vs[0]);
            mMinor = Integer.parseInt(vs[1]);
            mBuild = Integer.parseInt(vs[2]);
        } catch (Exception e) {
        }
    }

    @Override
    public int compareTo(Version other) {
        // A null other sorts below every version.
        if (other == null) {
            return 1;
        }

        if (mMajor != other.mMajor) {
            // Only the sign of the result counts: 1.4.0 against 1.2.9 returns 4 - 2 = 2.
            return mMajor - other.mMajor;
        }

        if (mMinor != other.mMinor) {
            return mMinor - other.mMinor;
        }

        return mBuild - other.mBuild;
    }

    public boolean equalsIgnoreBuild(Version other) {
        if (other == null) {
            return false;
        }

        return mMajor == other.mMajor
            && mMinor == other.mMinor;
    }

    @Override
    public String toString() {
        return mMajor + "." + mMinor + "." + mBuild;
    }

    public static final Version ZERO = new Version();
}
