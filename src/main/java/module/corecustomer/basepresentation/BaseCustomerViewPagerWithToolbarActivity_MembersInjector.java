/*
 * Sets the four dependency fields of a BaseCustomerViewPagerWithToolbarActivity for any
 * ViewBinding type. One provider per field is captured at construction. injectMembers then reads
 * each provider and hands the value to a static helper that assigns exactly one field. Parameter
 * and call order match the toolbar activity injector: data manager, error handler, logger, stack
 * manager. The four final providers are its only state, so one injector can serve many activities.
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
public final class BaseCustomerViewPagerWithToolbarActivity_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseCustomerViewPagerWithToolbarActivity<Binding>> {
  // Final and set once in the constructor. A null provider is accepted here and fails only when
  // injectMembers calls get() on it.
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerViewPagerWithToolbarActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerViewPagerWithToolbarActivity<Binding>> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerViewPagerWithToolbarActivity_MembersInjector<Binding>(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerViewPagerWithToolbarActivity<Binding> instance) {
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  // Takes the dependency as an argument instead of a provider, so a caller can set this field with
  // any ActivityDataManager without building the injector.
  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerViewPagerWithToolbarActivity<Binding> instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerViewPagerWithToolbarActivity<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerViewPagerWithToolbarActivity<Binding> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerViewPagerWithToolbarActivity<Binding> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
