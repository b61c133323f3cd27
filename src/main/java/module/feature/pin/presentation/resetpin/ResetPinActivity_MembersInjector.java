/*
 * Fills the injectable fields of a ResetPinActivity from five stored Dagger providers. The
 * constructor and create only keep the providers, so nothing is resolved until injectMembers runs.
 * At that point each provider is asked for a value once. The first four values go through the
 * static setters of BaseCustomerNavigationActivity_MembersInjector, because those fields belong to
 * the base activity. The activity's own externalRouter field is set last.
 */
package module.feature.pin.presentation.resetpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class ResetPinActivity_MembersInjector implements MembersInjector<ResetPinActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<ResetPinExternalRouter> externalRouterProvider;

  public ResetPinActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  /**
   * Static entry point the component uses to build this injector; it only wraps the five providers
   * and performs no lookups itself.
   */
  public static MembersInjector<ResetPinActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider) {
    return new ResetPinActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(ResetPinActivity instance) {
    // Inherited fields are set before the activity's own field. Each get() may return a shared or
    // a fresh instance, depending on how that provider's binding is scoped.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  /**
   * Assigns the field directly, so externalRouter must stay non-private and visible from this
   * package, or this line stops compiling.
   */
  public static void injectExternalRouter(ResetPinActivity instance,
      ResetPinExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }
}
