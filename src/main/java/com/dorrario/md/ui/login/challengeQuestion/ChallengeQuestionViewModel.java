/*
 * Holds a public AuthRepository field plus two private LiveData holders, one for a list of
 * SecurityQuestion and one for an untyped result. Both holders start with no value.
 */
package com.dorrario.md.ui.login.challengeQuestion;

import androidx.lifecycle.MutableLiveData;

import com.dorrario.md.ui.base.BaseViewModel;

import app.customer.AuthRepository;
import app.model.SecurityQuestion;

import java.util.List;

public final class ChallengeQuestionViewModel extends BaseViewModel {
    public AuthRepository repository;

    private final MutableLiveData<List<SecurityQuestion>> questionsLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();

}
