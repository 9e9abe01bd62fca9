/*
 * Exercises the order screen through its views. It picks items with +, deletes and annotates
 * selected items, submits through a confirmation list, and checks what the PosServer ticket and
 * the stored Realm rounds then hold. Further tests cover the food selection limit, which drinks
 * lack, an empty or failed submit, the round timer that blocks a second food order, and the
 * product image detail. The private helpers find rows by the text of their name view, so they see
 * only rows laid out on screen. open waits for the first group's items before any tap.
 */
package com.evsanor.tabletapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.tabletapp.base.ImageDetailDialog;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;
import com.evsanor.tabletapp.utils.ImageUtil;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import posserver.PosServer;

/** The order screen: food and drink orders, the round timer and the product image detail. */
public class OrderTest extends AppTest {

    @Test
    public void foodOrderIsSentStoredAndUploaded() {
        // With two persons at an allowance of 3 each, the food limit is 3 x 2 = 6, as the 3/6
        // count below shows.
        OrderActivity order = open(openTable("Classic", "A1", "2"), R.id.dashboard_menu_hungry);
        assertEquals(asList("Starters", "Mains"), rows(order, R.id.order_group_recycler));
        assertEquals("Starters", text(order, R.id.order_group_selection_header_text));
        plus(order, "Soup");
        plus(order, "Soup");
        // Two taps on one product show as a single item-list row with count 2.
        assertEquals("2", text(row(order, R.id.order_group_selection_recycler, "Soup"), R.id.count));
        tap(order, "Mains");
        assertEquals(asList("Burger"), rows(order, R.id.order_group_selection_recycler));
        plus(order, "Burger");
        // Two Soups plus one Burger makes 3 of the 6.
        assertEquals("3/6", text(order, R.id.order_selected_item_count_text));

        // The selected list holds one row per unit. Deleting one of the two Soups leaves Soup and
        // Burger, and the count drops to 2/6.
        row(order, R.id.order_group_selected_recycler, "Soup").performClick();
        tap(order, "DELETE");
        assertEquals(asList("Soup", "Burger"), rows(order, R.id.order_group_selected_recycler));
        assertEquals("2/6", text(order, R.id.order_selected_item_count_text));

        row(order, R.id.order_group_selected_recycler, "Burger").performClick();
        tap(order, "EXTRAS");
        // 110 characters: "no onions " (10) followed by 100 x's. The char array starts as 100 NUL
        // characters, and replace turns them into x.
        String note = "no onions " + new String(new char[100]).replace('\0', 'x');
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(note);
        // The dialog keeps only the first 100 characters, so the expected note is cut the same
        // way.
        note = note.substring(0, 100);
        confirm();
        assertEquals(note, text(row(order, R.id.order_group_selected_recycler, "Burger"), R.id.description));

        tap(order, "SUBMIT");
        ShadowAlertDialog confirm = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The confirmation lists each selected unit as "1 x name", with any note in parentheses.
        assertEquals(asList("1 x Soup", "1 x Burger ( " + note + " )"), asList(confirm.getItems()));
        confirm();
        next(DashboardActivity.class);

        // The POS now holds an open ticket for A1 with both orders.
        PosServer.Ticket ticket = pos.getTickets("A1").get(0);
        assertFalse(ticket.closed);
        assertEquals(2, ticket.orders.size());
        PosServer.Order burger = ticket.orders.stream().filter(o -> o.name.equals("Burger")).findFirst().get();
        assertEquals(note, burger.tags.get(0).get("tag"));  // the adds run at once, in no fixed order
        // The stored round is round 1, is tied to the POS ticket id, and keeps the note on the
        // order with the matching uid.
        RoundDB round = realm().where(SessionRoundDB.class).findFirst().getRounds().get(0);
        assertEquals(1, round.getRoundIndex());
        assertEquals(String.valueOf(ticket.id), round.getTicketId());
        assertEquals(2, round.getRoundOrders().size());
        assertEquals(note, round.getRoundOrders().stream().filter(o -> o.getuId().equals(burger.uid))
                .findFirst().get().getDescription());
        // The POS session for A1 carries the note text as well.
        assertTrue(pos.getSessions().get("A1").contains(note));
        // Sending food starts the application-wide round timer.
        assertTrue(((MyAppApplication) RuntimeEnvironment.getApplication()).isTimerRunning());
    }

