/*
 * Shows the bill screen: a list of the ordered items, the total, and buttons to pay by credit
 * card, pay in cash or go back. onCreate wires each button and observes the view model's live
 * values for the item list, total, progress, print result and logout, then asks the view model to
 * load the list and the ticket total. Payment buttons only act after the user confirms in a
 * dialog. The view model field is first injected and then replaced by the one from
 * provideViewModel.
 */
package com.evsanor.tabletapp.ui.bill.presenter;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.CustomerBaseActivity;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.databinding.ActivityBillBinding;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.ui.bill.adapter.BillItemListAdapter;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import javax.inject.Inject;

public class BillActivity extends CustomerBaseActivity<BillViewModel,ActivityBillBinding> {

  @Inject
  BillViewModel viewModel;

  @Inject
  ViewModelProvider.Factory factory;

  private BillItemListAdapter billItemListAdapter;
  private RecyclerView billItemRecyclerView;
  private TextView totalAmount;

  public static Intent newIntent(Context context) {
    return new Intent(context, BillActivity.class);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // These lookups depend on super.onCreate having already set the screen's content view, since
    // this method never sets one itself.
    billItemRecyclerView = findViewById(R.id.bill_item_recycler);
    billItemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    final Button creditCard = findViewById(R.id.bill_creditcard_button);
    final Button cash = findViewById(R.id.bill_cash_button);
    final Button cancel = findViewById(R.id.bill_cancel_button);
    totalAmount = findViewById(R.id.bill_total_amount_value);
    // Every new list replaces the whole adapter, so the rows always match the latest list.
    viewModel.getBillListItemMutableLiveData().observe(this, arrayList -> {
      billItemListAdapter = new BillItemListAdapter(arrayList);
      billItemRecyclerView.setAdapter(billItemListAdapter);
      billItemListAdapter.notifyDataSetChanged();
    });
    // The throwaway layout manager is used only to read its default orientation, which is
    // vertical.
    final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, new LinearLayoutManager(this).getOrientation());
    dividerItemDecoration.setDrawable(getDrawable(R.drawable.divider_light));
    billItemRecyclerView.addItemDecoration(dividerItemDecoration);
    // The view model is charged only on the dialog's OK button; Cancel just closes the dialog.
    creditCard.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(BillActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
      builder.setTitle(getString(R.string.dialog_info));
      builder.setMessage(getString(R.string.confirm_bill));
      builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> viewModel.callCreditCard());
      builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> {

      });
      builder.show();
    });
    cash.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(BillActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
      builder.setTitle(getString(R.string.dialog_info));
      builder.setMessage(getString(R.string.confirm_bill));
      builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> viewModel.callCash());
      builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> {

      });
      builder.show();
    });
    // Closes this screen and opens the dashboard without charging anything.
    cancel.setOnClickListener(v -> {
      finish();
      startActivity(DashboardActivity.newIntent(getBaseContext()));
    });

    // Only a true value logs out; it stops the app timer and returns to the splash screen.
    viewModel.getLogoutLiveData().observe(this, aBoolean -> {
      if (aBoolean != null && aBoolean) {
        ((MyAppApplication) getApplication()).closeTimer();
        StartActivity(SplashActivity.newIntent(this));
      }

    });
    // A null or false print result shows the failure message; true shows nothing.
    viewModel.getPrintBillItemMutableLiveData().observe(this, aBoolean -> {
      if (aBoolean == null || !aBoolean) {
        showDialog(getString(R.string.dialog_info), getString(R.string.bill_fail_message));
      }
    });
    viewModel.initList();

    RoundInfoModelDB roundInfoModelDB = viewModel.getRoundInfoModelDB();
    // The credit card button is hidden only when round info exists and its credit card value is 0;
    // with no round info it stays visible.
    if (roundInfoModelDB != null && roundInfoModelDB.getCreditCard() == 0) {
      creditCard.setVisibility(View.GONE);
    }
    // A null value counts as false and stops the progress indicator.
    viewModel.getProgreesDialogShow().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
          StartProgress();
        } else {
          StopProgress();
        }
      }
    });
    // Any total value, even an empty one, also stops the progress indicator.
    viewModel.getTotalBillMutableLiveData().observe(this, total -> {
      if (!TextUtils.isEmpty(total)) {
        totalAmount.setText(total);
      } else {
        totalAmount.setText("");
      }
      StopProgress();
    });

    // Starts loading the total, which later arrives through the total observer above.
    viewModel.findTicketTotalAmount();
  }

  @Override
  public BillViewModel provideViewModel() {
    // Replaces the injected view model with the one held by the activity's view model store,
    // created through the injected factory when none is stored yet.
    viewModel = ViewModelProviders.of(this, factory).get(BillViewModel.class);
    return viewModel;
  }

  @Override
  public int getBindingVariable() {
    // Id of the binding variable that receives the view model.
    return BR.viewModel;
  }

  @Override
  public int provideLayoutId() {
    return R.layout.activity_bill;
  }


}
