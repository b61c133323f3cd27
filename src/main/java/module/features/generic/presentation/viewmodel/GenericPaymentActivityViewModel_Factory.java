/*
 * Builds GenericPaymentActivityViewModel instances from three providers: GetMenuById, GetMSISDN
 * and GetString. get() resolves all three and passes them to newInstance, which calls the
 * constructor with the same argument order. The providers are kept as fields and are called only
 * when get() runs, so each view model receives the values current at that moment.
 */
package module.features.generic.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetString;
import module.feature.menu.domain.usecase.GetMenuById;

public final class GenericPaymentActivityViewModel_Factory implements Factory<GenericPaymentActivityViewModel> {
  private final Provider<GetMenuById> getMenuByIdProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetString> getStringProvider;

  public GenericPaymentActivityViewModel_Factory(Provider<GetMenuById> getMenuByIdProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetString> getStringProvider) {
    this.getMenuByIdProvider = getMenuByIdProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public GenericPaymentActivityViewModel get() {
    // The providers are resolved left to right in the order the constructor expects; if one
    // throws, no view model is created.
    return newInstance(getMenuByIdProvider.get(), getMSISDNProvider.get(), getStringProvider.get());
  }

  /**
   * Only stores the providers; none of them is called yet.
   */
  public static GenericPaymentActivityViewModel_Factory create(
      Provider<GetMenuById> getMenuByIdProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetString> getStringProvider) {
    return new GenericPaymentActivityViewModel_Factory(getMenuByIdProvider, getMSISDNProvider, getStringProvider);
  }

  /**
   * Static entry point for callers that already hold the three use cases; it adds nothing beyond
   * the constructor call.
   */
  public static GenericPaymentActivityViewModel newInstance(GetMenuById getMenuById,
      GetMSISDN getMSISDN, GetString getString) {
    return new GenericPaymentActivityViewModel(getMenuById, getMSISDN, getString);
  }
}
