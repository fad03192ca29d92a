package com.dorrario.md.ui.login.challengeQuestion;

import androidx.lifecycle.s_2;

import com.dorrario.md.ui.base.BaseViewModel;

import app.customer.AuthRepository;
import app.model.SecurityQuestion;

import java.util.List;

public final class ChallengeQuestionViewModel extends BaseViewModel {
    /**
     * Public with no initializer, so it stays null until assigned from outside.
     */
    public AuthRepository repository;

    private final s_2<List<SecurityQuestion>> questionsLiveData =
            new s_2<>();

    private final s_2<Object> resultLiveData = new s_2<>();

}
