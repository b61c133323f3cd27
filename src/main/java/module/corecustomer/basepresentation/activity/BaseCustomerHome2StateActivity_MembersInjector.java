/*
 * Supplies a BaseCustomerHome2StateActivity, whatever its viewBinding type, with a logger, an
 * activity data manager, a key exchange error handler and an activity stack manager. Four Dagger
 * providers are held in final fields that the constructor sets once. injectMembers reads each
 * provider and routes the value through a public static setter that assigns the activity's field.
 * Because those setters are static, code that already holds a value can set one field without
 * building this injector.
 */
package module.corecustomer.basepresentation.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerHome2StateActivity_MembersInjector<viewBinding extends ViewBinding> implements MembersInjector<BaseCustomerHome2StateActivity<viewBinding>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * The providers are only stored here, and none is queried until injectMembers runs, so creating
   * the injector touches no dependency.
   */
  public BaseCustomerHome2StateActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Equivalent to the constructor. The static generic signature lets a caller get a
   * MembersInjector typed for its own viewBinding without writing the type argument on this class.
   */
  public static <viewBinding extends ViewBinding> MembersInjector<BaseCustomerHome2StateActivity<viewBinding>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerHome2StateActivity_MembersInjector<viewBinding>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerHome2StateActivity<viewBinding> instance) {
    // Every call asks each provider again, so injecting the same activity twice may assign
    // different objects, depending on how the providers behave. Assignment follows the listed
    // order, and an exception from a later provider leaves the earlier fields already set.
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <viewBinding extends ViewBinding> void injectLogger(
      BaseCustomerHome2StateActivity<viewBinding> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <viewBinding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerHome2StateActivity<viewBinding> instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <viewBinding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerHome2StateActivity<viewBinding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  /**
   * Like the other setters, it overwrites the field unconditionally. A null instance throws
   * NullPointerException.
   */
  public static <viewBinding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerHome2StateActivity<viewBinding> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
