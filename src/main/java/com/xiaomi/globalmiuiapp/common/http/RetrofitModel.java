package com.xiaomi.globalmiuiapp.common.http;

/**
 * Marks the classes that are read from or written to JSON by the app's HTTP calls.
 */
public interface RetrofitModel {
}
