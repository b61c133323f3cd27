/*
 * Supplies a MenuModule.DeepLink by pulling a GetMenuById, a PaymentMenuNavigator and a HomeModule
 * from their providers and handing them to MenuInjection.INSTANCE.provideMenuDeeplinkItem. The
 * constructor and create only store the three providers, so nothing is resolved until get() runs.
 * get() resolves the providers in argument order and routes through the static
 * provideMenuDeeplinkItem, which rejects a null result.
 */
package module.features.menu.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.MenuModule;
import module.feature.menu.domain.usecase.GetMenuById;

public final class MenuInjection_ProvideMenuDeeplinkItemFactory implements Factory<MenuModule.DeepLink> {
  private final Provider<GetMenuById> getMenuByIdProvider;

  private final Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public MenuInjection_ProvideMenuDeeplinkItemFactory(
      Provider<GetMenuById> getMenuByIdProvider,
      Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider,
      Provider<HomeModule> homeModuleProvider) {
    this.getMenuByIdProvider = getMenuByIdProvider;
    this.paymentMenuNavigatorProvider = paymentMenuNavigatorProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  @Override
  public MenuModule.DeepLink get() {
    // Each call asks every provider again, so whether the three dependencies are shared or fresh
    // depends on how those providers are scoped.
    return provideMenuDeeplinkItem(getMenuByIdProvider.get(), paymentMenuNavigatorProvider.get(), homeModuleProvider.get());
  }

  public static MenuInjection_ProvideMenuDeeplinkItemFactory create(
      Provider<GetMenuById> getMenuByIdProvider,
      Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider,
      Provider<HomeModule> homeModuleProvider) {
    return new MenuInjection_ProvideMenuDeeplinkItemFactory(getMenuByIdProvider, paymentMenuNavigatorProvider, homeModuleProvider);
  }

  public static MenuModule.DeepLink provideMenuDeeplinkItem(GetMenuById getMenuById,
      PaymentMenuNavigator paymentMenuNavigator, HomeModule homeModule) {
    // checkNotNullFromProvides throws if the MenuInjection method returns null, so a null DeepLink
    // never reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(MenuInjection.INSTANCE.provideMenuDeeplinkItem(getMenuById, paymentMenuNavigator, homeModule));
  }
}
