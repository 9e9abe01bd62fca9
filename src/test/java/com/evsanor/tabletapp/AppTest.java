package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import posserver.PosServer;

/**
 * Runs the app under Robolectric from MyAppApplication against the POS stand-in on 127.0.0.1,
 * driving its screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected PosServer pos;

    @Before
    public void startPos() throws Exception {
        pos = PosServer.start(9000);
    }

    @After
    public void stopPos() {
        pos.stop();
    }

    /** The app's own Realm store. */
    protected Realm realm() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("sampapos.realm").build());
    }

    /** Runs the main looper, while background calls finish, until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen that the app starts, checks its type and brings it up. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        waitUntil(screen.getSimpleName(), () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Taps the shown text (a button, a numpad key, a list row...); the click goes where a touch would. */
    protected void tap(Activity screen, String label) {
        View view = find(screen.getWindow().getDecorView(), label);
        assertNotNull("no view shows " + label, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    /** Presses the numpad keys of the text, one character each. */
    protected void type(Activity screen, String keys) {
        for (char key : keys.toCharArray()) tap(screen, String.valueOf(key));
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the dialog shown last. */
    protected String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the positive button (OK, Send...) of the dialog shown last. */
    protected void confirm() {
        dialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the input dialog shown last and presses OK. */
    protected void enter(String text) {
        ((EditText) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText(text);
        confirm();
    }

    /** Stores the settings that the settings screen saves, pointed at this machine. */
    protected DeviceSettings storeSettings() {
        DeviceSettings settings = new DeviceSettings();
        settings.setServerUrl("http://127.0.0.1");
        settings.setServerPort("9000");
        settings.setMenuKey("Menu");
        settings.setTerminalName("Server");
        settings.setDepartmanName("Restaurant");
        settings.setAdisyonName("Ticket");
        settings.setVarlikTipi("Tables");
        settings.setMinBatteryPercentage(25);
        settings.setAutomationCommand("Print Bill");
        settings.setOrderFontSize(25);
        realm().beginTransaction();
        realm().insertOrUpdate(settings);
        realm().commitTransaction();
        return settings;
    }

    /** From the launcher with stored settings to the login screen. */
    protected LoginActivity startAtLogin() {
        storeSettings();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** Logs the waiter in with the PIN, storage access granted, and waits for the table entry screen. */
    protected TableEnterActivity login(LoginActivity login, String pin) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(login, pin);
        tap(login, "CONTINUE");
        return next(TableEnterActivity.class);
    }

    /** Opens a table from the launcher: login, menu group, table and guests, then the dashboard. */
    protected DashboardActivity openTable(String group, String table, String persons) {
        TableEnterActivity tableEnter = login(startAtLogin(), "1234");
        waitUntil("menu groups", () -> find(tableEnter.getWindow().getDecorView(), group) != null);
        tap(tableEnter, group);
        type(tableEnter, table);
        tap(tableEnter, "Person:");
        type(tableEnter, persons);
        tap(tableEnter, "CONTINUE");
        return next(DashboardActivity.class);
    }
}
