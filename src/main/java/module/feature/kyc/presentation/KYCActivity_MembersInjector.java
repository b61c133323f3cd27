/*
 * Fills the injectable fields of a KYCActivity. The four fields it inherits from
 * BaseCustomerPreloadActivity are set through that class's own injector, and then the two
 * KYC-specific fields are written directly. Each dependency is held as a Provider and read with
 * get() only when injectMembers runs, so one injector can serve many activity instances. The
 * constructor and create only store the providers, and nothing is resolved until injection.
 */
package module.feature.kyc.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerPreloadActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kyc.presentation.analytic.KYCAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class KYCActivity_MembersInjector implements MembersInjector<KYCActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Supplies the analytics object that is assigned to the activity's eKycAnalytic field.
   */
  private final Provider<KYCAnalytics> eKycAnalyticProvider;

  private final Provider<KYCExternalRouter> externalRouterProvider;

  public KYCActivity_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider,
      Provider<KYCExternalRouter> externalRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.eKycAnalyticProvider = eKycAnalyticProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  public static MembersInjector<KYCActivity> create(
      Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider,
      Provider<KYCExternalRouter> externalRouterProvider) {
    return new KYCActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, eKycAnalyticProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(KYCActivity instance) {
    // Inherited fields are set before the activity's own two, each through the static helper of
    // the class that declares it. A change to the base injector therefore carries over here
    // without edits. Each provider is queried once per injection.
    BaseCustomerPreloadActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPreloadActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectEKycAnalytic(instance, eKycAnalyticProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  /**
   * Writes the field directly, so eKycAnalytic must stay visible to this package. It can also be
   * called on its own to put any KYCAnalytics into an existing activity.
   */
  public static void injectEKycAnalytic(KYCActivity instance, KYCAnalytics eKycAnalytic) {
    instance.eKycAnalytic = eKycAnalytic;
  }

  /**
   * Same direct write as above, for the router field. The value is stored exactly as given, with
   * no null check.
   */
  public static void injectExternalRouter(KYCActivity instance, KYCExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }
}
