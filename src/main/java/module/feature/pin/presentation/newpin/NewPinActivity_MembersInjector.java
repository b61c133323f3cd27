/*
 * Fills a NewPinActivity's injectable fields from five Providers held since construction.
 * injectMembers draws a value from each Provider in turn. The logger, activity data manager,
 * key-exchange error handler and activity stack manager go through the base navigation activity's
 * injector. The NewPinExternalRouter is written straight to the activity's externalRouter field.
 * The static injectExternalRouter lets a caller set only that field.
 */
package module.feature.pin.presentation.newpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class NewPinActivity_MembersInjector implements MembersInjector<NewPinActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * NewPinExternalRouter_Factory in this package is one Provider of this type, building the router
   * from a Context and a LoginModule.
   */
  private final Provider<NewPinExternalRouter> externalRouterProvider;

  public NewPinActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<NewPinExternalRouter> externalRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  public static MembersInjector<NewPinActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<NewPinExternalRouter> externalRouterProvider) {
    return new NewPinActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(NewPinActivity instance) {
    // The four inherited fields are filled first, in the order the base injector's setters are
    // called here, before the activity's own field.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // Each get() runs once per injection, so a new activity receives whatever the Provider returns
    // at that moment.
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  public static void injectExternalRouter(NewPinActivity instance,
      NewPinExternalRouter externalRouter) {
    // Assigns without checks; the field must be visible from this package for this write to
    // compile.
    instance.externalRouter = externalRouter;
  }
}
