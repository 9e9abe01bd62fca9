/*
 * Opens the dashboard's service dialog of reasons for calling a waiter, picks one, presses its
 * positive button, and reads the dialog that answers. A successful call adds "Print Bill: " plus
 * the reason to the table's ticket on the PosServer. With the server stopped, the failure message
 * appears instead.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The dashboard's service button calls a waiter with a stored reason. */
public class CallWaiterTest extends AppTest {

    @Test
    public void callsAWaiterWithTheChosenReason() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        AlertDialog reasons = reasons(dashboard);
        ListView list = reasons.getListView();
        assertEquals(Arrays.asList("Water please", "Clean the table", "Need help"),
                Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(1), list.getItemAtPosition(2)));
        // Item 1 is "Clean the table".
        shadowOf(reasons).clickOnItem(1);
        assertEquals("A waiter is on the way.", call(reasons));
        assertEquals(Collections.singletonList("Print Bill: Clean the table"), pos.getTickets("A1").get(0).commands);

        // Opened again, the first reason is chosen until another is picked.
        assertEquals("A waiter is on the way.", call(reasons(dashboard)));
        // Commands build up on the same ticket in call order; the second call sent item 0 without
        // any click.
        assertEquals(Arrays.asList("Print Bill: Clean the table", "Print Bill: Water please"),
                pos.getTickets("A1").get(0).commands);
    }

    @Test
    public void showsTheFailureWhenTheServerCannotBeReached() {
        AlertDialog reasons = reasons(openTable("Classic", "A1", "2"));
        // The server is stopped after the dialog is already open, so only the call itself fails.
        pos.stop();
        assertEquals("The waiter could not be called. Please try again.", call(reasons));
    }

    private AlertDialog reasons(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.dashboard_menu_service).performClick();
        // dialog() returns the latest dialog, which is the one the service button just opened.
        return (AlertDialog) dialog();
    }

    /** Presses "Call waiter" and returns the message of the dialog that answers. */
    private String call(AlertDialog reasons) {
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer comes in a new dialog, so a change in the latest dialog marks the end of the
        // call.
        waitUntil("answer dialog", () -> dialog() != reasons);
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }
}
