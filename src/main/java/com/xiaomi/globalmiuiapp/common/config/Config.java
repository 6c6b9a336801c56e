/*
 * Holds app-wide settings (context, debug and log flags, base URL, user agent and an HTTP log
 * suffix), built through the nested Builder and published as one process-wide instance. Callers
 * build a Config and pass it to init, then read it anywhere through getInstance. When logging is
 * enabled, init also starts LogRecorder.
 */
package com.xiaomi.globalmiuiapp.common.config;

import android.content.Context;

import com.xiaomi.globalmiuiapp.common.log.LogRecorder;

public class Config {

  /**
   * Stays null until init runs, so getInstance returns null before then.
   */
  public static Config sConfig;

  public final Context context;
  public final boolean debug;
  public final String baseUrl;
  public final String userAgent;
  public final String httpLogSuffix;
  public final boolean logEnable;

  private Config(Builder builder) {
    this.context = builder.context;
    this.debug = builder.debug;
    this.logEnable = builder.logEnable;
    this.baseUrl = builder.baseUrl;
    this.userAgent = builder.userAgent;
    this.httpLogSuffix = builder.httpLogSuffix;
  }

  public static Config getInstance() {
    return sConfig;
  }

  /**
   * Only the first call stores its argument, and later calls are ignored together with their
   * logEnable flag. The method is synchronized so two threads cannot both see null and both
   * assign.
   */
  public static synchronized void init(Config config) {
    if (sConfig == null) {
      sConfig = config;

      if (config.isLogEnable()) {
        LogRecorder.init();
      }
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public Context getContext() {
    return context;
  }

  public String getHttpLogSuffix() {
    return httpLogSuffix;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public boolean isDebug() {
    return debug;
  }

  public boolean isLogEnable() {
    return logEnable;
  }

  /**
   * Fields that are never set keep Java defaults: false for the flags and null for the rest. build
   * copies the current values into a new Config.
   */
  public static final class Builder {

    public Context context;
    public boolean debug;
    public boolean logEnable;
    public String baseUrl;
    public String userAgent;
    public String httpLogSuffix;

    private Builder() {
    }

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Config build() {
      return new Config(this);
    }

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder httpLogSuffix(String httpLogSuffix) {
      this.httpLogSuffix = httpLogSuffix;
      return this;
    }

    public Builder logEnable(boolean logEnable) {
      this.logEnable = logEnable;
      return this;
    }

    public Builder userAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }
  }
}
