/*
 * Builds a MenuNavigationImpl from a MenuExternalRouter and a SetPurchaseInsiderProduct use case,
 * both taken from providers stored at construction. Each get() resolves both providers and returns
 * a new instance. newInstance builds one from values already in hand.
 */
package module.features.menu.presentation.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class MenuNavigationImpl_Factory implements Factory<MenuNavigationImpl> {
  private final Provider<MenuExternalRouter> menuExternalRouterProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider;

  /**
   * Stores the two providers only; neither the router nor the use case is created here.
   */
  public MenuNavigationImpl_Factory(Provider<MenuExternalRouter> menuExternalRouterProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    this.menuExternalRouterProvider = menuExternalRouterProvider;
    this.setPurchaseInsiderProductProvider = setPurchaseInsiderProductProvider;
  }

  @Override
  public MenuNavigationImpl get() {
    // Resolving the router provider can cost a lot. If the router comes unscoped through
    // MenuExternalRouter_Factory, each call here builds a new router along with its twenty
    // dependencies.
    return newInstance(menuExternalRouterProvider.get(), setPurchaseInsiderProductProvider.get());
  }

  public static MenuNavigationImpl_Factory create(
      Provider<MenuExternalRouter> menuExternalRouterProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    return new MenuNavigationImpl_Factory(menuExternalRouterProvider, setPurchaseInsiderProductProvider);
  }

  public static MenuNavigationImpl newInstance(MenuExternalRouter menuExternalRouter,
      SetPurchaseInsiderProduct setPurchaseInsiderProduct) {
    // The router comes first and the use case second, matching MenuNavigationImpl's constructor.
    return new MenuNavigationImpl(menuExternalRouter, setPurchaseInsiderProduct);
  }
}
