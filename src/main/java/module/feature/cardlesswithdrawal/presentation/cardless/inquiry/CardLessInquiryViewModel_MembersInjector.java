/*
 * Fills the four fields declared on the base inquiry view model into a CardLessInquiryViewModel
 * that already exists, without constructing it. Each injectMembers call pulls one value from every
 * provider and delegates the assignment to BaseInquiryViewModel_MembersInjector.
 * CardLessInquiryViewModel_Factory.get() repeats these same four steps inline after construction.
 * If a field is added to or removed from the base class, both places have to change together.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardLessInquiryViewModel_MembersInjector implements MembersInjector<CardLessInquiryViewModel> {
  // Same provider types as the factory's last four, but held separately so that injection can
  // happen without building the object.
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public CardLessInquiryViewModel_MembersInjector(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this concrete
  // class.
  public static MembersInjector<CardLessInquiryViewModel> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new CardLessInquiryViewModel_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  @Override
  public void injectMembers(CardLessInquiryViewModel instance) {
    // The base injector does the assignments, which keeps the knowledge of the base-class field
    // names in one place for every subclass. Each get() here can return a different object from a
    // previous injection if the provider is unscoped.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
  }
}
