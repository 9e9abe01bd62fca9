/*
 * Exposes fourteen views of the order screen (buttons, recyclers, wrapper layouts and text views)
 * as typed final fields, plus a nullable OrderViewModel slot. A subclass passes every view through
 * the protected constructor and implements setViewModel; getViewModel just returns the stored
 * field. The static inflate helpers load R.layout.activity_order either into a given parent or
 * with no parent and attachToRoot false, and bind wraps an existing root view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button orderDeleteButton;

  @NonNull
  public final Button orderExtrasButton;

  @NonNull
  public final RecyclerView orderGroupRecycler;

  @NonNull
  public final LinearLayout orderGroupSelectedHeaderWrapper;

  @NonNull
  public final RecyclerView orderGroupSelectedRecycler;

  @NonNull
  public final LinearLayout orderGroupSelectedWrapper;

  @NonNull
  public final TextView orderGroupSelectionHeaderText;

  @NonNull
  public final RecyclerView orderGroupSelectionRecycler;

  @NonNull
  public final LinearLayout orderGroupSelectionWrapper;

  @NonNull
  public final LinearLayout orderGroupWrapper;

  @NonNull
  public final Button orderMainMenuButton;

  @NonNull
  public final TextView orderSelectedİtemCountText;

  @NonNull
  public final Button orderSubmitButton;

  @NonNull
  public final TextView orderTimerText;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * The fourteen view parameters must be supplied in this fixed order. Several share a type (four
   * Buttons, four LinearLayouts, three RecyclerViews and three TextViews), so swapping two
   * same-typed arguments still compiles but binds the wrong view to a field.
   */
  protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button orderDeleteButton, Button orderExtrasButton,
      RecyclerView orderGroupRecycler, LinearLayout orderGroupSelectedHeaderWrapper,
      RecyclerView orderGroupSelectedRecycler, LinearLayout orderGroupSelectedWrapper,
      TextView orderGroupSelectionHeaderText, RecyclerView orderGroupSelectionRecycler,
      LinearLayout orderGroupSelectionWrapper, LinearLayout orderGroupWrapper,
      Button orderMainMenuButton, TextView orderSelectedİtemCountText, Button orderSubmitButton,
      TextView orderTimerText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are then stored
    // one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDeleteButton = orderDeleteButton;
    this.orderExtrasButton = orderExtrasButton;
    this.orderGroupRecycler = orderGroupRecycler;
    this.orderGroupSelectedHeaderWrapper = orderGroupSelectedHeaderWrapper;
    this.orderGroupSelectedRecycler = orderGroupSelectedRecycler;
    this.orderGroupSelectedWrapper = orderGroupSelectedWrapper;
    this.orderGroupSelectionHeaderText = orderGroupSelectionHeaderText;
    this.orderGroupSelectionRecycler = orderGroupSelectionRecycler;
    this.orderGroupSelectionWrapper = orderGroupSelectionWrapper;
    this.orderGroupWrapper = orderGroupWrapper;
    this.orderMainMenuButton = orderMainMenuButton;
    this.orderSelectedİtemCountText = orderSelectedİtemCountText;
    this.orderSubmitButton = orderSubmitButton;
    this.orderTimerText = orderTimerText;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes activity_order binds to this type and throws ClassCastException otherwise.
    return (ActivityOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached, so the caller
    // must add getRoot() to a container.
    return (ActivityOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order, null, false, bindingComponent);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an activity_order layout.
    return (ActivityOrderBinding)bind(bindingComponent, view, R.layout.activity_order);
  }
}
