/*
 * Shows the session's rounds in one list and the items of the chosen round in the other. onCreate
 * subscribes to the view model's two LiveData holders and then asks it to build the round list.
 * Each round list gets a new group adapter with this activity as its listener, and a posted click
 * selects the first row. That click goes through onRoundSelect to the view model, which posts the
 * round's items, and the second observer shows them in a new adapter. The main menu button closes
 * this screen and opens the dashboard.
 */
package com.evsanor.tabletapp.ui.round.presenter;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.CustomerBaseActivity;
import com.evsanor.tabletapp.databinding.ActivityRoundsBinding;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.round.adapter.RoundsGroupListAdapter;
import com.evsanor.tabletapp.ui.round.adapter.RoundsSelectedItemListAdapter;
import com.evsanor.tabletapp.ui.round.model.RoundsSelectionsListModel;

import javax.inject.Inject;

public class RoundsActivity extends CustomerBaseActivity<RoundsViewModel, ActivityRoundsBinding>  implements RoundsGroupListAdapter.OnRoundSelectListener {


    /**
     * Wraps the injected view model; provideViewModel uses it to get the instance kept by
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Injected first, then replaced by provideViewModel with the instance from ViewModelProviders.
     */
    @Inject
    RoundsViewModel viewModel;
    @Inject
    AppDeviceConfig appDeviceConfig;

    private RecyclerView roundGroupRecyclerView;
    private RecyclerView roundSelectedRecyclerView;

    private RoundsGroupListAdapter selectionListAdapter;
    private RoundsSelectedItemListAdapter selectedListAdapter;
    private Button mainMenuButton;

    public static Intent newIntent(Context context) {
        return new Intent(context, RoundsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on Android 8.0 (API 26) is the orientation left unspecified; every other version is
        // locked to landscape.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        roundGroupRecyclerView = findViewById(R.id.round_group_selected_recycler);
        roundSelectedRecyclerView = findViewById(R.id.round_item_recycler);

        roundGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        roundSelectedRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mainMenuButton = findViewById(R.id.round_main_menu_button);

        // Every posted list gets a new adapter, which clears the highlight, and the first row is
        // then selected again.
        viewModel.getRoundGroupListMutableLiveData().observe(this, groupList -> {

            selectionListAdapter = new RoundsGroupListAdapter(groupList,RoundsActivity.this);
            roundGroupRecyclerView.setAdapter(selectionListAdapter);
            // Posting lets the new adapter lay out its rows before row 0 is looked up.
            selectFirstItem(new Handler(),roundGroupRecyclerView);

        });

        // A new adapter is built for each selected round rather than updating the old one.
        viewModel.getRoundSelectedItemMutableLiveData().observe(this,selectedItems ->{

            selectedListAdapter = new RoundsSelectedItemListAdapter(selectedItems);
            roundSelectedRecyclerView.setAdapter(selectedListAdapter);

        });

        mainMenuButton.setOnClickListener(v -> {

            // The activity finishes first, and the dashboard starts from the base context instead
            // of from this activity.
            RoundsActivity.this.finish();
            startActivity(DashboardActivity.newIntent(RoundsActivity.this.getBaseContext()));

        });


        setDivider();
        // If Realm has no session round record, nothing is posted and both lists stay empty.
        viewModel.initList();

    }

    @Override
    public RoundsViewModel provideViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(RoundsViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_rounds;
    }

    @Override
    public void onRoundSelect(RoundsSelectionsListModel roundsSelectionsListModel) {
        viewModel.roundSelect(roundsSelectionsListModel);
    }

    /**
     * The round list gets the regular divider and the item list the light one. Orientation comes
     * from a default LinearLayoutManager, which is vertical.
     */
    private void setDivider() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                new LinearLayoutManager(this).getOrientation());
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.divider));
        roundGroupRecyclerView.addItemDecoration(dividerItemDecoration);
        DividerItemDecoration lightDividerItemDecoration = new DividerItemDecoration(this,
                new LinearLayoutManager(this).getOrientation());
        lightDividerItemDecoration.setDrawable(getDrawable(R.drawable.divider_light));
        roundSelectedRecyclerView.addItemDecoration(lightDividerItemDecoration);
    }


    /**
     * Runs on the handler's looper after the current work. It does nothing while layout is being
     * computed or when row 0 has no view holder, for example on an empty list, and then no round
     * is selected. performClick runs the row's own click listener, so highlighting and the
     * listener call both happen.
     */
    protected void selectFirstItem(Handler handler, RecyclerView menuCategoryRecycler) {
        handler.post(() -> {
            if (!menuCategoryRecycler.isComputingLayout()) {
                if (menuCategoryRecycler.findViewHolderForLayoutPosition(0) != null) {
                    menuCategoryRecycler.findViewHolderForLayoutPosition(0).itemView.performClick();
                }
            }
        });
    }


}
