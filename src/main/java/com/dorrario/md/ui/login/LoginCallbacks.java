/*
 * Callbacks the login flow uses to show a message, show or hide progress, and navigate to home or
 * to the recovery screens.
 */
package com.dorrario.md.ui.login;

public interface LoginCallbacks {
    void showMessage3(String message);

    void showProgress();

    void hideProgress();

    void navigateToHome();

    void navigateToForgotUsername();

    void navigateToForgotPassword();

    void navigateToChallengeQuestion();

    void navigateToResetPassword();
}
