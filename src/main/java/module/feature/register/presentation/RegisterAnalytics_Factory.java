/*
 * Builds RegisterAnalytics for Dagger from five dependency providers, which are stored at
 * construction and never replaced. get() asks each provider for a value on every call and passes
 * the results to newInstance. Whether those values are shared or fresh depends on how the
 * providers are scoped, not on this factory. create wraps a set of providers in a new factory.
 * newInstance skips the providers and constructs directly from values that are already resolved.
 */
package module.feature.register.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.common.core.domain.usecase.GetLanguage;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class RegisterAnalytics_Factory implements Factory<RegisterAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegisterAnalytics_Factory(Provider<Analytics> analyticsProvider,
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

  @Override
  public RegisterAnalytics get() {
    // Arguments are positional and follow the RegisterAnalytics constructor: analytics, local user
    // data, language, user config, then app config. All five types differ, so a swapped pair fails
    // to compile rather than wiring the wrong dependency.
    return newInstance(analyticsProvider.get(), getUserDataLocalProvider.get(), getLanguageProvider.get(), userConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RegisterAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegisterAnalytics_Factory(analyticsProvider, getUserDataLocalProvider, getLanguageProvider, userConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Constructs with no provider lookup, for callers that already hold all five resolved
   * dependencies.
   */
  public static RegisterAnalytics newInstance(Analytics analytics, GetUserDataLocal getUserDataLocal,
      GetLanguage getLanguage, UserConfigRepository userConfigRepository,
      AppConfigRepository appConfigRepository) {
    return new RegisterAnalytics(analytics, getUserDataLocal, getLanguage, userConfigRepository, appConfigRepository);
  }
}
