package com.xiaomi.midroq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xiaomi.midroq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
  public static final int VERSION_CODE = 13414;
  public static final String VERSION_NAME = "1.34.14";
  
  public static final String CHANNEL = "default";
  public static final boolean DEBUGGER_ENALBE = false;
}
