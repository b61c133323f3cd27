/*
 * Fills a payment inquiry fragment with ten dependencies across three class levels. One comes from
 * the navigation-fragment base and four from the generic inquiry base, set through that injector's
 * helpers. The last five are its own: the payment web-view module, an account-blocking use case,
 * analytics, a menu router and the transaction-result module. Only the navigation type parameter
 * remains, because the fragment itself fixes its view-binding type. Field order, constructor order
 * and create order all match, and injectMembers reads the providers in that same order.
 */
package module.features.payment.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.PaymentWebViewModule;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.corecustomer.customerhub.feature.TransactionResultModule;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.SetIsBlockedAccount;
import module.features.menu.presentation.ui.navigation.MenuExternalRouter;
import module.features.payment.presentation.analytic.PaymentInquiryAnalytic;
import module.features.payment.presentation.router.PaymentNavigation;

public final class BasePaymentInquiryFragment_MembersInjector<action extends PaymentNavigation> implements MembersInjector<BasePaymentInquiryFragment<action>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<PaymentWebViewModule> paymentWebViewModuleProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  /**
   * Named analytic in both the field and the helper, and typed PaymentInquiryAnalytic, not the
   * Analytics class that the PIN fragment injector uses.
   */
  private final Provider<PaymentInquiryAnalytic> analyticProvider;

  private final Provider<MenuExternalRouter> menuExternalRouterProvider;

  /**
   * Named successTransactionModule although its type is TransactionResultModule, to match the
   * fragment's field.
   */
  private final Provider<TransactionResultModule> successTransactionModuleProvider;

  /**
   * Stores all ten providers; none of them is called until injectMembers.
   */
  public BasePaymentInquiryFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<PaymentInquiryAnalytic> analyticProvider,
      Provider<MenuExternalRouter> menuExternalRouterProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.paymentWebViewModuleProvider = paymentWebViewModuleProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
    this.analyticProvider = analyticProvider;
    this.menuExternalRouterProvider = menuExternalRouterProvider;
    this.successTransactionModuleProvider = successTransactionModuleProvider;
  }

  /**
   * Static factory; the action type is inferred at the call site, and the ten providers go to the
   * constructor in the same order.
   */
  public static <action extends PaymentNavigation> MembersInjector<BasePaymentInquiryFragment<action>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<PaymentInquiryAnalytic> analyticProvider,
      Provider<MenuExternalRouter> menuExternalRouterProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    return new BasePaymentInquiryFragment_MembersInjector<action>(keyExchangeErrorHandlerProvider, resetPinModuleProvider, loginModuleProvider, requestLogoutProvider, endUserSessionProvider, paymentWebViewModuleProvider, setIsBlockedAccountProvider, analyticProvider, menuExternalRouterProvider, successTransactionModuleProvider);
  }

  @Override
  public void injectMembers(BasePaymentInquiryFragment<action> instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // These four calls reuse the inquiry-base helpers. That works because this fragment is
    // accepted wherever a BaseInquiryFragment is expected.
    BaseInquiryFragment_MembersInjector.injectResetPinModule(instance, resetPinModuleProvider.get());
    BaseInquiryFragment_MembersInjector.injectLoginModule(instance, loginModuleProvider.get());
    BaseInquiryFragment_MembersInjector.injectRequestLogout(instance, requestLogoutProvider.get());
    BaseInquiryFragment_MembersInjector.injectEndUserSession(instance, endUserSessionProvider.get());
    // From here on the fields belong to this class and are set through its own helpers.
    injectPaymentWebViewModule(instance, paymentWebViewModuleProvider.get());
    injectSetIsBlockedAccount(instance, setIsBlockedAccountProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectMenuExternalRouter(instance, menuExternalRouterProvider.get());
    injectSuccessTransactionModule(instance, successTransactionModuleProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can set this field. It is a plain
   * assignment, like the other helpers below.
   */
  public static <action extends PaymentNavigation> void injectPaymentWebViewModule(
      BasePaymentInquiryFragment<action> instance, PaymentWebViewModule paymentWebViewModule) {
    instance.paymentWebViewModule = paymentWebViewModule;
  }

  /**
   * Sets the account-blocking use case field to the value given.
   */
  public static <action extends PaymentNavigation> void injectSetIsBlockedAccount(
      BasePaymentInquiryFragment<action> instance, SetIsBlockedAccount setIsBlockedAccount) {
    instance.setIsBlockedAccount = setIsBlockedAccount;
  }

  /**
   * Sets the inquiry analytics field; the name analytic matches the fragment's field.
   */
  public static <action extends PaymentNavigation> void injectAnalytic(
      BasePaymentInquiryFragment<action> instance, PaymentInquiryAnalytic analytic) {
    instance.analytic = analytic;
  }

  /**
   * Sets the menu router field, the only dependency here from the menu feature package.
   */
  public static <action extends PaymentNavigation> void injectMenuExternalRouter(
      BasePaymentInquiryFragment<action> instance, MenuExternalRouter menuExternalRouter) {
    instance.menuExternalRouter = menuExternalRouter;
  }

  /**
   * Sets the transaction-result module. It has the same field name as in the web-view activity
   * injector but sits on a different class.
   */
  public static <action extends PaymentNavigation> void injectSuccessTransactionModule(
      BasePaymentInquiryFragment<action> instance,
      TransactionResultModule successTransactionModule) {
    instance.successTransactionModule = successTransactionModule;
  }
}
