/*
 * Sets the four dependency fields of a BaseCustomerViewPagerActivity for any ViewBinding type. The
 * constructor stores one provider per dependency. injectMembers reads each provider once per call
 * and routes the result through a static helper, and each helper assigns a single field of the
 * activity directly. The helpers are public and static, so code that already holds a value can set
 * one field without building the injector.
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
public final class BaseCustomerViewPagerActivity_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseCustomerViewPagerActivity<Binding>> {
  // Kept as providers so that values are fetched at injection time, not when the injector is
  // built; building it never calls get().
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerViewPagerActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  // Returns a new injector on every call and caches nothing. Activities injected through different
  // injectors share objects only if the providers return shared ones.
  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerViewPagerActivity<Binding>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerViewPagerActivity_MembersInjector<Binding>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerViewPagerActivity<Binding> instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerViewPagerActivity<Binding> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerViewPagerActivity<Binding> instance, ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerViewPagerActivity<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerViewPagerActivity<Binding> instance, ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
