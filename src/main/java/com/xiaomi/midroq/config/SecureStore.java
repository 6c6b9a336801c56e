/*
 * Read-only lookup contract with typed string and long reads, a key presence check, and clear.
 */
package com.xiaomi.midroq.config;

public interface SecureStore {

	String readString(String key);

	long readLong(String key);

	boolean contains(String key);

	void clear();

}
