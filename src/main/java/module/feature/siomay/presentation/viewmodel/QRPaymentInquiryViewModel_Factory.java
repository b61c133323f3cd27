/*
 * Builds QRPaymentInquiryViewModel in two stages. First, the constructor takes nine use cases:
 * inquiry and confirmation for QRIS, P2M and P2O, plus a P2P account inquiry, string lookup and
 * inquiry update. Then four more use cases, for local balance, bonbal and getting and setting the
 * purchase insider product, are set through BaseInquiryViewModel's injector. The factory holds
 * only providers, so each get call resolves all thirteen and returns the instance after both
 * stages. newInstance covers only the first stage.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.p2p.domain.usecase.InquiryP2PAccount;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateInquiry;
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel_MembersInjector;
import module.features.siomay.domain.usecase.ConfirmationQRIS;
import module.features.siomay.domain.usecase.ConfirmationQRP2M;
import module.features.siomay.domain.usecase.ConfirmationQRP2O;
import module.features.siomay.domain.usecase.InquiryQRIS;
import module.features.siomay.domain.usecase.InquiryQRP2M;
import module.features.siomay.domain.usecase.InquiryQRP2O;

public final class QRPaymentInquiryViewModel_Factory implements Factory<QRPaymentInquiryViewModel> {
  private final Provider<InquiryQRIS> inquiryQRISProvider;

  private final Provider<InquiryQRP2M> inquiryQRP2MProvider;

  /**
   * Supplies InquiryP2PAccount, which is passed as the third constructor argument among the QR
   * inquiry use cases.
   */
  private final Provider<InquiryP2PAccount> inquiryQRP2PProvider;

  private final Provider<InquiryQRP2O> inquiryQRP2OProvider;

  private final Provider<ConfirmationQRIS> confirmationQRISProvider;

  private final Provider<ConfirmationQRP2M> confirmationP2MProvider;

  private final Provider<ConfirmationQRP2O> confirmationP2OProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<UpdateInquiry> updateInquiryProvider;

  /**
   * This provider and the three after it are not constructor arguments. get uses them only after
   * construction, to set members through BaseInquiryViewModel's injector.
   */
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider;

  /**
   * Only stores the providers; no use case is obtained until get runs, so building the factory
   * creates none of them.
   */
  public QRPaymentInquiryViewModel_Factory(Provider<InquiryQRIS> inquiryQRISProvider,
      Provider<InquiryQRP2M> inquiryQRP2MProvider, Provider<InquiryP2PAccount> inquiryQRP2PProvider,
      Provider<InquiryQRP2O> inquiryQRP2OProvider,
      Provider<ConfirmationQRIS> confirmationQRISProvider,
      Provider<ConfirmationQRP2M> confirmationP2MProvider,
      Provider<ConfirmationQRP2O> confirmationP2OProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    this.inquiryQRISProvider = inquiryQRISProvider;
    this.inquiryQRP2MProvider = inquiryQRP2MProvider;
    this.inquiryQRP2PProvider = inquiryQRP2PProvider;
    this.inquiryQRP2OProvider = inquiryQRP2OProvider;
    this.confirmationQRISProvider = confirmationQRISProvider;
    this.confirmationP2MProvider = confirmationP2MProvider;
    this.confirmationP2OProvider = confirmationP2OProvider;
    this.getStringProvider = getStringProvider;
    this.updateInquiryProvider = updateInquiryProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.setPurchaseInsiderProductLocalProvider = setPurchaseInsiderProductLocalProvider;
  }

  @Override
  public QRPaymentInquiryViewModel get() {
    // The nine constructor providers are resolved here in parameter order. Each call therefore
    // yields a new view model wired with whatever the providers return at that time.
    QRPaymentInquiryViewModel instance = newInstance(inquiryQRISProvider.get(), inquiryQRP2MProvider.get(), inquiryQRP2PProvider.get(), inquiryQRP2OProvider.get(), confirmationQRISProvider.get(), confirmationP2MProvider.get(), confirmationP2OProvider.get(), getStringProvider.get(), updateInquiryProvider.get());
    // Member injection has to follow construction because each setter needs the instance from
    // newInstance. The view model is returned only after all four setters have run.
    BaseInquiryViewModel_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectGetPurchaseInsiderProductLocal(instance, getPurchaseInsiderProductLocalProvider.get());
    BaseInquiryViewModel_MembersInjector.injectSetPurchaseInsiderProductLocal(instance, setPurchaseInsiderProductLocalProvider.get());
    return instance;
  }

  public static QRPaymentInquiryViewModel_Factory create(
      Provider<InquiryQRIS> inquiryQRISProvider,
      Provider<InquiryQRP2M> inquiryQRP2MProvider,
      Provider<InquiryP2PAccount> inquiryQRP2PProvider,
      Provider<InquiryQRP2O> inquiryQRP2OProvider,
      Provider<ConfirmationQRIS> confirmationQRISProvider,
      Provider<ConfirmationQRP2M> confirmationP2MProvider,
      Provider<ConfirmationQRP2O> confirmationP2OProvider, Provider<GetString> getStringProvider,
      Provider<UpdateInquiry> updateInquiryProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductLocalProvider) {
    // Same argument order as the constructor. Because all thirteen provider types differ, a
    // misplaced provider fails to compile rather than wiring the wrong use case.
    return new QRPaymentInquiryViewModel_Factory(inquiryQRISProvider, inquiryQRP2MProvider, inquiryQRP2PProvider, inquiryQRP2OProvider, confirmationQRISProvider, confirmationP2MProvider, confirmationP2OProvider, getStringProvider, updateInquiryProvider, getLocalBalanceProvider, getLocalBonbalProvider, getPurchaseInsiderProductLocalProvider, setPurchaseInsiderProductLocalProvider);
  }

  public static QRPaymentInquiryViewModel newInstance(InquiryQRIS inquiryQRIS,
      InquiryQRP2M inquiryQRP2M, InquiryP2PAccount inquiryQRP2P, InquiryQRP2O inquiryQRP2O,
      ConfirmationQRIS confirmationQRIS, ConfirmationQRP2M confirmationP2M,
      ConfirmationQRP2O confirmationP2O, GetString getString, UpdateInquiry updateInquiry) {
    // Constructor call only; the four member-set use cases are applied by get, not here.
    return new QRPaymentInquiryViewModel(inquiryQRIS, inquiryQRP2M, inquiryQRP2P, inquiryQRP2O, confirmationQRIS, confirmationP2M, confirmationP2O, getString, updateInquiry);
  }
}
