/*
 * Builds MenuAnalytics from an Analytics dependency; create only keeps the provider, and each get
 * resolves it and calls newInstance, so no MenuAnalytics instance is reused between calls.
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
public final class MenuAnalytics_Factory implements Factory<MenuAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MenuAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MenuAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MenuAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MenuAnalytics_Factory(analyticsProvider);
  }

  public static MenuAnalytics newInstance(Analytics analytics) {
    return new MenuAnalytics(analytics);
  }
}
