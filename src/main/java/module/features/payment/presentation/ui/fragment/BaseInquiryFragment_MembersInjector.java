/*
 * Sets the dependencies of a generic inquiry fragment base class. The key-exchange error handler
 * goes through the navigation-fragment parent's helper. The reset-PIN and login modules and the
 * logout and end-session use cases go through this class's own helpers. Those helpers are public
 * and static, and the payment inquiry injector in this package calls them for its subclass. The
 * generic parameters are only passed through.
 */
package module.features.payment.presentation.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.CustomerRouter;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.feature.user.domain.usecase.RequestLogout;

public final class BaseInquiryFragment_MembersInjector<binding extends ViewBinding, action extends CustomerRouter> implements MembersInjector<BaseInquiryFragment<binding, action>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  /**
   * Stores the five providers without calling them.
   */
  public BaseInquiryFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the type parameters are
   * inferred at the call site.
   */
  public static <binding extends ViewBinding, action extends CustomerRouter> MembersInjector<BaseInquiryFragment<binding, action>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider) {
    return new BaseInquiryFragment_MembersInjector<binding, action>(keyExchangeErrorHandlerProvider, resetPinModuleProvider, loginModuleProvider, requestLogoutProvider, endUserSessionProvider);
  }

  @Override
  public void injectMembers(BaseInquiryFragment<binding, action> instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectResetPinModule(instance, resetPinModuleProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectRequestLogout(instance, requestLogoutProvider.get());
    injectEndUserSession(instance, endUserSessionProvider.get());
  }

  /**
   * The payment inquiry injector reuses this, so its subclass gets this field set in the same way.
   */
  public static <binding extends ViewBinding, action extends CustomerRouter> void injectResetPinModule(
      BaseInquiryFragment<binding, action> instance, ResetPinModule resetPinModule) {
    instance.resetPinModule = resetPinModule;
  }

  /**
   * Plain assignment of the login module; the subclass injector uses it the same way.
   */
  public static <binding extends ViewBinding, action extends CustomerRouter> void injectLoginModule(
      BaseInquiryFragment<binding, action> instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  /**
   * Assigns the logout use case as given; the subclass injector calls this too.
   */
  public static <binding extends ViewBinding, action extends CustomerRouter> void injectRequestLogout(
      BaseInquiryFragment<binding, action> instance, RequestLogout requestLogout) {
    instance.requestLogout = requestLogout;
  }

  /**
   * Sets the end-session use case, which comes last in the injectMembers order.
   */
  public static <binding extends ViewBinding, action extends CustomerRouter> void injectEndUserSession(
      BaseInquiryFragment<binding, action> instance, EndUserSession endUserSession) {
    instance.endUserSession = endUserSession;
  }
}
