package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.evsanor.tabletapp.ui.settings.presenter.SettingsViewModel;

/**
 * Binding for the activity_settings layout. The settings screen finds its views with
 * findViewById, so the binding holds no view references, only the settings view model.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModel mViewModel;

  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
