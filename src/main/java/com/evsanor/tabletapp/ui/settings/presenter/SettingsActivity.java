/*
 * Settings screen where the device configuration is edited and saved. onCreate sets up the
 * toolbar, looks up every input, fills them from the injected AppDeviceConfig's current
 * DeviceSettings and subscribes to the view model's save status. Pressing save reads all inputs,
 * stops at the first empty one with a warning dialog, builds a new DeviceSettings, stores it in
 * AppDeviceConfig and passes it to SettingsViewModel, which persists it and posts true; that post
 * closes this screen and opens SplashActivity. The copy button only fills the inputs with preset
 * values and saves nothing.
 */
package com.evsanor.tabletapp.ui.settings.presenter;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.evsanor.framework.BR;
import com.evsanor.framework.widget.BaseButton;
import com.evsanor.framework.widget.BaseEditText;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppBaseActivity;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.databinding.ActivitySettingsBinding;
import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import javax.inject.Inject;

public class SettingsActivity extends AppBaseActivity<SettingsViewModel, ActivitySettingsBinding> {

    public static final String ADMIN_PASSWORD = "0000";

    private BaseEditText editTextNetworkUrl;
    private BaseEditText editTextNetworkPort;
    private BaseEditText editTextMenuKey;
    private BaseEditText editTextTerminalName;
    private BaseEditText editTextDepartmanName;
    private BaseEditText editTextAdisyonName;
    private BaseEditText editTextVarlikTipi;
    private BaseEditText editTextMinBattery;
    private BaseEditText editTextAutomationCommand;
    private BaseEditText editTextOrderSelectedFontSize;
    private SwitchCompat switchCompatDisplayMainScreenInformation;

    private BaseButton buttonSave;
    private BaseButton buttonCopy;

    /**
     * Fallback font size, used when the stored or entered size is zero or negative, both when the
     * form is filled on load and when it is saved.
     */
    public static final int DEFAULT_ORDER_SELECTED_FONT_SIZE = 25;

    /**
     * Filled by SettingsActivity_MembersInjector; onCreate still checks it and its device settings
     * for null before reading any values.
     */
    @Inject
    AppDeviceConfig appDeviceConfig;

