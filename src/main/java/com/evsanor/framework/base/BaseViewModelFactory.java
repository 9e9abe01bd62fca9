/*
 * A ViewModelProvider factory that hands back one view model built in advance instead of
 * constructing a new one.
 */
package com.evsanor.framework.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public class BaseViewModelFactory<VM extends BaseViewModel> implements ViewModelProvider.Factory {
    private VM viewModel;
    public BaseViewModelFactory(VM viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts the instance's own class or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(viewModel.getClass()))
        {
            return (T)viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
