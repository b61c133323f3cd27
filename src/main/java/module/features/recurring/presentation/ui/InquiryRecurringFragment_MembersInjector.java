/*
 * Fills an InquiryRecurringFragment's injected fields from six providers. injectMembers first sets
 * the KeyExchangeErrorHandler through the base navigation fragment's injector. Next, it sets the
 * reset-PIN module, login module, logout request and session-ending use case through the base
 * inquiry fragment's injector. The StaticWebViewModule, held in this fragment's own field, is set
 * last. Each provider is queried once per injectMembers call, in that order.
 */
package module.features.recurring.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.feature.user.domain.usecase.RequestLogout;
import module.features.payment.presentation.ui.fragment.BaseInquiryFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InquiryRecurringFragment_MembersInjector implements MembersInjector<InquiryRecurringFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  // The providers are stored without being called; none is null-checked here, so a null provider
  // fails only when injectMembers calls get on it.
  public InquiryRecurringFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  // Static factory that mirrors the constructor's parameter order.
  public static MembersInjector<InquiryRecurringFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new InquiryRecurringFragment_MembersInjector(keyExchangeErrorHandlerProvider, resetPinModuleProvider, loginModuleProvider, requestLogoutProvider, endUserSessionProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(InquiryRecurringFragment instance) {
    // If this get() throws, injection stops before any field is written.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // The four inquiry-related values go through the base inquiry injector's static setters rather
    // than being assigned in this class.
    BaseInquiryFragment_MembersInjector.injectResetPinModule(instance, resetPinModuleProvider.get());
    BaseInquiryFragment_MembersInjector.injectLoginModule(instance, loginModuleProvider.get());
    BaseInquiryFragment_MembersInjector.injectRequestLogout(instance, requestLogoutProvider.get());
    BaseInquiryFragment_MembersInjector.injectEndUserSession(instance, endUserSessionProvider.get());
    // Because the calls run in sequence, a failure in any earlier provider leaves this field
    // unset.
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  // Public and static so the field can be set on its own, for example from another injector; it
  // assigns without any checks.
  public static void injectStaticWebViewModule(InquiryRecurringFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
