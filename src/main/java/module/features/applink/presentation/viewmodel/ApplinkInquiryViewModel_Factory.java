/*
 * Builds a new ApplinkInquiryViewModel for Dagger each time get() runs, in two steps. First,
 * newInstance calls the constructor with four resolved dependencies. Then four more members are
 * set on that instance through BaseInquiryViewModel_MembersInjector. The factory keeps one
 * Provider per dependency, and create() only wraps those providers. newInstance on its own does
 * the constructor step alone, so an object made that way still lacks the four injected members.
 */
package module.features.applink.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.applink.domain.usecase.ConfirmationApplink;
import module.features.applink.domain.usecase.InquiryApplink;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class ApplinkInquiryViewModel_Factory implements Factory<ApplinkInquiryViewModel> {
  /**
   * Providers are stored rather than their values, so every get() asks them again. Whether the
   * same object comes back depends on how each dependency is bound, not on this factory.
   */
  private final Provider<InquiryApplink> applinkInquiryProvider;

  private final Provider<ConfirmationApplink> confirmationApplinkProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public ApplinkInquiryViewModel_Factory(Provider<InquiryApplink> applinkInquiryProvider,
      Provider<ConfirmationApplink> confirmationApplinkProvider,
      Provider<GetString> getStringProvider, Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    // Providers are stored as passed with no null check, so a null provider only fails later, when
    // get() calls it.
    this.applinkInquiryProvider = applinkInquiryProvider;
    this.confirmationApplinkProvider = confirmationApplinkProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public ApplinkInquiryViewModel get() {
    // Constructor dependencies are resolved in parameter order: inquiry, confirmation, string
    // lookup, then inquiry update.
    ApplinkInquiryViewModel instance = newInstance(applinkInquiryProvider.get(), confirmationApplinkProvider.get(), getStringProvider.get(), updateInquiryProvider.get());
    // Member injection can only happen after construction, because it writes into the existing
    // instance. Code in the view model's constructor therefore cannot see these four values yet.
    // They are set in order: balance, bonbal, then the get and set purchase-insider-product use
    // cases.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    return instance;
  }

  /**
   * Static entry point that adds no caching; each call returns a new factory around the given
   * providers.
   */
  public static ApplinkInquiryViewModel_Factory create(
      Provider<InquiryApplink> applinkInquiryProvider,
      Provider<ConfirmationApplink> confirmationApplinkProvider,
      Provider<GetString> getStringProvider, Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new ApplinkInquiryViewModel_Factory(applinkInquiryProvider, confirmationApplinkProvider, getStringProvider, updateInquiryProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Does the constructor step only. A caller using this directly must still inject the four
   * remaining members, for example with ApplinkInquiryViewModel_MembersInjector.
   */
  public static ApplinkInquiryViewModel newInstance(InquiryApplink applinkInquiry,
      ConfirmationApplink confirmationApplink, GetString getString,
      UpdateInquiry updateInquiry) {
    return new ApplinkInquiryViewModel(applinkInquiry, confirmationApplink, getString, updateInquiry);
  }
}
