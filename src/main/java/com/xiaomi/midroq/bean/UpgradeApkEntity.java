/*
 * Holds one upgrade package's metadata (name, package name, file and install paths, version) plus
 * sent, installed and safe flags, and matches it against a package name from the target device.
 * When the safe flag is set, the stored package name is expected to be a digest, so
 * comparePackageNameSafely hashes the candidate with the same private routine before comparing. A
 * match records the plain name as packageNameLocal. Equality and hash code depend only on
 * packageName, and every literal string is decoded at runtime from one shared short table.
 */
package com.xiaomi.midroq.bean;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.text.TextUtils;
import android.util.Base64;


import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecB;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.DebugStringCodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rensafen.service.log.RensaFenLog;

public class UpgradeApkEntity {
    /**
     * Encoded text for every string the class uses; each decode call reads a contiguous slice
     * given by offset, length and key, and the slices run back to back, so a new string means
     * appending entries at the next free offset.
     */
    private static final short[] encodedShorts;
    private static final String TAG;
    private String name;
    private String packageName;
    private String packageNameLocal;
    private String path;
    private String installPath;
    private String versionName;
    private int versionCode;
    public boolean isSent;
    public boolean isInstalled;
    //是否安全标志位
    private boolean isSafe;

    static {
        encodedShorts = new short[]{1197, 1160, 1183, 1162, 1177, 1180, 1181, 1209, 1160, 1171, 1213, 1174, 1164,
                1169, 1164, 1153, 3171, 3192, 3185, 3101, 3074, 3077, 3078, 1161, 1196, 1211, 1198, 1213,
                1208, 1209, 1181, 1196, 1207, 1177, 1202, 1192, 1205, 1192, 1189, 2140, 2119, 2126, 2077,
                2074, 2073, 2063, 2113, 2112, 2139, 2063, 2122, 2135, 2118, 2140, 2139, 2330, 2367, 2344,
                2365, 2350, 2347, 2346, 2318, 2367, 2340, 2314, 2337, 2363, 2342, 2363, 2358, 2356, 2337,
                2350, 2338, 2346, 2418, 2408, 575, 563, 611, 626, 624, 632, 626, 628, 630, 605, 626, 638,
                630, 558, 564, 1607, 1611, 1565, 1550, 1561, 1560, 1538, 1540, 1541, 1576, 1540, 1551, 1550,
                1622, 2625, 2637, 2589, 2572, 2585, 2565, 2640, 2634};
        TAG = ClassLookup.decodeShorts(encodedShorts, 0, 16, 1272);
    }

    // Hashes the value and returns the digest Base64-encoded, or an empty string on failure.
    private static String SHA256(String s) {
        try {
            // The algorithm name comes from the table; getInstance throws NoSuchAlgorithmException
            // if the platform lacks it, which is handled below.
            MessageDigest digest = MessageDigest.getInstance(ClassLookup.decodeShorts(encodedShorts, 16, 7, 3120));
            digest.update(s.getBytes());
            // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a line terminator, so a
            // stored hashed packageName only matches if it came from this same routine, for
            // example via getSafePackageName.
            return Base64.encodeToString(digest.digest(), 0);
        } catch (NoSuchAlgorithmException e) {
            RensaFenLog.logDebug(ClassLookup.decodeShorts(encodedShorts, 23, 16, 1244),
                    ClassLookup.decodeShorts(encodedShorts, 39, 16, 2095));
            // On failure every input hashes to the empty string; a null input is not caught here,
            // since getBytes throws.
            return "";
        }
    }

    /**
     * Public entry to the hashing that comparePackageNameSafely applies, for producing the stored
     * form of a package name.
     */
    public static String getSafePackageName(String s) {
        return SHA256(s);
    }

    /**
     * 拿目标机的包名
     */
    public boolean comparePackageNameSafely(String packageNameLocal) {
        // Empty or null input returns false and leaves packageNameLocal untouched.
        if (TextUtils.isEmpty(packageNameLocal)) {
            return false;
        }
        // Example: with isSafe false and packageName "a.b", input "a.b" matches and
        // packageNameLocal becomes "a.b"; with isSafe true the input is hashed first, so
        // packageName must hold the hashed form.
        String target = isSafe ? SHA256(packageNameLocal) : packageNameLocal;
        boolean same = TextUtils.equals(packageName, target);
        if (same) {
            this.packageNameLocal = packageNameLocal;
        }
        return same;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpgradeApkEntity)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // TextUtils.equals treats two null names as equal, so entities without a package name
        // equal each other.
        if (TextUtils.equals(packageName, ((UpgradeApkEntity) o).packageName)) {
            return true;
        }
        // Reached only when names differ, where Object's identity check has already failed above.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: matching names give matching codes, and a null name maps to 0.
        return packageName == null ? 0 : packageName.hashCode();
    }

    public String getInstallPath() {
        return installPath;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageNameLocal() {
        return packageNameLocal;
    }

    public String getPath() {
        return path;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public boolean isSafe() {
        return isSafe;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public void setInstalled(boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNameLocal(String packageNameLocal) {
        this.packageNameLocal = packageNameLocal;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSafe(boolean isSafe) {
        this.isSafe = isSafe;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Shows name, packageName, versionCode and path only; the table slices supply the text
        // between values, and the appended apostrophes close the quoted name, package name and
        // path.
        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(encodedShorts, 55, 23, 2383));
        builder.append(name);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(encodedShorts, 78, 15, 531));
        builder.append(packageName);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(encodedShorts, 93, 14, 1643));
        builder.append(versionCode);
        builder.append(ClassLookup.decodeShorts(encodedShorts, 107, 8, 2669));
        builder.append(path);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
