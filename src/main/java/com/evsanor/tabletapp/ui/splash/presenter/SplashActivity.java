/*
 * Splash screen that decides where the app goes at launch. After injection fills its fields,
 * onCreate subscribes to the view model's session status and calls checkSettings. Each status
 * received closes this screen and opens the settings, login or dashboard screen. provideViewModel
 * replaces the injected view model with the one that ViewModelProviders holds for the injected
 * factory.
 */
package com.evsanor.tabletapp.ui.splash.presenter;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evsanor.framework.BR;
import com.evsanor.framework.base.BaseActivity;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.databinding.ActivitySplashBinding;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    //<editor-fold desc="Inject_Paramateres">
    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    SplashViewModel viewModel;
    //</editor-fold>

    public SplashActivity() {
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    //<editor-fold desc="Override_Setup">

    @Override
    public SplashViewModel provideViewModel() {
        // The lookup is keyed to this activity, so a configuration change gets back the stored
        // instance instead of a new one. The result overwrites the injected field.
        viewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_splash;
    }
    //</editor-fold>

    //<editor-fold desc="OnActivity">
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The observer is bound to this activity's lifecycle, so statuses are delivered only while
        // the activity is started.
        viewModel.getSessionSatusLiveData().observe(this, status -> {
            // A null status is treated like NONE and leads to the settings screen.
            if (status == null) {
                FinishActivity();
                StartActivity(SettingsActivity.newIntent(SplashActivity.this));
            } else {
                switch (status) {
                    case NONE: {
                        FinishActivity();
                        StartActivity(SettingsActivity.newIntent(SplashActivity.this));
                        break;
                    }
                    // Settings exist and a token was saved, but there is no complete table
                    // session, so the user goes to login.
                    case SETTINGS_ENTERED: {
                        FinishActivity();
                        StartActivity(LoginActivity.newIntent(SplashActivity.this));
                        break;
                    }
                    case DEVICE_HAS_ACTIVE_TABLE: {
                        FinishActivity();
                        StartActivity(DashboardActivity.newIntent(SplashActivity.this));
                        break;
                    }
                }
            }
        });
        viewModel.checkSettings();

    }

    //</editor-fold>
}
