/*
 * Builds MenuAnalytic objects by passing the Analytics taken from the stored provider to
 * MenuAnalytic's constructor. get() makes a new MenuAnalytic on every call, and newInstance builds
 * one from an Analytics the caller already holds.
 */
package module.features.menu.presentation.ui.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class MenuAnalytic_Factory implements Factory<MenuAnalytic> {
  private final Provider<Analytics> analyticProvider;

  public MenuAnalytic_Factory(Provider<Analytics> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public MenuAnalytic get() {
    return newInstance(analyticProvider.get());
  }

  public static MenuAnalytic_Factory create(Provider<Analytics> analyticProvider) {
    return new MenuAnalytic_Factory(analyticProvider);
  }

  public static MenuAnalytic newInstance(Analytics analytic) {
    return new MenuAnalytic(analytic);
  }
}
