/*
 * Fills a GenericErrorActivity's dependency fields from five providers held since construction.
 * injectMembers pulls one value from each provider at injection time. It hands the logger,
 * activity data manager and activity stack manager to the BaseCustomerBindingActivity injector,
 * then sets the login module and analytics itself. The static inject methods let a caller assign
 * one field directly without going through a provider.
 */
package module.common.core.presentation.genericerror;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerBindingActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.customerhub.feature.LoginModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class GenericErrorActivity_MembersInjector implements MembersInjector<GenericErrorActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<Analytics> analyticsProvider;

  public GenericErrorActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginModule> loginModuleProvider, Provider<Analytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GenericErrorActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginModule> loginModuleProvider, Provider<Analytics> analyticsProvider) {
    // Does the same as calling the constructor, behind a static entry point.
    return new GenericErrorActivity_MembersInjector(loggerProvider, activityDataManagerProvider, activityStackManagerProvider, loginModuleProvider, analyticsProvider);
  }

  /**
   * Sets base-class fields before the subclass fields, so the activity's own fields are written
   * last.
   */
  @Override
  public void injectMembers(GenericErrorActivity instance) {
    // Each get() runs at injection time, so the activity keeps whatever object the provider
    // returns at that moment.
    BaseCustomerBindingActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so loginModule must not be private and must be reachable from this
   * package.
   */
  public static void injectLoginModule(GenericErrorActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  /**
   * Like injectLoginModule, this writes a non-private field directly, with no null check.
   */
  public static void injectAnalytics(GenericErrorActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
