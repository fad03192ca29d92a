package com.dorrario.md.ui.login.username;

import dagger.internal.Factory;

/**
 * Written for the build (not in the first commit): the factory Dagger generates for
 * UsernameViewModel, which has no dependencies; the Dagger pieces call UsernameViewModelFactory.create().
 */
public final class UsernameViewModelFactory implements Factory<UsernameViewModel> {
  private static final UsernameViewModelFactory INSTANCE = new UsernameViewModelFactory();

  public static UsernameViewModelFactory create() {
    return INSTANCE;
  }

  public static UsernameViewModel newInstance() {
    return new UsernameViewModel();
  }

  @Override
  public UsernameViewModel get() {
    return newInstance();
  }
}
