/*
 * Builds QRPaymentActivityViewModel from two use cases: one that gets the MSISDN and one that sets
 * the purchase insider product. The factory holds only providers. get asks both providers for a
 * value on every call and passes the results to newInstance, which calls the constructor.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class QRPaymentActivityViewModel_Factory implements Factory<QRPaymentActivityViewModel> {
  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider;

  public QRPaymentActivityViewModel_Factory(Provider<GetMSISDN> getMSISDNProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    this.getMSISDNProvider = getMSISDNProvider;
    this.setPurchaseInsiderProductProvider = setPurchaseInsiderProductProvider;
  }

  @Override
  public QRPaymentActivityViewModel get() {
    // Providers are read in constructor-parameter order on each call, so every new view model gets
    // whatever the providers return at that moment.
    return newInstance(getMSISDNProvider.get(), setPurchaseInsiderProductProvider.get());
  }

  public static QRPaymentActivityViewModel_Factory create(
      Provider<GetMSISDN> getMSISDNProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    return new QRPaymentActivityViewModel_Factory(getMSISDNProvider, setPurchaseInsiderProductProvider);
  }

  public static QRPaymentActivityViewModel newInstance(GetMSISDN getMSISDN,
      SetPurchaseInsiderProduct setPurchaseInsiderProduct) {
    return new QRPaymentActivityViewModel(getMSISDN, setPurchaseInsiderProduct);
  }
}
