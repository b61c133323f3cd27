/*
 * Fills the four dependency fields of a BaseCustomerPreloadActivity from javax.inject providers
 * that are held since construction. A caller builds the injector once through create or the
 * constructor, then calls injectMembers on each activity object. Every call asks each provider for
 * a value and hands it to a static helper that assigns one field. The static helpers can also be
 * called on their own to set a single field.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCustomerPreloadActivity_MembersInjector implements MembersInjector<BaseCustomerPreloadActivity> {
  // Each provider is kept instead of its value, so every injectMembers call reads a fresh get()
  // result; whether that result is a new or a shared object depends on how the binding is scoped.
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerPreloadActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  public static MembersInjector<BaseCustomerPreloadActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerPreloadActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerPreloadActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  // Writes the field directly, so the activity's logger field must not be private or this
  // assignment stops compiling.
  public static void injectLogger(BaseCustomerPreloadActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectActivityDataManager(BaseCustomerPreloadActivity instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static void injectKeyExchangeErrorHandler(BaseCustomerPreloadActivity instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static void injectActivityStackManager(BaseCustomerPreloadActivity instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
