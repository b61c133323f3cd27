/*
 * Builds HistoryAnalytics around an Analytics dependency; create and the constructor just keep the
 * provider, while each get resolves it and calls newInstance, so every call returns a new
 * HistoryAnalytics. newInstance can also be used directly with a ready Analytics.
 */
package module.feature.home.presentation.analytic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryAnalytics_Factory implements Factory<HistoryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HistoryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HistoryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static HistoryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new HistoryAnalytics_Factory(analyticsProvider);
  }

  public static HistoryAnalytics newInstance(Analytics analytics) {
    return new HistoryAnalytics(analytics);
  }
}
