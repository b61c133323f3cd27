/*
 * Builds PulsaDataDenomViewModel instances for Dagger from two use-case providers. The constructor
 * or the static create method stores the providers. Each get call asks both providers for a value
 * and passes them to newInstance, which calls the view model constructor. Nothing is cached here,
 * so whether the use cases are shared between view models depends on the providers themselves.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.pulsa.domain.usecase.GetDenomPulsaData;

public final class PulsaDataDenomViewModel_Factory implements Factory<PulsaDataDenomViewModel> {
  private final Provider<GetDenomPulsaData> getDenomPulsaDataProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  public PulsaDataDenomViewModel_Factory(
      Provider<GetDenomPulsaData> getDenomPulsaDataProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider) {
    this.getDenomPulsaDataProvider = getDenomPulsaDataProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
  }

  @Override
  public PulsaDataDenomViewModel get() {
    // Providers are read at each call, not when the factory is built, so the dependencies only
    // need to be resolvable by the time the first view model is requested.
    return newInstance(getDenomPulsaDataProvider.get(), getPurchaseInsiderProductLocalProvider.get());
  }

  public static PulsaDataDenomViewModel_Factory create(
      Provider<GetDenomPulsaData> getDenomPulsaDataProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider) {
    return new PulsaDataDenomViewModel_Factory(getDenomPulsaDataProvider, getPurchaseInsiderProductLocalProvider);
  }

  /**
   * Performs plain constructor injection, because this view model takes every dependency through
   * its constructor.
   */
  public static PulsaDataDenomViewModel newInstance(GetDenomPulsaData getDenomPulsaData,
      GetPurchaseInsiderProduct getPurchaseInsiderProductLocal) {
    return new PulsaDataDenomViewModel(getDenomPulsaData, getPurchaseInsiderProductLocal);
  }
}
