/*
 * Static setters that each write one dependency into a field of a given BaseActivity: navigator,
 * uiUtils, networkUtils, viewModelFactory or prefsUtil. Each is a plain assignment with no null
 * check, so a later call replaces whatever an earlier one stored.
 */
package com.dorrario.md.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorrario.md.utils.ui.UiUtils;

import connectivity.ConnectivityObserver;

import navigation.BaseNavigator;

import app.preferences.AppPrefs;

public final class BaseActivityInjector<B extends ViewDataBinding, VM extends ViewModel> {

    /**
     * Writes the navigator field; the activity's binding is left alone.
     */
    public static <B extends ViewDataBinding, VM extends ViewModel> void setBinding(
            BaseActivity<B, VM> activity, BaseNavigator navigator) {
        activity.navigator = navigator;
    }

    public static <B extends ViewDataBinding, VM extends ViewModel> void
    setUiUtils(
            BaseActivity<B, VM> activity,
            UiUtils uiUtils
    ) {
        activity.uiUtils = uiUtils;
    }

    /**
     * Writes networkUtils from the ConnectivityObserver; the navigator is set by setBinding
     * instead.
     */
    public static <B extends ViewDataBinding, VM extends ViewModel> void
    setNavigator(
            BaseActivity<B, VM> activity,
            ConnectivityObserver networkUtils
    ) {
        activity.networkUtils = networkUtils;
    }

    public static <B extends ViewDataBinding, VM extends ViewModel>
    void setViewModelFactory(
            BaseActivity<B, VM> activity,
            ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static <B extends ViewDataBinding, VM extends ViewModel>
    void setPreferences(
            BaseActivity<B, VM> activity,
            AppPrefs preferences) {
        activity.prefsUtil = preferences;
    }
}
