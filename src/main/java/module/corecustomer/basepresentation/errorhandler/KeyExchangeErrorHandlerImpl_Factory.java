/*
 * Supplies KeyExchangeErrorHandlerImpl objects to Dagger. The constructor keeps five Providers.
 * get() resolves each one and hands the results to newInstance, which calls the handler's
 * constructor. create wraps the constructor for static wiring. newInstance can also be called
 * directly when the context, key-fetch use case, version-status check, splash module and
 * generic-error module are already available.
 */
package module.corecustomer.basepresentation.errorhandler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericErrorModule;
import module.corecustomer.customerhub.feature.SplashModule;
import module.domain.security.domain.usecase.FetchKeyUseCase;
import module.feature.splash.domain.usecase.CheckVersionStatus;

public final class KeyExchangeErrorHandlerImpl_Factory implements Factory<KeyExchangeErrorHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FetchKeyUseCase> fetchKeyUseCaseProvider;

  private final Provider<CheckVersionStatus> checkVersionStatusProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<GenericErrorModule> genericErrorModuleProvider;

  public KeyExchangeErrorHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<FetchKeyUseCase> fetchKeyUseCaseProvider,
      Provider<CheckVersionStatus> checkVersionStatusProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider) {
    this.contextProvider = contextProvider;
    this.fetchKeyUseCaseProvider = fetchKeyUseCaseProvider;
    this.checkVersionStatusProvider = checkVersionStatusProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.genericErrorModuleProvider = genericErrorModuleProvider;
  }

  @Override
  public KeyExchangeErrorHandlerImpl get() {
    // Providers are resolved in this order: context, fetch-key use case, version check, splash
    // module, error module. If one throws, construction stops before the handler exists, and later
    // providers are not called.
    return newInstance(contextProvider.get(), fetchKeyUseCaseProvider.get(), checkVersionStatusProvider.get(), splashModuleProvider.get(), genericErrorModuleProvider.get());
  }

  public static KeyExchangeErrorHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<FetchKeyUseCase> fetchKeyUseCaseProvider,
      Provider<CheckVersionStatus> checkVersionStatusProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider) {
    return new KeyExchangeErrorHandlerImpl_Factory(contextProvider, fetchKeyUseCaseProvider, checkVersionStatusProvider, splashModuleProvider, genericErrorModuleProvider);
  }

  /**
   * Holds no state, so tests or other wiring can build a handler from plain objects. If the
   * handler's constructor signature changes, this parameter list must change to match.
   */
  public static KeyExchangeErrorHandlerImpl newInstance(Context context,
      FetchKeyUseCase fetchKeyUseCase, CheckVersionStatus checkVersionStatus,
      SplashModule splashModule, GenericErrorModule genericErrorModule) {
    return new KeyExchangeErrorHandlerImpl(context, fetchKeyUseCase, checkVersionStatus, splashModule, genericErrorModule);
  }
}
