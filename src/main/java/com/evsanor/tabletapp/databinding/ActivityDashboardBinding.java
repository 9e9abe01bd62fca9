/*
 * Holds four views of the dashboard layout as plain View fields, plus a nullable
 * DashboardViewModel slot, with static inflate and bind helpers for R.layout.activity_dashboard.
 * Subclasses pass the views through the protected constructor and implement setViewModel.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent. The inflate
 * overloads without a parent use a null root and attachToRoot false.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * All four fields are typed only as View, so callers must cast to use subtype methods.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View header;

  @NonNull
  public final View menu;

  @NonNull
  public final View toolBar;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Parameters come in the order bottom, header, menu, toolBar, and the subclass must pass its
   * views in exactly this order.
   */
  protected ActivityDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottom, View header, View menu, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.header = header;
    this.menu = menu;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes activity_dashboard binds to this type and throws ClassCastException
    // otherwise.
    return (ActivityDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated view is left unattached; the caller adds getRoot() to a container.
    return (ActivityDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of an activity_dashboard layout.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDashboardBinding)bind(bindingComponent, view, R.layout.activity_dashboard);
  }
}
