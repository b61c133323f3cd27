/*
 * Sets four fields of a BaseCustomerActivity from Dagger Providers: the logger, activity data
 * manager, key exchange error handler and activity stack manager. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers calls get()
 * on each provider and passes the value to a matching static inject method, which writes the field
 * directly. Each static method can also be called alone to set one field.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerActivity_MembersInjector
    implements MembersInjector<BaseCustomerActivity> {

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order: logger, data manager, error handler, stack manager.
   */
  public static MembersInjector<BaseCustomerActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  /**
   * Every call runs get() on every provider again, so the activity receives whatever each provider
   * yields at that moment. Fields are set in the order listed. If one get() throws, the fields
   * before it stay set and the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(BaseCustomerActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static void injectLogger(BaseCustomerActivity instance, Logger logger) {
    // Direct field write with no null check, so a null logger is stored as given.
    instance.logger = logger;
  }

  public static void injectActivityDataManager(BaseCustomerActivity instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static void injectKeyExchangeErrorHandler(BaseCustomerActivity instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static void injectActivityStackManager(BaseCustomerActivity instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
