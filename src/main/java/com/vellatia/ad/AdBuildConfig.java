/*
 * Compile-time build constants for the ad module: a release build with debug off, version code 10
 * named 1.0, and no product flavor.
 */
package com.vellatia.ad;

public final class AdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellatia.ad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0";
  @Deprecated
  public static final String APP_PACKAGE_NAME = "com.vellatia.ad";
}
