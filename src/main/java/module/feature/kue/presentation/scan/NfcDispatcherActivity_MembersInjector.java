/*
 * Supplies an NfcDispatcherActivity with its dependencies through Dagger's MembersInjector
 * contract. The constructor or the static create factory stores seven javax.inject providers, and
 * injectMembers asks each provider once for a value and writes it into the activity. The first
 * three values go through BaseCustomerBindingActivity_MembersInjector into fields inherited from
 * that base. The activity's own four fields are then set by the static inject methods, which
 * callers can also use one at a time.
 */
package module.feature.kue.presentation.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetIsLoggedIn;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerBindingActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.KueScanModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class NfcDispatcherActivity_MembersInjector implements MembersInjector<NfcDispatcherActivity> {
  /**
   * Each provider field is final and set only in the constructor, so one injector can fill many
   * activity instances, calling get() anew on every injection.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<GetIsLoggedIn> getIsLoggedInProvider;

  private final Provider<KueScanModule> kueScanModuleProvider;

  /**
   * No provider is checked for null here; a null one only fails, with a NullPointerException, when
   * injectMembers calls its get().
   */
  public NfcDispatcherActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginModule> loginModuleProvider, Provider<HomeModule> homeModuleProvider,
      Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<KueScanModule> kueScanModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.getIsLoggedInProvider = getIsLoggedInProvider;
    this.kueScanModuleProvider = kueScanModuleProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; the distinct Provider type
   * arguments make a swapped argument a compile error.
   */
  public static MembersInjector<NfcDispatcherActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginModule> loginModuleProvider, Provider<HomeModule> homeModuleProvider,
      Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<KueScanModule> kueScanModuleProvider) {
    return new NfcDispatcherActivity_MembersInjector(loggerProvider, activityDataManagerProvider, activityStackManagerProvider, loginModuleProvider, homeModuleProvider, getIsLoggedInProvider, kueScanModuleProvider);
  }

  @Override
  public void injectMembers(NfcDispatcherActivity instance) {
    // Inherited fields are filled before the activity's own fields, so the base logger, data
    // manager and stack manager are already in place when loginModule and the rest are set.
    BaseCustomerBindingActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
    injectGetIsLoggedIn(instance, getIsLoggedInProvider.get());
    injectKueScanModule(instance, kueScanModuleProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires loginModule to be visible from
   * this package rather than private.
   */
  public static void injectLoginModule(NfcDispatcherActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  public static void injectHomeModule(NfcDispatcherActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }

  public static void injectGetIsLoggedIn(NfcDispatcherActivity instance,
      GetIsLoggedIn getIsLoggedIn) {
    instance.getIsLoggedIn = getIsLoggedIn;
  }

  public static void injectKueScanModule(NfcDispatcherActivity instance,
      KueScanModule kueScanModule) {
    instance.kueScanModule = kueScanModule;
  }
}
