/*
 * Builds PulsaDataPaymentActivityViewModel instances for Dagger from two use-case providers.
 * create or the constructor stores the providers, and each get call asks both for a value and
 * passes them straight to the view model constructor through newInstance.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.feature.menu.domain.usecase.GetMenuById;

public final class PulsaDataPaymentActivityViewModel_Factory implements Factory<PulsaDataPaymentActivityViewModel> {
  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetMenuById> getMenuByIdProvider;

  public PulsaDataPaymentActivityViewModel_Factory(Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetMenuById> getMenuByIdProvider) {
    this.getMSISDNProvider = getMSISDNProvider;
    this.getMenuByIdProvider = getMenuByIdProvider;
  }

  @Override
  public PulsaDataPaymentActivityViewModel get() {
    // Argument order follows the view model constructor: the MSISDN use case first, then the menu
    // lookup.
    return newInstance(getMSISDNProvider.get(), getMenuByIdProvider.get());
  }

  public static PulsaDataPaymentActivityViewModel_Factory create(
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetMenuById> getMenuByIdProvider) {
    return new PulsaDataPaymentActivityViewModel_Factory(getMSISDNProvider, getMenuByIdProvider);
  }

  /**
   * Constructor injection is the whole job here; this view model has no members to inject
   * afterwards.
   */
  public static PulsaDataPaymentActivityViewModel newInstance(GetMSISDN getMSISDN,
      GetMenuById getMenuById) {
    return new PulsaDataPaymentActivityViewModel(getMSISDN, getMenuById);
  }
}
