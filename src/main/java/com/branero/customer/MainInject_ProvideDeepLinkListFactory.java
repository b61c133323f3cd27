/*
 * Builds the ArrayList of DeepLinkItem values for dependency injection by gathering 29 feature
 * DeepLink objects and handing them to MainInject.INSTANCE.provideDeepLinkList. The constructor,
 * or the static create method that wraps it, stores one javax.inject Provider per feature. get()
 * asks each provider for its object in parameter order and forwards all of them to the static
 * provideDeepLinkList, which delegates to MainInject and rejects a null result through Dagger's
 * Preconditions check. The factory caches no result, so every get() call repeats the whole round
 * of provider lookups and calls MainInject again.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import module.corecustomer.customerhub.deeplink.DeepLinkItem;
import module.corecustomer.customerhub.feature.ApplinkModule;
import module.corecustomer.customerhub.feature.BonbalModule;
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule;
import module.corecustomer.customerhub.feature.ChangePinModule;
import module.corecustomer.customerhub.feature.EmailModule;
import module.corecustomer.customerhub.feature.FavoriteModule;
import module.corecustomer.customerhub.feature.GenericErrorModule;
import module.corecustomer.customerhub.feature.GenericFormModule;
import module.corecustomer.customerhub.feature.GenericModule;
import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.GiftCardTransactionModule;
import module.corecustomer.customerhub.feature.HistoryModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.KYCModule;
import module.corecustomer.customerhub.feature.KueScanModule;
import module.corecustomer.customerhub.feature.KueTransactionModule;
import module.corecustomer.customerhub.feature.MenuModule;
import module.corecustomer.customerhub.feature.MerchantModule;
import module.corecustomer.customerhub.feature.P2PModule;
import module.corecustomer.customerhub.feature.PaymentMethodModule;
import module.corecustomer.customerhub.feature.PromoModule;
import module.corecustomer.customerhub.feature.PulsaDataModule;
import module.corecustomer.customerhub.feature.QRModule;
import module.corecustomer.customerhub.feature.QrTransportModule;
import module.corecustomer.customerhub.feature.RecoveryAccountModule;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.corecustomer.customerhub.feature.SecurityQuestionModule;
import module.corecustomer.customerhub.feature.ShariaModule;
import module.corecustomer.customerhub.feature.VoucherModule;

/**
 * As a Dagger Factory it serves the graph as a Provider of ArrayList<DeepLinkItem>. Its 29
 * provider fields are final and set once in the constructor, and get() only reads them, so one
 * factory can serve repeated calls with no further setup.
 */
public final class MainInject_ProvideDeepLinkListFactory implements Factory<ArrayList<DeepLinkItem>> {
  /**
   * One provider per feature DeepLink. Keeping the provider rather than the object means each
   * object is requested only when get() runs, and requested again on every later get().
   */
  private final Provider<HomeModule.DeepLink> homeDeepLinkItemProvider;

  private final Provider<PromoModule.DeepLink> promoDeepLinkItemProvider;

  private final Provider<SecurityQuestionModule.DeepLink> securityQuestionDeepLinkItemProvider;

  private final Provider<HistoryModule.DeepLink> historyDeepLinkItemProvider;

  private final Provider<ChangePinModule.DeepLink> changePinModuleProvider;

  private final Provider<ResetPinModule.DeepLink> resetPinModuleProvider;

  private final Provider<MerchantModule.DeepLink> merchantDeeplinkItemProvider;

  private final Provider<GenericErrorModule.DeepLink> genericErrorDeeplinkProvider;

  private final Provider<EmailModule.DeepLink> emailDeeplinkProvider;

  private final Provider<KYCModule.DeepLink> kycDeeplinkProvider;

  private final Provider<ShariaModule.DeepLink> shariaDeeplinkProvider;

  private final Provider<FavoriteModule.DeepLink> favoriteDeeplinkProvider;

  private final Provider<BonbalModule.DeepLink> bonbalDeeplinkProvider;

