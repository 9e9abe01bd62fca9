package com.evsanor.tabletapp;

import android.app.Activity;
import android.widget.TextView;

import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host: the launcher under Robolectric with the POS stand-in running, from
 * nothing stored. Run with: mvn -B test -Dtest=AppHost
 */
public class AppHost extends AppTest {

    private <T extends Activity> T show(T screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getTitle());
        return screen;
    }

    @Test
    public void startTheApp() {
        show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        SettingsActivity settings = show(next(SettingsActivity.class));
        tap(settings, "COPY DEFAULT");
        ((TextView) settings.findViewById(R.id.activity_settings_network_url_input)).setText("http://127.0.0.1");
        ((TextView) settings.findViewById(R.id.activity_settings_network_port_input)).setText("9000");
        tap(settings, "SAVE");
        show(next(SplashActivity.class));
        show(next(LoginActivity.class));
    }
}
