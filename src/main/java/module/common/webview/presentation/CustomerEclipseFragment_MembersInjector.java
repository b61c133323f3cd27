/*
 * Injects a CustomerEclipseFragment by taking one value from each of four providers and writing it
 * straight into the fragment's fields. The providers are held from construction and resolved only
 * when injectMembers is called. The static setters let a single field be set without building an
 * injector.
 */
package module.common.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetToken;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class CustomerEclipseFragment_MembersInjector implements MembersInjector<CustomerEclipseFragment> {
  private final Provider<GetToken> getTokenProvider;

  /**
   * A bare String binding. The value it supplies becomes the fragment's appVersion on each
   * injection.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public CustomerEclipseFragment_MembersInjector(Provider<GetToken> getTokenProvider,
      Provider<String> appVersionProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.getTokenProvider = getTokenProvider;
    this.appVersionProvider = appVersionProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  public static MembersInjector<CustomerEclipseFragment> create(
      Provider<GetToken> getTokenProvider, Provider<String> appVersionProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new CustomerEclipseFragment_MembersInjector(getTokenProvider, appVersionProvider, getLanguageProvider, getUserDataLocalProvider);
  }

  @Override
  public void injectMembers(CustomerEclipseFragment instance) {
    // Fields are assigned in this fixed order, so an exception from any get() leaves the remaining
    // fields unset.
    injectGetToken(instance, getTokenProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectGetLanguage(instance, getLanguageProvider.get());
    injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
  }

  /**
   * These setters write fields directly, so the fields must be non-private and visible in this
   * package. Null is stored without any check.
   */
  public static void injectGetToken(CustomerEclipseFragment instance, GetToken getToken) {
    instance.getToken = getToken;
  }

  public static void injectAppVersion(CustomerEclipseFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectGetLanguage(CustomerEclipseFragment instance, GetLanguage getLanguage) {
    instance.getLanguage = getLanguage;
  }

  public static void injectGetUserDataLocal(CustomerEclipseFragment instance,
      GetUserDataLocal getUserDataLocal) {
    instance.getUserDataLocal = getUserDataLocal;
  }
}
