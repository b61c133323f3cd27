/*
 * Builds GenericPaymentInquiryViewModel in two stages. First, six dependencies go to the
 * constructor through newInstance. Then four more are set on the new instance through
 * BaseInquiryViewModel's members injector: local balance, local bonbal, and the getter and setter
 * for the purchase insider product. All ten providers are held as fields and resolved only inside
 * get(). The order matters: the instance must exist before member injection, so the four base
 * members are still unset while the constructor runs.
 */
package module.features.generic.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetBnplWebViewUrl;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.generic.domain.usecase.ConfirmationGeneric;
import module.features.generic.domain.usecase.InquiryGeneric;
import module.features.generic.domain.usecase.InquirySBLink;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class GenericPaymentInquiryViewModel_Factory implements Factory<GenericPaymentInquiryViewModel> {
  /**
   * The next six providers feed the constructor, in the same order as newInstance's parameters.
   */
  private final Provider<InquiryGeneric> inquiryGenericProvider;

  private final Provider<ConfirmationGeneric> confirmationGenericProvider;

  private final Provider<InquirySBLink> inquirySBLinkProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider;

  /**
   * This provider and the three after it are not constructor arguments; their values are written
   * onto the instance after it is built.
   */
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Stores all ten providers without calling any of them.
   */
  public GenericPaymentInquiryViewModel_Factory(
      Provider<InquiryGeneric> inquiryGenericProvider,
      Provider<ConfirmationGeneric> confirmationGenericProvider,
      Provider<InquirySBLink> inquirySBLinkProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryGenericProvider = inquiryGenericProvider;
    this.confirmationGenericProvider = confirmationGenericProvider;
    this.inquirySBLinkProvider = inquirySBLinkProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getBnplWebViewUrlProvider = getBnplWebViewUrlProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public GenericPaymentInquiryViewModel get() {
    // The six constructor providers are resolved left to right; if any throws, no instance exists
    // and no member injection happens.
    GenericPaymentInquiryViewModel instance = newInstance(inquiryGenericProvider.get(), confirmationGenericProvider.get(), inquirySBLinkProvider.get(), getStringProvider.get(), updateInquiryProvider.get(), getBnplWebViewUrlProvider.get());
    // These four writes match GenericPaymentInquiryViewModel_MembersInjector.injectMembers call
    // for call and in the same order; a change to the base class's injected members has to be made
    // in both places.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    // The instance is returned only after all four base members are set.
    return instance;
  }

  /**
   * Matches the constructor's parameter order exactly; swapping two providers of different types
   * will not compile, so the order is checked by type.
   */
  public static GenericPaymentInquiryViewModel_Factory create(
      Provider<InquiryGeneric> inquiryGenericProvider,
      Provider<ConfirmationGeneric> confirmationGenericProvider,
      Provider<InquirySBLink> inquirySBLinkProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new GenericPaymentInquiryViewModel_Factory(inquiryGenericProvider, confirmationGenericProvider, inquirySBLinkProvider, getStringProvider, updateInquiryProvider, getBnplWebViewUrlProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Covers only the constructor; an instance made here lacks the four base members until a members
   * injector is run on it.
   */
  public static GenericPaymentInquiryViewModel newInstance(InquiryGeneric inquiryGeneric,
      ConfirmationGeneric confirmationGeneric, InquirySBLink inquirySBLink, GetString getString,
      UpdateInquiry updateInquiry, GetBnplWebViewUrl getBnplWebViewUrl) {
    return new GenericPaymentInquiryViewModel(inquiryGeneric, confirmationGeneric, inquirySBLink, getString, updateInquiry, getBnplWebViewUrl);
  }
}
