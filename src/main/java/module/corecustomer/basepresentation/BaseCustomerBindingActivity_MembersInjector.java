/*
 * Sets the logger, activity data manager and activity stack manager fields of a
 * BaseCustomerBindingActivity, for any ViewBinding type, from Dagger Providers. The providers are
 * stored at construction and read only when injectMembers runs. Each value goes to a static setter
 * that assigns the field directly. Unlike the plain, home and navigation activity injectors in
 * this package, this injector sets no key exchange error handler.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerBindingActivity_MembersInjector<Binding extends ViewBinding>
    implements MembersInjector<BaseCustomerBindingActivity<Binding>> {

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  public BaseCustomerBindingActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * The Binding type argument only shapes the type of the returned injector. The same three field
   * writes run whatever binding the caller names.
   */
  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerBindingActivity<Binding>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerBindingActivity_MembersInjector<Binding>(loggerProvider, activityDataManagerProvider, activityStackManagerProvider);
  }

  /**
   * Calls get() on each provider afresh on every injection, in logger, data manager, stack manager
   * order. If a provider throws, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(BaseCustomerBindingActivity<Binding> instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectLogger(
      BaseCustomerBindingActivity<Binding> instance, Logger logger) {
    // Plain assignment with no null check, so a null value is stored as given.
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerBindingActivity<Binding> instance, ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerBindingActivity<Binding> instance, ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
