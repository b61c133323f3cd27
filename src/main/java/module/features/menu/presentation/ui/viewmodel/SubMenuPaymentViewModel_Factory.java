/*
 * Builds SubMenuPaymentViewModel objects in two steps. The constructor receives the GetSubMenu and
 * SetPurchaseInsiderProduct use cases. Afterwards, MenuAnalytic is written into a field through
 * SubMenuPaymentViewModel_MembersInjector. create wraps the three providers, and get runs both
 * steps on each call.
 */
package module.features.menu.presentation.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.menu.domain.usecase.GetSubMenu;
import module.features.menu.presentation.ui.analytic.MenuAnalytic;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class SubMenuPaymentViewModel_Factory implements Factory<SubMenuPaymentViewModel> {
  /**
   * Only the first two providers feed the constructor; menuAnalyticsProvider is used for field
   * injection.
   */
  private final Provider<GetSubMenu> getSubMenuProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseProvider;

  private final Provider<MenuAnalytic> menuAnalyticsProvider;

  public SubMenuPaymentViewModel_Factory(Provider<GetSubMenu> getSubMenuProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseProvider,
      Provider<MenuAnalytic> menuAnalyticsProvider) {
    this.getSubMenuProvider = getSubMenuProvider;
    this.setPurchaseProvider = setPurchaseProvider;
    this.menuAnalyticsProvider = menuAnalyticsProvider;
  }

  @Override
  public SubMenuPaymentViewModel get() {
    // At this point menuAnalytics has not been set; only the injector call below fills it in.
    SubMenuPaymentViewModel instance = newInstance(getSubMenuProvider.get(), setPurchaseProvider.get());
    // Runs after construction, so the view model's constructor cannot see menuAnalytics yet.
    SubMenuPaymentViewModel_MembersInjector.injectMenuAnalytics(instance, menuAnalyticsProvider.get());
    return instance;
  }

  public static SubMenuPaymentViewModel_Factory create(
      Provider<GetSubMenu> getSubMenuProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseProvider,
      Provider<MenuAnalytic> menuAnalyticsProvider) {
    return new SubMenuPaymentViewModel_Factory(getSubMenuProvider, setPurchaseProvider, menuAnalyticsProvider);
  }

  /**
   * Takes only the constructor dependencies; callers that use this directly must set menuAnalytics
   * themselves.
   */
  public static SubMenuPaymentViewModel newInstance(GetSubMenu getSubMenu,
      SetPurchaseInsiderProduct setPurchase) {
    return new SubMenuPaymentViewModel(getSubMenu, setPurchase);
  }
}
