/*
 * Builds InboxAnalytics from an Analytics dependency; the provider is stored at creation and
 * resolved on each get, which passes it to newInstance, so each call returns a new InboxAnalytics
 * instance.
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
public final class InboxAnalytics_Factory implements Factory<InboxAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InboxAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InboxAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static InboxAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InboxAnalytics_Factory(analyticsProvider);
  }

  public static InboxAnalytics newInstance(Analytics analytics) {
    return new InboxAnalytics(analytics);
  }
}
