/*
 * Fills five fields of an existing MainActivity from providers captured at construction. The
 * logger, activity data manager and activity stack manager are written through
 * BaseCustomerBindingActivity_MembersInjector's static setters. The splash and home modules are
 * written by this class's own setters. injectMembers queries every provider again on each call and
 * applies the values in a fixed order: the three base-class fields first, then the two
 * MainActivity fields.
 */
package com.branero.customer;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerBindingActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.SplashModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public MainActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider, Provider<HomeModule> homeModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider, Provider<HomeModule> homeModuleProvider) {
    return new MainActivity_MembersInjector(loggerProvider, activityDataManagerProvider, activityStackManagerProvider, splashModuleProvider, homeModuleProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Passing the MainActivity to the base injector's setters compiles only while MainActivity
    // stays assignable to the type those setters accept. Reordering these three calls would change
    // when each base field gets set relative to the others.
    BaseCustomerBindingActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectSplashModule(instance, splashModuleProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
  }

  /**
   * These setters assign the fields directly, so splashModule and homeModule must stay non-private
   * and non-final in MainActivity.
   */
  public static void injectSplashModule(MainActivity instance, SplashModule splashModule) {
    instance.splashModule = splashModule;
  }

  public static void injectHomeModule(MainActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }
}
