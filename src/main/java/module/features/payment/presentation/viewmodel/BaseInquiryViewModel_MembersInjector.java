/*
 * Fills four fields of an existing BaseInquiryViewModel after it has been constructed, rather than
 * through its constructor. injectMembers asks each of the four providers for an instance and hands
 * it to the matching static inject method, which assigns it straight to the view model's field.
 * Those static methods can also be called alone to set one field. The fields must therefore be
 * reachable from this package, and they are not injected until injectMembers runs.
 */
package module.features.payment.presentation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class BaseInquiryViewModel_MembersInjector implements MembersInjector<BaseInquiryViewModel> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public BaseInquiryViewModel_MembersInjector(Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  public static MembersInjector<BaseInquiryViewModel> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new BaseInquiryViewModel_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Run this only on a fully constructed instance. Code in the view model's constructor sees these
   * four fields not yet injected, since assignment happens afterward.
   */
  @Override
  public void injectMembers(BaseInquiryViewModel instance) {
    // Assignments run in declaration order, and each provider is queried exactly once per call.
    // Injecting the same instance twice replaces all four fields with whatever the providers
    // return the second time.
    injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
  }

  /**
   * Writes directly to the field with no null check, so passing null clears it.
   */
  public static void injectGetLocalBalance(BaseInquiryViewModel instance,
      GetLocalBalance getLocalBalance) {
    instance.getLocalBalance = getLocalBalance;
  }

  public static void injectGetLocalBonbal(BaseInquiryViewModel instance,
      GetLocalBonbal getLocalBonbal) {
    instance.getLocalBonbal = getLocalBonbal;
  }

  public static void injectGetPurchaseInsiderProductLocal(BaseInquiryViewModel instance,
      GetPurchaseInsiderProduct getPurchaseInsiderProductLocal) {
    instance.getPurchaseInsiderProductLocal = getPurchaseInsiderProductLocal;
  }

  public static void injectSetPurchaseInsiderProductLocal(BaseInquiryViewModel instance,
      SetPurchaseInsiderProduct setPurchaseInsiderProductLocal) {
    instance.setPurchaseInsiderProductLocal = setPurchaseInsiderProductLocal;
  }
}
