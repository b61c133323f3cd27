/*
 * Sets the four BaseInquiryViewModel members on an existing GenericPaymentInquiryViewModel: local
 * balance, local bonbal, and the getter and setter for the purchase insider product. Each
 * injectMembers call resolves every provider again and passes the value to the base class's static
 * injectors. The view model's own constructor dependencies are not touched, so this suits
 * instances already built through newInstance. The same four writes also appear inside the view
 * model factory's get().
 */
package module.features.generic.presentation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class GenericPaymentInquiryViewModel_MembersInjector implements MembersInjector<GenericPaymentInquiryViewModel> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GenericPaymentInquiryViewModel_MembersInjector(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  /**
   * Returns a fresh injector each time, unlike the key factories, which share one instance.
   */
  public static MembersInjector<GenericPaymentInquiryViewModel> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new GenericPaymentInquiryViewModel_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  @Override
  public void injectMembers(GenericPaymentInquiryViewModel instance) {
    // Local balance, local bonbal, the purchase insider getter, then the setter: the same order as
    // in the view model factory. If a provider throws partway through, the members before it stay
    // set and the ones after it do not.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
  }
}
