/*
 * Fills four dependency fields of a BaseCustomerBindingStateActivity, for any Binding type, with
 * values from Dagger providers. The constructor stores one provider per dependency. injectMembers
 * then pulls a value from each provider and passes it to the matching static inject method, which
 * writes it straight into the activity's field. The static methods can also be called on their own
 * to set one field directly, skipping the providers.
 */
package module.corecustomer.basepresentation.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerBindingStateActivity_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseCustomerBindingStateActivity<Binding>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Keeps the providers as given without calling them, so no dependency is obtained until
   * injectMembers runs. A null provider is accepted here and fails only when injectMembers calls
   * its get().
   */
  public BaseCustomerBindingStateActivity_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Generic static factory, so the call site can infer Binding. It does nothing beyond the
   * constructor, and each call returns a new injector object.
   */
  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerBindingStateActivity<Binding>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerBindingStateActivity_MembersInjector<Binding>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerBindingStateActivity<Binding> instance) {
    // Fields are filled in this order: logger, activity data manager, key exchange error handler,
    // activity stack manager. If any get() throws, the fields set before it keep their new values
    // and the later ones are untouched. With a null instance, loggerProvider.get() still runs
    // before the write to instance.logger throws NullPointerException.
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  /**
   * Writes the argument as is, with no null check, so passing null replaces any earlier logger
   * with null.
   */
  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerBindingStateActivity<Binding> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerBindingStateActivity<Binding> instance, ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerBindingStateActivity<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerBindingStateActivity<Binding> instance, ActivityStackManager activityStackManager
      ) {
    instance.activityStackManager = activityStackManager;
  }
}
