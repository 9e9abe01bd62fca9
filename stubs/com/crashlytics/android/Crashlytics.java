package com.crashlytics.android;

/**
 * Stands in for Crashlytics: crash reporting is a service that is not rebuilt, so keys, log lines
 * and non-fatal reports are written to standard output.
 */
public class Crashlytics {

    public static void setString(String key, String value) {
        System.out.println("Crashlytics " + key + "=" + value);
    }

    public static void log(String msg) {
        System.out.println("Crashlytics " + msg);
    }

    public static void logException(Throwable throwable) {
        System.out.println("Crashlytics non-fatal " + throwable);
    }
}
