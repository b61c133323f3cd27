/*
 * Supplies a HomeModule.DeepLink by pulling six dependencies from their providers and passing them
 * to HomeInjection.INSTANCE.provideDeeplinkHome. The constructor and create only store the
 * providers, and get resolves all of them on every call, in constructor order, so this factory
 * caches nothing itself. The static provideDeeplinkHome can also be called directly with ready
 * instances, and rejects a null result.
 */
package module.feature.home.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetToken;
import module.corecustomer.customerhub.feature.EmailModule;
import module.corecustomer.customerhub.feature.GenericErrorModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInjection_ProvideDeeplinkHomeFactory implements Factory<HomeModule.DeepLink> {
  // Providers are held unresolved so that no dependency is created until get runs.
  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<EmailModule> emailModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<GenericErrorModule> genericErrorModuleProvider;

  private final Provider<GetToken> getTokenProvider;

  public HomeInjection_ProvideDeeplinkHomeFactory(Provider<HomeModule> homeModuleProvider,
      Provider<EmailModule> emailModuleProvider, Provider<ResetPinModule> resetPinModuleProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider, Provider<GetToken> getTokenProvider) {
    this.homeModuleProvider = homeModuleProvider;
    this.emailModuleProvider = emailModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.genericErrorModuleProvider = genericErrorModuleProvider;
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public HomeModule.DeepLink get() {
    // Each call asks every provider again, so whether the six dependencies are shared or fresh
    // depends on how those providers are scoped, not on this factory.
    return provideDeeplinkHome(homeModuleProvider.get(), emailModuleProvider.get(), resetPinModuleProvider.get(), loginModuleProvider.get(), genericErrorModuleProvider.get(), getTokenProvider.get());
  }

  public static HomeInjection_ProvideDeeplinkHomeFactory create(
      Provider<HomeModule> homeModuleProvider, Provider<EmailModule> emailModuleProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider,
      Provider<GetToken> getTokenProvider) {
    return new HomeInjection_ProvideDeeplinkHomeFactory(homeModuleProvider, emailModuleProvider, resetPinModuleProvider, loginModuleProvider, genericErrorModuleProvider, getTokenProvider);
  }

  public static HomeModule.DeepLink provideDeeplinkHome(HomeModule homeModule,
      EmailModule emailModule, ResetPinModule resetPinModule, LoginModule loginModule,
      GenericErrorModule genericErrorModule, GetToken getToken) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a bad provision fails here instead of a null being injected and failing later.
    return Preconditions.checkNotNullFromProvides(HomeInjection.INSTANCE.provideDeeplinkHome(homeModule, emailModule, resetPinModule, loginModule, genericErrorModule, getToken));
  }
}
