/*
 * Builds a MenuExternalRouter by taking twenty dependencies from their providers and passing them
 * by position to the router's constructor. They are a Navigator, the GetApplinkUrl and GetLanguage
 * use cases, an app version String, and sixteen module types from the customer hub feature
 * package. The constructor and create only store providers, and get() resolves every one of them
 * and builds a new router on each call. newInstance does the same build from values the caller has
 * already resolved.
 */
package module.features.menu.presentation.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.corecustomer.customerhub.deeplink.Navigator;
import module.corecustomer.customerhub.feature.ApplinkModule;
import module.corecustomer.customerhub.feature.BansosModule;
import module.corecustomer.customerhub.feature.GenericModule;
import module.corecustomer.customerhub.feature.GiftCardTransactionModule;
import module.corecustomer.customerhub.feature.KueTransactionModule;
import module.corecustomer.customerhub.feature.MenuModule;
import module.corecustomer.customerhub.feature.MyQrModule;
import module.corecustomer.customerhub.feature.P2PModule;
import module.corecustomer.customerhub.feature.PaymentWebViewModule;
import module.corecustomer.customerhub.feature.PulsaDataModule;
import module.corecustomer.customerhub.feature.QRModule;
import module.corecustomer.customerhub.feature.QrTransportModule;
import module.corecustomer.customerhub.feature.RecurringModule;
import module.corecustomer.customerhub.feature.SubMenuModule;
import module.corecustomer.customerhub.feature.VoucherModule;
import module.corecustomer.customerhub.feature.amal.PeduliLindungiModule;
import module.feature.menu.domain.usecase.GetApplinkUrl;

public final class MenuExternalRouter_Factory implements Factory<MenuExternalRouter> {
  /**
   * The Navigator is the first constructor argument of the router; every other dependency follows
   * in the fixed order below.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GenericModule> genericModuleProvider;

  private final Provider<SubMenuModule> subMenuModuleProvider;

  /**
   * Typed MenuModule although the name says menuMore; it feeds the router's fourth parameter.
   */
  private final Provider<MenuModule> menuMoreModuleProvider;

  private final Provider<PulsaDataModule> pulsaDataModuleProvider;

  private final Provider<P2PModule> p2PModuleProvider;

  private final Provider<RecurringModule> recurringModuleProvider;

  /**
   * This provider carries a MyQrModule, while snapQRModuleProvider below carries a QRModule, so
   * wire these two by type, not by the field names.
   */
  private final Provider<MyQrModule> qrModuleProvider;

  private final Provider<QrTransportModule> qrTransportModuleProvider;

  private final Provider<QRModule> snapQRModuleProvider;

  private final Provider<PaymentWebViewModule> paymentWebViewModuleProvider;

  /**
   * One of only two use cases in the list; the rest besides the Navigator and the String are
   * modules.
   */
  private final Provider<GetApplinkUrl> getApplinkUrlProvider;

  private final Provider<KueTransactionModule> kueTransactionModuleProvider;

  private final Provider<ApplinkModule> applinkModuleProvider;

  private final Provider<GiftCardTransactionModule> giftcardDataModuleProvider;

  /**
   * The parameter has no qualifier annotation, so the component must hold exactly one unqualified
   * String binding, and that value becomes the router's appVersion.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<VoucherModule> voucherModuleProvider;

  private final Provider<BansosModule> bansosModuleProvider;

  /**
   * Named without the Module suffix but typed PeduliLindungiModule; it feeds the router's last
   * parameter, peduliLindungiModule.
   */
  private final Provider<PeduliLindungiModule> peduliLindungiProvider;

