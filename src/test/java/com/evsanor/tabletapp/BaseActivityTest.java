/*
 * Drives the helpers of BaseActivity through LoginActivity, reached with stored settings as
 * AppTest sets them up. The first test shows the progress dialog, waits for its image, and hides
 * it. It then checks that StartActivity puts Gson's JSON of the model under the "UserModel" extra
 * and sets the slide transitions, and that FinishActivity sets the reverse pair. The second test
 * checks that no progress dialog fragment is left behind after StartProgress is called twice, or
 * after StopProgress comes once the state is saved.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.framework.base.BaseProgressDialog;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** BaseActivity's progress dialog, slide transitions and model-carrying start, on an app screen. */
public class BaseActivityTest extends AppTest {

    @Test
    public void progressDialogTransitionsAndModelIntent() {
        LoginActivity login = startAtLogin();
        login.StartProgress("Loading");
        // Idling the main looper runs any work that StartProgress posted, so the dialog can be
        // checked right after.
        shadowOf(Looper.getMainLooper()).idle();
        BaseProgressDialog progress = login.getiProgressDialog();
        assertTrue(progress.getDialog().isShowing());
        ImageView image = progress.getView().findViewById(com.evsanor.framework.R.id.image);
        TextView message = progress.getView().findViewById(com.evsanor.framework.R.id.loading_fragment_message);
        // The image may be set after the dialog is shown, so waitUntil polls for it for up to 30
        // seconds instead of asserting at once.
        waitUntil("loading image", () -> image.getDrawable() != null);
        assertEquals("Loading", message.getText().toString());
        login.StopProgress();
        shadowOf(Looper.getMainLooper()).idle();
        // After StopProgress the dialog may be gone (null) or only hidden; either way it passes.
        assertFalse(progress.getDialog() != null && progress.getDialog().isShowing());

        UserModel waiter = new UserModel();
        waiter.setName("Alex");
        login.StartActivity(DashboardActivity.class, waiter);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
        // The extra must equal Gson's own JSON of the same model. The "Alex" check makes sure that
        // two empty objects cannot pass by matching.
        assertEquals(new Gson().toJson(waiter), started.getStringExtra("UserModel"));
        assertTrue(started.getStringExtra("UserModel").contains("Alex"));
        // The shadow reports only the latest overridePendingTransition pair, so these read what
        // StartActivity set until FinishActivity overwrites them.
        ShadowActivity shadow = shadowOf(login);
        assertEquals(com.evsanor.framework.R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(com.evsanor.framework.R.anim.slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());

        login.FinishActivity();
        assertTrue(login.isFinishing());
        // Finishing uses the mirror pair: slide in from the left, out to the right.
        assertEquals(com.evsanor.framework.R.anim.slide_in_left, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(com.evsanor.framework.R.anim.slide_out_right, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void progressDialogIsClosedWhenStartedTwiceOrStoppedAfterStateIsSaved() {
        storeSettings();
        // The screen is built directly, not through the splash screen. Settings are stored first,
        // as startAtLogin does.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.StartProgress("First");
        // The second StartProgress replaces what getiProgressDialog returns, so the first dialog
        // is held here to check that it is removed too.
        BaseProgressDialog first = login.getiProgressDialog();
        login.StartProgress("Second");
        login.StopProgress();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());
        assertFalse(login.getiProgressDialog().isAdded());

        login.StartProgress("Loading");
        shadowOf(Looper.getMainLooper()).idle();
        // StopProgress below comes after the instance state is saved. The test only requires that
        // no progress fragment is present after the restart.
        screen.pause().stop().saveInstanceState(new Bundle());
        login.StopProgress();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The check is by tag in the fragment manager, since getiProgressDialog may still return
        // the old object.
        assertNull(login.getSupportFragmentManager().findFragmentByTag(BaseProgressDialog.TAG));
    }
}
