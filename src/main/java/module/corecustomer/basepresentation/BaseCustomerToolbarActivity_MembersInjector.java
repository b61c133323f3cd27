/*
 * Sets the four dependency fields of a BaseCustomerToolbarActivity, for any ViewBinding type the
 * activity is declared with. The injector keeps one provider per field; injectMembers pulls a
 * value from each and passes it to a matching static helper that does a plain field assignment.
 * Binding is only carried through the signatures so the injector fits the activity's generic type,
 * and no code here reads it.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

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
public final class BaseCustomerToolbarActivity_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseCustomerToolbarActivity<Binding>> {
  // Providers are stored in the same order as the constructor and create parameters. That order
  // differs from the preload activity injector: the data manager comes first and the logger third.
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerToolbarActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  // Static factory that matches the constructor. The four provider types all differ, so swapped
  // arguments fail to compile instead of wiring the wrong field.
  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerToolbarActivity<Binding>> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerToolbarActivity_MembersInjector<Binding>(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerToolbarActivity<Binding> instance) {
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerToolbarActivity<Binding> instance, ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerToolbarActivity<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerToolbarActivity<Binding> instance, Logger logger) {
    // Plain assignment with no null check, so a null logger is stored as it is.
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerToolbarActivity<Binding> instance, ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
