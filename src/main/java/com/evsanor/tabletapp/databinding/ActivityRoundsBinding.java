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
import com.evsanor.tabletapp.ui.round.presenter.RoundsViewModel;

/**
 * Binding for the activity_rounds layout. The rounds screen finds its views with findViewById,
 * so the binding holds no view references, only the rounds view model.
 */
public abstract class ActivityRoundsBinding extends ViewDataBinding {
  @Bindable
  protected RoundsViewModel mViewModel;

  protected ActivityRoundsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable RoundsViewModel viewModel);

  @Nullable
  public RoundsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires the inflated layout to be activity_rounds bound to this class.
    return (ActivityRoundsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rounds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches.
    return (ActivityRoundsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rounds, null, false, bindingComponent);
  }

  public static ActivityRoundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoundsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_rounds layout, or the cast fails.
    return (ActivityRoundsBinding)bind(bindingComponent, view, R.layout.activity_rounds);
  }
}
