/*
 * Shows the customer's main screen on a table tablet. Five buttons open drink or food ordering,
 * the bill, a staff-call dialog and a placeholder message, and the toolbar menu leads to settings,
 * rounds, recommendations and logout. Data comes from DashboardViewModel, which the activity
 * watches through three LiveData streams: the staff-call result, logout and the company name. A
 * bottom strip of label/value panels is filled from the stored session, user and round count, in
 * onCreate and again in every onResume, so values changed on other screens show up on return. The
 * round timer label is driven by the overridden onTick and onFinish callbacks.
 */
package com.evsanor.tabletapp.ui.dashboard.presenter;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.framework.utils.countdowntimer.TimeModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.CustomerBaseActivity;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.databinding.ActivityDashboardBinding;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.menu.OrderProductType;
import com.evsanor.tabletapp.di.module.GlideApp;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;
import com.evsanor.tabletapp.utils.ImageUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import javax.inject.Inject;

public class DashboardActivity extends CustomerBaseActivity<DashboardViewModel, ActivityDashboardBinding> {
    /**
     * Injected by DashboardActivity_MembersInjector; provideViewModel later replaces this
     * reference with the instance held by ViewModelProviders, and from then on that instance is
     * used.
     */
    @Inject
    DashboardViewModel viewModel;
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    AppDeviceConfig appDeviceConfig;
    private ImageButton thirstyMenu;
    private ImageButton hungryMenu;
    private ImageButton serviceMenu;
    private ImageButton billMenu;
    private ImageButton satisfiedMenu;
    private TextView dashboardCompanyName;
    /**
     * Shows the countdown on each tick, and the start text once the timer has finished or is not
     * running when the screen resumes.
     */
    private TextView roundTimerText;

