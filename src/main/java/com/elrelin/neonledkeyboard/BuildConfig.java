package com.elrelin.neonledkeyboard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elrelin.neonledkeyboard";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 456;
  public static final String VERSION_NAME = "4.5.6";
  public static final String GIPHY_API_KEY = "YOUR_GIPHY_API_KEY";
  public static final String SECONDARY_API_KEY = "YOUR_SECONDARY_API_KEY";
  public static final String TENOR_API_KEY = "YOUR_TENOR_API_KEY";
  public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";
  public static final String ANALYTICS_SECRET = "YOUR_ANALYTICS_SECRET";
}
