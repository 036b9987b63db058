package com.zalvolin.face;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.alafu.face.app.alf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 5114;
  public static final String VERSION_NAME = "5.1.14";
  public static final String APP_NAME = "店客猫";
  public static final String CUSTOMER_FLOW_URL = "http://flow.example/#/crowd";
}