  /**
   * Stores all twenty providers without calling any of them, so building the factory never builds
   * a module.
   */
  public MenuExternalRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<GenericModule> genericModuleProvider,
      Provider<SubMenuModule> subMenuModuleProvider,
      Provider<MenuModule> menuMoreModuleProvider,
      Provider<PulsaDataModule> pulsaDataModuleProvider, Provider<P2PModule> p2PModuleProvider,
      Provider<RecurringModule> recurringModuleProvider, Provider<MyQrModule> qrModuleProvider,
      Provider<QrTransportModule> qrTransportModuleProvider,
      Provider<QRModule> snapQRModuleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<GetApplinkUrl> getApplinkUrlProvider,
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<ApplinkModule> applinkModuleProvider,
      Provider<GiftCardTransactionModule> giftcardDataModuleProvider,
      Provider<String> appVersionProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<VoucherModule> voucherModuleProvider, Provider<BansosModule> bansosModuleProvider,
      Provider<PeduliLindungiModule> peduliLindungiProvider) {
    // Assignments follow the parameter order. To add or drop a dependency, change the fields, this
    // constructor, create, get and newInstance together and keep the same order in each.
    this.navigatorProvider = navigatorProvider;
    this.genericModuleProvider = genericModuleProvider;
    this.subMenuModuleProvider = subMenuModuleProvider;
    this.menuMoreModuleProvider = menuMoreModuleProvider;
    this.pulsaDataModuleProvider = pulsaDataModuleProvider;
    this.p2PModuleProvider = p2PModuleProvider;
    this.recurringModuleProvider = recurringModuleProvider;
    this.qrModuleProvider = qrModuleProvider;
    this.qrTransportModuleProvider = qrTransportModuleProvider;
    this.snapQRModuleProvider = snapQRModuleProvider;
    this.paymentWebViewModuleProvider = paymentWebViewModuleProvider;
    this.getApplinkUrlProvider = getApplinkUrlProvider;
    this.kueTransactionModuleProvider = kueTransactionModuleProvider;
    this.applinkModuleProvider = applinkModuleProvider;
    this.giftcardDataModuleProvider = giftcardDataModuleProvider;
    this.appVersionProvider = appVersionProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.voucherModuleProvider = voucherModuleProvider;
    this.bansosModuleProvider = bansosModuleProvider;
    this.peduliLindungiProvider = peduliLindungiProvider;
  }

  @Override
  public MenuExternalRouter get() {
    // Resolves all twenty providers, left to right, on every call. If any provider throws, the
    // providers before it have already run and no router is returned. Because each call builds a
    // new router, whether callers share one depends on how the component scopes this binding.
    return newInstance(navigatorProvider.get(), genericModuleProvider.get(), subMenuModuleProvider.get(), menuMoreModuleProvider.get(), pulsaDataModuleProvider.get(), p2PModuleProvider.get(), recurringModuleProvider.get(), qrModuleProvider.get(), qrTransportModuleProvider.get(), snapQRModuleProvider.get(), paymentWebViewModuleProvider.get(), getApplinkUrlProvider.get(), kueTransactionModuleProvider.get(), applinkModuleProvider.get(), giftcardDataModuleProvider.get(), appVersionProvider.get(), getLanguageProvider.get(), voucherModuleProvider.get(), bansosModuleProvider.get(), peduliLindungiProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list exactly, so the component can build the factory
   * through one static call.
   */
  public static MenuExternalRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GenericModule> genericModuleProvider,
      Provider<SubMenuModule> subMenuModuleProvider,
      Provider<MenuModule> menuMoreModuleProvider,
      Provider<PulsaDataModule> pulsaDataModuleProvider, Provider<P2PModule> p2PModuleProvider,
      Provider<RecurringModule> recurringModuleProvider, Provider<MyQrModule> qrModuleProvider,
      Provider<QrTransportModule> qrTransportModuleProvider,
      Provider<QRModule> snapQRModuleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<GetApplinkUrl> getApplinkUrlProvider,
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<ApplinkModule> applinkModuleProvider,
      Provider<GiftCardTransactionModule> giftcardDataModuleProvider,
      Provider<String> appVersionProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<VoucherModule> voucherModuleProvider, Provider<BansosModule> bansosModuleProvider,
      Provider<PeduliLindungiModule> peduliLindungiProvider) {
    return new MenuExternalRouter_Factory(navigatorProvider, genericModuleProvider, subMenuModuleProvider, menuMoreModuleProvider, pulsaDataModuleProvider, p2PModuleProvider, recurringModuleProvider, qrModuleProvider, qrTransportModuleProvider, snapQRModuleProvider, paymentWebViewModuleProvider, getApplinkUrlProvider, kueTransactionModuleProvider, applinkModuleProvider, giftcardDataModuleProvider, appVersionProvider, getLanguageProvider, voucherModuleProvider, bansosModuleProvider, peduliLindungiProvider);
  }

  /**
   * Takes already-resolved values and passes them straight through in MenuExternalRouter's
   * constructor order.
   */
  public static MenuExternalRouter newInstance(Navigator navigator, GenericModule genericModule,
      SubMenuModule subMenuModule, MenuModule menuMoreModule, PulsaDataModule pulsaDataModule,
      P2PModule p2PModule, RecurringModule recurringModule, MyQrModule qrModule,
      QrTransportModule qrTransportModule, QRModule snapQRModule,
      PaymentWebViewModule paymentWebViewModule, GetApplinkUrl getApplinkUrl,
      KueTransactionModule kueTransactionModule, ApplinkModule applinkModule,
      GiftCardTransactionModule giftcardDataModule, String appVersion, GetLanguage getLanguage,
      VoucherModule voucherModule, BansosModule bansosModule,
      PeduliLindungiModule peduliLindungiModule) {
    // The arguments are positional, so their order here must match the router constructor's
    // parameter order.
    return new MenuExternalRouter(navigator, genericModule, subMenuModule, menuMoreModule, pulsaDataModule, p2PModule, recurringModule, qrModule, qrTransportModule, snapQRModule, paymentWebViewModule, getApplinkUrl, kueTransactionModule, applinkModule, giftcardDataModule, appVersion, getLanguage, voucherModule, bansosModule, peduliLindungiModule);
  }
}
