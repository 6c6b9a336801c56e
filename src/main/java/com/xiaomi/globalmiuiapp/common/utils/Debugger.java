/*
 * Turns files under /sdcard into debug switches and values. A type name maps to a file of that
 * name, inside an optional subfolder, and the first lookup result for each type is cached for the
 * life of the object. debugFor reports whether the file exists, while debugValue returns the
 * file's text. Both methods read and fill the same map, so whichever runs first for a type decides
 * what the other later sees; for example, debugValue after debugFor returns "true" or "false".
 */
package com.xiaomi.globalmiuiapp.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public class Debugger {

    public String mDir;
    public final ConcurrentHashMap<String, String> mTypes = new ConcurrentHashMap<>();

    public Debugger(final String directory) {
        // A non-empty directory gains a trailing slash so getFile can append the filename
        // directly; for example, "logs" and "trace" give /sdcard/logs/trace.
        mDir = TextUtils.isEmpty(directory) ? "" : directory + "/";
    }

    private File getFile(final String filename) {
        return new File("/sdcard/" + mDir + filename);
    }

    public boolean debugFor(final String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        String value = mTypes.get(type);
        if (value == null) {
            value = getFile(type).exists() ? "true" : "false";
            // putIfAbsent keeps whatever another thread cached first, though this call still
            // returns its own freshly computed value.
            mTypes.putIfAbsent(type, value);
        }
        return Boolean.parseBoolean(value);
    }

    public String debugValue(final String type, final String defValue) {
        if (TextUtils.isEmpty(type)) {
            return defValue;
        }
        String value = mTypes.get(type);
        if (value == null) {
            StringBuilder sb = new StringBuilder();
            try {
                File file = getFile(type);
                if (file.exists()) {
                    Scanner scanner = new Scanner(file);
                    while (scanner.hasNextLine()) {
                        sb.append(scanner.nextLine());
                        sb.append('\n');
                    }
                    scanner.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Each line keeps a trailing newline. An empty or missing file gives defValue, and
            // a non-null defValue is cached as well.
            value = sb.toString();
            if (TextUtils.isEmpty(value)) {
                value = defValue;
            }
            if (value != null) {
                mTypes.putIfAbsent(type, value);
            }
        }
        return value;
    }
}
