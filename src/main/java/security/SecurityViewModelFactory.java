/*
 * Dagger factory for SecurityViewModel that takes providers for the auth repository, the profile
 * repository and the preferences. get resolves all three and passes them to newInstance.
 * newInstance builds the view model from the two repositories and then sets its prefsUtil field.
 */
package security;

import javax.inject.Provider;

import app.customer.AuthRepository;
import app.customer.ProfileRepository;
import app.preferences.AppPrefs;
import com.dorrario.md.ui.profile.security.SecurityViewModel;
import dagger.internal.Factory;

/**
 * Constructs SecurityViewModel with its auth and profile repositories and assigns its prefsUtil,
 * which every method of the view model reads.
 */
public final class SecurityViewModelFactory implements Factory<SecurityViewModel> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<AppPrefs> prefsProvider;

  public SecurityViewModelFactory(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<AppPrefs> prefsProvider) {
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.prefsProvider = prefsProvider;
  }

  public static SecurityViewModelFactory create(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<AppPrefs> prefsProvider) {
    return new SecurityViewModelFactory(authProvider, profileProvider, prefsProvider);
  }

  /**
   * Can be called without providers; prefsUtil is assigned after construction, so it is still
   * unset while the constructor runs.
   */
  public static SecurityViewModel newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, AppPrefs prefs) {
    SecurityViewModel viewModel = new SecurityViewModel(authRepository, profileRepository);
    viewModel.prefsUtil = prefs;
    return viewModel;
  }

  @Override
  public SecurityViewModel get() {
    // Each call asks each provider once and returns a new view model.
    return newInstance(authProvider.get(), profileProvider.get(), prefsProvider.get());
  }
}
