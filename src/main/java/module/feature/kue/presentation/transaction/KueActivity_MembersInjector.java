/*
 * Fills the injectable fields of a KueActivity from six providers. injectMembers takes one value
 * from each provider and writes them from the most general base class down. Four fields go through
 * the BaseCustomerNavigationActivity injector, the KYC module goes through the BasePaymentActivity
 * injector, and the activity's own kueScanModule comes last. Because the instance is handed to
 * both base injectors, KueActivity must be assignable to their parameter types.
 */
package module.feature.kue.presentation.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KYCModule;
import module.corecustomer.customerhub.feature.KueScanModule;
import module.features.payment.presentation.ui.activity.BasePaymentActivity_MembersInjector;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class KueActivity_MembersInjector implements MembersInjector<KueActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<KueScanModule> kueScanModuleProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public KueActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider,
      Provider<KueScanModule> kueScanModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.kueScanModuleProvider = kueScanModuleProvider;
  }

  public static MembersInjector<KueActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider, Provider<KueScanModule> kueScanModuleProvider) {
    return new KueActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider, kueScanModuleProvider);
  }

  /**
   * Each provider is read once per call, so injecting the same activity twice asks every provider
   * again. Whether that yields new or shared objects depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(KueActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    BasePaymentActivity_MembersInjector.injectKycModule(instance, kycModuleProvider.get());
    injectKueScanModule(instance, kueScanModuleProvider.get());
  }

  /**
   * Assigns the field directly, so kueScanModule must stay non-private and visible from this
   * package. Being static, it can be called without an injector instance.
   */
  public static void injectKueScanModule(KueActivity instance, KueScanModule kueScanModule) {
    instance.kueScanModule = kueScanModule;
  }
}
