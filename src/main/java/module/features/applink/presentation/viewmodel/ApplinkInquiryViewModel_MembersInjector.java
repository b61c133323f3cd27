/*
 * Sets the four members that BaseInquiryViewModel_MembersInjector handles on an
 * ApplinkInquiryViewModel that already exists: local balance, local bonbal, and the getter and
 * setter for the purchase insider product. It holds one provider for each. On every injectMembers
 * call it pulls a value from each provider and passes it to the matching static inject method.
 * This is the same member step the view model factory's get() performs, but it constructs nothing,
 * so it fits instances created by other means.
 */
package module.features.applink.presentation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class ApplinkInquiryViewModel_MembersInjector implements MembersInjector<ApplinkInquiryViewModel> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Providers are kept unresolved, and nothing checks them for null here; a null provider only
   * fails inside injectMembers.
   */
  public ApplinkInquiryViewModel_MembersInjector(Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers never depend on this concrete class;
   * each call builds a new injector.
   */
  public static MembersInjector<ApplinkInquiryViewModel> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new ApplinkInquiryViewModel_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  @Override
  public void injectMembers(ApplinkInquiryViewModel instance) {
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
  }
}