  private final Provider<ApplinkModule.DeepLink> appLinkItemProvider;

  private final Provider<QRModule.DeepLink> qrDeeplinkItemProvider;

  private final Provider<GiftCardTransactionModule.DeepLink> giftDeeplinkItemProvider;

  private final Provider<GenericFormModule.DeepLink> formDeeplinkItemProvider;

  private final Provider<PaymentMethodModule.DeepLink> paymentMethodDeeplinkItemProvider;

  private final Provider<KueTransactionModule.DeepLink> kueTransactionDeeplinkItemProvider;

  private final Provider<KueScanModule.DeepLink> kueScanDeeplinkItemProvider;

  private final Provider<GenericWebViewModule.DeepLink> genericWebViewModuleProvider;

  private final Provider<P2PModule.DeepLink> p2PModuleItemProvider;

  private final Provider<PulsaDataModule.DeepLink> pulsaDataModuleItemProvider;

  private final Provider<MenuModule.DeepLink> menuModuleItemProvider;

  private final Provider<QrTransportModule.DeepLink> qrTransportDeeplinkItemProvider;

  private final Provider<CardLessWithdrawalModule.DeepLink> cardLessWithdrawalItemProvider;

  private final Provider<VoucherModule.DeepLink> voucherDeeplinkItemProvider;

  /**
   * This provider supplies GenericModule.Deeplink, written with a lower-case l, while every other
   * feature here uses a nested DeepLink type. Any rename of it has to be made in the field, in
   * both parameter lists and in provideDeepLinkList.
   */
  private final Provider<GenericModule.Deeplink> genericDeeplinkItemProvider;

  /**
   * Last provider in every parameter list. A new feature needs a matching field, constructor
   * parameter, create parameter, get() argument, provideDeepLinkList parameter and MainInject
   * parameter, each in the same position.
   */
  private final Provider<RecoveryAccountModule.DeepLink> recoveryAccountModuleProvider;