    /**
     * Comes from SettingsModule.provideFactory and is passed to ViewModelProviders in
     * provideViewModel.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Injected directly, but provideViewModel overwrites it with the instance ViewModelProviders
     * keeps for this activity.
     */
    @Inject
    SettingsViewModel viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));

        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because a toolbar was installed just above;
        // enabling home-as-up makes the navigation icon deliver android.R.id.home to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));

        editTextNetworkUrl = findViewById(R.id.activity_settings_network_url_input);

        editTextNetworkPort = findViewById(R.id.activity_settings_network_port_input);
        editTextMenuKey = findViewById(R.id.activity_settings_menu_key_input);
        editTextTerminalName = findViewById(R.id.activity_settings_terminal_name_input);
        editTextDepartmanName = findViewById(R.id.activity_settings_departman_name_input);
        editTextAdisyonName = findViewById(R.id.activity_settings_adisyon_input);
        editTextVarlikTipi = findViewById(R.id.activity_settings_varlik_input);
        editTextMinBattery = findViewById(R.id.activity_settings_min_battery);
        editTextAutomationCommand = findViewById(R.id.activity_settings_automation_command);
        editTextOrderSelectedFontSize = findViewById(R.id.activity_settings_order_selected_font_size);
        switchCompatDisplayMainScreenInformation = findViewById(R.id.activity_settings_display_main_screen_information);
        buttonSave = findViewById(R.id.activity_settings_button_save);
        buttonCopy = findViewById(R.id.activity_settings_copy_default);

        // Save only validates and hands the data to the view model; leaving the screen waits for
        // the save status observed at the end of onCreate.
        buttonSave.setOnClickListener(view -> {
            checkDeviceInformationForSave();

        });

        // Copy only overwrites what is on screen, so the user must still press save to persist the
        // preset values.
        buttonCopy.setOnClickListener(view -> {
            copyDefaultSettings();

        });

        // Inputs are prefilled only when a stored configuration exists. Empty stored strings are
        // skipped, so those inputs keep their layout contents instead of being set to blank text.
        if (appDeviceConfig != null && appDeviceConfig.getDeviceSettings() != null) {

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getServerUrl())) {
                editTextNetworkUrl.setText(appDeviceConfig.getDeviceSettings().getServerUrl());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getServerPort())) {
                editTextNetworkPort.setText(appDeviceConfig.getDeviceSettings().getServerPort());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getMenuKey())) {
                editTextMenuKey.setText(appDeviceConfig.getDeviceSettings().getMenuKey());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getTerminalName())) {
                editTextTerminalName.setText(appDeviceConfig.getDeviceSettings().getTerminalName());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getDepartmanName())) {
                editTextDepartmanName.setText(appDeviceConfig.getDeviceSettings().getDepartmanName());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getAdisyonName())) {
                editTextAdisyonName.setText(appDeviceConfig.getDeviceSettings().getAdisyonName());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getVarlikTipi())) {
                editTextVarlikTipi.setText(appDeviceConfig.getDeviceSettings().getVarlikTipi());
            }

            if (!TextUtils.isEmpty(appDeviceConfig.getDeviceSettings().getAutomationCommand())) {
                editTextAutomationCommand.setText(appDeviceConfig.getDeviceSettings().getAutomationCommand());
            }

            // A stored size of 0 or less, for example 0, shows the default 25 instead.
            if (appDeviceConfig.getDeviceSettings().getOrderFontSize() > 0) {
                editTextOrderSelectedFontSize.setText("" + appDeviceConfig.getDeviceSettings().getOrderFontSize());
            } else {
                editTextOrderSelectedFontSize.setText("" + DEFAULT_ORDER_SELECTED_FONT_SIZE);
            }

            // The switch and the battery field below are set without an emptiness check, unlike
            // the text fields above.
            switchCompatDisplayMainScreenInformation.setChecked(appDeviceConfig.getDeviceSettings().isDisplayMainScreenInformation());

            // String.valueOf writes the number even when it is 0, so this input is never blank
            // after loading stored settings.
            editTextMinBattery.setText(String.valueOf(appDeviceConfig.getDeviceSettings().getMinBatteryPercentage()));

        }

        // Observer bound to this activity's lifecycle; only a non-null true triggers navigation,
        // so a posted null or false is ignored. saveDeviceInformation uses postValue, so this
        // callback runs later on the main thread rather than inside the save call.
        viewModel.getDefaultSettingsSaveStatus().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                // The base activity's FinishActivity and StartActivity helpers close this screen
                // and then open SplashActivity.
                SettingsActivity.this.FinishActivity();
                SettingsActivity.this.StartActivity(SplashActivity.newIntent(SettingsActivity.this));
            }
        });
    }

    /**
     * Preset values for every input, including turning the main-screen information switch on;
     * nothing is validated or saved until save is pressed.
     */
    private void copyDefaultSettings() {

        editTextNetworkUrl.setText("http://203.0.113.10");
        editTextNetworkPort.setText("9000");
        editTextMenuKey.setText("Menu");
        editTextTerminalName.setText("Server");
        editTextDepartmanName.setText("Restaurant");
        editTextAdisyonName.setText("Ticket");
        editTextVarlikTipi.setText("Tables");
        editTextMinBattery.setText("25");
        editTextAutomationCommand.setText("Print Bill");
        editTextOrderSelectedFontSize.setText("25");

        switchCompatDisplayMainScreenInformation.setChecked(true);

    }

    /**
     * Reads every input first, then checks them in a fixed order and returns after the warning for
     * the first empty one, so each press shows at most one dialog. TextUtils.isEmpty treats only
     * null or zero-length text as empty, so text made only of spaces passes these checks.
     */
    private void checkDeviceInformationForSave() {

        String serverUrlInput = editTextNetworkUrl.getText().toString();
        String serverPortInput = editTextNetworkPort.getText().toString();

        String menuKeyInput = editTextMenuKey.getText().toString();
        String terminalNameInput = editTextTerminalName.getText().toString();

        String adisyonNameInput = editTextAdisyonName.getText().toString();

        String varlikTipiInput = editTextVarlikTipi.getText().toString();

        String batterMinRateInput = editTextMinBattery.getText().toString();

        String AutomationCommandInput = editTextAutomationCommand.getText().toString();

        String departmanName = editTextDepartmanName.getText().toString();

        String orderSelectedFontSize = editTextOrderSelectedFontSize.getText().toString();

        boolean displayMainScreenInformation = switchCompatDisplayMainScreenInformation.isChecked();

        if (TextUtils.isEmpty(serverUrlInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Network url");
            return;
        }

        if (TextUtils.isEmpty(serverPortInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Network Port");
            return;
        }

        if (TextUtils.isEmpty(menuKeyInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Menu Key");
            return;
        }

        if (TextUtils.isEmpty(terminalNameInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Terminal Name");
            return;
        }

        if (TextUtils.isEmpty(adisyonNameInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Adisyon Name");
            return;
        }

        if (TextUtils.isEmpty(varlikTipiInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Entity Type");
            return;
        }

        if (TextUtils.isEmpty(batterMinRateInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Min Battery Percentage");
            return;
        }
        if (TextUtils.isEmpty(AutomationCommandInput)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Automation Command");
            return;
        }
        if (TextUtils.isEmpty(departmanName)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Departmant Name");
            return;
        }

        if (TextUtils.isEmpty(orderSelectedFontSize)) {
            showDialog(getString(R.string.dialog_warning), "Please enter, Order Selected Font size");
            return;
        }
        // Example: "18" stays 18, while "0" or "-4" becomes 25. Integer.valueOf throws
        // NumberFormatException for text that is not an integer, such as "12.5", and nothing in
        // this method catches it.
        int fontSizeValue = 0;

        if (!TextUtils.isEmpty(orderSelectedFontSize)) {
            fontSizeValue = Integer.valueOf(orderSelectedFontSize);
            if (fontSizeValue <= 0) {
                fontSizeValue = DEFAULT_ORDER_SELECTED_FONT_SIZE;
            }
        } else {
            fontSizeValue = DEFAULT_ORDER_SELECTED_FONT_SIZE;
        }

        String minBatteryRateInput = TextUtils.isEmpty(batterMinRateInput) ? "0" : batterMinRateInput;

        // A new DeviceSettings is built on every save instead of editing the stored one; every
        // value comes from the inputs except the app version, which is a fixed literal.
        DeviceSettings deviceSettings = new DeviceSettings();
        deviceSettings.setAppVersion("1.0.0");
        deviceSettings.setServerUrl(serverUrlInput);
        deviceSettings.setServerPort(serverPortInput);
        deviceSettings.setMenuKey(menuKeyInput);
        deviceSettings.setTerminalName(terminalNameInput);
        deviceSettings.setDepartmanName(departmanName);
        deviceSettings.setAdisyonName(adisyonNameInput);
        deviceSettings.setVarlikTipi(varlikTipiInput);
        // Parsed with Integer.valueOf like the font size, so text that is not an integer throws
        // here.
        deviceSettings.setMinBatteryPercentage(Integer.valueOf(minBatteryRateInput));
        deviceSettings.setAutomationCommand(AutomationCommandInput);
        deviceSettings.setOrderFontSize(fontSizeValue);
        deviceSettings.setDisplayMainScreenInformation(displayMainScreenInformation);

        // The in-memory config is updated before the Realm write, so other readers of
        // AppDeviceConfig see the new values as soon as this line runs.
        appDeviceConfig.setDeviceSettings(deviceSettings);
        // Persistence happens in the view model; success comes back through the save status
        // observed in onCreate.
        viewModel.saveDeviceInformation(deviceSettings);

    }

    /**
     * Returns the instance ViewModelProviders keeps for this activity, created through the
     * injected factory on first request and reused across configuration changes, and stores it in
     * viewModel so the rest of the class uses the same object.
     */
    @Override
    public SettingsViewModel provideViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // Data-binding variable id from the framework's BR under which the view model is bound.
        return BR.viewModel;
    }

    @Override
    public int provideLayoutId() {
        // Layout whose ids the findViewById calls in onCreate look up.
        return R.layout.activity_settings;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Use the toolbar menu layout.
        getMenuInflater().inflate(R.menu.sesstings_toolbar, menu);
        // Returning true lets the inflated menu be shown in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The back menu item behaves the same as pressing the back button.
            case android.R.id.home:
                // The up button only finishes this screen; it neither saves the inputs nor opens
                // SplashActivity.
                finish();
                break;
            default:
                break;
        }

        // Every item, including home, is passed on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
