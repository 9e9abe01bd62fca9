/*
 * Checks kiosk behaviour under Robolectric: the back key leaves both the dashboard and the login
 * screen open. Pausing a dashboard asks the ActivityManager to bring its task to the front, while
 * pausing the login screen does not. The shadow registered through @Config records each task id
 * passed to moveTaskToFront in a static list, which the test reads after each pause.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;

import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** The back key keeps a screen open; pausing a customer screen brings the task to the front. */
@Config(shadows = KioskTest.TaskFrontRecorder.class)
public class KioskTest extends AppTest {

    /** Robolectric's ActivityManager with moveTaskToFront recorded (its own shadow ignores the call). */
    @Implements(ActivityManager.class)
    public static class TaskFrontRecorder extends ShadowActivityManager {
        /**
         * Static so the test can read it without a shadow instance. Nothing in this file clears
         * it.
         */
        static final List<Integer> tasksMovedToFront = new ArrayList<>();

        @Implementation
        protected void moveTaskToFront(int taskId, int flags) {
            // Keeps only the id and ignores the flags. The body does not call the superclass, so
            // no task is actually moved.
            tasksMovedToFront.add(taskId);
        }
    }

    @Test
    public void backKeepsScreensOpenAndPausingOnlyCustomerScreensMovesTheTaskToFront() {
        DashboardActivity dashboard = openTable("Classic", "A1", "2");
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().onBackPressed();
        assertFalse(login.get().isFinishing());
        login.pause();
        // The login screen is not a customer screen, so pausing it records nothing.
        assertTrue(TaskFrontRecorder.tasksMovedToFront.isEmpty());

        ActivityController<DashboardActivity> customer = Robolectric.buildActivity(DashboardActivity.class).setup();
        customer.pause();
        // Exactly one call, and it carries this dashboard's own task id.
        assertEquals(Collections.singletonList(customer.get().getTaskId()), TaskFrontRecorder.tasksMovedToFront);
    }
}
