/*
 * Stand-in for the BuildConfig class that the Android Gradle plugin generates for the app
 * (com.star.moki); this Maven build generates none. Holds the one field the code reads
 * (analytics.TbaReporter sends the application id with every event).
 */
package com.star.moki;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.star.moki";

  private BuildConfig() {
  }
}
