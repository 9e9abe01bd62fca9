/*
 * Checks where the splash screen sends the app for each stored state: nothing stored, stored
 * settings with a reachable or a stopped point-of-sale server, and a stored session with an open
 * table. Each test builds the splash activity, or reaches it through a shared helper, then checks
 * which activity starts next.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;

import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher routes by what is stored. */
public class SplashTest extends AppTest {

    @Test
    public void nothingStoredOpensSettings() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(SettingsActivity.class);
    }

    @Test
    public void storedSettingsFetchTheTokenThenLogin() {
        startAtLogin();
        DeviceSettings stored = realm().where(DeviceSettings.class).findFirst();
        // The token fetched from the fake server must be saved as the access token of the stored
        // settings.
        assertEquals(pos.getToken(), stored.getAccessToken());
    }

    @Test
    public void tokenRequestThatFailsOpensSettings() {
        storeSettings();
        // Stopping the server before the splash starts makes the token request fail, and the
        // splash then falls back to settings.
        pos.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(SettingsActivity.class);
    }

    @Test
    public void storedSessionWithTableOpensDashboard() {
        openTable("Classic", "A1", "2");
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(DashboardActivity.class);
    }
}
