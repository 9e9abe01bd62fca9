package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.framework.base.BaseProgressDialog;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 15: BaseActivity's progress dialog, slide transitions and model-carrying start, on app screens. */
public class BaseActivityTest extends AppTest {

    @Test
    public void progressDialogTransitionsAndModelIntent() {
        LoginActivity login = startAtLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(login, "1234");
        tap(login, "CONTINUE");
        BaseProgressDialog progress = login.getiProgressDialog();
        assertTrue(progress.getDialog().isShowing());
        ImageView image = progress.getView().findViewById(com.evsanor.framework.R.id.image);
        TextView message = progress.getView().findViewById(com.evsanor.framework.R.id.loading_fragment_message);
        waitUntil("loading image", () -> image.getDrawable() != null);

        TableEnterActivity table = next(TableEnterActivity.class);
        assertEquals("Downloading the menu and images 8 / 9", message.getText().toString());
        assertTrue(progress.getDialog() == null || !progress.getDialog().isShowing());
        ShadowActivity forward = shadowOf(login);
        assertEquals(com.evsanor.framework.R.anim.slide_in_right, forward.getPendingTransitionEnterAnimationResourceId());
        assertEquals(com.evsanor.framework.R.anim.slide_out_left, forward.getPendingTransitionExitAnimationResourceId());

        UserModel waiter = realm().where(UserModel.class).findFirst();
        table.StartActivity(DashboardActivity.class, waiter);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new Gson().toJson(waiter), started.getStringExtra("UserModel"));
        assertTrue(started.getStringExtra("UserModel").contains("Alex"));

        table.FinishActivity();
        assertTrue(table.isFinishing());
        assertEquals(com.evsanor.framework.R.anim.slide_in_left, shadowOf(table).getPendingTransitionEnterAnimationResourceId());
        assertEquals(com.evsanor.framework.R.anim.slide_out_right, shadowOf(table).getPendingTransitionExitAnimationResourceId());
    }
}
