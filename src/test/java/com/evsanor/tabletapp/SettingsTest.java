/*
 * Checks the device settings form. It covers how a stored settings row is shown, how COPY DEFAULT
 * refills the form, how SAVE writes a single row and restarts through the splash screen, and how
 * SAVE refuses while a required field is empty. FIELDS lists the required inputs in the order the
 * form checks them, matched one to one with the expected warning texts.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The device settings form. */
public class SettingsTest extends AppTest {

    /**
     * The order matters: the empty-field test fills these one by one and expects each SAVE to warn
     * about the next one.
     */
    private static final int[] FIELDS = {R.id.activity_settings_network_url_input,
            R.id.activity_settings_network_port_input, R.id.activity_settings_menu_key_input,
            R.id.activity_settings_terminal_name_input, R.id.activity_settings_adisyon_input,
            R.id.activity_settings_varlik_input, R.id.activity_settings_min_battery,
            R.id.activity_settings_automation_command, R.id.activity_settings_departman_name_input,
            R.id.activity_settings_order_selected_font_size};

    private String field(SettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void storedSettingsShownThenCopyDefaultAndSaveReplaceThemAndRestart() {
        storeSettings();
        realm().beginTransaction();
        // A stored font size of 0 is shown as 25 and later saved as 25.
        realm().where(DeviceSettings.class).findFirst().setOrderFontSize(0);
        realm().commitTransaction();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With settings stored, the splash screen moves on to login.
        next(LoginActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("http://127.0.0.1", field(settings, R.id.activity_settings_network_url_input));
        assertEquals("Tables", field(settings, R.id.activity_settings_varlik_input));
        assertEquals("25", field(settings, R.id.activity_settings_order_selected_font_size));
        SwitchCompat display = settings.findViewById(R.id.activity_settings_display_main_screen_information);
        assertFalse(display.isChecked());

        // COPY DEFAULT overwrites the shown values, the switch included, before anything is saved.
        tap(settings, "COPY DEFAULT");
        assertEquals("http://203.0.113.10", field(settings, R.id.activity_settings_network_url_input));
        assertTrue(display.isChecked());
        ((TextView) settings.findViewById(R.id.activity_settings_network_url_input)).setText("http://127.0.0.1");
        ((TextView) settings.findViewById(R.id.activity_settings_terminal_name_input)).setText("Tablet 7");
        tap(settings, "SAVE");

        // SAVE restarts at the splash screen and closes the form.
        next(SplashActivity.class);
        assertTrue(settings.isFinishing());
        List<DeviceSettings> rows = realm().where(DeviceSettings.class).findAll();
        // Saving replaces the earlier row rather than adding a second one.
        assertEquals(1, rows.size());
        assertEquals("http://127.0.0.1", rows.get(0).getServerUrl());
        assertEquals("Tablet 7", rows.get(0).getTerminalName());
        assertEquals(25, rows.get(0).getOrderFontSize());
        assertTrue(rows.get(0).isDisplayMainScreenInformation());
        next(LoginActivity.class);
    }

    @Test
    public void saveWarnsAtTheFirstEmptyFieldInOrderStoringNothingAndHomeFinishes() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] warnings = {"Network url", "Network Port", "Menu Key", "Terminal Name", "Adisyon Name",
                "Entity Type", "Min Battery Percentage", "Automation Command", "Departmant Name",
                "Order Selected Font size"};
        // Each pass taps SAVE, expects the warning for field i with nothing stored, then fills
        // field i: the url with a url, every later field with 9. SAVE is never tapped once the
        // last field is filled.
        for (int i = 0; i < FIELDS.length; i++) {
            tap(settings, "SAVE");
            assertEquals("Please enter, " + warnings[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertTrue(realm().where(DeviceSettings.class).findAll().isEmpty());
            ((TextView) settings.findViewById(FIELDS[i])).setText(i == 0 ? "http://127.0.0.1" : "9");
        }
        // The home button closes the form without saving.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
