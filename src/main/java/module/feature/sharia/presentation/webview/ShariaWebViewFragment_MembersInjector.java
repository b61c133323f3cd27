/*
 * Wires seven dependencies into a ShariaWebViewFragment. injectMembers walks the class hierarchy
 * from the top: the key-exchange error handler goes through BaseCustomerNavigationFragment's
 * injector, and the token, app version, language and local user-data use cases go through
 * BaseCustomerWebviewFragment's injector. Last come the fragment's own externalRouter and
 * loginModule fields. Every value comes from its provider's get at injection time, not when the
 * injector is built.
 */
package module.feature.sharia.presentation.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetToken;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.BaseCustomerWebviewFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.LoginModule;
import module.feature.sharia.presentation.ShariaExternalRouter;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class ShariaWebViewFragment_MembersInjector implements MembersInjector<ShariaWebViewFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GetToken> getTokenProvider;

  /**
   * Bound as a bare String, so the app version injected is whatever String the component supplies
   * for this provider; nothing here checks its format or whether it is empty.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<ShariaExternalRouter> externalRouterProvider;

  private final Provider<LoginModule> loginModuleProvider;

  /**
   * Only stores the seven providers without calling them, so building the injector triggers no
   * dependency lookups.
   */
  public ShariaWebViewFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ShariaExternalRouter> externalRouterProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.getTokenProvider = getTokenProvider;
    this.appVersionProvider = appVersionProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  /**
   * Static entry point for the component; it returns the injector typed as MembersInjector, so
   * callers depend only on the Dagger interface.
   */
  public static MembersInjector<ShariaWebViewFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ShariaExternalRouter> externalRouterProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new ShariaWebViewFragment_MembersInjector(keyExchangeErrorHandlerProvider, getTokenProvider, appVersionProvider, getLanguageProvider, getUserDataLocalProvider, externalRouterProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(ShariaWebViewFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetToken(instance, getTokenProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetLanguage(instance, getLanguageProvider.get());
    BaseCustomerWebviewFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    // Only these last two fields belong to ShariaWebViewFragment itself; the static helpers below
    // are what other code calls to set them one at a time.
    injectExternalRouter(instance, externalRouterProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  public static void injectExternalRouter(ShariaWebViewFragment instance,
      ShariaExternalRouter externalRouter) {
    // Plain field writes: externalRouter and loginModule must stay non-private in
    // ShariaWebViewFragment for this package-level access to compile.
    instance.externalRouter = externalRouter;
  }

  public static void injectLoginModule(ShariaWebViewFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
