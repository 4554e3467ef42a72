package com.zalmeno.ss.scotland;

/**
 * What the Android Gradle build generates as BuildConfig; the Maven build has no such step. The
 * version is the one the manifest gives.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalmeno.ss.scotland";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  private BuildConfig() {
  }
}
