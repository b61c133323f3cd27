/*
 * Builds MenuMoreViewModel objects for the dependency graph. It takes a GetMenuMore use case, a
 * SetPurchaseInsiderProduct use case and a UserConfigRepository from three providers and passes
 * them to the view model constructor in that order. create wraps the providers in a factory, get
 * resolves them, and newInstance is the one constructor call that both paths share.
 */
package module.features.menu.presentation.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.menu.domain.usecase.GetMenuMore;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class MenuMoreViewModel_Factory implements Factory<MenuMoreViewModel> {
  /**
   * Providers are stored unresolved, so nothing is created until get runs.
   */
  private final Provider<GetMenuMore> getMenuMoreProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public MenuMoreViewModel_Factory(Provider<GetMenuMore> getMenuMoreProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.getMenuMoreProvider = getMenuMoreProvider;
    this.setPurchaseProvider = setPurchaseProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public MenuMoreViewModel get() {
    // Every call asks all three providers again, so any sharing between view models depends on how
    // those providers are scoped.
    return newInstance(getMenuMoreProvider.get(), setPurchaseProvider.get(), userConfigRepositoryProvider.get());
  }

  public static MenuMoreViewModel_Factory create(Provider<GetMenuMore> getMenuMoreProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new MenuMoreViewModel_Factory(getMenuMoreProvider, setPurchaseProvider, userConfigRepositoryProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build the view model without a
   * provider.
   */
  public static MenuMoreViewModel newInstance(GetMenuMore getMenuMore,
      SetPurchaseInsiderProduct setPurchase, UserConfigRepository userConfigRepository) {
    return new MenuMoreViewModel(getMenuMore, setPurchase, userConfigRepository);
  }
}
