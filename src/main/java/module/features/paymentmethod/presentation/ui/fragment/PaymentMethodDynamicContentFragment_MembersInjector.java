/*
 * Fills the injectable fields of a PaymentMethodDynamicContentFragment from six providers across
 * three class levels. The key exchange error handler is set through the base navigation fragment's
 * injector. The token, app version, language and local user data go through the base web view
 * fragment's injector. The deep link navigator is assigned to the fragment's own field, and each
 * provider is queried once per injectMembers call.
 */
package module.features.paymentmethod.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetToken;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.BaseCustomerWebviewFragment_MembersInjector;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class PaymentMethodDynamicContentFragment_MembersInjector implements MembersInjector<PaymentMethodDynamicContentFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GetToken> getTokenProvider;

  /**
   * Typed as a bare String provider; its value is passed unchanged to the web view base injector
   * as the app version.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  /**
   * The only provider whose value lands on a field declared by the dynamic content fragment
   * itself.
   */
  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public PaymentMethodDynamicContentFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.getTokenProvider = getTokenProvider;
    this.appVersionProvider = appVersionProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  public static MembersInjector<PaymentMethodDynamicContentFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new PaymentMethodDynamicContentFragment_MembersInjector(keyExchangeErrorHandlerProvider, getTokenProvider, appVersionProvider, getLanguageProvider, getUserDataLocalProvider, deepLinkNavigatorProvider);
  }

  @Override
  public void injectMembers(PaymentMethodDynamicContentFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetToken(instance, getTokenProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetLanguage(instance, getLanguageProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so deepLinkNavigator cannot be private, and a null navigator is
   * stored as is.
   */
  public static void injectDeepLinkNavigator(PaymentMethodDynamicContentFragment instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }
}
