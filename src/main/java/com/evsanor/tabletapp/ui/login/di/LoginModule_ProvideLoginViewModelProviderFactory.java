/*
 * Dagger Factory that produces the ViewModelProvider.Factory for the login screen. It holds the
 * module and a Provider of LoginViewModel. On each get it first pulls a view model from that
 * provider, then passes it to LoginModule.provideLoginViewModelProvider.
 */
package com.evsanor.tabletapp.ui.login.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.login.presenter.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final LoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginModule_ProvideLoginViewModelProviderFactory(LoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Same route as provideInstance, reusing the stored module and provider.
    return provideInstance(module, loginViewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(LoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    // The LoginViewModel is resolved first, so building the factory always triggers the view model
    // provider.
    return proxyProvideLoginViewModelProvider(module, loginViewModelProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelProviderFactory create(LoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginModule_ProvideLoginViewModelProviderFactory(module, loginViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideLoginViewModelProvider(LoginModule instance,
      LoginViewModel loginViewModel) {
    // A null factory from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLoginViewModelProvider(loginViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