    /**
     * The food limit is the sum of allowance x guests per size (3 x 1 + 2 x 2 + 1 x 3); drinks have
     * none; no EXTRAS when the config's extras is 0.
     */
    @Test
    public void foodStopsAtTheSelectionLimitDrinksDoNot() {
        TableEnterActivity tableEnter = login(startAtLogin(), "1234");
        waitUntil("menu groups", () -> find(tableEnter.getWindow().getDecorView(), "Classic") != null);
        tap(tableEnter, "Classic");
        type(tableEnter, "A1");
        // Each size gets a different guest count: 1, 2 and 3.
        String[] sizes = {"Person:", "Child:", "Todler:"};
        for (int i = 0; i < 3; i++) {  // other digits each, as a typed digit shows in its input
            tap(tableEnter, sizes[i]);
            type(tableEnter, String.valueOf(i + 1));
        }
        tap(tableEnter, "CONTINUE");
        DashboardActivity dashboard = next(DashboardActivity.class);
        realm().beginTransaction();  // a round config without extras
        realm().where(RoundInfoModelDB.class).findFirst().setExtras(0);
        realm().commitTransaction();
        OrderActivity food = open(dashboard, R.id.dashboard_menu_hungry);
        // With extras at 0 the EXTRAS button is removed from the layout, not only disabled.
        assertEquals(View.GONE, food.findViewById(R.id.order_extras_button).getVisibility());
        assertEquals("0/10", text(food, R.id.order_selected_item_count_text));
        for (int i = 0; i < 10; i++) plus(food, "Soup");
        assertEquals("10/10", text(food, R.id.order_selected_item_count_text));
        // The eleventh Soup is refused with a dialog, and the selection stays at 10 rows.
        plus(food, "Soup");
        assertEquals("Max Selected menu", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(10, food.<RecyclerView>findViewById(R.id.order_group_selected_recycler).getAdapter().getItemCount());

        // Leaving with items selected asks first. Confirming drops the selection and returns to
        // the dashboard.
        tap(food, "MAIN MENU");
        assertEquals("Leave this screen? The selected items will not be ordered.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        OrderActivity drinks = open(next(DashboardActivity.class), R.id.dashboard_menu_thirsty);
        assertEquals(asList("Soft Drinks"), rows(drinks, R.id.order_group_recycler));
        // Drinks show no count. Eleven Waters, one more than the food limit, are all accepted.
        assertEquals(View.INVISIBLE, drinks.findViewById(R.id.order_selected_item_count_text).getVisibility());
        for (int i = 0; i < 11; i++) plus(drinks, "Water");
        assertEquals(11, drinks.<RecyclerView>findViewById(R.id.order_group_selected_recycler).getAdapter().getItemCount());
    }

    @Test
    public void emptyOrderIsIgnoredAndAFailedOneClosesTheScreen() throws Exception {
        OrderActivity order = open(openTable("Classic", "A1", "2"), R.id.dashboard_menu_hungry);
        // Keeps the latest dialog so the test can show that an empty SUBMIT opens none.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(order, "SUBMIT");
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        plus(order, "Soup");
        tap(order, "SUBMIT");
        // The POS stops after the confirmation opens but before it is accepted, so the send itself
        // fails.
        pos.stop();
        pos = PosServer.start(9000);  // a restarted POS server refuses the old token
        confirm();
        // The confirmation is a list dialog. The error dialog has no list view, which marks its
        // arrival.
        waitUntil("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog().getListView() == null);
        assertEquals("The order could not be sent. Please call a waiter.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        // Accepting the error closes the order screen, and no round is stored.
        assertTrue(order.isFinishing());
        assertEquals(0, realm().where(SessionRoundDB.class).findAll().size());
    }

    /** A food order starts the round timer; ticks show; food can be sent again when it ends. */
    @Test
    public void roundTimerBlocksFoodUntilItEnds() {
        OrderActivity order = open(openTable("Classic", "A1", "2"), R.id.dashboard_menu_hungry);
        plus(order, "Soup");
        tap(order, "SUBMIT");
        confirm();
        DashboardActivity dashboard = next(DashboardActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("09:59", text(dashboard, R.id.dashboard_timer));

        OrderActivity next = open(dashboard, R.id.dashboard_menu_hungry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more second on the order screen moves its timer view from 09:59 to 09:58.
        assertEquals("09:58", text(next, R.id.order_timer_text));
        plus(next, "Salad");
        tap(next, "SUBMIT");
        // While the timer runs, SUBMIT shows this refusal instead of the confirmation list.
        assertEquals("The next round can be ordered when the timer has run out.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Ten more minutes is longer than the remaining 09:58. The view then reads Start, and
        // SUBMIT opens the confirmation list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("Start", text(next, R.id.order_timer_text));
        tap(next, "SUBMIT");
        assertEquals(asList("1 x Salad"), asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }

    /** A product image opens its detail with the picture that login saved. */
    @Test
    public void productImageOpensItsDetail() {
        OrderActivity order = open(openTable("Classic", "A1", "2"), R.id.dashboard_menu_hungry);
        // Login saved the picture of product 4, which is Soup.
        assertTrue(new File(ImageUtil.getOutputImagePath("4")).exists());
        ImageView image = row(order, R.id.order_group_selection_recycler, "Soup").findViewById(R.id.image);
        // A resource id of -1 means the bitmap was decoded from the saved file, not from an app
        // resource.
        waitUntil("the saved picture", () -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId() == -1);
        image.performClick();
        ImageDetailDialog detail = (ImageDetailDialog) dialog();
        assertEquals("4 - Soup", this.<TextView>view(detail.getWindow().getDecorView(), R.id.image_detail_dialog_title).getText());
        // The detail shows the same drawable object as the row.
        assertSame(image.getDrawable(),
                this.<ImageView>view(detail.getWindow().getDecorView(), R.id.image_detail_dialog_imageView).getDrawable());
        detail.findViewById(R.id.image_detail_dialog_close).performClick();
        assertFalse(detail.isShowing());

        // The row recycled for a product with no saved picture shows none.
        new File(ImageUtil.getOutputImagePath("5")).delete();
        RecyclerView list = order.findViewById(R.id.order_group_selection_recycler);
        View soup = row(order, R.id.order_group_selection_recycler, "Soup");
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(soup),
                rows(order, R.id.order_group_selection_recycler).indexOf("Salad"));
        assertEquals("Salad", text(soup, R.id.name));
        // image still belongs to that same row, now showing Salad, so the old Soup picture must be
        // gone.
        assertNull(image.getDrawable());
    }

    /** Opens the order screen with a dashboard button and waits for the first group's items. */
    private OrderActivity open(DashboardActivity dashboard, int button) {
        dashboard.findViewById(button).performClick();
        OrderActivity order = next(OrderActivity.class);
        // Rows appear only after the group's items are bound, so a tap before this would find no
        // row.
        waitUntil("the first group's items", () -> !rows(order, R.id.order_group_selection_recycler).isEmpty());
        return order;
    }

    /** Taps + in the item list row of the product. */
    private void plus(OrderActivity order, String name) {
        row(order, R.id.order_group_selection_recycler, name).findViewById(R.id.increment_button).performClick();
        // Runs the work the tap posted to the main looper, so counts and lists are current for the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text of each row the list shows. */
    private List<String> rows(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        List<String> texts = new ArrayList<>();
        // Reads only rows laid out as children, in screen order. Items scrolled out of view are
        // left out.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(text(rows.getChildAt(i), R.id.name));
        return texts;
    }

    /**
     * Returns the first laid-out row whose name view equals name, and fails the test when none
     * matches.
     */
    private View row(Activity screen, int list, String name) {
        RecyclerView rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (name.equals(text(rows.getChildAt(i), R.id.name))) return rows.getChildAt(i);
        throw new AssertionError("no row " + name);
    }

    private String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private String text(View view, int id) {
        return this.<TextView>view(view, id).getText().toString();
    }

    /**
     * The caller chooses T. A view of another type fails with ClassCastException where the result
     * is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
