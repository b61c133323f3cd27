/*
 * Wires the logger, activity data manager, key exchange error handler and activity stack manager
 * into a BaseCustomerNavigationStateActivity. Its two type parameters are a ViewBinding subtype
 * and a CustomerStateRouter subtype. The four Dagger providers given to the constructor stay fixed
 * for the injector's life. Each injectMembers call pulls values from them and assigns those values
 * through static setters, one field per setter. Neither type parameter changes what is injected;
 * they only keep the activity's type exact.
 */
package module.corecustomer.basepresentation.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.CustomerStateRouter;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerNavigationStateActivity_MembersInjector<Binding extends ViewBinding, Action extends CustomerStateRouter> implements MembersInjector<BaseCustomerNavigationStateActivity<Binding, Action>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerNavigationStateActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Binding and Action are inferred at the call site. The factory only forwards the providers to
   * the constructor and returns a new injector on each call.
   */
  public static <Binding extends ViewBinding, Action extends CustomerStateRouter> MembersInjector<BaseCustomerNavigationStateActivity<Binding, Action>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerNavigationStateActivity_MembersInjector<Binding, Action>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  /**
   * Works on an activity that already exists, filling its fields rather than creating the object.
   */
  @Override
  public void injectMembers(BaseCustomerNavigationStateActivity<Binding, Action> instance) {
    // Each get() runs just before its own assignment, so a throwing provider leaves every later
    // field unset by this call. A null instance still triggers loggerProvider.get() before the
    // NullPointerException.
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  /**
   * Static, so a caller holding its own Logger can set the field without any provider. Any
   * previous value is overwritten.
   */
  public static <Binding extends ViewBinding, Action extends CustomerStateRouter> void injectLogger(
      BaseCustomerNavigationStateActivity<Binding, Action> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter> void injectActivityDataManager(
      BaseCustomerNavigationStateActivity<Binding, Action> instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationStateActivity<Binding, Action> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  /**
   * This is the last field injectMembers writes. Nothing here checks that the earlier three were
   * set first.
   */
  public static <Binding extends ViewBinding, Action extends CustomerStateRouter> void injectActivityStackManager(
      BaseCustomerNavigationStateActivity<Binding, Action> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
