/*
 * Creates InquiryRecurringViewModel objects in two stages. First, four use cases go to the
 * constructor. Then four more are set on the new instance through
 * BaseInquiryViewModel_MembersInjector. Eight providers are held from construction, and each get()
 * fetches from all of them again. The second stage runs only in get(). newInstance stops after the
 * constructor, so a view model built through it has the balance, bonbal and purchase-insider
 * members unset until something injects them, for example
 * InquiryRecurringViewModel_MembersInjector.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;
import module.features.recurring.domain.usecase.ConfirmationRecurring;
import module.features.recurring.domain.usecase.InquiryRecurring;

public final class InquiryRecurringViewModel_Factory implements Factory<InquiryRecurringViewModel> {
  private final Provider<ConfirmationRecurring> confirmationRecurringProvider;

  private final Provider<InquiryRecurring> inquiryRecurringProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  /**
   * Feeds the getPurchaseInsiderProductLocal member, not a constructor argument.
   */
  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Of the eight providers, the first four feed the constructor and the last four feed the member
   * setters.
   */
  public InquiryRecurringViewModel_Factory(
      Provider<ConfirmationRecurring> confirmationRecurringProvider,
      Provider<InquiryRecurring> inquiryRecurringProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.confirmationRecurringProvider = confirmationRecurringProvider;
    this.inquiryRecurringProvider = inquiryRecurringProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public InquiryRecurringViewModel get() {
    // Construction comes first because the setters below need an instance. While the constructor
    // runs, the four injected members have not been set yet, so constructor code cannot rely on
    // them.
    InquiryRecurringViewModel instance = newInstance(confirmationRecurringProvider.get(), inquiryRecurringProvider.get(), getStringProvider.get(), updateInquiryProvider.get());
    // Each setter pulls a fresh value from its provider. These four calls match
    // InquiryRecurringViewModel_MembersInjector.injectMembers, so both paths leave the same
    // members set.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    // Returned only after all four members are set, so callers of get() receive a fully wired view
    // model.
    return instance;
  }

  public static InquiryRecurringViewModel_Factory create(
      Provider<ConfirmationRecurring> confirmationRecurringProvider,
      Provider<InquiryRecurring> inquiryRecurringProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new InquiryRecurringViewModel_Factory(confirmationRecurringProvider, inquiryRecurringProvider, getStringProvider, updateInquiryProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * Runs only the constructor and skips member injection. The caller must set the four injected
   * members before they are used.
   */
  public static InquiryRecurringViewModel newInstance(ConfirmationRecurring confirmationRecurring,
      InquiryRecurring inquiryRecurring, GetString getString, UpdateInquiry updateInquiry) {
    return new InquiryRecurringViewModel(confirmationRecurring, inquiryRecurring, getString, updateInquiry);
  }
}
