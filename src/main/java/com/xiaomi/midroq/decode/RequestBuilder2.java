package com.xiaomi.midroq.decode;

/**
 * Each put returns the builder, so calls chain, and commit ends the chain, as in sendShare's
 * put(...).commit().
 */
public interface RequestBuilder2 {
  
  RequestBuilder2 put(String paramString, int paramInt);
  
  RequestBuilder2 put(String paramString1, String paramString2);
  
  RequestBuilder2 put(String paramString, boolean paramBoolean);
  
  void commit();

  /** Sends the event: the name the reporting callers use for commit. */
  default void sendShare() {
    commit();
  }

  /** The names other callers use for put and commit. */
  default RequestBuilder2 addParam(String key, String value) {
    return put(key, value);
  }

  default RequestBuilder2 addParam(String key, int value) {
    return put(key, value);
  }

  default void report() {
    commit();
  }

  default void send() {
    commit();
  }
}
