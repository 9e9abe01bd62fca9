/*
 * Base activity that ties each screen to a countdown timer owned by the application object, to a
 * battery watcher and to usage logging. onCreate logs the screen open and attaches to any timer.
 * onResume attaches again, starts the battery receiver and tags crash reports. onPause stops the
 * receiver. The receiver reads its threshold from appDeviceConfig and warns through showDialog.
 */
package com.evsanor.tabletapp.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.widget.EditText;

import com.evsanor.framework.base.BaseActivity;
import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.framework.utils.countdowntimer.CountDownTimerListener;
import com.evsanor.framework.utils.countdowntimer.TimeModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.models.AlertInputDialogListener;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

import javax.inject.Inject;

public class AppBaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity implements CountDownTimerListener {

    @Inject
    Realm realm;

    @Inject
    AppDeviceConfig appDeviceConfig;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Only the receiver sets this, and it keeps pointing at a dismissed dialog, whose isShowing
     * then returns false.
     */
    private AlertDialog batteryDialog;

    // Warns when the battery is at or below the configured minimum and the device is not plugged in
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Missing extras fall back to 100, so a missing plug state counts as plugged in. With
            // a minimum of 15, level 12 with plugged 0 warns, but any nonzero plugged value does
            // not.
            int level = intent.getIntExtra("level", 100);
            int plugged = intent.getIntExtra("plugged", 100);
            // Until device settings are loaded, no battery check is made.
            if (appDeviceConfig.getDeviceSettings() != null && level <= appDeviceConfig.getDeviceSettings().getMinBatteryPercentage()) {
                // One warning at a time; another broadcast does not stack a second one.
                if (plugged == 0 && (batteryDialog == null || !batteryDialog.isShowing())) {
                    batteryDialog = showDialog(getString(R.string.dialog_warning), getString(R.string.settings_critical_battery));
                }
            }
        }
    };


    @Override
    public void onTick(TimeModel timeModel) {
    }

    @Override
    public void onFinish() {
        saveRemainingTime(0);
    }

    /**
     * The application creates the timer without a listener, so this activity attaches right after
     * the start to receive ticks and the finish call. Any running timer is replaced.
     */
    public void startTimer(long remainingTime) {
        ((MyAppApplication) getApplication()).startRoundTimer(remainingTime);
        ((MyAppApplication) getApplication()).setTimerListener(AppBaseActivity.this);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    public boolean isTimerRunning() {
        return ((MyAppApplication) getApplication()).isTimerRunning();
    }

    @Override
    public int provideLayoutId() {
        return 0;
    }

    @Override
    public BaseViewModel provideViewModel() {
        return null;
    }

    /**
     * Because super is not called, the back button does nothing on screens that use this class,
     * unless a subclass overrides this again.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyAppApplication) getApplication()).setTimerListener(AppBaseActivity.this);
        logFirebase();
    }

    private void logFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // getClass() returns the runtime subclass, so the item id is the concrete screen's name.
        // The item name is always "onCreate".
        String id = this.getClass().getSimpleName();
        String name = "onCreate";
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Attaching on resume points the timer back at this screen after another screen has
        // attached itself.
        String name = this.getClass().getSimpleName();

        ((MyAppApplication) getApplication()).setTimerListener(AppBaseActivity.this);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver runs at once with the current level on
        // each resume. The unregister in onPause balances this call.
        registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        Crashlytics.setString("current_page", name);
    }

    private void saveRemainingTime(long remainingTime) {
    }

    /**
     * The returned dialog is already showing, so a caller can check later whether it is still on
     * screen. A null listener is allowed.
     */
    public AlertDialog showDialog(String title, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.dialog_ok),
                (dialog, which) -> {
                    if (listener != null)
                        listener.onClick(dialog, which);
                });

        return builder.show();
    }

    /**
     * Digits are masked as they are typed. OK passes the text, which may be empty, to
     * inputListener. Cancel closes without calling it.
     */
    public void showInputDialog(String title, AlertInputDialogListener inputListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        // Set up the input
        final EditText input = new EditText(this);
        // Specify the type of input expected
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
            String m_Text = input.getText().toString();
            if (inputListener != null)
                inputListener.enteredInput(m_Text);
        });
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    public AlertDialog showDialog(String title, String msg) {
        return showDialog(title, msg, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(this.mBatInfoReceiver);
    }
}
