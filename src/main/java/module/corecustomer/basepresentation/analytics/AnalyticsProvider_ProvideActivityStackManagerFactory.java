/*
 * Dagger factory that builds an ActivityStackManager by passing a HashMap of String keys to
 * NavigationModule values to AnalyticsProvider.INSTANCE.provideActivityStackManager. Each get()
 * pulls the map from the injected provider. Generated components can use the static create and
 * provideActivityStackManager without holding an instance.
 */
package module.corecustomer.basepresentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import module.corecustomer.customerhub.NavigationModule;

public final class AnalyticsProvider_ProvideActivityStackManagerFactory implements Factory<ActivityStackManager> {
  private final Provider<HashMap<String, NavigationModule>> mapProvider;

  public AnalyticsProvider_ProvideActivityStackManagerFactory(
      Provider<HashMap<String, NavigationModule>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ActivityStackManager get() {
    return provideActivityStackManager(mapProvider.get());
  }

  public static AnalyticsProvider_ProvideActivityStackManagerFactory create(
      Provider<HashMap<String, NavigationModule>> mapProvider) {
    return new AnalyticsProvider_ProvideActivityStackManagerFactory(mapProvider);
  }

  public static ActivityStackManager provideActivityStackManager(
      HashMap<String, NavigationModule> map) {
    // Throws NullPointerException if the provider method returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideActivityStackManager(map));
  }
}
