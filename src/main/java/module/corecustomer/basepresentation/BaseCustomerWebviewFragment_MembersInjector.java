/*
 * Sets five fields of a BaseCustomerWebviewFragment for any Router type bounded by CustomerRouter:
 * a key exchange error handler, a GetToken, an app version string, a GetLanguage and a
 * GetUserDataLocal. injectMembers reads one value from each stored provider and assigns it through
 * a static helper. The error handler is the exception: its assignment goes through the static
 * helper of BaseCustomerNavigationFragment_MembersInjector, so this class defines no helper of its
 * own for that field.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetToken;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.user.domain.usecase.GetUserDataLocal;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCustomerWebviewFragment_MembersInjector<Router extends CustomerRouter> implements MembersInjector<BaseCustomerWebviewFragment<Router>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GetToken> getTokenProvider;

  // The app version arrives through a plain String provider, and whatever String it returns is
  // stored without checks.
  private final Provider<String> appVersionProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public BaseCustomerWebviewFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.getTokenProvider = getTokenProvider;
    this.appVersionProvider = appVersionProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  public static <Router extends CustomerRouter> MembersInjector<BaseCustomerWebviewFragment<Router>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new BaseCustomerWebviewFragment_MembersInjector<Router>(keyExchangeErrorHandlerProvider, getTokenProvider, appVersionProvider, getLanguageProvider, getUserDataLocalProvider);
  }

  @Override
  public void injectMembers(BaseCustomerWebviewFragment<Router> instance) {
    // Reuses another injector's helper for this field. A change to how that helper assigns the
    // handler also changes this fragment's injection.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectGetToken(instance, getTokenProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectGetLanguage(instance, getLanguageProvider.get());
    // Last of five assignments in a fixed order. If an earlier get() throws, this field and any
    // other fields after the failing one stay unset.
    injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
  }

  public static <Router extends CustomerRouter> void injectGetToken(
      BaseCustomerWebviewFragment<Router> instance, GetToken getToken) {
    instance.getToken = getToken;
  }

  public static <Router extends CustomerRouter> void injectAppVersion(
      BaseCustomerWebviewFragment<Router> instance, String appVersion) {
    // Stores the string as given, with no null or empty check.
    instance.appVersion = appVersion;
  }

  public static <Router extends CustomerRouter> void injectGetLanguage(
      BaseCustomerWebviewFragment<Router> instance, GetLanguage getLanguage) {
    instance.getLanguage = getLanguage;
  }

  public static <Router extends CustomerRouter> void injectGetUserDataLocal(
      BaseCustomerWebviewFragment<Router> instance, GetUserDataLocal getUserDataLocal) {
    instance.getUserDataLocal = getUserDataLocal;
  }
}
