/*
 * Sets the logger, activity data manager, key exchange error handler and activity stack manager on
 * a BaseCustomerStateActivity, a type used here without type parameters. Dagger providers passed
 * to the constructor are held in final fields. injectMembers takes one value from each provider
 * and hands it to the static setter for that field, in a fixed order.
 */
package module.corecustomer.basepresentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerStateActivity_MembersInjector implements MembersInjector<BaseCustomerStateActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerStateActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * A plain, non-generic factory that returns a new injector on each call, wrapping the four
   * providers given.
   */
  public static MembersInjector<BaseCustomerStateActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerStateActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerStateActivity instance) {
    // Each provider is queried once per call, and its value is written immediately. An exception
    // from any get() aborts the remaining steps, and the writes already made are kept. A null
    // instance fails at the first write, after the logger provider has already been called.
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  /**
   * Overwrites the logger with whatever is passed, null included. The three setters below behave
   * the same way for their own fields.
   */
  public static void injectLogger(BaseCustomerStateActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectActivityDataManager(BaseCustomerStateActivity instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static void injectKeyExchangeErrorHandler(BaseCustomerStateActivity instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static void injectActivityStackManager(BaseCustomerStateActivity instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
