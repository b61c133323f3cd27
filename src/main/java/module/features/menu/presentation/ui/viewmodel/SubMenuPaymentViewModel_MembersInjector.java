/*
 * Sets SubMenuPaymentViewModel's menuAnalytics field after the object has been constructed.
 * injectMembers resolves the provider and delegates to the static injectMenuAnalytics. The view
 * model factory also calls injectMenuAnalytics directly with a value it has already resolved.
 */
package module.features.menu.presentation.ui.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.features.menu.presentation.ui.analytic.MenuAnalytic;

public final class SubMenuPaymentViewModel_MembersInjector implements MembersInjector<SubMenuPaymentViewModel> {
  private final Provider<MenuAnalytic> menuAnalyticsProvider;

  public SubMenuPaymentViewModel_MembersInjector(Provider<MenuAnalytic> menuAnalyticsProvider) {
    this.menuAnalyticsProvider = menuAnalyticsProvider;
  }

  public static MembersInjector<SubMenuPaymentViewModel> create(
      Provider<MenuAnalytic> menuAnalyticsProvider) {
    return new SubMenuPaymentViewModel_MembersInjector(menuAnalyticsProvider);
  }

  @Override
  public void injectMembers(SubMenuPaymentViewModel instance) {
    // Resolves the provider on each call, so injecting two instances asks for MenuAnalytic twice.
    injectMenuAnalytics(instance, menuAnalyticsProvider.get());
  }

  public static void injectMenuAnalytics(SubMenuPaymentViewModel instance,
      MenuAnalytic menuAnalytics) {
    // Writes the field directly, which works only because menuAnalytics is not private and this
    // class shares its package.
    instance.menuAnalytics = menuAnalytics;
  }
}
