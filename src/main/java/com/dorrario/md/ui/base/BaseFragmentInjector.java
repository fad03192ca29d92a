/*
 * Static setters for BaseFragment that each assign one field, uiUtils, viewModelFactory or
 * prefsUtil, by plain assignment without null checks. Unlike BaseActivityInjector, it has no
 * setter for a navigator or a connectivity observer.
 */
package com.dorrario.md.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorrario.md.utils.ui.UiUtils;

import app.preferences.AppPrefs;

public final class BaseFragmentInjector<B extends ViewDataBinding, VM extends ViewModel> {

    public static <B extends ViewDataBinding, VM extends ViewModel> void setUiUtils(
            BaseFragment<B, VM> fragment,
            UiUtils uiUtils
    ) {
        fragment.uiUtils = uiUtils;
    }

    public static <B extends ViewDataBinding, VM extends ViewModel> void
    setViewModelFactory(
            BaseFragment<B, VM> fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static <B extends ViewDataBinding, VM extends ViewModel>
    void setPreferences(
            BaseFragment<B, VM> fragment,
            AppPrefs preferences) {
        fragment.prefsUtil = preferences;
    }
}
