package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evsanor.tabletapp.ui.login.presenter.LoginViewModel;

/**
 * Binding for the activity_login layout. It holds the password field, the logo and the tool bar,
 * plus the login view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View toolBar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments come in the order loginPassword, logo, toolBar, which is the reverse of the slot
   * order of the implementation's id table.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText loginPassword, ImageView logo, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.toolBar = toolBar;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
