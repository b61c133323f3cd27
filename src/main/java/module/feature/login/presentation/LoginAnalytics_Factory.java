/*
 * Builds LoginAnalytics objects from five providers, which supply analytics, a local user data
 * lookup, a language lookup, and the user and app configuration repositories. The constructor or
 * create only captures the providers. get resolves every provider each time it runs and passes the
 * results to newInstance, so each call yields a new LoginAnalytics. newInstance can also be called
 * directly when the dependencies are already in hand.
 */
package module.feature.login.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.common.core.domain.usecase.GetLanguage;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public LoginAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  // Providers are resolved in constructor-parameter order; a failure in any get aborts before the
  // LoginAnalytics constructor runs.
  @Override
  public LoginAnalytics get() {
    return newInstance(analyticsProvider.get(), getUserDataLocalProvider.get(), getLanguageProvider.get(), userConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  // Static entry point equivalent to calling the constructor.
  public static LoginAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LoginAnalytics_Factory(analyticsProvider, getUserDataLocalProvider, getLanguageProvider, userConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  // Argument order must match the LoginAnalytics constructor: analytics, user data lookup,
  // language lookup, user config repository, then app config repository.
  public static LoginAnalytics newInstance(Analytics analytics,
      GetUserDataLocal getUserDataLocal, GetLanguage getLanguage,
      UserConfigRepository userConfigRepository, AppConfigRepository appConfigRepository) {
    return new LoginAnalytics(analytics, getUserDataLocal, getLanguage, userConfigRepository, appConfigRepository);
  }
}