    /**
     * Explicit intent with no extras: the screen needs no input, because everything it shows is
     * read through the view model.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println(appDeviceConfig);
        // The toolbar is coloured before setSupportActionBar so the action bar uses it, and
        // onCreateOptionsMenu later inflates the dashboard items into it.
        Toolbar myToolbar = findViewById(R.id.tool_bar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        myToolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(myToolbar);

        thirstyMenu = findViewById(R.id.dashboard_menu_thirsty);
        hungryMenu = findViewById(R.id.dashboard_menu_hungry);
        serviceMenu = findViewById(R.id.dashboard_menu_service);
        billMenu = findViewById(R.id.dashboard_menu_bill);
        satisfiedMenu = findViewById(R.id.dashboard_menu_satisfied);
        ImageView logo = findViewById(R.id.dashboard_logo);
        dashboardCompanyName = findViewById(R.id.dashboardCompanyName);
        roundTimerText = findViewById(R.id.dashboard_timer);

        // The drink and food buttons open the same order screen and differ only in the product
        // type; both pass the base context and the value 1.
        thirstyMenu.setOnClickListener(view ->
                DashboardActivity.this.startActivity(OrderActivity.newIntent(DashboardActivity.this.getBaseContext(), OrderProductType.DRINK, 1)));

        hungryMenu.setOnClickListener(view ->
                DashboardActivity.this.startActivity(OrderActivity.newIntent(DashboardActivity.this.getBaseContext(), OrderProductType.EAT, 1)));

        billMenu.setOnClickListener(view ->
                DashboardActivity.this.startActivity(BillActivity.newIntent(DashboardActivity.this)));

        // The view model builds the reason dialog with this activity as its context, and its
        // outcome returns through the success LiveData observed below.
        serviceMenu.setOnClickListener(view -> viewModel.showServiceDialog(this));

        satisfiedMenu.setOnClickListener(view -> this.showDialog("Information", "Satisfied will be here!"));

        // True comes from callWeiter's success handler and shows the success message; false comes
        // from its error handler and shows the failure message.
        viewModel.getCallWeiterSuccessMutableLiveData().observe(this, success -> {
            if (success) {
                this.showDialog(getString(R.string.dialog_info), getString(R.string.dasboard_call_weiter_success_message));
            } else {
                this.showDialog(getString(R.string.dialog_info), getString(R.string.dasboard_call_weiter_fail_message));
            }
        });

        // Only true, posted after the session tables are cleared, leaves the screen. The app-wide
        // timer is closed first, then the splash screen starts. False, posted for a rejected PIN
        // or a network error, is ignored here.
        viewModel.getLogoutLiveData().observe(this, logout -> {
            if (logout != null && logout) {
                ((MyAppApplication) getApplication()).closeTimer();
                this.StartActivity(SplashActivity.newIntent(this));
            }
        });
        // First fill of the bottom strip; onResume fills it again each time the screen returns.
        initBottomMenu();

        // The logo is loaded only when ImageUtil gives a non-empty path to a file that exists;
        // otherwise the view keeps what the layout sets. DiskCacheStrategy.ALL makes Glide keep
        // both the source and the decoded image on disk.
        String outputImagePath = ImageUtil.getOutputImagePath("dashboard_logo");
        if (!TextUtils.isEmpty(outputImagePath)) {
            File imgFile = new File(outputImagePath);
            if (imgFile.exists()) {
                GlideApp.with(this)
                        .load(imgFile)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(logo);
            }
        }
        // Observed before loading is requested. loadCompanyName posts nothing when no round info
        // record is stored, and then the text view keeps its layout value.
        viewModel.getCompanyNameLiveData().observe(this, s -> dashboardCompanyName.setText(s));
        viewModel.loadCompanyName();
    }

    /**
     * Replaces the injected viewModel field with the ViewModelStore instance, so the one view
     * model survives configuration changes.
     */
    @Override
    public DashboardViewModel provideViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(DashboardViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to the superclass call, so its result is returned for all
        // items.
        switch (item.getItemId()) {
            case R.id.action_settings:
                // The settings screen opens only when the entered text matches a fixed code,
                // ignoring case; any other entry closes the dialog and nothing else happens.
                this.showInputDialog(this.getString(R.string.enter_device_admin_password), string -> {
                    if (string.equalsIgnoreCase("0000")) {
                        this.StartActivity(SettingsActivity.newIntent(this));
                    }
                });
                break;
            case R.id.action_round:
                this.startActivity(RoundsActivity.newIntent(this));
                break;
            case R.id.action_recommandation:
                this.showDialog("Information", "Recommendations will be here!");
                break;
            // The entered text is sent as a PIN; the outcome comes back through the logout
            // LiveData observed in onCreate.
            case R.id.action_logout:
                this.showInputDialog(this.getString(R.string.enter_login_desc), string -> viewModel.logout(string));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTick(TimeModel timeModel) {
        super.onTick(timeModel);
        roundTimerText.setText(timeModel.getTime());
    }

    /**
     * Also called directly from onResume, so the superclass handler runs there too.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        roundTimerText.setText(getString(R.string.order_timer_start));
    }

    /**
     * onResume covers the case where the timer stopped while another screen was on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When no timer is running, onFinish is called so the label shows the start text and not a
        // stale countdown.
        if (!this.isTimerRunning()) {
            this.onFinish();
        }
        initBottomMenu();
    }

    /**
     * Each include uses the same two child ids, so every label and value is looked up inside its
     * own include. include2 is the group, include the table, include3 the waiter, include4 the
     * round, and include5 to include7 the adults, children and toddlers.
     */
    private void initBottomMenu() {
        RelativeLayout dashboard_bottom_hide_all_information = findViewById(R.id.dashboard_bottom_hide_all_information);
        // The setting set to true hides this panel (GONE); set to false shows it.
        if (appDeviceConfig.getDeviceSettings().isDisplayMainScreenInformation()) {
            dashboard_bottom_hide_all_information.setVisibility(View.GONE);
        } else {
            dashboard_bottom_hide_all_information.setVisibility(View.VISIBLE);
        }
        // Each of these getters runs a new Realm query and reads the first stored record.
        CustomerSessionDB customerSession = viewModel.getCustomerSession();
        View dashboard_group = findViewById(R.id.include2);
        View dashboard_table = findViewById(R.id.include);
        View dashboard_waiter = findViewById(R.id.include3);
        View dashboard_round = findViewById(R.id.include4);
        View dashboard_adults = findViewById(R.id.include5);
        View dashboard_children = findViewById(R.id.include6);
        View dashboard_toddlers = findViewById(R.id.include7);

        TextView dashboard_group_label = dashboard_group.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_group_value = dashboard_group.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_group_label.setText(getString(R.string.dasboard_bottom_modus));
        dashboard_group_value.setText(viewModel.getCustomerSession().getGroupName());

        TextView dashboard_table_label = dashboard_table.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_table_value = dashboard_table.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_table_label.setText(getString(R.string.dasboard_bottom_table));
        dashboard_table_value.setText(customerSession.getTableName());

        TextView dashboard_waiter_label = dashboard_waiter.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_waiter_value = dashboard_waiter.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_waiter_label.setText(getString(R.string.dasboard_bottom_weiter));
        dashboard_waiter_value.setText(viewModel.getUserModel().getName());

        TextView dashboard_round_label = dashboard_round.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_round_value = dashboard_round.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_round_label.setText(getString(R.string.dasboard_bottom_round));
        // The round count is 1 when no session-round record exists, or when its rounds list is
        // null.
        dashboard_round_value.setText(String.valueOf(viewModel.getRoundCount()));
        dashboard_round_label.setTypeface(dashboard_round_label.getTypeface(), Typeface.BOLD);
        // The value copies the label's typeface, which is bold by now.
        dashboard_round_value.setTypeface(dashboard_round_label.getTypeface(), Typeface.BOLD);
        // getDimension already returns pixels scaled for the screen density. Unit PX prevents the
        // second scaling that setTextSize's default SP unit would apply.
        dashboard_round_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dashboard_bottom_menu_round_text_size));
        dashboard_round_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dashboard_bottom_menu_round_text_size));

        TextView dashboard_adults_label = dashboard_adults.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_adults_value = dashboard_adults.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_adults_label.setText(getString(R.string.dasboard_bottom_person));
        // personLarge, personMedium and personSmall fill the adults, children and toddlers panels.
        dashboard_adults_value.setText(String.valueOf(viewModel.getCustomerSession().getPersonLarge()));

        TextView dashboard_children_label = dashboard_children.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_children_value = dashboard_children.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_children_label.setText(getString(R.string.dasboard_bottom_child));
        dashboard_children_value.setText(String.valueOf(viewModel.getCustomerSession().getPersonMedium()));

        TextView dashboard_toddlers_label = dashboard_toddlers.findViewById(R.id.dashboard_bottom_item_label);
        TextView dashboard_toddlers_value = dashboard_toddlers.findViewById(R.id.dashboard_bottom_item_value);
        dashboard_toddlers_label.setText(getString(R.string.dasboard_bottom_todler));
        dashboard_toddlers_value.setText(String.valueOf(viewModel.getCustomerSession().getPersonSmall()));
    }
}
