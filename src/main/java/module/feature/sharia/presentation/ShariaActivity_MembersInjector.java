/*
 * Fills the injectable fields of a ShariaActivity from five providers. injectMembers first hands
 * four shared dependencies (logger, activity data manager, key exchange error handler and activity
 * stack manager) to the base navigation-state activity's injector. It then sets the
 * Sharia-specific router field directly. Each provider is asked for a value on every injectMembers
 * call, so whether instances are shared depends on the providers passed in, not on this class.
 */
package module.feature.sharia.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.activity.BaseCustomerNavigationStateActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class ShariaActivity_MembersInjector implements MembersInjector<ShariaActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<ShariaExternalRouter> shariaExternalRouterProvider;

  public ShariaActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<ShariaExternalRouter> shariaExternalRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.shariaExternalRouterProvider = shariaExternalRouterProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the same five providers in the same order.
   */
  public static MembersInjector<ShariaActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<ShariaExternalRouter> shariaExternalRouterProvider) {
    return new ShariaActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, shariaExternalRouterProvider);
  }

  @Override
  public void injectMembers(ShariaActivity instance) {
    // Base class fields are injected before the subclass field, which mirrors superclass-first
    // injection. Each get call may return a new or a shared object, depending on the provider.
    BaseCustomerNavigationStateActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationStateActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationStateActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationStateActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectShariaExternalRouter(instance, shariaExternalRouterProvider.get());
  }

  public static void injectShariaExternalRouter(ShariaActivity instance,
      ShariaExternalRouter shariaExternalRouter) {
    // Plain field assignment with no null check, so shariaExternalRouter must be visible from this
    // package, and a null router from the provider is stored as is.
    instance.shariaExternalRouter = shariaExternalRouter;
  }
}
