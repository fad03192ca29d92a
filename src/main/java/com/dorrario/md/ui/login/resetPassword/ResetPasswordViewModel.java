package com.dorrario.md.ui.login.resetPassword;

import androidx.lifecycle.s_2;

import com.dorrario.md.ui.base.BaseViewModel;

import app.customer.AuthRepository;

public final class ResetPasswordViewModel extends BaseViewModel {
    /**
     * Public with no initializer, so it stays null until something assigns it.
     */
    public AuthRepository repository;

    private final s_2<Boolean> resultLiveData = new s_2<>();

}
