/*
 * Exposes the bill screen's views as typed final fields, plus a bindable BillViewModel slot, and
 * offers static factories that inflate R.layout.activity_bill or bind an existing view. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel;
 * getViewModel only reads the stored field. The inflate and bind overloads without a
 * DataBindingComponent use DataBindingUtil's default component. The overloads without a parent
 * inflate with a null root and attachToRoot false.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final Button billCancelButton;

  @NonNull
  public final Button billCashButton;

  @NonNull
  public final Button billCreditcardButton;

  @NonNull
  public final TextView billTotalAmountLabel;

  @NonNull
  public final TextView billTotalAmountValue;

  @NonNull
  public final LinearLayout billİtemListWrapper;

  @NonNull
  public final RecyclerView billİtemRecycler;

  @NonNull
  public final ConstraintLayout roundListWrapper;

  /**
   * Written only through the subclass's setViewModel and null until then, which is why
   * getViewModel is nullable.
   */
  @Bindable
  protected BillViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityBillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button billCancelButton, Button billCashButton,
      Button billCreditcardButton, TextView billTotalAmountLabel, TextView billTotalAmountValue,
      LinearLayout billİtemListWrapper, RecyclerView billİtemRecycler,
      ConstraintLayout roundListWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billCancelButton = billCancelButton;
    this.billCashButton = billCashButton;
    this.billCreditcardButton = billCreditcardButton;
    this.billTotalAmountLabel = billTotalAmountLabel;
    this.billTotalAmountValue = billTotalAmountValue;
    this.billİtemListWrapper = billİtemListWrapper;
    this.billİtemRecycler = billİtemRecycler;
    this.roundListWrapper = roundListWrapper;
  }

  public abstract void setViewModel(@Nullable BillViewModel viewModel);

  @Nullable
  public BillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate returns a ViewDataBinding. The cast assumes the binding for
    // activity_bill is this type and throws ClassCastException otherwise.
    return (ActivityBillBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated view is not attached to anything, so the caller must add
    // getRoot() to a container itself.
    return (ActivityBillBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bill, null, false, bindingComponent);
  }

  /**
   * Same as the two-argument bind, using the default component.
   */
  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed is expected to be the root of an activity_bill layout.
    return (ActivityBillBinding)bind(bindingComponent, view, R.layout.activity_bill);
  }
}
