package alerts;

import app.api.AlertApi;
import com.dorrario.md.ui.alerts.AlertsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the alerts screen's view model around the alerts API, in the form Dagger generates (the
 * component's piece calls AlertsViewModelFactory.create(alertsApiProvider)).
 */
public final class AlertsViewModelFactory implements Factory<AlertsViewModel> {
  private final Provider<AlertApi> alertApiProvider;

  public AlertsViewModelFactory(Provider<AlertApi> alertApiProvider) {
    this.alertApiProvider = alertApiProvider;
  }

  public static AlertsViewModelFactory create(Provider<AlertApi> alertApiProvider) {
    return new AlertsViewModelFactory(alertApiProvider);
  }

  public static AlertsViewModel newInstance(AlertApi alertApi) {
    return new AlertsViewModel(alertApi);
  }

  @Override
  public AlertsViewModel get() {
    return newInstance(alertApiProvider.get());
  }
}
