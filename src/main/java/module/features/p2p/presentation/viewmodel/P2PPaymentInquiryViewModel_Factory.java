/*
 * Creates P2PPaymentInquiryViewModel instances in two stages. The constructor takes six use cases:
 * account and bank inquiry, account and bank confirmation, string lookup and inquiry update. Four
 * more are then written into fields declared on BaseInquiryViewModel through its members injector.
 * Ten providers are held, one per dependency, and all ten are resolved on each get call.
 */
package module.features.p2p.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.p2p.domain.usecase.ConfirmationP2PAccount;
import module.features.p2p.domain.usecase.ConfirmationP2PBank;
import module.features.p2p.domain.usecase.InquiryP2PAccount;
import module.features.p2p.domain.usecase.InquiryP2PBank;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;

public final class P2PPaymentInquiryViewModel_Factory implements Factory<P2PPaymentInquiryViewModel> {
  /**
   * The first six providers feed the constructor, and newInstance takes their values in this same
   * order.
   */
  private final Provider<InquiryP2PAccount> inquiryP2PAccountProvider;

  private final Provider<InquiryP2PBank> inquiryP2PBankProvider;

  private final Provider<ConfirmationP2PAccount> confirmationP2PAccountProvider;

  private final Provider<ConfirmationP2PBank> confirmationP2PBankProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  /**
   * The remaining four providers serve base-class field injection rather than the constructor, so
   * they never appear in newInstance.
   */
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  /**
   * The Local suffix in these two names matches the base injector methods
   * injectGetPurchaseInsiderProductLocal and injectSetPurchaseInsiderProductLocal.
   */
  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * The constructor keeps provider references without calling get, which defers every dependency
   * lookup until a view model is requested.
   */
  public P2PPaymentInquiryViewModel_Factory(Provider<InquiryP2PAccount> inquiryP2PAccountProvider,
      Provider<InquiryP2PBank> inquiryP2PBankProvider,
      Provider<ConfirmationP2PAccount> confirmationP2PAccountProvider,
      Provider<ConfirmationP2PBank> confirmationP2PBankProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryP2PAccountProvider = inquiryP2PAccountProvider;
    this.inquiryP2PBankProvider = inquiryP2PBankProvider;
    this.confirmationP2PAccountProvider = confirmationP2PAccountProvider;
    this.confirmationP2PBankProvider = confirmationP2PBankProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public P2PPaymentInquiryViewModel get() {
    // The constructor runs first with only its six dependencies. The balance, bonbal and
    // purchase-insider fields are not yet set by this factory, so code in the constructor must not
    // depend on them.
    P2PPaymentInquiryViewModel instance = newInstance(inquiryP2PAccountProvider.get(), inquiryP2PBankProvider.get(), confirmationP2PAccountProvider.get(), confirmationP2PBankProvider.get(), getStringProvider.get(), updateInquiryProvider.get());
    // These assignments go through BaseInquiryViewModel_MembersInjector's static helpers because
    // the fields belong to the base class, not to P2PPaymentInquiryViewModel.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    // The instance is returned only after all four base fields have been assigned.
    return instance;
  }

  /**
   * create only stores the ten providers; nothing is resolved until get is called.
   */
  public static P2PPaymentInquiryViewModel_Factory create(
      Provider<InquiryP2PAccount> inquiryP2PAccountProvider,
      Provider<InquiryP2PBank> inquiryP2PBankProvider,
      Provider<ConfirmationP2PAccount> confirmationP2PAccountProvider,
      Provider<ConfirmationP2PBank> confirmationP2PBankProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider, Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    return new P2PPaymentInquiryViewModel_Factory(inquiryP2PAccountProvider, inquiryP2PBankProvider, confirmationP2PAccountProvider, confirmationP2PBankProvider, getStringProvider, updateInquiryProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  /**
   * newInstance skips the base-class injection, so this method does not assign the four
   * BaseInquiryViewModel fields on a view model built directly through it.
   */
  public static P2PPaymentInquiryViewModel newInstance(InquiryP2PAccount inquiryP2PAccount,
      InquiryP2PBank inquiryP2PBank, ConfirmationP2PAccount confirmationP2PAccount,
      ConfirmationP2PBank confirmationP2PBank, GetString getString, UpdateInquiry updateInquiry) {
    return new P2PPaymentInquiryViewModel(inquiryP2PAccount, inquiryP2PBank, confirmationP2PAccount, confirmationP2PBank, getString, updateInquiry);
  }
}
