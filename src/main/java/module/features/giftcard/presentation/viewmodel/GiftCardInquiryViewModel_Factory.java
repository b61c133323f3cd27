/*
 * Builds GiftCardInquiryViewModel in two stages. Four use cases go through the constructor. Four
 * more are then set through BaseInquiryViewModel_MembersInjector. Each get call resolves every
 * provider again and returns a fresh, fully populated instance. create wraps the eight providers
 * in a new factory. newInstance covers only the constructor stage, so a view model obtained from
 * it alone has none of the four member values set.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.giftcard.domain.usecase.ConfirmationGiftCardData;
import module.features.giftcard.domain.usecase.InquiryGiftCardData;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class GiftCardInquiryViewModel_Factory implements Factory<GiftCardInquiryViewModel> {
  /**
   * Providers are stored rather than their values, so dependencies are obtained anew on every get
   * call.
   */
  private final Provider<InquiryGiftCardData> inquiryGiftCardDataProvider;

  private final Provider<ConfirmationGiftCardData> confirmationGiftCardDataProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetString> getStringProvider;

  /**
   * These four providers are never passed to the constructor; get uses them only in the
   * member-injection stage after the view model exists.
   */
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Stores the eight providers in the same order as the parameters; the constructor itself
   * resolves none of them.
   */
  public GiftCardInquiryViewModel_Factory(
      Provider<InquiryGiftCardData> inquiryGiftCardDataProvider,
      Provider<ConfirmationGiftCardData> confirmationGiftCardDataProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetString> getStringProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryGiftCardDataProvider = inquiryGiftCardDataProvider;
    this.confirmationGiftCardDataProvider = confirmationGiftCardDataProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getStringProvider = getStringProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public GiftCardInquiryViewModel get() {
    // The constructor stage comes first, because the member setters below need an existing
    // instance to write into.
    GiftCardInquiryViewModel instance = newInstance(inquiryGiftCardDataProvider.get(), confirmationGiftCardDataProvider.get(), updateInquiryProvider.get(), getStringProvider.get());
    // Member values are set only after construction, so the view model's constructor cannot rely
    // on these four dependencies being present. Their order among themselves does not depend on
    // each other in this method.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    // Returned only after all four member setters have run, so callers of get never see a partly
    // injected view model.
    return instance;
  }

  public static GiftCardInquiryViewModel_Factory create(
      Provider<InquiryGiftCardData> inquiryGiftCardDataProvider,
      Provider<ConfirmationGiftCardData> confirmationGiftCardDataProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetString> getStringProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    // Passes the providers through unchanged; nothing is resolved until get is called on the new
    // factory.
    return new GiftCardInquiryViewModel_Factory(inquiryGiftCardDataProvider, confirmationGiftCardDataProvider, updateInquiryProvider, getStringProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Takes only the four constructor dependencies; the member-injected ones must be set separately,
   * as get does.
   */
  public static GiftCardInquiryViewModel newInstance(InquiryGiftCardData inquiryGiftCardData,
      ConfirmationGiftCardData confirmationGiftCardData, UpdateInquiry updateInquiry,
      GetString getString) {
    return new GiftCardInquiryViewModel(inquiryGiftCardData, confirmationGiftCardData, updateInquiry, getString);
  }
}
