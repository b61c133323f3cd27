/*
 * Supplies a ShariaModule.DeepLink by passing a ShariaModule and a RequestShariaData, read from
 * the two providers, to ShariaInjection.INSTANCE.provideShariaDeeplink. The static
 * provideShariaDeeplink wraps the result in Preconditions.checkNotNullFromProvides. A null return
 * from the provider method therefore fails at once with a NullPointerException instead of being
 * handed to consumers.
 */
package module.feature.sharia.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ShariaModule;
import module.feature.user.domain.usecase.RequestShariaData;

public final class ShariaInjection_ProvideShariaDeeplinkFactory implements Factory<ShariaModule.DeepLink> {
  private final Provider<ShariaModule> shariaModuleProvider;

  private final Provider<RequestShariaData> requestShariaDataProvider;

  public ShariaInjection_ProvideShariaDeeplinkFactory(Provider<ShariaModule> shariaModuleProvider,
      Provider<RequestShariaData> requestShariaDataProvider) {
    this.shariaModuleProvider = shariaModuleProvider;
    this.requestShariaDataProvider = requestShariaDataProvider;
  }

  @Override
  public ShariaModule.DeepLink get() {
    // Both providers are read on every call, and nothing is cached here.
    return provideShariaDeeplink(shariaModuleProvider.get(), requestShariaDataProvider.get());
  }

  public static ShariaInjection_ProvideShariaDeeplinkFactory create(
      Provider<ShariaModule> shariaModuleProvider,
      Provider<RequestShariaData> requestShariaDataProvider) {
    return new ShariaInjection_ProvideShariaDeeplinkFactory(shariaModuleProvider, requestShariaDataProvider);
  }

  public static ShariaModule.DeepLink provideShariaDeeplink(ShariaModule shariaModule,
      RequestShariaData requestShariaData) {
    return Preconditions.checkNotNullFromProvides(ShariaInjection.INSTANCE.provideShariaDeeplink(shariaModule, requestShariaData));
  }
}
