package com.jalrolia.sppedtest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrolia.sppedtest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.6.3";
  public static final boolean IS_SMS = true;
  public static final String BILLING_CHANNEL = "704303";
  public static final int BILLING_URL_TYPE = 2;
}
