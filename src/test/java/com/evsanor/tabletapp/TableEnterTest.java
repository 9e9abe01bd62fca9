/*
 * Drives the table-entry screen reached after logging in with PIN 1234: pick a menu group, type
 * into the table and guest inputs through the on-screen keypad, then press CONTINUE. The tests
 * check the validation messages in order, the ticket and session the fake server receives, and the
 * round configuration and logo stored on entry. They also cover the toolbar routes and how the
 * stored group filters the menu. Each test waits in openTableEntry until the group buttons appear,
 * so it starts only after the groups have loaded.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evsanor.framework.base.BaseProgressDialog;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.OrderProductType;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import posserver.PosServer;

/** The waiter picks a menu group, table and guests; a ticket is opened for the table. */
public class TableEnterTest extends AppTest {

    @Test
    public void tableOpensTicketStoresAndUploadsSession() throws Exception {
        TableEnterActivity tableEnter = openTableEntry();
        assertNotNull(find(tableEnter.getWindow().getDecorView(), "Alex"));
        // The round configuration arrives after the screen opens, so the test waits for it before
        // reading the stored values.
        waitUntil("round config", () -> realm().where(RoundInfoModelDB.class).findFirst() != null);
        RoundInfoModelDB config = realm().where(RoundInfoModelDB.class).findFirst();
        assertEquals(3, config.getLarge());
        assertEquals(2, config.getMedium());
        assertEquals(1, config.getSmall());
        assertEquals(15, config.getTimer());
        assertEquals("Demo Restaurant", config.getCompany());
        assertEquals(1, config.getExtras());
        assertEquals(1, config.getCreditCard());
        // The served logo must be written to the image folder as dashboard_logo.png, byte for byte
        // equal to LoginTest.picture("logo.png").
        assertArrayEquals(LoginTest.picture("logo.png"),
                Files.readAllBytes(new File(LoginTest.imageFolder(), "dashboard_logo.png").toPath()));

        // The table input is active by default, so typing right after the group tap fills the
        // table number; each label tap moves the keypad to that input.
        tap(tableEnter, "Premium");
        type(tableEnter, "B7");
        tap(tableEnter, "Person:");
        type(tableEnter, "2");
        tap(tableEnter, "Child:");
        type(tableEnter, "1");
        tap(tableEnter, "Todler:");
        type(tableEnter, "3");
        tap(tableEnter, "CONTINUE");
        next(DashboardActivity.class);

        List<PosServer.Ticket> tickets = pos.getTickets("B7");
        assertEquals(1, tickets.size());
        assertEquals("Tables", tickets.get(0).entityType);
        assertFalse(tickets.get(0).closed);
        CustomerSessionDB stored = realm().where(CustomerSessionDB.class).findFirst();
        // The server keeps the raw JSON uploaded for table B7, and its customerSessionDB object
        // must carry the same terminal id as the session stored on the tablet.
        JsonObject sent = JsonParser.parseString(pos.getSessions().get("B7")).getAsJsonObject()
                .getAsJsonObject("customerSessionDB");
        assertEquals("B7", stored.getTableName());
        assertEquals("Premium", stored.getGroupName());
        assertEquals(stored.getTerminalId(), sent.get("terminalId").getAsString());
        assertEquals("Premium", sent.get("groupName").getAsString());
        // Person, Child and Todler map to personLarge, personMedium and personSmall, so the values
        // typed here are 2, 1 and 3.
        assertEquals(2, sent.get("personLarge").getAsInt());
        assertEquals(1, sent.get("personMedium").getAsInt());
        assertEquals(3, sent.get("personSmall").getAsInt());
    }

    @Test
    public void numpadWritesIntoTheActiveInputUpToFiveCharacters() {
        TableEnterActivity tableEnter = openTableEntry();
        // Six characters are typed but the table input keeps five, so the trailing 3 is dropped
        // and ABC123 becomes ABC12.
        type(tableEnter, "ABC123");
        assertEquals("ABC12", input(tableEnter, R.id.activity_table_enter_input_table));
        // One DELETE empties the whole input rather than removing its last character.
        tap(tableEnter, "DELETE");
        assertEquals("", input(tableEnter, R.id.activity_table_enter_input_table));
        tap(tableEnter, "Person:");
        type(tableEnter, "45");
        assertEquals("45", input(tableEnter, R.id.activity_table_enter_input_person));
        // Digits typed after tapping Person go only to the person input and leave the table input
        // empty.
        assertEquals("", input(tableEnter, R.id.activity_table_enter_input_table));
    }

