package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stands in for Fabric, which starts the Crashlytics kit. The Crashlytics stand-in needs no
 * start, so this does nothing.
 */
public class Fabric {

    public static void with(Context context, Crashlytics... kits) {
    }
}
