/*
 * Creates PulsaDataInquiryViewModel instances for Dagger in two phases: constructor injection of
 * five use cases, then injection of four inherited members through
 * BaseInquiryViewModel_MembersInjector. The nine providers are held as final fields, and each get
 * call asks every provider for a value at that moment. Only the first five reach the constructor
 * through newInstance, so the other four are not available to constructor code and are assigned
 * right after construction, before the instance is returned. These member steps repeat the ones in
 * PulsaDataInquiryViewModel_MembersInjector.injectMembers.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetBnplWebViewUrl;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;
import module.features.pulsa.domain.usecase.ConfirmationPulsaData;
import module.features.pulsa.domain.usecase.InquiryPulsaData;

public final class PulsaDataInquiryViewModel_Factory implements Factory<PulsaDataInquiryViewModel> {
  private final Provider<InquiryPulsaData> inquiryPulsaDataProvider;

  private final Provider<ConfirmationPulsaData> confirmationPulsaDataProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider;

  /**
   * This provider and the three after it feed members set after construction, not constructor
   * arguments.
   */
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public PulsaDataInquiryViewModel_Factory(Provider<InquiryPulsaData> inquiryPulsaDataProvider,
      Provider<ConfirmationPulsaData> confirmationPulsaDataProvider,
      Provider<GetString> getStringProvider, Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryPulsaDataProvider = inquiryPulsaDataProvider;
    this.confirmationPulsaDataProvider = confirmationPulsaDataProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getBnplWebViewUrlProvider = getBnplWebViewUrlProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public PulsaDataInquiryViewModel get() {
    // Construction has to come first because the member injections below need an existing instance
    // to write into.
    PulsaDataInquiryViewModel instance = newInstance(inquiryPulsaDataProvider.get(), confirmationPulsaDataProvider.get(), getStringProvider.get(), updateInquiryProvider.get(), getBnplWebViewUrlProvider.get());
    // All four assignments must finish before the instance leaves get; otherwise any code in
    // BaseInquiryViewModel that reads these members would find them unset.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the nine providers in a new factory without calling any of them.
   */
  public static PulsaDataInquiryViewModel_Factory create(
      Provider<InquiryPulsaData> inquiryPulsaDataProvider,
      Provider<ConfirmationPulsaData> confirmationPulsaDataProvider,
      Provider<GetString> getStringProvider, Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new PulsaDataInquiryViewModel_Factory(inquiryPulsaDataProvider, confirmationPulsaDataProvider, getStringProvider, updateInquiryProvider, getBnplWebViewUrlProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Constructor injection only: a caller using this directly gets an instance without the four
   * base members and must inject them itself, for example through
   * PulsaDataInquiryViewModel_MembersInjector.
   */
  public static PulsaDataInquiryViewModel newInstance(InquiryPulsaData inquiryPulsaData,
      ConfirmationPulsaData confirmationPulsaData, GetString getString,
      UpdateInquiry updateInquiry, GetBnplWebViewUrl getBnplWebViewUrl) {
    return new PulsaDataInquiryViewModel(inquiryPulsaData, confirmationPulsaData, getString, updateInquiry, getBnplWebViewUrl);
  }
}
