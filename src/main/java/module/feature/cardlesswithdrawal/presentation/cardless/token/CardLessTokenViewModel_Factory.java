/*
 * Builds CardLessTokenViewModel instances for Dagger from eight providers. Each get() resolves the
 * four constructor dependencies, which are string lookup, inquiry update, content URL lookup by
 * key and withdrawal confirmation, and passes them to newInstance. It then resolves the four base
 * inquiry view-model fields and sets them through BaseInquiryViewModel_MembersInjector. create
 * only stores providers; resolution waits until get(). The base fields are still unset while the
 * constructor body runs, because they are injected afterwards.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.feature.cardlesswithdrawal.domain.usecase.ConfirmationCardLessWithdrawal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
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
public final class CardLessTokenViewModel_Factory implements Factory<CardLessTokenViewModel> {
  // The first four providers supply constructor arguments; the last four supply base-class fields
  // set after construction.
  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<ConfirmationCardLessWithdrawal> confirmationCardLessWithdrawalProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  public CardLessTokenViewModel_Factory(Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<ConfirmationCardLessWithdrawal> confirmationCardLessWithdrawalProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.confirmationCardLessWithdrawalProvider = confirmationCardLessWithdrawalProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public CardLessTokenViewModel get() {
    // Every call resolves all providers again and returns a new view model. Unlike the inquiry
    // factory, the third argument here is GetContentUrlByKey, and there is no inquiry use case.
    CardLessTokenViewModel instance = newInstance(getStringProvider.get(), updateInquiryProvider.get(), getContentUrlByKeyProvider.get(), confirmationCardLessWithdrawalProvider.get());
    // Must run after newInstance. Any constructor logic that touches these four fields would find
    // them unset.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    return instance;
  }

  // Stores the providers without resolving any of them, so a failing provider surfaces only in
  // get().
  public static CardLessTokenViewModel_Factory create(Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<ConfirmationCardLessWithdrawal> confirmationCardLessWithdrawalProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new CardLessTokenViewModel_Factory(getStringProvider, updateInquiryProvider, getContentUrlByKeyProvider, confirmationCardLessWithdrawalProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  // Bare constructor call. Callers that use it outside get() must inject the base-class fields
  // themselves, for example with CardLessTokenViewModel_MembersInjector.
  public static CardLessTokenViewModel newInstance(GetString getString,
      UpdateInquiry updateInquiry, GetContentUrlByKey getContentUrlByKey,
      ConfirmationCardLessWithdrawal confirmationCardLessWithdrawal) {
    return new CardLessTokenViewModel(getString, updateInquiry, getContentUrlByKey, confirmationCardLessWithdrawal);
  }
}
