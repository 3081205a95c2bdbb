/*
 * Compile-time build constants for the account module: a release build with debug off, version
 * code 101 named 1.0.1, and no product flavor.
 */
package com.ixlador.account;

public final class AccountBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixlador.account";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  @Deprecated
  public static final String APP_PACKAGE_NAME = "com.ixlador.account";
}
