/*
 * Places orders through the real screens, then checks how rounds are shown and stored. One test
 * opens the rounds screen from the dashboard menu and reads its group list, item rows, image
 * binding and image detail. The other orders drinks and food in a mixed sequence, lets the round
 * timer run out before the last food order, and reads the SessionRoundDB tree. The order helper
 * drives one whole order, from dashboard button to confirmed SUBMIT, and returns the new dashboard
 * so calls can chain.
 */
package com.evsanor.tabletapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.tabletapp.base.ImageDetailDialog;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundOrderDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;
import com.evsanor.tabletapp.utils.ImageUtil;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rounds screen, and the round index that orders store. */
public class RoundsTest extends AppTest {

    @Test
    public void roundsShowTheirItemsWithDrinksLast() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        // Each order returns a fresh dashboard, which the next step must use in place of the old
        // one.
        dashboard = order(dashboard, R.id.dashboard_menu_hungry, "no salt", "Soup");
        dashboard = order(dashboard, R.id.dashboard_menu_thirsty, null, "Water");
        shadowOf(dashboard).clickMenuItem(R.id.action_round);
        RoundsActivity rounds = next(RoundsActivity.class);
        RecyclerView groups = rounds.findViewById(R.id.round_group_selected_recycler);
        RecyclerView items = rounds.findViewById(R.id.round_item_recycler);
        waitUntil("the first round's items", () -> items.getChildCount() > 0);
        // One food round plus the drinks group. The first group is selected on opening, so its
        // items show.
        assertEquals(asList("1. Round", "Drinks"), texts(groups, R.id.rounds_selection_list_item_title));
        assertTrue(groups.getChildAt(0).isSelected());
        // The note follows on a second line in parentheses. Without a note only the line break
        // remains, as the Water row below shows.
        assertEquals(asList("Soup \n( no salt )"), texts(items, R.id.name));
        // The code text is quantity x product id: 1 x 4 is one Soup, product 4.
        assertEquals(asList("1 x 4"), texts(items, R.id.code));
        // The row bound again once its product's picture is gone shows none.
        ImageView image = items.getChildAt(0).findViewById(R.id.image);
        waitUntil("the saved picture", () -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId() == -1);
        // Rebinding position 0 after product 4's file is deleted must clear the drawable left from
        // the earlier bind.
        new File(ImageUtil.getOutputImagePath("4")).delete();
        ((RecyclerView.Adapter) items.getAdapter()).onBindViewHolder(items.getChildViewHolder(items.getChildAt(0)), 0);
        assertNull(image.getDrawable());

        tap(rounds, "Drinks");
        assertEquals(asList("Water \n"), texts(items, R.id.name));
        assertEquals(asList("1 x 1"), texts(items, R.id.code));
        items.getChildAt(0).findViewById(R.id.image).performClick();  // the image detail from the rounds list
        ImageDetailDialog detail = (ImageDetailDialog) dialog();
        assertEquals("1 - Water", ((TextView) detail.findViewById(R.id.image_detail_dialog_title)).getText());
        detail.findViewById(R.id.image_detail_dialog_close).performClick();
        assertFalse(detail.isShowing());

        // MAIN MENU closes the rounds screen and starts the dashboard.
        tap(rounds, "MAIN MENU");
        assertTrue(rounds.isFinishing());
        next(DashboardActivity.class);
    }

    /** Food rounds count 1, 2...; drinks take the next food index once and gather all later drinks. */
    @Test
    public void roundIndexCountsFoodRoundsOnly() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        dashboard = order(dashboard, R.id.dashboard_menu_thirsty, null, "Water");
        dashboard = order(dashboard, R.id.dashboard_menu_hungry, null, "Soup");
        dashboard = order(dashboard, R.id.dashboard_menu_thirsty, null, "Cola");
        // Fifteen minutes lets the ten-minute round timer run out, so the Salad order is accepted
        // as round 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        order(dashboard, R.id.dashboard_menu_hungry, null, "Salad");

        SessionRoundDB session = realm().where(SessionRoundDB.class).findFirst();
        assertEquals(1, session.getDrinks().getRoundIndex());
        assertEquals(asList("Water", "Cola"), names(session.getDrinks()));
        assertEquals(2, session.getRounds().size());
        assertEquals(1, session.getRounds().get(0).getRoundIndex());
        assertEquals(asList("Soup"), names(session.getRounds().get(0)));
        assertEquals(2, session.getRounds().get(1).getRoundIndex());
        assertEquals(asList("Salad"), names(session.getRounds().get(1)));
        // All four orders, drinks and food alike, go onto the single A1 ticket.
        assertEquals(4, pos.getTickets("A1").get(0).orders.size());
    }

    /** Orders one of a product from the first group, with the note if any, and returns the next dashboard. */
    private DashboardActivity order(DashboardActivity dashboard, int button, String note, String product) {
        dashboard.findViewById(button).performClick();
        OrderActivity order = next(OrderActivity.class);
        RecyclerView items = order.findViewById(R.id.order_group_selection_recycler);
        waitUntil("the first group's items", () -> items.getChildCount() > 0);
        // Finds the product's child index by name. A product not laid out gives -1, getChildAt
        // returns null, and the click throws.
        items.getChildAt(texts(items, R.id.name).indexOf(product)).findViewById(R.id.increment_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (note != null) {
            // Only one item has been picked, so child 0 of the selected list is that item.
            order.<RecyclerView>findViewById(R.id.order_group_selected_recycler).getChildAt(0).performClick();
            tap(order, "EXTRAS");
            ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(note);
            // Accepts the note through the dialog's positive button.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        tap(order, "SUBMIT");
        // Accepts the SUBMIT confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return next(DashboardActivity.class);
    }

    private List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    private List<String> names(RoundDB round) {
        List<String> names = new ArrayList<>();
        // Names in the round's stored order.
        for (RoundOrderDB order : round.getRoundOrders()) names.add(order.getName());
        return names;
    }
}
