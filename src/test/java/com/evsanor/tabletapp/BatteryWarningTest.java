/*
 * Sends battery broadcasts while the login screen is resumed and checks when the low-battery alert
 * appears, against the minimum of 25 set by storeSettings.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A low battery broadcast on a resumed screen warns, unless plugged in or above the minimum (25). */
public class BatteryWarningTest extends AppTest {

    private void battery(int level, int plugged) {
        // Idling the main looper delivers the broadcast to the app's receiver before anything is
        // checked.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("plugged", plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lowBatteryUnpluggedShowsTheWarning() {
        startAtLogin();
        battery(26, 0);
        battery(25, 2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 26 unplugged is above the minimum and 25 with plugged 2 is charging, so no alert
        // appears; only 25 unplugged warns.
        battery(25, 0);
        assertEquals("The battery is low. Please charge the tablet.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
