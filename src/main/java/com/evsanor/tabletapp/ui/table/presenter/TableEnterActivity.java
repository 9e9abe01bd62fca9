/*
 * Collects a table name and guest counts through four input fields, a numpad fragment and a
 * menu-group list, then asks the view model to register the terminal with them. Tapping a field
 * makes it the active one and highlights it, and each numpad key is routed to whichever field is
 * active. The continue key runs checkInputs, which validates the inputs, builds a
 * SelectedTableModel, calls StartProgress and starts the registration. The observer set up in
 * onCreate then either opens the dashboard or shows an error. The group list arrives through a
 * LiveData observer after loadGroupMenu, and the bottom information bar is rebuilt in onCreate and
 * again on every onResume.
 */
package com.evsanor.tabletapp.ui.table.presenter;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppBaseActivity;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.component.TableCustomInputComponent;
import com.evsanor.tabletapp.databinding.ActivityTableEnterBinding;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.numpad.NumpadFragment;
import com.evsanor.tabletapp.ui.numpad.NumpadType;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.table.adapter.TableMenuCategoryListAdapter;
import com.evsanor.tabletapp.ui.table.data.SelectedTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TableEnterActivity extends AppBaseActivity<TableEnterViewModel, ActivityTableEnterBinding>
        implements NumpadFragment.OnNumpadClicked {

    /**
     * Names the four input fields; the active value decides which field numpad keys write into and
     * which one is highlighted.
     */
    private enum TableInputComponentType {
        TABLE, PERSON, CHILD, BABY
    }

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    TableEnterViewModel viewModel;

    /**
     * Starts at TABLE, so the first keys typed go into the table field.
     */
    private TableInputComponentType activeTableInputComponentType = TableInputComponentType.TABLE;
    private TableCustomInputComponent tableInput;
    private TableCustomInputComponent personInput;
    private TableCustomInputComponent childInput;
    private TableCustomInputComponent babyInput;

    private RecyclerView recyclerView;
    /**
     * The backing list handed to the adapter; initAdapter refills this same instance, so the
     * adapter never needs a new list reference.
     */
    private List<MenuCategoryItem> tableMenuCategoryModels;
    private TableMenuCategoryListAdapter tableMenuCategoryListAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, TableEnterActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));

        recyclerView = findViewById(R.id.activity_table_enter_recyclerView);
        tableMenuCategoryModels = new ArrayList<>();
        tableMenuCategoryListAdapter = new TableMenuCategoryListAdapter(tableMenuCategoryModels);
        recyclerView.setAdapter(tableMenuCategoryListAdapter);

        tableInput = findViewById(R.id.activity_table_enter_input_table);
        personInput = findViewById(R.id.activity_table_enter_input_person);
        childInput = findViewById(R.id.activity_table_enter_input_child);
        babyInput = findViewById(R.id.activity_table_enter_input_baby);

        tableInput.setTitle("Table:");
        tableInput.setInput("");
        tableInput.setListener(view -> changeActiveComponentBg(TableInputComponentType.TABLE));

        personInput.setTitle("Person:");
        personInput.setInput("");
        personInput.setListener(view -> changeActiveComponentBg(TableInputComponentType.PERSON));

        childInput.setTitle("Child:");
        childInput.setInput("");
        childInput.setListener(view -> changeActiveComponentBg(TableInputComponentType.CHILD));

        babyInput.setTitle("Todler:");
        babyInput.setInput("");
        babyInput.setListener(view -> changeActiveComponentBg(TableInputComponentType.BABY));

        // Only a NumpadFragment found at this id gets initWithABC; any other fragment, or none,
        // skips the setup.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.numpad);

        if(f instanceof NumpadFragment){
            NumpadFragment nf = (NumpadFragment) f;
            nf.initWithABC();
        }

        // Every emission of the group list replaces the adapter's contents with it.
        viewModel.getMenuGroupList().observe(this, new Observer<List<MenuCategoryItem>>() {
            @Override
            public void onChanged(@Nullable List<MenuCategoryItem> categoryItems) {
                initAdapter(categoryItems);
            }
        });

        // Only an explicit true opens the dashboard; a failure shows an error and leaves the
        // screen open.
        viewModel.getRegisterTerminalSuccess().observe(this, success -> {
            StopProgress();
            if(success != null && success){
                StartActivity(DashboardActivity.newIntent(this));
            } else {
                showDialog(getString(R.string.dialog_error), getString(R.string.table_enter_error));
            }
        });

        // Starts the load whose result reaches the observer registered above.
        viewModel.loadGroupMenu();
        initBottomMenu();
        // Highlights the table field at start and makes it the numpad target.
        changeActiveComponentBg(TableInputComponentType.TABLE);
    }

    /**
     * Stores the new active type and passes true to exactly one field's changeBackground and false
     * to the other three, so only one field is ever highlighted.
     */
    private void changeActiveComponentBg(TableInputComponentType activeTableInputComponentType) {
        this.activeTableInputComponentType = activeTableInputComponentType;

        tableInput.changeBackground(this.activeTableInputComponentType == TableInputComponentType.TABLE);
        personInput.changeBackground(this.activeTableInputComponentType == TableInputComponentType.PERSON);
        childInput.changeBackground(this.activeTableInputComponentType == TableInputComponentType.CHILD);
        babyInput.changeBackground(this.activeTableInputComponentType == TableInputComponentType.BABY);
    }

    /**
     * Clearing and refilling the shared list in place, then calling notifyDataSetChanged, redraws
     * the adapter without replacing its data source.
     */
    private void initAdapter(List<MenuCategoryItem> categoryItems){
        tableMenuCategoryModels.clear();
        tableMenuCategoryModels.addAll(categoryItems);
        tableMenuCategoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public TableEnterViewModel provideViewModel() {
        // Replaces the injected viewModel field with the instance that ViewModelProviders keeps
        // for this activity, created through the injected factory; later uses read whichever
        // instance was assigned last.
        viewModel = ViewModelProviders.of(this, factory).get(TableEnterViewModel.class);
        return viewModel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_table_enter;
    }

    /**
     * Delete clears the whole active field, not just the last character, and continue runs
     * checkInputs. Any other key appends its getType() text, but only if the result stays at most
     * 5 characters: "1234" plus "5" gives "12345" and is shown, while "12345" plus "6" would be 6
     * long, so the field is left unchanged.
     */
    @Override
    public void onNumpadClicked(NumpadType type) {
        TableCustomInputComponent activeInput = getActiveInputComponent();

        // Guards against getActiveInputComponent returning null when no case of its switch
        // matches.
        if (activeInput == null) {
            return;
        }

        String temp = activeInput.getInputText();
        TextView et = activeInput.getEditText();

        if (type == NumpadType.BUTTON_DELETE) {
            // An already empty field is left as it is.
            if(temp.length()> 0) {
                et.setText("");
            }
        } else if (type == NumpadType.BUTTON_CONTINUE) {
            checkInputs();
        } else {
            String newString = temp.concat(type.getType());
            if(newString.length() <= 5) {
                et.setText(newString);
            }
        }
    }

    /**
     * Maps the active type to its input field.
     */
    private TableCustomInputComponent getActiveInputComponent() {
        switch (activeTableInputComponentType) {
            case BABY:
                return babyInput;
            case CHILD:
                return childInput;
            case TABLE:
                return tableInput;
            case PERSON:
                return personInput;
        }

        return null;
    }

    /**
     * Runs its checks in order and stops at the first failure with a warning: a menu group must be
     * selected, the table name must be non-empty, the three counts must parse, and their total
     * must be positive. Only when all pass is the model built and sent.
     */
    private void checkInputs() {
        int index = tableMenuCategoryListAdapter.getSelectedIndex();
        // The adapter reports -1 or less when no group is selected.
        if (index <= -1){
           showDialog(getString(R.string.dialog_warning),
                   getString(R.string.table_enter_empty_menu_group));
           return;
        }


        String tableString = tableInput.getInputText();
        if (TextUtils.isEmpty(tableString)){
            showDialog(getString(R.string.dialog_warning),
                    getString(R.string.table_enter_empty_table));
            // Points numpad input back at the table field, highlighted, after the warning.
            changeActiveComponentBg(TableInputComponentType.TABLE);
            return;
        }


        String personString = personInput.getInputText();
        String childString = childInput.getInputText();
        String babyString = babyInput.getInputText();

        // An empty count counts as zero. Person "2" with child and baby empty gives 2 + 0 + 0 = 2
        // and passes, while all three empty gives 0 and fails the total check below.
        personString = TextUtils.isEmpty(personString) ? "0" : personString;
        childString = TextUtils.isEmpty(childString) ? "0" : childString;
        babyString = TextUtils.isEmpty(babyString) ? "0" : babyString;

        int person, child, baby;
        try {
            // The 5-character cap in onNumpadClicked limits each count to at most 99999, so the
            // sum of the three cannot overflow an int.
            person = Integer.valueOf(personString);
            child = Integer.valueOf(childString);
            baby = Integer.valueOf(babyString);
        } catch (NumberFormatException e) {
            // A letter key typed into a count field is no number of guests.
            showDialog(getString(R.string.dialog_warning),
                    getString(R.string.table_enter_empty_person));
            return;
        }

        if ((person + child + baby) <= 0 ){
            showDialog(getString(R.string.dialog_warning),
                    getString(R.string.table_enter_empty_person));
            // Points numpad input at the person field, highlighted, after the warning.
            changeActiveComponentBg(TableInputComponentType.PERSON);
            return;
        }


        // The adapter's selected index is a position in tableMenuCategoryModels, the same list the
        // adapter displays.
        String groupName = tableMenuCategoryModels.get(index).getName();

        // Adults, children and toddlers go into the large, medium and small person slots
        // respectively.
        SelectedTableModel selectedTableModel = new SelectedTableModel();
        selectedTableModel.setTableName(tableString);
        selectedTableModel.setPersonLarge(person);
        selectedTableModel.setPersonMedium(child);
        selectedTableModel.setPersonSmall(baby);
        selectedTableModel.setGroupName(groupName);

        // Progress starts before the request; the registration observer stops it.
        StartProgress();
        viewModel.registerTerminal(selectedTableModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the bottom bar on every resume, so it reflects the device configuration and
        // user model as read at that moment.
        initBottomMenu();
    }

    private void initBottomMenu() {
        AppDeviceConfig appDeviceConfig = viewModel.getAppDeviceConfig();
        RelativeLayout rlViewGroup = findViewById(R.id.activity_table_enter_all_information);
        // The information bar is hidden when isDisplayMainScreenInformation is true and shown
        // otherwise.
        if (appDeviceConfig.getDeviceSettings().isDisplayMainScreenInformation()) {
            rlViewGroup.setVisibility(View.GONE);
        } else {
            rlViewGroup.setVisibility(View.VISIBLE);
        }

        // The return value, if any, is not used here.
        viewModel.getCustomerSession();

        // Every include holds views with the same label and value ids, so each lookup below
        // searches its own include view rather than the whole activity.
        View weiterInclude = findViewById(R.id.include2);
        View modusInclude = findViewById(R.id.include);
        View replacementInclude = findViewById(R.id.include3);
        View personInclude = findViewById(R.id.include4);
        View childInclude = findViewById(R.id.include5);
        View toddlerInclude = findViewById(R.id.include6);
        View durationInclude = findViewById(R.id.include7);

        TextView weiterTitle = weiterInclude.findViewById(R.id.dashboard_bottom_item_label);
        weiterTitle.setText(getString(R.string.dasboard_bottom_weiter));
        TextView weiterName = weiterInclude.findViewById(R.id.dashboard_bottom_item_value);
        // The value shown next to the weiter label is the current user's name.
        weiterName.setText(viewModel.getUserModel().getName());

        TextView modusTitle = modusInclude.findViewById(R.id.dashboard_bottom_item_label);
        modusTitle.setText(getString(R.string.dasboard_bottom_modus));
        TextView modusName = modusInclude.findViewById(R.id.dashboard_bottom_item_value);
        modusName.setText("");

        TextView replacementTitle = replacementInclude.findViewById(R.id.dashboard_bottom_item_label);
        replacementTitle.setText(getString(R.string.table_enter_replacement));
        TextView replacementValue = replacementInclude.findViewById(R.id.dashboard_bottom_item_value);
        replacementValue.setText("");

        // The person, child and toddler items get labels only; this method sets no values for
        // them.
        TextView pTitle = personInclude.findViewById(R.id.dashboard_bottom_item_label);
        pTitle.setText(getString(R.string.dasboard_bottom_person));

        TextView cTitle = childInclude.findViewById(R.id.dashboard_bottom_item_label);
        cTitle.setText(getString(R.string.dasboard_bottom_child));

        TextView tTitle = toddlerInclude.findViewById(R.id.dashboard_bottom_item_label);
        tTitle.setText(getString(R.string.dasboard_bottom_todler));

        TextView durationTitle = durationInclude.findViewById(R.id.dashboard_bottom_item_label);
        durationTitle.setText(getString(R.string.table_enter_timer));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.table_toolbar, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item acts first, and every item then still reaches the base implementation
        // through the return below. Logout only starts the login screen, and home closes this
        // screen.
        switch (item.getItemId()) {
            case R.id.action_settings:

                StartActivity(SettingsActivity.newIntent(this));
                break;

            case R.id.action_logout:
                StartActivity(LoginActivity.newIntent(this));
                break;

            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
