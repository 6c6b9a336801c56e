/*
 * Keeps a normalized key prefix beside an empty concurrent map.
 */
package com.xiaomi.globalmiuiapp.common.f;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 带前缀的缓存，前缀非空时末尾补 '/'
 */
public class PrefixedCache {
    private String prefix;
    private final ConcurrentHashMap cache = new ConcurrentHashMap();

    public PrefixedCache(String prefix) {
        // null or "" gives "", and "img" gives "img/".
        this.prefix = TextUtils.isEmpty(prefix) ? "" : prefix + '/';
    }
}
