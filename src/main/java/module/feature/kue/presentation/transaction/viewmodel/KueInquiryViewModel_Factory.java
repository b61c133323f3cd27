/*
 * Builds KueInquiryViewModel instances in two stages. get() first calls newInstance with the four
 * constructor dependencies: InquiryKue, ConfirmationKue, GetString and UpdateInquiry. It then
 * injects four more dependencies through BaseInquiryViewModel's injector, and only then returns
 * the object. These four injections are the same ones KueInquiryViewModel_MembersInjector
 * performs, so both paths leave the view model with the same dependencies.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.kue.domain.usecase.ConfirmationKue;
import module.features.kue.domain.usecase.InquiryKue;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class KueInquiryViewModel_Factory implements Factory<KueInquiryViewModel> {
  private final Provider<InquiryKue> inquiryKueProvider;

  private final Provider<ConfirmationKue> confirmationKueProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Holds all eight providers; none is queried until get() runs.
   */
  public KueInquiryViewModel_Factory(Provider<InquiryKue> inquiryKueProvider,
      Provider<ConfirmationKue> confirmationKueProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryKueProvider = inquiryKueProvider;
    this.confirmationKueProvider = confirmationKueProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public KueInquiryViewModel get() {
    // Java evaluates arguments left to right, so each of the four constructor providers is asked
    // once, in parameter order, before any field provider is touched.
    KueInquiryViewModel instance = newInstance(inquiryKueProvider.get(), confirmationKueProvider.get(), getStringProvider.get(), updateInquiryProvider.get());
    // Field injection happens after the constructor returns, so constructor or initializer code in
    // the view model cannot rely on these four dependencies yet.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    // Each get() builds a new view model and draws one value from each of the eight providers. Two
    // calls mean two view models and sixteen provider requests, sharing objects only where a
    // binding is scoped.
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static KueInquiryViewModel_Factory create(Provider<InquiryKue> inquiryKueProvider,
      Provider<ConfirmationKue> confirmationKueProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new KueInquiryViewModel_Factory(inquiryKueProvider, confirmationKueProvider, getStringProvider, updateInquiryProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Runs only the constructor. A view model made here has none of the four field dependencies
   * until something such as KueInquiryViewModel_MembersInjector fills them.
   */
  public static KueInquiryViewModel newInstance(InquiryKue inquiryKue,
      ConfirmationKue confirmationKue, GetString getString, UpdateInquiry updateInquiry) {
    return new KueInquiryViewModel(inquiryKue, confirmationKue, getString, updateInquiry);
  }
}
