/*
 * Opens table A1 for two guests and checks the dashboard: the company name and logo loaded from
 * the server, the bottom panel, the round timer, and what each button opens. The settings button
 * asks for a PIN, and only 0000 opens settings. Logout with an unknown PIN puts false in the view
 * model's logout LiveData. With a known PIN it clears the Realm session and the timer, then goes
 * through the splash screen to login. A stored display flag hides the bottom panel once the splash
 * screen reopens the dashboard.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The dashboard of an opened table, its buttons, toolbar, bottom panel and round timer. */
public class DashboardTest extends AppTest {

    @Test
    public void showsTheTableAndOpensEachScreen() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        // The company name and the logo arrive after the screen is built, so both are polled.
        waitUntil("company name", () -> find(dashboard.getWindow().getDecorView(), "Demo Restaurant") != null);
        ImageView logo = dashboard.findViewById(R.id.dashboard_logo);
        waitUntil("logo", () -> logo.getDrawable() != null);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_bottom_hide_all_information).getVisibility());
        // The waiter is the one logged in with PIN 1234 by openTable, and Adults 2 is the guest
        // count typed there.
        assertEquals(Arrays.asList("Group Classic", "Table A1", "Waiter Alex", "Round 1", "Adults 2", "Children 0",
                "Toddlers 0"), panel(dashboard));
        // Before any order, the timer reads Start.
        assertEquals("Start", ((TextView) dashboard.findViewById(R.id.dashboard_timer)).getText().toString());

        dashboard.findViewById(R.id.dashboard_menu_thirsty).performClick();
        // next() builds each screen that starts, but the test stays on the first dashboard, so its
        // buttons can be pressed again.
        assertEquals("Drink", next(OrderActivity.class).getIntent().getStringExtra("ORDER_TYPE"));
        dashboard.findViewById(R.id.dashboard_menu_hungry).performClick();
        assertEquals("Food", next(OrderActivity.class).getIntent().getStringExtra("ORDER_TYPE"));
        dashboard.findViewById(R.id.dashboard_menu_bill).performClick();
        next(BillActivity.class);
        tap(dashboard, "Rounds");
        next(RoundsActivity.class);
        dashboard.findViewById(R.id.dashboard_menu_satisfied).performClick();
        // These two buttons only show a message dialog.
        assertEquals("Satisfied will be here!", message());
        tap(dashboard, "Recommendations");
        assertEquals("Recommendations will be here!", message());
        tap(dashboard, "Settings");
        enter("1234");
        // The login PIN 1234 does not open settings: no screen starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(dashboard, "Settings");
        enter("0000");
        next(SettingsActivity.class);
    }

    @Test
    public void logoutNeedsAKnownPinAndEndsTheSession() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        dashboard.findViewById(R.id.dashboard_menu_hungry).performClick();
        OrderActivity order = next(OrderActivity.class);
        waitUntil("food items", () -> find(order.getWindow().getDecorView(), "Soup") != null);
        tap(order, "+");
        tap(order, "SUBMIT");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DashboardActivity after = next(DashboardActivity.class);
        // One second of looper time after the order, the timer shows a countdown in the 14:5x
        // range instead of Start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((TextView) after.findViewById(R.id.dashboard_timer)).getText().toString().matches("14:5\\d"));

        tap(after, "Logout");
        enter("9999");
        DashboardViewModel viewModel = (DashboardViewModel) after.getViewModel();
        // The logout result is posted later, so it is polled until it has a value; false means the
        // PIN was refused.
        waitUntil("unknown PIN refused", () -> viewModel.getLogoutLiveData().getValue() != null);
        assertFalse(viewModel.getLogoutLiveData().getValue());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Nothing starts and the customer session stays stored.
        assertNotNull(realm().where(CustomerSessionDB.class).findFirst());

        tap(after, "Logout");
        // 5678 is accepted for logout, unlike 9999.
        enter("5678");
        next(SplashActivity.class);
        assertNull(realm().where(CustomerSessionDB.class).findFirst());
        assertNull(realm().where(SessionRoundDB.class).findFirst());
        assertFalse(((MyAppApplication) RuntimeEnvironment.getApplication()).isTimerRunning());
        next(LoginActivity.class);
    }

    @Test
    public void mainScreenInformationSettingHidesTheBottomPanel() {
        openTable("Classic", "A1", "2");
        realm().beginTransaction();
        // The flag is changed in a write transaction, and the splash screen is then launched again
        // so that a new dashboard is built with it.
        realm().where(DeviceSettings.class).findFirst().setDisplayMainScreenInformation(true);
        realm().commitTransaction();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the session still stored, the splash screen goes straight to the dashboard, not to
        // login.
        DashboardActivity dashboard = next(DashboardActivity.class);
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_bottom_hide_all_information).getVisibility());
    }

    /** The bottom panel's items as "label value". */
    private List<String> panel(DashboardActivity dashboard) {
        List<String> items = new ArrayList<>();
        // The ids are listed in panel order, matching the expected labels; their numbers do not
        // follow that order.
        for (int id : new int[]{R.id.include2, R.id.include, R.id.include3, R.id.include4, R.id.include5,
                R.id.include6, R.id.include7}) {
            View item = dashboard.findViewById(id);
            items.add(((TextView) item.findViewById(R.id.dashboard_bottom_item_label)).getText() + " "
                    + ((TextView) item.findViewById(R.id.dashboard_bottom_item_value)).getText());
        }
        return items;
    }

}
