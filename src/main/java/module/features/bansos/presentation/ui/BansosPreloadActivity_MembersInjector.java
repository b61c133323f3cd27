/*
 * Injects a BansosPreloadActivity from five Providers. The first four values go through the base
 * preload activity's injector, and the KYCModule is written straight into the activity's own
 * kycModule field. Each injectMembers call takes fresh values from the providers, so repeated
 * injection replaces the earlier ones.
 */
package module.features.bansos.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerPreloadActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KYCModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BansosPreloadActivity_MembersInjector implements MembersInjector<BansosPreloadActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  public BansosPreloadActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
  }

  /**
   * Static factory mirroring the constructor; it returns the injector as a MembersInjector.
   */
  public static MembersInjector<BansosPreloadActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider) {
    return new BansosPreloadActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider);
  }

  /**
   * Order follows the class hierarchy: inherited preload fields first, then kycModule. If a
   * provider throws, fields set before it stay assigned.
   */
  @Override
  public void injectMembers(BansosPreloadActivity instance) {
    BaseCustomerPreloadActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectKycModule(instance, kycModuleProvider.get());
  }

  /**
   * Direct field write, so kycModule must be accessible from this package; a null KYCModule is
   * stored unchanged.
   */
  public static void injectKycModule(BansosPreloadActivity instance, KYCModule kycModule) {
    instance.kycModule = kycModule;
  }
}
