package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable RoundsViewModel viewModel);
}
