package com.download;

import android.os.Environment;

/** Where downloads are kept by default. */
public class StorageConstants {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath();
}
