/*
 * Sets four fields of a BaseCustomerHomeActivity, for any ViewBinding type, from Dagger Providers:
 * the activity data manager, key exchange error handler, logger and activity stack manager. The
 * four providers are stored at construction and read only in injectMembers. injectMembers passes
 * each value to a static setter that writes the field directly. The parameter order here puts the
 * data manager first and the logger third, unlike BaseCustomerActivity_MembersInjector, so callers
 * must follow this order.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerHomeActivity_MembersInjector<Binding extends ViewBinding>
    implements MembersInjector<BaseCustomerHomeActivity<Binding>> {

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerHomeActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Takes arguments in the constructor's order. Because each Provider has a distinct type
   * argument, a swapped pair fails to compile instead of injecting the wrong object.
   */
  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerHomeActivity<Binding>> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerHomeActivity_MembersInjector<Binding>(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider);
  }

  /**
   * Fields are set in parameter order: data manager, error handler, logger, stack manager. get()
   * runs afresh on every call, and an exception from one provider leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(BaseCustomerHomeActivity<Binding> instance) {
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerHomeActivity<Binding> instance, ActivityDataManager activityDataManager) {
    // Each setter is a bare field write with no null check, so a null value is stored as given.
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerHomeActivity<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerHomeActivity<Binding> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerHomeActivity<Binding> instance, ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
