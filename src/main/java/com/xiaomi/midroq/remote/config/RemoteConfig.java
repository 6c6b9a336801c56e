package com.xiaomi.midroq.remote.config;

/**
 * Key-based configuration access: fetch refreshes values, typed getters read them.
 */
public interface RemoteConfig {
  void fetch();

  String getString(String key);

  long getLong(String key);

  boolean getBoolean(String key);

}
