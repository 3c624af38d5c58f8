/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.lordalin.de.fonic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordalin.de.fonic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fonicQa";
  public static final String FLAVOR_brand = "fonic";
  public static final String FLAVOR_environment = "qa";
  public static final String VERSION_NAME = "3.30.0";
}