  /**
   * Takes all 29 providers by position and only stores them. No provider is called here, so no
   * feature DeepLink object is created until get() runs, and a null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public MainInject_ProvideDeepLinkListFactory(
      Provider<HomeModule.DeepLink> homeDeepLinkItemProvider,
      Provider<PromoModule.DeepLink> promoDeepLinkItemProvider,
      Provider<SecurityQuestionModule.DeepLink> securityQuestionDeepLinkItemProvider,
      Provider<HistoryModule.DeepLink> historyDeepLinkItemProvider,
      Provider<ChangePinModule.DeepLink> changePinModuleProvider,
      Provider<ResetPinModule.DeepLink> resetPinModuleProvider,
      Provider<MerchantModule.DeepLink> merchantDeeplinkItemProvider,
      Provider<GenericErrorModule.DeepLink> genericErrorDeeplinkProvider,
      Provider<EmailModule.DeepLink> emailDeeplinkProvider,
      Provider<KYCModule.DeepLink> kycDeeplinkProvider,
      Provider<ShariaModule.DeepLink> shariaDeeplinkProvider,
      Provider<FavoriteModule.DeepLink> favoriteDeeplinkProvider,
      Provider<BonbalModule.DeepLink> bonbalDeeplinkProvider,
      Provider<ApplinkModule.DeepLink> appLinkItemProvider,
      Provider<QRModule.DeepLink> qrDeeplinkItemProvider,
      Provider<GiftCardTransactionModule.DeepLink> giftDeeplinkItemProvider,
      Provider<GenericFormModule.DeepLink> formDeeplinkItemProvider,
      Provider<PaymentMethodModule.DeepLink> paymentMethodDeeplinkItemProvider,
      Provider<KueTransactionModule.DeepLink> kueTransactionDeeplinkItemProvider,
      Provider<KueScanModule.DeepLink> kueScanDeeplinkItemProvider,
      Provider<GenericWebViewModule.DeepLink> genericWebViewModuleProvider,
      Provider<P2PModule.DeepLink> p2PModuleItemProvider,
      Provider<PulsaDataModule.DeepLink> pulsaDataModuleItemProvider,
      Provider<MenuModule.DeepLink> menuModuleItemProvider,
      Provider<QrTransportModule.DeepLink> qrTransportDeeplinkItemProvider,
      Provider<CardLessWithdrawalModule.DeepLink> cardLessWithdrawalItemProvider,
      Provider<VoucherModule.DeepLink> voucherDeeplinkItemProvider,
      Provider<GenericModule.Deeplink> genericDeeplinkItemProvider,
      Provider<RecoveryAccountModule.DeepLink> recoveryAccountModuleProvider) {
    // Each assignment pairs a parameter with the field of the same name, so the order of these
    // lines has no effect. Only the argument order at the call sites in create and get matters.
    this.homeDeepLinkItemProvider = homeDeepLinkItemProvider;
    this.promoDeepLinkItemProvider = promoDeepLinkItemProvider;
    this.securityQuestionDeepLinkItemProvider = securityQuestionDeepLinkItemProvider;
    this.historyDeepLinkItemProvider = historyDeepLinkItemProvider;
    this.changePinModuleProvider = changePinModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.merchantDeeplinkItemProvider = merchantDeeplinkItemProvider;
    this.genericErrorDeeplinkProvider = genericErrorDeeplinkProvider;
    this.emailDeeplinkProvider = emailDeeplinkProvider;
    this.kycDeeplinkProvider = kycDeeplinkProvider;
    this.shariaDeeplinkProvider = shariaDeeplinkProvider;
    this.favoriteDeeplinkProvider = favoriteDeeplinkProvider;
    this.bonbalDeeplinkProvider = bonbalDeeplinkProvider;
    this.appLinkItemProvider = appLinkItemProvider;
    this.qrDeeplinkItemProvider = qrDeeplinkItemProvider;
    this.giftDeeplinkItemProvider = giftDeeplinkItemProvider;
    this.formDeeplinkItemProvider = formDeeplinkItemProvider;
    this.paymentMethodDeeplinkItemProvider = paymentMethodDeeplinkItemProvider;
    this.kueTransactionDeeplinkItemProvider = kueTransactionDeeplinkItemProvider;
    this.kueScanDeeplinkItemProvider = kueScanDeeplinkItemProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
    this.p2PModuleItemProvider = p2PModuleItemProvider;
    this.pulsaDataModuleItemProvider = pulsaDataModuleItemProvider;
    this.menuModuleItemProvider = menuModuleItemProvider;
    this.qrTransportDeeplinkItemProvider = qrTransportDeeplinkItemProvider;
    this.cardLessWithdrawalItemProvider = cardLessWithdrawalItemProvider;
    this.voucherDeeplinkItemProvider = voucherDeeplinkItemProvider;
    this.genericDeeplinkItemProvider = genericDeeplinkItemProvider;
    // After this line every field is set, and none is reassigned, because all of them are final.
    this.recoveryAccountModuleProvider = recoveryAccountModuleProvider;
  }

  /**
   * Java evaluates the 29 arguments left to right, so the providers are called from home through
   * recoveryAccount, each exactly once per get(). If one throws, the later providers are not
   * called and no list is returned.
   */
  @Override
  public ArrayList<DeepLinkItem> get() {
    // Passing the fresh objects straight to the static provideDeepLinkList keeps the null check
    // and the delegation to MainInject in one place, both for this provider path and for direct
    // static calls.
    return provideDeepLinkList(homeDeepLinkItemProvider.get(), promoDeepLinkItemProvider.get(), securityQuestionDeepLinkItemProvider.get(), historyDeepLinkItemProvider.get(), changePinModuleProvider.get(), resetPinModuleProvider.get(), merchantDeeplinkItemProvider.get(), genericErrorDeeplinkProvider.get(), emailDeeplinkProvider.get(), kycDeeplinkProvider.get(), shariaDeeplinkProvider.get(), favoriteDeeplinkProvider.get(), bonbalDeeplinkProvider.get(), appLinkItemProvider.get(), qrDeeplinkItemProvider.get(), giftDeeplinkItemProvider.get(), formDeeplinkItemProvider.get(), paymentMethodDeeplinkItemProvider.get(), kueTransactionDeeplinkItemProvider.get(), kueScanDeeplinkItemProvider.get(), genericWebViewModuleProvider.get(), p2PModuleItemProvider.get(), pulsaDataModuleItemProvider.get(), menuModuleItemProvider.get(), qrTransportDeeplinkItemProvider.get(), cardLessWithdrawalItemProvider.get(), voucherDeeplinkItemProvider.get(), genericDeeplinkItemProvider.get(), recoveryAccountModuleProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same 29 arguments in the same order.
   * It adds no checks and builds a new factory on every call, unlike the shared instance returned
   * by the insider-key factory's create.
   */
  public static MainInject_ProvideDeepLinkListFactory create(
      Provider<HomeModule.DeepLink> homeDeepLinkItemProvider,
      Provider<PromoModule.DeepLink> promoDeepLinkItemProvider,
      Provider<SecurityQuestionModule.DeepLink> securityQuestionDeepLinkItemProvider,
      Provider<HistoryModule.DeepLink> historyDeepLinkItemProvider,
      Provider<ChangePinModule.DeepLink> changePinModuleProvider,
      Provider<ResetPinModule.DeepLink> resetPinModuleProvider,
      Provider<MerchantModule.DeepLink> merchantDeeplinkItemProvider,
      Provider<GenericErrorModule.DeepLink> genericErrorDeeplinkProvider,
      Provider<EmailModule.DeepLink> emailDeeplinkProvider,
      Provider<KYCModule.DeepLink> kycDeeplinkProvider,
      Provider<ShariaModule.DeepLink> shariaDeeplinkProvider,
      Provider<FavoriteModule.DeepLink> favoriteDeeplinkProvider,
      Provider<BonbalModule.DeepLink> bonbalDeeplinkProvider,
      Provider<ApplinkModule.DeepLink> appLinkItemProvider,
      Provider<QRModule.DeepLink> qrDeeplinkItemProvider,
      Provider<GiftCardTransactionModule.DeepLink> giftDeeplinkItemProvider,
      Provider<GenericFormModule.DeepLink> formDeeplinkItemProvider,
      Provider<PaymentMethodModule.DeepLink> paymentMethodDeeplinkItemProvider,
      Provider<KueTransactionModule.DeepLink> kueTransactionDeeplinkItemProvider,
      Provider<KueScanModule.DeepLink> kueScanDeeplinkItemProvider,
      Provider<GenericWebViewModule.DeepLink> genericWebViewModuleProvider,
      Provider<P2PModule.DeepLink> p2PModuleItemProvider,
      Provider<PulsaDataModule.DeepLink> pulsaDataModuleItemProvider,
      Provider<MenuModule.DeepLink> menuModuleItemProvider,
      Provider<QrTransportModule.DeepLink> qrTransportDeeplinkItemProvider,
      Provider<CardLessWithdrawalModule.DeepLink> cardLessWithdrawalItemProvider,
      Provider<VoucherModule.DeepLink> voucherDeeplinkItemProvider,
      Provider<GenericModule.Deeplink> genericDeeplinkItemProvider,
      Provider<RecoveryAccountModule.DeepLink> recoveryAccountModuleProvider) {
    // Arguments are forwarded in exactly the constructor's order. Because every Provider type
    // argument differs, putting two in the wrong slots is a compile error rather than a silent
    // mix-up.
    return new MainInject_ProvideDeepLinkListFactory(homeDeepLinkItemProvider, promoDeepLinkItemProvider, securityQuestionDeepLinkItemProvider, historyDeepLinkItemProvider, changePinModuleProvider, resetPinModuleProvider, merchantDeeplinkItemProvider, genericErrorDeeplinkProvider, emailDeeplinkProvider, kycDeeplinkProvider, shariaDeeplinkProvider, favoriteDeeplinkProvider, bonbalDeeplinkProvider, appLinkItemProvider, qrDeeplinkItemProvider, giftDeeplinkItemProvider, formDeeplinkItemProvider, paymentMethodDeeplinkItemProvider, kueTransactionDeeplinkItemProvider, kueScanDeeplinkItemProvider, genericWebViewModuleProvider, p2PModuleItemProvider, pulsaDataModuleItemProvider, menuModuleItemProvider, qrTransportDeeplinkItemProvider, cardLessWithdrawalItemProvider, voucherDeeplinkItemProvider, genericDeeplinkItemProvider, recoveryAccountModuleProvider);
  }

  /**
   * Can be called with DeepLink objects already in hand, bypassing the providers entirely. Some
   * parameter names differ from the field names, for example changePinModuleItem receives the
   * value of changePinModuleProvider, so position and type, not name, decide which value goes
   * where.
   */
  public static ArrayList<DeepLinkItem> provideDeepLinkList(
      HomeModule.DeepLink homeDeepLinkItem, PromoModule.DeepLink promoDeepLinkItem,
      SecurityQuestionModule.DeepLink securityQuestionDeepLinkItem,
      HistoryModule.DeepLink historyDeepLinkItem, ChangePinModule.DeepLink changePinModuleItem,
      ResetPinModule.DeepLink resetPinModuleItem, MerchantModule.DeepLink merchantDeeplinkItem,
      GenericErrorModule.DeepLink genericErrorDeeplink, EmailModule.DeepLink emailDeeplink,
      KYCModule.DeepLink kycDeeplink, ShariaModule.DeepLink shariaDeeplink,
      FavoriteModule.DeepLink favoriteDeeplink, BonbalModule.DeepLink bonbalDeeplink,
      ApplinkModule.DeepLink appLinkItem, QRModule.DeepLink qrDeeplinkItem,
      GiftCardTransactionModule.DeepLink giftDeeplinkItem, GenericFormModule.DeepLink formDeeplinkItem,
      PaymentMethodModule.DeepLink paymentMethodDeeplinkItem,
      KueTransactionModule.DeepLink kueTransactionDeeplinkItem,
      KueScanModule.DeepLink kueScanDeeplinkItem,
      GenericWebViewModule.DeepLink genericWebViewModule, P2PModule.DeepLink p2PModuleItem,
      PulsaDataModule.DeepLink pulsaDataModuleItem, MenuModule.DeepLink menuModuleItem,
      QrTransportModule.DeepLink qrTransportDeeplinkItem,
      CardLessWithdrawalModule.DeepLink cardLessWithdrawalItem,
      VoucherModule.DeepLink voucherDeeplinkItem, GenericModule.Deeplink genericDeeplinkItem,
      RecoveryAccountModule.DeepLink recoveryAccountModule) {
    // MainInject.INSTANCE receives the 29 objects in parameter order. Dagger's
    // checkNotNullFromProvides returns the list unchanged when it is non-null and throws a
    // NullPointerException when MainInject returns null, so get() never yields a null list. An
    // empty list still passes the check.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideDeepLinkList(homeDeepLinkItem, promoDeepLinkItem, securityQuestionDeepLinkItem, historyDeepLinkItem, changePinModuleItem, resetPinModuleItem, merchantDeeplinkItem, genericErrorDeeplink, emailDeeplink, kycDeeplink, shariaDeeplink, favoriteDeeplink, bonbalDeeplink, appLinkItem, qrDeeplinkItem, giftDeeplinkItem, formDeeplinkItem, paymentMethodDeeplinkItem, kueTransactionDeeplinkItem, kueScanDeeplinkItem, genericWebViewModule, p2PModuleItem, pulsaDataModuleItem, menuModuleItem, qrTransportDeeplinkItem, cardLessWithdrawalItem, voucherDeeplinkItem, genericDeeplinkItem, recoveryAccountModule));
  }
}
