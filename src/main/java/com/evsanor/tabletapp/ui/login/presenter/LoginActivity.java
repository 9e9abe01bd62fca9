/*
 * Login screen. A password is typed on a numpad fragment, storage permissions are requested, and
 * the ViewModel is asked to log in. The ViewModel answers through LiveData: success clears the
 * field and opens TableEnterActivity, and failure shows an error dialog. A second LiveData feeds
 * text into the progress dialog while resources download. The toolbar menu offers a data reset
 * that calls clearAllData, and a settings entry guarded by a code prompt.
 */
package com.evsanor.tabletapp.ui.login.presenter;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppBaseActivity;
import com.evsanor.tabletapp.databinding.ActivityLoginBinding;
import com.evsanor.tabletapp.ui.numpad.NumpadFragment;
import com.evsanor.tabletapp.ui.numpad.NumpadType;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class LoginActivity extends AppBaseActivity<LoginViewModel, ActivityLoginBinding> implements NumpadFragment.OnNumpadClicked {

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    LoginViewModel viewModel;

    /**
     * The numpadFragment field is never assigned here; the fragment is looked up locally in
     * onCreate.
     */
    private NumpadFragment numpadFragment;
    private EditText passwordInput;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the display on while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Toolbar toolbar = findViewById(R.id.tool_bar);;
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        passwordInput = findViewById(R.id.login_password);

        ImageView logo = findViewById(R.id.logo);

        // StopProgress runs for both outcomes, so it ends the spinner that StartProgress began
        // before viewModel.login.
        viewModel.getLoginSuccessLiveData().observe(this, isSuccess -> {

            StopProgress();

            // A null value is treated as a failed login and shows the alert.
            if(isSuccess != null && isSuccess) {
                // The field is cleared before navigating so the password is gone when the user
                // returns.
                passwordInput.setText("");
                StartActivity(TableEnterActivity.newIntent(this));
            }
            else {
                showAlertMessage();
            }
        });

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.numpad);
        // initForPassword is called only when the fragment in R.id.numpad exists and is a
        // NumpadFragment.
        if (fragment != null && (fragment instanceof NumpadFragment)) {
            ((NumpadFragment)fragment).initForPassword();
        }

        viewModel.getUpdateLoadingDialogMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Null or empty messages leave the dialog text unchanged.
                if(!TextUtils.isEmpty(s)) {
                    // A single "." becomes an empty suffix, so only the base text plus a trailing
                    // space is shown; any other value, for example "abc", becomes the base text, a
                    // space, then "abc".
                    if(s.equals(".")) {
                        s = "";
                    }
                    String message = getString(R.string.login_image_and_resource_downloading_message) + " " + s;
                    getiProgressDialog().setLoadingMessage(message);
                }
            }
        });
    }

    @Override
    public LoginViewModel provideViewModel() {
        // Replaces the injected view model with the instance that ViewModelProviders returns for
        // this activity and the injected factory.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        return viewModel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onNumpadClicked(NumpadType numpadType) {

        // The text is read once at click time, and the permission callback later logs in with this
        // captured value.
        String input = passwordInput.getText().toString();

        if(numpadType == NumpadType.BUTTON_DELETE) {
            if(input.length() > 0) {
                // Delete empties the whole field.
                passwordInput.setText("");
            }
        }
        else if(numpadType == NumpadType.BUTTON_CONTINUE) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The login starts only after both storage permissions are granted; otherwise a
            // warning dialog is shown and no request is sent.
            rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {

                if (granted) {
                    StartProgress();
                    viewModel.login(input);

                } else {
                    showDialog(getString(R.string.dialog_warning), "Please accept permission");
                }
            });
        }
        else {
            // Any other key appends the key's getType text to the current input.
            passwordInput.setText(input.concat(numpadType.getType()));
        }

        // Moves the cursor to the end after every key, including after a delete that leaves the
        // field empty.
        passwordInput.setSelection(passwordInput.getText().length());
    }

    private void showAlertMessage() {
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(R.string.user_login_error_message)
                .setPositiveButton("OK", (dialogInterface, i) -> {

                })
                .create()
                .show();
    }

    public void showReloadDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(getString(R.string.dialog_warning));
        builder.setMessage(getString(R.string.login_refresh_dialog_message));
        // Only the positive button calls clearAllData; cancel does nothing.
        builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, id) -> { viewModel.clearAllData(); });
        builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, id) -> {
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                showReloadDialog();
                break;
            case R.id.action_settings:
                showInputDialog(getString(R.string.enter_device_admin_password), (newPw) -> {
                    // The settings screen opens only when the typed code matches the fixed value,
                    // ignoring case; any other input quietly closes the prompt.
                    if(newPw.equalsIgnoreCase("0000")) {
                        StartActivity(SettingsActivity.newIntent(this));
                    }
                });

                break;
            default:
                break;
        }

        // Both handled items still fall through to the superclass, so its result is the one
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
