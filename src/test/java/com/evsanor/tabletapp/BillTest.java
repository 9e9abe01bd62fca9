/*
 * Opens table A1 through AppTest and checks BillActivity's total, rows and payments against the
 * PosServer on port 9000. A confirmed cash or credit card payment sends the app back to the splash
 * screen. It leaves the ticket closed with one command, and the Realm session, the round rows and
 * the application timer cleared. Other tests switch the stored credit card flag, stop the server
 * so that payment fails, or add tickets from a second terminal through the server's GraphQL API.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import posserver.PosServer;

/** The bill of the table's open tickets, paid by cash or credit card. */
public class BillTest extends AppTest {

    @Test
    public void listsTheOrdersAndCashClosesTheTicket() {
        // Water comes from the drinks button and Soup from the food button; each order() call
        // returns the new dashboard it lands on.
        DashboardActivity dashboard = order(order(openTable("Classic", "A1", "2"),
                R.id.dashboard_menu_thirsty, "Water"), R.id.dashboard_menu_hungry, "Soup");
        dashboard.findViewById(R.id.dashboard_menu_bill).performClick();
        BillActivity bill = openedBill();
        assertEquals("5.5", total(bill));
        // Rows come out in the order the items were placed, each built by rows() from the code,
        // name and visible tag fields.
        assertEquals(Arrays.asList("1 x 1 Water", "1 x 1 Soup"), rows(bill));

        tap(bill, "CASH");
        // confirm presses the positive button of the confirmation dialog that CASH opened.
        confirm();
        next(SplashActivity.class);
        PosServer.Ticket ticket = pos.getTickets("A1").get(0);
        assertTrue(ticket.closed);
        // The command is the stored automation command "Print Bill" joined with the payment type.
        assertEquals(Arrays.asList("Print Bill: Cash"), ticket.commands);
        assertNull(realm().where(CustomerSessionDB.class).findFirst());
        assertNull(realm().where(SessionRoundDB.class).findFirst());
        assertFalse(((MyAppApplication) RuntimeEnvironment.getApplication()).isTimerRunning());
        // With no session left, the splash screen moves on to login rather than to the dashboard.
        next(LoginActivity.class);
    }

    @Test
    public void creditCardIsHiddenByTheConfigElsePays() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        // A flag of 0 in the first stored round info hides the credit card button; it is set
        // before the bill is opened.
        creditCard(0);
        dashboard.findViewById(R.id.dashboard_menu_bill).performClick();
        BillActivity hidden = openedBill();
        assertNull(find(hidden.getWindow().getDecorView(), "CREDIT CARD"));
        tap(hidden, "CANCEL");
        assertTrue(hidden.isFinishing());
        // Cancelling starts a new dashboard, and the second half of the test continues from it.
        DashboardActivity back = next(DashboardActivity.class);