    @Test
    public void continueChecksGroupThenTableThenGuests() {
        TableEnterActivity tableEnter = openTableEntry();
        // Each CONTINUE reports only the first missing item, in the order group, then table, then
        // guests.
        tap(tableEnter, "CONTINUE");
        assertEquals("Please select a menu group.", message());
        tap(tableEnter, "Classic");
        tap(tableEnter, "CONTINUE");
        assertEquals("Please enter the table number.", message());
        type(tableEnter, "5");
        tap(tableEnter, "CONTINUE");
        assertEquals("Please enter the number of guests.", message());
        // The input accepts a zero, but CONTINUE still rejects it: no ticket is opened and no
        // activity is started.
        type(tableEnter, "0");
        assertEquals("0", input(tableEnter, R.id.activity_table_enter_input_person));
        tap(tableEnter, "CONTINUE");
        assertEquals("Please enter the number of guests.", message());
        assertTrue(pos.getTickets("5").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // One child with zero persons passes the guest check, and the ticket for table 5 is then
        // opened.
        tap(tableEnter, "Child:");
        type(tableEnter, "1");
        tap(tableEnter, "CONTINUE");
        next(DashboardActivity.class);
        assertEquals(1, pos.getTickets("5").size());
    }

    @Test
    public void letterForGuestsWarnsAndFailedRegistrationShowsAnError() {
        TableEnterActivity tableEnter = openTableEntry();
        tap(tableEnter, "Classic");
        type(tableEnter, "5");
        tap(tableEnter, "Person:");
        // A letter as the guest count fails the guest check just as an empty count does.
        type(tableEnter, "A");
        tap(tableEnter, "CONTINUE");
        assertEquals("Please enter the number of guests.", message());

        tap(tableEnter, "DELETE");
        type(tableEnter, "2");
        // With the server stopped, registration fails, so the error text must appear and the
        // progress dialog must already be gone.
        pos.stop();
        tap(tableEnter, "CONTINUE");
        waitUntil("error dialog", () -> dialog().findViewById(android.R.id.message) != null
                && "The table could not be opened. Please try again.".equals(message()));
        assertNull(tableEnter.getSupportFragmentManager().findFragmentByTag(BaseProgressDialog.TAG));
    }

    @Test
    public void toolbarOpensSettingsAndLoginAndHomeCloses() {
        TableEnterActivity tableEnter = openTableEntry();
        tap(tableEnter, "Settings");
        next(SettingsActivity.class);
        tap(tableEnter, "Logout");
        next(LoginActivity.class);
        // The home button finishes table entry instead of starting another screen.
        shadowOf(tableEnter).clickMenuItem(android.R.id.home);
        assertTrue(tableEnter.isFinishing());
    }

    @Test
    public void chosenGroupFiltersTheMenuByMainAndDetailGroup() {
        openTable("Classic", "A1", "2");
        RealmDBUtils utils = new RealmDBUtils(realm());
        // With the Classic session stored, DRINK yields Soft Drinks with Water and Cola, and EAT
        // yields Starters and Mains.
        assertEquals("[Soft Drinks: Water, Cola]", names(utils.filterMenuItems(OrderProductType.DRINK, null)));
        assertEquals("[Starters: Soup, Salad, Mains: Burger]", names(utils.filterMenuItems(OrderProductType.EAT, null)));
        realm().beginTransaction();
        // Clearing the session's group name leaves no group to match, so the food filter then
        // returns an empty list.
        realm().where(CustomerSessionDB.class).findFirst().setGroupName(null);
        realm().commitTransaction();
        assertEquals("[]", names(utils.filterMenuItems(OrderProductType.EAT, null)));
    }

    private TableEnterActivity openTableEntry() {
        // Logs in from the login screen with PIN 1234, then waits until the Premium button is
        // drawn, which shows that the groups have loaded.
        TableEnterActivity tableEnter = login(startAtLogin(), "1234");
        waitUntil("menu groups", () -> find(tableEnter.getWindow().getDecorView(), "Premium") != null);
        return tableEnter;
    }

    private static String input(TableEnterActivity screen, int id) {
        // Each input is a custom component, so the text is read from the EditText nested inside
        // the view with the given id.
        return ((TextView) screen.findViewById(id).findViewById(R.id.table_custom_input_component_editText))
                .getText().toString();
    }

    /**
     * Renders each category as "Name: item, item" inside brackets, for example [Soft Drinks:
     * Water, Cola]; an empty list gives [].
     */
    private static String names(List<MenuCategory> categories) {
        List<String> names = new ArrayList<>();
        for (MenuCategory category : categories) {
            List<String> items = new ArrayList<>();
            for (MenuCategoryItem item : category.getMenuItems()) items.add(item.getName());
            names.add(category.getName() + ": " + String.join(", ", items));
        }
        return names.toString();
    }
}
