/*
 * Sets four fields of a BaseCustomerNavigationActivity, for any ViewBinding and CustomerRouter
 * types, from Dagger Providers: the logger, activity data manager, key exchange error handler and
 * activity stack manager. The providers are kept at construction and read only in injectMembers.
 * injectMembers passes each value to a generic static setter that writes the field directly.
 * Constructor and create take the providers in the same order as
 * BaseCustomerActivity_MembersInjector, logger first and stack manager last.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerNavigationActivity_MembersInjector<
        Binding extends ViewBinding, Action extends CustomerRouter>
    implements MembersInjector<BaseCustomerNavigationActivity<Binding, Action>> {

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerNavigationActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Both type arguments come from the type the caller expects. They change only compile-time
   * types, and the same four writes run for every pairing of binding and router.
   */
  public static <Binding extends ViewBinding, Action extends CustomerRouter>
      MembersInjector<BaseCustomerNavigationActivity<Binding, Action>> create(
          Provider<Logger> loggerProvider,
          Provider<ActivityDataManager> activityDataManagerProvider,
          Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
          Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerNavigationActivity_MembersInjector<Binding, Action>(loggerProvider,
        activityDataManagerProvider,
        keyExchangeErrorHandlerProvider,
        activityStackManagerProvider);
  }

  /**
   * Every call reads all four providers again, setting logger, data manager, error handler and
   * stack manager in that order. If a get() throws, the fields before it are already set and the
   * fields after it are not.
   */
  @Override
  public void injectMembers(BaseCustomerNavigationActivity<Binding, Action> instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding, Action extends CustomerRouter> void injectLogger(
      BaseCustomerNavigationActivity<Binding, Action> instance, Logger logger) {
    // Static setters write their field with no null check. They let a single field be set without
    // going through the providers.
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding, Action extends CustomerRouter> void injectActivityDataManager(
      BaseCustomerNavigationActivity<Binding, Action> instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding, Action extends CustomerRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationActivity<Binding, Action> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding, Action extends CustomerRouter> void injectActivityStackManager(
      BaseCustomerNavigationActivity<Binding, Action> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