        creditCard(1);
        back.findViewById(R.id.dashboard_menu_bill).performClick();
        BillActivity bill = openedBill();
        tap(bill, "CREDIT CARD");
        confirm();
        next(SplashActivity.class);
        assertTrue(pos.getTickets("A1").get(0).closed);
        assertEquals(Arrays.asList("Print Bill: CreditCard"), pos.getTickets("A1").get(0).commands);
    }

    @Test
    public void failedPaymentShowsTheFailureAndKeepsTheSession() {
        openTable("Classic", "A1", "2").findViewById(R.id.dashboard_menu_bill).performClick();
        BillActivity bill = openedBill();
        // Stopping the server before paying makes the payment request fail. The failure dialog
        // comes later, so it is polled.
        pos.stop();
        tap(bill, "CASH");
        confirm();
        waitUntil("failure dialog", () -> "The payment could not be completed. Please call a waiter.".equals(
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString()));
        // The customer session stays stored after the failure.
        assertNotNull(realm().where(CustomerSessionDB.class).findFirst());
    }

    @Test
    public void totalLeavesOutTicketsOfZeroOrLess() throws Exception {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        // Adds 2 of product 2 to terminal 1's ticket, which appears as the row "2 x 1 Cola".
        graphql("mutation m{addOrderToTerminalTicket(terminalId:\"1\",productId:2,quantity:2){id}}");
        // Two more tickets of the table from another terminal: a returned item (-3) and a free one (0).
        String other = graphql("mutation m{registerTerminal(terminal:\"Other\")}").get("registerTerminal").getAsString();
        ticket(other, "productId:1,quantity:-2");
        // The -2 order sits on the table's second ticket; tagging it Returned makes the row show
        // "Returned " as its tags.
        graphql("mutation m{updateOrderOfTerminalTicket(terminalId:\"" + other + "\",orderUid:\""
                + pos.getTickets("A1").get(1).orders.get(0).uid + "\",orderTags:[{tagName:\"Default\",tag:\"Returned\"}]){uid}}");
        ticket(other, "productId:101,quantity:1");
        dashboard.findViewById(R.id.dashboard_menu_bill).performClick();
        BillActivity bill = openedBill();
        // Only the Cola ticket counts toward 5.0. The negative and zero tickets are still listed
        // but left out of the total.
        assertEquals("5.0", total(bill));
        assertEquals(Arrays.asList("2 x 1 Cola", "-2 x 1 Water Returned ", "1 x 1 Classic"), rows(bill));
    }

    /** Opens a new ticket for table A1 on the terminal with one order. */
    private void ticket(String terminal, String order) throws Exception {
        // The three mutations name only the terminal, not a ticket. So the ticket must be created
        // before it is assigned to Tables A1 and given the order.
        graphql("mutation m{createTerminalTicket(terminalId:\"" + terminal + "\"){id}}");
        graphql("mutation m{changeEntityOfTerminalTicket(terminalId:\"" + terminal + "\",type:\"Tables\",name:\"A1\"){id}}");
        graphql("mutation m{addOrderToTerminalTicket(terminalId:\"" + terminal + "\"," + order + "){id}}");
    }

    /** Orders the first item of the first group from the dashboard button; back on the dashboard. */
    private DashboardActivity order(DashboardActivity dashboard, int button, String item) {
        dashboard.findViewById(button).performClick();
        OrderActivity order = next(OrderActivity.class);
        // Items load from the server, so the named item is awaited before "+" is tapped; tap acts
        // on the first "+" found in view order.
        waitUntil(item, () -> find(order.getWindow().getDecorView(), item) != null);
        tap(order, "+");
        tap(order, "SUBMIT");
        confirm();
        return next(DashboardActivity.class);
    }

    private BillActivity openedBill() {
        BillActivity bill = next(BillActivity.class);
        // The total text stays empty until the bill's data has arrived, so any non-empty total
        // means the bill is loaded.
        waitUntil("total", () -> total(bill).length() > 0);
        return bill;
    }

    private String total(BillActivity bill) {
        return ((TextView) bill.findViewById(R.id.bill_total_amount_value)).getText().toString();
    }

    /** Each bill row as "count name tags". */
    private List<String> rows(BillActivity bill) {
        RecyclerView list = bill.findViewById(R.id.bill_item_recycler);
        List<String> rows = new ArrayList<>();
        // Only the rows that the RecyclerView has laid out are read, which is enough for short
        // bills like these.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tags = row.findViewById(R.id.description);
            rows.add(((TextView) row.findViewById(R.id.code)).getText() + " " + ((TextView) row.findViewById(R.id.name)).getText()
                    + (tags.getVisibility() == View.VISIBLE ? " " + tags.getText() : ""));
        }
        return rows;
    }

    private void creditCard(int flag) {
        realm().beginTransaction();
        // Realm allows changes only inside a write transaction. realm() returns the thread's
        // cached instance each time, so all three calls share one transaction.
        realm().where(RoundInfoModelDB.class).findFirst().setCreditCard(flag);
        realm().commitTransaction();
    }

    /** Sends a query to the POS stand-in's GraphQL API as another client; returns its data. */
    private JsonObject graphql(String query) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:9000/api/graphql").openConnection();
        http.setDoOutput(true);
        // Authenticates with the server's token, as another client would.
        http.setRequestProperty("Authorization", "Bearer " + pos.getToken());
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // An answer without a data field fails the test, with the whole answer as the message.
        assertNotNull(answer.toString(), answer.get("data"));
        return answer.getAsJsonObject("data");
    }
}
