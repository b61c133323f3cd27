/*
 * Fills the four use-case members of an already built GiftCardInquiryViewModel through Dagger's
 * MembersInjector contract. The providers are stored when the injector is built, but each is asked
 * for a value only inside injectMembers, so every injection pulls whatever the providers yield at
 * that moment. The field assignments are done by BaseInquiryViewModel_MembersInjector's static
 * inject methods, so this class only pairs each provider with its matching base method.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardInquiryViewModel_MembersInjector implements MembersInjector<GiftCardInquiryViewModel> {
  // Supplies the local balance use case; it is resolved on every injectMembers call, not when the
  // injector is built.
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public GiftCardInquiryViewModel_MembersInjector(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  // Does the same as the constructor, but returns the MembersInjector interface so callers need
  // not name this concrete class.
  public static MembersInjector<GiftCardInquiryViewModel> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new GiftCardInquiryViewModel_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  // Resolves and injects the members one at a time in a fixed order; if a provider's get() throws,
  // the members after it stay unset on the instance.
  @Override
  public void injectMembers(GiftCardInquiryViewModel instance) {
    // The instance is passed as-is to the base injector, which accepts it as the base inquiry view
    // model type.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
  }
}
