/*
 * Exposes a public AuthRepository field and keeps a private Boolean LiveData for a result, created
 * with no value.
 */
package com.dorrario.md.ui.login.resetPassword;

import androidx.lifecycle.MutableLiveData;

import com.dorrario.md.ui.base.BaseViewModel;

import app.customer.AuthRepository;

public final class ResetPasswordViewModel extends BaseViewModel {
    public AuthRepository repository;

    private final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

}
